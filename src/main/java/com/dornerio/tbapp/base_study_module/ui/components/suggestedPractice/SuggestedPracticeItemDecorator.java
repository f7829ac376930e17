/*
 * Adds a 12 dp top gap above items whose view type equals the suggested practice card's layout id,
 * but not when the adapter holds exactly one item. Views with no adapter position, such as ones
 * being removed, get no offset.
 */
package com.dornerio.tbapp.base_study_module.ui.components.suggestedPractice;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dimens.AppViewUtils;

public final class SuggestedPracticeItemDecorator extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {
    final int topOffset = AppViewUtils.INSTANCE.systemDpToPx(12);
    final int position = parent.getChildAdapterPosition(view);
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    final int currentItemHolderType = parent.getAdapter().getItemViewType(position);
    final boolean hasSingleItem =
        parent.getAdapter() != null && parent.getAdapter().getItemCount() == 1;
    // This works because the adapter is expected to use the card's layout id as its view type.
    // Other view types keep a zero offset.
    if (currentItemHolderType == SuggestedPracticeViewHolder.factory.getLayoutId() && !hasSingleItem) {
      outRect.top = topOffset;
    }
  }
}
