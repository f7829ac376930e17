/*
 * Kotlin single-argument function object used as a back action. invoke casts its argument to
 * AppCompatActivity, calls onBackPressed on it and returns Unit. INSTANCE is one shared stateless
 * instance, and super(1) declares the arity.
 */
package com.dornerio.tbapp.android.savedArticlesFilter;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
    public static final BackPressHandler INSTANCE = new BackPressHandler();

    public BackPressHandler() {
        super(1);
    }

    public final void goBack(AppCompatActivity $this$setupActionBar) {
        $this$setupActionBar.onBackPressed();
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an AppCompatActivity throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) o;
        this.goBack(activity);
        return Unit.INSTANCE;
    }
}
