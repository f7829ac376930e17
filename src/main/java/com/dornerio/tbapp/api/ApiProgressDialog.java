package com.dornerio.tbapp.api;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog the login and password screens show while a sign-on request runs.
 */
public class ApiProgressDialog extends ProgressDialog implements ApiEndpoints {

    public ApiProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void showProgress(String message) {
        setMessage(message);
        show();
    }

    @Override
    public void hideProgress() {
        if (isShowing()) {
            dismiss();
        }
    }
}
