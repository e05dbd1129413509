/*
 * Reads a programme section as the concrete class that its integer "sectionType" selects, handing
 * the object back to Gson's context for the field-by-field read. A missing type reads as 0, which
 * selects no class and so fails like any other unknown type.
 */
package com.melletor.mobile.bos.eurobet.network.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByLeague;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByLeagueNoGroup;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByNation;

import java.lang.reflect.Type;

/**
 * A programme section is read as the subclass its "sectionType" names: 1 by league, 2 by nation,
 * 3 by league without groups; an unknown type is an error.
 */
public class AbstractSportSectionDeserializer implements JsonDeserializer<AbstractProgramSection> {

    @Override
    public AbstractProgramSection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON null or a non-object value yields a null section instead of an error.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        JsonObject o = json.getAsJsonObject();
        // For example, {"sectionType":2} selects ProgramSectionByNation, while an object without
        // the key gives 0 and reaches the default branch.
        int type = o.has("sectionType") ? o.get("sectionType").getAsInt() : 0;
        switch (type) {
            case AbstractProgramSection.SECTION_TYPE_LEAGUE:
                // Delegating with a concrete class only avoids a loop back into this method if
                // that class is not routed to this deserializer.
                return context.deserialize(o, ProgramSectionByLeague.class);
            case AbstractProgramSection.SECTION_TYPE_NATION:
                return context.deserialize(o, ProgramSectionByNation.class);
            case AbstractProgramSection.SECTION_TYPE_LEAGUE_NO_GROUP:
                return context.deserialize(o, ProgramSectionByLeagueNoGroup.class);
            default:
                // The whole parse fails on this exception; no fallback section is produced.
                throw new JsonParseException("unknown sectionType " + type);
        }
    }
}
