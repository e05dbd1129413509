/*
 * Response for one live sport: the sport labels, the LiveSport itself, a promo section, two
 * counters and a market list, all set and read through plain accessors.
 */
package com.melletor.mgp.bpt.dto.live.response;

import com.melletor.mgp.bpt.dto.Market;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseLiveSport extends Response implements Serializable
{
    /**
     * Starts as an empty list, so getSport returns a list rather than null unless setSport is
     * given null.
     */
    private List<SportLabel> sport = new ArrayList<>();
    private LiveSport liveSport;
    private PromoCommercialSection promoCommercialSections;
    /**
     * Both counters are stored as given; nothing here derives them from the lists.
     */
    private int itemScheduledCount;
    private int itemCount;
    private List<Market> marketList;

    public LiveSport getLiveSport()
    {
        return liveSport;
    }

    public void setLiveSport(LiveSport liveSport)
    {
        this.liveSport = liveSport;
    }

    public List<SportLabel> getSport()
    {
        return sport;
    }

    public void setSport(List<SportLabel> sport)
    {
        this.sport = sport;
    }

    public PromoCommercialSection getPromoCommercialSections()
    {
        return promoCommercialSections;
    }

    public void setPromoCommercialSections(PromoCommercialSection promoCommercialSections)
    {
        this.promoCommercialSections = promoCommercialSections;
    }

    public int getItemScheduledCount()
    {
        return itemScheduledCount;
    }

    public void setItemScheduledCount(int itemScheduledCount)
    {
        this.itemScheduledCount = itemScheduledCount;
    }

    public int getItemCount()
    {
        return itemCount;
    }

    public void setItemCount(int itemCount)
    {
        this.itemCount = itemCount;
    }

    public List<Market> getMarketList()
    {
        return marketList;
    }

    public void setMarketList(List<Market> marketList)
    {
        this.marketList = marketList;
    }

    /**
     * Equality looks only at sport, liveSport and promoCommercialSections, so two responses that
     * differ only in itemScheduledCount, itemCount or marketList are equal. hashCode uses the same
     * three fields to stay consistent with this.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResponseLiveSport that = (ResponseLiveSport) o;
        return Objects.equals(sport, that.sport) &&
                Objects.equals(liveSport, that.liveSport) &&
                Objects.equals(promoCommercialSections, that.promoCommercialSections);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(sport, liveSport, promoCommercialSections);
    }

    /**
     * Prints the same three fields that equals compares, leaving out the counters and the markets.
     */
    @Override
    public String toString()
    {
        return "ResponseLiveSport{" +
                "sport=" + sport +
                ", liveSport=" + liveSport +
                ", promoCommercialSections=" + promoCommercialSections +
                '}';
    }
}
