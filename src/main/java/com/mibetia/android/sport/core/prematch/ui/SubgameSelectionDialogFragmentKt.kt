/*
 * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
 */
@file:JvmName("SubgameSelectionDialogFragmentKt")

package com.mibetia.android.sport.core.prematch.ui

const val ARG_SUBGAMES_LIST = "subgames_list"
const val ARG_PLAYER = "player"
const val ARG_GAMEDESCRIPTION = "gamedescription"
const val ARG_SUBGAME_SELECTED = "subgame_selected"
