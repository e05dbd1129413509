/*
 * A frame layout whose size does not depend on its parent: half the screen width wide, and that
 * width divided by 1.45 high. Each constructor computes both sizes from the display metrics, and
 * onMeasure then imposes them.
 */
package com.melletor.mobile.bos.eurobet.casino.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CasinoGameTile : FrameLayout {

    private var halfWidth: Int = 0
    private var viewHeight: Float = 0f

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val displayMetrics = resources.displayMetrics
        halfWidth = displayMetrics.widthPixels / 2

        // For example, a 1080-pixel-wide screen gives halfWidth 540 and viewHeight about 372.4,
        // which becomes 372 when measured.
        viewHeight = halfWidth / 1.45f
    }

    private fun settingParams() {
        layoutParams.width = halfWidth
        layoutParams.height = viewHeight.toInt()
    }

    constructor(context: Context) : super(context) {
        val displayMetrics = resources.displayMetrics
        halfWidth = displayMetrics.widthPixels / 2

        viewHeight = halfWidth / 1.45f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val displayMetrics = resources.displayMetrics
        halfWidth = displayMetrics.widthPixels / 2

        viewHeight = halfWidth / 1.45f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The incoming specs are discarded and replaced with EXACTLY specs, so layout_width and
        // layout_height from XML or the parent have no effect on the tile.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(halfWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight.toInt(), MeasureSpec.EXACTLY)
        )
    }
}
