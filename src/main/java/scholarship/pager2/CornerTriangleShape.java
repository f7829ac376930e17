package scholarship.pager2;

import g3.e_2;
import g3.r_2;

import q1.i1_2;
import q1.l_2;
import q1.r0_2;
import q1.w0_2;

// Triangle from the top-left corner to the bottom-right and back along the bottom edge.
public final class CornerTriangleShape implements i1_2 {
   @Override
   public r0_2 createOutline_Pq9zytI(long size, r_2 layoutDirection, e_2 density) {
      mz0.r_2.j(layoutDirection, "layoutDirection");
      mz0.r_2.j(density, "density");
      w0_2 path = l_2.a();
      path.a(0.0F, 0.0F);
      // Diagonal from the top-left to the bottom-right corner.
      path.c(p1.l_2.i(size), p1.l_2.g(size));
      path.c(0.0F, p1.l_2.g(size));
      return new r0_2.a_2(path);
   }
}
