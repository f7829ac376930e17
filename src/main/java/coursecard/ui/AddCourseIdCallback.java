/*
 * Wraps a one-argument Kotlin callback. The Object-typed invoke casts its argument to String,
 * rejects null through checkNotNullParameter, passes it to onAddCourse and returns Unit.INSTANCE.
 */
package coursecard.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCourseIdCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> onAddCourse;

    public AddCourseIdCallback(Function1<? super String, Unit> onAddCourse) {
        super(1);
        this.onAddCourse = (Function1<String, Unit>) onAddCourse;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onAddCourse.invoke(it);
    }
}
