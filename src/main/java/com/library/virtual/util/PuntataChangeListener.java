/*
 * A callback fired when the user confirms or leaves the stake amount input.
 */
package com.library.virtual.util;

public interface PuntataChangeListener {
	
	void onImportoPuntataChanged();

}
