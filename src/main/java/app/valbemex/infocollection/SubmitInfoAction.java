/*
 * Checks the two field texts at the moment it runs and, if they pass, hands the name and mobile
 * number to the stored callback. When a check fails it does nothing and reports no error.
 */
package app.valbemex.infocollection;

import android.text.TextUtils;

import kotlin.Unit;

import com.dornerio.ui_kit.components.TextFieldState;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SubmitInfoAction extends Lambda implements Function0 {
    /**
     * These are the same state objects the fields edit, so the texts read here are the latest ones
     * typed.
     */
    public final TextFieldState fullNameState;
    public final TextFieldState mobileNumberState;
    public final Function2<String, String, Unit> onInfoSubmitted;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // Submits only a non-blank name together with a 10-digit mobile number
        if (!StringsKt.isBlank(fullNameState.getText()) && mobileNumberState.getText().length() == 10
                && TextUtils.isDigitsOnly(mobileNumberState.getText())) {
            // Worked example: name "A" with "0123456789" is passed on. A name of only spaces, a
            // 9-character number or "01234-6789" stops before the callback.
            onInfoSubmitted.invoke(fullNameState.getText(), mobileNumberState.getText());
        }
    }

    public SubmitInfoAction(TextFieldState fullNameState, TextFieldState mobileNumberState,
            Function2<? super String, ? super String, Unit> onInfoSubmitted) {
        super(0);
        this.fullNameState = fullNameState;
        this.mobileNumberState = mobileNumberState;
        this.onInfoSubmitted = (Function2<String, String, Unit>) onInfoSubmitted;
    }
}
