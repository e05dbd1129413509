/*
 * Holds a LiveData of the event search response for a clicked result, which screens sharing this
 * ViewModel can set and observe.
 */
package com.library.virtual.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

public class VirtualResultsViewModel extends AndroidViewModel {

  /**
   * Made once per ViewModel; the getter hands out this same mutable holder for both posting and
   * observing.
   */
  private MutableLiveData<ResponseVirtualEventSearch> MLDresultClicked = new MutableLiveData<>();

  public VirtualResultsViewModel(Application application) {
    super(application);
  }

  public MutableLiveData<ResponseVirtualEventSearch> getMLDresultClicked() {
    return MLDresultClicked;
  }
}
