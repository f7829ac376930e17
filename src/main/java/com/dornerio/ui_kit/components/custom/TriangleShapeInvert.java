package com.dornerio.ui_kit.components.custom;

import unit.Density;
import unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

import geometry.Size;

import graphics.Outline;
import graphics.Path;
import graphics.PathKt;
import graphics.Shape;

/**
 * Downward-pointing triangle: base along the top edge, apex at the bottom centre.
 */
public final class TriangleShapeInvert implements Shape {

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Path tripPath = PathKt.Path();

        // For a 40 by 20 box the points are (40,0), (20,20) and (0,0); close() draws the top edge.
        tripPath.moveTo(Size.getWidth(size), 0f);
        tripPath.lineTo(Size.getWidth(size) / 2f, Size.getHeight(size));
        tripPath.lineTo(0f, 0f);
        tripPath.close();

        return new Outline.Generic( /* path = */tripPath);

    }

}
