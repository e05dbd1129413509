/*
 * Shows one round of soccer-league matches through its own SoccerBetEventViewModel. onCreate reads
 * the arguments, onCreateView attaches the observers and calls load, and each data result goes to
 * show, which either reveals the error view or builds one pager page per match. The parent
 * fragment serves twice: as the VirtualNativeOutcomeManager handed to the pages, and, when it is a
 * SoccerBetLeagueChannelFragment, as the target of the exit button.
 */
package com.library.virtual.ui.fragment.soccer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.library.virtual.R;
import com.library.virtual.adapter.soccer.SoccerEventPagerAdapter;
import com.library.virtual.databinding.VirtualSoccerEventDetailLayoutBinding;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.Resource;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.SoccerBetEventViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventMatch;
import com.melletor.mgp.util.Response;

import java.util.List;

/**
 * Detail of one match of a soccer league round (GET betting/virtual/{channel}/match/event?event=round):
 * teams, countdown and one page of bet groups per match of the round, opened on the match tapped. Bets go
 * through the channel page that opened it; the exit button returns to it.
 */
public class SoccerEventDetailFragment extends Fragment {

    private static final String ARG_ALIAS = "aliasUrl";
    private static final String ARG_EVENT_CODE = "eventCode";
    private static final String ARG_CHANNEL_ID = "channelId";
    private static final String ARG_SUPPLIER_ID = "supplierId";

    private VirtualSoccerEventDetailLayoutBinding binding;
    private SoccerBetEventViewModel viewModel;
    private String aliasUrl;
    private long eventCode;
    private String channelId;

    public static SoccerEventDetailFragment create(String aliasUrl, long eventCode, String channelId, int supplierId) {
        SoccerEventDetailFragment fragment = new SoccerEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ALIAS, aliasUrl);
        args.putLong(ARG_EVENT_CODE, eventCode);
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putInt(ARG_SUPPLIER_ID, supplierId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so create is the
        // expected way in.
        aliasUrl = requireArguments().getString(ARG_ALIAS);
        eventCode = requireArguments().getLong(ARG_EVENT_CODE);
        channelId = requireArguments().getString(ARG_CHANNEL_ID);
        // Scoped to this fragment, so the loaded round and its timer survive a recreated view.
        viewModel = new ViewModelProvider(this).get(SoccerBetEventViewModel.class);
        viewModel.setSupplierId(requireArguments().getInt(ARG_SUPPLIER_ID));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VirtualSoccerEventDetailLayoutBinding.inflate(inflater, container, false);
        binding.exitFromDetail.setOnClickListener(v -> {
            if (getParentFragment() instanceof SoccerBetLeagueChannelFragment) {
                ((SoccerBetLeagueChannelFragment) getParentFragment()).exitFromDetail();
            }
        });
        // Retry repeats the same request; load also hides the previous error.
        binding.retryButton.setOnClickListener(v -> load());
        binding.errorContainer.setVisibility(View.GONE);
        viewModel.getSearchInProgress().observe(getViewLifecycleOwner(),
                busy -> binding.progressContainer.setVisibility(busy ? View.VISIBLE : View.GONE));
        viewModel.getSelectedEventTimer().observe(getViewLifecycleOwner(), binding.timer::setText);
        viewModel.getData().observe(getViewLifecycleOwner(), this::show);
        // The first request goes out as soon as the view is built; show runs when the data
        // LiveData delivers.
        load();
        return binding.getRoot();
    }

    private void load() {
        binding.errorContainer.setVisibility(View.GONE);
        viewModel.getVirtualEventMatchData(channelId, aliasUrl);
    }

    private void show(Resource<ResponseVirtualEventMatch> res) {
        // A failed status, missing body, non-success code or empty match list just reveals the
        // error view with its retry button and leaves any earlier pages in place.
        if (res == null || res.status != Resource.Status.SUCCESS || res.data == null || res.data.getCode() != Response.CODE_SUCCESS
                || res.data.getEventList() == null || res.data.getEventList().isEmpty()) {
            binding.errorContainer.setVisibility(View.VISIBLE);
            return;
        }
        List<VirtualEventMatch> matches = res.data.getEventList();
        // The parent is cast without a check, so it must implement VirtualNativeOutcomeManager or
        // be null.
        VirtualNativeOutcomeManager outcomes = (VirtualNativeOutcomeManager) getParentFragment();
        binding.viewPager.setAdapter(new SoccerEventPagerAdapter(getChildFragmentManager(), getContext(), matches, outcomes));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Defaults to the first page when no match carries eventCode, and the last match wins if
        // several do. Example: three matches with the tapped code at index 2 open page 2.
        int page = 0;
        for (int i = 0; i < matches.size(); i++) {
            VirtualEventDetailMatch match = matches.get(i).getEventInfo();
            // A match without info gets no team title and can never be the opened page.
            if (match == null) continue;
            if (match.getEventCode() == eventCode) page = i;
            // the pager's adapter names no pages: each tab shows its match
            binding.tabLayout.getTabAt(i).setText(VirtualUtils.checkString(match.getTeamHomeDescription(), "-")
                    + " - " + VirtualUtils.checkString(match.getTeamAwayDescription(), "-"));
        }
        // false skips the scroll animation.
        binding.viewPager.setCurrentItem(page, false);
        // The header is filled from the opened match only; swiping to another page does not change
        // it.
        VirtualEventDetailMatch info = matches.get(page).getEventInfo();
        if (info != null) {
            binding.teamOneName.setText(VirtualUtils.checkString(info.getTeamHomeDescription(), "-"));
            binding.teamTwoName.setText(VirtualUtils.checkString(info.getTeamAwayDescription(), "-"));
            binding.palinsesto.setText(getString(R.string.virtual_soccer_detail_pal_subtitle, info.getProgramCode()));
            // The countdown runs to this match's start and reaches the timer label through
            // getSelectedEventTimer.
            viewModel.startSelectedTimer(info.getEventData());
        }
    }
}
