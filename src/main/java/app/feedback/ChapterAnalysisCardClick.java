/*
 * Wraps an onClick callback in a no-argument Kotlin function that just runs it and returns Unit,
 * so ChapterAnalysisCard can remember one instance for its clickable body.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChapterAnalysisCardClick extends Lambda implements Function0 {
    public final Function0<Unit> $onClick;

    public ChapterAnalysisCardClick(Function0<Unit> function0) {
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
