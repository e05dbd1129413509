/*
 * Keeps two lists as Gson JSON in the default SharedPreferences: tracked shop tickets under
 * prefs.barcodebetslip, and ticket codes registered for push notification under
 * prefs.ticket.notification. Each operation reads the whole list, changes that copy in memory and
 * writes the whole list back, so nothing is cached between calls. Betslips are written with a Gson
 * that keeps only ticketAams fields. Replacing the betslip list also prunes notification codes
 * that are no longer tracked. BosApplicationStartupManager.context must be set before any call,
 * since every read and write goes through it.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility class to handle shop track bet retrieval.
 */
public class TrackBetUtil {

    /**
     * Saves a track bet.
     * 
     * @param barcodeBetslip barcodeslip to save.
     * @return total list of barcode betslips
     */
    public static List<ShopTicket> saveBarcodeBetslip(ShopTicket barcodeBetslip) {
        // The list is freshly deserialized from preferences, so adding to it changes nothing
        // stored until updateBarcodeBetslipList writes it back.
        List<ShopTicket> barcodeBetslips = retrieveBarcodeBetslips();

        // Duplicates are detected through ShopTicket's equals; when the ticket is already present
        // nothing is written and the stored list is returned unchanged.
        if (!barcodeBetslips.contains(barcodeBetslip)) {

            barcodeBetslips.add(barcodeBetslip);

            updateBarcodeBetslipList(barcodeBetslips);
        }
        return barcodeBetslips;
    }

    /**
     * @param ticketStatusList list of barcode betslips to save.
     */
    public static void saveBarcodeBetslip(List<ShopTicket> ticketStatusList) {
        // Replaces the stored list outright rather than merging with it, then drops notification
        // registrations whose codes are absent from the new list.
        updateBarcodeBetslipList(ticketStatusList);
        syncPushRegisteredBet(ticketStatusList);
    }

    /**
     * In order to manage situations when a ticket is deleted on server side.
     * 
     * @param ticketStatusList that the user track
     */
    private static void syncPushRegisteredBet(List<ShopTicket> ticketStatusList) {
        try {
            List<String> ticketAamsList = retrieveTicketRegisteredForNotification();
            boolean remove;
            // Example: registered codes [A, B] and tracked tickets with codes [B, C] leave [B]. A
            // is removed through the iterator, which avoids a ConcurrentModificationException
            // while scanning.
            for (Iterator<String> iterator = ticketAamsList.iterator(); iterator.hasNext();) {
                String ticketAams = iterator.next();
                remove = true;
                for (ShopTicket ticket : ticketStatusList) {
                    if (ticket.getTicketAams().equals(ticketAams)) {
                        remove = false;
                        break;
                    }
                }
                if (remove) {
                    iterator.remove();
                }
            }
            // The pruned list is written back even when nothing was removed.
            updateTicketsForNotificationList(ticketAamsList);
        } catch (Exception e) {
            // Any exception is only logged, so callers of saveBarcodeBetslip never see it and the
            // registrations may stay unpruned.
            LogUtils.LOGE("", "", e);
        }
    }

    /**
     * Deletes a track bet.
     * 
     * @param barcodeBetslip barcodeslip to delete.
     * @return total list of barcode betslips
     */
    public static List<ShopTicket> deleteBarcodeBetslip(ShopTicket barcodeBetslip) {
        List<ShopTicket> barcodeBetslips = retrieveBarcodeBetslips();

        // Only the first equal ticket is removed, and the list is written back even when no match
        // was found.
        for (Iterator<ShopTicket> iterator = barcodeBetslips.iterator(); iterator.hasNext();) {
            Ticket next = iterator.next();
            if (next.equals(barcodeBetslip)) {
                iterator.remove();
                break;
            }
        }

        updateBarcodeBetslipList(barcodeBetslips);
        return barcodeBetslips;
    }

    /**
     * Updates the preference with the barcode betslip list.
     */
    private static void updateBarcodeBetslipList(List<ShopTicket> barcodeBetslips) {
        Gson gson = getGson();

        // Serialized with getGson, so only fields named ticketAams reach storage; tickets read
        // back later have only that field filled from storage.
        String barcodeBetslipStr = GsonInstrumentation.toJson(gson, barcodeBetslips);

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context);

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("prefs.barcodebetslip", barcodeBetslipStr);
        // commit writes synchronously and its success flag is ignored.
        editor.commit();
    }

    /**
     * Retrieves bets saved into the shared preferences.
     * 
     * @return the bet list
     */
    public static List<ShopTicket> retrieveBarcodeBetslips() {

        // A plain Gson is enough for reading, because the stored JSON already holds only the kept
        // fields.
        Gson gson = new GsonBuilder().create();
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context);
        String barcodeBetslipStr = sharedPrefs.getString("prefs.barcodebetslip", "");
        ArrayList<ShopTicket> barcodelist = new ArrayList<ShopTicket>();

        // A missing or empty preference yields a new empty, mutable list instead of null.
        if (barcodeBetslipStr != null && barcodeBetslipStr.length() > 0) {
            Type listType = new TypeToken<ArrayList<ShopTicket>>() {
            }.getType();
            barcodelist = GsonInstrumentation.fromJson(gson, barcodeBetslipStr, listType);
        }
        return barcodelist;
    }

    /**
     * Retrieves Ticket Shop Ids saved into the shop ticket.
     *
     * @return the ticket list
     */
    public static ArrayList<String> getTicketShopIds() {

        ArrayList<String> ticketAamsIds = new ArrayList<String>();
        // Each call re-reads preferences, and codes come back in stored order with duplicates
        // included.
        List<ShopTicket> barcodeBetslips = retrieveBarcodeBetslips();

        for (Ticket ticket : barcodeBetslips) {
            ticketAamsIds.add(ticket.getTicketAams());
        }

        return ticketAamsIds;
    }

    /**
     * Return true if present
     * 
     * @return true if present else false
     */
    public static boolean isAnyBarcodeBetslipPresent() {
        List<ShopTicket> betList = retrieveBarcodeBetslips();
        if (null != betList && !betList.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Checks whether a ticket is registered for push notification.
     * 
     * @param ticketAams the ticket code
     */
    public static boolean isTicketRegisteredForNotification(String ticketAams) {
        return retrieveTicketRegisteredForNotification().contains(ticketAams);
    }

    /**
     * Retrieves the list ticket for push notification.
     * 
     * @return the list ticket for push notification.
     */
    public static List<String> retrieveTicketRegisteredForNotification() {
        Gson gson = new GsonBuilder().create();
        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context);
        // Unlike the betslip key, the default here is null; both null and empty are treated as no
        // registrations.
        String ticketsString = sharedPrefs.getString("prefs.ticket.notification", null);
        ArrayList<String> ticketsList = new ArrayList<String>();
        if (ticketsString != null && ticketsString.length() > 0) {
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            ticketsList = GsonInstrumentation.fromJson(gson, ticketsString, listType);
        }
        return ticketsList;
    }

    public static void addTicket(String ticketAams) {
        List<String> ticketsList = retrieveTicketRegisteredForNotification();
        // There is no duplicate check, so adding a code twice stores it twice, and removeTicket
        // drops only the first occurrence.
        ticketsList.add(ticketAams);
        updateTicketsForNotificationList(ticketsList);
    }

    public static void removeTicket(String ticketAams) {
        List<String> ticketsList = retrieveTicketRegisteredForNotification();
        // Removing a code that is not registered still rewrites the unchanged list.
        ticketsList.remove(ticketAams);
        updateTicketsForNotificationList(ticketsList);
    }

    /**
     * Save the list of tickets for push notification.
     */
    private static void updateTicketsForNotificationList(List<String> ticketsList) {
        Gson gson = new GsonBuilder().create();

        String notificationListStr = GsonInstrumentation.toJson(gson, ticketsList);

        SharedPreferences sharedPrefs = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context);

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString("prefs.ticket.notification", notificationListStr);
        editor.commit();
    }

    /**
     * 
     * @return gson instance correctly filled.
     */
    public static Gson getGson() {
        // Builds a new Gson on each call with the field filter; updateBarcodeBetslipList uses it
        // when writing betslips.
        return new GsonBuilder().setExclusionStrategies(new ShopTicketExclusionStrategy()).create();
    }

    /**
     * Retrieves the Status drawable of bet
     */
    public static int getTicketDrawableStatus(int statusId) {
        // Ids 1 to 5 each map to their own drawable. Any other value, including 0 or negatives,
        // gets the transparent background.
        switch (statusId) {
        case 1:
            return R.drawable.in_progress;
        case 2:
            return R.drawable.win_status;
        case 3:
            return R.drawable.failed;
        case 4:
            return R.drawable.refound;
        case 5:
            return R.drawable.ico_cashout_italia;
        default:
            return R.drawable.transparent_background;
        }
    }

    /**
     * Keeps only fields named ticketAams, in any class. shouldSkipClass returns false, so no class
     * is dropped as a whole.
     */
    private static class ShopTicketExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }

        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            // just serialize ticket id
            return !f.getName().equals("ticketAams");
        }
    }
}
