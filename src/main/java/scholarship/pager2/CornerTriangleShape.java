package scholarship.pager2;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import composeui.OutlineShape;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

// Triangle from the top-left corner to the bottom-right and back along the bottom edge.
public final class CornerTriangleShape implements OutlineShape {
   @Override
   public Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      Intrinsics.checkNotNullParameter(density, "density");
      Path path = AndroidPath_androidKt.Path();
      path.moveTo(0.0F, 0.0F);
      // Diagonal from the top-left to the bottom-right corner.
      path.lineTo(OutlineShape.Companion.width(size), OutlineShape.Companion.height(size));
      path.lineTo(0.0F, OutlineShape.Companion.height(size));
      return new Outline.Generic(path);
   }
}
