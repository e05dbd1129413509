/*
 * Binds the views of the logged_menu_items layout to public final fields: a LinearLayout root plus
 * fifteen children found by id. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing root to bind. Both routes end in bind, which finds each child in a
 * fixed order and hands all of them to the private constructor. If any lookup fails, bind throws a
 * NullPointerException naming the missing id, so a binding object exists only when every required
 * view was found. Each instance just holds references into one view tree and shares nothing with
 * other instances.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.CircularTextViewGray;

/**
 * ViewBinding implementation for {@code R.layout.logged_menu_items}.
 */
public final class LoggedMenuItemsBinding implements ViewBinding {
    /** The root view of {@code R.layout.logged_menu_items}. */
    private final LinearLayout rootView;

    /** The view for {@code R.id.guidaButtonLogged}. */
    public final Button guidaButtonLogged;

    /** The view for {@code R.id.ilmioConto}. */
    public final Button ilmioConto;

    /** The view for {@code R.id.inboxContainer}. */
    public final LinearLayout inboxContainer;

    /** The view for {@code R.id.inboxMessagesNumber}. */
    public final CircularTextViewGray inboxMessagesNumber;

    /** Same view as the root. */
    public final LinearLayout loggedMenuItemsContainer;

    /** The view for {@code R.id.logoutButton}. */
    public final Button logoutButton;

    /** The view for {@code R.id.menuLoggedAssistenza_menu}. */
    public final Button menuLoggedAssistenzaMenu;

    /** The view for {@code R.id.menuLoggedPrenotazioni}. */
    public final Button menuLoggedPrenotazioni;

    /** The view for {@code R.id.menuLoggedRisultati}. */
    public final Button menuLoggedRisultati;

    /** The view for {@code R.id.menuLoggedSecondaChance}. */
    public final Button menuLoggedSecondaChance;

    /** The view for {@code R.id.menuLoggedStatistiche}. */
    public final Button menuLoggedStatistiche;

    /** The view for {@code R.id.menuLoggedTrackMyBet}. */
    public final Button menuLoggedTrackMyBet;

    /** The view for {@code R.id.preferenzeButton}. */
    public final Button preferenzeButton;

    /** The view for {@code R.id.priorityButton}. */
    public final Button priorityButton;

    /** The view for {@code R.id.priorityButtonContainer}. */
    public final LinearLayout priorityButtonContainer;

    /** The view for {@code R.id.ricaricaButton}. */
    public final Button ricaricaButton;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * is null on that path. rootView and loggedMenuItemsContainer receive the same LinearLayout
     * object.
     */
    private LoggedMenuItemsBinding(@NonNull LinearLayout rootView, @NonNull Button guidaButtonLogged,
            @NonNull Button ilmioConto, @NonNull LinearLayout inboxContainer,
            @NonNull CircularTextViewGray inboxMessagesNumber,
            @NonNull LinearLayout loggedMenuItemsContainer, @NonNull Button logoutButton,
            @NonNull Button menuLoggedAssistenzaMenu, @NonNull Button menuLoggedPrenotazioni,
            @NonNull Button menuLoggedRisultati, @NonNull Button menuLoggedSecondaChance,
            @NonNull Button menuLoggedStatistiche, @NonNull Button menuLoggedTrackMyBet,
            @NonNull Button preferenzeButton, @NonNull Button priorityButton,
            @NonNull LinearLayout priorityButtonContainer, @NonNull Button ricaricaButton) {
        this.rootView = rootView;
        this.guidaButtonLogged = guidaButtonLogged;
        this.ilmioConto = ilmioConto;
        this.inboxContainer = inboxContainer;
        this.inboxMessagesNumber = inboxMessagesNumber;
        this.loggedMenuItemsContainer = loggedMenuItemsContainer;
        this.logoutButton = logoutButton;
        this.menuLoggedAssistenzaMenu = menuLoggedAssistenzaMenu;
        this.menuLoggedPrenotazioni = menuLoggedPrenotazioni;
        this.menuLoggedRisultati = menuLoggedRisultati;
        this.menuLoggedSecondaChance = menuLoggedSecondaChance;
        this.menuLoggedStatistiche = menuLoggedStatistiche;
        this.menuLoggedTrackMyBet = menuLoggedTrackMyBet;
        this.preferenzeButton = preferenzeButton;
        this.priorityButton = priorityButton;
        this.priorityButtonContainer = priorityButtonContainer;
        this.ricaricaButton = ricaricaButton;
    }

    /**
     * Returns the root LinearLayout, which is the same object loggedMenuItemsContainer holds. The
     * return type narrows ViewBinding's View through a covariant override.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument inflate with no parent and attachToParent false. The root is
     * returned detached, and with no parent its layout_ attributes from the XML are not turned
     * into layout params.
     */
    @NonNull
    public static LoggedMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoggedMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, so it returns the inflated LinearLayout
        // rather than the parent. The parent, when given, only supplies the root's layout params,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.logged_menu_items, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoggedMenuItemsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed, and the code after the block can report it.
        int id;
        // Each step sets id first, searches under rootView for that id, and breaks out at the
        // first null. The lookups therefore run in this order, and a layout missing several views
        // reports only the first one. findChildViewById is generic, so its result is cast to the
        // declared type. A view with the right id but another class throws ClassCastException
        // instead of the missing-id error.
        missingId: {
            id = R.id.guidaButtonLogged;
            Button guidaButtonLogged = ViewBindings.findChildViewById(rootView, id);
            if (guidaButtonLogged == null) {
                break missingId;
            }

            id = R.id.ilmioConto;
            Button ilmioConto = ViewBindings.findChildViewById(rootView, id);
            if (ilmioConto == null) {
                break missingId;
            }

            id = R.id.inboxContainer;
            LinearLayout inboxContainer = ViewBindings.findChildViewById(rootView, id);
            if (inboxContainer == null) {
                break missingId;
            }

            id = R.id.inboxMessagesNumber;
            CircularTextViewGray inboxMessagesNumber = ViewBindings.findChildViewById(rootView, id);
            if (inboxMessagesNumber == null) {
                break missingId;
            }

            // The container is the root itself rather than a child, so it needs no lookup or null
            // check. This cast fails with ClassCastException if bind is given a root that is not a
            // LinearLayout.
            LinearLayout loggedMenuItemsContainer = (LinearLayout) rootView;

            id = R.id.logoutButton;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.menuLoggedAssistenza_menu;
            Button menuLoggedAssistenzaMenu = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedAssistenzaMenu == null) {
                break missingId;
            }

            id = R.id.menuLoggedPrenotazioni;
            Button menuLoggedPrenotazioni = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedPrenotazioni == null) {
                break missingId;
            }

            id = R.id.menuLoggedRisultati;
            Button menuLoggedRisultati = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedRisultati == null) {
                break missingId;
            }

            id = R.id.menuLoggedSecondaChance;
            Button menuLoggedSecondaChance = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedSecondaChance == null) {
                break missingId;
            }

            id = R.id.menuLoggedStatistiche;
            Button menuLoggedStatistiche = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedStatistiche == null) {
                break missingId;
            }

            id = R.id.menuLoggedTrackMyBet;
            Button menuLoggedTrackMyBet = ViewBindings.findChildViewById(rootView, id);
            if (menuLoggedTrackMyBet == null) {
                break missingId;
            }

            id = R.id.preferenzeButton;
            Button preferenzeButton = ViewBindings.findChildViewById(rootView, id);
            if (preferenzeButton == null) {
                break missingId;
            }

            id = R.id.priorityButton;
            Button priorityButton = ViewBindings.findChildViewById(rootView, id);
            if (priorityButton == null) {
                break missingId;
            }

            id = R.id.priorityButtonContainer;
            LinearLayout priorityButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (priorityButtonContainer == null) {
                break missingId;
            }

            id = R.id.ricaricaButton;
            Button ricaricaButton = ViewBindings.findChildViewById(rootView, id);
            if (ricaricaButton == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. The root is cast again here for
            // the rootView field, which is why it and loggedMenuItemsContainer end up as the same
            // object.
            return new LoggedMenuItemsBinding((LinearLayout) rootView, guidaButtonLogged, ilmioConto,
                    inboxContainer, inboxMessagesNumber, loggedMenuItemsContainer, logoutButton,
                    menuLoggedAssistenzaMenu, menuLoggedPrenotazioni, menuLoggedRisultati,
                    menuLoggedSecondaChance, menuLoggedStatistiche, menuLoggedTrackMyBet,
                    preferenzeButton, priorityButton, priorityButtonContainer, ricaricaButton);
        }
        // Runs only after a break. getResourceName turns the failed id into its full resource
        // name, of the form package:id/ricaricaButton if that last lookup was the one that failed,
        // and concat builds the exception message from it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
