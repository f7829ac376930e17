/*
 * Handles a tap on the about-the-goal "Read More" link. It sends two tracking events, an
 * explore-activity event and a read-more event that carries the model's goal id. Both events take
 * their Context from the holder binding's root view. Afterwards it asks the view model to show the
 * full goal item.
 */
package obredex.landing.viewholders;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ReadMoreClickAction extends Lambda implements Function0 {

    ReadMoreClickAction(ObreDexLandingSharedViewModel model, AboutTheGoalItem item, SyriLinAboutTheGoalViewHolder holder) {
        super(0);
        this.model = model;
        this.item = item;
        this.holder = holder;
    }

    public final void onClick() {
        this.model.trackExploreActivity(this.item.getGoalName(), "ReadMore", "Read More", "8", this.holder.getBinding().getRoot().getContext());
        this.model.trackReadMore(this.model.getGoalId(), this.item.getGoalName(), "ZalteTia Landing Page", this.holder.getBinding().getRoot().getContext());
        // Showing the goal comes last, after both tracking calls have returned.
        this.model.showAboutTheGoal(this.item);
    }

    @Override
    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }

    private final ObreDexLandingSharedViewModel model;

    private final AboutTheGoalItem item;

    private final SyriLinAboutTheGoalViewHolder holder;


}
