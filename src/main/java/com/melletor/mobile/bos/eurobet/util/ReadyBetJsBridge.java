/*
 * JavaScript bridge method that parses a JSON payload, takes its betReference and passes it to a
 * remote-control listener as the "readybet" action.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.util.HashMap;

public class ReadyBetJsBridge {

    private static final String TAG = "RemotoControlJsBridge";
    public static final int CODE_ERROR = -1;
    public static final int CODE_SUCCESS = 0;
    public static final String READYBET_MAP_BETREF_KEY = "key";

    private RemoteContolJsBridge.RemotoControlInterface listener;

    public ReadyBetJsBridge(RemoteContolJsBridge.RemotoControlInterface listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void restoreBet(String allItems) {
        try {
            // Nothing happens when there is no listener or the payload is empty.
            if(listener != null && Util.isNotNullAndNotEmpty(allItems)){

                Gson gson = new Gson();
                ReadyBetDTO dto = gson.fromJson(allItems, ReadyBetDTO.class);
                HashMap<String, String> map = new HashMap<String, String>();
                // The reference goes in under the key "key"; it is null if the JSON has no
                // betReference field.
                map.put(READYBET_MAP_BETREF_KEY, dto.betReference);
                listener.executeRemoteAction("readybet", map);
            }
        } catch (Exception e){
            LogUtils.LOGE("", "", e);
        }
    }


}
