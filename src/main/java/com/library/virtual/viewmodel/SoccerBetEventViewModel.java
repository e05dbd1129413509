/*
 * Screen state for single soccer match events: it loads the match response and turns odd taps into
 * betslip inserts on the VirtualNativeModel instance, then signals which sections to redraw. It
 * observes betslip changes through the inherited observer from construction until onCleared.
 */
package com.library.virtual.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.repository.VirtualRepository;
import com.library.virtual.util.Resource;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class SoccerBetEventViewModel extends VirtualChannelViewModel {

    /**
     * Holds success with the response, or error with a generic message and null data.
     */
    private MutableLiveData<Resource<ResponseVirtualEventMatch>> dataSection = new MutableLiveData<>();

    private VirtualNativeModel virtualNativeModel;

    public SoccerBetEventViewModel(Application application) {
        super(application);
        virtualNativeModel = VirtualNativeModel.getInstance();
        // Registered without a lifecycle owner, so onCleared must remove it to stop the model from
        // keeping this ViewModel alive.
        virtualNativeModel.getBetslipChangedStatus().observeForever(betslipObserver);
    }

    public MutableLiveData<Resource<ResponseVirtualEventMatch>> getData() {
        return dataSection;
    }

    public void getVirtualEventMatchData(String providerId, String sportId) {

        // The progress flag turns true on subscribe and false after success or error; the
        // disposable is tracked so onCleared cancels the request.
        Disposable disposable = VirtualRepository.getInstance().getEventMatchData(providerId, sportId)
                .doOnSubscribe(disposable1 -> searchInProgress.setValue(true))
                .doAfterTerminate(() -> searchInProgress.setValue(false))
                .subscribeWith(new DisposableSingleObserver<ResponseVirtualEventMatch>() {
                    @Override
                    public void onSuccess(ResponseVirtualEventMatch response) {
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

        // Stamps the screen's supplier onto the odd before the insert; unlike the race screen, no
        // cast and no event fallback is applied.
        virtualOdd.setSupplierId(supplierId);

        VirtualNativeModel.INSERT_STATUS insertStatus = virtualNativeModel.virtualOddSelected(virtualOdd);

        // Only REFRESH_VIEW and ERROR trigger a redraw: vincente-piazzato odds refresh the current
        // section, any other code refreshes all. Every other status, SESSION_COMPLETED included,
        // changes nothing here.
        if(insertStatus == VirtualNativeModel.INSERT_STATUS.REFRESH_VIEW || insertStatus == VirtualNativeModel.INSERT_STATUS.ERROR)
            if (VirtualNativeModel.isVincentePiazzatoVirtualOdd(virtualOdd.getBetCode())) {
                betsChanged.setValue(VirtualChannelViewModel.REFRESH_CURRENT_SECTION);
            } else {
                betsChanged.setValue(VirtualChannelViewModel.REFRESH_ALL_SECTION);
            }
    }

    @Override
    public int getBetsNumber() {
        return virtualNativeModel.getBetsNumber();
    }

    @Override
    public boolean checkSupplierIdConstraint() {
        // True when the betslip is empty or its supplier equals this screen's; with 1 bet from
        // supplier 3 and this screen on 3 the result is true.
        return (virtualNativeModel.getBetsNumber() == 0) || (supplierId == virtualNativeModel.getSupplierId());
    }

    @Override
    public boolean isVirtualOddSelected(VirtualOdd virtualOdd) {
        return virtualNativeModel.isVirtualOddSelected(virtualOdd);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the observeForever call in the constructor.
        virtualNativeModel.getBetslipChangedStatus().removeObserver(betslipObserver);
    }
}
