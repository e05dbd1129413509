/*
 * Screen state for the virtual home: configureVirtual loads the base data and exposes it as a
 * Resource, while a separate flag reports whether the request is in flight. onCleared disposes any
 * pending request.
 */
package com.library.virtual.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.repository.VirtualRepository;
import com.library.virtual.util.Resource;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class VirtualHomeViewModel extends AndroidViewModel {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Holds success with the response, or error with a generic message and null data; the
     * Throwable is dropped.
     */
    private MutableLiveData<Resource<ResponseVirtualBaseData>> basdataLiveData;
    /**
     * True from subscription until the request ends in success or error.
     */
    private MutableLiveData<Boolean> serviceProgress = new MutableLiveData<>();

    public VirtualHomeViewModel(Application application) {
        super(application);

        basdataLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getServiceProgress() {
        return serviceProgress;
    }

    public MutableLiveData<Resource<ResponseVirtualBaseData>> getBasdataLiveData() {
        return basdataLiveData;
    }


    public void configureVirtual() {

        // setValue needs the main thread, so the callbacks depend on the Single delivering there;
        // the disposable is kept so onCleared can cancel it.
        Disposable disposable = VirtualRepository.getInstance().getVirtualBaseData()
                .doOnSubscribe(dis -> serviceProgress.setValue(true))
                .doAfterTerminate(() -> serviceProgress.setValue(false))
                .subscribeWith(new DisposableSingleObserver<ResponseVirtualBaseData>() {
                    @Override
                    public void onSuccess(ResponseVirtualBaseData response) {
                        basdataLiveData.setValue(Resource.success(response));
                    }

                    @Override
                    public void onError(Throwable e) {
                        basdataLiveData.setValue(Resource.error(getApplication().getString(R.string.virtual_error_msg), null));
                    }
                });

        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending results from being posted after the ViewModel is cleared.
        compositeDisposable.dispose();
    }
}
