/*
 * Indents every RecyclerView item except the first by 32 pixels on the left.
 */
package com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.subsectionsViewHolder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SubSectionItemDecorator extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position gets NO_POSITION (-1) and, like position 0, receives no
        // indent.
        int position = parent.getChildAdapterPosition(view);
        parent.getAdapter();
        if (position >= 1) {
            outRect.left = 32;
        }
    }
}
