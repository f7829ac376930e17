package com.dornerio.tbapp.tb_super.welriRa.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import f0.o_2;

import g1.c_2;

import lz0.q_2;

/**
 * Cached preview lambda for the purchase plan components.
 */
public final class ComposableSingletons$WelriRaPurchasePlansComponentsKt {

    public static final ComposableSingletons$WelriRaPurchasePlansComponentsKt INSTANCE = new ComposableSingletons$WelriRaPurchasePlansComponentsKt();

    public static q_2<o_2, Composer, Integer, Unit> purchasePlansPreview = c_2.c(-2080997122, false, ComposableSingletons$WelriRaPurchasePlansComponentsKt$a.INSTANCE);
}
