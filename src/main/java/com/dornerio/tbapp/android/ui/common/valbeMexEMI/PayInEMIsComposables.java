package com.dornerio.tbapp.android.ui.common.valbeMexEMI;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import g1.c_2;

import lz0.p_2;

/**
 * Holds the stored preview lambda built from PayInEMIsComposableLambda.
 */
public final class PayInEMIsComposables {
    public static final PayInEMIsComposables INSTANCE = new PayInEMIsComposables();

    // Composable content showing the EMI components with sample data
    public static p_2<Composer, Integer, Unit> previewContent = (p_2<Composer, Integer, Unit>) (p_2) c_2.c(-1894072445, false, PayInEMIsComposableLambda.INSTANCE);
}
