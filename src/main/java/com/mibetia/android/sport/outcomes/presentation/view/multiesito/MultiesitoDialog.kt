/*
 * Shows the outcome groups of one game and sub-game in a grid inside a frameless, non-cancelable
 * dialog fragment. The caller must call setData before the dialog starts. The init block then
 * waits for the started state, builds a GroupOutcomesRequest, fetches it on the IO dispatcher and
 * passes the Resource to manageResponse back on the main thread. manageResponse turns errors into
 * failure responses, then either fills the RecyclerView through populateOutcomes or shows a
 * warning dialog that closes this one. Every dismissal ends with a broadcast from onDismiss.
 */
package com.mibetia.android.sport.outcomes.presentation.view.multiesito

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.psqf.PsqfBosUtil
import com.mibetia.android.sport.dialog.DialogManager
import com.mibetia.android.sport.outcomes.R
import com.mibetia.android.sport.outcomes.data.repo.OutcomesRepository
import com.mibetia.android.sport.outcomes.databinding.OutcomesDialogGridOutcomeListBinding
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.bpt.dto.SubGame
import com.melletor.mgp.bpt.dto.live.adapter.EventLive
import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups
import com.melletor.mgp.util.Response

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the adapter's OutcomeSelection callback (passed via setListener), so the adapter can
 * close the dialog through closeOutcomeList.
 */
@AndroidEntryPoint
class MultiesitoDialog : Hilt_MultiesitoDialog(), BaseMultiEsitoAdapter.OutcomeSelection {

    /**
     * Filled only by setData; with game null nothing is requested and onViewCreated dismisses the
     * dialog.
     */
    var game: GamePsqf? = null
    var subGame: SubGame? = null

    @Inject
    lateinit var repository: OutcomesRepository

    @Inject
    lateinit var betslipManager: BetslipManager

    /**
     * Set in onCreateView; only its root view is used, the child views are looked up by id in
     * onViewCreated.
     */
    private var binding: OutcomesDialogGridOutcomeListBinding? = null

    private var progressbar: ProgressBar? = null
    private var outcomeListView: RecyclerView? = null
    private var outomeListSelectOutcome: TextView? = null
    private var closeOutcomeDialogListener: View.OnClickListener? = null
    private var outcomeSelectionListener: OutcomeContainerView.OutcomeSelectionListener? = null
    /**
     * Not read here, only forwarded to the adapter in populateOutcomes.
     */
    private var fastbetMode = false

    init {
        // Loads the outcome groups once the dialog is started
        lifecycleScope.launch {
            // The STARTED state comes after onViewCreated, so progressbar and outcomeListView are
            // already looked up when manageResponse touches them.
            whenStarted {
                // game and subGame are read when the dialog starts, so setData must run before
                // then; a dialog recreated without it has been dismissed in onViewCreated.
                if (game == null) return@whenStarted
                val request = GroupOutcomesRequest().apply {
                    eventCode = game!!.event.eventCode
                    gameCode = game!!.gameCode
                    programCode = game!!.event.programCode
                    // subGame must be non-null whenever game is set, since it is dereferenced here
                    // without a check.
                    subGameCodeList = subGame!!.subGameCodeList
                    // isLive is true only when the event is an EventLive instance.
                    isLive = game!!.event is EventLive
                }
                // The repository call runs off the main thread; withContext resumes on the
                // lifecycleScope dispatcher before manageResponse runs.
                val resp = withContext(Dispatchers.IO) {
                    repository.getMultiesitoOutcomes(request)
                }
                manageResponse(resp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called in onCreate, before the dialog is built, for the frameless style to
        // apply.
        setStyle(STYLE_NO_FRAME, R.style.OutcomesDialogCustom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = OutcomesDialogGridOutcomeListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Recreated by the system (rotation, process restore), it has lost what setData gave it.
        if (game == null) {
            dismissAllowingStateLoss()
            return
        }
        progressbar = v.findViewById(R.id.progressbar)
        outcomeListView = v.findViewById(R.id.outcomeListView)
        val btn_outome_list_back = v.findViewById<ImageButton>(R.id.btn_outome_list_back)
        outomeListSelectOutcome = v.findViewById(R.id.outomeListSelectOutcome)
        val tv = v.findViewById<TextView>(R.id.outcomeListTitle)
        // The title combines the game description with the sub-game, so subGame is read here too.
        tv.text = PsqfBosUtil.buildGameDescription(game!!.gameDescription, subGame)
        // Both buttons close the dialog first and then notify the caller with the clicked view.
        btn_outome_list_back.setOnClickListener {
            dismiss()
            closeOutcomeDialogListener?.onClick(it)
        }
        outomeListSelectOutcome?.setOnClickListener {
            dismiss()
            closeOutcomeDialogListener?.onClick(it)
        }
        // Back key and outside touches do nothing; only the two buttons, closeOutcomeList or the
        // warning dialog close it.
        isCancelable = false
    }

    fun setData(game: GamePsqf?, subGame: SubGame?, closeOutcomeDialogListener: View.OnClickListener?,
        fastbetMode: Boolean, outcomeSelectionListener: OutcomeContainerView.OutcomeSelectionListener?) {
        this.game = game
        this.fastbetMode = fastbetMode
        this.outcomeSelectionListener = outcomeSelectionListener
        this.subGame = subGame
        this.closeOutcomeDialogListener = closeOutcomeDialogListener
    }

    private fun populateOutcomes(responseOutcomeGroups: ResponseOutcomeGroups) {
        val adapter = MultiesitoRecyclerAdapter(betslipManager)
        val columns: Int
        val outcomeGroups = responseOutcomeGroups.outcomeGroups
        // A single group with a non-empty title gets a plain grid: 5 outcomes give 2 columns, 3
        // give 1. Anything else, such as two groups, uses the server's column count and section
        // mode.
        if (outcomeGroups.groupList != null
            && outcomeGroups.groupList.size == 1
            && !TextUtils.isEmpty(outcomeGroups.groupList[0].title)
        ) {
            columns = if (outcomeGroups.groupList[0].outcomeList.size >= 4) 2 else 1
            adapter.setMode(MultiesitoRecyclerAdapter.MODE.NORMAL_MODE)
        } else {
            columns = outcomeGroups.columns
            adapter.setMode(MultiesitoRecyclerAdapter.MODE.SECTION_MODE)
        }
        // The layout manager is created per response, so a new adapter and grid replace any
        // earlier ones.
        val layoutManager = GridLayoutManager(context, columns)
        outcomeListView!!.layoutManager = layoutManager
        adapter.setListener(this, outcomeSelectionListener)
        adapter.setContext(context)
        adapter.setFastbetMode(fastbetMode)
        outcomeListView!!.adapter = adapter
        adapter.setLayoutManager(layoutManager)
        // The adapter receives game and subGame together with the groups, after its mode,
        // listeners and layout manager are set.
        adapter.update(game, subGame, outcomeGroups)
    }

    override fun closeOutcomeList() {
        dismiss()
    }

    fun manageResponse(responseOutcomeGroups: Resource<ResponseOutcomeGroups>) {
        // The spinner is hidden whatever the outcome, before success or error is decided.
        progressbar!!.visibility = View.GONE
        val context: Context = requireContext()
        // Success yields the server result. NotAuthenticated and all other network errors become
        // factory-built failure responses carrying a localized message, so both paths reach the
        // code check below.
        val response = when (responseOutcomeGroups) {
            is Resource.Success -> responseOutcomeGroups.result
            is Resource.Error -> when (responseOutcomeGroups.error) {
                is NetworkError.NotAuthenticated -> {
                    ResponseFactory<ResponseOutcomeGroups>().getResponseNotAuthenticated(ResponseOutcomeGroups::class.java,
                        getErrorMessage(responseOutcomeGroups.error, context))
                }
                else -> {
                    ResponseFactory<ResponseOutcomeGroups>().getResponseGenericError(ResponseOutcomeGroups::class.java,
                        getErrorMessage(responseOutcomeGroups.error, context))
                }
            }

            else -> null
        }
        // code 1 marks a successful response
        if (response!!.code == Response.CODE_SUCCESS) {
            outcomeListView!!.visibility = View.VISIBLE
            outomeListSelectOutcome!!.visibility = View.VISIBLE
            populateOutcomes(response)
        } else {
            // On failure the list stays hidden and the server's codeDescription is shown. Both
            // callbacks of the warning dialog dismiss this one.
            DialogManager.showNewBrandInformationDialog(requireContext(),
                requireContext().resources.getString(R.string.outcomes_warning_label),
                response.codeDescription,
                requireContext().getString(R.string.OK),
                -1,
                requireContext().resources.getColor(R.color.black), {
                    dismiss()
                }, false, {
                    dismiss()
                })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent on every dismissal, whichever path closed the dialog, and skipped only when the
        // fragment has no context left.
        val intent = Intent("remote.bet.selected.action")
        if (context != null) {
            this.context!!.sendBroadcast(intent)
        }
    }
}
