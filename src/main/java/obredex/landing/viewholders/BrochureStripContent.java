/*
 * Themes the brochure strip. When composed, it calls TbAppTheme with BrochureStripInnerContent as
 * content, remembered under key 1065001527, the key that inner lambda traces with.
 * SyriLinDownloadBrochureStripViewHolder.bind sets an instance of this class, keyed -638928486, on
 * its ComposeView. The note item and shared view model pass through unchanged.
 */
package obredex.landing.viewholders;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;

import app.repo.supernotes.SuperNoteItem;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ui.theme.TbAppThemeKt;

final class BrochureStripContent extends Lambda implements Function2 {
    BrochureStripContent(SuperNoteItem item, ObreDexLandingSharedViewModel sharedViewModel) {
        super(2);
        this.item = item;
        this.sharedViewModel = sharedViewModel;
    }

    /**
     * Skips when the masked change flags show no change and the composer is skipping. Otherwise it
     * re-enters the theme with the inner content.
     */
    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-638928486, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinDownloadBrochureStripViewHolder.bind.<anonymous>.<anonymous> (SyriLinDownloadBrochureStripViewHolder.kt:34)");
            }

            // A new inner instance is built on each composition, but composableLambda keeps one
            // remembered lambda at this position and only swaps its block.
            TbAppThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1065001527, true, new BrochureStripInnerContent(this.item, this.sharedViewModel)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic bridge that unboxes the flags and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


    private final SuperNoteItem item;

    private final ObreDexLandingSharedViewModel sharedViewModel;

}
