package com.dornerio.tbapp.userprofile.edit.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/* compiled from: UserProfileImageComponent.kt */
public final class ComposableSingletons$UserProfileImageComponentKt {
    public static final ComposableSingletons$UserProfileImageComponentKt INSTANCE = new ComposableSingletons$UserProfileImageComponentKt();

    /**
     * Each key must equal the one used in the matching lambda's trace call. false means the lambda
     * is not tracked for changes.
     */
    public static p_2<Composer, Integer, Unit> cameraIconLambda1 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1221432798, false, CameraIconLambda1.INSTANCE);

    public static p_2<Composer, Integer, Unit> cameraIconLambda2 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(572204090, false, CameraIconLambda2.INSTANCE);

    /**
     * Unlike the camera lambdas, this one has no getter here and is read through the static field.
     */
    public static p_2<Composer, Integer, Unit> passIconLambda3 = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(1498650250, false, PassIconLambda3.INSTANCE);

    public final p_2<Composer, Integer, Unit> getCameraIconLambda1() {
        return cameraIconLambda1;
    }

    public final p_2<Composer, Integer, Unit> getCameraIconLambda2() {
        return cameraIconLambda2;
    }
}
