/*
 * Starts the Play services SMS retriever and registers this receiver only after that start task
 * succeeds. It then turns SMS_RETRIEVED broadcasts into calls on the stored DialogCallbacks. The
 * callbacks must be set by startListening first; until then every dispatch is skipped because
 * action is null. A failed start is reported through the same onTimeout path as a retriever
 * timeout.
 */
package com.dornerio.tbapp.smsreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import callbacks.DialogCallbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SmsBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set by startListening. While it is null, received messages, timeouts and start failures are
     * silently dropped.
     */
    public DialogCallbacks action;


    public final void startListening(Context context, DialogCallbacks action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        // Stored before the task starts so that the success path, the failure path and later
        // broadcasts all see the new callbacks.
        this.action = action;
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Intrinsics.checkNotNullExpressionValue(client, "getClient(context)");
        // The task completes asynchronously. Registration happens only in the success listener, so
        // if starting fails the receiver is never registered and no broadcast arrives.
        Task<Void> task = client.startSmsRetriever();
        Intrinsics.checkNotNullExpressionValue(task, "client.startSmsRetriever()");
        final SmsBroadcastReceiver receiver = this;
        // Captures context, this receiver and the filter so registration can run later, once the
        // task succeeds.
        final ReceiverRegistrar dispatchFunction = new ReceiverRegistrar(context,receiver,intentFilter);
        task.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
                dispatchSuccess(dispatchFunction,o);
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failure to start the retriever goes to onTimeout, the same as a timed-out
                // wait.
                onRetrieverFailure(receiver,e);
            }
        });
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored without touching the callbacks.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent != null ? intent.getAction() : null)) {
            BaseBundle extras = intent.getExtras();
            // With no extras or no status, statusCode is null. It then fails both the success test
            // and the timeout test, so nothing is called.
            Status status = (Status) (extras != null ? extras.get(SmsRetriever.EXTRA_STATUS) : null);
            Integer statusCode = status != null ? Integer.valueOf(status.getStatusCode()) : null;
            // Only status 0 leads to message delivery. Codes other than 0 and 15 fall into the
            // empty block and are dropped.
            if (statusCode == null || statusCode.intValue() != 0) {
                // 15: the retriever timed out without a matching message
                if (statusCode == null || statusCode.intValue() != 15) {
                }
                else {
                    DialogCallbacks dialogCallbacks = action;
                    if (dialogCallbacks != null) {
                        dialogCallbacks.onTimeout();
                    }
                }
            } else {
                String message = extras != null ? extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) : null;
                // A success status with no message text calls no callback at all.
                if (message != null) {
                    DialogCallbacks dialogCallbacks = action;
                    if (dialogCallbacks != null) {
                        dialogCallbacks.onMessageReceived(message);
                    }
                }
            }
        }
    }

    /**
     * Forwards the start task's result to the ReceiverRegistrar, which performs the actual
     * registration.
     */
    public static final void dispatchSuccess(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public static final void onRetrieverFailure(SmsBroadcastReceiver receiver, Exception exception) {
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        Intrinsics.checkNotNullParameter(exception, "_exception");
        DialogCallbacks dialogCallbacks = receiver.action;
        if (dialogCallbacks != null) {
            dialogCallbacks.onTimeout();
        }
    }

}
