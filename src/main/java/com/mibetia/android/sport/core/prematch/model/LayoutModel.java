/*
 * Marker interface with no members, implemented by the prematch list item models.
 */
package com.mibetia.android.sport.core.prematch.model;

public interface LayoutModel {
}
