/*
 * Game subtype adding one help description string; toString prints that field first, then Game's
 * own string form, and the class adds no other behaviour.
 */
package com.melletor.mgp.bpt.dto.live;

import com.melletor.mgp.bpt.dto.Game;

import java.io.Serializable;

public class RapidGame extends Game implements Serializable {

    private String helpDescription;

    public String getHelpDescription() {
        return helpDescription;
    }

    public void setHelpDescription(String helpDescription) {
        this.helpDescription = helpDescription;
    }

    @Override
    public String toString() {
        return "RapidGame{" +
                "helpDescription='" + helpDescription + '\'' +
                "} " + super.toString();
    }
}
