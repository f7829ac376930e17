/*
 * Holds the preview composable as one static lambda, created at class load by wrapping
 * BrilaLinComponentPreviewLambda.INSTANCE under key 443553376, which matches the key that lambda
 * traces with. Unlike the sibling holders, it has no getter.
 */
package com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/* compiled from: BrilaLinComponentComposeUI.kt */
public final class ComposableSingletons$BrilaLinComponentComposeUIKt {
    public static final ComposableSingletons$BrilaLinComponentComposeUIKt INSTANCE = new ComposableSingletons$BrilaLinComponentComposeUIKt();
    public static Function2<Composer, Integer, Unit> brilaLinComponentPreview = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(443553376, false, BrilaLinComponentPreviewLambda.INSTANCE);
}
