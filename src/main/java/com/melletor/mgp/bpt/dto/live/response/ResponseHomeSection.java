/*
 * Response carrying a list of HomeSection items; withHomeSection sets the list and returns the
 * same object, so calls can be chained.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.List;

public class ResponseHomeSection extends Response implements Serializable
{
    private List<HomeSection> homeSection;

    public List<HomeSection> getHomeSection()
    {
        return homeSection;
    }

    public void setHomeSection(List<HomeSection> homeSection)
    {
        this.homeSection = homeSection;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show in this response.
     */
    public ResponseHomeSection withHomeSection(List<HomeSection> homeSection)
    {
        this.homeSection = homeSection;
        return this;
    }

    @Override
    public String toString()
    {
        return "ResponseHomeSection{" +
                "homeSection=" + homeSection +
                '}';
    }
}
