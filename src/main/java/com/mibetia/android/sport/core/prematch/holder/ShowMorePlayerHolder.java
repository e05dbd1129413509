/*
 * Holds the views of a show-more-players row: the row view itself, kept as container, and the icon
 * and label found inside it. It does no binding or click handling of its own.
 */
package com.mibetia.android.sport.core.prematch.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.R;

public class ShowMorePlayerHolder extends RecyclerView.ViewHolder {
    public View container;
    public ImageView icon;
    public TextView textView;

    public ShowMorePlayerHolder(View view) {
        super(view);
        container = view;
        icon = container.findViewById(R.id.iv_show_more_players);
        textView = container.findViewById(R.id.tv_show_more_players);
    }
}
