/*
 * Serializable request body carrying the cloudIDs list; the setter stores the caller's ArrayList
 * reference as is and the getter returns that same reference, so later edits to it show through.
 */
package com.melletor.mgp.push.internal;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoveDevicesRequest implements Serializable {
    private static final long serialVersionUID = 5620099017046970552L;

    private ArrayList<String> cloudIDs;

    public ArrayList<String> getCloudIDs() {
        return cloudIDs;
    }

    public void setCloudIDs(ArrayList<String> cloudIDs) {
        this.cloudIDs = cloudIDs;
    }

    @Override
    public String toString() {
        return "RemoveDevicesRequest{" +
                "cloudIDs=" + cloudIDs +
                '}';
    }
}
