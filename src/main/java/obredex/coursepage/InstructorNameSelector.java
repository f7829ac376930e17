/*
 * Returns each Instructor's name unchanged. It is a stateless singleton that EducatorDetails
 * passes to joinToString.
 */
package obredex.coursepage;

import com.dornerio.tbapp.models.course.Instructor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InstructorNameSelector extends Lambda<CharSequence> implements Function1<Instructor, CharSequence> {
    public static final InstructorNameSelector INSTANCE = new InstructorNameSelector();

    public InstructorNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(Instructor it) {
        return it.getName();
    }
}
