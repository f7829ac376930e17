/*
 * Keeps two shared composable lambdas as static fields, each built once when the class loads: one
 * draws the launcher icon from a String argument, the other hosts a sample launcher card.
 */
package com.dornerio.tbapp.mentorship.presentation.common;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: TbMentorshipLauncherComponentUI.kt */
public final class ComposableSingletons$TbMentorshipLauncherComponentUIKt {
    public static final ComposableSingletons$TbMentorshipLauncherComponentUIKt INSTANCE = new ComposableSingletons$TbMentorshipLauncherComponentUIKt();
    /**
     * The key matches TbMentorshipLauncherIconContent's trace key; callers must pass a non-null
     * String, which that content checks.
     */
    public static Function3<String, Composer, Integer, Unit> launcherIconContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-126832014, false, TbMentorshipLauncherIconContent.INSTANCE);
    /**
     * The key matches TbMentorshipLauncherHostContent's trace key.
     */
    public static Function2<Composer, Integer, Unit> launcherHostContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-991991876, false, TbMentorshipLauncherHostContent.INSTANCE);

    /**
     * Only the icon lambda has an accessor; launcherHostContent is read through its static field.
     */
    public final Function3<String, Composer, Integer, Unit> getLauncherIconContent() {
        return launcherIconContent;
    }
}
