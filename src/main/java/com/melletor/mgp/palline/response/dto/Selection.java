/*
 * Serializable with no fields of its own; toString always returns the fixed text "Selection{}".
 */
package com.melletor.mgp.palline.response.dto;

import java.io.Serializable;

/**
 * A lottery-ball bet.
 */
public class Selection implements Serializable {

    private static final long serialVersionUID = 751502506990054416L;

    @Override
    public String toString() {
        return "Selection{}";
    }
}
