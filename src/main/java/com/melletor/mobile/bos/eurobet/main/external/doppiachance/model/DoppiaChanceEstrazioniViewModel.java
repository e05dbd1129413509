/*
 * Loads draw results for a screen, exposing a loading flag and a Resource that holds either the
 * draw response or a localized error message. retrieveData subscribes to the repository's
 * cache-first Single, sets the flag true on subscribe and false after termination, and keeps the
 * subscription in a CompositeDisposable that onCleared releases. getSearchInProgress has to be
 * called before retrieveData, because the subscribe hooks write into that field.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class DoppiaChanceEstrazioniViewModel extends AndroidViewModel {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MutableLiveData<Boolean> searchInProgress;
    private MutableLiveData<Resource<ResponseDraws>> dataSection;

    public DoppiaChanceEstrazioniViewModel(Application app) {
        super(app);
    }

    public MutableLiveData<Boolean> getSearchInProgress(){

        if (searchInProgress == null){
            searchInProgress = new MutableLiveData<>();
        }

        return searchInProgress;
    }

    /**
     * Each call starts a fresh fetch but returns the same LiveData, so observers receive every
     * result; after the first success the cache usually answers.
     */
    public MutableLiveData<Resource<ResponseDraws>> retrieveData() {

        if (dataSection == null) {
            dataSection = new MutableLiveData<>();
        }

        // The cast is needed because getEstrazioniData returns a raw Single, so subscribeWith
        // returns the erased observer type.
        compositeDisposable
                .add((Disposable) DoppiaChanceRepository.getInstance()
                        .getEstrazioniData()
                        .doOnSubscribe((disposable) -> searchInProgress.setValue(true))
                        .doAfterTerminate(() -> searchInProgress.setValue(false))
                        .subscribeWith(new DisposableSingleObserver<ResponseDraws>() {

                    @Override
                    public void onSuccess(ResponseDraws response) {
                        dataSection.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable is dropped, so observers only see the generic draws error
                        // text with null data.
                        dataSection.setValue(Resource.error(getApplication().getString(R.string.estrazioni_generic_error), null));
                    }
                }));

        return dataSection;
    }

    @Override
    protected void onCleared() {
        // Disposing stops any pending fetch, so no LiveData is set after the ViewModel is cleared.
        compositeDisposable.dispose();
    }
}
