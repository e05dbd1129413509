/*
 * Mutable bean describing one slot combination by identifier, name, integer odd value and a bonus
 * flag, with toString listing all four.
 */
package com.melletor.mgp.slot.response.dto;

public class SlotCombination {
		
		private int identifier;
	    private String name;
	    private int oddValue;
	    /**
	     * Boxed Boolean, so it stays null until setBonus is called and isBonus can return null. A
	     * caller that unboxes the result into a boolean must handle that case first.
	     */
	    private Boolean bonus;
		
	    public int getIdentifier() {
			return identifier;
		}
		public void setIdentifier(int identifier) {
			this.identifier = identifier;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public int getOddValue() {
			return oddValue;
		}
		public void setOddValue(int oddValue) {
			this.oddValue = oddValue;
		}
		public Boolean isBonus() {
			return bonus;
		}
		public void setBonus(Boolean bonus) {
			this.bonus = bonus;
		}
		
		@Override
		public String toString() {
			return "SlotCombination{" +
					"identifier=" + identifier +
					", name='" + name + '\'' +
					", oddValue=" + oddValue +
					", bonus=" + bonus +
					'}';
		}
}
