package com.mibetia.android.sport.changepassword.presentation.util

/**
 * One-shot wrapper for LiveData values that must be handled once (navigation, dialogs):
 * [getContentIfNotHandled] hands the content out the first time only, [peekContent] always.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
