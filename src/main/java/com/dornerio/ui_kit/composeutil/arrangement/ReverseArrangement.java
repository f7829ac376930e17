/*
 * Positions a row's children as a horizontal Compose arrangement. When the layout direction is
 * left-to-right it packs them against the end edge, and in any other direction it packs them from
 * offset 0. arrange chooses the direction and hands off to one of two position routines. Each
 * routine walks the children in order or, when reversed is set, from last to first, so that the
 * last child takes the packing edge's first slot. Results go into the caller's outPositions array,
 * and sizes is only read.
 */
package com.dornerio.ui_kit.composeutil.arrangement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.LayoutValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseArrangement implements Arrangement.Horizontal {

    /**
     * Fixed at construction; the no-argument constructor makes it true through the
     * default-argument path.
     */
    public final boolean reversed;

    public ReverseArrangement() {
        this(false, 1, null);
    }

    public ReverseArrangement(boolean reversed) {
        this.reversed = reversed;
    }

    // Default-argument constructor: bit 0 of the mask selects the default value, which is true.
    public ReverseArrangement(boolean reversed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : reversed);
    }

    public float getSpacing() {
        return LayoutValues.spacing(this);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        Intrinsics.checkNotNullParameter(sizes, "sizes");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(outPositions, "outPositions");
        // Only Ltr takes the end-aligned route; Rtl packs from offset 0 instead.
        if (layoutDirection == LayoutDirection.Ltr) {
            computeEndAlignedPositions(totalSize, sizes, outPositions, this.reversed);
        } else {
            computePositions(sizes, outPositions, this.reversed);
        }
    }

    /**
     * Packs children edge to edge from offset 0 with no gaps; reversed, sizes [10,20,30] give
     * [50,30,0]. outPositions must be at least as long as sizes.
     */
    public final void computePositions(int[] sizes, int[] outPositions, boolean reverse) {
        int position = 0;
        if (!reverse) {
            int[] array = sizes;
            int size = array.length;
            int sizeIndex = 0;
            int outIndex = 0;
            while (sizeIndex < size) {
                int childSize = array[sizeIndex];
                outPositions[outIndex] = position;
                position += childSize;
                sizeIndex++;
                outIndex++;
            }
            return;
        }
        int current = 0;
        for (int index = sizes.length - 1; -1 < index; index--) {
            int childSize = sizes[index];
            outPositions[index] = current;
            current += childSize;
        }
    }

    public final void computeEndAlignedPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int totalChildSize = 0;
        for (int element : sizes) {
            totalChildSize += element;
        }
        // This is the free space before the first slot. With totalSize 100 and sizes [10,20,30] it
        // is 40, giving [40,50,70] in order or [90,70,40] reversed. If the children exceed
        // totalSize it turns negative, so placement starts before 0.
        int position = totalSize - totalChildSize;
        if (!reverse) {
            int[] array = sizes;
            int sizeIndex = 0;
            int outIndex = 0;
            int length = array.length;
            while (sizeIndex < length) {
                int childSize = array[sizeIndex];
                outPositions[outIndex] = position;
                position += childSize;
                sizeIndex++;
                outIndex++;
            }
            return;
        }
        int current = position;
        for (int index = sizes.length - 1; -1 < index; index--) {
            int childSize = sizes[index];
            outPositions[index] = current;
            current += childSize;
        }
    }
}
