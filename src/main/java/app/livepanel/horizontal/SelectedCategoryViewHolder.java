/*
 * Binds a Category to a row inflated from the selected_exam_category_item layout. The static
 * FACTORY's create inflates the data-binding layout and wraps it in a holder. bind then writes the
 * category name into descTv and a count summary into titleTv. The summary is picked from string
 * resources by comparing the test and quiz counts against 0, 1 and more than 1, and the {test} and
 * {quiz} placeholders are replaced with the real counts.
 */
package app.livepanel.horizontal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.livePanel.fragments.onGoingLiveTests.Category;

import testseries.databinding.IconTitleBindingBase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.livepanel2.LivePanelActions;
import android.view.View;

public final class SelectedCategoryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Single shared Factory; its create method is how a holder gets the layout and binding type it
     * expects.
     */
    public static final Factory FACTORY = new Factory(null);
    public static  final int ITEM_SPAN = 8;
    public final IconTitleBindingBase binding;

    /**
     * The binding's root view becomes itemView, whose Context bind later uses to look up the
     * summary strings.
     */
    public SelectedCategoryViewHolder(IconTitleBindingBase binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public SelectedCategoryViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // attachToRoot is false because RecyclerView adds item views to the list itself;
            // viewGroup is passed only so the layout's params are resolved against it.
            IconTitleBindingBase binding = (IconTitleBindingBase) DataBindingUtil.inflate(inflater, com.dornerio.tbapp.mivivo_module.R.layout.selected_exam_category_item, viewGroup, false);
            Object factory = SelectedCategoryViewHolder.FACTORY;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SelectedCategoryViewHolder(binding);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void bind(Category category, LivePanelActions livePanelClickListeners) {
        String mStatusString;
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(livePanelClickListeners, "livePanelClickListeners");
        this.binding.descTv.setText(category.getName());
        // Branches are tried in order and cover each pairing of 0, 1 and more than 1 for the two
        // counts except 0 with 0. For example, testCount 3 and quizCount 5 take this first branch,
        // where {test} becomes "3" and {quiz} becomes "5".
        if (category.getTestCount() > 1 && category.getQuizCount() > 1) {
            mStatusString = itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.test_quiz_count);
            Intrinsics.checkNotNullExpressionValue(mStatusString, "itemView.context.getStri…R.string.test_quiz_count)");
            // The inner replace fills {test} first, and the outer one fills {quiz} in its result;
            // matching is case-sensitive (ignoreCase false) and every occurrence is substituted.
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

        // titleTv is set on every bind, the empty case included, so a recycled holder never shows
        // the previous category's summary.
        this.binding.titleTv.setText(mStatusString);
        // Set visible on each bind, so a reused view shows the icon whatever its earlier state.
        this.binding.iconIv.setVisibility(View.VISIBLE);
    }
}
