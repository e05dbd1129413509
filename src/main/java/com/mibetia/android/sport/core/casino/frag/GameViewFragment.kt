package com.mibetia.android.sport.core.casino.frag

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.mibetia.android.sport.core.databinding.CasinoGameWebviewBinding

/**
 * Web view of a casino game: loads the game's launch URL and closes itself when the game page
 * navigates to the app's deep link or back to a lobby page (see [GameViewWebViewClient]).
 */
class GameViewFragment : Fragment() {

    private var binding: CasinoGameWebviewBinding? = null

    /** Loading indicator shown while a page loads. */
    lateinit var progress: View

    /** Deep link the game page opens to hand control back to the app. */
    val deeplinkSchema: String
        get() = arguments?.getString(ARG_DEEPLINK_SCHEMA).orEmpty()

    private val gameUrl: String
        get() = arguments?.getString(ARG_GAME_URL).orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CasinoGameWebviewBinding.inflate(inflater, container, false)
        this.binding = binding
        progress = binding.pageLoading
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = GameViewWebViewClient(this)
        binding.webview.webChromeClient = GameViewWebChromeClient()
        if (savedInstanceState == null || binding.webview.restoreState(savedInstanceState) == null) {
            binding.webview.loadUrl(gameUrl)
        }
        return binding.root
    }

    /** True for the game's own pages (same launch URL without its query), which load as they are. */
    fun isUrlContains(url: String): Boolean {
        val base = gameUrl.substringBefore('?')
        return base.isNotEmpty() && url.startsWith(base)
    }

    /** Leaves the game; with [openDeposit] the deposit page is opened in the browser first. */
    fun closeGame(openDeposit: Boolean) {
        if (openDeposit) {
            arguments?.getString(ARG_DEPOSIT_URL)?.let { openDepositPageInBrowser(it) }
        }
        val fm = parentFragmentManager
        if (!fm.isStateSaved) {
            fm.beginTransaction().remove(this).commit()
        }
    }

    fun openDepositPageInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webview?.saveState(outState)
    }

    override fun onDestroyView() {
        binding?.webview?.destroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_GAME_URL = "game_url"
        private const val ARG_DEEPLINK_SCHEMA = "deeplink_schema"
        private const val ARG_DEPOSIT_URL = "deposit_url"

        fun newInstance(gameUrl: String, deeplinkSchema: String, depositUrl: String? = null) =
            GameViewFragment().apply {
                arguments = bundleOf(
                    ARG_GAME_URL to gameUrl,
                    ARG_DEEPLINK_SCHEMA to deeplinkSchema,
                    ARG_DEPOSIT_URL to depositUrl
                )
            }
    }
}
