/*
 * Zero-argument Kotlin function object, shared through INSTANCE and holding no state. invoke
 * closes whatever dialog CommonLiveClassDialogs currently stores and returns Unit, as Function0
 * requires.
 */
package com.dornerio.tbapp.livechat_module.liveChat;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Click action that closes the shared "message reported" dialog.
 */
public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        // 0 is the function's arity, matching Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        CommonLiveClassDialogs.Companion.dismissDialog();
    }
}
