/*
 * Turns the card's lesson callback into the no-argument action the Button takes. Each press calls
 * onClick with the lesson captured at construction.
 */
package app.educator.bio;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessonButtonClick extends Lambda implements Function0 {
    public final Function1<LessonModel, Unit> onClick;
    public final LessonModel lesson;

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        onClick.invoke(lesson);
    }

    public LessonButtonClick(Function1<? super LessonModel, Unit> onClick, LessonModel lesson) {
        super(0);
        // Calls through the narrowed type only ever pass a LessonModel, which any function taking
        // a supertype of LessonModel accepts.
        this.onClick = (Function1<LessonModel, Unit>) onClick;
        this.lesson = lesson;
    }
}
