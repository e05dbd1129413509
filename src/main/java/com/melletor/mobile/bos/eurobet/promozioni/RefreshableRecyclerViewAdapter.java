/*
 * Base adapter that refreshes countdowns in its rows once a second. The constructor starts a Timer
 * that waits one second and then fires every second. Each tick posts a runnable to a Handler, and
 * that runnable locks lstHolders and calls updateTimeRemaining on every registered holder with the
 * same timestamp. Subclasses must add their holders to lstHolders under that lock for them to
 * receive ticks. stopTimer ends the ticking for good.
 */
package com.melletor.mobile.bos.eurobet.promozioni;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class RefreshableRecyclerViewAdapter<T extends RefreshableRecyclerViewAdapter.RefreshableViewHolder> extends RecyclerView.Adapter<T> {

    public interface OnPromoListener {
        void onPromoSelected(String promoId, String idCampagna);
    }

    protected final List<RefreshableViewHolder> lstHolders = new ArrayList<>();

    private final Handler mHandler;
    Timer tmr = new Timer();

    public RefreshableRecyclerViewAdapter() {
        // A no-argument Handler binds to the looper of the constructing thread, so the adapter
        // must be built on a looper thread such as the UI thread; ticks run there.
        mHandler = new Handler();
        startUpdateTimer();
    }

    private void startUpdateTimer(){
        final TimerTask tmrTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, which must not touch views, so the
                // update is handed to the Handler's thread.
                mHandler.post(updateRemainingTimeRunnable);
            }
        };
        tmr.schedule(tmrTask, 1000, 1000);
    }

    public void stopTimer(){
        // A cancelled Timer cannot schedule again, so this adapter instance never resumes ticking
        // after this call.
        tmr.cancel();
    }

    private final Runnable updateRemainingTimeRunnable = () -> {
        // Locks on the same list that subclasses lock when adding holders, so iteration never
        // overlaps a registration.
        synchronized (lstHolders) {
            long currentTime = System.currentTimeMillis();
            for (RefreshableViewHolder holder : lstHolders) {
                holder.updateTimeRemaining(currentTime);
            }
        }
    };

    public static abstract class RefreshableViewHolder extends RecyclerView.ViewHolder {

        public RefreshableViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void updateTimeRemaining(long currentTime);
    }
}
