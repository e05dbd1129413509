/*
 * Creates a new PallineSessionManager for each instance, so every delegating view has its own
 * session.
 */
package com.library.virtual.widget.palline

import android.content.Context
import com.library.virtual.widget.palline.viewmodel.PallineSessionManager

class ViewModelInjector(private val context: Context) :
        ViewModelAccessor {

    override var sessionManager: PallineSessionManager = PallineSessionManager()

}
