package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.EventInfoAndOddList;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearchCompatibility;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualBetGroupHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventMatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.glasnost.orika.CustomMapper;
import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.MappingContext;
import ma.glasnost.orika.impl.ConfigurableMapper;

import org.springframework.util.CollectionUtils;

/**
 * Orika mapper for virtual event responses. It flattens each event's bet groups into home bet
 * groups, and the maxItems and maxOdds limits apply only to requests below version 2.
 */
public class VirtualBettingMapper extends ConfigurableMapper {

	/**
	 * Cap on bet groups read per event. It is unboxed in the loop for version 1 requests, so it
	 * must be set before mapping those.
	 */
	private Integer maxItems;
	/**
	 * Cap on odds kept per bet group and on home bet groups kept. Like maxItems, it must be set
	 * before mapping a version 1 request.
	 */
	private Integer maxOdds;
	
	public Integer getMaxItems() {
		return maxItems;
	}

	public void setMaxOdds(Integer maxOdds) {
		this.maxOdds = maxOdds;
	}

	public void setMaxItems(Integer maxItems) {
		this.maxItems = maxItems;
	}
	
	public Integer getMaxOdds() {
		return maxOdds;
	}

	private CustomMapper<ResponseVirtualEventMatch, ResponseVirtualEventHomeMatch> getEventInfoCustomMapper(){
		return new CustomMapper<ResponseVirtualEventMatch, ResponseVirtualEventHomeMatch>(){
			@Override
			public void mapAtoB(ResponseVirtualEventMatch a, ResponseVirtualEventHomeMatch b, MappingContext context) {
				super.mapAtoB(a, b, context);
				// The caller passes "version" through the MappingContext. When it is missing, the
				// request is treated as version 1.
				Integer version = (Integer) context.getProperty("version");
				// Versions below 2 are truncated and versions 2 and up are not. Example:
				// maxItems=3, maxOdds=5, version 1 keeps 3 groups per event and 5 odds per group,
				// while version 2 keeps all of them.
				boolean isSublistTaken = (version!=null?version:ResponseVirtualEventHomeMatch.VIRTUAL_HOME_V1)<ResponseVirtualEventHomeMatch.VIRTUAL_HOME_V2;
				Integer maxItemsY = isSublistTaken?maxItems:Integer.MAX_VALUE;
				Integer maxOddsX = (isSublistTaken)?maxOdds:Integer.MAX_VALUE;
				List<VirtualBetGroup> betGroupList;
				List<EventInfoAndOddList> eventList;
				List<VirtualOdd> oddMatchGroupList;
				// Key is the bet code of a group's first odd. The value collects every event and
				// odd-list pair filed under that code across all events.
				HashMap<Integer, List<EventInfoAndOddList>> betCodeEvents = new HashMap<>();
				//key: bet code of the bet group, value: bet codes of its odds
				HashMap<Integer, List<Integer>> betCodeOddBetcodes = new HashMap<>();				
				for(VirtualEventMatch match:a.getEventList()){
					betGroupList = match.getBetGroupList();					
					// Reads at most maxItemsY groups of each event, not in total.
					for(int i=0;i<betGroupList.size() && i<maxItemsY;i++){//to limit the iteration over betGroup for each Event we have to go only to maxItems such items																		
						VirtualBetGroup virtualBetGroup = betGroupList.get(i);
						eventList = new ArrayList<>();
						oddMatchGroupList=virtualBetGroup.getOddMatchGroupList();
						// Truncation happens only when the list is non-empty and longer than the
						// cap. A shorter list is used as is.
						if(!CollectionUtils.isEmpty(oddMatchGroupList) && oddMatchGroupList.size()>maxOddsX){
							//truncate the odds to at most maxOddsX elements
							oddMatchGroupList = truncateVirtualOddList(oddMatchGroupList,maxOddsX);
						}						
						// This sets the group's description on the odd objects themselves, so the
						// source odds are changed too.
						populateBetDescriptionOfVirtualOdd(virtualBetGroup,oddMatchGroupList);
						EventInfoAndOddList eventInfoAndOddList = new EventInfoAndOddList();
						// Each pair gets its own detail object, built through the identity class
						// map registered in configure.
						eventInfoAndOddList.setEventInfo(map(match.getEventInfo(),VirtualEventDetailMatch.class));//map the event info to a VirtualEventDetailMatch
						eventInfoAndOddList.setOddList(oddMatchGroupList);
						eventList.add(eventInfoAndOddList);
						//populate map with key .betcode of oddMatchGroup, value- eventInfo obj and odd obj
						updateBetCodeMap(betCodeEvents, oddMatchGroupList, eventList);
						Integer betCodeBetGroup = virtualBetGroup.getBetCode();						
						// If the group's code differs from its first odd's code, the odd codes are
						// kept. The group can then be matched through them in the lookup below.
						if(!CollectionUtils.isEmpty(oddMatchGroupList) && !betCodeBetGroup.equals(oddMatchGroupList.get(0).getBetCode())){
							List<Integer> oddBetCodes = new ArrayList<>(oddMatchGroupList.size());
							for(VirtualOdd odd :oddMatchGroupList){//collect the bet codes of the odds
								oddBetCodes.add(odd.getBetCode());
							}
							betCodeOddBetcodes.put(virtualBetGroup.getBetCode(), oddBetCodes );
						}						
					}					
				}
				//Iterate over betbase of ResponseVirtualMatch and add Odd list with trimmed odds to appropriate betBase.				
				if(b.getBetGroupList().size()>maxOddsX){
					b.setBetGroupList(b.getBetGroupList().subList(0, maxOddsX));					
				}				
				for(VirtualBetGroupHomeMatch betGroup : b.getBetGroupList()){
					Integer betcode = betGroup.getBetCode();
					// Direct match by the group's own bet code. If there is none, the events filed
					// under its odds' bet codes are gathered instead.
					List<EventInfoAndOddList> eventI = betCodeEvents.get(betcode);
					if (CollectionUtils.isEmpty(eventI)) {
						eventI = new ArrayList<>();
						List<Integer> oddBetCodes = betCodeOddBetcodes.get(betcode);
						if (!CollectionUtils.isEmpty(oddBetCodes)) {
							// The set drops repeated odd codes so the same events are not added
							// twice. Its iteration order is unspecified, so the gathered events
							// need not follow odd order.
							Set<Integer> oddBetCodeSet = new HashSet<> (oddBetCodes);
							for (Integer oddBetCode : oddBetCodeSet) {
								List<EventInfoAndOddList> eventCopy = betCodeEvents.get(oddBetCode);
								if (!CollectionUtils.isEmpty(eventCopy)) {
									eventI.addAll(eventCopy);
								}
							}
						} else {
							// With no direct match and no odd codes, the group keeps the event
							// list it already had.
							continue;
						}
					}
					betGroup.setEventList(eventI);
				}
			}						
		};		
	}

	/**To remove extra element from odd List if size is exceeding
	 * @param oddMatchGroupList
	 * @param maxItems 
	 * @return
	 */
	private List<VirtualOdd> truncateVirtualOddList(List<VirtualOdd> oddMatchGroupList, Integer maxItems) {
		// subList returns a view backed by the source list, not a copy.
		oddMatchGroupList = oddMatchGroupList.subList(0, maxItems);
		return oddMatchGroupList;
	}	
	
	/**To populate betDescription as well to Odd object
	 * @param oddMatchGroupList
	 * @param virtualBetGroup
	 */
	private void populateBetDescriptionOfVirtualOdd(VirtualBetGroup virtualBetGroup,List<VirtualOdd> oddMatchGroupList) {		
		for(VirtualOdd v:oddMatchGroupList){
			(v).setBetDescription(virtualBetGroup.getBetDescription());
		}	
	}	

	/**Populate map
	 * @param betCodeEvents
	 * @param oddMatchGroupList
	 * @param eventI
	 */
	private void updateBetCodeMap(HashMap<Integer, List<EventInfoAndOddList>> betCodeEvents, List<VirtualOdd> oddMatchGroupList, List<EventInfoAndOddList> eventI) {		
		// Files eventI under the bet code of the first odd; nothing is filed when
		// oddMatchGroupList is empty. Later calls with the same code append to the existing list.
		if (CollectionUtils.isEmpty(oddMatchGroupList)) {
			return;
		}
		List<EventInfoAndOddList> eventList = new ArrayList<EventInfoAndOddList>();
		Integer betCode = oddMatchGroupList.get(0).getBetCode();		
			if(betCodeEvents.containsKey(betCode)){			
				eventList = betCodeEvents.get(betCode);
			}
			eventList.addAll(eventI);
			betCodeEvents.put(betCode, eventList);					
	}

	@Override
	protected void configure(MapperFactory mapperFactory) {
		// Identity map used by the map(eventInfo, VirtualEventDetailMatch.class) call in the
		// custom mapper.
		mapperFactory.classMap(VirtualEventDetailMatch.class, VirtualEventDetailMatch.class)
				.byDefault().register();
		// Renames eventInfo to palimpsestInfo and flattens every event's bet groups into one list.
		// The custom mapper then runs to attach events and apply the caps.
		mapperFactory.classMap(ResponseVirtualEventMatch.class, ResponseVirtualEventHomeMatch.class)
				.byDefault().field("virtualTimeTables", "virtualTimeTables")
				.field("eventList{betGroupList}", "betGroupList").field("eventInfo", "palimpsestInfo").customize(getEventInfoCustomMapper()).register();
		mapperFactory.classMap(ResponseVirtualEventSearch.class,ResponseVirtualEventSearchCompatibility.class)
			.byDefault().register();
	}
	
	/**
	 * No context is passed, so "version" is absent and the version 1 caps always apply.
	 */
	public ResponseVirtualEventHomeMatch map(ResponseVirtualEventMatch source) {
		return super.map(source, ResponseVirtualEventHomeMatch.class);
	}
	
	/**
	 * Use this overload to pass a "version" property; a value of 2 or more disables the caps.
	 */
	public ResponseVirtualEventHomeMatch map(ResponseVirtualEventMatch source, MappingContext context) {
		return super.map(source, ResponseVirtualEventHomeMatch.class, context);
	}
	
}
