/*
 * Writes a SubGame as a JSON object with five fixed fields, each delegated to the provider's
 * serializer for its value. The two description fields carry their values only when hasSubgame
 * returns true and are null otherwise.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.SubGame;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

public class SubGameJsonSerializer extends JsonSerializer<SubGame> {

    @Override
    public void serialize(SubGame value, JsonGenerator jgen, SerializerProvider provider) throws IOException,
            JsonProcessingException {
        // value must not be null, because its methods are called after the object is opened.
        jgen.writeStartObject();
        String subGameDescription = null;
        String altSubGameDescription = null;
        // Without a sub-game, both descriptions stay null but are still written, so clients always
        // see the same field names.
        if(value.hasSubgame()) {
            subGameDescription = value.getSubGameDescription();
            altSubGameDescription = value.getAltSubGameDescription();
        }
        
        // The fields are written in this fixed order, and each value, including the lists, goes
        // through the provider's configured serializers.
        provider.defaultSerializeField("subGameDescription", subGameDescription, jgen);
        provider.defaultSerializeField("altSubGameDescription", altSubGameDescription, jgen);
        provider.defaultSerializeField("outcomeList", value.getOutcomeList(), jgen);  
        provider.defaultSerializeField("subGameType", value.getSubGameType(), jgen);
        provider.defaultSerializeField("subGameCodeList", value.getSubGameCodeList(), jgen);
        jgen.writeEndObject();

    }

}
