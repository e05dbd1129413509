/*
 * Groups outcomes for one match under Game entries keyed by bet id, on top of the match identity
 * inherited from BaseVirtualGame. addOutcome appends to the list for a Game and creates that list
 * on first use, while removeBet drops a whole Game along with its outcomes. countTotalOutcomes and
 * generateOutcomesKey walk every list to count outcomes or flatten their selection keys. Because
 * Game equality uses only betId, Games sharing a bet id but differing in type, subtype or market
 * share one list, and the first Game inserted stays as the key.
 */
package com.library.virtual.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Questa classe è per rappresentare l'evento di sistema
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class SystemVirtualEvent extends BaseVirtualGame {

    public boolean hasMoreOutcome() {
        return countTotalOutcomes() > 1;
    }

    public int countTotalOutcomes() {
        int counter = 0;
        // Sums list sizes across all games; an empty map gives 0, so hasMoreOutcome needs at least
        // two outcomes spread over any games.
        for (Game key: outcomesMap.keySet()) {
            counter += outcomesMap.get(key).size();
        }

        return counter;
    }

    public String[] generateOutcomesKey() {

        // The array is sized from the total first, then filled in HashMap iteration order, so keys
        // from different games follow no insertion order, though each game's own list order is
        // kept.
        String[] result = new String[countTotalOutcomes()];

        int counter = 0;
        for (Game key: outcomesMap.keySet()) {
            Iterator<Outcome> iterator = outcomesMap.get(key).iterator();
            while (iterator.hasNext()) {
                result[counter] = iterator.next().getSelectionKey();
                counter++;
            }
        }

        return result;
    }

    public void addOutcome(Game game, Outcome outcome) {

        // A null lookup means no list exists yet for this bet id; later calls reuse that list and
        // never deduplicate outcomes.
        if (outcomesMap.get(game) == null) {
            ArrayList<Outcome> outcomes = new ArrayList<>();
            outcomes.add(outcome);
            outcomesMap.put(game, outcomes);
        } else {
            outcomesMap.get(game).add(outcome);
        }
    }

    public void removeBet(int betId) {
        // Game equality and hash depend only on betId
        outcomesMap.remove(new Game(betId, 0, 0, null));
    }

    /**
     * key is betId
     */
    private HashMap<Game, ArrayList<Outcome>> outcomesMap = new HashMap<>();

    private boolean isFixed;

    public HashMap<Game, ArrayList<Outcome>> getOutcomesMap() {
        return outcomesMap;
    }

    public static class Game {

        private int betId, typeId, subtypeId;
        private String marketName;

        public Game(int betId, int typeId, int subtypeId, String marketName) {
            this.betId = betId;
            this.typeId = typeId;
            this.subtypeId = subtypeId;
            this.marketName = marketName;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getSubtypeId() {
            return subtypeId;
        }

        public int getBetId() {
            return betId;
        }

        public void setBetId(int betId) {
            this.betId = betId;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        @Override
        public boolean equals(Object obj) {
            // Only betId decides equality, matching hashCode, which returns betId itself.
            int matchIdCurrent = betId;
            int matchIdObj = ((Game) obj).betId;
            return matchIdCurrent == matchIdObj;
        }

        @Override
        public int hashCode() {
            return betId;
        }
    }

    public static class Outcome {
        private String betOutcomeId, outcomeName, odds, selectionKey;

        public Outcome(String betOutcomeId, String outcomeName, String odds, String selectionKey) {
            this.betOutcomeId = betOutcomeId;
            this.outcomeName = outcomeName;
            this.odds = odds;
            this.selectionKey = selectionKey;
        }

        public String getSelectionKey() {
            return selectionKey;
        }

        public String getBetOutcomeId() {
            return betOutcomeId;
        }

        public void setBetOutcomeId(String betOutcomeId) {
            this.betOutcomeId = betOutcomeId;
        }

        public String getOutcomeName() {
            return outcomeName;
        }

        public void setOutcomeName(String outcomeName) {
            this.outcomeName = outcomeName;
        }

        public String getOdds() {
            return odds;
        }

        public void setOdds(String odds) {
            this.odds = odds;
        }

        /**
         * Converts decimal odds text to hundredths, truncating toward zero, so "2.505" gives 250;
         * null or non-numeric text makes the BigDecimal constructor throw.
         */
        public int getOddsCents(){
            return new BigDecimal(odds).multiply(new BigDecimal(100)).toBigInteger().intValue();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hash use only betOutcomeId, so two outcomes with the same id but
            // different odds are equal, for example in List.contains.
            String matchIdCurrent = betOutcomeId;
            String matchIdObj = ((Outcome) obj).betOutcomeId;
            return matchIdCurrent.equals(matchIdObj);
        }

        @Override
        public int hashCode() {
            return betOutcomeId.hashCode();
        }
    }


    public boolean isFixed() {
        return isFixed;
    }

    public void setFixed(boolean fixed) {
        isFixed = fixed;
    }
}
