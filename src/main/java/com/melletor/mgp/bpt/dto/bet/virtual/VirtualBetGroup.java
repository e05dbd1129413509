/*
 * Groups the odds offered for one virtual bet code: the code and its description, a layout type,
 * odds split into groups or held as a flat match list, and best and worst odd maps. The integer
 * constants name the bet codes, and RequestVirtualCombination compares against 7 and 8 to decide
 * which pick lists to sort. Lookups by result code go through the odd groups. A main method
 * exercises JSON parsing and whole-stream reading by hand.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.apache.commons.lang.RandomStringUtils;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * With NON_EMPTY inclusion, null fields and empty strings, lists and maps are left out of the
 * JSON. bestOdd and worstOdd therefore disappear while they hold no entries.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualBetGroup {

    public final static int VIRTUAL_BET_CODE_VINCENTE = 1;
    public final static int VIRTUAL_BET_CODE_PIAZZATO_SU_2 = 2;
    public final static int VIRTUAL_BET_CODE_PIAZZATO_SU_3 = 3;
    public final static int VIRTUAL_BET_CODE_PIAZZATO_SU_4 = 4;
    public final static int VIRTUAL_BET_CODE_ACCOPPIATA_IN_ORDINE = 5;
    public final static int VIRTUAL_BET_CODE_TRIO_IN_ORDINE = 6;

    public final static int VIRTUAL_BET_CODE_ACCOPPIATA_NON_IN_ORDINE = 7;
    public final static int VIRTUAL_BET_CODE_TRIO_NON_IN_ORDINE = 8;

    public final static int VIRTUAL_BET_CODE_ACCOPPIATA_PIAZZATA = 9;
    public final static int VIRTUAL_BET_CODE_PARI_DISPARI = 10;
    public final static int VIRTUAL_BET_CODE_INTERNO_ESTERNO = 11;
    public final static int VIRTUAL_BET_CODE_VINCENTE_CATCHZONE = 12;
    public final static int VIRTUAL_BET_CODE_EACH_WAY = 43;
    private int layoutType;

    private Integer betCode;

    private String betDescription;

    private String aliasUrl;

    private List<VirtualOddGroup> oddGroupList;

    private List<VirtualOdd> oddMatchGroupList;

    /**
     * Starts as an empty LinkedHashMap, so the getter returns an empty map rather than null until
     * a setter replaces it, and entries keep their insertion order.
     */
    private Map<String,Integer> bestOdd = new LinkedHashMap<>();

    private Map<String,Integer> worstOdd = new LinkedHashMap<>();

    public List<VirtualOdd> getOddMatchGroupList() {
        return oddMatchGroupList;
    }

    public void setOddMatchGroupList(List<VirtualOdd> oddMatchGroupList) {
        this.oddMatchGroupList = oddMatchGroupList;
    }

    public Integer getBetCode() {
        return betCode;
    }

    public void setBetCode(Integer betCode) {
        this.betCode = betCode;
    }

    public String getBetDescription() {
        return betDescription;
    }

    public void setBetDescription(String betDescription) {
        this.betDescription = betDescription;
    }

    public List<VirtualOddGroup> getOddGroupList() {
        return oddGroupList;
    }

    public void setOddGroupList(List<VirtualOddGroup> oddGroupList) {
        this.oddGroupList = oddGroupList;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public Map<String, Integer> getBestOdd() {
        return bestOdd;
    }

    /**
     * Takes a LinkedHashMap although the getter exposes a Map, which keeps insertion order for
     * whatever is supplied. Passing null makes the getter return null.
     */
    public void setBestOdd(LinkedHashMap<String, Integer> bestOdd) {
        this.bestOdd = bestOdd;
    }

    public Map<String, Integer> getWorstOdd() {
        return worstOdd;
    }

    public void setWorstOdd(LinkedHashMap<String, Integer> worstOdd) {
        this.worstOdd = worstOdd;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    @Override
    public String toString() {
        // Prints only betCode, betDescription and oddGroupList; layout type, alias, match list and
        // the best and worst maps are left out.
        return "ResponseVirtualBetGroup{" +
                "betCode=" + betCode +
                ", betDescription='" + betDescription + '\'' +
                ", oddGroupList=" + oddGroupList +
                '}';
    }

    /**
     * Searches only the first odd group, because the iterator is advanced at most once and later
     * groups are never examined. Returns null when oddGroupList is null or empty, otherwise
     * whatever that group's own lookup returns.
     */
    public VirtualOdd getOddByResultCode(int resultCode){
        if(oddGroupList==null){
            return null;
        }
        Iterator<VirtualOddGroup> it = oddGroupList.iterator();
        if(it.hasNext()){
            VirtualOddGroup virtualOddGroup = it.next();
            return virtualOddGroup.getOddByResultCode(resultCode);
        }
        return null;
    }

    // Manual check of JSON parsing and stream reading; results are discarded.
    public static void main(String[] args) throws IOException {

        String temp="{\"1\": [1,40,300],\"2\": [2,41,301],\"3\": [3,42,302],\"4\": [4,0],\"5\": [5,43,305],\"6\": [6,45,306],\"7\": [7,44,303],\"8\": [8,46,304]}";
        ObjectMapper mapper = new ObjectMapper();

        // Parses into a raw Map of Jackson's default types; the result is not used further.
        Map intermediate = mapper.readValue(temp, Map.class);
        String intermediate2 = RandomStringUtils.randomAlphabetic(8);
        ByteArrayInputStream in = new ByteArrayInputStream(intermediate2.getBytes());
        // The \\A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token.
        Scanner scanner = new Scanner(in).useDelimiter("\\A");
        if (scanner.hasNext()) {
            scanner.next();
        }

    }
}
