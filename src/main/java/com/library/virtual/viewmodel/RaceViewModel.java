/*
 * Screen state for race events: it loads the race response, turns odd taps into betslip inserts on
 * the VirtualNativeModel instance, and tells the view which sections to redraw. When an insert
 * completes a session, the screen is blocked from touch for one second, then the session is reset
 * and the section is redrawn. The betslip observer is registered in the constructor and removed in
 * onCleared, so the two must stay paired.
 */
package com.library.virtual.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.repository.VirtualRepository;
import com.library.virtual.util.Resource;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.concurrent.TimeUnit;

public class RaceViewModel extends VirtualChannelViewModel {

    /**
     * Holds success with the response, or error with a generic message and null data; the
     * Throwable itself is dropped.
     */
    private MutableLiveData<Resource<ResponseVirtualEventRace>> dataSection = new MutableLiveData<>();
    /**
     * True while lockScreen's one-second wait runs, then false again.
     */
    private MutableLiveData<Boolean> lockScreenFromTouch = new MutableLiveData<>();
    private VirtualNativeModel virtualNativeModel;
    /**
     * Fallback event detail, copied onto odds that arrive without one.
     */
    private VirtualEventDetail currentVirtualEvent;

    public RaceViewModel(Application application) {
        super(application);
        virtualNativeModel = VirtualNativeModel.getInstance();
        // observeForever ignores lifecycles, so the observer stays attached to the model until
        // onCleared removes it.
        virtualNativeModel.getBetslipChangedStatus().observeForever(betslipObserver);
    }

    public MutableLiveData<Resource<ResponseVirtualEventRace>> getData() {
        return dataSection;
    }

    public MutableLiveData<Boolean> getLockScreenFromTouch() {
        return lockScreenFromTouch;
    }

    public void getVirtualEventData(String providerId, String sportId) {

        // searchInProgress is set true on subscribe and false after either success or error;
        // setValue needs the main thread, so these callbacks depend on the Single delivering
        // there.
        Disposable disposable = VirtualRepository.getInstance().getEventData(providerId, sportId)
                .doOnSubscribe(disposable1 -> searchInProgress.setValue(true))
                .doAfterTerminate(() -> searchInProgress.setValue(false))
                .subscribeWith(new DisposableSingleObserver<ResponseVirtualEventRace>() {
                    @Override
                    public void onSuccess(ResponseVirtualEventRace response) {
                        dataSection.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataSection.setValue(Resource.error(getApplication().getString(R.string.virtual_error_msg), null));
                    }
                });

        // Tracked so onCleared disposes the request and no result is posted after the ViewModel is
        // cleared.
        compositeDisposable.add(disposable);
    }

    @Override
    public void selectedOutcome(VirtualOdd virtualOdd) {

        // Runs before the insert so the model receives the odd with its event detail and supplier
        // already set.
        checkEventDecorator(virtualOdd);

        VirtualNativeModel.INSERT_STATUS insertStatus = virtualNativeModel.virtualOddSelected(virtualOdd);

        // A vincente-piazzato odd redraws only the current section; any other code redraws all
        // sections. Any status not handled in either branch changes nothing.
        if(insertStatus == VirtualNativeModel.INSERT_STATUS.REFRESH_VIEW || insertStatus == VirtualNativeModel.INSERT_STATUS.ERROR) {

            if (VirtualNativeModel.isVincentePiazzatoVirtualOdd(virtualOdd.getBetCode())) {
                betsChanged.setValue(REFRESH_CURRENT_SECTION);
            } else {
                betsChanged.setValue(REFRESH_ALL_SECTION);
            }
        } else if(insertStatus == VirtualNativeModel.INSERT_STATUS.SESSION_COMPLETED) {

            // Sets the lock immediately; the reset and redraw follow one second later in
            // lockScreen.
            lockScreen();
            betsChanged.setValue(REFRESH_CURRENT_SECTION);
        }
    }

    private void checkEventDecorator(VirtualOdd virtualOdd) {

        // Every odd routed here must be a RaceVirtualOdd, or the cast throws ClassCastException.
        RaceVirtualOdd raceVirtualOdd = (RaceVirtualOdd) virtualOdd;
        // An event detail already on the odd is kept; the supplier id is always overwritten.
        if (raceVirtualOdd.getVirtualEventDetail() == null) raceVirtualOdd.setVirtualEventDetail(currentVirtualEvent);
        raceVirtualOdd.setSupplierId(supplierId);
    }

    @Override
    public boolean isVirtualOddSelected(VirtualOdd virtualOdd) {
        return virtualNativeModel.isVirtualOddSelected(virtualOdd);
    }

    public boolean isSessionOddSelected(int eventCode, int sessionCode, int oddCode) {
        return virtualNativeModel.isSessionOddSeelcted(eventCode, sessionCode, oddCode);
    }

    public void setCurrentVirtualEvent(VirtualEventDetail currentVirtualEvent) {
        this.currentVirtualEvent = currentVirtualEvent;
    }

    public VirtualEventDetail getCurrentVirtualEvent() {
        return currentVirtualEvent;
    }

    @Override
    public boolean checkSupplierIdConstraint() {
        // Allows a selection when the betslip is empty or this screen's supplier matches the
        // model's. Example: 2 bets from supplier 5 with this screen on 7 gives false.
        return (virtualNativeModel.getBetsNumber() == 0) || (supplierId == virtualNativeModel.getSupplierId());
    }

    public void lockScreen() {

        lockScreenFromTouch.setValue(true);

        // The timer runs on the main thread and is added to compositeDisposable, so if the
        // ViewModel is cleared first the session reset never happens.
        compositeDisposable.add(Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                .subscribe(() -> {

            virtualNativeModel.resetSession();
            lockScreenFromTouch.setValue(false);
            betsChanged.setValue(REFRESH_CURRENT_SECTION);
        }));
    }

    @Override
    public int getBetsNumber() {
        return virtualNativeModel.getBetsNumber();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        virtualNativeModel.getBetslipChangedStatus().removeObserver(betslipObserver);
    }
}
