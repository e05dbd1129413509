package com.melletor.mgp.blackjack.response.adapter;

import com.melletor.mgp.blackjack.response.ResponseInsurance;

/**
 * Reply of the game adapter service: the same content as ResponseInsurance.
 */
public class AdapterResponseBjInsurance extends ResponseInsurance {

	private static final long serialVersionUID = -2079933342063830235L;

	@Override
	public String toString() {
		return "AdapterResponseBjInsurance{}" + super.toString();
	}
}
