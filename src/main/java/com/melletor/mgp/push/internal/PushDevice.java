/*
 * Serializable data holder that adds a list of PushType values to the fields inherited from
 * Device; toString prints that list first and then appends the Device text.
 */
package com.melletor.mgp.push.internal;

import java.io.Serializable;
import java.util.List;

public class PushDevice extends Device implements Serializable {
    private static final long serialVersionUID = -2232149106823115045L;

    private List<PushType> pushTypeList;

    public List<PushType> getPushTypeList() {
        return pushTypeList;
    }

    public void setPushTypeList(List<PushType> pushTypeList) {
        this.pushTypeList = pushTypeList;
    }

    @Override
    public String toString() {
        return "PushDevice{" +
                "pushTypeList=" + pushTypeList +
                "} " + super.toString();
    }
}
