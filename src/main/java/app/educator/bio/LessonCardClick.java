/*
 * Wraps the lesson callback as the no-argument action for the card's clickable modifier. A tap
 * anywhere on the card body calls onClick with the captured lesson.
 */
package app.educator.bio;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessonCardClick extends Lambda implements Function0 {
    public final Function1<LessonModel, Unit> onClick;
    public final LessonModel lesson;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    /**
     * Every click passes the same lesson object, the one fixed when the modifier was built.
     */
    public final void performClick() {
        onClick.invoke(lesson);
    }

    public LessonCardClick(Function1<? super LessonModel, Unit> onClick, LessonModel lesson) {
        super(0);
        this.onClick = (Function1<LessonModel, Unit>) onClick;
        this.lesson = lesson;
    }
}
