/*
 * Gives RecyclerView items extra spacing chosen by their adapter view type. Type 1 gets 36 dp top,
 * 20 dp left and right and 18 dp bottom; type 4 gets 16 dp top and bottom and 20 dp left; type 7
 * gets 20 dp left and right. Other types, and any view whose adapter is null, keep the offsets
 * outRect already had.
 */
package app.list.spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public int adapterPosition;
   public final Context context;

   public SpacingDecoration(Context context) {
      super();
      this.context = context;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      // The position is stored in a field that each call overwrites, so it only holds the most
      // recently measured item.
      this.adapterPosition = position;
      // A negative position means the view has no adapter position, such as
      // RecyclerView.NO_POSITION, so no offsets are set.
      if (position >= 0) {
         RecyclerView.Adapter adapter = parent.getAdapter();
         Integer viewType;
         if (adapter != null) {
            viewType = adapter.getItemViewType(this.adapterPosition);
         } else {
            viewType = null;
         }

         int px;
         if (viewType != null && viewType == 1) {
            px = AppViewUtils.INSTANCE.dpToPx(this.context, 36.0F);
            outRect.top = px;
            px = AppViewUtils.INSTANCE.dpToPx(this.context, 20.0F);
            outRect.left = px;
            px = AppViewUtils.INSTANCE.dpToPx(this.context, 20.0F);
            outRect.right = px;
            px = AppViewUtils.INSTANCE.dpToPx(this.context, 18.0F);
            outRect.bottom = px;
         }

         if (viewType != null && viewType == 4) {
            outRect.top = AppViewUtils.INSTANCE.dpToPx(this.context, 16.0F);
            outRect.bottom = AppViewUtils.INSTANCE.dpToPx(this.context, 16.0F);
            outRect.left = AppViewUtils.INSTANCE.dpToPx(this.context, 20.0F);
         }

         if (viewType != null && viewType == 7) {
            outRect.left = AppViewUtils.INSTANCE.dpToPx(this.context, 20.0F);
            outRect.right = AppViewUtils.INSTANCE.dpToPx(this.context, 20.0F);
         }
      }

   }
}
