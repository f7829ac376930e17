/*
 * Supplies the gradient background layer of the special features preview as a shader brush built
 * from the packed size.
 */
package com.dornerio.tbapp.tb_super.welriRa.components;

import android.graphics.Shader;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import composeui.ColorValues;
import composeui.PackedShaderBrush;
import composeui.PageValues;

import java.util.List;

import kotlin.collections.CollectionsKt;



public final class ComposableSingletons$WelriRaSpecialFeaturesViewKt$c$a extends PackedShaderBrush {
    // Radial gradient centred on the right edge, fading from a translucent tint to the second colour.
    @Override
    public Shader createShader_uvyYCjk(long size) {
        List colors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorKt.Color(4279542682L), 0.2f)), ColorValues.box(PageValues.transparent())});
        // The radius is the width over 1.3, so a 260-wide area gets radius 200; the centre's y is
        // half the float in the size's low 32 bits.
        return PackedShaderBrush.radialGradientShader(PackedShaderBrush.width(size), Float.intBitsToFloat((int) size) / 2, PackedShaderBrush.width(size) / 1.3f, colors);
    }
}
