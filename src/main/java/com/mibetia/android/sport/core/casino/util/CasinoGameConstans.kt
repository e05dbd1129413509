package com.mibetia.android.sport.core.casino.util

/**
 * Collects the literals used to build casino launch URLs. These are the brace-wrapped placeholders
 * that CasinoGameUrlGenerator replaces and the mode and launch-type values it puts in their place.
 */
class CasinoGameConstans {
    companion object {
        const val TAG_GAME_ID = "{CODICE_GIOCO}"
        const val TAG_GAME_MODE = "{GAME_MODE}"
        const val TAG_PLATFORM_REPLACE_ID = "{PLATFORM_ID}"
        const val TAG_SESSION_ID = "{SESSION_ID}"
        const val TAG_ACCOUNT_CODE = "{ACCOUNT_CODE}"
        const val TAG_ISO_LANGUAGE = "{isoLanguage}"
        const val TAG_LANGUAGE_CODE = "{language}"
        const val TAG_LAUNCH_TYPE = "{LAUNCH_TYPE}"
        const val TAG_PLACE_PROVENIENZA = "{PLACE_PROVENIENZA}"
        const val TAG_APP_TYPE_CASINO = "CASINO"
        const val TAG_GAME_TRAIL_MODE = "PFF"
        /**
         * Inserts the literal four-character text, not a Kotlin null, for a non-harbor real-mode
         * launch.
         */
        const val TAG_GAME_PLAY_MODE = "null"
        const val TAG_GAME_HARBOR_TRAIL_MODE = "demo"
        const val TAG_GAME_HARBOR_PLAY_MODE = "real"
        const val LAUNCH_TYPE = "1"
    }
}
