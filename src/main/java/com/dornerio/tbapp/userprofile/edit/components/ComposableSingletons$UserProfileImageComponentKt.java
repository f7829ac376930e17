/*
 * Holds three shared composable lambdas for the profile image component. Each is built once in the
 * static initializer by wrapping a lambda INSTANCE with
 * ComposableLambdaKt.composableLambdaInstance under the key that lambda traces with.
 */
package com.dornerio.tbapp.userprofile.edit.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: UserProfileImageComponent.kt */
public final class ComposableSingletons$UserProfileImageComponentKt {
    public static final ComposableSingletons$UserProfileImageComponentKt INSTANCE = new ComposableSingletons$UserProfileImageComponentKt();

    /**
     * cameraIconLambda1 and cameraIconLambda2 wrap lambdas that draw the same icon but are kept as
     * separate instances with separate keys.
     */
    public static Function2<Composer, Integer, Unit> cameraIconLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1221432798, false, CameraIconLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> cameraIconLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(572204090, false, CameraIconLambda2.INSTANCE);

    /**
     * This field has no getter in this class, unlike the two camera icons, so it is read directly.
     */
    public static Function2<Composer, Integer, Unit> passIconLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1498650250, false, PassIconLambda3.INSTANCE);

    public final Function2<Composer, Integer, Unit> getCameraIconLambda1() {
        return cameraIconLambda1;
    }

    public final Function2<Composer, Integer, Unit> getCameraIconLambda2() {
        return cameraIconLambda2;
    }
}
