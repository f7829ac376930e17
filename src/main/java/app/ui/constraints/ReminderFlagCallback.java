/*
 * Wraps a boolean callback as a no-argument action that forwards the model's reminder flag to it.
 */
package app.ui.constraints;

import kotlin.Unit;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUISeriesDetailsModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReminderFlagCallback extends Lambda implements Function0 {

    public final Function1<Boolean, Unit> callback;
    /**
     * Model whose flag is read when the action runs, not when the action is built.
     */
    public final MasterclassUISeriesDetailsModel model;

    public ReminderFlagCallback(Function1<? super Boolean, Unit> callback, MasterclassUISeriesDetailsModel model) {
        super(0);
        this.callback = (Function1<Boolean, Unit>) callback;
        this.model = model;
    }

    /**
     * Returns Unit after forwarding the flag. Exceptions from the callback propagate.
     */
    @Override
    public Object invoke() {
        invokeCallback();
        return Unit.INSTANCE;
    }

    public final void invokeCallback() {
        // Reads the flag on every run, so repeated runs forward whatever the model returns at that
        // moment.
        this.callback.invoke(this.model.getReminderFlag());
    }
}
