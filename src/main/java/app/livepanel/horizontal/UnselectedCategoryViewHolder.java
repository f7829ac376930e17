/*
 * Binds a Category to a clickable row inflated from unselected_exam_category_item. FACTORY.create
 * inflates the data-binding layout and wraps it in a holder. bind puts the category name in
 * subTitleTv and puts a count summary in titleTv, chosen from the test and quiz counts (0, 1 or
 * more than 1) with the {test} and {quiz} placeholders filled in. bind also sets a listener on
 * container that calls onContainerClick. onContainerClick reports the category id and the holder's
 * current adapter position through LivePanelActions' categoriesClicked default.
 */
package app.livepanel.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category;

import testseries.databinding.TitleBaseBinding2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.livepanel2.LivePanelActions;

public final class UnselectedCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final Factory FACTORY = new Factory(null);
   public static  final int ITEM_SPAN = 8;
    public final TitleBaseBinding2 binding;

    /**
     * binding.getRoot() becomes itemView; bind reads its Context to resolve the summary strings.
     */
    public UnselectedCategoryViewHolder(TitleBaseBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public UnselectedCategoryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated detached (attachToRoot false) because RecyclerView attaches item views
            // itself; viewGroup only supplies the layout params.
            TitleBaseBinding2 binding = (TitleBaseBinding2) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.mivivo_module.R.layout.unselected_exam_category_item, viewGroup, false);
            Object factory = UnselectedCategoryViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new UnselectedCategoryViewHolder(binding);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void bind(final Category category, final LivePanelActions livePanelClickListeners) {
        String mStatusString;
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(livePanelClickListeners, "livePanelClickListeners");
        this.binding.subTitleTv.setText(category.getName());
        // Branch order is both counts above 1 first, then each 0/1/many pairing. For example, 2
        // tests and 0 quizzes reach the x_tests branch, where {test} is replaced with "2".
        if (category.getTestCount() > 1 && category.getQuizCount() > 1) {
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test_quiz_count);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…R.string.test_quiz_count)");
            mStatusString = StringsKt.replace(StringsKt.replace(mStatusString, "{test}", String.valueOf(category.getTestCount()), false), "{quiz}", String.valueOf(category.getQuizCount()), false);
        }
        else if (category.getTestCount()>1 && category.getQuizCount()==0){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.x_tests);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…_module.R.string.x_tests)");
            mStatusString = StringsKt.replace(mStatusString, "{test}", String.valueOf(category.getTestCount()), false);
        }
        else if (category.getTestCount()==0 && category.getQuizCount()>1){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.x_quizzes);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…odule.R.string.x_quizzes)");
            mStatusString = StringsKt.replace(mStatusString, "{quiz}", String.valueOf(category.getQuizCount()), false);
        }
        else if (category.getTestCount()==1 && category.getQuizCount()==1){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test1_1_quiz);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…le.R.string.test1_1_quiz)");
        }
        else if (category.getTestCount()==1 && category.getQuizCount()==0){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test1);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…ce_module.R.string.test1)");
        }
        else if (category.getTestCount()==0 && category.getQuizCount()==1){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.quiz1);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…ce_module.R.string.quiz1)");
        }
        else if (category.getTestCount()==1 && category.getQuizCount()>1){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test1_x_quiz);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…le.R.string.test1_x_quiz)");
            mStatusString = StringsKt.replace(mStatusString, "{quiz}", String.valueOf(category.getQuizCount()), false);
        }
        else if (category.getTestCount()>1 && category.getQuizCount()==1){
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.x_test_1_quiz);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…e.R.string.x_test_1_quiz)");
            mStatusString = StringsKt.replace(mStatusString, "{test}", String.valueOf(category.getTestCount()), false);
        }
        else {
            mStatusString = "";
        }
        this.binding.titleTv.setText(mStatusString);
        // Each bind replaces the previous listener with one that captures this bind's category and
        // listener, so a recycled row reports the category it was last bound to.
        this.binding.container.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onContainerClick(livePanelClickListeners, category, UnselectedCategoryViewHolder.this, view);
            }
        });
    }

    /**
     * Takes the captured category and listener plus the enclosing holder as this$0. The adapter
     * position is read at click time, not bind time, so it follows later moves of the row.
     * RecyclerView returns NO_POSITION (-1) when the holder is no longer tied to an adapter item.
     */
    public static final void onContainerClick(LivePanelActions livePanelClickListeners, Category category, UnselectedCategoryViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(livePanelClickListeners, "$livePanelClickListeners");
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the id and position come from this row; the remaining arguments are the same on
        // every click.
        LivePanelActions.LivePanelActionDefaults.categoriesClicked(livePanelClickListeners, category.get_id(), this$0.getAdapterPosition(), null, 4, null);
    }
}
