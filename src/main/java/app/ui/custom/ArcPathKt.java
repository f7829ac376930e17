/*
 * Builds the path ArcShape turns into an outline: a rounded top-left corner, a straight top edge,
 * a 70-degree arc starting at three quarters of the width, then straight edges down to the bottom
 * corners before closing.
 */
package app.ui.custom;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

import composeui.OutlineShape;

public final class ArcPathKt {
    public static final Path createArcPath(long size, float radius) {
        // The second arc starts at three quarters of the width
        float arcStart = OutlineShape.Companion.width(size) - OutlineShape.Companion.width(size) * 0.25F;
        Path path = AndroidPath_androidKt.Path();
        path.reset();
        // The arc's bounding box has side radius, so the curve's own radius is half of it; radius
        // 40 gives a 20-unit corner.
        path.arcTo(new Rect(0.0F, 0.0F, radius, radius), 180.0F, 90.0F, false);
        path.lineTo(arcStart, 0.0F);
        path.arcTo(new Rect(arcStart, 0.0F, arcStart + radius, radius), 270.0F, 70.0F, false);
        path.lineTo(OutlineShape.Companion.width(size), OutlineShape.Companion.height(size));
        path.lineTo(0.0F, OutlineShape.Companion.height(size));
        path.close();
        return path;
    }
}
