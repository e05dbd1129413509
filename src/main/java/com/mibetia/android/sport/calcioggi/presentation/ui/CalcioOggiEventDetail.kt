/*
 * Shows the detail of one football event in a tabbed pager, driven by a view model shared with the
 * parent fragment. onCreate reads the program code, event code and descriptions from the arguments
 * and starts the detail request before any view exists. onViewCreated then only observes the
 * LiveData and builds the tabs from each emission. A failed response, or one with no categories,
 * opens a dialog whose retry runs the same request again. A promo icon is picked from the event's
 * promo ids, and the rule depends on whether the session is authenticated; tapping it navigates to
 * the promo detail and records an analytics action.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiEventDetailLayoutBinding
import com.mibetia.android.sport.calcioggi.presentation.adapter.EventDetailPagerAdapter
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.util.PromoUtils
import com.mibetia.android.sport.dialog.DialogManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melletor.mgp.bpt.dto.Event
import com.melletor.mgp.util.Response
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalcioOggiEventDetail : Hilt_CalcioOggiEventDetail() {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var promoManager: PromoManager

    @Inject
    lateinit var adobeManager: AdobeManager

    private lateinit var binding: CalcioOggiEventDetailLayoutBinding
    private var mainListener: CalcioOggiHomeFragment.SportTodayListener? = null
    /**
     * The view model is scoped to the parent fragment, so its LiveData is shared with the parent
     * and its other children; requireParentFragment throws if this fragment is not nested in
     * another fragment.
     */
    private val viewModel: CalcioOggiEventsFragViewModel by viewModels({ requireParentFragment() })
    private var programCode: Int? = null
    private var eventCode: Int? = null
    private var eventDescription: String? = null
    private var leagueDescription: String? = null
    private lateinit var pagerAdapter: EventDetailPagerAdapter

    //region Android Lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host activity implements it; otherwise setupMainTitle
        // does nothing.
        if (context is CalcioOggiHomeFragment.SportTodayListener) {
            mainListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so these codes are null only when there is no
        // arguments bundle at all, and in that case getDetail sends no request.
        this.programCode = arguments?.getInt("programCode")
        this.eventCode = arguments?.getInt("eventCode")
        this.eventDescription = arguments?.getString("eventDesc")
        this.leagueDescription = arguments?.getString("leagueDesc")

        // Because the request starts here, it runs once per fragment instance, not each time the
        // view is recreated; the LiveData hands its latest value to the observer registered later.
        this.getDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = CalcioOggiEventDetailLayoutBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupMainTitle(leagueDescription, eventDescription)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed; the
        // progress bar is hidden on every emission, whether it succeeded or failed.
        this.viewModel.eventDetailLiveData_.observe(viewLifecycleOwner) { eventDetail ->
            this.binding.progress.visibility = View.GONE
            // code 1 means a successful response
            if (eventDetail.code == Response.CODE_SUCCESS) {
                this.binding.categoryTabLayout.visibility = View.VISIBLE
                // A new adapter and a new mediator are created on each successful emission, so a
                // retry rebuilds the tabs from the new response.
                pagerAdapter = EventDetailPagerAdapter(this, eventDetail)
                this.binding.eventsPager.adapter = this.pagerAdapter
                TabLayoutMediator(
                    binding.categoryTabLayout,
                    binding.eventsPager
                ) { tab: TabLayout.Tab, position: Int ->
                    tab.text = pagerAdapter.getTab(position)
                }.attach()

                this.setupPromo(eventDetail.event)

                // A successful response with a null or empty category list still builds the pager,
                // and then also shows the error dialog.
                if (eventDetail.categoryList == null || eventDetail.categoryList.isEmpty()) {
                    this.showError(getString(R.string.data_not_available))
                }
            } else {
                this.showError(eventDetail.codeDescription)
            }
        }
    }
    //endregion

    //region Private methods
    fun showError(content: String) {
        // The first lambda handles exit and goes back; the trailing lambda handles retry, sending
        // the request again and showing the progress bar until the observer hides it.
        DialogManager.showDoubleOptionDialog(requireContext(),
            getString(R.string.alert_title_msg),
            content,
            getString(R.string.calcio_oggi_exit),
            getString(R.string.calcio_oggi_retry),
            { requireActivity().onBackPressed() }) {
            getDetail()
            this.binding.progress.visibility = View.VISIBLE
        }
    }

    private fun setupPromo(event: Event) {
        val eventPromoList = event.promoIds
        val authenticated = sessionManager.isAuthenticated()
        // When authenticated, only a promo that PromoUtils matches against the user's visible
        // promos is shown, and opted-in promos get the check icon instead of the megaphone.
        if (authenticated) {
            val promoDetail = PromoUtils.promoIdFromVisible(
                eventPromoList, promoManager.getUserVisiblePromos()
            )
            if (promoDetail != null) {
                if (promoDetail.isOptin) {
                    binding.eventPromoImage.setImageResource(R.drawable.calcio_oggi_check_promo_attiva)
                } else {
                    binding.eventPromoImage.setImageResource(R.drawable.calcio_oggi_ic_megafono)
                }
                binding.eventPromoImage.setOnClickListener { v ->
                    openPromo(promoDetail.promoId)
                    // The analytics call sends the promo id as a string under the key promoId.
                    val params = HashMap<String, String>()
                    params["promoId"] = promoDetail.promoId.toString()
                    adobeManager.trackAction("OpenPromoMatch", params)
                }
                binding.eventPromoImage.setVisibility(View.VISIBLE)
            } else {
                // The drawable is cleared and the view hidden, so an icon from an earlier emission
                // does not stay on screen.
                binding.eventPromoImage.setImageDrawable(null)
                binding.eventPromoImage.setVisibility(View.GONE)
            }
        } else if (eventPromoList.isNotEmpty()) {
            // When the user is not authenticated, the last id in the list is used; for example,
            // ids [12, 40, 7] give index 2, so promo 7 is used.
            val index = eventPromoList.size - 1
            binding.eventPromoImage.setImageResource(R.drawable.calcio_oggi_ic_megafono)
            binding.eventPromoImage.setOnClickListener { v ->
                openPromo(eventPromoList[index])
                val params = HashMap<String, String>()
                params["promoId"] = eventPromoList[index].toString()
                adobeManager.trackAction("OpenPromoMatch", params)
            }
            binding.eventPromoImage.setVisibility(View.VISIBLE)
        } else {
            binding.eventPromoImage.setImageDrawable(null)
            binding.eventPromoImage.setVisibility(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun openPromo(id: Int) {
        // The id goes to the promo detail destination as the promoId argument of the navigation
        // action.
        val args = bundleOf("promoId" to id)
        NavHostFragment.findNavController(this)
            .navigate(R.id.promoDetailAction, args)
    }

    private fun setupMainTitle(league: String?, eventDescription: String?) {
        // The title is sent only when both texts are present; its callback pops this fragment off
        // the back stack.
        if (league != null && eventDescription != null) {
            this.mainListener?.onShowMainTitle(
                league.uppercase(),
                eventDescription.uppercase()
            ) { view ->
                this.findNavController().popBackStack()
            }
        }
    }

    private fun getDetail() {
        // The !! assertions on the next line depend on this null check.
        if (programCode != null && eventCode != null) {
            this.viewModel.getEventDetail(this.programCode!!, this.eventCode!!)
        }
    }
    //endregion
}
