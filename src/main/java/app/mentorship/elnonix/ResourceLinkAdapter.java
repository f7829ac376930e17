/*
 * Turns a link-and-file-name callback into a one-argument function for the top bar, which supplies
 * only a link.
 */
package app.mentorship.elnonix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceLinkAdapter extends Lambda implements Function1 {
    public final Function2<String, String, Unit> $onClick;

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public ResourceLinkAdapter(Function2<? super String, ? super String, Unit> function2) {
        super(1);
        this.$onClick = (Function2<String, String, Unit>) function2;
    }

    public final void invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The file-name slot is always passed as null, so the receiving callback must accept a
        // missing name for top-bar taps.
        this.$onClick.invoke(str, null);
    }
}
