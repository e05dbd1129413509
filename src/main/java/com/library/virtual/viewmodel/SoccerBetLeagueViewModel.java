/*
 * Screen state for the soccer league home list: it loads the home-match response and forwards odd
 * taps to the VirtualNativeModel instance as betslip inserts. Unlike the event screen, every
 * redraw it requests covers only the current section. The inherited betslip observer is attached
 * in the constructor and detached in onCleared.
 */
package com.library.virtual.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.repository.VirtualRepository;
import com.library.virtual.util.Resource;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class SoccerBetLeagueViewModel extends VirtualChannelViewModel {

    /**
     * Holds success with the response, or error with a generic message and null data.
     */
    private MutableLiveData<Resource<ResponseVirtualEventHomeMatch>> dataSection = new MutableLiveData<>();

    private VirtualNativeModel virtualNativeModel;

    public SoccerBetLeagueViewModel(Application application) {
        super(application);
        virtualNativeModel = VirtualNativeModel.getInstance();
        // observeForever needs a matching removeObserver, which onCleared performs.
        virtualNativeModel.getBetslipChangedStatus().observeForever(betslipObserver);
    }

    public MutableLiveData<Resource<ResponseVirtualEventHomeMatch>> getData() {
        return dataSection;
    }

    public void getVirtualHomeMatchData(String providerId, String sportId) {

        // The progress flag is raised on subscribe and lowered after either outcome; tracking the
        // disposable lets onCleared cancel a pending request.
        Disposable disposable = VirtualRepository.getInstance().getEventHomeMatchData(providerId, sportId)
                .doOnSubscribe(disposable1 -> searchInProgress.setValue(true))
                .doAfterTerminate(() -> searchInProgress.setValue(false))
                .subscribeWith(new DisposableSingleObserver<ResponseVirtualEventHomeMatch>() {
                    @Override
                    public void onSuccess(ResponseVirtualEventHomeMatch response) {
                        dataSection.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataSection.setValue(Resource.error(getApplication().getString(R.string.virtual_error_msg), null));
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    public void selectedOutcome(VirtualOdd virtualOdd) {
        // The odd carries this screen's supplier into the model, which lets
        // checkSupplierIdConstraint compare suppliers later.
        virtualOdd.setSupplierId(supplierId);
        VirtualNativeModel.INSERT_STATUS insertStatus = virtualNativeModel.virtualOddSelected(virtualOdd);

        // REFRESH_VIEW and ERROR both redraw just the current section, whatever the bet code; any
        // other status leaves the view as it is.
        if(insertStatus == VirtualNativeModel.INSERT_STATUS.REFRESH_VIEW || insertStatus == VirtualNativeModel.INSERT_STATUS.ERROR)
            betsChanged.setValue(VirtualChannelViewModel.REFRESH_CURRENT_SECTION);
    }

    @Override
    public int getBetsNumber() {
        return virtualNativeModel.getBetsNumber();
    }

    @Override
    public boolean checkSupplierIdConstraint() {
        // Passes on an empty betslip or a matching supplier; with 4 bets from supplier 2 and this
        // screen on 6 it returns false.
        return (virtualNativeModel.getBetsNumber() == 0) || (supplierId == virtualNativeModel.getSupplierId());
    }

    @Override
    public boolean isVirtualOddSelected(VirtualOdd virtualOdd) {
        return virtualNativeModel.isVirtualOddSelected(virtualOdd);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        virtualNativeModel.getBetslipChangedStatus().removeObserver(betslipObserver);
    }
}
