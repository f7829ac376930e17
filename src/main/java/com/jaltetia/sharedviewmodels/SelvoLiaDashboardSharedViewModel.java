/*
 * Shares one flag among components using the same instance. markPollingStarted sets it to true on
 * the main thread, the getter exposes it as read-only LiveData, and no method here sets it back to
 * false.
 */
package com.jaltetia.sharedviewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SelvoLiaDashboardSharedViewModel extends ViewModel {

    public final MutableLiveData<Boolean> pollingStartedLive;

    public SelvoLiaDashboardSharedViewModel() {
        this.pollingStartedLive = new MutableLiveData<>();
    }

    public final void markPollingStarted() {
        pollingStartedLive.setValue(true);
    }

    public final LiveData<Boolean> getPollingStartedLive() {
        return pollingStartedLive;
    }
}
