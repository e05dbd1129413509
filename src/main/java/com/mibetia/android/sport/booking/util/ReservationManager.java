/*
 * Keeps the saved bet reservations in memory and mirrors them to SharedPreferences as one JSON
 * string. The constructor loads that string once. Add, remove and reset change the list and then
 * rewrite the whole string with a synchronous commit, so memory and storage match after each call.
 */
package com.mibetia.android.sport.booking.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReservationManager {

    private static ReservationManager instance;
    
    private static String PREFERENCE_LOCAL_FILE = "bet_reservations";
    private static final String BET_DATA = "eurobet.mobile.bos.reservations";
    
    private ArrayList<BaseReservationItem> reservationItems = new ArrayList<>();
    
    private Gson gson;
    
    private SharedPreferences sp;
    
    @Inject
    public ReservationManager(Context context) {
        super();
        this.gson = JsonReservationStrategy.create();
        this.sp = context.getSharedPreferences(PREFERENCE_LOCAL_FILE, Build.VERSION.SDK_INT > 10 ? Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
        refresh();
    }
    
    private void refresh() {
        String data = sp.getString(BET_DATA, null);
        if (data != null) {
            try {
            	
            	// The TypeToken keeps the element type, so the registered PrenotazioniDeserializer
            	// turns each element into a multiple or system item. Data that fails to parse is
            	// wiped by reset, which stores an empty list.
            	Type tokenType = new TypeToken<ArrayList<BaseReservationItem>>() {}.getType();
                this.reservationItems = gson.fromJson(data, tokenType);
            } catch (Exception e) {
                reset();
            }
        }
    }
    
    public void addReservation(BaseReservationItem reservationItem) {
        // The loaded list can be null, since Gson returns null for empty input, so it is recreated
        // here before adding.
        if (reservationItems == null) {
            reservationItems = new ArrayList<>();
        }
        reservationItems.add(reservationItem);
        updatePreference();
    }
    
    public void removeReservation(BaseReservationItem reservationItem) {
        // List.remove drops only the first element equal to the argument, as decided by
        // BaseReservationItem's equals.
        reservationItems.remove(reservationItem);
        updatePreference();
    }
    
    public boolean reset() {
        reservationItems.clear();
        return updatePreference();
    }
    
    private boolean updatePreference() {
        String data = gson.toJson(reservationItems);
        SharedPreferences.Editor ed = sp.edit();
        ed.putString(BET_DATA, data);
        
        Log.d("BookingRenovation", "updatePreference data: " + data);
        
        // commit writes synchronously, and its result is what reset returns; false means the new
        // JSON was not saved.
        return ed.commit();
    }
    

    /**
     * Returns the live list; changes made to it are not stored until the next add, remove or
     * reset.
     */
    public ArrayList<BaseReservationItem> getReservationItems() {
        return reservationItems;
    }

    public BaseReservationItem findReservationById(String id){
        for(BaseReservationItem item : reservationItems){
            if(item.getIdPrenotazione().equals(id))
                return item;
        }
        return null;
    }
    
    public boolean isDataEmpty(){
    	return(reservationItems == null || reservationItems.size() == 0);
    }
    
}
