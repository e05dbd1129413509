/*
 * Shows the contest's rules page from the main web site in a web view, with the back button wired
 * to the base page's click handling.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.databinding.DoppiachanceRegolamentoLayoutBinding;

/** The contest's rules, a page of the web site shown in a web view. */
public class DoppiaChanceRegolamentoFragment extends DoppiaChanceBaseFragment {

    /**
     * Appended to Configuration.main_website_url to build the address that is loaded.
     */
    static final String RULES_PATH = "/page/regolamento-doppia-chance";

    public static DoppiaChanceRegolamentoFragment newInstance() {
        return new DoppiaChanceRegolamentoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DoppiachanceRegolamentoLayoutBinding binding = DoppiachanceRegolamentoLayoutBinding.inflate(inflater, container, false);
        // Clicks go to DoppiaChanceBaseFragment.onClick, which calls actions.back() only while the
        // host's actions are attached.
        binding.back.setOnClickListener(this);
        // With a plain WebViewClient set, links inside the rules open in this view instead of an
        // outside browser.
        binding.regolamentoWebView.setWebViewClient(new WebViewClient());
        binding.regolamentoWebView.loadUrl(Configuration.main_website_url + RULES_PATH);
        return binding.getRoot();
    }
}
