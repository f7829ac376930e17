/*
 * Builds a Compose outline for a border whose path depends on an integer variant. Variant 0 and
 * variant 1 each select their own BorderOutlines path, and every other value falls back to the
 * default path. Each path is built from the density, the packed size and the stroke width, and is
 * rebuilt on every createOutline call. The no-argument constructor routes through the mask
 * constructor with mask 3, which gives variant 2 and stroke width 8.
 */
package com.dornerio.tbapp.feedback.nps.presentation.shape;

import borders.BorderOutlines;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.graphics.Outline;

import composeui.OutlineShape;

/**
 * Border Shape
 * @property strokeWidth width of the stroke line
 * @property variant defines the shape
 */
public final class ThreeSidedBorderShape implements OutlineShape {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final int variant;
    public final float strokeWidth;


    public ThreeSidedBorderShape() {
        this(0, 0.0F, 3, null);
    }

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Outline outline;
        // Variant 2, the constructor default, has no case of its own, so it takes the default
        // path.
        switch(this.variant) {
            case 0:
                outline = (Outline)(new Outline.Generic(BorderOutlines.variantZeroPath(density, size, this.strokeWidth)));
                break;
            case 1:
                outline = (Outline)(new Outline.Generic(BorderOutlines.variantOnePath(density, size, this.strokeWidth)));
                break;
            default:
                outline = (Outline)(new Outline.Generic(BorderOutlines.defaultPath(density, size, this.strokeWidth)));
        }

        return outline;
    }


    public ThreeSidedBorderShape(int variant, float strokeWidth) {
        super();
        this.variant = variant;
        this.strokeWidth = strokeWidth;
    }


    // Bits of mask mark which arguments take their default values
    public ThreeSidedBorderShape(int variant, float strokeWidth, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 with variant 0 and width 4 gives variant 2 and width 4, while mask 3
        // replaces both and gives variant 2 and width 8.
        this((mask & 1) != 0 ? 2 : variant, (mask & 2) != 0 ? 8.0F : strokeWidth);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
