package com.melletor.mgp.bpt.dto.shop.response;

import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet;
import com.melletor.mgp.util.Response;

/**
 * Reply to a system bet reservation (booking): the reservation id to play it in a shop.
 */
public class ResponseReservationSystemBet extends Response implements ResponseReservation {

	private static final long serialVersionUID = 1811713141034963878L;
	private String reservationId;

	public String getReservationId() {
		return reservationId;
	}

	public void setReservationId(String reservationId) {
		this.reservationId = reservationId;
	}

	@Override
	public String toString() {
		return "ResponseReservationSystemBet{" +
				"reservationId='" + reservationId + '\'' +
				"}" + super.toString();
	}
}
