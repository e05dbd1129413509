/*
 * A virtual event in a system bet, identified by program and event codes and owning the list of
 * games placed on it. equals and hashCode use only the two codes, while hash() also covers the
 * fixed flag and each game's hash(), so container hashes change with content. filterGames removes
 * games by bet code, and avoidCircularReference cuts the games' back-links to this event. main
 * reads an event from JSON and marshals a bet holding it to formatted XML with JAXB, printing
 * both.
 */
package com.melletor.mgp.bpt.dto.bet.system.virtual;

import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.ComputableGame;
import com.melletor.mgp.bpt.dto.util.IntToLongDeserializer;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonDeserialize;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualSystemEvent implements Serializable, ComputableEvent {

    private boolean fixed;

    /**
     * Both codes are read through IntToLongDeserializer rather than Jackson's default long
     * handling.
     */
    @JsonDeserialize(using = IntToLongDeserializer.class)
    private long programCode;

    @JsonDeserialize(using = IntToLongDeserializer.class)
    private long eventCode;

    /**
     * Games on this event; each may point back here through its systemEvent field.
     */
    private ArrayList<VirtualSystemBetGame> systemBetGameList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VirtualSystemEvent)) {
            return false;
        }

        VirtualSystemEvent that = (VirtualSystemEvent) o;

        if (programCode != that.programCode) {
            return false;
        }
        if (eventCode != that.eventCode) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.valueOf(programCode).hashCode();
        result = 31 * result + Long.valueOf(eventCode).hashCode();
        return result;
    }

    public int hash() {
        // Starts from 1 or 0 for the fixed flag, then folds in both codes and the game list hash
        // with the 31 multiplier.
        int result = (fixed ? 1:0);
        result = 31 * result + Long.valueOf(programCode).hashCode();
        result = 31 * result + Long.valueOf(eventCode).hashCode();
        result = 31 * result + (systemBetGameList != null ? systemBetGameListHash() : 0);
        return result;
    }

    public int systemBetGameListHash() {
        int result = 1;
        // Mirrors List.hashCode over game.hash() values; systemBetGameList must be non-null, which
        // hash() checks before calling.
        for(VirtualSystemBetGame ssbg : systemBetGameList) {
            result = 31*result + (ssbg == null ? 0 : ssbg.hash());
        }
        return result;
    }

    public ArrayList<VirtualSystemBetGame> getSystemBetGameList() {
        return systemBetGameList;
    }

    public void setSystemBetGameList(ArrayList<VirtualSystemBetGame> systemBetGameList) {
        this.systemBetGameList = systemBetGameList;
    }

    @Override
    public boolean isFixed() {
        return fixed;
    }

    @Override
    public ArrayList<ComputableGame> getGames() {
        // New list so callers cannot change systemBetGameList through it; throws
        // NullPointerException when the list is null.
        return new ArrayList<ComputableGame>(systemBetGameList);
    }

    public void avoidCircularReference() {
        // Nothing to clear when no games are set.
        if (systemBetGameList == null) {
            return;
        }
        for (VirtualSystemBetGame systemBetGame : systemBetGameList) {
            systemBetGame.setSystemEvent(null);
        }
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public long getProgramId() {
        return programCode;
    }

    @Override
    public long getEventId() {
        return eventCode;
    }

    @Override
    public Date getEventDate() {
        // No date is kept for virtual events, so callers always get null.
        return null;
    }

    public long getProgramCode() {
        return programCode;
    }

    public void setProgramCode(long programCode) {
        this.programCode = programCode;
    }

    public long getEventCode() {
        return eventCode;
    }

    public void setEventCode(long eventCode) {
        this.eventCode = eventCode;
    }

    public String toString() {
        // The leading newline puts each event on its own line when a list of events is printed.
        return "\nSystemEvent{" +
                "fixed=" + fixed +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", systemBetGameList=" + systemBetGameList +
                '}';
    }

    /**
     * Drops games whose betCode appears in gameCodeList, acting only when both lists are non-null,
     * the code list is non-empty and the event holds at least minGames games before filtering, so
     * the result may fall below minGames; e.g. codes 10, 20, 30 with [20] and minGames 3 leave
     * [10, 30], while minGames 4 leaves all three.
     */
    public void filterGames(final List<Integer> gameCodeList, final int minGames) {
        if(systemBetGameList != null && gameCodeList != null && !gameCodeList.isEmpty() && systemBetGameList.size() >= minGames) {
            ArrayList<VirtualSystemBetGame> filteredGameList = new ArrayList<VirtualSystemBetGame>();
            for(VirtualSystemBetGame game : systemBetGameList) {
                // getBetCode is boxed to Integer, so contains compares by value against the
                // Integer codes.
                if(!gameCodeList.contains(game.getBetCode())) {
                    filteredGameList.add(game);
                }
            }
            // The filtered list replaces the field instead of editing it, so anyone holding the
            // old list still sees every game.
            systemBetGameList = filteredGameList;
        }
    }

    public static void main(String[] args) throws IOException, JAXBException {

        // JSON with only programCode; every other field keeps its Java default.
        String ses = "{\n" +
                "                \"programCode\": -2092567290 }";

        ObjectMapper objectMapper = new ObjectMapper();

        VirtualSystemEvent sse = objectMapper.readValue(ses, VirtualSystemEvent.class);

        System.out.println(sse);

        VirtualSystemBet bet = new VirtualSystemBet();
        bet.setEventList(new ArrayList<VirtualSystemEvent>());
        bet.getEventList().add(sse);

        Marshaller marshaller = JAXBContext.newInstance(VirtualSystemBet.class).createMarshaller();
        // Formatted output indents the XML so the printed result is readable.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

        StringWriter sw = new StringWriter();

        // VirtualSystemBet has no @XmlRootElement, so it is marshalled inside a named element.
        marshaller.marshal(new JAXBElement<VirtualSystemBet>(new QName("virtualSystemBet"), VirtualSystemBet.class, bet), sw);

        String s = sw.toString();

        System.out.println(s);
    }
}
