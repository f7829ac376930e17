package com.dornerio.tbapp.tb_super.welriRa.components;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ShaderBrush;

import java.util.List;

import kotlin.collections.CollectionsKt;

import p1.l_2;

import q1.f1_2;

/**
 * Gradient brush for the special features preview background.
 */
public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$c$a extends ShaderBrush {
    // Radial gradient centred on the right edge, fading from a translucent tint to the second colour.
    @Override
    public Shader b(long size) {
        List colors = CollectionsKt.listOf(new Color[]{Color.k(Color.s(ColorKt.Color(4279542682L), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)), Color.k(Color.Companion.g())});
        // For example, a 260 by 100 size centres the gradient at (260, 50) with a radius of 200.
        return f1_2.c(p1.g_2.a(l_2.i(size), l_2.g(size) / 2), l_2.i(size) / 1.3f, colors, null, 0, 24, null);
    }
}
