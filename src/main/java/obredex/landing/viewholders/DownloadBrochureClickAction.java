/*
 * Handles a tap on the about-the-goal brochure button. It first records an explore-activity event
 * with the goal name, the remote-config button label and the holder's context. It then posts a
 * "download_brochure" download of a new SuperCurriculumItem that wraps the item's PDF collection.
 * AboutTheGoalBodyContent creates this action only when that collection is non-null and non-empty.
 */
package obredex.landing.viewholders;

import kotlin.Unit;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DownloadBrochureClickAction extends Lambda implements Function0 {

    DownloadBrochureClickAction(ObreDexLandingSharedViewModel model, AboutTheGoalItem item, SyriLinAboutTheGoalViewHolder holder) {
        super(0);
        this.model = model;
        this.item = item;
        this.holder = holder;
    }

    public final void onClick() {
        // Tracking runs before the download is posted, so the event is already sent if posting
        // throws. The Context comes from the holder binding's root view.
        this.model.trackExploreActivity(this.item.getGoalName(), "DownloadBrochure", RemoteConfigManager2.getInstance().getSuperDownloadBrochureString(), "9", this.holder.getBinding().getRoot().getContext());
        this.model.postCurriculumDownload(new SuperCurriculumItem(this.item.getCurrPdf(), Integer.valueOf(2)), "download_brochure");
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
