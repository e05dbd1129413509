/*
 * Single-method callback interface whose onImportoPuntataChanged takes no arguments and returns
 * nothing.
 */
package com.melletor.mobile.bos.eurobet.live;

public interface PuntataChangeListener {

	public void onImportoPuntataChanged();

}
