/*
 * Provides one shared function object that takes a lesson item, checks that it is not null, and
 * otherwise does nothing.
 */
package masterclass.landing.ui;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonClickHandler extends Lambda implements Function1 {

    public static final LessonClickHandler INSTANCE = new LessonClickHandler();

    public LessonClickHandler() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
    }

    /**
     * Ignores the lesson click.
     *
     * @param item clicked masterclass ui lesson item
     */
    public final void onLessonClick(MasterclassUILessonItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
    }

    @Override
    public Object invoke(Object item) {
        // The cast runs first, so a value that is not a lesson item fails here, before the null
        // check.
        onLessonClick((MasterclassUILessonItem) item);
        return Unit.INSTANCE;
    }
}
