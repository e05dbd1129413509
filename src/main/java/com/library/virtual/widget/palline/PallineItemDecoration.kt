package com.library.virtual.widget.palline

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the palline grids: half of each divider size on every side of an item, so neighbours end up
 * one horizontal (vertical) divider apart.
 */
class PallineItemDecoration(private val horizontalPx: Int, private val verticalPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalPx / 2, verticalPx / 2, horizontalPx / 2, verticalPx / 2)
    }
}
