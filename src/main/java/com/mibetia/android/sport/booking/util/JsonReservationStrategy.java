/*
 * Builds the Gson used to store reservations, which drops some fields by name and sends every
 * BaseReservationItem through PrenotazioniDeserializer to pick its concrete subclass.
 */
package com.mibetia.android.sport.booking.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonReservationStrategy implements ExclusionStrategy{
	private static final String fieldGameList = "gameList";
	private static final String fieldName = "gamePromo";
	private static final String fieldEventDate = "eventDate";
	private static final String fieldGameName = "game";

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		// Matching uses only the field name, so a field named gameList, gamePromo or game is
		// skipped in any class Gson walks, both when writing and when reading.
		if (f.getName().equals(fieldGameList))
			return true;
		if (f.getName().equals(fieldName))
			return true;
		if (f.getName().equals(fieldGameName))
			return true;
		return false;
	}

	public static Gson create() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(BaseReservationItem.class, new PrenotazioniDeserializer());
		builder.setExclusionStrategies(new JsonReservationStrategy());
		return builder.create();
	}
}
