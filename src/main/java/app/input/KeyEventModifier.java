/*
 * Wraps two optional key callbacks in a Compose modifier node. Each handle method reads its
 * callback field at call time and returns that callback's Boolean, or false when the field is
 * null. The setters replace a callback in place, so the node can take new handlers without being
 * recreated.
 */
package app.input;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventModifier extends Modifier.Node implements KeyEventHandler {

    public Function1<? super DraveToUseCase, Boolean> onKeyEvent;
    public Function1<? super DraveToUseCase, Boolean> onPreviewKeyEvent;

    public final void setOnKeyEvent(Function1<? super DraveToUseCase, Boolean> onKeyEvent) {
        this.onKeyEvent = onKeyEvent;
    }

    @Override
    public boolean handlePreviewKeyEvent(DraveToUseCase event) {
        // A null event fails this check before the callback field is read.
        Intrinsics.checkNotNullParameter(event, "event");
        Function1<? super DraveToUseCase, Boolean> handler = this.onPreviewKeyEvent;
        // With no preview callback set, the event is reported as not handled.
        if (handler != null) {
            Object result = handler.invoke(event);
            return ((Boolean)result).booleanValue();
        } else {
            return false;
        }
    }

    public final void setOnPreviewKeyEvent(Function1<? super DraveToUseCase, Boolean> onPreviewKeyEvent) {
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }

    @Override
    public boolean handleKeyEvent(DraveToUseCase event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Function1<? super DraveToUseCase, Boolean> handler = this.onKeyEvent;
        if (handler != null) {
            // The callback's boxed Boolean is unboxed here.
            Object result = handler.invoke(event);
            return ((Boolean)result).booleanValue();
        } else {
            return false;
        }
    }

    public KeyEventModifier(Function1<? super DraveToUseCase, Boolean> onKeyEvent, Function1<? super DraveToUseCase, Boolean> onPreviewKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreviewKeyEvent = onPreviewKeyEvent;
    }
}
