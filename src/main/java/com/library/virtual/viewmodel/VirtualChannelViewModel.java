/*
 * Base state shared by the virtual betting screens: LiveData for progress, redraw requests and
 * countdown labels, a disposable container for requests, and two countdown timers. Subclasses
 * supply betslip access and odd handling. startTimer drives the main event countdown, which on
 * finishing signals expiration both through a single-delivery LiveData and an event bus;
 * startSelectedTimer drives a second label only. onCleared disposes requests and cancels both
 * timers.
 */
package com.library.virtual.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.library.virtual.dto.EventExpiration;
import com.library.virtual.util.SingleLiveEvent;
import com.mindorks.nybus.NYBus;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

public abstract class VirtualChannelViewModel extends AndroidViewModel {

    /**
     * Values posted to betsChanged that tell the view whether to redraw one section or all of
     * them.
     */
    public static final int REFRESH_CURRENT_SECTION = 0;
    public static final int REFRESH_ALL_SECTION = 1;

    protected CountDownTimer timer;
    protected CountDownTimer selectedTimer;
    /**
     * The Void payload is ignored; any betslip change sets redrawAllView true.
     */
    protected Observer<Void> betslipObserver = new Observer<Void>() {
        @Override
        public void onChanged(Void unused) {
            redrawAllView.setValue(true);
        }
    };

    /**
     * Package-private so that subclasses in this package post to them directly.
     */
    MutableLiveData<Boolean> searchInProgress = new MutableLiveData<>();
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    MutableLiveData<Integer> betsChanged = new MutableLiveData<>();
    MutableLiveData<String> eventTimer = new MutableLiveData<>();
    MutableLiveData<String> selectedEventTimer = new MutableLiveData<>();
    /**
     * A SingleLiveEvent, so each expiration is used as a single-delivery event rather than a
     * lasting state.
     */
    MutableLiveData<Boolean> eventExpiration = new SingleLiveEvent<>();
    /**
     * Set by setSupplierId; compared with the betslip's supplier in subclasses and stamped onto
     * odds.
     */
    protected int supplierId;

    private MutableLiveData<Boolean> redrawAllView = new MutableLiveData<>();

    VirtualChannelViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRedrawAllView() {
        return redrawAllView;
    }

    public MutableLiveData<Boolean> getSearchInProgress() {
        return searchInProgress;
    }

    public MutableLiveData<Integer> getBetsChanged() {
        return betsChanged;
    }

    public MutableLiveData<String> getEventTimer() {
        return eventTimer;
    }

    public MutableLiveData<String> getSelectedEventTimer() {
        return selectedEventTimer;
    }

    public MutableLiveData<Boolean> getEventExpiration() {
        return eventExpiration;
    }

    @Override
    protected void onCleared() {
        // Subclasses call super first and then remove their betslip observer.
        compositeDisposable.dispose();
        resetTimer();
        resetSelectedTimer();
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public abstract void selectedOutcome(VirtualOdd virtualOdd);

    public abstract boolean isVirtualOddSelected(VirtualOdd virtualOdd);

    public abstract int getBetsNumber();

    public abstract boolean checkSupplierIdConstraint();

    public void startTimer(long timestamp) {

        long millis = System.currentTimeMillis();

        // A timestamp already in the past returns at once and leaves any running timer untouched.
        if(millis > timestamp) return;

        resetTimer();

        // Counts down to the timestamp plus 3000 ms, ticking each second; a timestamp 122000 ms
        // ahead gives a 125000 ms timer.
        timer = new CountDownTimer((timestamp - millis + 3000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Minutes are whole minutes and are not capped at 59: 125000 ms gives 2 and
                // remainder 5000, shown as 02:05, while 3700000 ms shows as 61:40.
                String min = String.format(Locale.ITALIAN, "%02d", (millisUntilFinished / (60 * 1000)));
                int seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
                eventTimer.setValue( min + ":" + String.format(Locale.ITALIAN, "%02d", seconds));
            }

            @Override
            public void onFinish() {
                // Emits the expiration event and the bus message, then releases the finished timer
                // so a later startTimer starts fresh.
                eventExpiration.setValue(true);
                NYBus.get().post(new EventExpiration());
                resetTimer();
            }
        }.start();
    }

    public void startSelectedTimer(long timestamp) {

        long millis = System.currentTimeMillis();

        if(millis > timestamp) return;

        resetSelectedTimer();

        // Same 3000 ms margin and one-second ticks as startTimer, but it writes selectedEventTimer
        // and does nothing else on finish.
        selectedTimer = new CountDownTimer((timestamp - millis + 3000), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String min = String.format(Locale.ITALIAN, "%02d", (millisUntilFinished / (60 * 1000)));
                int seconds = (int) (millisUntilFinished % (60 * 1000) / 1000);
                selectedEventTimer.setValue( min + ":" + String.format(Locale.ITALIAN, "%02d", seconds));
            }

            @Override
            public void onFinish() {
                resetSelectedTimer();
            }
        }.start();
    }

    /**
     * Safe to call repeatedly; once cancelled and nulled, a later call does nothing.
     */
    public void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resetSelectedTimer() {

        if (selectedTimer != null) {
            selectedTimer.cancel();
            selectedTimer = null;
        }
    }
}
