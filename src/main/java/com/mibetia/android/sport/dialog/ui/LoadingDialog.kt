/*
 * Shows a progress dialog with a message over the given activity and keeps a reference to the last
 * one shown. Both start methods first dismiss any dialog still referenced and then build a new one
 * from the same layout. Repeated calls therefore replace the dialog instead of stacking them.
 * dismissDialog closes whichever dialog was shown last.
 */
package com.mibetia.android.sport.dialog.ui

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.mibetia.android.sport.dialog.R

class LoadingDialog(private val activity: Activity) {

    private var alertDialog: AlertDialog? = null

    fun startLoadingDialog(progressText: String, dismissable: Boolean = true) {
        // Closes the previous dialog first, because reassigning the field would otherwise leave it
        // on screen with nothing able to close it.
        alertDialog?.dismiss()
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = activity.layoutInflater
        val dialogView = inflater.inflate(R.layout.sport_base_loading_dialog, null)
        val progressTextView = dialogView.findViewById<TextView>(R.id.progressTextView)

        progressTextView.text = progressText

        builder.setView(dialogView)
        // When dismissable is false, the back key and outside taps cannot close the dialog, so
        // only dismissDialog can.
        builder.setCancelable(dismissable)

        alertDialog = builder.create()
        alertDialog!!.show()
    }

    fun startLoadingDialogWithTitle(progressText: String, title:String, dismissable: Boolean = true) {
        alertDialog?.dismiss()
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater = activity.layoutInflater
        // The title is the only difference from startLoadingDialog.
        builder.setTitle(title)
        val dialogView = inflater.inflate(R.layout.sport_base_loading_dialog, null)
        val progressTextView = dialogView.findViewById<TextView>(R.id.progressTextView)

        progressTextView.text = progressText

        builder.setView(dialogView)
        builder.setCancelable(dismissable)

        alertDialog = builder.create()
        alertDialog!!.show()
    }

    /**
     * Does nothing if no dialog was ever started. The reference is kept afterwards, so a later
     * call dismisses the same dialog again.
     */
    fun dismissDialog() {
        alertDialog?.dismiss()
    }
}
