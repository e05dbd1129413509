/*
 * ListView that acts as a nested-scrolling child, so an enclosing nested-scrolling parent can
 * receive its scroll and fling events. Every NestedScrollingChild2 call is delegated to one
 * NestedScrollingChildHelper bound to this view, and both constructors turn nested scrolling on.
 * addInvisibleFooter appends a transparent spacer of a given height after the list rows.
 */
package com.melletor.mobile.bos.eurobet.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedListView extends ListView implements NestedScrollingChild2 {
  /**
   * Assigned after the superclass constructor returns and before the constructor bodies enable
   * nested scrolling.
   */
  private final NestedScrollingChildHelper mScrollingChildHelper = new NestedScrollingChildHelper(this);

  public NestedListView(Context context) {
    super(context);
    this.setNestedScrollingEnabled(true);
  }

  public NestedListView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.setNestedScrollingEnabled(true);
  }

  /**
   * Stores the flag in the helper rather than in View, and isNestedScrollingEnabled reads it back
   * from there.
   */
  @Override
  public void setNestedScrollingEnabled(boolean enabled) {
    mScrollingChildHelper.setNestedScrollingEnabled(enabled);
  }

  @Override
  public boolean isNestedScrollingEnabled() {
    return mScrollingChildHelper.isNestedScrollingEnabled();
  }

  /**
   * The type tells touch scrolls from non-touch ones such as flings; the helper keeps a separate
   * parent for each type.
   */
  @Override
  public boolean startNestedScroll(int axes, int type) {
    return mScrollingChildHelper.startNestedScroll(axes, type);
  }

  @Override
  public void stopNestedScroll(int type) {
    mScrollingChildHelper.stopNestedScroll(type);
  }

  @Override
  public boolean hasNestedScrollingParent(int type) {
    return mScrollingChildHelper.hasNestedScrollingParent(type);
  }

  @Override
  public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type) {
    // Returns true when a parent received the event; offsetInWindow, when given, gets how far this
    // view moved in its window.
    return mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
  }

  @Override
  public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow, int type) {
    // consumed, when given, receives the share of dx and dy the parent took before the list
    // scrolls.
    return mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
  }

  @Override
  public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
    // The fling calls take no type argument and are forwarded the same way.
    return mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
  }

  @Override
  public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
    return mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
  }

  /**
   * Append in coda un transparent footer dato l'altezza
   * @param height dell'invisible footer
   */
  public void addInvisibleFooter(int height) {
    // AbsListView.LayoutParams is the type list children need; the spacer fills the width and is
    // height pixels tall.
    final ViewGroup.LayoutParams params =new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
    final View view = new View(getContext());
    view.setBackgroundColor(ContextCompat.getColor(getContext(),android.R.color.transparent));
    view.setSelected(true);
    view.setLayoutParams(params);
    // Each call adds another footer, so repeated calls stack spacers.
    addFooterView(view);
  }
}
