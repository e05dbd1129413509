/*
 * Converts prize entries into UiPrizeModel rows for display. The list extension drops placeholder
 * entries and passes each remaining entry its position in the filtered list. The item mapper
 * builds the label from prizeType and prizeName and picks an icon for three known types, leaving
 * imageId null for any other type.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.mapper

import android.content.Context
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsPrizes
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel
import com.melletor.mobile.bos.eurobet.util.resource.getDrawableResourceId

const val NULL = "NULLA"
const val RESPIN = "RESPIN"
const val BONUS_REALE = "BONUS REALE"
const val CAMPAGNA = "CAMPAGNA"

/**
 * Entries whose name or type is NULL are dropped before indexing, so idx is the shown position
 * and isItemOdd follows the filtered list parity.
 */
fun List<NpsPrizes>.asUiModel(context: Context): List<UiPrizeModel> = this
    .filter { it.prizeName != NULL && it.prizeType != NULL }
    .mapIndexed { idx, prizeModel -> prizeModel.asUiModel(context, idx) }

fun NpsPrizes.asUiModel(context: Context, idx: Int): UiPrizeModel {
    val prizeImage: Int?
    val prizeDescription = when (prizeType) {
        // A null type yields a null label even when a name is set.
        null -> null
        // Labels read name, dash, value, then the euro string: name X with value 5 gives "X - 5"
        // followed by that string, and a null value leaves out only the number.
        BONUS_REALE -> prizeName?.let {
            "$it - ${value ?: ""}${context.getString(R.string.euro)}"
        }
        else -> prizeName
    }
    prizeImage = when (prizeType) {
        RESPIN -> getDrawableResourceId(context, R.drawable.ic_nps_respin)
        BONUS_REALE -> getDrawableResourceId(context, R.drawable.ic_nps_gift)
        CAMPAGNA -> getDrawableResourceId(context, R.drawable.ic_nps_campagna)
        else -> null
    }
    return UiPrizeModel(
        name = prizeDescription,
        imageId = prizeImage,
        isItemOdd = idx.rem(2) != 0
    )
}
