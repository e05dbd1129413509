/*
 * Loads prize data for a screen, exposing a loading flag and a Resource that carries either the
 * prize response or a localized error. retrieveData subscribes to the repository's cache-first
 * Single, sets the flag true on subscribe and false once the Single finishes, and adds the
 * subscription to a CompositeDisposable that onCleared disposes. getSearchInProgress must create
 * the flag before retrieveData runs, since the hooks write to it.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class DoppiaChancePremiViewModel extends AndroidViewModel {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MutableLiveData<Boolean> searchInProgress;
    private MutableLiveData<Resource<ResponsePrizes>> dataSection;

    public DoppiaChancePremiViewModel(Application app) {
        super(app);
    }

    public MutableLiveData<Boolean> getSearchInProgress(){

        if (searchInProgress == null){
            searchInProgress = new MutableLiveData<>();
        }

        return searchInProgress;
    }

    /**
     * Repeated calls reuse one LiveData and start another fetch, which the cached prize response
     * normally satisfies without the factory observable.
     */
    public MutableLiveData<Resource<ResponsePrizes>> retrieveData() {

        if (dataSection == null) {
            dataSection = new MutableLiveData<>();
        }

        // The cast is needed because getPremiData returns a raw Single, so subscribeWith returns
        // the erased observer type.
        compositeDisposable
                .add((Disposable) DoppiaChanceRepository.getInstance()
                        .getPremiData()
                        .doOnSubscribe((disposable) -> searchInProgress.setValue(true))
                        .doAfterTerminate(() -> searchInProgress.setValue(false))
                        .subscribeWith(new DisposableSingleObserver<ResponsePrizes>() {

                    @Override
                    public void onSuccess(ResponsePrizes response) {
                        dataSection.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only the generic prizes error text reaches observers; the throwable
                        // itself is not kept.
                        dataSection.setValue(Resource.error(getApplication().getString(R.string.premi_generic_error), null));
                    }
                }));

        return dataSection;
    }

    @Override
    protected void onCleared() {
        // Cancels any fetch still running so no LiveData is set after the ViewModel is cleared.
        compositeDisposable.dispose();
    }
}
