/*
 * Registers a cloud id with its device, push type and product, and later updates its registered
 * flag.
 */
package com.melletor.mgp.service.push;

import com.melletor.mgp.util.Response;

public interface IPushService {
    public Response registerCloudId(String cloudId, String deviceId, int pushType, int productId, boolean signedUp);

    public Response updateRegisteredFlag(String cloudId, boolean isRegistered);
}
