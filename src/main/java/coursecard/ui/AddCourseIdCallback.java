package coursecard.ui;

import kotlin.Unit;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Wrapper for the add-course callback; it rejects null ids before forwarding the course id to the
 * wrapped lambda.
 */
public final class AddCourseIdCallback extends s_2 implements l_2 {
    public final l_2<String, Unit> onAddCourse;

    public AddCourseIdCallback(l_2<? super String, Unit> onAddCourse) {
        super(1);
        this.onAddCourse = (l_2<String, Unit>) onAddCourse;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        // A null id throws here instead of being passed to the wrapped callback.
        r_2.j(it, "it");
        this.onAddCourse.invoke(it);
    }
}
