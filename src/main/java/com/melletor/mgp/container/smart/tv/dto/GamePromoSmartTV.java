package com.melletor.mgp.container.smart.tv.dto;

import com.melletor.mgp.games.dto.promo.GamePromo;

/**
 * A game promo shown on the smart TV home.
 */
public class GamePromoSmartTV extends GamePromo {

	private static final long serialVersionUID = 395754125998317218L;

	@Override
	public String toString() {
		return "GamePromoSmartTV{}" + super.toString();
	}
}
