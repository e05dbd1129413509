package com.melletor.mgp.bpt.dto.shop.response;

import com.melletor.mgp.bpt.dto.shop.ReservationBet;
import com.melletor.mgp.util.Response;

/**
 * Reply to a bet reservation (booking): the reservation id to play it in a shop.
 */
public class ResponseReservationBet extends Response implements ResponseReservation {

	private static final long serialVersionUID = -2611100091481552535L;
	private String reservationId;

	public String getReservationId() {
		return reservationId;
	}

	public void setReservationId(String reservationId) {
		this.reservationId = reservationId;
	}

	@Override
	public String toString() {
		return "ResponseReservationBet{" +
				"reservationId='" + reservationId + '\'' +
				"}" + super.toString();
	}
}
