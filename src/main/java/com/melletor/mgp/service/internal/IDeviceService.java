/*
 * Contract for finding registered devices by device id, account number, ticket, platform, filter
 * id, event or combined filters, along with fetching push tickets, removing devices by cloud id
 * and looking up an event by program and event code. Every device query returns the same
 * ResponseDevices wrapper, so callers read results the same way whichever key they search on.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.push.internal.RemoveDevicesRequest;
import com.melletor.mgp.push.internal.ResponseDevices;
import com.melletor.mgp.push.internal.ResponseEvent;
import com.melletor.mgp.push.internal.ResponsePushTickets;

public interface IDeviceService {

    public final static int FILTER_UTENTI_ANONIMI_ID = 2;
    public final static int FILTER_PLATFORM_TUTTI = 0;

    public ResponseDevices getDeviceByDeviceId(String deviceId);

    public ResponsePushTickets getPushTickets();

    public ResponseDevices getDevicesByAccountNumber(String accountNumber);

    public ResponseDevices getDevicesByTicket(String ticket);

    /**
     * pushType and productId are boxed Integer here, so they may be null, while
     * getDevicesByFilters takes all three as primitive int.
     */
    public ResponseDevices getDevicesByPlatformId(int platformId, Integer pushType, Integer productId);

    public ResponseDevices getDevicesByFilterId(int filterId);

    public ResponseDevices getDevicesByEvent(int programCode, int eventCode);

    public ResponseDevices getDevicesByFilters(int platformId, int productId, int pushType);

    public ResponseDevices removeDevicesByCloudId(RemoveDevicesRequest removeRequest);

    public ResponseEvent getEventByProgramCodeEventCode(int programCode, int eventCode);
}
