/*
 * Adds an outcome list to the code data of SubGameBase and reuses its equals and hashCode
 * unchanged. Game relies on it to find outcomes by code and to merge outcome lists. A static
 * comparator sorts sub-games by how far apart the odds of their first and last outcomes are. JSON
 * output goes through SubGameJsonSerializer.
 */
package com.melletor.mgp.bpt.dto;

import com.melletor.mgp.bpt.dto.util.DtoUtils;
import com.melletor.mgp.bpt.dto.util.SubGameJsonSerializer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(using = SubGameJsonSerializer.class)
public class SubGame extends SubGameBase implements Serializable {

    /**
     * Sorts in ascending order of handicapFactor, so sub-games whose first and last odds lie
     * closest together come first.
     */
    public static Comparator<SubGame> SubGameHandicapComparator = new Comparator<SubGame>() {
        @Override
        public int compare(SubGame sg1, SubGame sg2) {
            float sg1Diff = handicapFactor(sg1.getOutcomeList());
            float sg2Diff = handicapFactor(sg2.getOutcomeList());
            return Float.compare(sg1Diff, sg2Diff);
        }

        /**
         * Scarto relativo tra la quota del primo e dell'ultimo esito; se ne manca uno, la quota dell'altro.
         */
        private float handicapFactor(List<Outcome> outcomeList) {
            Outcome first = null;
            Outcome second = null;
            if (outcomeList != null) {
                if (!outcomeList.isEmpty()) {
                    first = outcomeList.get(0);
                }
                if (outcomeList.size() > 1) {
                    second = outcomeList.get(outcomeList.size() - 1);
                }
            }
            // Example: first odds 150 and last odds 300 give abs(150/300 - 1) = 0.5. A single
            // outcome returns its raw odds, 150, and a null or empty list returns 0.
            if (first != null && second != null) {
                return Math.abs(((float) first.getOutcomeOdds() / (float) second.getOutcomeOdds() - 1));
            }
            if (first != null) {
                return first.getOutcomeOdds();
            }
            if (second != null) {
                return second.getOutcomeOdds();
            }
            return 0;
        }
    };
    private static final long serialVersionUID = -1906739480041540768L;
    private ArrayList<Outcome> outcomeList;

    public ArrayList<Outcome> getOutcomeList() {
        return outcomeList;
    }

    public void setOutcomeList(ArrayList<Outcome> outcomeList) {
        this.outcomeList = outcomeList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SubGame{" + "outcomeList=").append(outcomeList).append('}').append(" ").append(super.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Linear scan that returns the first outcome with the code, or null when the list is null or
     * holds no match.
     */
    public Outcome getOutcomeByCode(int outcomeCode) {
        if (outcomeList != null) {
            for (Outcome o : outcomeList) {
                if (o.getOutcomeCode() == outcomeCode) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * Appends every given outcome after the existing ones without checking codes, and creates the
     * list on first use; a null argument is ignored.
     */
    public void addOutcomes(ArrayList<Outcome> outcomeList) {
        // Provo ad aggiungere l'outcome
        if (outcomeList == null) {
            return;
        }
        if (this.outcomeList == null) {
            this.outcomeList = new ArrayList<Outcome>();
        }
        this.outcomeList.addAll(outcomeList);
    }

    /**
     * Same rules as addOutcomes for a single outcome: null is skipped and duplicate codes are
     * kept.
     */
    public void addOutcome(Outcome o) {
        // Provo ad aggiungere l'outcome
        if (o == null) {
            return;
        }
        if (outcomeList == null) {
            outcomeList = new ArrayList<Outcome>();
        }
        outcomeList.add(o);
    }

    public static void main(String[] args) throws IOException {
        SubGame s = DtoUtils.getEmptySubGame();
        s.setSubGameDescription("prova");
        ArrayList<Outcome> outcomeList = new ArrayList<>();
        Outcome outcome = new Outcome();
        outcome.setOutcomeDescription("aasd");
        outcome.setOutcomeOdds(123);
        outcomeList.add(outcome);
        s.setOutcomeList(outcomeList);

        ObjectMapper escapingMapper = new ObjectMapper();
        String subgame = escapingMapper.writeValueAsString(s);
        System.out.println(subgame);

    }
}
