/*
 * AbstractGamesResponse subtype for a bet result: balance, customer, draw and number are plain
 * fields, and two lists can be parsed lazily from comma-separated strings. Each list has a parsing
 * getter and a no-argument getter. Whichever runs first while the field is null fills it, and from
 * then on both return that cached list and ignore any later string argument. Calling a no-argument
 * getter first therefore caches an empty list, and a later parse call returns that empty list
 * unchanged.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.roulette.OutcomeRoulette;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResponsePlacebet extends AbstractGamesResponse {

	private static final long serialVersionUID = 5914571601248727692L;

	private int balance;

    private ArrayList<Integer> everyWinningOutcomes;
    private ArrayList<OutcomeRoulette> winningOutcomes;
    private String customer;
    private int draw;
    private int number;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Splits on commas and parses each token with Integer.valueOf, so "3,17,22" gives [3, 17, 22].
     * An empty string splits into one empty token, and the equals check skips parsing it, leaving
     * an empty list. A null argument throws NullPointerException, and a non-numeric token throws
     * NumberFormatException with the partly filled list already cached.
     */
    public ArrayList<Integer> getEveryWinningOutcomes(String everyWinningOutcomesString) {
        if (everyWinningOutcomes == null) {
    		List<String> everyWinningOutcomeString = Arrays.asList(everyWinningOutcomesString.split(","));
    		everyWinningOutcomes = new ArrayList<Integer>(everyWinningOutcomeString.size());
    		if (!everyWinningOutcomesString.equals(""))
    			for (String outcome : everyWinningOutcomeString)
    				everyWinningOutcomes.add(Integer.valueOf(outcome));
    	}

    	return everyWinningOutcomes;
    }
    
    public ArrayList<Integer> getEveryWinningOutcomes() {
		if (everyWinningOutcomes == null) {
			everyWinningOutcomes = new ArrayList<Integer>();
		}

		return everyWinningOutcomes;
	}

    public void setEveryWinningOutcomes(ArrayList<Integer> everyWinningOutcomes) {
        this.everyWinningOutcomes = everyWinningOutcomes;
    }

    public void setWinningOutcomes(ArrayList<OutcomeRoulette> winningOutcomes) {
        this.winningOutcomes = winningOutcomes;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public int getDraw() {
        return draw;
    }

    public void setDraw(int draw) {
        this.draw = draw;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Reads the tokens as id and gain pairs: "5,360,12,0" gives two OutcomeRoulette objects, id 5
     * with gain 360 and id 12 with gain 0. An odd token count makes tokens[i + 1] throw
     * ArrayIndexOutOfBoundsException on the incomplete last pair, and a null argument throws
     * NullPointerException at the equals check.
     */
    public ArrayList<OutcomeRoulette> getWinningOutcomes(String winningOutcomesString) {
        if (winningOutcomes == null) {
            winningOutcomes = new ArrayList<OutcomeRoulette>();
            // sometimes winning outcomes is empty
            if(winningOutcomesString.equals("")) {
                return winningOutcomes;
            }
            String[] tokens = winningOutcomesString.split(",");


            for (int i = 0; i < tokens.length; i += 2) {
                OutcomeRoulette outcomeRoulette = new OutcomeRoulette();
                outcomeRoulette.setOutcomeId(new Integer(tokens[i]));
                outcomeRoulette.setGain(new Integer(tokens[i + 1]));
                winningOutcomes.add(outcomeRoulette);
            }
        }
        return winningOutcomes;
    }

    public ArrayList<OutcomeRoulette> getWinningOutcomes() {
		if (winningOutcomes == null) {
			winningOutcomes = new ArrayList<OutcomeRoulette>();
		}

		return winningOutcomes;
	}

    @Override
    public String toString() {
        return super.toString() + "::ResponsePlacebet{" +
                "balance=" + balance +
                ", winningOutcomes=" + winningOutcomes +
                ", customer='" + customer + '\'' +
                ", draw=" + draw +
                ", number=" + number +
                ", everyWinningOutcomes=" + everyWinningOutcomes +
                '}';
    }
}
