/*
 * Base row holder that caches the racer name text, the odd value text and the racer image, each
 * found by id. Subclasses add their own buttons.
 */
package com.library.virtual.adapter.inspired;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;

class ViewHolderT extends RecyclerView.ViewHolder {

    TextView teamOne;
    TextView oddValueTxt;
    ImageView virtual_image;

    ViewHolderT(View itemView) {
        super(itemView);
        teamOne = itemView.findViewById(R.id.tv_virtual_accoppiata_uno);
        oddValueTxt  = itemView.findViewById(R.id.oddValueTxt);
        virtual_image = itemView.findViewById(R.id.virtual_image);

    }

}
