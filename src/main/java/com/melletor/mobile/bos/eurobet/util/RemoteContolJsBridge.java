/*
 * JavaScript bridge that turns an action name and an optional JSON payload into a string map and
 * passes both to a listener.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.webkit.JavascriptInterface;

import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RemoteContolJsBridge {

    private static final String TAG = "RemotoControlJsBridge";
    public static final int CODE_ERROR = -1;
    public static final int CODE_SUCCESS = 0;

    /**
     * Shared by this bridge and ReadyBetJsBridge to hand actions to the app.
     */
    public interface RemotoControlInterface {
        void executeRemoteAction(String action, Map<String, String> parameters);
    }

    private RemotoControlInterface listener;

    public RemoteContolJsBridge(RemotoControlInterface listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void execute(String action, String allItems) {
        try {
            if(listener != null){
                HashMap<String, String> map = null;
                // A null payload reaches the listener as a null map, not an empty one.
                if(allItems != null)
                    map = createMap(allItems);
                listener.executeRemoteAction(action, map);
            }
        } catch (Exception e){
            LogUtils.LOGE("", "", e);
        }
    }


    private HashMap<String, String> createMap(String allItems) throws JSONException {
        // The string is tokenized once just to find its JSON type, then parsed again with the
        // matching class.
        Object json = new JSONTokener(allItems).nextValue();
        HashMap<String, String> map = new HashMap<>();

        if (json instanceof JSONObject){
            JSONObject jsonObject = new JSONObject(allItems);
            Iterator<?> keys = jsonObject.keys();
            while( keys.hasNext() ){
                String key = (String)keys.next();
                // getString turns non-string values into text, so {"n":1} maps n to "1".
                map.put(key, jsonObject.getString(key));
            }
        } else if (json instanceof JSONArray){

            JSONArray jsonArray = new JSONArray(allItems);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element must be an object with "key" and "value"; for a repeated key, the
                // later value wins. For example, [{"key":"a","value":"1"},{"key":"a","value":"2"}]
                // gives a=2.
                map.put(jsonArray.getJSONObject(i).getString("key"), jsonArray.getJSONObject(i).getString("value"));
            }
        }
        // Any other JSON value, such as a bare string or number, gives an empty map.
        return map;
    }


}
