/*
 * Holds a decoded ready-bet answer: the base Response code and description plus a Result that
 * nests Bet, then OddGroup, then Odd. The nested classes expose getters only, so callers read the
 * tree but cannot change it through these members. Each nested list starts empty, so a list the
 * data leaves out reads as an empty list rather than null.
 */
package com.melletor.mobile.bos.eurobet.network;

import com.melletor.mgp.util.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * A "ready bet" (a betslip prepared elsewhere and shared by reference), as the booking service's
 * detail answers it: the stake and the events with their odd groups and odds.
 */
public class ReadyBetResponse extends Response {

    /**
     * Null when the answer carries no result, as for answers built with the error constructor.
     */
    private Result result;

    public ReadyBetResponse() {
    }

    /**
     * Builds an error answer with only a code and a description; result stays null.
     */
    public ReadyBetResponse(int code, String codeDescription) {
        setCode(code);
        setCodeDescription(codeDescription);
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {
        /**
         * Boxed, so it stays null when the data has no stake; unboxing it then throws a
         * NullPointerException.
         */
        private Integer stake;
        /**
         * Events of the prepared slip, each with its odd groups.
         */
        private List<Bet> eventList = new ArrayList<>();

        public Integer getStake() {
            return stake;
        }

        public List<Bet> getEventList() {
            return eventList;
        }
    }

    public static class Bet {
        private int eventCode;
        private int programCode;
        private String eventDescription;
        private long eventData;
        private String betDescription;
        /**
         * Groups of odds for this event; each group holds its own list of odds.
         */
        private List<OddGroup> oddGroupList = new ArrayList<>();

        public int getEventCode() {
            return eventCode;
        }

        public int getProgramCode() {
            return programCode;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public long getEventData() {
            return eventData;
        }

        public String getBetDescription() {
            return betDescription;
        }

        public List<OddGroup> getOddGroupList() {
            return oddGroupList;
        }
    }

    public static class OddGroup {
        private String oddGroupDescription;
        private List<Odd> oddList = new ArrayList<>();

        public String getOddGroupDescription() {
            return oddGroupDescription;
        }

        public List<Odd> getOddList() {
            return oddList;
        }
    }

    public static class Odd {
        private int betCode;
        private int resultCode;
        private String oddDescription;
        /**
         * Held as a double, so the value can carry rounding error when used in sums.
         */
        private double oddValue;
        private boolean multiBet;
        /**
         * Integer codes per odd; starts empty when the data has none.
         */
        private List<Integer> additionalInfo = new ArrayList<>();

        public int getBetCode() {
            return betCode;
        }

        public int getResultCode() {
            return resultCode;
        }

        public String getOddDescription() {
            return oddDescription;
        }

        public double getOddValue() {
            return oddValue;
        }

        public boolean isMultiBet() {
            return multiBet;
        }

        public List<Integer> getAdditionalInfo() {
            return additionalInfo;
        }
    }
}
