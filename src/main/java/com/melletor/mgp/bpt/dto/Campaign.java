package com.melletor.mgp.bpt.dto;

import java.io.Serializable;

/**
 * A promotional campaign listed in the base data.
 */
public class Campaign implements Serializable {

    private static final long serialVersionUID = -731980683162040450L;

    @Override
    public String toString() {
        return "Campaign{}";
    }
}
