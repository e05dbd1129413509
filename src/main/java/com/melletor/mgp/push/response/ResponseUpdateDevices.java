/*
 * Response subtype adding no state, only a public status constant and its serialization id.
 */
package com.melletor.mgp.push.response;

import com.melletor.mgp.util.Response;

public class ResponseUpdateDevices extends Response {

    public static final int CODE_INVALID_DEVICE_ID_NEED_TO_UPDATE = -10;

    private static final long serialVersionUID = -972036117156164428L;
}
