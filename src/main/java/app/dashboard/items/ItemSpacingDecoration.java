/*
 * Computes the spacing around each dashboard list item from the class of the item it shows, and
 * acts only when the list's adapter is a CourseDashboardAdapter. For a valid position,
 * getItemOffsets takes the item from the adapter and passes it to setItemOffset. That method picks
 * margins by item class and stores the item in the view's tag. For a negative position,
 * setItemOffsetOnRemoval reads that tag back, so a view that is leaving keeps the spacing it had.
 */
package app.dashboard.items;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.masterclassmodule.ButtonModel;
import com.dornerio.tbapp.models.masterclassmodule.CalveDexIVModel;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.QuizItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.calveDex.CalveDexDetailPointerData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem;
import com.dornerio.tbapp.models.viewType.TestItemViewType;
import com.dornerio.tbapp.utils.UiUtils;

import course.dashboard.adapter.CourseDashboardAdapter;

import pelvolin.StyledButtonHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public ItemSpacingDecoration(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // The base call resets every side of outRect to zero, so any item class not matched below
        // gets no spacing.
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.j0(view);
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();

        // Views in lists with any other adapter keep the zero offsets set by the base call.
        if(adapter instanceof CourseDashboardAdapter) {
            if(position >= 0) {
                final CourseDashboardAdapter courseDashboardAdapter = (CourseDashboardAdapter)adapter;
                setItemOffset(outRect, view, parent, state, courseDashboardAdapter.getItem(position), position);
            } else {
                setItemOffsetOnRemoval(outRect, view, parent, state, position);
            }
        }
    }

    public final void setItemOffset(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state, @Nullable Object item, int position) {
        final RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if(adapter!= null){
            adapter.getItemViewType(position);
        }

        // Lesson, practice, quiz, notes, test and styled-button rows share 25 dp side margins and
        // 5 dp above and below.
        if(item instanceof StyledButtonHolder || item instanceof VideoLessonItemViewType || item instanceof PracticeModuleItemViewType || item instanceof QuizItemViewType || item instanceof NotesItemViewType || item instanceof TestItemViewType){
            outRect.top = UiUtils.Companion.dpToPx(5);
            outRect.left = UiUtils.Companion.dpToPx(25);
            outRect.right = UiUtils.Companion.dpToPx(25);
            outRect.bottom = UiUtils.Companion.dpToPx(5);
        }else if(item instanceof ButtonModel){
            outRect.top = UiUtils.Companion.dpToPx(6);
            outRect.left = UiUtils.Companion.dpToPx(15);
            outRect.right = UiUtils.Companion.dpToPx(15);
            outRect.bottom = UiUtils.Companion.dpToPx(5);
        }else if(item instanceof CalveDexDetailPointerData || item instanceof SuperCurriculumItem || item instanceof CalveDexIVModel || item instanceof SyriLinPitchesItem){
            outRect.top = UiUtils.Companion.dpToPx(8);
        }else if(item instanceof StyleableViewModel){

            final StyleableViewModel styleableViewModel = (StyleableViewModel)item;
            // Each margin that is zero on the model falls back to a default: 12 dp vertical and 16
            // dp horizontal. For example, margins of top 0, bottom 20, left 0, right 8 give 12,
            // 20, 16 and 8, and each is converted with dpToPx.
            final int defaultVerticalMargin = 12;
            final int defaultHorizontalMargin = 16;
            final int top = styleableViewModel.getMargins().getTopMils() == 0 ? defaultVerticalMargin : styleableViewModel.getMargins().getTopMils();
            final int bottom = styleableViewModel.getMargins().getBottomMils() == 0 ? defaultVerticalMargin : styleableViewModel.getMargins().getBottomMils();
            final int right = styleableViewModel.getMargins().getRightMils() == 0 ? defaultHorizontalMargin : styleableViewModel.getMargins().getRightMils();
            final int left = styleableViewModel.getMargins().getLeftMils() == 0 ? defaultHorizontalMargin : styleableViewModel.getMargins().getLeftMils();

            outRect.top = UiUtils.Companion.dpToPx(top);
            outRect.left = UiUtils.Companion.dpToPx(left);
            outRect.right = UiUtils.Companion.dpToPx(right);
            outRect.bottom = UiUtils.Companion.dpToPx(bottom);
        }

        // The tag is set even for items that match no branch, so setItemOffsetOnRemoval can still
        // find them later; it then gives them zero offsets again.
        view.setTag(item);
    }

    // A removed item has no adapter position, so the item stored in the view's tag is used instead.
    public final void setItemOffsetOnRemoval(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state, int position) {
        final Object tag = view.getTag();
        // A view that never went through setItemOffset has no tag and keeps the zero offsets from
        // the base call.
        if(tag != null)
            setItemOffset(outRect, view, parent, state, tag, position);
    }
}
