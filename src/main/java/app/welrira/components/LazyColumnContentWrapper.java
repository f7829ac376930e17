/*
 * Adapts a caller's LazyListScope builder into the Function1 that LazyColumn takes. invoke checks
 * that the scope is non-null and hands it to the stored content. The Object overload casts its
 * argument, forwards it and returns Unit.INSTANCE.
 */
package app.welrira.components;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyColumnContentWrapper extends Lambda implements Function1 {
    public final Function1<LazyListScope, Unit> content;

    public LazyColumnContentWrapper(Function1<? super LazyListScope, Unit> content) {
        super(1);
        this.content = (Function1<LazyListScope, Unit>) content;
    }

    public final void invoke(LazyListScope lazyListScope) {
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        content.invoke(lazyListScope);
    }

    @Override
    public Object invoke(Object lazyListScope) {
        invoke((LazyListScope) lazyListScope);
        return Unit.INSTANCE;
    }
}
