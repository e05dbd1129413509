/*
 * BosAsyncTask runs call() in the background and delivers the Delegate's ResponseHomeSection to
 * the listeners on the main thread, unless the task was cancelled.
 */
package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.live.response.ResponseHomeSection;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/** Loads the home sections (live and upcoming events). Fires "responseHomeSection". */
public class HomeSectionAsyncTask extends BosAsyncTask<Void, ResponseHomeSection> {

    @Override
    protected String getPropertyName() {
        return "responseHomeSection";
    }

    @Override
    protected ResponseHomeSection call(Void[] params) {
        // The request takes no input, so any arguments passed to execute() are ignored.
        return DelegateFactory.getDelegate().getHomeSection();
    }
}
