/*
 * Function0 callback whose perform step does nothing, so invoke only returns Unit. Its single
 * INSTANCE serves as the inert action for the sample redirect popup.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RedirectCoursePopupNoOpAction extends Lambda implements Function0 {
    public static final RedirectCoursePopupNoOpAction INSTANCE;

    public RedirectCoursePopupNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }

    static {
        RedirectCoursePopupNoOpAction var0 = new RedirectCoursePopupNoOpAction();
        INSTANCE = var0;
    }
}
