/*
 * Receives bet-change notifications from JavaScript through betsChanged and parses the JSON
 * strings into VirtualGame lists. Parsing uses a Gson with a custom Metadata deserializer, built
 * once in the constructor and reused for every call. At most one add or remove event is forwarded
 * to the VirtualEventListener, on the main thread. A parse failure ends the call with no
 * notification.
 */
package com.library.virtual.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.library.virtual.dto.Metadata;
import com.library.virtual.dto.VirtualGame;
import com.library.virtual.interfaces.VirtualEventListener;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VirtualRemoteController {

    private VirtualEventListener listener = null;
    Gson gson = null;
    /**
     * Bound to the main looper so listener callbacks run on the UI thread, not on the thread that
     * calls the JavaScript interface.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public VirtualRemoteController() {
        createGsonCustom();
    }

    public void setListener(VirtualEventListener listener) {
        this.listener = listener;
    }

    private void createGsonCustom() {
        GsonBuilder builder = new GsonBuilder();
        // Builds Metadata from the palAvv string and its two dot-separated parts, splitting on an
        // escaped dot because split takes a regex: "12.345" gives ("12.345", "12", "345"). With no
        // dot the second index throws and the catch keeps palAvv with null parts; a missing palAvv
        // gives Metadata(null, null, null).
        builder.registerTypeAdapter(Metadata.class, new JsonDeserializer<Metadata>() {
            @Override
            public Metadata deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                String palAvv = null;
                try {
                    JsonObject jo = json.getAsJsonObject();
                    palAvv = jo.get("palAvv").getAsString();
                    String[] palAvvArray = palAvv.split("\\.");
                    return new Metadata(palAvv, palAvvArray[0], palAvvArray[1]);
                } catch (Exception ex) {
                    return new Metadata(palAvv, null, null);
                }
            }
        });
        gson = builder.create();
    }

    @JavascriptInterface
    public void betsChanged(final String allBets, final String added, final String removed, final String registered) {
        ArrayList<VirtualGame> virtualGameList;
        ArrayList<VirtualGame> virtualBetListAdded;
        ArrayList<VirtualGame> virtualBetListRemoved;

        try {
            Type type = new TypeToken<ArrayList<VirtualGame>>() {
            }.getType();
            // The instanceof test is true whenever gson is non-null, so parsing goes through
            // GsonInstrumentation.fromJson; a null or empty string gives a null list.
            if (allBets != null && allBets.length() > 0)
                virtualGameList = (ArrayList<VirtualGame>) (!(gson instanceof Gson) ? gson.fromJson(allBets, type) : GsonInstrumentation.fromJson(gson, allBets, type));
            else
                virtualGameList = null;

            if (added != null && added.length() > 0)    /// Just one bet to add
                virtualBetListAdded = (ArrayList<VirtualGame>) (!(gson instanceof Gson) ? gson.fromJson(added, type) : GsonInstrumentation.fromJson(gson, added, type));
            else
                virtualBetListAdded = null;

            if (removed != null && removed.length() > 0)  /// Just one bet to remove
                virtualBetListRemoved = (ArrayList<VirtualGame>) (!(gson instanceof Gson) ? gson.fromJson(removed, type) : GsonInstrumentation.fromJson(gson, removed, type));
            else
                virtualBetListRemoved = null;
        } catch (Exception ex) {
            // Any parse exception stops the call here, so the listener hears nothing for it.
            Log.e("", "");
            return;
        }

        VirtualGame virtualBetAdded = null;
        VirtualGame virtualBetRemoved = null;
        // Only the first element of the added and removed arrays is used.
        if (virtualBetListAdded != null && virtualBetListAdded.size() > 0)
            virtualBetAdded = virtualBetListAdded.get(0);

        if (virtualBetListRemoved != null && virtualBetListRemoved.size() > 0)
            virtualBetRemoved = virtualBetListRemoved.get(0);

        // Final copies are captured by the Runnable posted below.
        final ArrayList<VirtualGame> virtualGameList1 = virtualGameList;
        final VirtualGame virtualBetAdded1 = virtualBetAdded;
        final VirtualGame virtualBetRemoved1 = virtualBetRemoved;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // listener is read when the Runnable runs, so whichever listener is set at that
                // moment receives the event. An added bet takes precedence over a removed one, and
                // a call with neither notifies nothing even when allBets is present.
                if (listener != null) {
                    if (virtualBetAdded1 != null)
                        listener.onBetAdded(virtualGameList1, virtualBetAdded1);
                    else if (virtualBetRemoved1 != null)
                        listener.onBetRemoved(virtualGameList1, virtualBetRemoved1);
                }
            }
        });
    }
}
