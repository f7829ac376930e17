/*
 * Draws TeammateSheetContent for preview with a fixed unassigned presence state that holds three
 * sample avatars and two fixed message strings. The generic invoke unboxes the change flags. The
 * typed invoke skips the group when nothing changed and otherwise draws the sheet between trace
 * start and end calls.
 */
import androidx.compose.runtime.Composer;
import composeui.LayoutValues;
import androidx.compose.runtime.ComposerKt;

import app.course.module.TeammateSheetContentKt;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.views.holder.TeamPresenceState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

    public final class TeammateSheetPreviewContent extends Lambda implements Function2 {
        public static final TeammateSheetPreviewContent INSTANCE = new TeammateSheetPreviewContent();

        public TeammateSheetPreviewContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i2) {
            // The bitmask test reads the change flags; the redraw is avoided only when they show
            // no change and the composer is skipping.
            if ((i2 & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-267320602, i2, -1, "ComposableSingletons$TeammateSheetContentKt.lambda-1.<anonymous> (TeammateSheetContent.kt:28)");
                }
                // The avatar list and presence state are rebuilt on each draw, with the avatars
                // passed in the order A, B, C.
                TeammateSheetContentKt.TeammateSheetContent(null, new TeamPresenceState.UnassignedPresenceState(CollectionsKt.listOf(new Avatar[]{Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")}), "Typically replies in under 1m", "Send us a message and one of our teammates will be happy to help you"), composer, 64, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
