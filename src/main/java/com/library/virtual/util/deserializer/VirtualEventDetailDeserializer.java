/*
 * Chooses the response class from the JSON "type" field. Race responses are parsed and then
 * decorated, match responses are parsed as they are, and any other type returns null. The inner
 * Gson sends bet groups through VirtualBetGroupDeserializer and odds through
 * RaceVirtualOddDeserializer, so the odds in a race tree are RaceVirtualOdd. Decoration walks each
 * game group by layout type, links each odd to the race's event info, and gives each
 * ODD_VINCENTE_BET_CODE odd the each-way odd from its own list.
 */
package com.library.virtual.util.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.library.virtual.VirtualConstants;
import com.library.virtual.dto.ExtendedVirtualBetGroup;
import com.library.virtual.dto.RaceVirtualOdd;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetItem;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualEventDetailRace;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualGameGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOddGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import java.lang.reflect.Type;
import java.util.List;

public class VirtualEventDetailDeserializer implements JsonDeserializer<ResponseVirtualEvent>  {
	private Gson gson;

    public VirtualEventDetailDeserializer() {
		super();

		GsonBuilder builder = new GsonBuilder()
		.registerTypeAdapter(VirtualBetGroup.class, new VirtualBetGroupDeserializer());

		builder.registerTypeAdapter(VirtualOdd.class, new RaceVirtualOddDeserializer());

		this.gson = builder.create();
	}

	@Override
    public ResponseVirtualEvent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		ResponseVirtualEvent ret = null;

        JsonObject jsonObject = json.getAsJsonObject();
        // A missing "type" field makes get return null, and getAsString then throws.
        String type = jsonObject.get("type").getAsString();

		if (type.equals("ResponseVirtualEventRace")) {
			ResponseVirtualEventRace responseVirtualEvent = GsonInstrumentation.fromJson(gson, jsonObject, ResponseVirtualEventRace.class);

			VirtualEventDetailRace veDetail = responseVirtualEvent.getEventInfo();
			List<VirtualGameGroup> vgGroupList = responseVirtualEvent.getVirtualGameGroups();

			for (VirtualGameGroup vgGroup : vgGroupList) {
				int vgLayout = vgGroup.getLayoutType();
				// Layout types 1, 2 and 3 keep their odds in the ordered and disordered bet
				// groups; either group may be null, and both its best and worst lists are
				// decorated. The cast holds because VirtualBetGroupDeserializer returns
				// ExtendedVirtualBetGroup.
				if (vgLayout == 1 || vgLayout == 2 || vgLayout == 3) {

					ExtendedVirtualBetGroup vgBetGroup = (ExtendedVirtualBetGroup) vgGroup.getVirtualBetGroupOrdered();
					ExtendedVirtualBetGroup vgBetGroupDisordered = (ExtendedVirtualBetGroup) vgGroup.getVirtualBetGroupDisordered();

					if (vgBetGroup != null) {
						decorVirtualOdd(vgBetGroup.getBestOddList(), veDetail);
						decorVirtualOdd(vgBetGroup.getWorstOddList(), veDetail);
					}

					if (vgBetGroupDisordered != null) {
						decorVirtualOdd(vgBetGroupDisordered.getBestOddList(), veDetail);
						decorVirtualOdd(vgBetGroupDisordered.getWorstOddList(), veDetail);
					}

				} else if (vgLayout == 7 ) {

					List<VirtualBetItem> list = vgGroup.getVirtualBetItems();
					for (VirtualBetItem item : list) {
						decorVirtualOdd(item.getOddList(), veDetail);
					}

					decorVirtualBetGroupOdds(vgGroup.getVirtualBetGroupOthers(), veDetail);

				} else if (vgLayout == 8) {
					decorVirtualBetGroupOdds(vgGroup.getVirtualBetGroupOthers(), veDetail);
				}
			}

			ret = responseVirtualEvent;

		} else if (type.equals("ResponseVirtualEventMatch")) {
			// Match responses get no event-detail or each-way decoration.
			ret = GsonInstrumentation.fromJson(gson, jsonObject, ResponseVirtualEventMatch.class);
		}

		return ret;
	}

	/**
	 * Skips a null group list and groups with no odd groups; every odd group's list is decorated
	 * with the same event detail.
	 */
	private void decorVirtualBetGroupOdds(List<VirtualBetGroup> vbgs, VirtualEventDetail veDetail) {
		if (vbgs == null) return;

		for (VirtualBetGroup vbg : vbgs) {

			if (vbg.getOddGroupList() != null ) {
				for (VirtualOddGroup group : vbg.getOddGroupList()) {
					decorVirtualOdd(group.getOddList(), veDetail);
				}
			}
		}
	}

	/**
	 * Sets the event detail on every odd in the list. For each odd with the VINCENTE bet code, it
	 * attaches the first odd in the same list that has the each-way code. If no such odd exists,
	 * the field is left unchanged.
	 */
	private void decorVirtualOdd(List<? extends VirtualOdd> list, VirtualEventDetail veDetail) {

		if (list == null) return;

		for (VirtualOdd o : list) {
			// The cast relies on RaceVirtualOddDeserializer and createOddsList producing
			// RaceVirtualOdd; any other subtype would throw ClassCastException.
			RaceVirtualOdd r = (RaceVirtualOdd) o;
            r.setVirtualEventDetail(veDetail);

            if (r.getBetCode() == VirtualConstants.ODD_VINCENTE_BET_CODE) {
                // bet code 43 is the each-way odd of the same list
                VirtualOdd  eachWayVirtualOdd =  findOdd (list, VirtualConstants.ODD_EACHWAY_BET_CODE);
                if (eachWayVirtualOdd  != null) {
                    r.setEachWayVirtualOdd(eachWayVirtualOdd);
                }
            }

        }
	}

    /**
     * Linear scan returning the first odd whose bet code matches, or null for a null list or no
     * match. It runs again for every matching odd, so a list is scanned once per such odd.
     */
    private VirtualOdd findOdd (List<? extends VirtualOdd> oddList, int betCode ){
        if (oddList == null) return null;

        for (VirtualOdd o : oddList) {
            if (o.getBetCode() == betCode ) {
                return o;
            }
        }

        return null;
    }
}
