/*
 * Function object run with a completed task's result that registers a captured SMS broadcast
 * receiver on a captured context with a captured filter. It requires broadcasters to hold the SMS
 * Retriever send permission and chooses the registration call by platform level.
 */
package com.dornerio.tbapp.smsreceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReceiverRegistrar extends Lambda<Unit> implements Function1<Void, Unit> {
    public final Context $context;
    public final IntentFilter $filter;
    public final SmsBroadcastReceiver $receiver;

    public ReceiverRegistrar(Context context, SmsBroadcastReceiver smsBroadcastReceiver, IntentFilter intentFilter) {
        super(1);
        this.$context = context;
        this.$receiver = smsBroadcastReceiver;
        this.$filter = intentFilter;
    }

    @Override
    public Unit invoke(Void result) {
        // The result value carries nothing and register ignores it; only the captured fields are
        // used.
        register(result);
        return Unit.INSTANCE;
    }

    // Flag 2 registers the receiver as exported on API 33 and above.
    public final void register(Void result) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A null scheduler handler means onReceive runs on the main thread.
            this.$context.registerReceiver(this.$receiver, this.$filter, SmsRetriever.SEND_PERMISSION, null, 2);
        } else {
            this.$context.registerReceiver(this.$receiver, this.$filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }
}
