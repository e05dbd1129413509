package com.mibetia.android.sport.core.casino.util

import android.content.Context
import android.os.Build
import com.mibetia.android.sport.core.R
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.LAUNCH_TYPE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_ACCOUNT_CODE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_GAME_ID
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_GAME_MODE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_ISO_LANGUAGE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_LANGUAGE_CODE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_LAUNCH_TYPE
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_PLACE_PROVENIENZA
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_PLATFORM_REPLACE_ID
import com.mibetia.android.sport.core.casino.util.CasinoGameConstans.Companion.TAG_SESSION_ID

class CasinoGameUrlGenerator {
    companion object {
        /**
         * Builds a casino game launch URL by filling placeholder tags in one of two templates.
         * Harbor games use harborLaunchUrl, fill the game, mode, account and session tags, and
         * append a localized OS and device string. Other games use baseLaunchUrl and fill eight
         * tags, including market, launch type and both language codes. getGameMode picks the mode
         * value from the real-play flag and the template kind.
         */
        fun generateGameUrl(
            gameId: String,
            isHarborGame: Boolean,
            baseLaunchUrl: String,
            harborLaunchUrl: String,
            deviceInfo: String,
            marketId: String,
            sessionId: String,
            realMode: Boolean,
            accountId: String,
            language: String,
            isoLanguage: String,
            ctx: Context
        ): String {
            // Each replace is case-sensitive and substitutes every occurrence. A tag absent from
            // the template leaves it unchanged. The harbor branch never replaces the market or
            // language tags, so any left in harborLaunchUrl stay literal.
            val launchURL = when (isHarborGame) {
                true -> {
                    // The resource string is formatted with the Android release and deviceInfo. It
                    // is appended after all replacements, so it is never scanned for tags.
                    val operatingSysInfo =
                        ctx.resources.getString(R.string.os_version_device_model, Build.VERSION.RELEASE, deviceInfo)
                    harborLaunchUrl.replace(TAG_GAME_ID, gameId, false)
                        .replace(TAG_GAME_MODE, getGameMode(isPlay = realMode, isHarborGame = true), false)
                        .replace(TAG_ACCOUNT_CODE, accountId, false)
                        .replace(TAG_SESSION_ID, sessionId, false) +
                            operatingSysInfo
                }
                else -> baseLaunchUrl.replace(TAG_GAME_ID, gameId, false)
                    .replace(TAG_PLATFORM_REPLACE_ID, marketId, false)
                    .replace(TAG_LAUNCH_TYPE, LAUNCH_TYPE, false)
                    .replace(TAG_SESSION_ID, sessionId, false)
                    .replace(TAG_ACCOUNT_CODE, accountId, false)
                    .replace(TAG_GAME_MODE, getGameMode(realMode), false)
                    .replace(
                        TAG_PLACE_PROVENIENZA,
                        "34",
                        false
                    )
                    .replace(TAG_LANGUAGE_CODE, language, false)
                    .replace(TAG_ISO_LANGUAGE, isoLanguage, false)
            }
            return launchURL
        }
        /**
         * Maps the two flags to four constants. Real play gives real for harbor games and the
         * string null otherwise. Trial gives demo for harbor games and PFF otherwise. Example:
         * realMode false with isHarborGame true yields demo.
         */
        private fun getGameMode(isPlay: Boolean, isHarborGame: Boolean = false): String {
            return if (!isPlay) {
                when (isHarborGame) {
                    true -> CasinoGameConstans.TAG_GAME_HARBOR_TRAIL_MODE
                    else -> CasinoGameConstans.TAG_GAME_TRAIL_MODE
                }
            } else {
                when (isHarborGame) {
                    true -> CasinoGameConstans.TAG_GAME_HARBOR_PLAY_MODE
                    else -> CasinoGameConstans.TAG_GAME_PLAY_MODE
                }
            }

        }
    }
}
