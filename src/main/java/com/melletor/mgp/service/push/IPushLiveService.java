/*
 * Registers a device's cloud id for notifications of a given push type and product, and adds or
 * removes favourites for it; the PUSH_TYPE constants are the push-type values callers pass.
 */
package com.melletor.mgp.service.push;

import com.melletor.mgp.util.Response;

public interface IPushLiveService {
    public final static int PUSH_TYPE_ALL = 0;
    public final static int PUSH_TYPE_LIVE_PREFERITI = 1;
    public final static int PUSH_TYPE_SHOP_TICKET = 2;
    
    public Response registerDeviceForNotification(String cloudId, int pushType, int productId, boolean enabled);

    public Response registerFavourite(int externalId, int producId, String cloudId, int pushType);

    public Response removeFavourite(int eventCode, int productId, String cloudId, int pushType);
}
