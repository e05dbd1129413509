/*
 * Supplies a Gson that drops selected fields during both serialization and deserialization. Two
 * checks match both the declaring class and the field name. The other five match the field name
 * alone, on any class.
 */
package com.mibetia.android.sport.core.network.deserializer;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;

/**
 * Exclusion strategy for system bet games: skips the back references and the mapping, live and event date fields.
 */
public class JsonSystemBetStrategy implements ExclusionStrategy {

    private static final String fieldGameMappingName = "gameMapping";
    private static final String fieldOutcomeMapping = "outcomeMapping";
    private static final String subgameMapping = "subGameMapping";
    private static final String fieldIsLive = "isLive";
    private static final String eventDate = "eventDate";

    /**
     * Each call builds a new strategy and a new Gson.
     */
    public static Gson create() {
        return new GsonBuilder().setExclusionStrategies(new JsonSystemBetStrategy()).create();
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        // Classes are compared by identity, so a systemEvent field declared by any other class is
        // kept.
        if (f.getDeclaringClass() == SystemBetGame.class && f.getName().equals("systemEvent")) {
            return true;
        }
        if (f.getDeclaringClass() == SystemOutcome.class && f.getName().equals("systemBetGame")) {
            return true;
        }

        // These names match on any type handled by this Gson; for example, an eventDate field on
        // any class is skipped.
        return f.getName().equals(fieldGameMappingName)
                || f.getName().equals(fieldOutcomeMapping)
                || f.getName().equals(subgameMapping)
                || f.getName().equals(fieldIsLive)
                || f.getName().equals(eventDate);
    }

    @Override
    public boolean shouldSkipClass(Class<?> arg0) {
        // No whole type is skipped, so all filtering happens per field.
        return false;
    }
}
