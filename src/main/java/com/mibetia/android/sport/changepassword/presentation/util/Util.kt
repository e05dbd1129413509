package com.mibetia.android.sport.changepassword.presentation.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

object Util {

    /**
     * Mostra la tastiera
     * @param view Vista sulla quale si attiva la tastiera
     * @param millisDelay millisecondi di ritardo per la chiamata al getSystemService
     * @param context Contesto di riferimento del servizio della tastiera
     */
    fun openKeyboard(view: View, millisDelay: Long, context: Context) {
        // The service lookup and showSoftInput both run after millisDelay on the view's message
        // queue, not at call time.
        view.postDelayed({
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }, millisDelay)
    }

    /**
     * Mostra un toast con durata sempre pari a `Toast.LENGTH_LONG`.
     */
    fun showToast(message: String?, context: Context?) {
        if (context != null && message != null) {
            // Built with LENGTH_SHORT and then overridden, so the toast always shows with
            // LENGTH_LONG. A null message or context shows nothing.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                duration = Toast.LENGTH_LONG
                show()
            }
        }
    }
    /**
     * Metodo di estensione che permette, all'interno dei fragment, di osservare un oggetto
     * dentro un LiveData<Event<T>>
     * @param T il tipo dell'oggetto da osservare
     * @param source il LiveData<Event<T>> dove viene cercato l'oggetto da osservare
     * @param consume se è impostato a `true` in caso di sorgente con valore già gestito non viene eseguito il
     * callback, altrimenti viene eseguito il callback con il valore già gestito
     * @param block l'action da eseguire con il contenuto della sorgente
     */
    fun <T> Fragment.observeEvent(
        source: LiveData<Event<T>>?,
        consume: Boolean = true,
        block: (T) -> Unit
    ) {
        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed. A null source registers nothing.
        source?.observe(
            viewLifecycleOwner,
            EventObserver(consumeEvent = consume, block = block)
        )
    }
}
