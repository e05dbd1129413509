/*
 * Binds the media_controller layout, a RelativeLayout root with six looked-up children: a
 * LinearLayout, a TextView, three ImageButtons and a nested RelativeLayout. The inflate methods
 * lead to bind, which finds the children in a fixed order and hands them to the private
 * constructor. If a child is missing, bind throws a NullPointerException naming the first missing
 * id. The binding only holds these references and sets no listeners or state.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

/**
 * ViewBinding implementation for {@code R.layout.media_controller}.
 */
public final class MediaControllerBinding implements ViewBinding {
    /** The root view of {@code R.layout.media_controller}. */
    private final RelativeLayout rootView;

    /** The view for {@code R.id.buffering}. */
    public final LinearLayout buffering;

    /** The view for {@code R.id.error}. */
    public final TextView error;

    /** The view for {@code R.id.fullscreen}. */
    public final ImageButton fullscreen;

    /** The view for {@code R.id.pause}. */
    public final ImageButton pause;

    /** The view for {@code R.id.play}. */
    public final ImageButton play;

    /** The view for {@code R.id.playpause_container}. */
    public final RelativeLayout playpauseContainer;

    /**
     * Called only from bind, after all six lookups have succeeded, so every argument is non-null
     * on that path.
     */
    private MediaControllerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buffering, @NonNull TextView error,
            @NonNull ImageButton fullscreen, @NonNull ImageButton pause, @NonNull ImageButton play,
            @NonNull RelativeLayout playpauseContainer) {
        this.rootView = rootView;
        this.buffering = buffering;
        this.error = error;
        this.fullscreen = fullscreen;
        this.pause = pause;
        this.play = play;
        this.playpauseContainer = playpauseContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so parent only shapes the root's layout params.
        // The check below adds the view when attachToParent is true, and that requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.media_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaControllerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. If both pause and play were absent, id would still hold
        // R.id.pause when the block is left, and only that name would be reported.
        missingId: {
            id = R.id.buffering;
            LinearLayout buffering = ViewBindings.findChildViewById(rootView, id);
            if (buffering == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageButton pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            ImageButton play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.playpause_container;
            RelativeLayout playpauseContainer = ViewBindings.findChildViewById(rootView, id);
            if (playpauseContainer == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a RelativeLayout passes all six
            // lookups before failing with ClassCastException.
            return new MediaControllerBinding((RelativeLayout) rootView, buffering, error,
                    fullscreen, pause, play, playpauseContainer);
        }
        // getResourceName turns the failed id into a full name, such as
        // package:id/playpause_container, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
