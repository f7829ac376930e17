package app.talnevik.header;

import kotlin.Unit;

import com.dornerio.tbapp.model.passes.MeldaVex;

import kotlin.jvm.functions.Function1;

import mz0.r_2;
import mz0.s_2;

/**
 * Click handler for the plan card that reports the pass id to the supplied callback.
 */
public final class PassIdCallback extends s_2 implements lz0.a_2 {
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
        // Fails if the pass has no id instead of sending a null to the callback.
        r_2.i(passId, "meldaVex._id");
        callback.invoke(passId);
    }
}
