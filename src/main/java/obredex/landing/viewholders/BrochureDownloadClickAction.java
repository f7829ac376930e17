/*
 * Handles a tap on the brochure strip's call-to-action. It asks the note item for its curriculum
 * item and, when one exists, posts it to the shared view model as a "download_brochure" download.
 * When the item has no curriculum item the tap does nothing, and unlike
 * DownloadBrochureClickAction no tracking event is sent.
 */
package obredex.landing.viewholders;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;

import app.repo.supernotes.SuperNoteItem;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BrochureDownloadClickAction extends Lambda implements Function0 {
    BrochureDownloadClickAction(SuperNoteItem item, ObreDexLandingSharedViewModel sharedViewModel) {
        super(0);
        this.item = item;
        this.sharedViewModel = sharedViewModel;
    }

    public final void onClick() {
        SuperCurriculumItem curriculumItem = this.item.getCurriculumItem();
        if (curriculumItem != null) {
            this.sharedViewModel.postCurriculumDownload(curriculumItem, "download_brochure");
        }

    }

    /**
     * Function0 bridge: runs onClick and returns Unit.
     */
    @Override
    public Object invoke() {
        this.onClick();
        return Unit.INSTANCE;
    }

    private final SuperNoteItem item;


    private final ObreDexLandingSharedViewModel sharedViewModel;

}
