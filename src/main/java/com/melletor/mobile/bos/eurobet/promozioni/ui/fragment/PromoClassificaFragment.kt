/*
 * Shows rankings in a bottom sheet with one chip per ranking. onCreate reads the Ranking list from
 * the "data" argument, and onCreateView builds the RecyclerView with a ClassificaAdapter.
 * onViewCreated adds the chips and selects the first one. Tapping a chip pushes its winner list to
 * the adapter, unchecks every chip and then checks the tapped one, so only the tapped chip stays
 * checked.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Ranking
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Winner
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.promozioni.adapter.ClassificaAdapter

class PromoClassificaFragment : BottomSheetDialogFragment() {

    companion object {
    }

    private lateinit var chipsContainer: ChipGroup
    private lateinit var rankingListView: RecyclerView
    private lateinit var rankingList: ArrayList<Ranking>
    private lateinit var adapter: ClassificaAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set. The unchecked cast throws if "data" is
        // absent or is not an ArrayList, so the list must be stored under that key.
        rankingList = requireArguments().getSerializable("data") as ArrayList<Ranking>
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.promo_ranking_layout, container, false)

        chipsContainer = view.findViewById(R.id.chipsContainer)
        rankingListView = view.findViewById(R.id.rankingList)

        rankingListView.layoutManager = LinearLayoutManager(context)
        adapter = ClassificaAdapter()
        rankingListView.adapter = adapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Chips are added in list order, so the chip at index i belongs to rankingList[i]. The
        // first-chip default below relies on this.
        rankingList.forEach { ranking ->

            val chip = layoutInflater
                .inflate(R.layout.promo_chip_view, chipsContainer, false) as Chip

            chip.text = ranking.tabTitle
            chip.setOnClickListener {
                refreshRankingData(ranking.winnerList)
                // The reset runs before the tapped chip is checked. Swapping the two lines would
                // leave no chip checked.
                resetAllChipsState()
                chip.isChecked = true
            }

            chipsContainer.addView(chip)
        }

        // With an empty ranking list no chip exists and the adapter is never refreshed. This check
        // means rankingList[0] is read only when at least one chip was added.
        if (chipsContainer.childCount != 0) { //init list default checking first chips

            val firstChip = chipsContainer.getChildAt(0) as Chip
            firstChip.isChecked = true
            refreshRankingData(rankingList[0].winnerList)
        }
    }

    private fun resetAllChipsState() {

        for (i in 0 until chipsContainer.childCount) {
            val chip = chipsContainer.getChildAt(i) as Chip
            chip.isChecked = false
        }
    }

    private fun refreshRankingData(winnerList: ArrayList<Winner>) {

        adapter.refresh(winnerList)
    }
}
