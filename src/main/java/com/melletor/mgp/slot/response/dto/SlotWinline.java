package com.melletor.mgp.slot.response.dto;

/**
 * Per-line result of a spin. Its amount is an int, unlike the long cent amounts of the history
 * classes, so a value for one line must fit in 32 bits.
 */
public class SlotWinline {
		
		/**
		 * La linea che genera la vincita
		 */
		private int identifier;
		/**
		 * Se in questa linea è avvenuta una vincita, combinationId sarà maggiore di 0
		 */
		private int combinationId;
		
		/**
		 * Parte frazionaria della vincita corrispondente alla vincita su questa linea
		 */
		private int winlineSingleAmount;
		
		public int getIdentifier() {
			return identifier;
		}

		public void setIdentifier(int identifier) {
			this.identifier = identifier;
		}

		public int getCombinationId() {
			return combinationId;
		}

		public void setCombinationId(int combinationId) {
			this.combinationId = combinationId;
		}	
		
		public int getWinlineSingleAmount() {
			return winlineSingleAmount;
		}

		public void setWinlineSingleAmount(int winlineSingleAmount) {
			this.winlineSingleAmount = winlineSingleAmount;
		}

		@Override
		public String toString() {
			return "SlotWinline{" +
					"identifier=" + identifier +
					", combinationId=" + combinationId +
					", winlineSingleAmount=" + winlineSingleAmount +
					'}';
		}
}
