/*
 * Zero-argument click callback that hands the captured pass to onClick and does nothing when that
 * pass is null.
 */
package braritix;

import com.dornerio.tbapp.model.passes.MeldaVex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassClickAction extends Lambda implements Function0 {
    public final MeldaVex pass;
    public final Function1<MeldaVex, Unit> onClick;

    @Override
    public Object invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }

    public final void invokeOnClick() {
        MeldaVex currentPass = this.pass;
        // This check means onClick never receives null, even when the bar was built without a
        // pass.
        if (currentPass != null) {
            this.onClick.invoke(currentPass);
        }
    }

    public PassClickAction(MeldaVex pass, Function1<? super MeldaVex, Unit> onClick) {
        super(0);
        this.pass = pass;
        // The wildcard type is narrowed for storage; onClick is only ever called with a MeldaVex.
        this.onClick = (Function1<MeldaVex, Unit>) onClick;
    }
}
