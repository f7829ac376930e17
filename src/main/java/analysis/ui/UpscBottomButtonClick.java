package analysis.ui;

import android.content.Context;

import kotlin.Unit;

import lz0.p_2;

import mz0.s_2;

/**
 * Click handler for the primary button. It holds the callback and Context from the composition
 * that created it.
 */
public final class UpscBottomButtonClick extends s_2 implements lz0.a_2 {
    public final p_2<Context, Boolean, Unit> val$onButtonClicked;
    public final Context val$context;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    /**
     * The second argument is always true.
     */
    public final void invoke_2() {
        val$onButtonClicked.invoke(val$context, Boolean.TRUE);
    }

    public UpscBottomButtonClick(p_2<? super Context, ? super Boolean, Unit> onButtonClicked, Context context) {
        super(0);
        // This unchecked cast narrows the wildcard types so the callback can be invoked with a
        // Context and a Boolean.
        val$onButtonClicked = (p_2<Context, Boolean, Unit>) onButtonClicked;
        val$context = context;
    }
}
