package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;

/**
 * Enables the user on the Perform streaming service (GET on the URL the live event gives); the raw
 * answer ("" on failure) fires as "PERFORM_STREAMING_API_PROVIDER_TASK".
 */
public class PerformStreamingAPIProviderTask extends BosAsyncTask<Void, String> {

    private final String url;

    public PerformStreamingAPIProviderTask(String url, PropertyChangeListener listener) {
        this.url = url;
        addPropertyChangeListener(listener);
    }

    @Override
    protected String getPropertyName() {
        return "PERFORM_STREAMING_API_PROVIDER_TASK";
    }

    @Override
    protected String call(Void[] params) {
        String answer = DelegateFactory.getDelegate().addUserPerform(url);
        return answer != null ? answer : "";
    }
}
