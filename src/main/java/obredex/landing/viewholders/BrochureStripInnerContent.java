/*
 * Draws the brochure strip's content as a description call-to-action built from the note item's
 * title and description. Its action is a BrochureDownloadClickAction made from the same item and
 * view model. It runs inside the theme applied by BrochureStripContent, under the key that class
 * assigns to it.
 */
package obredex.landing.viewholders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.tb_super.ui.common.CommonComponentsKt;

import app.repo.supernotes.SuperNoteItem;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class BrochureStripInnerContent extends Lambda implements Function2 {
    BrochureStripInnerContent(SuperNoteItem item, ObreDexLandingSharedViewModel sharedViewModel) {
        super(2);
        this.item = item;
        this.sharedViewModel = sharedViewModel;
    }

    /**
     * An unchanged input with a skipping composer jumps to the group end. Otherwise the
     * call-to-action is drawn again.
     */
    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1065001527, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinDownloadBrochureStripViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinDownloadBrochureStripViewHolder.kt:35)");
            }

            // Title and description are read on each composition, so rebinding with another note
            // item shows the new text.
            CommonComponentsKt.DescriptionCTAComposable(this.item.getTitle(), this.item.getDescription(), new BrochureDownloadClickAction(this.item, this.sharedViewModel), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


    private final SuperNoteItem item;

    private final ObreDexLandingSharedViewModel sharedViewModel;

}
