package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melletor.mobile.bos.eurobet.databinding.FastbetLayoutBinding;
import com.melletor.mobile.bos.eurobet.live.view.FastbetImportoEditText;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Fast-bet bar of the live screens: a switch that turns fast bet on or off and the stake used by
 * fast bets, both kept by FastbetUtil. Turning it on without a stake opens the explanation dialog
 * and the stake field. The screen hosting the bar (its fragment, else its activity) is told
 * through FastbetListener. Every bar on screen is known to the Manager, which refreshes them
 * together and blocks them while a fast-bet choice is being tracked.
 */
public class FastbetLayout extends LinearLayout {

    public interface FastbetListener {
        void fastbetEnabled();

        void fastbetDisabled();

        void fastbetAmountChanged();
    }

    private final FastbetLayoutBinding binding;

    private final CompoundButton.OnCheckedChangeListener switchListener = (button, checked) -> onSwitchChanged(checked);

    public FastbetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FastbetLayoutBinding.inflate(LayoutInflater.from(context), this);
        binding.liveDetailFastbetEt.prepareImportoEditText(new FastbetImportoEditText.NewImportoChangeListener() {
            @Override
            public void updateImportoDone(int importoCent) {
                FastbetUtil.saveFastbetAmountOnPrefs(importoCent);
                FastbetListener listener = findListener();
                if (listener != null) listener.fastbetAmountChanged();
            }

            @Override
            public void clear() {
                // The stake kept by FastbetUtil changes only when a new one is confirmed.
            }
        });
        refresh();
    }

    private void onSwitchChanged(boolean checked) {
        FastbetListener listener = findListener();
        if (checked) {
            FastbetUtil.enableFastbetOnPrefs(true);
            if (FastbetUtil.getFastbetAmount() <= 0) {
                FastbetUtil.showEnableDialog(getContext(), binding.liveDetailFastbetEt);
            }
            if (listener != null) listener.fastbetEnabled();
        } else {
            FastbetUtil.disableFastbet();
            if (listener != null) listener.fastbetDisabled();
        }
        Manager.getInstance().refresh();
    }

    /** The fragment holding this bar if it listens, else the activity if it listens. */
    private FastbetListener findListener() {
        try {
            Fragment fragment = FragmentManager.findFragment(this);
            if (fragment instanceof FastbetListener) return (FastbetListener) fragment;
        } catch (IllegalStateException notInAFragment) {
            // The bar sits directly in the activity's layout.
        }
        return getContext() instanceof FastbetListener ? (FastbetListener) getContext() : null;
    }

    /** Shows the state kept by FastbetUtil without telling the listener. */
    public void refresh() {
        boolean enabled = FastbetUtil.isFastbetEnabled();
        binding.fastbetEnableButton.setOnCheckedChangeListener(null);
        binding.fastbetEnableButton.setChecked(enabled);
        binding.fastbetEnableButton.setOnCheckedChangeListener(switchListener);
        int amount = FastbetUtil.getFastbetAmount();
        if (!binding.liveDetailFastbetEt.isImportoInEditMode()) {
            binding.liveDetailFastbetEt.setText(enabled && amount > 0 ? Util.formattaLongConVirgola(amount) : "");
        }
        binding.payamountcontainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void setUiBlocked(boolean blocked) {
        binding.fastbetEnableButton.setEnabled(!blocked);
        binding.liveDetailFastbetEt.setEnabled(!blocked);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Manager.getInstance().register(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        Manager.getInstance().unregister(this);
        super.onDetachedFromWindow();
    }

    /** The bars currently on screen. Main thread only. */
    public static final class Manager {

        private static Manager instance;

        private final List<FastbetLayout> layouts = new ArrayList<>();

        private Manager() {
        }

        public static Manager getInstance() {
            if (instance == null) {
                instance = new Manager();
            }
            return instance;
        }

        void register(FastbetLayout layout) {
            if (!layouts.contains(layout)) layouts.add(layout);
        }

        void unregister(FastbetLayout layout) {
            layouts.remove(layout);
        }

        public List<FastbetLayout> getLayouts() {
            return layouts;
        }

        public void refresh() {
            for (FastbetLayout layout : layouts) layout.refresh();
        }

        /** Blocks every bar while a fast-bet choice is being tracked. */
        public void propagateBlockUI() {
            for (FastbetLayout layout : layouts) layout.setUiBlocked(true);
        }

        public void propagateFreeUI() {
            for (FastbetLayout layout : layouts) layout.setUiBlocked(false);
        }

        /** Forgets every bar (the live screen is going away). */
        public void clean() {
            layouts.clear();
        }
    }
}
