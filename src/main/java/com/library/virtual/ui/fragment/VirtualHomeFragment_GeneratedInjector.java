/*
 * Declares the method that injects the members of a VirtualHomeFragment.
 */
package com.library.virtual.ui.fragment;

public interface VirtualHomeFragment_GeneratedInjector {
    void injectVirtualHomeFragment(VirtualHomeFragment virtualHomeFragment);
}
