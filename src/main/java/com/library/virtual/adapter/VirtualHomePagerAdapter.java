/*
 * Supplies the pages and tabs of the virtual home screen. When isBetradarEnabled is true, position
 * 0 is a VirtualFootballFragment page and each later position maps, through sectionOffset, to the
 * channel one index lower; otherwise positions map straight to channels. For example, enabled with
 * three channels gives four pages, and position 2 shows channel 1. getTabView builds a custom tab
 * from the page title and the section icon.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.ui.fragment.VirtualFootballFragment;
import com.library.virtual.ui.fragment.common.BaseVirtualFragment;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualChannel;

import java.util.List;

public class VirtualHomePagerAdapter extends FragmentStatePagerAdapter {

    List<VirtualChannel> virtualChannels;
    Context context;
    boolean isBetradarEnabled;
    int sectionOffset;

    public VirtualHomePagerAdapter(FragmentManager fm, List<VirtualChannel> virtualChannels, Context context, boolean isBetradarEnabled) {
        super(fm);
        this.virtualChannels = virtualChannels;
        this.context = context;
        this.isBetradarEnabled = isBetradarEnabled;
        // 1 when the football page occupies position 0, and 0 otherwise; it is subtracted from
        // every position before indexing the channel list.
        sectionOffset = isBetradarEnabled ? 1 : 0;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (isBetradarEnabled && position == 0)
            fragment = new VirtualFootballFragment();
        else {
            VirtualChannel virtualChannel = virtualChannels.get(position - sectionOffset);
            // Each channel page is created from that channel's id, supplier, streaming URL, layout
            // type and event duration.
            fragment = BaseVirtualFragment.create(virtualChannel.getChannelId(), virtualChannel.getSupplierId(), virtualChannel.getStreamingUrl(), virtualChannel.getLayoutType(), virtualChannel.getEventDuration());
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // With a null channel list, the football page still counts when enabled.
        int count = isBetradarEnabled ? 1 : 0;
        if (virtualChannels != null) {
            count += virtualChannels.size();
        }
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (isBetradarEnabled && position == 0)
            title = context.getString(R.string.virtual_italian_league);
        else {
            VirtualChannel virtualChannel = virtualChannels.get(position - sectionOffset);
            // A null channel or an empty description gives an empty title; otherwise the
            // description is trimmed.
            title = virtualChannel == null || TextUtils.isEmpty(virtualChannel.getChannelDescription()) ? "" : virtualChannel.getChannelDescription().trim();
        }
        return title;
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.virtual_tab_layout, null);
        TextView tv = v.findViewById(R.id.tab);
        ImageView img = v.findViewById(R.id.icon);
        tv.setText(getPageTitle(position));
        int iconId = getSectionIcon(position);
        // With -1, the image keeps whatever the tab layout defines.
        if (iconId != -1)
            img.setImageResource(iconId);
        return v;
    }

    private int getSectionIcon(int position) {
        if (isBetradarEnabled && position == 0)
            return R.drawable.virtual_serie_a;
        else {
            position = position - sectionOffset;
            // The icon comes from the channel's layout type through VirtualChannelConfiguration.
            return VirtualChannelConfiguration.INSTANCE.getChannelIcon(virtualChannels.get(position).getLayoutType());
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and recreate every page on notifyDataSetChanged,
        // so a changed channel list is picked up.
        return POSITION_NONE;
    }
}
