package com.melletor.mgp.bpt.dto.streaming;

import java.io.Serializable;

/**
 * An event of the Perform streaming service.
 */
public class PerformEvent implements Serializable {

    private static final long serialVersionUID = 3624987376207706473L;

    @Override
    public String toString() {
        return "PerformEvent{}";
    }
}
