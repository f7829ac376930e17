/*
 * Receives the result of submitAdmitCardDetails for an AdmitCardClickListener; on success it
 * starts the test through the fragment's presenter and closes the dialog.
 */
package com.dornerio.tbapp.android.mocktest.fragments;

import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.model.ApiCallListener;

class SubmitCallback implements ApiCallListener<EventSuccessSimpleGson> {
    final AdmitCardClickListener listener;

    SubmitCallback(AdmitCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccessCallback(EventSuccessSimpleGson response) {
        this.listener.fragment.presenter.startTest(listener.testId, true, listener.test);
        this.listener.dialog.dismiss();
    }

    /**
     * Nothing happens on failure, so the dialog stays open for another attempt.
     */
    @Override
    public void onFailureCallback(EventSuccessSimpleGson response) {
    }
}
