package com.library.virtual.ui.fragment.common;

import androidx.viewpager.widget.ViewPager;

class BaseVirtualFragment$4 implements ViewPager.OnPageChangeListener {
    final BaseVirtualFragment owner;
    int positionCurrent;

    BaseVirtualFragment$4(BaseVirtualFragment fragment) {
        owner = fragment;
        // -1 matches no real page, so the first onPageScrolled call always syncs.
        positionCurrent = -1;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int positionCurrent, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires on every scroll frame; only a change of page position reaches
        // syncScrollStatus.
        int previousPosition = this.positionCurrent;
        if (previousPosition != positionCurrent) {
            this.positionCurrent = positionCurrent;
            owner.syncScrollStatus(positionCurrent);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        owner.syncScrollStatus(position);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }
}
