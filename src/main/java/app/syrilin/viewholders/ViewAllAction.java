/*
 * Zero-argument callback for the faculty card's view-all action. It sends an explore analytics
 * event for the goal with the fixed View All label, using the view holder's root view context. It
 * then selects the goal on the view model by title and id.
 */
package app.syrilin.viewholders;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinFacultyListItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewAllAction extends Lambda implements Function0 {
    public final ObreDexLandingSharedViewModel viewModel;
    public final SyriLinFacultyListItem item;
    public final SyriLinFacultiesViewHolder viewHolder;

    public ViewAllAction(
            ObreDexLandingSharedViewModel viewModel,
            SyriLinFacultyListItem item,
            SyriLinFacultiesViewHolder viewHolder
    ) {
        super(0);
        this.viewModel = viewModel;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        ObreDexLandingSharedViewModel model = this.viewModel;
        // The context comes from the holder's root view rather than from a composition local, so
        // this action needs only the holder and item it captured.
        String goalTitle = this.item.getGoalTitle();
        model.trackExploreActivity(
                goalTitle,
                "SuperTeacherViewAll",
                "View All",
                "2",
                this.viewHolder.getBinding().getRoot().getContext()
        );

        // Without a goal id the event is still sent, but no goal is selected.
        String goalId = this.item.getGoalId();
        if (goalId != null) {
            this.viewModel.setSelectedGoal(this.item.getGoalTitle(), goalId);
        }
    }
}
