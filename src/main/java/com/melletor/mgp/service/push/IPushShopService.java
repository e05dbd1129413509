/*
 * Links or unlinks a ticket to a device's cloud id on a given platform.
 */
package com.melletor.mgp.service.push;

import com.melletor.mgp.util.Response;

public interface IPushShopService {
    public Response registerTicket(String cloudId, String ticket, int platformId);

    public Response removeTicket(String cloudId, String ticket, int platformId);
}
