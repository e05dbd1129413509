/*
 * Extends the tickets ViewModel with ticket registration and an info message that depends on
 * state. getTicketsData records AUTHORIZATION before fetching and registerTicket records UPLOAD
 * before subscribing, so getInfoMessage describes whichever request started last. Registration
 * reuses the parent's loading flag and CompositeDisposable, so it toggles the same flag as ticket
 * loading and is disposed by the parent's onCleared.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import io.reactivex.observers.DisposableObserver;

public class DoppiaChanceHomeViewModel extends DoppiaChanceTicketsViewModel {

    private enum STATE{
        AUTHORIZATION,
        UPLOAD
    }

    /**
     * Null until getTicketsData or registerTicket runs. It is written when the call starts, not
     * when it completes.
     */
    private STATE curreState;
    private MutableLiveData<Resource<ResponseRegisterTicket>> registerTicketMutableLiveData;

    public DoppiaChanceHomeViewModel(Application app) {
        super(app);
    }

    public MutableLiveData<Resource<ResponseRegisterTicket>> getRegisterTicketMutableLiveData() {

        if (registerTicketMutableLiveData == null) {
            registerTicketMutableLiveData = new MutableLiveData<>();
        }

        return registerTicketMutableLiveData;
    }

    @Override
    public void getTicketsData() {
        curreState = STATE.AUTHORIZATION;
        super.getTicketsData();
    }

    /**
     * getRegisterTicketMutableLiveData must be called first to create the LiveData. Because this
     * is an Observable rather than a Single, each emitted item is posted as a success and
     * completion adds nothing.
     */
    public void registerTicket(String ticketAAMSId){

        curreState = STATE.UPLOAD;

        // No cast is needed here because registerTicket returns a typed Observable.
        compositeDisposable
                .add(DoppiaChanceRepository.getInstance()
                        .registerTicket(ticketAAMSId)
                        .doOnSubscribe((disposable) -> searchInProgress.setValue(true))
                        .doAfterTerminate(() -> searchInProgress.setValue(false))
                        .subscribeWith(new DisposableObserver<ResponseRegisterTicket>() {

                            @Override
                            public void onNext(ResponseRegisterTicket response) {
                                registerTicketMutableLiveData.setValue(Resource.success(response));
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                registerTicketMutableLiveData.setValue(Resource.error(getApplication().getString(R.string.register_ticket_generic_error), null));
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

    /**
     * For example, after getTicketsData this returns the check-ticket text, and after
     * registerTicket it returns the upload text, which is also the default branch.
     */
    public String getInfoMessage(){
        switch (curreState){

            case AUTHORIZATION:
                return getApplication().getString(R.string.doppia_chance_check_ticket_alert_dialog_info);

            case UPLOAD:
            default:
                return getApplication().getString(R.string.doppia_chance_upload_ticket_alert_dialog_info);
        }
    }
}
