/*
 * Shared no-op callback: invoke calls invokeAction, whose body is empty, and returns
 * Unit.INSTANCE. Passing it to the book item therefore makes that action do nothing.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StudyMaterialBookItemEmptyAction extends Lambda implements Function0 {
    public static final StudyMaterialBookItemEmptyAction INSTANCE = new StudyMaterialBookItemEmptyAction();

    public StudyMaterialBookItemEmptyAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
