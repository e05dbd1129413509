package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.streaming.ResponseIMGStreamingUrls;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Asks the IMG streaming API (the URL the live event gives) for the stream URLs. Fires
 * "IMG_STREAMING_API_PROVIDER_TASK".
 */
public class IMGStreamingAPIProviderTask extends BosAsyncTask<Void, ResponseIMGStreamingUrls> {

    private final String url;

    public IMGStreamingAPIProviderTask(String url, PropertyChangeListener listener) {
        this.url = url;
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "IMG_STREAMING_API_PROVIDER_TASK";
    }

    @Override
    protected ResponseIMGStreamingUrls call(Void[] params) {
        return DelegateFactory.getDelegate().getStreamingUrlFromIMG(url);
    }
}
