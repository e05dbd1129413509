/*
 * Shows Catchzone entries in a RecyclerView, each row with the zone description and its multiplier
 * formatted into a string resource. The caller supplies data through refresh, which also stores
 * the aliasurl that each bind passes to the OnPallineSelectionListener to decide whether a row can
 * be clicked. Selection state and click handling are delegated to that same listener.
 */
package com.library.virtual.widget.palline.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.library.virtual.R
import com.library.virtual.widget.palline.listener.OnPallineSelectionListener
import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone
import com.melletor.nef.number.NumberConverter

internal class CatchzoneAdapter(val gameManager: OnPallineSelectionListener, val context: Context) :
    RecyclerView.Adapter<CatchzoneAdapter.BucaVH>() {

    /**
     * Stays null until refresh runs, so getItemCount reports 0 and neither onBindViewHolder's
     * non-null assertion nor the read of the lateinit aliasurl is reached before data exists.
     */
    private var catchzonesList: List<Catchzone>? = null
    private lateinit var aliasurl: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatchzoneAdapter.BucaVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.catchzone_item_view, parent, false)
        return BucaVH(view)
    }

    override fun onBindViewHolder(holder: CatchzoneAdapter.BucaVH, pos: Int) {
        holder.bind(catchzonesList!![pos])
    }

    override fun getItemCount(): Int {
        return catchzonesList?.size ?: 0
    }

    inner class BucaVH(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var holeName: TextView = itemView.findViewById(R.id.bucaName)
        var holeOdd: TextView = itemView.findViewById(R.id.oddTxt)

        fun bind(catchzone: Catchzone) {
            holeName.text = catchzone.zoneDescription
            holeOdd.text = context.getString(
                R.string.virtual_palline_catchzone_description,
                NumberConverter.getInstance().formatAsDecimal(catchzone.multiplier.toLong())
            )
            // Rows the listener refuses are dimmed to half opacity and lose their click handler,
            // so onClick only fires for activable zones.
            if (gameManager.isHoleActivable(catchzone, aliasurl)) {
                itemView.setOnClickListener(this)
                itemView.alpha = 1f
                itemView.isActivated = gameManager.isHoleSelected(catchzone)

            } else {
                itemView.setOnClickListener(null)
                itemView.alpha = 0.5f
            }
        }

        override fun onClick(v: View?) {
            // getOrNull ignores the tap when adapterPosition is NO_POSITION (-1) or falls outside
            // a list that refresh has just replaced.
            catchzonesList?.let { catchzones ->
                catchzones.getOrNull(adapterPosition)?.let { holeFound -> gameManager.onHoleSelected(holeFound) }
            }
        }

    }

    fun refresh(holes: List<Catchzone>, aliasurl: String) {
        this.catchzonesList = holes
        this.aliasurl = aliasurl
        notifyDataSetChanged()
    }

}
