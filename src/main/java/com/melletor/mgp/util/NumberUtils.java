/*
 * Boxes an int array into a new ArrayList in the same order. Null input gives null, and an empty
 * array gives an empty list.
 */
package com.melletor.mgp.util;

import java.util.ArrayList;

public class NumberUtils {

    public static ArrayList<Integer> asArrayList(int[] ai) {
        ArrayList<Integer> tmpList;
        if (ai != null) {
            tmpList = new ArrayList<Integer>();
            for (int a : ai) {
                tmpList.add(a);
            }
        } else {
            tmpList = null;
        }
        return tmpList;
    }
}
