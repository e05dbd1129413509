package com.melletor.mgp.bpt.dto.shop.response;

/**
 * An interface for DTOs of reservation responses.
 */
public interface ResponseReservation extends ResponseInterface {

	/**
	 * Adds the reservation identifier to the inherited code and description.
	 */
	String getReservationId();	

}
