/*
 * Tab host activity on AppCompat: it owns a LocalActivityManager and feeds it each lifecycle step,
 * so child activities shown in tabs follow this activity. Once the content is set, it finds the
 * TabHost and binds it to that manager. The children's saved state and the selected tab's tag are
 * written to the outgoing bundle and read back on re-creation. The first tab is selected when
 * nothing else picked one.
 */
package com.mobile.gvc.android.resources.widget.tabhost;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.app.AppCompatActivity;

/**
 * android.app.TabActivity on AppCompat: the content view must hold a TabHost with the id
 * android.R.id.tabhost (with its TabWidget and FrameLayout), whose tabs may run child activities
 * through this activity's LocalActivityManager; the children's getParent() is this activity.
 */
@SuppressWarnings("deprecation")
public class TabActivity extends AppCompatActivity {

    /**
     * Bundle key under which the children's saved states are nested inside this activity's state.
     */
    private static final String STATES_KEY = "android:states";
    /**
     * Key for the tag of the selected tab; it is restored by tag, not by index.
     */
    private static final String CURRENT_TAB_KEY = "currentTab";

    private TabHost tabHost;
    private LocalActivityManager localActivityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start there is no bundle, so the children are created without state.
        Bundle states = savedInstanceState != null ? savedInstanceState.getBundle(STATES_KEY) : null;
        ensureLocalActivityManager().dispatchCreate(states);
    }

    /**
     * Creates the manager on first use, so any lifecycle method can run first. The true argument
     * puts it in single mode, where only one child is resumed at a time.
     */
    private LocalActivityManager ensureLocalActivityManager() {
        if (localActivityManager == null) {
            localActivityManager = new LocalActivityManager(this, true);
        }
        return localActivityManager;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // onContentChanged runs after setContentView, so this is the earliest point the TabHost
        // exists.
        tabHost = findViewById(android.R.id.tabhost);
        if (tabHost == null) {
            throw new RuntimeException("Your content must have a TabHost whose id attribute is 'android.R.id.tabhost'");
        }
        // Binding to the manager is what lets tabs whose content is an intent start child
        // activities.
        tabHost.setup(ensureLocalActivityManager());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onRestoreInstanceState runs before onPostCreate, so a restored tab is already selected;
        // tab 0 is chosen only when none is.
        if (tabHost != null && tabHost.getCurrentTab() == -1) {
            tabHost.setCurrentTab(0);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle state) {
        super.onRestoreInstanceState(state);
        // Set by onSaveInstanceState; it is absent when no tab had a tag.
        String currentTab = state.getString(CURRENT_TAB_KEY);
        if (tabHost != null && currentTab != null) {
            tabHost.setCurrentTabByTag(currentTab);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ensureLocalActivityManager().dispatchResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The children's state is only stored when the manager returns some.
        Bundle state = ensureLocalActivityManager().saveInstanceState();
        if (state != null) {
            outState.putBundle(STATES_KEY, state);
        }
        if (tabHost != null && tabHost.getCurrentTabTag() != null) {
            outState.putString(CURRENT_TAB_KEY, tabHost.getCurrentTabTag());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing isFinishing lets the children know whether they are finishing with this
        // activity.
        ensureLocalActivityManager().dispatchPause(isFinishing());
    }

    @Override
    protected void onStop() {
        super.onStop();
        ensureLocalActivityManager().dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Children are destroyed with the same finishing flag as this activity.
        ensureLocalActivityManager().dispatchDestroy(isFinishing());
    }

    public TabHost getTabHost() {
        return tabHost;
    }

    public TabWidget getTabWidget() {
        // Valid only after the content view is set; before that tabHost is null.
        return tabHost.getTabWidget();
    }

    /** The child activity of the current tab, or null when the tab shows a plain view. */
    public Activity getCurrentActivity() {
        // Comes from the manager, not the TabHost.
        return ensureLocalActivityManager().getCurrentActivity();
    }
}
