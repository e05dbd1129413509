/*
 * Response that carries only a polling configuration besides the inherited Response fields.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.util.Response;

public class ResponseConfiguration extends Response {
    private PollingConfiguration pollingConfiguration;

    public PollingConfiguration getPollingConfiguration() {
        return pollingConfiguration;
    }

    public void setPollingConfiguration(PollingConfiguration pollingConfiguration) {
        this.pollingConfiguration = pollingConfiguration;
    }

    /**
     * Prints only the polling configuration, not the inherited code or description.
     */
    @Override
    public String toString() {
        return "ResponseConfiguration{" +
                "pollingConfiguration=" + pollingConfiguration +
                '}';
    }
}
