package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.presentation.components;

import kotlin.Unit;

import lz0.a_2;

import mz0.s_2;

/**
 * Shared no-op click handler, so the preview item has an action without any behaviour of its own.
 */
public final class StudyMaterialBookItemEmptyAction extends s_2 implements a_2 {
    public static final StudyMaterialBookItemEmptyAction INSTANCE = new StudyMaterialBookItemEmptyAction();

    public StudyMaterialBookItemEmptyAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    /**
     * Runs the empty action and returns the shared unit value, so every call has no effect.
     */
    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
