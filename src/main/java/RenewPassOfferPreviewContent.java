/*
 * Renders a preview of RenewPassOfferUI with a fixed sample TestPassNoticeItem and the no-op click
 * handler. The generic invoke unboxes the change flags and calls the typed invoke. The typed
 * invoke either skips the group or draws the offer, wrapped in trace events when tracing is on.
 */
import app.course.module.RenewPassOfferUIKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem;
import com.dornerio.tbapp.model.passes.MeldaVex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

    public final class RenewPassOfferPreviewContent extends Lambda implements Function2 {
        public static final RenewPassOfferPreviewContent INSTANCE = new RenewPassOfferPreviewContent();

        public RenewPassOfferPreviewContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i2) {
            // When the flags report no change and the composer allows skipping, the group is
            // skipped instead of being redrawn.
            if ((i2 & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2117783609, i2, -1, "ComposableSingletons$RenewPassOfferUIKt.lambda-1.<anonymous> (RenewPassOfferUI.kt:371)");
                }
                // The sample item is built inline on every draw, so each recomposition passes a
                // new instance.
                RenewPassOfferUIKt.RenewPassOfferUI(null, new TestPassNoticeItem(false, 0, true, "Renew", "Hello", true, 0, 2131954442, 2131952697, new MeldaVex(), null, null, 0L, 7168, null), RenewPassOfferNoOpClickHandler.INSTANCE, composer, 448, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
