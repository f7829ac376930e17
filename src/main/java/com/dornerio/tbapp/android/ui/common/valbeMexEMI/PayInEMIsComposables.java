/*
 * Holds previewContent, a composable lambda that wraps PayInEMIsComposableLambda.INSTANCE under
 * the same key its trace uses. Hosts call it as a function of a Composer and an int.
 */
package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PayInEMIsComposables {
    public static final PayInEMIsComposables INSTANCE = new PayInEMIsComposables();

    // Composable content showing the EMI components with sample data
    public static Function2<Composer, Integer, Unit> previewContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1894072445, false, PayInEMIsComposableLambda.INSTANCE);
}
