package com.mibetia.android.sport.core.casino.frag

import android.webkit.WebChromeClient

/**
 * Adds no overrides, so the game WebView gets WebChromeClient's default behaviour.
 */
class GameViewWebChromeClient internal constructor() : WebChromeClient() {
}
