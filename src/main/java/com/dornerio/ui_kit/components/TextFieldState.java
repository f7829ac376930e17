/*
 * Keeps an input field's text and its touched, focused and error-visible flags in Compose snapshot
 * states, so composables that read them recompose on change. Two injected functions judge the text
 * and produce its error message. Gaining focus through onFocusChanged marks the field touched, and
 * a later onFocusLost reveals errors only if the field was touched. getErrorMessage yields
 * errorFor(text) only while the text fails the validator and errors are visible, and null
 * otherwise. isValid and getErrorMessage can be overridden, and shouldShowError goes through
 * isValid, so a subclass's rule also decides visibility.
 */
package com.dornerio.ui_kit.components;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;

public class TextFieldState {
    public static final int $stable = 0;
    public final Function1<String, String> errorFor;
    public final MutableState errorVisible$delegate;
    public final MutableState focused$delegate;
    public final MutableState text$delegate;
    public final MutableState touched$delegate;
    public final Function1<String, Boolean> validator;

    public TextFieldState() {
        // Mask 7 sets bits 1, 2 and 4, so all three defaults apply: empty text, the accept-all
        // validator and the empty error message.
        this(null, null, null, 7, null);
    }

    public TextFieldState(String initialValue, Function1<? super String, Boolean> validator, Function1<? super String, String> errorFor) {
        MutableState mutableStateOf$default;
        MutableState mutableStateOf$default2;
        MutableState mutableStateOf$default3;
        MutableState mutableStateOf$default4;
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(errorFor, "errorFor");
        this.validator = (Function1<String, Boolean>) validator;
        this.errorFor = (Function1<String, String>) errorFor;
        // Structural equality means that setting an equal value, such as the same string, triggers
        // no recomposition.
        mutableStateOf$default = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.text$delegate = mutableStateOf$default;
        Boolean initialFlag = Boolean.FALSE;
        mutableStateOf$default2 = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.touched$delegate = mutableStateOf$default2;
        mutableStateOf$default3 = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.focused$delegate = mutableStateOf$default3;
        mutableStateOf$default4 = SnapshotStateKt.mutableStateOf(initialFlag, SnapshotStateKt.structuralEqualityPolicy());
        this.errorVisible$delegate = mutableStateOf$default4;
    }

    public TextFieldState(String initialValue, Function1 validator, Function1 errorFor, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with a default. For example, mask 2 keeps the given
        // text and errorFor but uses the accept-all validator.
        this((mask & 1) != 0 ? "" : initialValue, (mask & 2) != 0 ? TextFieldState$a.INSTANCE : validator, (mask & 4) != 0 ? TextFieldState$b.INSTANCE : errorFor);
    }

    public final boolean isErrorVisible() {
        return ((Boolean) this.errorVisible$delegate.getValue()).booleanValue();
    }

    public final boolean isTouched() {
        return ((Boolean) this.touched$delegate.getValue()).booleanValue();
    }

    public final void setErrorVisible(boolean errorVisible) {
        this.errorVisible$delegate.setValue(Boolean.valueOf(errorVisible));
    }

    public final void setFocused(boolean focused) {
        this.focused$delegate.setValue(Boolean.valueOf(focused));
    }

    public final void setTouched(boolean touched) {
        this.touched$delegate.setValue(Boolean.valueOf(touched));
    }

    public String getErrorMessage() {
        return shouldShowError() ? this.errorFor.invoke(getText()) : null;
    }

    public final String getText() {
        return (String) this.text$delegate.getValue();
    }

    public boolean isValid() {
        return this.validator.invoke(getText()).booleanValue();
    }

    public final void onFocusChanged(boolean focused) {
        setFocused(focused);
        if (focused) {
            // Losing focus never clears touched; only setTouched(false) does.
            setTouched(true);
        }
    }

    public final void onFocusLost() {
        if (isTouched()) {
            // Nothing in this class hides the error again except a direct setErrorVisible(false).
            setErrorVisible(true);
        }
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text$delegate.setValue(text);
    }

    public final boolean shouldShowError() {
        // Both conditions are needed. Invalid text in a field that was never focused keeps
        // errorVisible false, so no message shows.
        return (!isValid()) && isErrorVisible();
    }
}
