package com.mibetia.android.sport.core.extensions.activity

import android.content.Context
import android.widget.Toast

/** Shows [message] for [duration] (Toast.LENGTH_SHORT or Toast.LENGTH_LONG). */
fun toast(context: Context, message: String?, duration: Int) {
    Toast.makeText(context, message.orEmpty(), duration).show()
}
