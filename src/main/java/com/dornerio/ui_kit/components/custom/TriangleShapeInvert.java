/*
 * Builds a downward-pointing triangle outline with two corners on the top edge and a tip at the
 * middle of the bottom edge, returned as a new Outline.Generic on each call.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import composeui.OutlineShape;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class TriangleShapeInvert implements OutlineShape {

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Path tripPath = AndroidPath_androidKt.Path();

        tripPath.moveTo(OutlineShape.width(size), 0f);
        tripPath.lineTo(OutlineShape.width(size) / 2f, OutlineShape.height(size));
        tripPath.lineTo(0f, 0f);
        // For a 100 by 60 size the path runs (100,0), (50,60), (0,0), and close() draws the top
        // edge back to (100,0).
        tripPath.close();

        return new Outline.Generic( /* path = */tripPath);

    }

}
