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
 * Upward-pointing triangle filling its bounds: apex at the top centre, base along the bottom edge.
 */
public final class TriangleShape implements Shape {
    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        Path tripPath = PathKt.Path();

        // For a 40 by 20 box the points are (20,0), (40,20) and (0,20).
        tripPath.moveTo(Size.getWidth(size) / 2f, 0f);
        tripPath.lineTo(Size.getWidth(size), Size.getHeight(size));
        tripPath.lineTo(0f, Size.getHeight(size));
        tripPath.lineTo(Size.getWidth(size) / 2f, 0f);
        tripPath.close();

        return new Outline.Generic( /* path = */tripPath);
    }
}
