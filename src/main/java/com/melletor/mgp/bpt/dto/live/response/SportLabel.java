/*
 * Describes one sport in a list: its code, its description, and how many events and games it has.
 * The numbers are stored as set and are not counted here.
 */
package com.melletor.mgp.bpt.dto.live.response;

import java.io.Serializable;
import java.util.Objects;

public class SportLabel implements Serializable
{
    private int sportCode;
    private String sportDescription;
    private int eventsNumber;
    private int gamesNumber;

    public int getSportCode()
    {
        return sportCode;
    }

    public void setSportCode(int sportCode)
    {
        this.sportCode = sportCode;
    }

    public String getSportDescription()
    {
        return sportDescription;
    }

    public void setSportDescription(String sportDescription)
    {
        this.sportDescription = sportDescription;
    }

    public int getEventsNumber()
    {
        return eventsNumber;
    }

    public void setEventsNumber(int eventsNumber)
    {
        this.eventsNumber = eventsNumber;
    }

    public int getGamesNumber()
    {
        return gamesNumber;
    }

    public void setGamesNumber(int gamesNumber)
    {
        this.gamesNumber = gamesNumber;
    }

    /**
     * All four fields take part in equality, so two labels for the same sport with different
     * counts are not equal; for example, code 1 with 3 events differs from code 1 with 4.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportLabel that = (SportLabel) o;
        return sportCode == that.sportCode &&
                eventsNumber == that.eventsNumber &&
                gamesNumber == that.gamesNumber &&
                Objects.equals(sportDescription, that.sportDescription);
    }

    /**
     * Built from the same four fields as equals; because those fields can change, a label changed
     * after it is placed in a hash-based set or map can no longer be found there.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(sportCode, sportDescription, eventsNumber, gamesNumber);
    }

    @Override
    public String toString()
    {
        return "SportLabel{" +
                "sportCode=" + sportCode +
                ", sportDescription='" + sportDescription + '\'' +
                ", eventsNumber=" + eventsNumber +
                ", gamesNumber=" + gamesNumber +
                '}';
    }
}
