/*
 * Holds the state of one browser-based login in a ViewModel so it survives configuration changes:
 * auth and redirect URLs, completion and cancel flags, state, keys and the success and failure
 * intents.
 */
package com.amazon.apay.hardened.viewModel;

import android.app.PendingIntent;

import androidx.lifecycle.ViewModel;

import usecase.AccessInfoUseCase;

public class ApayBrowserActivityViewModel extends ViewModel {
    public String authUrl;
    public boolean loginCompleted = false;
    public boolean cancelled = false;
    public String redirectUrl;
    public AccessInfoUseCase keys;
    public String state;
    public PendingIntent successIntent;
    public PendingIntent failureIntent;

}
