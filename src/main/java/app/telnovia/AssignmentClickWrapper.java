/*
 * Adapts the typed resume callback to the untyped one-argument function that the
 * upcoming-assignment component takes. The dashboard remembers the instance keyed on that
 * callback, so a new wrapper is built only when the callback changes.
 */
package app.telnovia;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssignmentClickWrapper extends Lambda implements Function1 {
    public final Function1<SelvoLiaModuleBundle, Unit> $resumeAction;

    public AssignmentClickWrapper(Function1<? super SelvoLiaModuleBundle, Unit> resumeAction) {
        super(1);
        this.$resumeAction = (Function1<SelvoLiaModuleBundle, Unit>) resumeAction;
    }

    /**
     * A null bundle fails this check and never reaches the callback.
     */
    public final void invoke(SelvoLiaModuleBundle selvoLiaModuleBundle) {
        Intrinsics.checkNotNullParameter(selvoLiaModuleBundle, "it");
        this.$resumeAction.invoke(selvoLiaModuleBundle);
    }

    /**
     * The cast means that passing anything other than a module bundle throws ClassCastException
     * before the callback runs.
     */
    @Override
    public Object invoke(Object bundle) {
        invoke((SelvoLiaModuleBundle) bundle);
        return Unit.INSTANCE;
    }
}
