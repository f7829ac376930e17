/*
 * Shows one highlight entry inside a horizontal lazy row. The constructor captures a column scope
 * and a pair of strings. Each time the lazy list invokes the lambda, it passes the pair's first
 * and second strings to MentorPageComponents.MentorHighlightsItem. The modifier it passes is built
 * from the captured scope with weight 1 and fill set to true.
 */
package mentor.components;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutItemContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    /**
     * Scope of the enclosing column; weight() needs it to build the item modifier, so it must be
     * set by the constructor before any invocation.
     */
    public final ColumnScope $this_Column;
    /**
     * First string becomes the highlight's title line and second string its value line when passed
     * to MentorHighlightsItem.
     */
    public final Pair<String, String> $entry;

    public AboutItemContent(ColumnScope columnScope, Pair<String, String> entry) {
        super(3);
        this.$this_Column = columnScope;
        this.$entry = entry;
    }

    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
        // The generic entry point unboxes the flags and forwards to the int overload, so the boxed
        // Integer must not be null.
        invoke(lazyItemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Earlier output is kept only when the flag test matches and the composer allows skipping;
        // otherwise the item is emitted again from the captured pair.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1659423132, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorAboutSectionUI.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MentorshipYourMentorPageSuccessUIComponents.kt:57)");
            }
            MentorPageComponents.MentorHighlightsItem(this.$this_Column.weight(Modifier.Companion, 1.0f, true), this.$entry.getFirst(), this.$entry.getSecond(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
