package com.mibetia.android.sport.core.casino.frag

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Drives the casino game WebView. It shows the fragment's progress view when a page starts and
 * hides it when the page finishes. It also checks each navigation URL to decide whether to leave
 * the game. URLs that the fragment's isUrlContains does not accept are matched against a fixed
 * list of patterns. A match either closes the game through GameViewFragment.closeGame or sends a
 * history or recharge page to the browser. Only that browser case stops the WebView loading; all
 * other URLs go on to the default handling.
 */
class GameViewWebViewClient internal constructor(private val gameFragment: GameViewFragment) :
    WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        gameFragment.progress.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        gameFragment.progress.visibility = View.VISIBLE
    }

    /**
     * Returns true only for the browser branch. Every other path, including the URLs that close
     * the game, falls through to the superclass result.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.run {
            val gameFragment = gameFragment
            try {
                val url = url.toString()
                Log.i("redirect url", "redirect url $url")

                // The patterns are checked only when isUrlContains returns false for the URL.
                // Otherwise this method takes no action.
                if (!gameFragment.isUrlContains(url)) {
                    // The first matching branch wins. For example, a URL containing
                    // /personal-area/account-management/deposit/ and ending in /casino/ calls
                    // closeGame(true), not closeGame(false).
                    when {
                        url == gameFragment.deeplinkSchema -> {
                            gameFragment.closeGame(false)
                        }
                        // Recharge and game-history pages leave the WebView for the browser. Both
                        // /gamehistory and /gameHistory are listed because contains is
                        // case-sensitive.
                        url.contains("/personal-area/gestione-conto/ricarica.app") ||
                                url.contains("/gamehistory")
                                || url.contains("/gameHistory")
                                || url.contains("LogRoundsUser")
                                || url.contains("/handhistory") -> {
                            gameFragment.openDepositPageInBrowser(url)
                            return true
                        }
                        url.contains("/games/closegames") -> {
                            gameFragment.closeGame(false)
                        }
                        // Compares the last six characters. A URL shorter than six characters
                        // makes substring throw, and the catch below swallows it, so no later
                        // branch is tried.
                        url.substring(url.length - 6) == "/games" -> {
                            gameFragment.closeGame(false)
                        }
                        url.contains("/personal-area/account-management/deposit/") -> {
                            // The only branch that passes true to closeGame.
                            gameFragment.closeGame(true)
                        }
                        url.contains("casinoladbrokes.be/en/games/") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/it/vegas/") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/it/slot/") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/it/casino/#!") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/it/casino-live/") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/it/casino-live/#") -> {
                            gameFragment.closeGame(false)
                        }
                        // The two trailing /casino forms differ only by the final question mark.
                        // Since endsWith needs an exact suffix, both forms are listed.
                        url.endsWith("/casino/?") -> {
                            gameFragment.closeGame(false)
                        }
                        url.endsWith("/casino/") -> {
                            gameFragment.closeGame(false)
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
