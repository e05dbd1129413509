/*
 * Lets views expose a PallineSessionManager through Kotlin interface delegation.
 */
package com.library.virtual.widget.palline

import com.library.virtual.widget.palline.viewmodel.PallineSessionManager

interface ViewModelAccessor {
    var sessionManager: PallineSessionManager
}
