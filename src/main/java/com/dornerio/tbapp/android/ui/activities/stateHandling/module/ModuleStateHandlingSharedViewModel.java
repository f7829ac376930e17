/*
 * Holds state shared between the module activity and its fragment. transactionSuccess is set after
 * a payment, and the activity observes enrollmentRequest to start course enrollment.
 */
package com.dornerio.tbapp.android.ui.activities.stateHandling.module;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public final class ModuleStateHandlingSharedViewModel extends ViewModel {
    public final MutableLiveData<Boolean> transactionSuccess = new MutableLiveData<>();
    /**
     * setCount counts every set. observe wraps each observer with its own seen count taken at
     * registration, so the value LiveData replays to a new observer is skipped. For example, after
     * one earlier request setCount is 1 and a new observer starts with seen 1, so the replay fails
     * 1 > 1. The next requestCourseEnrollment raises setCount to 2 and is delivered.
     */
    public final MutableLiveData<Boolean> enrollmentRequest = new MutableLiveData<Boolean>() {
        private int setCount;

        @Override
        public void setValue(Boolean value) {
            setCount++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super Boolean> observer) {
            final int[] seen = {setCount};
            super.observe(owner, value -> {
                if (setCount > seen[0]) {
                    seen[0] = setCount;
                    observer.onChanged(value);
                }
            });
        }
    };

    public final void notifyTransactionSuccess() {
        this.transactionSuccess.setValue(true);
    }

    public final MutableLiveData<Boolean> getTransactionSuccess() {
        return this.transactionSuccess;
    }

    public final MutableLiveData<Boolean> getEnrollmentRequest() {
        return this.enrollmentRequest;
    }

    public final void requestCourseEnrollment() {
        this.enrollmentRequest.setValue(true);
    }
}
