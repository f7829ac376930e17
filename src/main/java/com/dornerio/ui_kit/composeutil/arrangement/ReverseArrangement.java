package com.dornerio.ui_kit.composeutil.arrangement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.LayoutValues;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Horizontal arrangement that packs children with no gaps; the direction flag only decides which
 * end the first child sits at.
 */
public final class ReverseArrangement implements Arrangement.Horizontal {

    public final boolean reversed;

    /**
     * The no-argument form goes through the default-argument constructor with mask 1, so reversed
     * ends up true, not false.
     */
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
        // In Ltr the whole row is pushed to the end of totalSize; in any other direction it starts
        // at zero.
        if (layoutDirection == LayoutDirection.Ltr) {
            computeEndAlignedPositions(totalSize, sizes, outPositions, this.reversed);
        } else {
            computePositions(sizes, outPositions, this.reversed);
        }
    }

    public final void computePositions(int[] sizes, int[] outPositions, boolean reverse) {
        // Running offset: each child starts where the previous one ended, so sizes [10, 20, 30]
        // give positions [0, 10, 30].
        int x2 = 0;
        if (!reverse) {
            int[] iArr = sizes;
            int size = iArr.length;
            int j2 = 0;
            int i2 = 0;
            while (j2 < size) {
                int size2 = iArr[j2];
                outPositions[i2] = x2;
                x2 += size2;
                j2++;
                i2++;
            }
            return;
        }
        // Walks from the last index down, so the last child gets 0; sizes [10, 20, 30] give
        // positions [50, 30, 0].
        int current = 0;
        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size3 = sizes[i3];
            outPositions[i3] = current;
            current += size3;
        }
    }

    public final void computeEndAlignedPositions(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int size = 0;
        for (int element : sizes) {
            size += element;
        }
        // Leading free space; totalSize 100 with sizes [10, 20, 30] gives 40, and goes negative if
        // the children overflow.
        int x2 = totalSize - size;
        if (!reverse) {
            int[] array = sizes;
            int i2 = 0;
            int index = 0;
            int length = array.length;
            while (i2 < length) {
                int item = array[i2];
                outPositions[index] = x2;
                x2 += item;
                i2++;
                index++;
            }
            return;
        }
        // Same backward walk but offset by the free space, so [10, 20, 30] in 100 gives [90, 70,
        // 40].
        int current = x2;
        for (int i3 = sizes.length - 1; -1 < i3; i3--) {
            int size2 = sizes[i3];
            outPositions[i3] = current;
            current += size2;
        }
    }
}
