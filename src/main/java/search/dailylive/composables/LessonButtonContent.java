/*
 * Fills the button container of MasterclassLessonItemUI with a LiveClassItemCard. It uses the
 * item, selection, click callback, label and parent change flags fixed at construction, and adds
 * an open-lesson-or-video action and a 12 dp rounded shape.
 */
package search.dailylive.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;


import app.liveclass.card.LiveClassAction;
import app.liveclass.card.LiveClassItemCardUIKt;


import kotlin.jvm.internal.Lambda;


public final class LessonButtonContent extends Lambda implements Function2 {
    public final MasterclassUILessonItem $item;
    public final Boolean $selected;
    public final Function0<Unit> $onWatchClick;
    public final String $buttonText;
    /**
     * The parent's change flags, three bits per parameter; only the item, selected and
     * onWatchClick slots are passed on to the card.
     */
    public final int $dirty;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Low bits equal to 2 mean no input changed, so the whole group is skipped while the
        // composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1389268780, changed, -1,
                        "com.dornerio.tbapp.search.dailyRenleRel.composables.MasterclassLessonItemUI.<anonymous>.<anonymous> (SearchDLCScreenUI.kt:107)");
            }
            LiveClassAction action = LiveClassAction.OPEN_LESSON_OR_VIDEO;
            g_2 shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
            MasterclassUILessonItem item = $item;
            Boolean selected = $selected;
            Function0<Unit> onWatchClick = $onWatchClick;
            String buttonText = $buttonText;
            int flags = 0x30036000 | MasterclassUILessonItem.$stable;
            int dirty = $dirty;
            // dirty >> 6 & 0xe moves item's bits (0x380) into the first slot, << 18 & 0x1c00000
            // moves selected's (0x70) into the eighth, and << 15 & 0xe000000 moves onWatchClick's
            // (0x1c00) into the ninth, matching those arguments' positions in this call.
            LiveClassItemCardUIKt.LiveClassItemCard(item, 0.0F, 0.0F, 0.0F, true, true, false, selected, onWatchClick, null, null, null, action, shape, buttonText, false, composer,
                    flags | dirty >> 6 & 0xe | 0x1c00000 & dirty << 18 | dirty << 15 & 0xe000000, 438, 32846);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public LessonButtonContent(MasterclassUILessonItem item, Boolean selected, Function0<Unit> onWatchClick, String buttonText, int dirty) {
        super(2);
        this.$item = item;
        this.$selected = selected;
        this.$onWatchClick = onWatchClick;
        this.$buttonText = buttonText;
        this.$dirty = dirty;
    }
}
