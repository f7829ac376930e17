/*
 * A RecyclerView ListAdapter for a mixed list of target entries: student and user targets become
 * dashboard target cards, either Target model becomes a suggested-exam card, and a more marker
 * becomes a more-exams row. Each position's view type is its holder's layout resource id,
 * onCreateViewHolder maps that id back to the matching holder factory, and onBindViewHolder
 * dispatches on the holder's class. List diffing is handled by StudentTargetsDiffCallBack.
 */
package ui.targets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.examscreen.ExamScreenListener;

import app.exams.MoreExamsViewHolder;

import app.ui.dimens.ContinueTracker;

import com.dornerio.tbapp.android.home.dashboard.viewholders.yourTargets.adapter.StudentTargetsDiffCallBack;
import com.dornerio.tbapp.models.dashboard.userTargets.UserTargetDetails;
import com.dornerio.tbapp.models.onboarding.Target;
import com.dornerio.tbapp.models.students.StudentTarget;
import com.dornerio.tbapp.models.viewType.StudentTargetsMoreViewType;

import dashboard.targets.DashboardTargetViewHolder;
import dashboard.targets.SuggestedExamViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StudentTargetsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Used both for inflating and as the context passed to the dashboard and suggested-exam holder
     * factories.
     */
    public final Context context;
    public final boolean isCompact;
    public final ExamScreenListener examScreenListener;
    /**
     * Not null-checked in the constructor, unlike the other references; it is handed only to
     * dashboard target holders.
     */
    public final ContinueTracker actionCallback;

    public StudentTargetsAdapter(Context context, boolean isCompact, ExamScreenListener examScreenListener, ContinueTracker actionCallback) {
        super(new StudentTargetsDiffCallBack());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(examScreenListener, "examScreenListener");
        this.context = context;
        this.isCompact = isCompact;
        this.examScreenListener = examScreenListener;
        this.actionCallback = actionCallback;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        Object any = getItem(position);
        Integer layoutID;

        // StudentTarget and UserTargetDetails share one layout, so both end up in
        // DashboardTargetViewHolder.
        if (any instanceof StudentTarget) {
            layoutID = DashboardTargetViewHolder.Companion.getLayoutId();
        } else if (any instanceof UserTargetDetails) {
            layoutID = DashboardTargetViewHolder.Companion.getLayoutId();
        } else if ((any instanceof Target) || (any instanceof com.dornerio.tbapp.model.common.Target)) {
            layoutID = SuggestedExamViewHolder.Companion.getLayoutId();
        } else if (any instanceof StudentTargetsMoreViewType) {
            layoutID = MoreExamsViewHolder.Companion.getLayoutRes();
        } else {
            layoutID = null;
        }
        // An item of any other type leaves layoutID null and fails here with a
        // NullPointerException.
        Intrinsics.checkNotNull(layoutID);

        return layoutID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object any = getItem(position);
        // The dashboard holder gets the item with both listeners, the suggested-exam holder only
        // the item, and the more-exams holder nothing; other holder classes are left unbound.
        if (holder instanceof DashboardTargetViewHolder) {
            ((DashboardTargetViewHolder) holder).bind(any, examScreenListener, actionCallback);
        } else if (holder instanceof SuggestedExamViewHolder) {
            ((SuggestedExamViewHolder) holder).bind(any);
        } else if (holder instanceof MoreExamsViewHolder) {
            ((MoreExamsViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Logic for returning a view holder according to the view type
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        DashboardTargetViewHolder.Companion dashboardTargetCompanion = DashboardTargetViewHolder.Companion;

        // These comparisons only work while the three layout ids differ; with a shared id the
        // first matching branch would always win.
        if (viewType == dashboardTargetCompanion.getLayoutId()) {
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "inflater");
            holder = dashboardTargetCompanion.create(context, layoutInflater, parent);
        } else if (viewType == MoreExamsViewHolder.Companion.getLayoutRes()) {
            MoreExamsViewHolder.Factory moreExamViewHolderCompanion = MoreExamsViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "inflater");
            holder = moreExamViewHolderCompanion.create(layoutInflater, parent);
        } else if (viewType == SuggestedExamViewHolder.Companion.getLayoutId()) {
            SuggestedExamViewHolder.SuggestedExamViewHolderCompanion suggestedExamViewHolderCompanion = SuggestedExamViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "inflater");
            holder = suggestedExamViewHolderCompanion.create(context, layoutInflater, parent);
        }


        // A view type matching none of the three layouts leaves holder null and fails here.
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    @Override
    public Object getItem(int position) {
        // Overriding getItem makes every caller in this adapter, including getItemViewType and
        // onBindViewHolder, fail fast on a null list entry.
        Object item = super.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "super.getItem(position)");
        return item;
    }

}
