package com.melletor.mobile.bos.eurobet.betslip.util

import android.graphics.Paint
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melletor.mobile.bos.eurobet.R

/**
 * Clearing masks with the inverted flag so other paint flags stay set while strike-through is
 * removed.
 */
fun TextView.cancel(cancel: Boolean){
    if(cancel) {
        //Apply strike through to textView
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        //Apply gray color to unavailable event
        setTextColor(ContextCompat.getColor(context, R.color.medium_gray))
    }else{
        //Remove strike through to textView
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        //Apply blue color to available event
        setTextColor(ContextCompat.getColor(context, R.color.blue))
    }
}
