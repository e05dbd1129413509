/*
 * Prepares a ResponseBaseData for JSON by pruning and blanking parts of it, and then hands the
 * object to Jackson's default serialization. The static filter removes advanced-promo home
 * sections and clears image fields on every live event. It can also be called directly, with a
 * flag that decides whether each section's live events are filtered.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.live.adapter.LiveLeague;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;

import java.io.IOException;
import java.util.ArrayList;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonBaseDataSerializer extends JsonSerializer<ResponseBaseData>
{

	private final static Logger logWriter = LoggerFactory.getLogger( JsonBaseDataSerializer.class );

	@Override
	public void serialize( ResponseBaseData value, JsonGenerator jgen, SerializerProvider provider ) throws IOException
	{
		logWriter.debug( "Start serialize ResponseBaseDataAPI2" );
		// Filtering must run before the default serialization, because it changes the object that
		// is then written out.
		filter( value, true );
		provider.defaultSerializeValue( value, jgen );
		logWriter.debug( "End serialize ResponseBaseDataAPI2" );
	}

	/**
	 * Changes baseData in place. The home section list is always replaced with a new list, which
	 * is empty when the original was null.
	 */
	public static void filter( ResponseBaseData baseData, boolean filterLiveEvent )
	{
		ArrayList<HomeSection> listHs = baseData.getHomeSectionList();
		ArrayList<HomeSection> homeSectionList = new ArrayList<HomeSection>();
		if ( listHs != null )
		{
			for ( HomeSection hs : listHs )
			{
				// Sections of the advanced-promo type are dropped from the output, but the false
				// branch below still runs on them.
				if ( hs.getType() != HomeSection.CODE_ADVANCED_PROMO )
				{
					homeSectionList.add( hs );
				}
				// When filterLiveEvent is true, as in serialize, the sections are kept without
				// calling filterLiveEvents.
				if ( !filterLiveEvent )
					hs.filterLiveEvents();
			}
		}

		baseData.setHomeSectionList( homeSectionList );

		// Null lists of leagues or events are skipped, so partially filled live data passes
		// through without error.
		if ( baseData.getLiveSportList() != null && !baseData.getLiveSportList().isEmpty() )
		{
			for ( LiveSport s : baseData.getLiveSportList() )
			{
				if ( s.getLiveLeagueList() == null )
					continue;
				for ( LiveLeague l : s.getLiveLeagueList() )
				{
					if ( l.getEventLiveList() == null )
						continue;
					for ( EventLiveForHome e : l.getEventLiveList() )
					{
						//Serializzo a null
						e.setImageUri( null );
						e.setUriImage( null );
					}
				}
			}
		}
	}

}
