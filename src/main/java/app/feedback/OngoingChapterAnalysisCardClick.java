/*
 * Wraps an onClick callback in a no-argument function that runs it and returns Unit. The ongoing
 * card remembers one instance of it for its clickable body.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OngoingChapterAnalysisCardClick extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public OngoingChapterAnalysisCardClick(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public Object invoke() {
        invokeClick();
        return Unit.INSTANCE;
    }

    public final void invokeClick() {
        this.$onClick.invoke();
    }
}
