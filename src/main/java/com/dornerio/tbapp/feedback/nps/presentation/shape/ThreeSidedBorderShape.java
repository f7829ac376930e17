package com.dornerio.tbapp.feedback.nps.presentation.shape;

import borders.BorderOutlines;

import g3.e_2;
import g3.r_2;

import mz0.j_2;

import q1.i1_2;
import q1.r0_2;

/**
 * Border Shape
 * @property strokeWidth width of the stroke line
 * @property variant defines the shape
 */
public final class ThreeSidedBorderShape implements i1_2 {

    public static final Companion Companion = new Companion((j_2) null);
    public final int variant;
    public final float strokeWidth;


    public ThreeSidedBorderShape() {
        // Passing mask 3 with both arguments zero makes the masked constructor supply the
        // defaults, variant 2 and stroke width 8.
        this(0, 0.0F, 3, null);
    }

    @Override
    public r0_2 createOutline_Pq9zytI(long size, r_2 layoutDirection, e_2 density) {
        r0_2 outline;
        // Variants 0 and 1 have their own paths; every other value, including the default 2, falls
        // through to defaultPath.
        switch(this.variant) {
            case 0:
                outline = (r0_2)(new r0_2.a_2(BorderOutlines.variantZeroPath(density, size, this.strokeWidth)));
                break;
            case 1:
                outline = (r0_2)(new r0_2.a_2(BorderOutlines.variantOnePath(density, size, this.strokeWidth)));
                break;
            default:
                outline = (r0_2)(new r0_2.a_2(BorderOutlines.defaultPath(density, size, this.strokeWidth)));
        }

        return outline;
    }


    public ThreeSidedBorderShape(int variant, float strokeWidth) {
        super();
        this.variant = variant;
        this.strokeWidth = strokeWidth;
    }


    // Bits of mask mark which arguments take their default values
    public ThreeSidedBorderShape(int variant, float strokeWidth, int mask, j_2 marker) {
        // Bit 1 replaces the variant with 2 and bit 2 replaces the stroke width with 8, so a mask
        // of 3 ignores both passed values.
        this((mask & 1) != 0 ? 2 : variant, (mask & 2) != 0 ? 8.0F : strokeWidth);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }
    }
}
