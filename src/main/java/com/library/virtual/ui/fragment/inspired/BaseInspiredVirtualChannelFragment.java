/*
 * Base for race channel fragments that show a racer detail panel in a bottom sheet.
 * createLocalView binds the panel views and starts the sheet hidden. openRacerDetailPanel receives
 * RacerInfoDetail events from the NYBus event bus on the main thread, fills the panel and expands
 * it. Because that handler writes to the views bound in createLocalView, createLocalView must run
 * before the first event arrives. Odd-selection queries are passed straight to the view model.
 */
package com.library.virtual.ui.fragment.inspired;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.dto.RacerInfoDetail;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.library.virtual.viewmodel.RaceViewModel;
import com.library.virtual.widget.LockableLinearLayout;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;

public abstract class BaseInspiredVirtualChannelFragment extends BaseVirtualFragment<RaceViewModel> {

    protected BottomSheetBehavior racerSheetBehavior;
    protected View racerInfoContainer;
    protected LockableLinearLayout lockableLinearLayout;
    private ImageView racerImage;
    private TextView racerType;
    private TextView racerName;
    private TextView racerTitle;
    protected RelativeLayout teamDetailsLayout;


    @Override
    protected void createLocalView(View container) {
        //Racer info panel
        racerInfoContainer = container.findViewById(R.id.racerInfoContainer);
        // BottomSheetBehavior.from only works when racerInfoContainer is a direct child of a
        // CoordinatorLayout and carries a bottom-sheet behavior in the layout.
        racerSheetBehavior = BottomSheetBehavior.from(racerInfoContainer);
        // The sheet must be hideable before it is put into STATE_HIDDEN, so these two calls must
        // stay in this order.
        racerSheetBehavior.setHideable(true);
        racerSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        racerImage = container.findViewById(R.id.racerImage);
        racerType = container.findViewById(R.id.racerType);
        racerName = container.findViewById(R.id.racerName);
        racerTitle = container.findViewById(R.id.racerTitle);

        //Layout for locking/unlocking scroll in BottomSheet
        lockableLinearLayout = container.findViewById(R.id.lockableLinearLayout);
        teamDetailsLayout = container.findViewById(R.id.teamDetailsLayout);
    }


    @Subscribe(threadType = NYThread.MAIN)
    public void openRacerDetailPanel(RacerInfoDetail racerInfoDetail) {
        // Every subscribed fragment gets every RacerInfoDetail on the bus, so events for other
        // channels are dropped here. channelId must be set before events arrive.
        if (!channelId.equals(racerInfoDetail.getChannelid())) return;//controllo sul canal

        // While the user is dragging the sheet, the event is ignored, so the content does not
        // change mid-gesture and setState does not override the drag.
        if (racerSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING) {

            racerImage.setImageResource(racerInfoDetail.getRacerImage());
            racerTitle.setText(racerInfoDetail.getRacer().getRacerName().toUpperCase());
            // The layout type picks the racer-type label, and galoppo and trotto share one string.
            // If no section matches, racerType keeps whatever text it showed before.
            if (VirtualChannelConfiguration.INSTANCE.isLevrieriSection(racerInfoDetail.getLayoutType())) {
                racerType.setText(R.string.virtual_levrieri_racer_type);
            } else if (VirtualChannelConfiguration.INSTANCE.isGaloppoSection(racerInfoDetail.getLayoutType())
                    || VirtualChannelConfiguration.INSTANCE.isTrottoSection(racerInfoDetail.getLayoutType())) {
                racerType.setText(R.string.virtual_galoppo_racer_type);
            } else if (VirtualChannelConfiguration.INSTANCE.isMotoRacingSection(racerInfoDetail.getLayoutType())) {
                racerType.setText(R.string.virtual_motoracer_type);
            } else if (VirtualChannelConfiguration.INSTANCE.isSpeedwaySection(racerInfoDetail.getLayoutType())) {
                racerType.setText(R.string.virtual_speedway_type);
            } else if (VirtualChannelConfiguration.INSTANCE.isCyclingSection(racerInfoDetail.getLayoutType())) {
                racerType.setText(R.string.virtual_cycling_racer_type);
            }
            racerName.setText(racerInfoDetail.getRacer().getRacerDescription().toUpperCase());
            // The sheet is only set to expanded when it is not already expanded.
            if (racerSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                racerSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public boolean isSessionOddSelected(int sessionId, int eventId, int oddId) {
        return virtualViewModel.isSessionOddSelected(sessionId, eventId, oddId);
    }

}
