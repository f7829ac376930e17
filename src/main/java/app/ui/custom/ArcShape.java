/*
 * Shape that outlines its bounds with the arc path from ArcPathKt, using the radius fixed at
 * construction.
 */
package app.ui.custom;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.OutlineShape;

public final class ArcShape implements OutlineShape {
    public final float radius;

    public ArcShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(density, "density");
        // Layout direction and density are only null-checked; a fresh path is built from size and
        // radius on every call.
        return new Outline.Generic(ArcPathKt.createArcPath(size, this.radius));
    }
}
