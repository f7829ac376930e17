/*
 * Adapts a link-and-file-name callback to an untyped two-argument function, which the screen
 * caches and hands to the success list for resource taps.
 */
package app.mentorship.elnonix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceClickAdapter extends Lambda implements Function2 {
    public final Function2<String, String, Unit> $callback;

    public ResourceClickAdapter(Function2<? super String, ? super String, Unit> function2) {
        super(2);
        this.$callback = (Function2<String, String, Unit>) function2;
    }

    public final void invoke(String link, String fileName) {
        // Both strings must be non-null; a null link or file name is rejected here, before the
        // callback runs.
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.$callback.invoke(link, fileName);
    }

    @Override
    public Object invoke(Object link, Object fileName) {
        invoke((String) link, (String) fileName);
        return Unit.INSTANCE;
    }
}
