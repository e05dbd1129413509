/*
 * Serializable holder for one table's seven int settings, all 0 until set, with plain accessors
 * and a toString that lists every field.
 */
package com.melletor.mgp.roulette;

import java.io.Serializable;

public class Table implements Serializable{

	/**
	 * Kept fixed so instances serialized earlier still deserialize; changing it makes Java reject
	 * those streams with InvalidClassException.
	 */
	private static final long serialVersionUID = 6380469052155066445L;

	private int current;
    private int id;
    private int inMin;
    private int maxs;
    private int mins;
    private int outMin;
    /**
     * Declared last but given the first getter and setter pair; toString still prints it last,
     * after outMin.
     */
    private int pienoMax;

    public int getPienoMax() {
        return pienoMax;
    }

    public void setPienoMax(int pienoMax) {
        this.pienoMax = pienoMax;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInMin() {
        return inMin;
    }

    public void setInMin(int inMin) {
        this.inMin = inMin;
    }

    public int getMaxs() {
        return maxs;
    }

    public void setMaxs(int maxs) {
        this.maxs = maxs;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }

    public int getOutMin() {
        return outMin;
    }

    public void setOutMin(int outMin) {
        this.outMin = outMin;
    }

    @Override
    public String toString() {
        // Starts with Object's class-name-and-hash text because the superclass is Object.
        return super.toString() + "::Table{" +
                "current=" + current +
                ", id=" + id +
                ", inMin=" + inMin +
                ", maxs=" + maxs +
                ", mins=" + mins +
                ", outMin=" + outMin +
                ", pienoMax=" + pienoMax +
                '}';
    }
}
