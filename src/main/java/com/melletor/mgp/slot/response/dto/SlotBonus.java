/*
 * Mutable holder pairing a bonus identifier with a list of integer coordinates. The setter stores
 * the caller's list itself and the getter returns that same list, so both sides share it.
 */
package com.melletor.mgp.slot.response.dto;

import java.util.ArrayList;

public class SlotBonus {
		private int identifier;
		/**
		 * Null until setCoordList is called, and toString then prints null.
		 */
		private ArrayList<Integer> coordList;
		
		public int getIdentifier() {
			return identifier;
		}

		public void setIdentifier(int identifier) {
			this.identifier = identifier;
		}

		public ArrayList<Integer> getCoordList() {
			return coordList;
		}

		public void setCoordList(ArrayList<Integer> coordList) {
			this.coordList = coordList;
		}

		@Override
		public String toString() {
			return "SlotBonus{" +
					"identifier=" + identifier +
					", coordList=" + coordList +
					'}';
		}
}
