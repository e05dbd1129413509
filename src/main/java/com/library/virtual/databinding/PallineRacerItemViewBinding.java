package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

/**
 * View binding for the palline_racer_item_view layout.
 */
public final class PallineRacerItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View button;

    @NonNull
    public final TextView colorTxt;

    @NonNull
    public final AppCompatImageView colorView;

    @NonNull
    public final TextView oddTxt;

    /**
     * Only bind creates instances, and only after all four child views are found.
     */
    private PallineRacerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull View button,
                                        @NonNull TextView colorTxt, @NonNull AppCompatImageView colorView,
                                        @NonNull TextView oddTxt) {
        this.rootView = rootView;
        this.button = button;
        this.colorTxt = colorTxt;
        this.colorView = colorView;
        this.oddTxt = oddTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the given layout and returns the corresponding binding.
     * @param inflater the layout inflater from the context.
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static PallineRacerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the given layout and returns the corresponding binding.
     * @param inflater the layout inflater from the context.
     * @param parent the parent view to attach the layout after creating it
     * @param attachToParent if true, the inflated layout will be attached to the parent
     *                       view (as the last view)
     * @return the binding for the inflated layout.
     */
    @NonNull
    public static PallineRacerItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent still supplies layout params and the returned
        // view is the item root, not the parent. Attaching happens separately below.
        View root = inflater.inflate(R.layout.palline_racer_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view returning the corresponding binding.
     * @param rootView the view to be bound
     * @return the binding for the given view.
     */
    @NonNull
    public static PallineRacerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the first missing view's id
        // for the exception message.
        missingId: {
            id = R.id.button;
            // The lookup searches the children of rootView, not rootView itself.
            View button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.colorTxt;
            TextView colorTxt = ViewBindings.findChildViewById(rootView, id);
            if (colorTxt == null) {
                break missingId;
            }

            id = R.id.colorView;
            AppCompatImageView colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            id = R.id.oddTxt;
            TextView oddTxt = ViewBindings.findChildViewById(rootView, id);
            if (oddTxt == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root type fails this cast.
            return new PallineRacerItemViewBinding((ConstraintLayout) rootView, button, colorTxt,
                    colorView, oddTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with its resource name, e.g.
        // "Missing required view with ID: <package>:id/oddTxt".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
