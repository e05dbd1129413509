/*
 * Loads contest tickets for a screen and serves as the base class for the home ViewModel. It
 * exposes a loading flag and a Resource holding either the ticket response or a localized error.
 * compositeDisposable and searchInProgress are protected so the subclass can run its own requests
 * through them. getSearchInProgress and getData must create their LiveData before getTicketsData
 * subscribes, because the hooks and the observer write into those fields.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class DoppiaChanceTicketsViewModel extends AndroidViewModel {

    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected MutableLiveData<Boolean> searchInProgress;
    private MutableLiveData<Resource<ResponseContestTickets>> dataSection;

    public DoppiaChanceTicketsViewModel(Application app) {
        super(app);
    }

    public MutableLiveData<Boolean> getSearchInProgress(){

        if (searchInProgress == null){
            searchInProgress = new MutableLiveData<>();
        }

        return searchInProgress;
    }

    /**
     * Only creates and returns the LiveData; unlike the draws and prizes view models, fetching is
     * a separate call to getTicketsData.
     */
    public MutableLiveData<Resource<ResponseContestTickets>> getData() {

        if (dataSection == null) {
            dataSection = new MutableLiveData<>();
        }

        return dataSection;
    }

    /**
     * Passes false, so a fetched response is never stored under TICKETS_ID, although a cached one
     * saved by a call with true is still emitted first.
     */
    public void getTicketsData(){

        // The cast is needed because getTicketsData returns a raw Single, so subscribeWith returns
        // the erased observer type.
        compositeDisposable.add((Disposable) DoppiaChanceRepository.getInstance()
                .getTicketsData(false)
                .doOnSubscribe((disposable) -> searchInProgress.setValue(true))
                .doAfterTerminate(() -> searchInProgress.setValue(false))
                .subscribeWith(new DisposableSingleObserver<ResponseContestTickets>() {

                    @Override
                    public void onSuccess(ResponseContestTickets response) {
                        dataSection.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Observers get the generic tickets error text with null data; the
                        // throwable is ignored.
                        dataSection.setValue(Resource.error(getApplication().getString(R.string.tickets_generic_error), null));
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Also disposes the subclass's registration requests, since they share this
        // CompositeDisposable.
        compositeDisposable.dispose();
    }
}
