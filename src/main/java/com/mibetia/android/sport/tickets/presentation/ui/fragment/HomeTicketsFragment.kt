/*
 * Shows the user's bets for a chosen date range, splits them into open and closed tabs with an
 * optional cashout filter, and opens a ticket's detail or a promo when a row is tapped. onCreate
 * reads the promo, restores or initialises the dates, tab and filter, and takes any preview ticket
 * from the arguments. onViewCreated wires the views, builds the request parameters, registers the
 * observers and may request that preview ticket; onResume loads the list while loadBets is set.
 * Each successful list response is stored in responseTickets, and syncDataWithFilter rebuilds the
 * adapter's rows from it, so tab or filter changes refilter without a new call. A cashout goes
 * from the adapter to cashout, then a dialog, then confirmCashout and the view model, and its
 * result comes back through the cashout observer.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.BrowserManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.activity.toast
import com.mibetia.android.sport.core.extensions.view.setSafeOnClickListener
import com.mibetia.android.sport.dialog.DialogManager
import com.mibetia.android.sport.dialog.ui.LoadingDialog
import com.mibetia.android.sport.tickets.ICashoutDialog
import com.mibetia.android.sport.tickets.R
import com.mibetia.android.sport.tickets.TicketUtil
import com.mibetia.android.sport.tickets.databinding.TicketSeachTicketLayoutBinding
import com.mibetia.android.sport.tickets.domain.dto.CustomResponseCashout
import com.mibetia.android.sport.tickets.presentation.adapter.TicketsListAdapter
import com.mibetia.android.sport.tickets.presentation.viewmodel.PROGRESS_MODE_OFF
import com.mibetia.android.sport.tickets.presentation.viewmodel.PROGRESS_MODE_ON
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel
import com.google.android.material.tabs.TabLayout
import com.melletor.mgp.bpt.dto.ticket.Ticket
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete
import com.melletor.mgp.platform.account.AbstractTicket
import com.melletor.mgp.platform.account.CashableTicket
import com.melletor.mgp.platform.account.ResponsePolyTicket
import com.melletor.mgp.promo.AppPromoCommercial
import com.melletor.mgp.promo.Promo
import com.melletor.mgp.promo.WebPromoCommercial
import com.melletor.mgp.util.Response

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Displays user tickets
 */
@AndroidEntryPoint
class HomeTicketsFragment : Hilt_HomeTicketsFragment(), TicketsListAdapter.CashoutListener, View.OnClickListener,
    AdapterView.OnItemClickListener, TabLayout.OnTabSelectedListener, CompoundButton.OnCheckedChangeListener,
    ICashoutDialog {
    /**
     * Hilt fills these injected fields in onAttach, so they can be used from onCreate on.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var promoManager: PromoManager

    @Inject
    lateinit var browserManager: BrowserManager

    @Inject
    lateinit var adobeManager: AdobeManager
    /**
     * Assigned in onCreateView, so it may only be read once the view exists.
     */
    private lateinit var binding: TicketSeachTicketLayoutBinding
    /**
     * When true, onResume sends the list request and clears the flag. It is cleared when a preview
     * ticket is requested and set again after navigating to a detail screen, so the list reloads
     * on return.
     */
    private var loadBets = true
    /**
     * Request date strings built by updateRequestParams, as year-month-day with the month shifted
     * to 1-based and nothing zero-padded: month index 0 and day 5 end in "-1-5".
     */
    private var paramRequestTicketsFrom: StringBuilder? = null
    private var paramRequestTicketsTo: StringBuilder? = null
    /**
     * View references are taken from the binding in each onViewCreated and point at the current
     * view.
     */
    private var scommesseList: ListView? = null
    private var emptyTextView: TextView? = null
    private var mPickDateFrom: Button? = null
    private var mPickDateTo: Button? = null
    private lateinit var cashoutFilter: SwitchCompat
    private lateinit var tabs: TabLayout
    /**
     * Last ticket list from a successful response; null until the first one arrives.
     * syncDataWithFilter reads it on every tab or filter change.
     */
    private var responseTickets: ArrayList<CashableTicket?>? = null
    private var loadingDialog: LoadingDialog? = null

    // date from
    private var mYearFrom = 0
    /**
     * Months here are zero-based like Calendar's; only the displayed and requested text adds one.
     */
    private var mMonthFrom = 0
    private var mDayFrom = 0

    // date to
    private var mYearTo = 0
    private var mMonthTo = 0
    private var mDayTo = 0
    /**
     * 0 is the open tab and 1 the closed tab, matching the order the tabs are added and OPEN_BETS
     * and CLOSED_BETS.
     */
    private var currTabPosition = 0

    /**
     * Created in onCreate and set to null in onDetach, so it survives view recreation but not
     * detachment.
     */
    private var listAdapter: TicketsListAdapter? = null
    /**
     * Both Calendars are created once and updateRequestParams only sets year, month and day on
     * them. Their hour, minute and millisecond stay as they were when the fragment was created;
     * dayFrom is created first, so on the same date dayTo is never before it.
     */
    private var dayFrom = Calendar.getInstance()
    private var dayTo = Calendar.getInstance()
    /**
     * Cashout-only filter state. It is restored from saved state or taken from the "cashout"
     * argument, then mirrored by the switch.
     */
    private var cashoutFilterStatus = false
    /**
     * Passed as the game to every list and ticket request from this fragment.
     */
    private val selectedGame: String = SCOMMESSE_LABEL

    /**
     * Rows handed to the adapter, holding tickets and possibly the promo. It starts with only the
     * promo and is replaced by syncDataWithFilter.
     */
    private var currFilteredDataList = java.util.ArrayList<Any>()

    /**
     * First commercial of the promo section, shown among the tickets; null when that section has
     * none.
     */
    private var ticketPromo: Promo? = null

    /**
     * Pending detail request: -1 means none, 0 means getTicketComplete and 1 means
     * getSystemTicketComplete. The observers also put its value into the share link's {BET_TYPE}.
     */
    private var type = -1
    private var idAAMS: String? = null
    /**
     * Bundle.getLong gives 0 for a missing key, so on a fresh start with arguments this is never
     * null; idAAMS and type decide whether a preview is requested.
     */
    private var ticketDate: Long? = null
    private var ticketBetUrl: String? = null

    /**
     * Scoped to this fragment through viewModels(), so its LiveData outlives view recreation.
     */
    private val ricercaBigliettiViewModel: RicercaBigliettiViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get promo
        val promoCommercialSection = promoManager.findPromoCommercialSectionById(4)
        // Only the first commercial in the section is used, and only when the section and its list
        // are non-empty.
        if (promoCommercialSection != null && promoCommercialSection.promoCommercialList != null && promoCommercialSection.promoCommercialList.size != 0) {
            ticketPromo = promoCommercialSection.promoCommercialList[0] as Promo
            currFilteredDataList.add(ticketPromo!!)
        }
        // The promo is added before the adapter is built, so until the first response the list
        // shows only the promo.
        listAdapter = TicketsListAdapter(activity, currFilteredDataList, this)
        if (savedInstanceState == null) {
            initDateRange()
            currTabPosition = 0
            cashoutFilterStatus = false
        } else {
            // These keys match the ones written in onSaveInstanceState; on a fresh start,
            // initDateRange supplies the dates instead.
            mYearFrom = savedInstanceState.getInt("mYearFrom")
            mMonthFrom = savedInstanceState.getInt("mMonthFrom")
            mDayFrom = savedInstanceState.getInt("mDayFrom")
            mYearTo = savedInstanceState.getInt("mYearTo")
            mMonthTo = savedInstanceState.getInt("mMonthTo")
            mDayTo = savedInstanceState.getInt("mDayTo")
            currTabPosition = savedInstanceState.getInt("tab")
            cashoutFilterStatus = savedInstanceState.getBoolean("cashoutFilter", false)
        }
        val bundle = arguments
        // The share link's pattern also serves the tickets opened from the list, so it is read on
        // every creation.
        ticketBetUrl = bundle?.getString("ticket.bet.url")
        if (bundle != null && savedInstanceState == null) {
            // Arguments are read only on a fresh start, where their "cashout" flag (default false)
            // sets the filter. A recreation keeps the restored filter and no preview is pending.
            cashoutFilterStatus = bundle.getBoolean("cashout", false)
            type = bundle.getInt("ticket.preview.type")
            idAAMS = bundle.getString("ticket.idaams")
            ticketDate = bundle.getLong("ticket.date")
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run after the view exists, and
     * it runs again on each view recreation. The LiveData lives in the view model, so the
     * observers may be handed the last value held there.
     */
    private fun registerObserver() {
        // Observe polly tickets
        this.ricercaBigliettiViewModel.responseLiveDataPolyTickets.observe(
            viewLifecycleOwner
        ) { responsePolyTicket: ResponsePolyTicket ->
            when (responsePolyTicket.code) {
                Response.CODE_SUCCESS -> {
                    //Update tickets var
                    responseTickets = responsePolyTicket.polyTicketList
                    // An empty list shows the "no tickets" dialog, but the sync still runs so the
                    // screen shows only the promo, or the empty text when there is no promo.
                    if (responseTickets != null && (responseTickets as ArrayList<CashableTicket>).size == 0) {
                        DialogManager.showNewBrandInformationDialog(activity,
                            getString(R.string.ticket_no_tickets_found),
                            getString(R.string.ticket_no_tickets_found_msg),
                            getString(R.string.ticket_OK),
                            R.drawable.ticket_fail,
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ticket_win_color
                            ), null
                        )
                    }
                    syncDataWithFilter()
                }
                // An unauthenticated answer shows its description and closes the host activity,
                // here and in the observers below.
                Response.CODE_NOT_AUTHENTICATED -> {
                    toast(
                        requireContext(),
                        responsePolyTicket.getCodeDescription(),
                        Toast.LENGTH_LONG
                    )
                    requireActivity().finish()
                }
                else -> DialogManager.showAlertDialog(
                    activity,
                    getString(R.string.ticket_error_label),
                    getString(R.string.ticket_impossible_retrieve_data)
                )
            }
        }

        // Observe get ticket complete
        this.ricercaBigliettiViewModel.responseLiveDataGetTicketComplete
            .observe(viewLifecycleOwner) { ticketCompleteResponse: ResponseTicketComplete ->
                when (ticketCompleteResponse.code) {
                    Response.CODE_SUCCESS -> {
                        // loadBets is set so the list reloads when the user returns. reset runs
                        // after navigation because the share link above still needs idAAMS and
                        // type.
                        loadBets = true
                        val action: NavDirections = HomeTicketsFragmentDirections.actionRicercaBigliettiFragmentToDettaglioMultiplaFragment(
                            ticketCompleteResponse,
                            replaceBetShareUrlPlaceholder(ticketBetUrl, idAAMS, type.toString())
                        )
                        findNavController().navigate(action)
                        // Clearing idAAMS stops onViewCreated from requesting the preview again
                        // when this view is rebuilt on return.
                        reset()
                    }
                    Response.CODE_NOT_AUTHENTICATED -> {
                        toast(
                            requireContext(),
                            ticketCompleteResponse.codeDescription,
                            Toast.LENGTH_LONG
                        )
                        requireActivity().finish()
                    }
                    else -> DialogManager.showAlertDialog(
                        activity,
                        getString(R.string.ticket_error_label),
                        ticketCompleteResponse.codeDescription
                    )
                }
            }

        // Observe get system ticket
        this.ricercaBigliettiViewModel.responseLiveDataGetSystemTicketComplete
            .observe(viewLifecycleOwner) { ticketSystemCompleteResponse: ResponseSystemTicketComplete ->
                when (ticketSystemCompleteResponse.code) {
                    Response.CODE_SUCCESS -> {
                        // Same flow as the single-ticket observer, but the destination is the
                        // system-ticket detail.
                        loadBets = true
                        val action: NavDirections =
                            HomeTicketsFragmentDirections.actionRicercaBigliettiFragmentToDettaglioSistemaFragment(
                                ticketSystemCompleteResponse,
                                replaceBetShareUrlPlaceholder(ticketBetUrl, idAAMS, type.toString())
                            )
                        findNavController().navigate(action)
                        reset()
                    }
                    Response.CODE_NOT_AUTHENTICATED -> {
                        toast(
                            requireContext(),
                            ticketSystemCompleteResponse.codeDescription,
                            Toast.LENGTH_LONG
                        )
                        requireActivity().finish()
                    }
                    else -> DialogManager.showAlertDialog(
                        activity,
                        getString(R.string.ticket_error_label),
                        ticketSystemCompleteResponse.codeDescription
                    )
                }
            }

        // Observe cashout
        this.ricercaBigliettiViewModel.responseLiveDataCashOutTicket.observe(
            viewLifecycleOwner
        ) { customResponseCashout: CustomResponseCashout ->
            val code =
                if (customResponseCashout.res != null) customResponseCashout.res!!.code else null
            // A null res gives a null code and falls through to the generic error dialog. Code
            // -100 opens the negotiation dialog with the new amount and the old amount; if
            // cashoutAmount is null there, nothing is shown.
            if (code != null && code == Response.CODE_SUCCESS) {
                adobeManager.cashoutSuccessEvent()

                // Cashout successful
                TicketUtil.showCashOutSuccessfullCustomDialog(
                    activity,
                    this@HomeTicketsFragment,
                    sessionManager,
                    customResponseCashout
                )
            } else if (code != null && code == -100) {
                // Cashout not convenient, convenient amount = amount
                val amount = customResponseCashout.res?.cashoutAmount
                if (amount != null) {
                    val convenientCashoutAmount = amount
                    TicketUtil.showNegotiationCashoutDialog(
                        activity,
                        convenientCashoutAmount.toLong(),
                        customResponseCashout.res!!.oldCashoutAmount.toLong(),
                        customResponseCashout.ticket,
                        this@HomeTicketsFragment
                    )
                }
            } else {
                // Generic error
                DialogManager.showAlertDialog(
                    activity,
                    getString(R.string.ticket_error_label),
                    if (customResponseCashout.res != null) customResponseCashout.res!!.codeDescription else null
                )
            }
        }

        // Every progress observer below stores a new LoadingDialog in the one shared field on ON,
        // and dismisses whatever that field holds on OFF.
        this.ricercaBigliettiViewModel.progressbarObservable.observe(
            viewLifecycleOwner
        ) { value: Int? ->
            when (value) {
                PROGRESS_MODE_ON -> {
                    val title = resources.getString(R.string.ticket_sync_loading)
                    val msg = resources.getString(R.string.ticket)
                    this.loadingDialog = LoadingDialog(requireActivity())
                    loadingDialog!!.startLoadingDialogWithTitle(title, msg, false)
                }
                PROGRESS_MODE_OFF -> loadingDialog?.dismissDialog()
            }
        }
        this.ricercaBigliettiViewModel.progressbarGetTicket.observe(
            viewLifecycleOwner
        ) { value: Int? ->
            when (value) {
                PROGRESS_MODE_ON -> {
                    val msg = resources.getString(R.string.ticket_complete_loading)
                    this.loadingDialog = LoadingDialog(requireActivity())
                    loadingDialog!!.startLoadingDialog(msg, false)
                }
                PROGRESS_MODE_OFF -> loadingDialog?.dismissDialog()
            }
        }
        this.ricercaBigliettiViewModel.progressbargetSystemTicket.observe(
            viewLifecycleOwner
        ) { value: Int? ->
            when (value) {
                PROGRESS_MODE_ON -> {
                    val msg = resources.getString(R.string.ticket_complete_loading)
                    this.loadingDialog = LoadingDialog(requireActivity())
                    loadingDialog!!.startLoadingDialog(msg, false)
                }
                PROGRESS_MODE_OFF -> loadingDialog?.dismissDialog()
            }
        }
        this.ricercaBigliettiViewModel.progressbarCashOutTicket.observe(
            viewLifecycleOwner
        ) { value: Int? ->
            when (value) {
                PROGRESS_MODE_ON -> {
                    val msg = resources.getString(R.string.ticket_cash_out_loading)
                    this.loadingDialog = LoadingDialog(requireActivity())
                    loadingDialog!!.startLoadingDialog(msg, false)
                }
                PROGRESS_MODE_OFF -> loadingDialog?.dismissDialog()
            }
        }
    }

    /**
     * Saves the selected dates, tab and filter, which onCreate reads back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        //save "from" date
        outState.putInt("mYearFrom", mYearFrom)
        outState.putInt("mMonthFrom", mMonthFrom)
        outState.putInt("mDayFrom", mDayFrom)
        //save "to" date
        outState.putInt("mYearTo", mYearTo)
        outState.putInt("mMonthTo", mMonthTo)
        outState.putInt("mDayTo", mDayTo)

        //save current tab (open/closed)
        outState.putInt("tab", currTabPosition)

        //save filter status
        outState.putBoolean("cashoutFilter", cashoutFilterStatus)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A loading dialog still open when the view goes would outlive it: it is dismissed here.
        loadingDialog?.dismissDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false; the fragment framework adds the returned root to the container.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.ticket_seach_ticket_layout,
                container,
                false
            )
        //Set ui data binding
        binding.viewmodel = ricercaBigliettiViewModel
        //Set live data ui binding
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Order matters here. The switch is set before its listener, so restoring its state does not
     * trigger a refilter. The views are assigned before initData uses them. setTab runs after the
     * tab listener is added, so a restored closed tab fires onTabSelected and refilters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = getString(R.string.ticket_home_ticket_section_title)
        view.findViewById<View>(R.id.close).setOnClickListener { v: View? -> requireActivity().finish() }

        this.scommesseList = binding.scommesseList
        this.emptyTextView = binding.emptyTextView
        this.mPickDateFrom = binding.ticketsRicercaDa
        this.mPickDateTo = binding.ticketsRicercaA
        this.cashoutFilter = binding.cashoutFilter
        cashoutFilter.isChecked = cashoutFilterStatus
        this.tabs = binding.tabs
        cashoutFilter.setOnCheckedChangeListener(this)
        mPickDateFrom!!.setOnClickListener(this)
        mPickDateTo!!.setOnClickListener(this)
        tabs.addTab(tabs.newTab().setText(getString(R.string.ticket_open_section)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.ticket_closed_section)))
        tabs.addOnTabSelectedListener(this)
        val cercaButton = binding.ricercaBigliettiCercaBtn
        cercaButton.setSafeOnClickListener { sendRequest() }

        initData()
        registerObserver()
        setTab()

        // A preview ticket from the arguments is requested straight away, and loadBets is cleared
        // so onResume does not also load the list. Any type other than 0 or 1 requests nothing.
        if (idAAMS != null && ticketDate != null) {
            if (type == 0) {
                loadBets = false
                val date = Date(ticketDate!!)
                val formattedDate = TicketUtil.getStringDateForTicket(date)
                ricercaBigliettiViewModel.getTicketComplete(idAAMS!!, selectedGame, formattedDate)
            } else if (type == 1) {
                loadBets = false
                val date = Date(ticketDate!!)
                val formattedDate = TicketUtil.getStringDateForTicket(date)
                ricercaBigliettiViewModel.getSystemTicketComplete(idAAMS!!, selectedGame, formattedDate)
            }
        }
    }

    /**
     * Clears the pending detail so neither the share link nor a rebuilt view reuses it.
     */
    private fun reset() {
        type = -1
        idAAMS = null
    }

    override fun onResume() {
        super.onResume()
        // The list loads only when loadBets is set, so coming back from a dialog or another app
        // does not trigger a new request.
        if (loadBets) {
            sendRequest()
            loadBets = false
        }

        // adobe section tracking
        adobeManager.trackPageSection(
            "sport:personal-area:le-mie-giocate",
            "personal-area",
            "le-mie-giocate",
            null
        )
    }

    /**
     * Selects the saved tab; a position with no tab is ignored.
     */
    private fun setTab() {
        val pos = currTabPosition
        val tab = tabs.getTabAt(pos)
        tab?.select()
    }

    /**
     * Must run after the view fields are set: it binds the adapter and builds the date params and
     * labels from the current date fields.
     */
    private fun initData() {
        // We use the class as click listener
        scommesseList!!.onItemClickListener = this

        //Init list view
        scommesseList!!.setAdapter(listAdapter)

        //Init ricerca data according to default values
        updateRequestParams()
        //Init dates on UI
        updateDisplay()
    }

    /**
     * Shows the dates day first with a 1-based month and a trailing space: day 5 and month index 0
     * start with "5-1-".
     */
    private fun updateDisplay() {
        // Date from
        var displayDate = StringBuilder().append(mDayFrom).append("-")
            .append(mMonthFrom + 1).append("-")
            .append(mYearFrom).append(" ")
        mPickDateFrom!!.text = displayDate
        // Date to
        displayDate = StringBuilder().append(mDayTo).append("-")
            .append(mMonthTo + 1).append("-")
            .append(mYearTo).append(" ")
        mPickDateTo!!.text = displayDate
    }

    /**
     * Sets year, month and day on the shared Calendars used by sendRequest's range check, and
     * rebuilds the year-first request strings.
     */
    private fun updateRequestParams() {
        // Date From
        // For the comparison I create Calendar objects
        dayFrom[mYearFrom, mMonthFrom] = mDayFrom
        // For the request

        paramRequestTicketsFrom = StringBuilder().append(mYearFrom).append("-")
            .append(mMonthFrom + 1).append("-").append(mDayFrom)

        // Date To
        // For the comparison I create Calendar objects
        dayTo[mYearTo, mMonthTo] = mDayTo

        paramRequestTicketsTo = StringBuilder().append(mYearTo).append("-")
            .append(mMonthTo + 1).append("-").append(mDayTo)
    }

    /**
     * The window is the gap between the Calendars' millis. A gap from 0 up to 14 days plus one
     * second sends the request; a larger gap shows the range error; a negative gap (from after to)
     * shows the generic error. Example: from day 1 to day 15 of a month is 14 days, 1209600000 ms,
     * so it is sent; to day 16 is 15 days, which is rejected.
     */
    private fun sendRequest() {
        if ((dayTo.timeInMillis - dayFrom.timeInMillis) <= DATE_14_DAY + 1000 && (dayTo.timeInMillis - dayFrom.timeInMillis) >= 0) {
            ricercaBigliettiViewModel.makeCall(
                paramRequestTicketsFrom.toString(),
                paramRequestTicketsTo.toString(),
                selectedGame
            )
        } else if ((dayTo.timeInMillis - dayFrom.timeInMillis) > 0) {
            Toast.makeText(
                activity,
                getString(R.string.ticket_data_range_error),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                activity,
                getString(R.string.ticket_data_generic_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each picker opens at the currently chosen date for its end of the range.
            R.id.tickets_ricerca_da -> DatePickerDialog(
                requireActivity(),
                mDateFromSetListener, mYearFrom, mMonthFrom, mDayFrom
            ).show()
            R.id.tickets_ricerca_a -> DatePickerDialog(
                requireActivity(),
                mDateToSetListener, mYearTo, mMonthTo, mDayTo
            ).show()
            else -> {}
        }
    }

    /**
     * Picking a date refreshes the label and the request params but sends nothing; the search
     * button or the next reload uses it.
     */
    private val mDateFromSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            mYearFrom = year
            mMonthFrom = monthOfYear
            mDayFrom = dayOfMonth
            updateDisplay()
            updateRequestParams()
        }
    private val mDateToSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            mYearTo = year
            mMonthTo = monthOfYear
            mDayTo = dayOfMonth
            updateDisplay()
            updateRequestParams()
        }

    /**
     * Rebuilds the rows from responseTickets for the current tab and filter. With at least four
     * matches the promo goes at index 3: five tickets give t0, t1, t2, promo, t3, t4. With fewer,
     * the promo is appended, so three tickets give t0, t1, t2, promo. The empty text appears only
     * when there are no tickets and no promo.
     */
    private fun syncDataWithFilter() {
        //create new list
        val newList =
            ArrayList<Any>()

        //filter data on current tab
        val filteredResponse: MutableList<AbstractTicket?> = filterListData()

        //if the current data list has >=4 items add promo in 4th position
        val needsToAddPromoAtFourthPos =
            filteredResponse.size >= 4 && ticketPromo != null
        var i = 0
        //we need to create a new list according to current selection
        for (test in filteredResponse) {
            // i equals 3 only once, because it also increments for the promo, so the promo is
            // inserted a single time.
            if (needsToAddPromoAtFourthPos && i == 3) {
                //promo
                newList.add(ticketPromo!!)
                i++
            }
            newList.add(test!!)
            i++
        }

        //if all other elements are less than 4 then add promo at the end
        if (!needsToAddPromoAtFourthPos) {
            if (ticketPromo != null) {
                newList.add(ticketPromo!!)
            }
        }
        // The adapter gets the new list through refreshList, so the field and the adapter stay in
        // step.
        currFilteredDataList = newList

        //if there are no items on the current list inform the user and hide the list
        if (currFilteredDataList.size != 0) {
            scommesseList?.visibility = View.VISIBLE
            emptyTextView?.visibility = View.GONE
            listAdapter!!.refreshList(currFilteredDataList)
        } else {
            scommesseList?.visibility = View.GONE
            emptyTextView?.visibility = View.VISIBLE
            listAdapter!!.refreshList(currFilteredDataList)
        }
    }

    /**
     * Filter the newly set list (new date range) according to the user's preference, cash out only, current and history status
     *
     * @return filtered list with CashableTicket objects
     */
    private fun filterListData(): MutableList<AbstractTicket?> {
        // Open tab: keeps statusId 1 tickets, and only cashable ones when the filter is on. Closed
        // tab: keeps all other statuses, and only statusId 5 when the filter is on. Any other tab
        // position yields an empty list.
        val filteredResponse: MutableList<AbstractTicket?> =
            ArrayList()
        if (responseTickets != null && responseTickets!!.size > 0) {
            for (aux in responseTickets!!) {
                when (currTabPosition) {
                    OPEN_BETS -> {
                        //if ticket is open add it according to filter
                        if (aux!!.statusId == 1) {
                            if (checkOpenCashoutFilter(aux)) {
                                filteredResponse.add(aux)
                            }
                        }
                    }
                    CLOSED_BETS -> {
                        //all tickets except open
                        if (aux!!.statusId == 1) {
                            continue
                        }
                        //if cashout filter is on, keep only tickets with status 5
                        if (checkClosedCashoutFilter(aux)) {
                            filteredResponse.add(aux)
                        }
                    }
                }
            }
        }
        return filteredResponse
    }

    /**
     * @return true if tickets is cashable and filter is "cashout only", or filter is "all"
     */
    private fun checkOpenCashoutFilter(t: CashableTicket): Boolean {
        return if (cashoutFilterStatus) t.isCashable else true
    }

    /**
     * @return true if ticket has status 5 and filter is "cashout only", or filter is "all"
     */
    private fun checkClosedCashoutFilter(t: CashableTicket): Boolean {
        return if (cashoutFilterStatus) t.statusId == 5 else true
    }

    /**
     * The adapter and rows are dropped here; a new instance builds them again in onCreate.
     */
    override fun onDetach() {
        super.onDetach()
        listAdapter = null
        currFilteredDataList = java.util.ArrayList()
    }

    /**
     * Time of the last item tap, read from elapsedRealtime so clock changes do not affect it.
     */
    private var lastClickMillis: Long = 0

    private val THRESHOLD_MILLIS: Long = 1000

    override fun onItemClick(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
        val currentClickMillis = SystemClock.elapsedRealtime()
        // A tap counts only if more than THRESHOLD_MILLIS has passed since the previous tap. The
        // time is stored even for ignored taps, so taps every 800 ms stay ignored after the first
        // one.
        if (currentClickMillis - lastClickMillis > THRESHOLD_MILLIS) {
            val item = adapterView.getItemAtPosition(i)
            // ticketType 0 requests the complete ticket and any other value the system ticket.
            // type and idAAMS are stored so the observer can build the share link.
            if (item is Ticket) {
                val selectedTicket = item
                // Retrieve ticket based on parameter
                if (selectedTicket.ticketType == 0) {
                    ricercaBigliettiViewModel.getTicketComplete(
                        selectedTicket.ticketAams,
                        selectedGame,
                        TicketUtil.getStringDateForTicket(selectedTicket.date)
                    )
                } else {
                    ricercaBigliettiViewModel.getSystemTicketComplete(
                        selectedTicket.ticketAams,
                        selectedGame,
                        TicketUtil.getStringDateForTicket(selectedTicket.date)
                    )
                }
                type = selectedTicket.ticketType
                idAAMS = selectedTicket.ticketAams

                // adobe section tracking
                adobeManager.trackPageSection(
                    "sport:personal-area:le-mie-giocate:dettaglio-ticket",
                    "personal-area",
                    "le-mie-giocate",
                    null
                )
            } else if (item is Promo) {
                // Open promo
                if (item is WebPromoCommercial) {
                    val webPromoCommercial = item
                    if (webPromoCommercial.viewMode == 0) {
                        promoManager.showWebPromoInApp(
                            childFragmentManager,
                            R.id.promoFragmentContainer,
                            webPromoCommercial.clickUrl
                        )
                    } else {
                        browserManager.openUrl(
                            webPromoCommercial.clickUrl,
                            requireContext()
                        )
                    }

                    // ADOBE
                    val values = HashMap<String, String>()
                    values["URL"] = webPromoCommercial.clickUrl
                    adobeManager.trackState("openPromoTicket", values)
                } else if (item is AppPromoCommercial) {
                    val appPromoCommercial = item
                    val idGame = TicketUtil.getPromoGameId(appPromoCommercial)
                    if (idGame == null || appPromoCommercial.launchAppName == null) {
                        return
                    }
                    trackAdobePromoOpenGame(
                        "openPromoCasinoTicket",
                        idGame,
                        appPromoCommercial.launchAppName
                    )
                    promoManager.launchGame(idGame, requireContext())
                }
            }
        }
        lastClickMillis = currentClickMillis
    }

    /**
     * See AdobeManager
     */
    private fun trackAdobePromoOpenGame(tag: String?, gameId: Int, gameName: String?) {
        var gameName = gameName
        if (gameName == null) gameName = ""
        val values = HashMap<String, String>()
        values["game"] = "$gameName-ID$gameId"
        adobeManager.trackState(tag.orEmpty(), values)
    }

    /**
     * Refilters the stored list locally; no new request is made.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, status: Boolean) {
        cashoutFilterStatus = status
        syncDataWithFilter()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
    /**
     * Tab changes refilter the stored list without a new request.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        currTabPosition = tab.position
        syncDataWithFilter()
    }

    /**
     * Runs only on a fresh start and sets both ends to today, so the first request covers a single
     * day.
     */
    private fun initDateRange() {
        //init dates
        val calendar = Calendar.getInstance()
        //date to is just today's date
        mYearTo = calendar[Calendar.YEAR]
        mMonthTo = calendar[Calendar.MONTH]
        mDayTo = calendar[Calendar.DAY_OF_MONTH]
        //date from is today as well
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        mYearFrom = calendar[Calendar.YEAR]
        mMonthFrom = calendar[Calendar.MONTH]
        mDayFrom = calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * When cashout is available, the dialog gets this fragment as its ICashoutDialog, so a
     * confirmation comes back through confirmCashout.
     */
    override fun cashout(t: CashableTicket) {
        // If cashoutStatus is null or 1 then cashout is NOT available, else the cashout dialog is shown
        if (t.cashoutStatus == null || t.cashoutStatus == 1) {
            DialogManager.showNewBrandInformationDialog(
                activity,
                getString(R.string.ticket_cashout_dialog_title),
                getString(R.string.ticket_cashout_not_available),
                getString(R.string.ticket_ok_caps),
                -1,
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.ticket_win_color
                ), null
            )
        } else {
            TicketUtil.showCashoutDialog(activity, t, this)
        }
    }

    private fun launchCashoutTask(t: CashableTicket) {
        ricercaBigliettiViewModel.cashOutTicketCall(t)
    }

    /**
     * The validation event is tracked before the cashout call; the result arrives in the cashout
     * observer.
     */
    override fun confirmCashout(ticket: CashableTicket) {
        adobeManager.cashoutValidationEvent()
        launchCashoutTask(ticket)
    }

    /**
     * Both callbacks reload the list with the current dates, so an invalid range shows a toast
     * instead of reloading.
     */
    override fun refreshUI() {
        sendRequest()
    }

    override fun cashoutSuccesfull() {
        // reload tickets
        sendRequest()
    }

    /**
     * Replaces every {BET_ID} and {BET_TYPE}, case-sensitively: "x/{BET_ID}/{BET_TYPE}" with "A1"
     * and "1" gives "x/A1/1". It returns null when either the pattern or the id is null.
     */
    private fun replaceBetShareUrlPlaceholder(
        betShareUrl: String?, idAams: String?,
        betType: String
    ): String? {
        return if (betShareUrl != null && idAams != null)
            betShareUrl.replace(BET_ID_PLACEHOLDER, idAams, false)
                .replace(BET_TYPE_PLACEHOLDER, betType, false)
        else null
    }

    /**
     * DATE_14_DAY is 14 × 86,400,000 ms, which is the limit sendRequest uses.
     */
    companion object {
        const val BET_ID_PLACEHOLDER: String = "{BET_ID}"

        const val BET_TYPE_PLACEHOLDER: String = "{BET_TYPE}"

        //open
        private const val OPEN_BETS = 0

        //closed
        private const val CLOSED_BETS = 1

        //14 days
        const val DATE_14_DAY: Long = 1209600000

        //sport string
        const val SCOMMESSE_LABEL: String = "Scommesse"

        //vegas string
        const val VEGAS_LABEL: String = "Vegas"
    }
}
