/*
 * Shows the detail of one system ticket received through navigation arguments. onCreateView
 * inflates the data-bound layout, wires the close button and builds a vertical container that
 * later becomes the list footer. onActivityCreated posts showDetail to a Handler and decides
 * whether to show the share button. showDetail fills the header fields and the event list through
 * buildListView, then sorts the system rows by cardinality and adds one footer row for each.
 * systemContainer and listView are shared between these steps, so the footer must exist before
 * buildListView attaches it.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.core.util.TimeUtils
import com.mibetia.android.sport.tickets.R
import com.mibetia.android.sport.tickets.TicketUtil
import com.mibetia.android.sport.tickets.databinding.TicketSystemDetailFragmentBinding
import com.mibetia.android.sport.tickets.presentation.adapter.TicketSystemDetailAdapter
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioSistemaViewModel
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete
import com.melletor.mgp.platform.account.CashableTicket
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class SystemDetailFragment : Hilt_SystemDetailFragment() {

    @Inject
    lateinit var adobeManager: AdobeManager

    private var systemContainer: LinearLayout? = null

    private var listView: ListView? = null

    private var mDetailAdapter: TicketSystemDetailAdapter? = null

    private lateinit var binding: TicketSystemDetailFragmentBinding

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment.
     */
    private val handler = Handler()
    /**
     * Navigation arguments carrying the ticket response (resp) and an optional betUrl used for
     * sharing.
     */
    private val args: SystemDetailFragmentArgs by navArgs ()
    private val dettaglioSistemaViewModel: DettaglioSistemaViewModel by viewModels()

    private val formatDate = SimpleDateFormat("dd/MM/yyyy")
    private val formatTime = SimpleDateFormat("HH:mm")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<TicketSystemDetailFragmentBinding>(
            inflater,
            R.layout.ticket_system_detail_fragment,
            container,
            false
        )
        binding = b

        b.viewmodel = dettaglioSistemaViewModel

        val root = b.root

        // close dettaglio ricevuta
        val close = root.findViewById<View>(R.id.close)
        close.setOnClickListener {
            // popBackStack returns false when there is nothing left to pop, and then the whole
            // activity is closed instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
        listView = root.findViewById(R.id.giocateSchedinaListView)

        // Footer container for the per-system rows. It uses AbsListView.LayoutParams because
        // ListView lays out its header and footer views with that type.
        systemContainer = LinearLayout(activity)
        systemContainer!!.orientation = LinearLayout.VERTICAL
        val lp = AbsListView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        systemContainer!!.layoutParams = lp
        // Dividers are drawn only between rows, not above the first row or below the last one.
        systemContainer!!.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        systemContainer!!.dividerDrawable =
            resources.getDrawable(R.drawable.ticket_system_detail_footer_bkg)

        root.findViewById<ViewGroup>(R.id.quotaTotaleContainer).visibility = View.GONE

        val title = root.findViewById<TextView>(R.id.title)
        title.text = getText(R.string.ticket_detail_title)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val systemTicketComplete = args.resp

        // showDetail runs in a later main-thread message rather than inline. It reads the response
        // from args again, so the value captured here is only its argument.
        handler.post{ showDetail(systemTicketComplete) }

        /*
        * Cerco i gettoni attivi per mostrare il pulsante di sharing
        * */
        val spalmati = mutableListOf<SystemBetGameResult>()
        // Collects the game results of every event whose betGameStatus is 1. The share button
        // appears only if at least one exists and betUrl is non-null.
        systemTicketComplete.ticketComplete.systemEventResultList.forEach {
            spalmati.addAll(it.systemBetGameResultList.filter { gameResult ->  gameResult.betGameStatus == 1 }.toList())
        }

        args.betUrl?.let { betUrl ->

            if (spalmati.isNotEmpty()) {
                val shareButton = requireView().findViewById<ImageView>(R.id.ticketShare)
                shareButton.visibility = View.VISIBLE
                shareButton.setOnClickListener {

                    TicketUtil.shareLink(
                        requireActivity(),
                        "",
                        betUrl
                    )

                    // using AdobeManager for send data Adobe
                    adobeManager.shareBetEvent()
                }
            }
        }
    }

    private fun showDetail(systemData: ResponseSystemTicketComplete) {
        buildListView(systemData.ticketComplete.bonusGain.toLong())
        val systemResults = systemData.ticketComplete.systemResultList
        // Sorts the response's own list in place, ascending by cardinality, so rows with
        // cardinalities 4, 2 and 3 are shown as 2, 3 and 4.
        systemResults.sortWith { rowA, rowB -> rowA.cardinality.compareTo(rowB.cardinality) }

        buildSystemView(systemResults)
    }


    private fun buildListView(bonus: Long) {
        // Reads the ticket straight from the navigation arguments; only the bonus comes in as a
        // parameter.
        val resp = args.resp!!

        val details = resp.ticketComplete
        val bonusContainer = requireView().findViewById<ViewGroup>(R.id.bonusContainer)

        val ticketNumber = requireView().findViewById<TextView>(R.id.ticket_detail_ticket_aams)
            ticketNumber.text = details.ticketAams


        val ticketState = requireView().findViewById<TextView>(R.id.ticketEsitoLabel)
        TicketUtil.setupTicketStateView(
            context,
            ticketState,
            details as CashableTicket,
            true
        )
        ticketState.visibility = View.VISIBLE

        //############## Gestione icona Virtual #######################//
        val imageVirtual = requireView().findViewById<ImageView>(R.id.ticket_detail_label_virtual)
        val imageVirtualEW = requireView().findViewById<ImageView>(R.id.ticket_detail_label_virtual_ew)
        // For virtual tickets, exactly one of the two icons is shown, the each-way one when
        // isEachWay is true. For other tickets, both icons are hidden.
        if (TicketUtil.isVirtualTicket(details.ticketAams)) {
            if (details.isEachWay) {
                imageVirtual.visibility = View.GONE
                imageVirtualEW.visibility = View.VISIBLE
            } else {
                imageVirtualEW.visibility = View.GONE
                imageVirtual.visibility = View.VISIBLE
            }
        } else {
            imageVirtualEW.visibility = View.GONE
            imageVirtual.visibility = View.GONE
        }

        //############################################################//

        val dataContainer = requireView().findViewById<View>(R.id.ticket_detail_datecontainer)
        val dateTextView = requireView().findViewById<TextView>(R.id.ticket_detail_calendar_date)
        val timeTextView = requireView().findViewById<TextView>(R.id.ticket_detail_time)
        if (details.date != null) {
            // Date and time come from the same converted value and are shown as day/month/year and
            // 24-hour hour:minute. With no date, the whole date block is hidden.
            dateTextView.text = formatDate.format(TimeUtils.getDateNoTimeZone(details.date))
            timeTextView.text = formatTime.format(TimeUtils.getDateNoTimeZone(details.date))
        } else {
            dataContainer.visibility = View.GONE
        }

        val vincitaTotale = requireView().findViewById<TextView>(R.id.ticket_detail_vincita)
        val importoBonus = requireView().findViewById<TextView>(R.id.ticket_detail_bonus)
        // The bonus text is always filled, but its container is visible only when the bonus is
        // non-zero.
        importoBonus.text = getString(R.string.ticket_stake, bonus.toLong().formattaLongConVirgola())

        if (bonus == 0L) {
            bonusContainer.visibility = View.GONE
        } else {
            bonusContainer.visibility = View.VISIBLE
        }

        val win = details.gain

        // set VincitaTotale = "-" for ticket with statusId 3
        if (details.statusId == 3) {
            vincitaTotale.text = "-"
        } else vincitaTotale.text = getString(R.string.ticket_stake, win.toLong().formattaLongConVirgola())

        val textGiocato = requireView().findViewById<TextView>(R.id.ticket_detail_importo_giocato)
        textGiocato.text = getString(R.string.ticket_stake, details.stake.toLong().formattaLongConVirgola())

        mDetailAdapter = TicketSystemDetailAdapter(
            activity, args.resp!!.ticketComplete.systemEventResultList
        )

        // The footer is added before the adapter is set, an order that older ListView versions
        // require. Each call adds the footer again.
        listView!!.addFooterView(systemContainer)
        listView!!.adapter = mDetailAdapter
    }

    private fun buildSystemView(systemResults: ArrayList<SystemCardinality.SystemResult>) {

        for (systemResult in systemResults) {
            // Each row is inflated with systemContainer as parent so it gets that container's
            // layout params. attachToRoot is false, so the row is added explicitly at the end of
            // the loop.
            val vi = LayoutInflater.from(activity)
            val v = vi.inflate(
                R.layout.ticket_system_detail_cardinality_layout,
                systemContainer,
                false
            )

            val cardinalityText = v.findViewById<TextView>(R.id.cardinalityTxt)
            // The label starts with the number of bets, followed by the text TicketUtil builds
            // from that number and the cardinality.
            cardinalityText.text = systemResult.multiBetNumber
                .toString() + " " + TicketUtil.createSystemCardinalityLabel(
                systemResult.multiBetNumber,
                systemResult.cardinality,
                activity
            )

            val importo = v.findViewById<TextView>(R.id.systemImporto)
            importo.text =
                getString(R.string.ticket_importo_content, systemResult.stake.toLong().formattaLongConVirgola())

            val totale = v.findViewById<TextView>(R.id.systemTotale)
            // Total stake of the system is the number of bets times the stake of each bet, e.g. 10
            // bets at 100 give 1000, before formatting.
            val totalVal = systemResult.multiBetNumber * systemResult.stake
            totale.text = getString(R.string.total_content, totalVal.toLong().formattaLongConVirgola())

            val vincitaMax = v.findViewById<TextView>(R.id.systemVincitaMaxMin)
            // One text holds both the minimum and the maximum win, in that order.
            vincitaMax.text = getString(
                R.string.ticket_system_min_max_win,
                systemResult.minWin.toLong().formattaLongConVirgola(),
                systemResult.maxWin.toLong().formattaLongConVirgola()
            )

            systemContainer!!.addView(v)
        }
    }

    /**
     * Returns true as soon as any system has cardinality c, and false for an empty list.
     */
    private fun isSystemInBet(c: Int, systemResults: ArrayList<SystemCardinality.SystemResult>): Boolean {
        var result = false
        for (system in systemResults) {
            if (system.cardinality == c) {
                result = true
                break
            }
        }
        return result
    }
}
