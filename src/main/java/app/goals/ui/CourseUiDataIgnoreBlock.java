/*
 * No-op callback over CourseUiData, shared through the INSTANCE singleton; it only checks that the
 * argument is not null. DetailedQuataTecSection passes it to each super card as a handler that
 * does nothing.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;

public final class CourseUiDataIgnoreBlock extends Lambda implements Function1 {

    public static final CourseUiDataIgnoreBlock INSTANCE = new CourseUiDataIgnoreBlock();

    public CourseUiDataIgnoreBlock() {
        super(1);
    }

    public final void invoke(CourseUiData it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Casts the argument, which throws for a non-CourseUiData argument, and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((CourseUiData) o);
        return Unit.INSTANCE;
    }
}
