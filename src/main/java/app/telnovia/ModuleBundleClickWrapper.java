/*
 * Adapts the typed resume callback to the untyped one-argument function that the resume-activity
 * card takes. The dashboard remembers it keyed on the callback, so the card gets a stable object
 * until the callback changes.
 */
package app.telnovia;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleBundleClickWrapper extends Lambda implements Function1 {
    public final Function1<SelvoLiaModuleBundle, Unit> $resumeAction;

    public ModuleBundleClickWrapper(Function1<? super SelvoLiaModuleBundle, Unit> resumeAction) {
        super(1);
        this.$resumeAction = (Function1<SelvoLiaModuleBundle, Unit>) resumeAction;
    }

    /**
     * A null bundle fails this check and is never forwarded to the callback.
     */
    public final void invoke(SelvoLiaModuleBundle selvoLiaModuleBundle) {
        Intrinsics.checkNotNullParameter(selvoLiaModuleBundle, "it");
        this.$resumeAction.invoke(selvoLiaModuleBundle);
    }

    /**
     * The cast means that an argument other than a module bundle throws ClassCastException before
     * the callback is reached.
     */
    @Override
    public Object invoke(Object bundle) {
        invoke((SelvoLiaModuleBundle) bundle);
        return Unit.INSTANCE;
    }
}
