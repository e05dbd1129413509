/*
 * Binds VirtualRacer entries into RecyclerView rows that show an image, the racer name and its
 * odd, and passes taps on to the OnPallineSelectionListener. refresh replaces the list and the
 * aliasurl together and redraws every row. For each racer, the listener decides whether the row is
 * enabled and whether it appears selected, and it receives the racer on click.
 */
package com.library.virtual.widget.palline.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.library.virtual.R
import com.library.virtual.VirtualChannelConfiguration
import com.library.virtual.util.RaceImageUtils
import com.library.virtual.widget.palline.listener.OnPallineSelectionListener
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer
import com.melletor.nef.number.NumberConverter

internal class PallineRacerAdapter(val gameManager: OnPallineSelectionListener) :
    RecyclerView.Adapter<PallineRacerAdapter.ColorVH>() {

    /**
     * Null until refresh runs; getItemCount then returns 0, so the non-null assertion in
     * onBindViewHolder is not reached without data.
     */
    private var racerList: List<VirtualRacer>? = null
    private lateinit var aliasurl: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorVH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.palline_racer_item_view, parent, false)
        return ColorVH(view)
    }

    override fun onBindViewHolder(holder: ColorVH, pos: Int) {
        holder.bind(racerList!![pos])
    }

    override fun getItemCount(): Int {
        return racerList?.size ?: 0
    }

    inner class ColorVH(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var colorView: ImageView = itemView.findViewById(R.id.colorView)
        var colorName: TextView = itemView.findViewById(R.id.colorTxt)
        var colorOdd: TextView = itemView.findViewById(R.id.oddTxt)

        fun bind(racer: VirtualRacer) {
            // The image depends only on the configured palline layout type and the row's adapter
            // position, not on any racer field, so the image stays tied to the position rather
            // than to the racer.
            colorView.setImageResource(
                RaceImageUtils.getInstance().getRaceImage(
                    VirtualChannelConfiguration.getPallineLayoutType(),
                    adapterPosition
                )
            )
            
            colorName.text = racer.racerName
            // A racer without a virtualOdd shows a dash instead of a number.
            racer.virtualOdd?.let { virtualOdd ->
                colorOdd.text = NumberConverter.getInstance().formatAsDecimal(virtualOdd.oddValue.toLong())
            } ?: run {
                colorOdd.text = "-"
            }
            // Racers that are not activable are drawn at 50% alpha with no click listener.
            if (gameManager.isRacerActivable(racer, aliasurl)) {
                itemView.setOnClickListener(this)
                itemView.alpha = 1f
                itemView.isActivated = gameManager.isRacerSelected(racer)

            } else {
                itemView.setOnClickListener(null)
                itemView.alpha = 0.5f
            }
        }

        override fun onClick(v: View?) {
            // getOrNull drops the click if the holder has no valid position, for example -1 during
            // a refresh.
            racerList?.let { racers ->
                racers.getOrNull(adapterPosition)?.let { racerFound ->
                    gameManager.onRacerSelected(
                        racerFound
                    )
                }
            }
        }

    }

    /**
     * Both values are set before notifyDataSetChanged triggers new binds, which read the lateinit
     * aliasurl.
     */
    fun refresh(colors: List<VirtualRacer>, aliasurl: String) {
        this.racerList = colors
        this.aliasurl = aliasurl
        notifyDataSetChanged()
    }

}
