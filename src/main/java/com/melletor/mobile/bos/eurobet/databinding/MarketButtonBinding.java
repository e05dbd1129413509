/*
 * Binds the market_button layout, whose root is a single Button with no looked-up children. The
 * inflate methods and bind all lead to a binding that holds only that root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

/**
 * ViewBinding implementation for {@code R.layout.market_button}.
 */
public final class MarketButtonBinding implements ViewBinding {
    /** The root view of {@code R.layout.market_button}. */
    private final Button rootView;

    private MarketButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_button, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketButtonBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so this explicit check is the only null guard. A null
        // root throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this one Button, so the cast throws ClassCastException for any other
        // view class.
        Button rootView1 = (Button) rootView;
        return new MarketButtonBinding(rootView1);
    }
}
