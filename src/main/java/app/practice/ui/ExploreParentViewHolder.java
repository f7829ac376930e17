/*
 * Holds one parent row of the all-practice screen, whose nested list shows a practice section's
 * groups in a two-column grid. The companion inflates the row layout through data binding and
 * wraps the result; bind then attaches a fresh grid layout and group adapter and feeds it the
 * section's groups. The screen callbacks are passed on to the nested adapter.
 */
package app.practice.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseQuestionSubjectsBinding;

import callbacks.ScreenCallbacks;

import com.dornerio.study_module.R;
import com.dornerio.tbapp.models.galveVan.allPracticePage.ExploreAllPracticeData;
import com.dornerio.tbapp.models.galveVan.response.Group;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreParentViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    /**
     * Row layout inflated by create; exposed to the companion through the static accessor below.
     */
    public static final int layoutId = R.layout.layout_all_practice_parent;
    public static final int spacing = 8;

    public final BaseQuestionSubjectsBinding binding;

    public ExploreParentViewHolder(BaseQuestionSubjectsBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final /* synthetic */ int access$getLayoutId$cp() {
        return layoutId;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final int getLayoutId() {
            return ExploreParentViewHolder.access$getLayoutId$cp();
        }


        public final ExploreParentViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because the RecyclerView adds the row itself; attaching here
            // would make the RecyclerView's own add fail.
            Object inflate = DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "binding");
            BaseQuestionSubjectsBinding baseQuestionSubjectsBinding = (BaseQuestionSubjectsBinding) inflate;
            return new ExploreParentViewHolder(baseQuestionSubjectsBinding);
        }

    }

    public final void bind(ExploreAllPracticeData exploreAllPracticeData, ScreenCallbacks viewModel) {

        Intrinsics.checkNotNullParameter(exploreAllPracticeData, "exploreAllPracticeData");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        // A new layout manager and adapter are created on every bind, so a recycled row never
        // shows groups left over from the section it displayed before.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.binding.getRoot().getContext(), 2);
        DrariRoGroupAdapter adapter = new DrariRoGroupAdapter(viewModel);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(adapter);

        ArrayList<Group> groups = exploreAllPracticeData.getGroups();
        // When the section has no groups the new adapter simply stays empty.
        if (groups != null) {

            adapter.submitList(groups);
        }

    }


}
