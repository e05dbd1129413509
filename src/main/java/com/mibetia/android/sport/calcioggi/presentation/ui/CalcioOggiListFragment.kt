/*
 * Shows the day's events for one sport inside a navigation host and keeps the page title up to
 * date. The view model is scoped to the parent fragment, so the selected market, the loaded events
 * and the recycled view pool outlive this fragment's own view. onCreate builds both adapters and
 * starts the load for the sport code. onViewCreated then observes two LiveData streams. The
 * response stream fills the market tabs and the title, or shows an exit/retry dialog when the load
 * fails. The layout stream refreshes the event list. Tapping an event or a promo navigates through
 * the nav controller with a bundle of arguments.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiListFragLayoutBinding
import com.mibetia.android.sport.calcioggi.presentation.adapter.EventListAdapter
import com.mibetia.android.sport.calcioggi.presentation.adapter.MarketTabAdapter
import com.mibetia.android.sport.calcioggi.presentation.interfaces.ActionsListener
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiHomeFragment.SportTodayListener
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.dialog.DialogManager
import com.melletor.mgp.bpt.dto.program.Sport
import com.melletor.mgp.util.Response
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * Questo fragment è utilizzato per settare il titolo della sezione e mostrare
 * la lista degli eventi a seconda del mercato selezionato per lo sport ([Sport])
 */
@AndroidEntryPoint
class CalcioOggiListFragment : Hilt_CalcioOggiListFragment() {

    /**
     * Set only when the attached context implements SportTodayListener. Otherwise it stays null
     * and every title update is skipped.
     */
    private var mainListener: SportTodayListener? = null

    // istanze globali per gestire i mercati e gli eventi
    private val viewModel: CalcioOggiEventsFragViewModel by viewModels({ requireParentFragment() })
    /**
     * Both adapters are built in onCreate, so they exist before onViewCreated attaches them to the
     * lists.
     */
    private lateinit var marketAdapter: MarketTabAdapter
    private lateinit var eventsListAdapter: EventListAdapter
    /**
     * Kept so that onPause can dismiss the error dialog that is currently open.
     */
    private var responseDialog: Dialog? = null
    /**
     * The sport from the last successful response. onResume reads its description to send the
     * title again.
     */
    private var sport: Sport? = null
    /**
     * Stays -1 only when there is no arguments bundle; a bundle that lacks the key gives 0 from
     * getLong.
     */
    private var sportCode: Long = -1L

    /**
     * Hilt injects these fields during super.onAttach, so they are ready when onCreate passes them
     * to EventListAdapter.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var adobeManager: AdobeManager

    @Inject
    lateinit var promoManager: PromoManager

    /**
     * Valid only after onCreateView has run.
     */
    lateinit var binding: CalcioOggiListFragLayoutBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SportTodayListener) {
            mainListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportCode = arguments?.getLong("sportCode") ?: -1L

        // A tab click only stores the chosen market in the shared view model; nothing here updates
        // the list directly.
        marketAdapter = MarketTabAdapter(requireContext()) {
            viewModel.market = it
        }

        eventsListAdapter = EventListAdapter(
            requireContext(),
            object : ActionsListener {
                override fun eventSelected(
                    programCode: Int,
                    eventCode: Int,
                    eventDescription: String?,
                    leagueDescription: String?
                ) {
                    // These keys become the navigation arguments of the detail destination.
                    val data = bundleOf(
                        "programCode" to programCode,
                        "eventCode" to eventCode,
                        "eventDesc" to eventDescription,
                        "leagueDesc" to leagueDescription
                    )
                    // Navigating pushes onto the nav host's back stack. CalcioOggiHomeFragment
                    // watches that back stack to enable its own back handling.
                    findNavController().navigate(
                        R.id.calcio_oggi_show_detail_action,
                        data
                    )
                }

                override fun openPromo(promoId: Int) {
                    // The promo destination receives only the promo id.
                    val bundle = bundleOf("promoId" to promoId)
                    findNavController()
                        .navigate(R.id.promoDialogAction, bundle)
                }

            },
            sessionManager,
            adobeManager,
            promoManager
        )
        // The load starts in onCreate rather than onViewCreated, so recreating only the view does
        // not start another request.
        viewModel.getCalcioOggiEvents(sportCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalcioOggiListFragLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Qui è possibile visualizzare la lista degli eventi e settare il titolo
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner stays visible until the first response arrives.
        binding.progress.visibility = View.VISIBLE
        // disabilito le animazioni di aggiornamento della lista
        binding.eventsList.itemAnimator = null
        binding.marketsList.adapter = marketAdapter
        (binding.eventsList.layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(true)
        // After state restoration, the shared pool may still hold view holders inflated for the
        // destroyed view, so it is emptied before reuse.
        if (savedInstanceState != null) {
            viewModel.viewPool.clear()
        }
        // Because the pool lives in the view model and children are recycled on detach, returning
        // from the detail screen can reuse the existing holders.
        binding.eventsList.setRecycledViewPool(viewModel.viewPool)
        binding.eventsList.adapter = eventsListAdapter

        // Bound to viewLifecycleOwner, so the observer goes away with the view. A new view
        // receives the latest value again without a new request.
        viewModel.eventsLiveData_.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
            // controllo il codice di risposta per assicurarmi
            // che non occorra alcun errore
            if (it.code == Response.CODE_SUCCESS) {
                sport = it.sport
                binding.marketsList.visibility = View.VISIBLE
                // The current market is passed back in, so the tab selection survives a rebuilt
                // view.
                marketAdapter.update(it.marketList, viewModel.market)
                setupMainTitle(sport?.sportDescription)
            } else {
                // creo un messaggio dinamico in base
                // al codice ritornato nella risposta
                val message = when(it.code) {
                    // Code 100 is shown as a local message; any other failure code shows the
                    // response's own description.
                    NO_EVENT_ERROR_CODE -> getString(R.string.no_events_available)
                    else -> it.codeDescription
                }

                // Mostro un dialog con il messaggio, che permette
                // all'utente di uscire o di riprovare
                try {
                    // Exit goes back through the activity, and so also through the home fragment's
                    // back callback. Retry calls the same load again.
                    responseDialog = DialogManager.showDoubleOptionDialog(
                        requireContext(),
                        getString(R.string.alert_title_msg),
                        message,
                        getString(R.string.calcio_oggi_exit),
                        getString(R.string.calcio_oggi_retry),
                        { requireActivity().onBackPressed() },
                        { viewModel.getCalcioOggiEvents(sportCode) })
                } catch (e: Exception) {
                    Log.e("CalcioOggi", "ERROR", e)
                }
            }
        }

        viewModel.layoutModelLiveData.observe(viewLifecycleOwner) {
            // Each emission hands the new layout model to the adapter.
            eventsListAdapter.refresh(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores this screen's title whenever it becomes visible again. Before the first
        // successful response, sport is null and nothing is sent.
        setupMainTitle(sport?.sportDescription)
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog when the fragment pauses.
        responseDialog?.dismiss()
    }

    /**
     * Questo metodo permette di formattare e impostare il titolo
     * dell'intera pagina e del sotto-titolo
     */
    private fun setupMainTitle(sportDescription: String?) {
        // A null description sends no title at all.
        sportDescription?.let { desc ->
            val titleUpperCase: String = desc.uppercase(Locale.ROOT)
            // The uppercasing uses Locale.ROOT, so the name does not follow device locale rules.
            // The date names below use the default locale and are therefore localized.
            val title = getString(R.string.calcio_oggi_title, titleUpperCase)
            // The date is read on every call, so the subtitle always shows the current day.
            val calendar = GregorianCalendar()
            val date = calendar.time

            // sotto-titolo: giorno della settimana, giorno del mese e mese
            val dayOfWeek = SimpleDateFormat("EEEE", Locale.getDefault()).format(date)
            // The day is not padded. For example, Friday 5 May gives "Friday", "5" and "May" for
            // the subtitle format in an English locale.
            val dayOfMonth: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
            val month = SimpleDateFormat("MMMM", Locale.getDefault()).format(date)
            val subTitle = getString(R.string.calcio_oggi_sub_title, dayOfWeek, dayOfMonth, month)
            // No back action is passed with this title.
            mainListener?.onShowMainTitle(title, subTitle, null)
        }
    }
}
