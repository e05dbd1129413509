/*
 * Turns a bet-group JSON object into an ExtendedVirtualBetGroup and then expands its best and
 * worst odd maps into lists of RaceVirtualOdd. The inner Gson built in the constructor sends
 * nested VirtualOdd fields through RaceVirtualOddDeserializer. Map keys are dash-separated result
 * codes and map values are odd values. Both lists take the group's bet code as the bet code of
 * every odd.
 */
package com.library.virtual.util.deserializer;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.library.virtual.dto.ExtendedVirtualBetGroup;
import com.library.virtual.dto.RaceVirtualOdd;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class VirtualBetGroupDeserializer implements JsonDeserializer<VirtualBetGroup>  {
	private Gson gson;

	public VirtualBetGroupDeserializer () {
		super();

		GsonBuilder builder = new GsonBuilder();
		// Nested odds must come out as RaceVirtualOdd, because VirtualEventDetailDeserializer
		// later casts every decorated odd to that type.
		builder.registerTypeAdapter(VirtualOdd.class, new RaceVirtualOddDeserializer());
		this.gson = builder.create();
	}

	@Override
    public ExtendedVirtualBetGroup deserialize(JsonElement json, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        ExtendedVirtualBetGroup virtualBetGroup = GsonInstrumentation.fromJson(gson, jsonObject, ExtendedVirtualBetGroup.class);
        virtualBetGroup.setBestOddList(createOddsList(virtualBetGroup.getBestOdd(), virtualBetGroup.getBetCode(), virtualBetGroup.getBetCode()));
        virtualBetGroup.setWorstOddList(createOddsList(virtualBetGroup.getWorstOdd(), virtualBetGroup.getBetCode(), virtualBetGroup.getBetCode()));
        return virtualBetGroup;

    }

    /**
     * Returns null rather than an empty list for a null map. Each key is split on "-" and every
     * part is parsed into the result code list. For example, key "3-7" with value 450 and
     * vgrouptype 5 gives codes [3, 7], odd value 450 and description "3/7"; with any type other
     * than 5 or 6 the description stays "3-7".
     */
    public List<RaceVirtualOdd> createOddsList(Map<String, Integer> map, Integer betCode, int vgrouptype) {

        if (map == null) {
            return null;
        }
        Iterator i = map.keySet().iterator();
        List<RaceVirtualOdd> list = new ArrayList<RaceVirtualOdd>();
        while (i.hasNext()) {
            try {
                RaceVirtualOdd odd = new RaceVirtualOdd();

                String key = (String) i.next();
                Integer value = map.get(key);
                String[] keyBits = key.split("-");
                LinkedList<Integer> resultCodeList = new LinkedList<Integer>();
                for (int j = 0; j < keyBits.length; j++) {
                    resultCodeList.addLast(Integer.parseInt(keyBits[j]));
                }
                odd.setBetCode(vgrouptype);
                odd.setOddValue(value);


                String description = key;

                if (vgrouptype == 5 || vgrouptype == 6) {
                    description = description.replace("-", "/");
                }
                odd.setOddDescription(description);
                odd.setResultCodeList(resultCodeList);

                list.add(odd);

            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
        return list;
    }
}
