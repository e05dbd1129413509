/*
 * Gives typed access to the views of the not_logged_menu_items layout: a LinearLayout root holding
 * nine Buttons. The inflate overloads inflate the layout and hand the new view to bind. bind looks
 * up each button by id and throws on the first one it cannot find. Only a fully resolved set
 * reaches the private constructor. The root is exposed both through getRoot and as
 * notLoggedMenuItemsContainer, since both fields point at the same LinearLayout.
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

/**
 * All view fields are final and set only by the private constructor, so a binding never changes
 * which views it refers to.
 */
public final class NotLoggedMenuItemsBinding implements ViewBinding {
    /**
     * Set from the view given to bind, which casts it to LinearLayout; a root of any other type
     * fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button guidaButton;

    @NonNull
    public final Button menuNotLoggedAssistenzaMenu;

    @NonNull
    public final Button menuNotLoggedPrenotazioni;

    @NonNull
    public final Button menuNotLoggedRicordiPasswordUsername;

    @NonNull
    public final Button menuNotLoggedRisultati;

    @NonNull
    public final Button menuNotLoggedSecondaChance;

    @NonNull
    public final Button menuNotLoggedStatistiche;

    @NonNull
    public final Button menuNotLoggedTrackMyBet;

    /**
     * Same object as rootView: bind assigns the root itself here instead of searching for a child
     * with this id.
     */
    @NonNull
    public final LinearLayout notLoggedMenuItemsContainer;

    @NonNull
    public final Button preferenzeNotLoggedButton;

    private NotLoggedMenuItemsBinding(@NonNull LinearLayout rootView, @NonNull Button guidaButton,
            @NonNull Button menuNotLoggedAssistenzaMenu, @NonNull Button menuNotLoggedPrenotazioni,
            @NonNull Button menuNotLoggedRicordiPasswordUsername,
            @NonNull Button menuNotLoggedRisultati, @NonNull Button menuNotLoggedSecondaChance,
            @NonNull Button menuNotLoggedStatistiche, @NonNull Button menuNotLoggedTrackMyBet,
            @NonNull LinearLayout notLoggedMenuItemsContainer,
            @NonNull Button preferenzeNotLoggedButton) {
        this.rootView = rootView;
        this.guidaButton = guidaButton;
        this.menuNotLoggedAssistenzaMenu = menuNotLoggedAssistenzaMenu;
        this.menuNotLoggedPrenotazioni = menuNotLoggedPrenotazioni;
        this.menuNotLoggedRicordiPasswordUsername = menuNotLoggedRicordiPasswordUsername;
        this.menuNotLoggedRisultati = menuNotLoggedRisultati;
        this.menuNotLoggedSecondaChance = menuNotLoggedSecondaChance;
        this.menuNotLoggedStatistiche = menuNotLoggedStatistiche;
        this.menuNotLoggedTrackMyBet = menuNotLoggedTrackMyBet;
        this.notLoggedMenuItemsContainer = notLoggedMenuItemsContainer;
        this.preferenzeNotLoggedButton = preferenzeNotLoggedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the view is not attached
     * anywhere.
     */
    @NonNull
    public static NotLoggedMenuItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotLoggedMenuItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view separately, so the view handed to
        // bind is always the layout's own LinearLayout and never the parent that LayoutInflater
        // returns when it attaches.
        View root = inflater.inflate(R.layout.not_logged_menu_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated view as well, searching below the given root with
     * ViewBindings.findChildViewById, so existing views can be wrapped without inflating again.
     */
    @NonNull
    public static NotLoggedMenuItemsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labelled block: a failed lookup breaks out with id still holding the id that failed. The
        // code after the block therefore runs only on failure, while success returns from inside.
        missingId: {
            id = R.id.guidaButton;
            Button guidaButton = ViewBindings.findChildViewById(rootView, id);
            if (guidaButton == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedAssistenza_menu;
            Button menuNotLoggedAssistenzaMenu = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedAssistenzaMenu == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedPrenotazioni;
            Button menuNotLoggedPrenotazioni = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedPrenotazioni == null) {
                break missingId;
            }

            id = R.id.menuNotLogged_ricordi_password_username;
            Button menuNotLoggedRicordiPasswordUsername = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedRicordiPasswordUsername == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedRisultati;
            Button menuNotLoggedRisultati = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedRisultati == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedSecondaChance;
            Button menuNotLoggedSecondaChance = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedSecondaChance == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedStatistiche;
            Button menuNotLoggedStatistiche = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedStatistiche == null) {
                break missingId;
            }

            id = R.id.menuNotLoggedTrackMyBet;
            Button menuNotLoggedTrackMyBet = ViewBindings.findChildViewById(rootView, id);
            if (menuNotLoggedTrackMyBet == null) {
                break missingId;
            }

            // No lookup is needed for the container because it is the root itself, so it cannot be
            // null and gets no check.
            LinearLayout notLoggedMenuItemsContainer = (LinearLayout) rootView;

            id = R.id.preferenzeNotLoggedButton;
            Button preferenzeNotLoggedButton = ViewBindings.findChildViewById(rootView, id);
            if (preferenzeNotLoggedButton == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as the container.
            return new NotLoggedMenuItemsBinding((LinearLayout) rootView, guidaButton,
                    menuNotLoggedAssistenzaMenu, menuNotLoggedPrenotazioni,
                    menuNotLoggedRicordiPasswordUsername, menuNotLoggedRisultati,
                    menuNotLoggedSecondaChance, menuNotLoggedStatistiche,
                    menuNotLoggedTrackMyBet, notLoggedMenuItemsContainer,
                    preferenzeNotLoggedButton);
        }
        // getResourceName turns the numeric id into its package:type/name form, so a missing
        // preferenzeNotLoggedButton is reported by its resource name rather than as a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
