/*
 * Wraps a two-argument callback and a Context as a no-argument function. Each invoke passes the
 * stored Context and TRUE to the callback, then returns Unit.INSTANCE.
 */
package analysis.ui;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class UpscBottomButtonClick extends Lambda implements Function0 {
    public final Function2<Context, Boolean, Unit> val$onButtonClicked;
    public final Context val$context;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The second argument is fixed at TRUE. No field or constructor parameter can change it,
        // so every invocation sends the same flag.
        val$onButtonClicked.invoke(val$context, Boolean.TRUE);
    }

    public UpscBottomButtonClick(Function2<? super Context, ? super Boolean, Unit> onButtonClicked, Context context) {
        super(0);
        val$onButtonClicked = (Function2<Context, Boolean, Unit>) onButtonClicked;
        val$context = context;
    }
}
