/*
 * Handler that turns the value it receives into a pair of whole numbers and stores it in the
 * shared size state through setSizeValue. Readers of that state recompose with the new value.
 */
package app.educator.bio;

import kotlin.jvm.functions.Function3;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.Unit;



import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: EducatorBioSection.kt */
public final class SizeChangeHandler extends Lambda implements Function1 {
    public final MutableState<g3.l_2> $sizeState$delegate;

    public SizeChangeHandler(MutableState<g3.l_2> sizeState) {
        super(1);
        this.$sizeState$delegate = sizeState;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Function3) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Function3 it) {
        // f is a packed long; its two parts are pulled out with p1.f_2.o and p1.f_2.p.
        long f = d2.r_2.f(it);
        // The (int) casts truncate toward zero, so a part of 120.7 is stored as 120 before the
        // pair goes through columnMeasurePolicy.
        EducatorBioSectionKt.setSizeValue(this.$sizeState$delegate, ColumnKt.columnMeasurePolicy((int) p1.f_2.o(f), (int) p1.f_2.p(f)));
    }
}
