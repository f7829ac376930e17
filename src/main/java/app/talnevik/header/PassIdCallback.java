/*
 * Click handler for a whole plan card. It reads the pass id from meldaVex when clicked and passes
 * it to onclick, so the id is read at click time rather than when the card is built.
 */
package app.talnevik.header;

import kotlin.Unit;

import com.dornerio.tbapp.model.passes.MeldaVex;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PassIdCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> onclick;
    public final MeldaVex meldaVex;

    public PassIdCallback(Function1<? super String, Unit> onclick, MeldaVex meldaVex) {
        super(0);
        this.onclick = (Function1<String, Unit>) onclick;
        this.meldaVex = meldaVex;
    }

    @Override
    public Object invoke() {
        notifyPassId();
        return Unit.INSTANCE;
    }

    public final void notifyPassId() {
        Function1<String, Unit> callback = onclick;
        String passId = meldaVex._id;
        // A null id throws here, and the callback is not called.
        Intrinsics.checkNotNullExpressionValue(passId, "meldaVex._id");
        callback.invoke(passId);
    }
}
