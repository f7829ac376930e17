/*
 * Builds an upward-pointing triangle outline across the width and height that OutlineShape reads
 * from size, with its apex at the middle of the top edge and its base along the bottom edge. Each
 * call makes a new Path and wraps it in Outline.Generic.
 */
package com.dornerio.ui_kit.components.custom;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import composeui.OutlineShape;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class TriangleShape implements OutlineShape {
    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Path tripPath = AndroidPath_androidKt.Path();

        // For a 100 by 60 size the points are (50,0), (100,60), (0,60) and back to (50,0), so
        // close() adds no extra edge.
        tripPath.moveTo(OutlineShape.width(size) / 2f, 0f);
        tripPath.lineTo(OutlineShape.width(size), OutlineShape.height(size));
        tripPath.lineTo(0f, OutlineShape.height(size));
        tripPath.lineTo(OutlineShape.width(size) / 2f, 0f);
        tripPath.close();

        return new Outline.Generic( /* path = */tripPath);
    }
}
