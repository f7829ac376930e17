/*
 * Keeps one title LiveData, created with no value, for components that share this instance to set
 * and observe.
 */
package com.jaltetia.sharedviewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MasterclassSharedViewModel extends ViewModel {

    public final MutableLiveData<String> titleLive;

    public MasterclassSharedViewModel() {
        this.titleLive = new MutableLiveData<>();
    }
}
