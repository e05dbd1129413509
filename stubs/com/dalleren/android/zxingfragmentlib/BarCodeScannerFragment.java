// Stand-in for the camera barcode-scanner fragment library (com.dalleren.android.zxingfragmentlib, not
// served by any registry): no camera; a decoded code is handed in through onDecoded(Result), which is what
// the library's decode thread calls.
package com.dalleren.android.zxingfragmentlib;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.google.zxing.client.android.ViewfinderView;

public abstract class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void result(Result rawResult);
    }

    private IResultCallback mCallBack;

    public void setmCallBack(IResultCallback callBack) {
        this.mCallBack = callBack;
    }

    /** The camera to open: -1 means the default back camera. */
    public int getRequestedCameraId() {
        return -1;
    }

    /** Colours the scan frame of the ViewfinderView found in this fragment's view, if any. */
    public void setViewFinderStroke(int color, int width) {
        View root = getView();
        if (root == null) {
            return;
        }
        ViewfinderView finder = findFinder(root);
        if (finder != null) {
            finder.setStroke(color, width);
        }
    }

    private static ViewfinderView findFinder(View v) {
        if (v instanceof ViewfinderView) {
            return (ViewfinderView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewfinderView f = findFinder(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Delivers a decoded code to the registered callback. */
    public void onDecoded(Result result) {
        if (mCallBack != null) {
            mCallBack.result(result);
        }
    }
}
