/*
 * Holds one shared composable lambda for the edit-profile screen, built once in the static
 * initializer around EditProfileFragmentContent.INSTANCE and handed out through a getter.
 */
package com.dornerio.tbapp.userprofile.edit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import kotlin.jvm.functions.Function2;

/* compiled from: EditProfileFragment.kt */
public final class ComposableSingletons$EditProfileFragmentKt {
    public static final ComposableSingletons$EditProfileFragmentKt INSTANCE = new ComposableSingletons$EditProfileFragmentKt();

    /**
     * The key -1341832296 is the same one EditProfileFragmentContent passes to traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> editProfileLambda1 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1341832296, false, EditProfileFragmentContent.INSTANCE);

    public final Function2<Composer, Integer, Unit> getEditProfileLambda1() {
        return editProfileLambda1;
    }
}
