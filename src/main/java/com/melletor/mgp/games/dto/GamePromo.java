package com.melletor.mgp.games.dto;

import java.io.Serializable;

/**
 * Class for the promotion of an App.
 */
public class GamePromo implements Serializable {

    private static final long serialVersionUID = -2765771349749927555L;

    /**
     * Must be set before equals or hashCode is called, as both read its id.
     */
    private App availableApp;
    private int primoPiano;
    private boolean visible;

    /**
     * Get the available App.
     *
     * @return the available App
     */
    public App getAvailableApp() {
        return availableApp;
    }

    /**
     * Set the available App.
     *
     * @param availableApp - the available App
     */
    public void setAvailableApp(App availableApp) {
        this.availableApp = availableApp;
    }

    /**
     * @return the status of the primo piano.
     * It defines if the app is a primo piano element.
     * 0: False, 1: HomePage, 2: Primo piano
     */
    public int getPrimoPiano() {
        return primoPiano;
    }

    /**
     * @param primoPiano the status of the primo piano to set.
     * It defines if the app is a primo piano element.
     * 0: False, 1: HomePage, 2: Primo piano
     */
    public void setPrimoPiano(int primoPiano) {
        this.primoPiano = primoPiano;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Return true if and only if the availableApp app inside this object has the same
     * id of the availableApp object passed as parameter.<br>
     * It does not check the content of the object.
     *
     * @param o - object to check
     * @return true if and only if the availableApp app inside this object has the same
     * id of the availableApp object passed as parameter
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GamePromo)) return false;

        GamePromo gamePromo = (GamePromo) o;

        // Only the app id is compared. Two promos for the same app with different primoPiano or
        // visible values are equal, so a Set keeps only one of them.
        return (this.availableApp.getId() == gamePromo.availableApp.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the app id itself is the hash, so app id 42 hashes to 42.
        return availableApp.getId();
    }

    @Override
    public String toString() {
        return "GamePromo{" +
                ", availableApp=" + availableApp +
                ", primoPiano=" + primoPiano +
                ", visible=" + visible +
                '}';
    }
}
