package com.library.virtual.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.library.virtual.R;

public class SystemCardinalityDialog extends BottomSheetDialogFragment {

    private ViewGroup view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setConvertView must be called before the fragment creates its view. That supplied view
        // becomes the sheet content and is forced visible. Recreated by the system, the dialog has
        // no view to show and closes.
        if (view == null) {
            dismiss();
            return null;
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public void setConvertView(ViewGroup convertView) {
        this.view = convertView;
    }
}
