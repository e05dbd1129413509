/*
 * Subclasses the adapter HomeSection of the same simple name, adding only a serialVersionUID and a
 * "HomeSection{} " prefix before the parent's toString text.
 */
package com.melletor.mgp.bpt.dto.home;

import java.io.Serializable;

public class HomeSection extends com.melletor.mgp.bpt.dto.home.adapter.HomeSection implements Serializable{

	private static final long serialVersionUID = 2130241036152856778L;

	@Override
	public String toString() {
		return "HomeSection{} " + super.toString();
	}
}
