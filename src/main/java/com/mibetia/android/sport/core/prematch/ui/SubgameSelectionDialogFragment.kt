/*
 * Lists the subgames of one game, titled with player and game description, and reports the tapped
 * subgame back to the caller. newInstance packs the list and strings into arguments, and
 * onViewCreated reads them back, sets the title and attaches ItemAdapter. Each row shows one
 * subgame's description and first-outcome odds, marked selected when betslipManager already holds
 * that outcome. A tap publishes the subgame code as a fragment result and closes the dialog.
 */
package com.mibetia.android.sport.core.prematch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.core.R
import com.mibetia.android.sport.core.databinding.FragmentSubgameSelectionDialogListDialogBinding
import com.mibetia.android.sport.core.databinding.FragmentSubgameSelectionDialogListDialogItemBinding
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.extensions.formattaQuoteConVirgola
import com.mibetia.android.sport.core.psqf.GamePsqf
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SubgameSelectionDialogFragment : Hilt_SubgameSelectionDialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws
     * through the !! in the getter.
     */
    private var _binding: FragmentSubgameSelectionDialogListDialogBinding? = null
    private val binding get() = _binding!!

    private lateinit var subgamesList: List<GamePsqf>
    private var subgameSelected: Int = 0

    @Inject
    lateinit var betslipManager: BetslipManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubgameSelectionDialogListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(context)
        arguments?.let {
            // Unchecked cast that relies on newInstance having stored a List; with no arguments,
            // no title or adapter is set.
            subgamesList = it.getSerializable(ARG_SUBGAMES_LIST) as List<GamePsqf>
            val player = it.getString(ARG_PLAYER)
            val gamedescription = it.getString(ARG_GAMEDESCRIPTION)
            subgameSelected = it.getInt(ARG_SUBGAME_SELECTED)

            binding.subgameSelectionTitle.text = createTitle(player, gamedescription)
            binding.list.adapter = ItemAdapter(subgamesList)
        }
    }

    /**
     * A null player or description prints as "null"; player "X" and description "Y" give "X - Y".
     */
    private fun createTitle(player: String?, gameDescription: String?) = "$player - $gameDescription"

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy, since the
        // fragment can outlive its view.
        _binding = null
    }

    /**
     * Keeps the row's views so onBindViewHolder reuses them instead of looking them up for every
     * bind.
     */
    private inner class ViewHolder(binding: FragmentSubgameSelectionDialogListDialogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val description: TextView = binding.description
        val odds: TextView = binding.odds
        val parent: ViewGroup = binding.parent
    }

    private inner class ItemAdapter(
        private val gamePsqfs: List<GamePsqf>
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                FragmentSubgameSelectionDialogListDialogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val gamePsqf = gamePsqfs[position]
            // Each subgame needs at least one outcome; an empty outcomeList throws here, and only
            // the first outcome is shown or checked.
            val outcome = gamePsqf.outcomeList[0]

            holder.description.text = gamePsqf.subGame.subGameDescription
            // The odds are converted to Long before formattaQuoteConVirgola formats them, then
            // inserted as the argument of the odds string resource.
            val odds_formatted = outcome.outcomeOdds.toLong().formattaQuoteConVirgola()
            // The fragment must be attached while rows bind; context!! throws otherwise.
            val oddsValueFormatted = context!!.resources.getString(
                R.string.layout_marcatori_subgame_odds_value,
                odds_formatted
            )
            holder.odds.text = oddsValueFormatted

            // The outcome is matched in the betslip by program, event, game, outcome and subgame
            // codes together.
            holder.parent.isSelected = betslipManager.containsEsito(
                gamePsqf.event.programCode,
                gamePsqf.event.eventCode,
                gamePsqf.gameCode,
                outcome.outcomeCode,
                gamePsqf.subGameCode
            )

            // The result goes out before dismiss, so a listener registered for this key gets the
            // subgameCode even as the dialog closes.
            holder.parent.setOnClickListener {
                setFragmentResult(
                    "subgameSelectedFromBottom",
                    bundleOf("subgameCode" to gamePsqf.subGameCode)
                )
                dismiss()
            }
        }

        /**
         * One row per subgame.
         */
        override fun getItemCount(): Int = gamePsqfs.size
    }

    companion object {
        const val TAG = "SubgameSelectionDialogFragment"

        /**
         * The only place the arguments are filled; the Serializable cast throws unless the runtime
         * list class is serializable.
         */
        fun newInstance(subgamesList: List<GamePsqf>, player: String, gameDescription: String, subgameSelected: Int) =
            SubgameSelectionDialogFragment().apply {
                arguments = Bundle().apply {
                    // The GamePsqf elements must also be serializable for the bundle to be written
                    // out.
                    putSerializable(ARG_SUBGAMES_LIST, subgamesList as Serializable)
                    putString(ARG_PLAYER, player)
                    putString(ARG_GAMEDESCRIPTION, gameDescription)
                    putInt(ARG_SUBGAME_SELECTED, subgameSelected)
                }
            }
    }
}
