/*
 * Serializable with no fields of its own; toString always returns the fixed text "PushType{}".
 */
package com.melletor.mgp.push.internal;

import java.io.Serializable;

/**
 * A kind of push notification.
 */
public class PushType implements Serializable {

    private static final long serialVersionUID = 1859715494464243194L;

    @Override
    public String toString() {
        return "PushType{}";
    }
}
