/*
 * Shows a racer grid and a catchzone grid and passes every tap and selection query to a
 * PallineSessionManager, obtained by delegation to ViewModelInjector. Session LiveData is observed
 * through a lifecycle owner that is started and stopped with window attachment. When the session
 * reports ready, the selected odd is looked up among the odds loaded in setup and the confirm
 * button is enabled. Pressing the button hands that odd to the listener and the betslip. setup
 * must run before refreshOddsStatus, because refreshOddsStatus reads the lateinit aliasurl.
 */
package com.library.virtual.widget.palline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.virtual.R
import com.library.virtual.dto.RaceVirtualOdd
import com.library.virtual.interfaces.VirtualNativeOutcomeManager
import com.library.virtual.widget.palline.adapter.CatchzoneAdapter
import com.library.virtual.widget.palline.adapter.PallineRacerAdapter
import com.library.virtual.widget.palline.listener.OnPallineSelectionListener
import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail
import com.melletor.nef.number.NumberConverter
import java.lang.ref.WeakReference

class PallineBetGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) :
		FrameLayout(context, attrs, defStyle, defStyleRes), ViewModelAccessor by ViewModelInjector(context), OnPallineSelectionListener {

	/**
	 * Keys are lower-cased oddDescription values; lookups lower-case the session's selected key,
	 * so matching ignores case.
	 */
	private val oddsMaps = HashMap<String, VirtualOdd>(50)
	private lateinit var racerList: RecyclerView
	private lateinit var catchzoneList: RecyclerView
	private lateinit var confirmOutcomeButton: View
	private lateinit var betStatus: TextView
	private lateinit var betOdds: TextView
	private var racers: List<VirtualRacer>? = null
	private var catchzones: List<Catchzone>? = null
	private var eventInfo: VirtualEventDetail? = null

	private val pallineLifecycleOwner = PallineLifeCycleOwner()
	/**
	 * Weak, so this view does not keep the outcome manager alive; once it is cleared, selected
	 * odds still reach the betslip.
	 */
	private var betEventListener: WeakReference<VirtualNativeOutcomeManager>? = null
	private lateinit var aliasurl: String
	private lateinit var racerAdapter: PallineRacerAdapter
	private lateinit var catchzoneAdapter: CatchzoneAdapter

	init {
		LayoutInflater.from(context).inflate(R.layout.virtual_palline_layout, this, true)
		racerList = findViewById(R.id.colorList)
		catchzoneList = findViewById(R.id.bucaList)
		setupList(racerList, catchzoneList)
		confirmOutcomeButton = findViewById(R.id.addOutcomeButtonStatus)
		betStatus = findViewById(R.id.addOutcomeStatus)
		betOdds = findViewById(R.id.addOutcomeOdds)
		racerAdapter = PallineRacerAdapter(this)
		catchzoneAdapter = CatchzoneAdapter(this, context)
		racerList.adapter = racerAdapter
		catchzoneList.adapter = catchzoneAdapter

		// Runs in init, so pallineLifecycleOwner (declared above init) and both adapters must
		// already be set; the owner is STARTED at construction, so a LiveData that already holds a
		// value delivers it here.
		subscribe()
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Returning to STARTED reactivates the observers, and they receive the latest session
		// values missed while detached.
		pallineLifecycleOwner.startListening()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		pallineLifecycleOwner.stopListening()
	}

	fun setup(racers: List<VirtualRacer>, catchzones: List<Catchzone>, betEventListener: WeakReference<VirtualNativeOutcomeManager>, virtualBetGroupList: List<VirtualBetGroup>, aliasurl: String) {
		this.racers = racers
		this.catchzones = catchzones
		this.betEventListener = betEventListener
		this.aliasurl = aliasurl

		// Only the first bet group's first odd group is read; empty or null lists leave oddsMaps
		// empty, so no odd of an earlier setup is left.
		oddsMaps.clear()
		val vincente = if (virtualBetGroupList.isEmpty()) null else virtualBetGroupList[0]
		// An empty group list becomes null, so get(0) below is never called on it.
		val vincenteGroupList = vincente?.let { v -> v.oddGroupList?.let { o -> o.ifEmpty { null } } }
		val oddsList = vincenteGroupList?.get(0)?.oddList
		if (oddsList != null) {
			for(odd in oddsList) {
				oddsMaps[odd.oddDescription.toLowerCase()] = odd
				// Only the first odd of the first setup fills eventInfo; later setups do not
				// replace it.
				if(eventInfo == null) {
					eventInfo = (odd as RaceVirtualOdd).virtualEventDetail
				}
			}
		}
		racerAdapter.refresh(racers, aliasurl)
		catchzoneAdapter.refresh(catchzones, aliasurl)
		// The session is reset after the adapters get the new lists, and only then are the odds
		// refreshed for the new alias.
		sessionManager.resetSession()
		refreshOddsStatus()
	}

	private fun subscribe() {
		sessionManager.sessionLiveData().observe(pallineLifecycleOwner) { ready ->
			if (ready) {
				betStatus.text = context.getString(R.string.virtual_vincente_catchzone_add_button_enabled)
				val oddId = sessionManager.getSelectedOddKey()
				// The status text switches to enabled even when no loaded odd matches the key; the
				// button is activated only on a match.
				oddsMaps[oddId.toLowerCase()]?.let { betOutcome ->
					betOdds.visibility = VISIBLE
					betOdds.text = NumberConverter.getInstance().formatAsDecimal(betOutcome.oddValue!!.toLong())
					confirmOutcomeButton.isActivated = true
					// Each ready emission replaces the click listener, so it always confirms the
					// odd that is currently selected.
					confirmOutcomeButton.setOnClickListener { onOddSelected(betOutcome) }
				}
			} else {
				resetOddButton()
			}
		}

		sessionManager.viewStatus().observe(pallineLifecycleOwner) {
			if (::racerAdapter.isInitialized) {
				// Rebinding makes every item ask the selection and activable methods below again.
				racerAdapter.notifyDataSetChanged()
			}
			if (::catchzoneAdapter.isInitialized) {
				catchzoneAdapter.notifyDataSetChanged()
			}
		}
	}

	private fun resetOddButton() {
		betStatus.text = context.getString(R.string.virtual_vincente_catchzone_add_button)
		// The listener is removed so that a stale odd cannot be confirmed after the session is no
		// longer ready.
		confirmOutcomeButton.setOnClickListener(null)
		betOdds.visibility = GONE
		betOdds.text = ""
		confirmOutcomeButton.isActivated = false
	}

	private fun setupList(vararg lists: RecyclerView) {
		lists.forEach {
			// Five columns scrolling vertically, with the same spacing decoration for both lists.
			it.layoutManager = GridLayoutManager(context, 5, LinearLayoutManager.VERTICAL, false)
			it.setHasFixedSize(true)
			it.addItemDecoration(PallineItemDecoration(resources.getDimensionPixelOffset(R.dimen.palline_item_horizontal_divider_size), resources.getDimensionPixelOffset(R.dimen.palline_item_vertical_divider_size)))
		}
	}

	private fun onOddSelected(virtualOdd: VirtualOdd) {
		betEventListener?.get()?.let {
			it.onVirtualOddSelected(virtualOdd)
			// The button is reset only when a listener took the odd; otherwise it keeps its
			// enabled state.
			resetOddButton()
		}
		sessionManager.addBetInBetslip(virtualOdd)
	}

	override fun onRacerSelected(racer: VirtualRacer) {
		sessionManager.racerSelected(racer)
	}

	override fun onHoleSelected(hole: Catchzone) {
		sessionManager.holeSelected(hole)
	}

	override fun isRacerSelected(racer: VirtualRacer): Boolean {
		return sessionManager.isRacerSelected(racer)
	}

	override fun isHoleSelected(hole: Catchzone): Boolean {
		return sessionManager.isHoleSelected(hole)
	}
	override fun isRacerActivable(racer: VirtualRacer, aliasurl: String): Boolean {
		return sessionManager.isRacerActivable(racer.racerId, aliasurl)
	}
	override fun isHoleActivable(hole: Catchzone, aliasurl: String): Boolean {
		// A catchzone without a description counts as not activable, and the session is not
		// consulted.
		return if(hole.zoneDescription == null) false else sessionManager.isHoleActivable(hole.zoneDescription!!, aliasurl)
	}

	fun refreshOddsStatus() {
		sessionManager.refreshOdds(aliasurl)
	}

}
