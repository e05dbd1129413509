/*
 * Contract queried and updated per system cardinality: selection and error checks, bet count,
 * stake updates, and adding or removing cardinalities.
 */
package com.library.virtual.interfaces;

public interface SystemCardinalityChangeListener {
    boolean isCardinalitySelected(int cardinality);
    boolean isCardinalityWithErrorSelected(int cardinality);
    int getBetsNumber();
    void updateSystemStake(int cardinality, long pay);
    void addCardinality(int cardinality);
    void removeCardinality(int cardinality);
}
