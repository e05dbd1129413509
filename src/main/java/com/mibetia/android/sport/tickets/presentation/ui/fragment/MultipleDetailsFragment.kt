/*
 * Shows the detail screen of a multiple-bet ticket that arrives through navigation arguments, and
 * lets the user share it or cash it out. onCreateView inflates the data-bound layout,
 * onViewCreated subscribes to the view model's LiveData, and onActivityCreated fills the screen
 * from the arguments. updateView is the single place that maps a TicketComplete onto the views,
 * and it runs both on first display and whenever the view model publishes a reloaded ticket.
 * Cashout runs as a loop: the dialogs get this fragment as their ICashoutDialog callback,
 * confirmCashout asks the view model to cash out, and refresh reloads the ticket from the stored
 * ticket field.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.formattaDoubleConVirgola
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.core.util.TimeUtils
import com.mibetia.android.sport.dialog.DialogManager
import com.mibetia.android.sport.dialog.ui.LoadingDialog
import com.mibetia.android.sport.tickets.ICashoutDialog
import com.mibetia.android.sport.tickets.R
import com.mibetia.android.sport.tickets.TicketUtil
import com.mibetia.android.sport.tickets.databinding.TicketMultipleDetailFragmentBinding
import com.mibetia.android.sport.tickets.presentation.adapter.TicketMultiplaDetailAdapter
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel
import com.mibetia.android.sport.tickets.presentation.viewmodel.PROGRESS_MODEOFF
import com.mibetia.android.sport.tickets.presentation.viewmodel.PROGRESS_MODEON
import com.melletor.mgp.bpt.dto.ticket.GameResult
import com.melletor.mgp.bpt.dto.ticket.TicketComplete
import com.melletor.mgp.platform.account.CashableTicket
import com.melletor.mgp.util.Response
import com.melletor.nef.number.NumberConverter
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * [Fragment] per la visualizzazione del dettaglio della  multipla
 */
@AndroidEntryPoint
class MultipleDetailsFragment : Hilt_MultipleDetailsFragment(), ICashoutDialog {

    /**
     * Ticket taken from the navigation arguments in onActivityCreated. refresh dereferences it
     * with !!, so refresh must only run after that assignment.
     */
    private var ticket: TicketComplete? = null
    private lateinit var bindingDettaglio: TicketMultipleDetailFragmentBinding
    private val dettaglioMultiplaViewModel: DettaglioMultiplaViewModel by viewModels()
    private var progress: ProgressDialog? = null
    /**
     * Shared formatter that renders the ticket date as day/month/year. formatTime renders the same
     * instant as a 24-hour hour:minute.
     */
    private var formatDate: SimpleDateFormat =
        SimpleDateFormat("dd/MM/yyyy")
    private var formatTime: SimpleDateFormat = SimpleDateFormat("HH:mm")
    /**
     * Holds the most recent cashout loading dialog, so that PROGRESS_MODEOFF and onDestroyView
     * dismiss that one.
     */
    private var loadingDialog: LoadingDialog? = null

    private val args: MultipleDetailsFragmentArgs by navArgs()

    /**
     * Hilt fills this and sessionManager by field injection, so they are only usable once the
     * fragment is attached.
     */
    @Inject
    lateinit var adobeManager: AdobeManager

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        bindingDettaglio = DataBindingUtil.inflate(
            inflater,
            R.layout.ticket_multiple_detail_fragment,
            container,
            false
        )
        bindingDettaglio.viewmodelDettaglio = dettaglioMultiplaViewModel
        // Setting a lifecycle owner lets LiveData expressions in the layout update on their own
        // while the fragment is active.
        bindingDettaglio.lifecycleOwner = this
        return bindingDettaglio.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When the arguments carry no ticket, the screen pops itself off the back stack, and it
        // finishes the activity if there was nothing to pop. The title below is still set in both
        // cases.
        args.let {
            if (it.resp.ticketComplete == null) {
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            } else {
                val resp = it.resp
                ticket = resp.ticketComplete
                if (ticket == null) {
                    ticket = TicketComplete()
                    ticket!!.ticketAams = "-"
                }
                updateView(resp.ticketComplete)
                resp.ticketComplete?.let { theTicket ->
                    val betUrl = it.betUrl
                    if (betUrl != null) {
                        // The share icon appears only when a bet URL exists and at least one game
                        // result has statusId 1. An empty result list makes any() false, so the
                        // icon stays hidden.
                        val shouldDisplayShare =
                            theTicket.gameResultList.any { it.statusId == 1 }
                        if (shouldDisplayShare) {
                            val shared: ImageView =
                                requireView().findViewById(R.id.ticketShare)
                            shared.visibility = View.VISIBLE
                            shared.setOnClickListener {
                                TicketUtil.shareLink(
                                    requireActivity(),
                                    "",
                                    betUrl
                                )
                                // The analytics share event is sent on every tap, after the share
                                // call has been started.
                                adobeManager.shareBetEvent()
                            }
                        }
                    }
                }
            }
            // requireView is valid here because onActivityCreated runs after onViewCreated.
            val title: TextView = requireView().findViewById(R.id.title)
            title.text = getText(R.string.ticket_detail_title)
        }
    }

    /**
     * Init dell'observer del viewmodel
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // rather than piling up on the fragment. A reloaded ticket goes straight back through
        // updateView.
        dettaglioMultiplaViewModel.getResponseLiveDataGetTicketComplete().observe(viewLifecycleOwner, {
            updateView(it.ticketComplete)
        })
        dettaglioMultiplaViewModel.getResponseLiveDataCashOutTicket().observe(viewLifecycleOwner, {
            // A null res gives a null code, which falls into the else branch and shows the error
            // alert with a null description.
            when (it.res?.code) {
                Response.CODE_SUCCESS -> {
                    adobeManager.cashoutSuccessEvent()
                    TicketUtil.showCashOutSuccessfullCustomDialog(activity, this, sessionManager, it)
                }
                -100 -> {
                    // For code -100 the negotiation dialog compares the new cashout amount with
                    // the old one. If cashoutAmount is null, newValue is null and no dialog is
                    // shown.
                    it.res?.let { cashoutResponse ->
                        cashoutResponse.cashoutAmount?.toInt().let { newValue ->
                            if (newValue != null) {
                                val oldValue = cashoutResponse.oldCashoutAmount.toInt()
                                TicketUtil.showNegotiationCashoutDialog(
                                    activity, newValue.toLong(), oldValue.toLong(), it.ticket, this
                                )
                            }
                        }
                    }
                }
                else -> {
                    DialogManager.showAlertDialog(activity, getString(R.string.ticket_error_label), it.res?.codeDescription)
                }
            }
        })

        // Only the two PROGRESS constants have an effect. Any other value leaves the dialog as it
        // is.
        dettaglioMultiplaViewModel.progressbarGetTicket.observe(viewLifecycleOwner) {
            when (it) {
                PROGRESS_MODEON -> showProgress()
                PROGRESS_MODEOFF -> closeProgress()
            }
        }
        dettaglioMultiplaViewModel.progressbarCashOutTicket.observe(viewLifecycleOwner) {
            when (it) {
                PROGRESS_MODEON -> {
                    // Each PROGRESS_MODEON creates a new LoadingDialog and overwrites the
                    // reference, so only the latest one can be dismissed through loadingDialog.
                    val loadingCashOutLBL = resources.getString(R.string.ticket_cash_out_loading)
                    loadingDialog = LoadingDialog(requireActivity())
                    loadingDialog?.startLoadingDialog(loadingCashOutLBL, false)
                }
                PROGRESS_MODEOFF -> loadingDialog?.dismissDialog()
            }
        }
    }

    /**
     * Aggiornamento della vista.
     * @param ticketComplete Oggetto con il dettaglio del ticket da visualizzare
     */
    private fun updateView(ticketComplete: TicketComplete) {
        // The close button pops the back stack when it can and otherwise finishes the host
        // activity. The listener is set again on every refresh.
        view?.apply {
            findViewById<View>(R.id.close)?.setOnClickListener {
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
        }
        ticketComplete.apply {
            val virtual =
                requireView().findViewById<ImageView>(R.id.ticket_detail_label_virtual)
            val virtualEachWay =
                requireView().findViewById<ImageView>(R.id.ticket_detail_label_virtual_ew)

            // At most one virtual badge is visible: the each-way badge when the virtual ticket is
            // each-way, the plain badge otherwise, and neither badge for non-virtual tickets.
            if (TicketUtil.isVirtualTicket(ticketAams)) {
                if (ticketComplete.isEachWay) {
                    virtual.visibility = View.GONE
                    virtualEachWay.visibility = View.VISIBLE
                } else {
                    virtualEachWay.visibility = View.GONE
                    virtual.visibility = View.VISIBLE
                }
            } else {
                virtualEachWay.visibility = View.GONE
                virtual.visibility = View.GONE
            }

            val listview: ListView = requireView().findViewById(R.id.giocateSchedinaListView)
            // A fresh adapter is built on every updateView call, so the list always shows the
            // latest gameResultList.
            val adapter = TicketMultiplaDetailAdapter(activity)
            listview.adapter = adapter
            adapter.update(ticketComplete.gameResultList)

            val ticketAamsTV: TextView = requireView().findViewById(R.id.ticket_detail_ticket_aams)
            ticketAamsTV.text = ticketAams ?: "-"

            val dateContainer: View = requireView().findViewById(R.id.ticket_detail_datecontainer)
            val dateTV: TextView = requireView().findViewById(R.id.ticket_detail_calendar_date)
            val timeTV: TextView = requireView().findViewById(R.id.ticket_detail_time)
            // Date and time come from the same TimeUtils conversion. When the date is missing, the
            // whole date container is hidden instead of showing empty fields.
            if (date != null) {
                dateTV.text = formatDate.format(TimeUtils.getDateNoTimeZone(date))
                timeTV.text = formatTime.format(TimeUtils.getDateNoTimeZone(date))
            } else {
                dateContainer.visibility = View.GONE
            }

            val esitoLabel: TextView = requireView().findViewById(R.id.ticketEsitoLabel)
            TicketUtil.setupTicketStateView(context, esitoLabel, ticketComplete, true)
            esitoLabel.visibility = View.VISIBLE

            val quotaTotaleTV: TextView =
                requireView().findViewById(R.id.ticket_detail_quota_totale)
            // The total odds are the product of every leg's odds, built by getQuotaTotale and
            // formatted with a comma decimal separator.
            quotaTotaleTV.text = gameResultList.let {
                val quotaTotal = getQuotaTotale(it)
                quotaTotal.formattaDoubleConVirgola()
            }

            val vincita: TextView = requireView().findViewById(R.id.ticket_detail_vincita)
            val bonusTV: TextView = requireView().findViewById(R.id.ticket_detail_bonus)
            val bonusContainerView: ViewGroup = requireView().findViewById(R.id.bonusContainer)

            val cashOutVincita: TextView = requireView().findViewById(R.id.ticket_detail_vincita_cashout)
            val cashOutVincitaContainerView: View = requireView().findViewById(R.id.ticket_detail_vincita_cashout_row)
            // The cashout payout row, filled from gainReal, is shown only for statusId 5. Every
            // other status hides it.
            if (statusId == 5) {
                cashOutVincitaContainerView.visibility = View.VISIBLE
                cashOutVincita.text = "€ " + gainReal.toLong().formattaLongConVirgola()
            } else {
                cashOutVincitaContainerView.visibility = View.GONE
            }

            val gain = ticketComplete.gain
            // For statusId 3 the winnings field shows "-" instead of an amount.
            if (statusId == 3) {
                vincita.text = "-"
            } else {
                vincita.text = "€ " + gain.toLong().formattaLongConVirgola()
            }
            bonusTV.text = "€ " + bonusGain.toLong().formattaLongConVirgola()

            // The bonus row is hidden when bonusGain is exactly 0, although its text is still set
            // above.
            if (bonusGain == 0) {
                bonusContainerView.visibility = View.GONE
            } else {
                bonusContainerView.visibility = View.VISIBLE
            }

            val importo: TextView =
                requireView().findViewById(R.id.ticket_detail_importo_giocato)

            importo.text = "€ " + stake.toLong().formattaLongConVirgola()

            val cashoutDetailButtonContainer: ViewGroup =
                requireView().findViewById(R.id.cashoutDetailButtonContainer)
            val cashoutButton: TextView = requireView().findViewById(R.id.cashoutButton)
            val cashoutInfoImg: ImageView = requireView().findViewById(R.id.cashout_info_icon)

            // statusId 1: ticket in corso
            if (ticketComplete.isCashable && ticketComplete.statusId == 1) {

                // The button first shows the cashout price. The status block below may replace
                // that text with the unavailable label.
                cashoutDetailButtonContainer.visibility = View.VISIBLE
                val cashoutPrice = ticketComplete.cashoutAmount.toLong().formattaLongConVirgola()
                cashoutButton.text = resources.getString(R.string.ticket_cashout_button_txt, cashoutPrice)
                cashoutDetailButtonContainer.setOnClickListener {
                    // cashoutStatus is read at click time, so the forced value written further
                    // down is already in place. For example, cashoutAmount 0 sets the status to 1,
                    // and a tap then opens the not-available dialog instead of the cashout dialog.
                    if (ticketComplete.cashoutStatus != 1) {
                        TicketUtil.showCashoutDialog(activity, ticketComplete, this@MultipleDetailsFragment)
                    }else{
                        val title: String = getString(R.string.ticket_cashout_dialog_title)
                        val message: String = getString(R.string.ticket_cashout_not_available)
                        val txtBtnOK: String = getString(R.string.ticket_ok_caps)

                        DialogManager.showNewBrandInformationDialog(activity,
                            title, message, txtBtnOK, -1, requireActivity().getColor(R.color.ticket_win_color), null)
                    }
                }

                // Grey is the default, so any cashoutStatus other than 0 or 1 keeps grey and the
                // price text.
                var mColor = ContextCompat.getColor(requireContext(), R.color.ticket_sky_grey)
                cashoutInfoImg.visibility = View.GONE

                // cashoutStatus 1: cashout non disponibile, 0: disponibile
                if (ticketComplete.cashoutAmount == 0L) {
                    // This writes into the ticket object itself, so the forced status also stays
                    // on that instance for later reads.
                    ticketComplete.cashoutStatus = 1
                }

                when (ticketComplete.cashoutStatus) {
                    1 -> {
                        mColor = ContextCompat.getColor(requireContext(), R.color.ticket_sky_grey)
                        cashoutInfoImg.visibility = View.VISIBLE
                        cashoutButton.text = resources.getString(R.string.cashout_unavailable_txt)
                    }
                    0 -> {
                        // Status 0 uses the win color when the cashout amount is at least the
                        // stake and the fill color otherwise. For example, a stake of 10 with an
                        // amount of 12 gets the win color, and an amount of 8 gets the fill color.
                        mColor = if (ticketComplete.cashoutAmount >= ticketComplete.stake) {
                            ContextCompat.getColor(requireContext(), R.color.ticket_win_color)
                        } else {
                            ContextCompat.getColor(requireContext(), R.color.ticket_cashout_button_fill_color)
                        }
                    }
                }
                cashoutDetailButtonContainer.setBackgroundColor(mColor)
            }
            else {
                cashoutDetailButtonContainer.visibility = View.GONE
            }
        }
    }

    fun close(v: View) {

    }

    /**
     * Starts at 1.0 and multiplies in each leg's odds after NumberConverter.getAsDecimal turns the
     * stored long value into a decimal. Legs of 1.5 and 2.0 give 3.0, and an empty list returns
     * 1.0.
     */
    private fun getQuotaTotale(gameResultsList: List<GameResult>): Double {
        val converter = NumberConverter.getInstance()
        var totalQuota = 1.0
        for (gameResults in gameResultsList) {
            val quota = converter.getAsDecimal(gameResults.outcomeForecastedOdds.toLong())
            totalQuota *= quota
        }
        return totalQuota
    }


    /**
     * Cashout del ticket.
     * @param t Oggetto da passare per il cashout
     */
    private fun cashout(t: CashableTicket) {
        // The result comes back through getResponseLiveDataCashOutTicket, and its progress comes
        // through progressbarCashOutTicket.
        dettaglioMultiplaViewModel.cashOutTicketNCall(t)
    }

    /**
     * Avvio della finestra di progressbar
     */
    private fun showProgress() {
        // The dialog is indeterminate and not cancelable, so it stays until PROGRESS_MODEOFF or
        // onDestroyView dismisses it. A second call replaces the stored reference.
        progress = ProgressDialog.show(
            activity,
            getString(R.string.ticket_dialog_title),
            getString(R.string.ticket_complete_loading),
            true,
            false
        )
    }

    /**
     * Chiusura della finestra di progressbar
     */
    private fun closeProgress() {
        // Exceptions from dismiss are swallowed, so closing a dialog whose window is already gone
        // does not crash the screen.
        try {
            progress?.dismiss()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Called back by the cashout dialog once the user confirms. It records the validation event
     * before the request is sent.
     */
    override fun confirmCashout(ticket: CashableTicket) {
        adobeManager.cashoutValidationEvent()
        cashout(ticket)
    }

    override fun refreshUI() {
        refresh()
    }

    override fun cashoutSuccesfull() {
        refresh()
    }

    /**
     * The ticket is reloaded by its ticketAams and by its date formatted through TicketUtil. The
     * answer arrives on getResponseLiveDataGetTicketComplete and is redrawn by updateView.
     */
    private fun refresh() {
        ticket!!.let { theTicket ->
            val ticketAams = theTicket.ticketAams
            val strDate = TicketUtil.getStringDateForTicket(theTicket.date)
            dettaglioMultiplaViewModel.getTicketCompleteCall(ticketAams, "Scommesse", strDate)
        }
    }

    /**
     * Chiusura del dialog di caricamento del cashout
     */
    override fun onDestroyView() {
        // Both dialog kinds are dismissed here so that neither stays on screen after the
        // fragment's view is gone.
        super.onDestroyView()
        loadingDialog?.dismissDialog()
        closeProgress()
    }
}
