/*
 * Click action for the picker's close icon: each invocation calls the stored onCloseClicked
 * callback and returns Unit, and ChooseLanguageComponent keeps one remembered instance per
 * callback.
 */
package ui.language2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDialogAction extends Lambda implements Function0 {
    public final Function0<Unit> $onCloseClicked;

    public CloseDialogAction(Function0<Unit> function0) {
        super(0);
        this.$onCloseClicked = function0;
    }

    @Override
    public Object invoke() {
        close();
        return Unit.INSTANCE;
    }

    public final void close() {
        this.$onCloseClicked.invoke();
    }
}
