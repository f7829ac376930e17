package com.dornerio.tbapp.android.register;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.EditText;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

/**
 * Base of the sign-on screens (login, sign-up, forgot password): marks the form field that failed
 * validation and clears the mark from the others.
 */
public abstract class BaseLoginActivity extends BaseActivity {

    public void markFieldError(EditText field) {
        field.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
    }

    public void clearFieldError(EditText field) {
        field.setBackgroundTintList(null);
    }

    public void clearFieldErrors(EditText... fields) {
        for (EditText field : fields) {
            clearFieldError(field);
        }
    }
}
