/*
 * Stores the instructor names hidden behind the "+N" chip into the shared names state that the
 * tooltip reads. The list is stored as given and replaces the previous one.
 */
package obredex.coursepage;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeacherNamesUpdater extends Lambda implements Function1 {
    public final MutableState<List<String>> namesState;

    @Override
    public Object invoke(Object names) {
        invoke((List) names);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> it) {
        CourseOverviewKt.accessSetTeacherNames(namesState, it);
    }

    public TeacherNamesUpdater(MutableState<List<String>> namesState) {
        super(1);
        this.namesState = namesState;
    }
}
