/*
 * Binds the views of the main layout to public final fields: a CoordinatorLayout root plus
 * twenty-one views found under it by id. Both inflate methods end in bind, and bind is the only
 * caller of the private constructor. bind searches for each view in a fixed order and, at the
 * first missing one, throws a NullPointerException naming that id, so a MainBinding is built only
 * when the whole tree matches. The fields include image buttons, a DrawerLayout, a TabHost with
 * its TabWidget and content FrameLayout, text views and several FrameLayout containers. The class
 * holds references only and adds no behaviour to them.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.SectionHeaderView;

/**
 * ViewBinding implementation for {@code R.layout.main}.
 */
public final class MainBinding implements ViewBinding {
    /** The root view of {@code R.layout.main}. */
    private final CoordinatorLayout rootView;

    /** The view for {@code R.id.betFabButton}. */
    public final RelativeLayout betFabButton;

    /** The view for {@code R.id.betslipSymbol}. */
    public final AppCompatImageView betslipSymbol;

    /** The view for {@code R.id.cashoutBarButton}. */
    public final AppCompatImageButton cashoutBarButton;

    /** The view for {@code R.id.cercaHeaderBarButton}. */
    public final AppCompatImageButton cercaHeaderBarButton;

    /** The view for {@code R.id.closeVirtual}. */
    public final AppCompatImageButton closeVirtual;

    /** The view for {@code R.id.coordinator_layout}. */
    public final CoordinatorLayout coordinatorLayout;

    /** The view for {@code R.id.drawer_layout}. */
    public final DrawerLayout drawerLayout;

    /** The view for {@code R.id.entraHeaderBarButton}. */
    public final AppCompatImageButton entraHeaderBarButton;

    /** The view for {@code R.id.fl_palinsesto_menu_market}. */
    public final FrameLayout flPalinsestoMenuMarket;

    /** The view for {@code R.id.floatingBetWinAmount}. */
    public final TextView floatingBetWinAmount;

    /** The view for {@code R.id.floatingTabCount}. */
    public final TextView floatingTabCount;

    /** The view for {@code R.id.homeLogoHeaderBar}. */
    public final ImageView homeLogoHeaderBar;

    /** The view for {@code R.id.mainContent}. */
    public final FrameLayout mainContent;

    /** The view for {@code R.id.right_drawer}. */
    public final LinearLayout rightDrawer;

    /** The view for {@code R.id.saldo}. */
    public final TextView saldo;

    /** The view for {@code R.id.sectionTitleHeader}. */
    public final SectionHeaderView sectionTitleHeader;

    /** The view for {@code R.id.tabWidgetContainer}. */
    public final LinearLayout tabWidgetContainer;

    /** The view for {@code android.R.id.tabcontent}. */
    public final FrameLayout tabcontent;

    /** The view for {@code android.R.id.tabhost}. */
    public final TabHost tabhost;

    /** The view for {@code android.R.id.tabs}. */
    public final TabWidget tabs;

    /** The view for {@code R.id.virtualContainer}. */
    public final FrameLayout virtualContainer;

    /**
     * Only bind calls this constructor, once all twenty-one lookups have succeeded. Every field
     * except rootView comes from an id lookup, so coordinatorLayout is a separate view found under
     * the root, not the root itself.
     */
    private MainBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout betFabButton,
            @NonNull AppCompatImageView betslipSymbol, @NonNull AppCompatImageButton cashoutBarButton,
            @NonNull AppCompatImageButton cercaHeaderBarButton,
            @NonNull AppCompatImageButton closeVirtual, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageButton entraHeaderBarButton,
            @NonNull FrameLayout flPalinsestoMenuMarket, @NonNull TextView floatingBetWinAmount,
            @NonNull TextView floatingTabCount, @NonNull ImageView homeLogoHeaderBar,
            @NonNull FrameLayout mainContent, @NonNull LinearLayout rightDrawer, @NonNull TextView saldo,
            @NonNull SectionHeaderView sectionTitleHeader, @NonNull LinearLayout tabWidgetContainer,
            @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost, @NonNull TabWidget tabs,
            @NonNull FrameLayout virtualContainer) {
        this.rootView = rootView;
        this.betFabButton = betFabButton;
        this.betslipSymbol = betslipSymbol;
        this.cashoutBarButton = cashoutBarButton;
        this.cercaHeaderBarButton = cercaHeaderBarButton;
        this.closeVirtual = closeVirtual;
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.entraHeaderBarButton = entraHeaderBarButton;
        this.flPalinsestoMenuMarket = flPalinsestoMenuMarket;
        this.floatingBetWinAmount = floatingBetWinAmount;
        this.floatingTabCount = floatingTabCount;
        this.homeLogoHeaderBar = homeLogoHeaderBar;
        this.mainContent = mainContent;
        this.rightDrawer = rightDrawer;
        this.saldo = saldo;
        this.sectionTitleHeader = sectionTitleHeader;
        this.tabWidgetContainer = tabWidgetContainer;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.virtualContainer = virtualContainer;
    }

    /**
     * Returns the CoordinatorLayout root, narrowed from View by the covariant return type.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
     * are not applied as layout params.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so it returns the inflated CoordinatorLayout
        // rather than the parent. The parent, when given, only supplies layout params, and the
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.main, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id stays declared outside the labeled block so the code after the block can name
        // whichever lookup broke out.
        int id;
        // Lookups run in this order and stop at the first null. A layout lacking both betFabButton
        // and virtualContainer therefore reports only betFabButton. The generic findChildViewById
        // casts each result to the declared type, so a view with the right id but another class
        // throws ClassCastException instead.
        missingId: {
            id = R.id.betFabButton;
            RelativeLayout betFabButton = ViewBindings.findChildViewById(rootView, id);
            if (betFabButton == null) {
                break missingId;
            }

            id = R.id.betslipSymbol;
            AppCompatImageView betslipSymbol = ViewBindings.findChildViewById(rootView, id);
            if (betslipSymbol == null) {
                break missingId;
            }

            id = R.id.cashoutBarButton;
            AppCompatImageButton cashoutBarButton = ViewBindings.findChildViewById(rootView, id);
            if (cashoutBarButton == null) {
                break missingId;
            }

            id = R.id.cercaHeaderBarButton;
            AppCompatImageButton cercaHeaderBarButton = ViewBindings.findChildViewById(rootView, id);
            if (cercaHeaderBarButton == null) {
                break missingId;
            }

            id = R.id.closeVirtual;
            AppCompatImageButton closeVirtual = ViewBindings.findChildViewById(rootView, id);
            if (closeVirtual == null) {
                break missingId;
            }

            // coordinator_layout is searched for under rootView like any other child. It therefore
            // names a CoordinatorLayout nested in the tree, distinct from the root that getRoot
            // returns.
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.drawer_layout;
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.entraHeaderBarButton;
            AppCompatImageButton entraHeaderBarButton = ViewBindings.findChildViewById(rootView, id);
            if (entraHeaderBarButton == null) {
                break missingId;
            }

            id = R.id.fl_palinsesto_menu_market;
            FrameLayout flPalinsestoMenuMarket = ViewBindings.findChildViewById(rootView, id);
            if (flPalinsestoMenuMarket == null) {
                break missingId;
            }

            id = R.id.floatingBetWinAmount;
            TextView floatingBetWinAmount = ViewBindings.findChildViewById(rootView, id);
            if (floatingBetWinAmount == null) {
                break missingId;
            }

            id = R.id.floatingTabCount;
            TextView floatingTabCount = ViewBindings.findChildViewById(rootView, id);
            if (floatingTabCount == null) {
                break missingId;
            }

            id = R.id.homeLogoHeaderBar;
            ImageView homeLogoHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (homeLogoHeaderBar == null) {
                break missingId;
            }

            id = R.id.mainContent;
            FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.right_drawer;
            LinearLayout rightDrawer = ViewBindings.findChildViewById(rootView, id);
            if (rightDrawer == null) {
                break missingId;
            }

            id = R.id.saldo;
            TextView saldo = ViewBindings.findChildViewById(rootView, id);
            if (saldo == null) {
                break missingId;
            }

            id = R.id.sectionTitleHeader;
            SectionHeaderView sectionTitleHeader = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleHeader == null) {
                break missingId;
            }

            id = R.id.tabWidgetContainer;
            LinearLayout tabWidgetContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabWidgetContainer == null) {
                break missingId;
            }

            // tabcontent, tabhost and tabs use platform ids from android.R rather than the app's
            // R. These are the ids TabHost looks for among its children when it is set up, so the
            // layout must declare them with exactly these ids for the lookups to succeed.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.virtualContainer;
            FrameLayout virtualContainer = ViewBindings.findChildViewById(rootView, id);
            if (virtualContainer == null) {
                break missingId;
            }

            // Reached only when no lookup broke out. The root is cast to CoordinatorLayout here,
            // so a root of another class throws ClassCastException even after all children were
            // found.
            return new MainBinding((CoordinatorLayout) rootView, betFabButton, betslipSymbol,
                    cashoutBarButton, cercaHeaderBarButton, closeVirtual, coordinatorLayout,
                    drawerLayout, entraHeaderBarButton, flPalinsestoMenuMarket, floatingBetWinAmount,
                    floatingTabCount, homeLogoHeaderBar, mainContent, rightDrawer, saldo,
                    sectionTitleHeader, tabWidgetContainer, tabcontent, tabhost, tabs, virtualContainer);
        }
        // Only reached through a break. getResourceName maps the failed id to a full resource
        // name. Platform ids resolve to the android package, so a failed tabs lookup would be
        // reported as android:id/tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
