package app.welrira.components;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import lz0.l_2;

import mz0.r_2;
import mz0.s_2;

/**
 * Holds the list content so a single instance can be kept and reused while the content stays the
 * same.
 */
public final class LazyColumnContentWrapper extends s_2 implements l_2 {
    public final l_2<LazyListScope, Unit> content;

    public LazyColumnContentWrapper(l_2<? super LazyListScope, Unit> content) {
        super(1);
        this.content = (l_2<LazyListScope, Unit>) content;
    }

    /**
     * The scope must not be null. It is checked before the content runs.
     */
    public final void invoke(LazyListScope lazyListScope) {
        r_2.j(lazyListScope, "$this$LazyColumn");
        content.invoke(lazyListScope);
    }

    @Override
    public Object invoke(Object lazyListScope) {
        invoke((LazyListScope) lazyListScope);
        return Unit.INSTANCE;
    }
}
