/*
 * Adds a horizontal margin before the first stepper item and after the last one, and leaves middle
 * items with no offset.
 */
package com.melletor.mobile.bos.eurobet.promozioni.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.promozioni.adapter.PromoDetailNpsStepperAdapter

class NpsDetailFragmentStepperItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // getDimension returns pixels as a float, and toInt below truncates it.
        val margin = parent.context.resources.getDimension(R.dimen.nps_step_item_horizontal_margin)
        val position = parent.getChildAdapterPosition(view)
        // The count comes only from a PromoDetailNpsStepperAdapter. With any other adapter, or
        // none, it is 0, so the last-item branch compares against -1.
        val itemCount = parent.adapter.let {
            when(it){
                is PromoDetailNpsStepperAdapter -> it.itemCount
                else -> 0
            }
        }
        // With a single item, position 0 matches the first branch only, so that item gets a left
        // margin but no right one.
        when (position) {
            0 -> {
                outRect.left = margin.toInt()
            }
            itemCount -1 -> {
                outRect.right = margin.toInt()
            }
            else -> {
                // no action needed
            }
        }
    }
}
