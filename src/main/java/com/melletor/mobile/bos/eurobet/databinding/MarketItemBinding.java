/*
 * Binds the market_item layout, a CheckableRelativeLayout root with one TextView child, and gives
 * callers typed access to both. Both inflate methods end in bind, which throws a
 * NullPointerException naming tv_market_name if that child is missing.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.gvc.android.resources.widget.view.CheckableRelativeLayout;
import com.melletor.mobile.bos.eurobet.R;

/**
 * ViewBinding implementation for {@code R.layout.market_item}.
 */
public final class MarketItemBinding implements ViewBinding {
    /** The root view of {@code R.layout.market_item}. */
    private final CheckableRelativeLayout rootView;

    /** The view for {@code R.id.tv_market_name}. */
    public final TextView tvMarketName;

    private MarketItemBinding(@NonNull CheckableRelativeLayout rootView,
            @NonNull TextView tvMarketName) {
        this.rootView = rootView;
        this.tvMarketName = tvMarketName;
    }

    @Override
    @NonNull
    public CheckableRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With only one lookup, a missing-view error from bind can only name tv_market_name.
            // id is set before the lookup so the code after the labeled block can report it.
            id = R.id.tv_market_name;
            TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketName == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a root of another class throws
            // ClassCastException rather than the missing-id error.
            return new MarketItemBinding((CheckableRelativeLayout) rootView, tvMarketName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
