/*
 * Response listing SportLabel entries. equals and hashCode follow the list, so two responses match
 * when their labels are equal and in the same order.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseLiveSports extends Response implements Serializable
{
    /**
     * Empty by default, so a new response returns an empty list rather than null until setSport
     * replaces it.
     */
    private List<SportLabel> sport = new ArrayList<>();

    public List<SportLabel> getSport()
    {
        return sport;
    }

    public void setSport(List<SportLabel> sport)
    {
        this.sport = sport;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResponseLiveSports that = (ResponseLiveSports) o;
        return Objects.equals(sport, that.sport);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(sport);
    }

    @Override
    public String toString()
    {
        return "ResponseLiveSports{" +
                "sport=" + sport +
                '}';
    }
}
