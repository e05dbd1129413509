/*
 * Shows a list of prizes in a bottom sheet. newInstance stores the prizes in the arguments bundle,
 * and onCreateView inflates the binding and attaches an empty NpsPrizesAdapter to the list.
 * onViewCreated then reads the prizes back, maps them with asUiModel and passes them to the
 * adapter. The binding is held only between onCreateView and onDestroyView.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsPrizes
import com.melletor.mobile.bos.eurobet.databinding.FragmentNpsBottomSheetPrizesBinding
import com.melletor.mobile.bos.eurobet.promozioni.adapter.NpsPrizesAdapter
import com.melletor.mobile.bos.eurobet.promozioni.ui.mapper.asUiModel

class NpsBottomSheetPrizesFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARG_ITEMS = "ARG_ITEMS"

        /**
         * The list is stored as a Serializable argument, so the prizes can be read back whenever
         * the fragment is recreated from its arguments.
         */
        fun newInstance(items: ArrayList<NpsPrizes>): NpsBottomSheetPrizesFragment =
            NpsBottomSheetPrizesFragment().apply {
                arguments = Bundle().also { args ->
                    args.putSerializable(ARG_ITEMS, items)
                }
            }
    }

    private var _binding: FragmentNpsBottomSheetPrizesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        _binding = FragmentNpsBottomSheetPrizesBinding.inflate(inflater, container, false)

        _binding?.rvPrizes?.layoutManager = LinearLayoutManager(requireContext())
        _binding?.rvPrizes?.adapter = NpsPrizesAdapter()

        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing or wrongly typed argument gives null, and the list then stays empty.
        // filterIsInstance drops any element that is not an NpsPrizes.
        val list = arguments?.getSerializable(ARG_ITEMS) as? ArrayList<*>
        if (list != null) {
            val prizes = list.filterIsInstance<NpsPrizes>()
            val adapter = _binding?.rvPrizes?.adapter as? NpsPrizesAdapter
            adapter?.update(prizes.asUiModel(requireContext()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The field is cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
