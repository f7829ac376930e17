/*
 * Outer composable body set as the card's ComposeView content. It wraps the card content in the
 * app theme so that theme-dependent colours, such as the dark background, resolve. The inner
 * content is created with composableLambda under a fixed key and captures the same three inputs
 * held here.
 */
package app.select.viewholders;

import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dornerio.tbapp.models.calveDex.NewProgramCardList;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class NewProgramCardViewHolder$bind$1 extends Lambda implements Function2 {
    public final NewProgramCardList program;
    public final boolean flag;
    public final String fromScreen;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1122813340, changed, -1,
                        "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramCardViewHolder.bind.<anonymous>.<anonymous> (NewProgramCardViewHolder.kt:45)");
            }
            // composableLambda remembers the inner lambda in the composition under its key, so it
            // is tracked across recompositions rather than rebuilt as a new identity.
            BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1257384545, true, new NewProgramCardViewHolder$bind$1$1(program, flag, fromScreen)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public NewProgramCardViewHolder$bind$1(NewProgramCardList program, boolean flag, String fromScreen) {
        super(2);
        this.program = program;
        this.flag = flag;
        this.fromScreen = fromScreen;
    }
}
