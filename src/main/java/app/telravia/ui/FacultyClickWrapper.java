/*
 * Adapts a String callback to the untyped Kotlin Function1 form, so that a faculty id reaches
 * onFacultyClick. pitchView remembers one instance per callback and hands it to the faculty list.
 */
package app.telravia.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacultyClickWrapper extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function1<String, Unit> onFacultyClick;

    @Override
    public Object invoke(Object facultyId) {
        // The cast throws ClassCastException for a non-String argument, and a null id is rejected
        // by the not-null check in the typed overload.
        invoke((String) facultyId);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onFacultyClick.invoke(it);
    }

    public FacultyClickWrapper(kotlin.jvm.functions.Function1<? super String, Unit> onFacultyClick) {
        super(1);
        this.onFacultyClick = (kotlin.jvm.functions.Function1<String, Unit>) onFacultyClick;
    }
}
