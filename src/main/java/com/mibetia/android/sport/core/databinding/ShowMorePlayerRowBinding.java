/*
 * Gives typed access to a row inflated from the show_more_player_row layout: a FrameLayout holding
 * an ImageView and a TextView. inflate inflates without attaching, optionally adds the row to
 * parent, and then calls bind. bind finds both children by id and builds the binding only if both
 * exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

/**
 * A view binding class for the show_more_player_row.xml layout file.
 */
public final class ShowMorePlayerRowBinding implements ViewBinding {
    /**
     * Private root returned through getRoot. bind casts the root to FrameLayout, so a layout with
     * another root type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    // Views:
    @NonNull
    public final ImageView ivShowMorePlayers;
    @NonNull
    public final TextView tvShowMorePlayers;

    private ShowMorePlayerRowBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivShowMorePlayers,
            @NonNull TextView tvShowMorePlayers) {
        this.rootView = rootView;
        this.ivShowMorePlayers = ivShowMorePlayers;
        this.tvShowMorePlayers = tvShowMorePlayers;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowMorePlayerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowMorePlayerRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attaching is done below so that the inflated
        // row, not parent, reaches bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.show_more_player_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowMorePlayerRowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            // The image is looked up first, so if both children are absent the error names
            // iv_show_more_players.
            id = R.id.iv_show_more_players;
            ImageView ivShowMorePlayers = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowMorePlayers == null) {
                break missingId;
            }

            id = R.id.tv_show_more_players;
            TextView tvShowMorePlayers = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowMorePlayers == null) {
                break missingId;
            }

            return new ShowMorePlayerRowBinding((FrameLayout) rootView, ivShowMorePlayers, tvShowMorePlayers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
