/*
 * Declares an empty interface that types can implement without adding any members.
 */
package com.library.virtual.widget.palline.interfaces

interface PallineBetItem {
}
