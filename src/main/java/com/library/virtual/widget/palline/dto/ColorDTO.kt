/*
 * Equality and hashing use only colorName, so two entries that differ only in color count as the
 * same item.
 */
package com.library.virtual.widget.palline.dto

import com.library.virtual.widget.palline.interfaces.PallineBetItem

data class ColorDTO(
    val colorName: String,
    val color: String
) : PallineBetItem {
    override fun hashCode(): Int {
        return colorName.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is ColorDTO && colorName == other.colorName
    }
}
