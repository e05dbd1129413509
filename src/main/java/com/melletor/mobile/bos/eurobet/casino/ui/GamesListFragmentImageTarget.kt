/*
 * A Glide target for one games-list row's image view. A loaded drawable is stretched with FIT_XY.
 * A failed load shows the placeholder resource centred with FIT_CENTER.
 */
package com.melletor.mobile.bos.eurobet.casino.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melletor.mobile.bos.eurobet.R

internal class GamesListFragmentImageTarget(
    private val holder: GamesListFragment.ViewHolder
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The scale type is set before the image on each outcome, so the view never keeps a mode
        // left over from the other outcome.
        holder.iv.scaleType = ImageView.ScaleType.FIT_XY
        holder.iv.setImageDrawable(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // The fallback is centred rather than stretched like loaded images.
        holder.iv.scaleType = ImageView.ScaleType.FIT_CENTER
        holder.iv.setImageResource(R.drawable.ic_placeholder)
    }

    /**
     * The loaded drawable is taken off the view and the given placeholder shown instead.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        holder.iv.setImageDrawable(placeholder)
    }

}
