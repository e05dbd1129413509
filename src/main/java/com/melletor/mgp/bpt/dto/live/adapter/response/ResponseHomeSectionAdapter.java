/*
 * Wraps one HomeSection in a response object. It can be filled through setHomeSection or the
 * chained withHomeSection, and two instances are equal when their sections are equal.
 */
package com.melletor.mgp.bpt.dto.live.adapter.response;

import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.Objects;

public class ResponseHomeSectionAdapter extends Response implements Serializable
{
    private HomeSection homeSection;

    public ResponseHomeSectionAdapter()
    {
    }

    public HomeSection getHomeSection()
    {
        return homeSection;
    }

    public void setHomeSection(HomeSection homeSection)
    {
        this.homeSection = homeSection;
    }

    /**
     * Sets the field on this same object and returns it, so calls can be chained; the argument is
     * stored as is, with no copy.
     */
    public ResponseHomeSectionAdapter withHomeSection(HomeSection homeSection)
    {
        this.homeSection = homeSection;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an instance of this
        // class, even when both hold the same section.
        if (o == null || getClass() != o.getClass()) return false;
        ResponseHomeSectionAdapter that = (ResponseHomeSectionAdapter) o;
        return Objects.equals(homeSection, that.homeSection);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(homeSection);
    }

    @Override
    public String toString()
    {
        return "ResponseHomeSection{" +
                "homeSection=" + homeSection +
                '}';
    }
}
