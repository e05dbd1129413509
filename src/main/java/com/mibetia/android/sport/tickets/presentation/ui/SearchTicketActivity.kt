/*
 * Screen that copies the ticket extras it was started with into a Bundle and uses that Bundle as
 * the start arguments of the search_tickets navigation graph. The layout must be set first because
 * the nav host looked up by findNavController lives in it.
 */
package com.mibetia.android.sport.tickets.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.mibetia.android.sport.tickets.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchTicketActivity : Hilt_SearchTicketActivity() {

    private var type = -1
    private var idAAMS: String? = null
    private var betUrl: String? = null
    private var date: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ticket_search_ticket_home)

        // Without extras, isCashout stays false, type stays -1, idAAMS and betUrl stay null, and
        // date stays null, so no date is forwarded.
        var isCashout = false
        if (intent.extras != null) {
            isCashout = intent.extras!!.getBoolean("cashout", false)
            type = intent.extras!!.getInt("ticket.preview.type")
            idAAMS = intent.extras!!.getString("ticket.idaams")
            // When extras exist, a missing key reads as 0, so date is non-null and a 0 date is
            // still forwarded.
            date = intent.extras!!.getLong("ticket.date")
            betUrl = intent.extras!!.getString("ticket.bet.url")
        }

        val controller = findNavController(R.id.nav_host_fragment)

        val bundle = Bundle()
        bundle.putBoolean("cashout", isCashout)
        bundle.putInt("ticket.preview.type", type)
        bundle.putString("ticket.idaams", idAAMS)
        bundle.putString("ticket.bet.url", betUrl)
        date?.let { bundle.putLong("ticket.date", it) }

        controller.setGraph(R.navigation.search_tickets, bundle)
    }
}
