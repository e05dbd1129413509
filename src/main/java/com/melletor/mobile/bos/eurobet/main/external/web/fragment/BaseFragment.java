package com.melletor.mobile.bos.eurobet.main.external.web.fragment;

import androidx.fragment.app.Fragment;

/** A page hosted by RemoteActivity, which offers it the back key first. */
public abstract class BaseFragment extends Fragment {

    /** @return true when the page handled back itself (the activity then stays). */
    public boolean onBackPressed() {
        return false;
    }
}
