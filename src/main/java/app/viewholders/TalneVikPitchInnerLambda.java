/*
 * Innermost composable of the pitch card. When not skipped, it renders the pro pitch card with the
 * click listener and leaves the first two arguments null. The call sits inside a trace section
 * keyed like the inner key used by the content lambda.
 */
package app.viewholders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ixmevex.IxmeVexProPitchCardKt;

import listeners.TalneVikClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TalneVikPitchInnerLambda extends Lambda implements Function2 {

    public final TalneVikClickListener clickListener;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public TalneVikPitchInnerLambda(TalneVikClickListener clickListener) {
        super(2);
        this.clickListener = clickListener;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as the outer lambda: a skipping composition with an unchanged mask emits
        // nothing here.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Tracing starts and ends only while a trace is in progress, so the start and end calls
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1501583319, changed, -1, "com.dornerio.tbapp.android.mocktest.viewholders.TalneVikPitchCardViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (TalneVikPitchCardViewHolder.kt:27)");
        }

        IxmeVexProPitchCardKt.IxmeVexProPitchCard(null, null, clickListener, composer, 512, 3);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
