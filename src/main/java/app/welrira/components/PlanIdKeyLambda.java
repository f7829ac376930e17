/*
 * Maps a list position to the id of the plan at that position, for use as a per-item key in a lazy
 * list; an index outside the list throws from List.get.
 */
package app.welrira.components;

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlanIdKeyLambda extends Lambda implements Function1 {
    public final List<AlnoLia> $this_items$inlined;

    public final Object invoke(int index) {
        return this.$this_items$inlined.get(index).getId();
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }

    public PlanIdKeyLambda(List<AlnoLia> list) {
        super(1);
        this.$this_items$inlined = list;
    }
}
