/*
 * Keeps the user's favourite live games as string keys of the form sport_event_game, built from a
 * Game's event and game codes, so that two Game objects with the same codes count as the same
 * favourite. New keys go to the front of the list, which keeps the list in newest-first order.
 * Lookups compare keys with equals in a linear scan. indexOf gives a key's position, or -1 when it
 * is absent, which matches NO_ITEM.
 */
package com.melletor.mobile.bos.eurobet.util.dto;

import android.util.Log;

import com.melletor.mgp.bpt.dto.Game;

import java.util.ArrayList;

public class PreferredDataLiveGame {

	private ArrayList<String> preferredData = new ArrayList<String>();
	public static final int NO_ITEM = -1;

	public interface Listener {
		public void onPreferredAdded(Game newFavorite, final int position);

		public void onPreferredDeleted(Game removedFavorite, final int position);

		public void preferredGameSize(int size);
	}

	/**
	 * Ritorna se un certo item è contenuto in preferiti.
	 *
	 * @param element
	 * @return {@code true} se contenuto, altrimenti {@code false}.
	 */
	public boolean contains(Game element) {
		String key = getKey(element);
		if (preferredData != null) {
			for (String preferredEvent : preferredData) {
				if (preferredEvent.equals(key)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Aggiunge un preferito
	 *
	 * @param element
	 *            il preferito
	 */
	public void add (Game element) {
		if (preferredData != null) {
			// Inserting at index 0 shifts older favourites up by one. No contains check is made,
			// so adding an existing key gives it a second entry.
			preferredData.add(0, getKey(element));
			Log.d("preferiti_live_game", "Preferito aggiunto type = " + getKey(element));
		}
	}

	/**
	 * Elimina un preferito
	 *
	 * @param element
	 *            il preferito
	 */
	public boolean remove (Game element) {
		String key = getKey(element);
		// ArrayList.remove(Object) deletes only the first matching key, so any second entry for
		// the same game stays in the list.
		if (contains(element)) {
			preferredData.remove(key);
			Log.d("preferiti_live_game", "Preferito eliminato type = " + key);
			return true;
		} else
			return false;
	}

	public int indexOf(Game element) {
		String key = getKey(element);
		// Returns -1 when the game is not a favourite, the same value as NO_ITEM.
		return preferredData.indexOf(key);
	}


	/**
	 * For example, sport code 1, event code 234 and game code 5 give "1_234_5". The separators
	 * keep different codes from running together, so sport 1 with event 23 cannot clash with sport
	 * 12 with event 3.
	 */
	private static String getKey(Game game) {
		StringBuffer sb = new StringBuffer();
		int eventcode = game.getEvent().getEventCode();
		int sportcode = game.getEvent().getSportCode();
		int gamecode = game.getGameCode();
		return sb.append(sportcode).append("_").append(eventcode).append("_"+gamecode).toString();
	}

}
