/*
 * An empty final class whose only member is a public no-argument constructor.
 */
package com.dalleren.android.zxingfragmentlib;

public final class Manifest {

    public Manifest() {
    }
}
