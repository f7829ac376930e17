/*
 * Builds the content of a LazyRow as a stateless singleton function that, given the LazyListScope,
 * adds a fixed set of items all drawn by one shared lambda.
 */
package tagstats;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$ViewAllPagesLoadingUIKt;

// Content of the placeholder row: three placeholder items.
public final class LazyRowPlaceholders extends Lambda implements Function1 {
    public static final LazyRowPlaceholders INSTANCE = new LazyRowPlaceholders();

    public LazyRowPlaceholders() {
        super(1);
    }

    @Override
    public Object invoke(Object scope) {
        invoke((LazyListScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope LazyRow) {
        // A null key makes the items keyed by position, and each item uses the same getLambda9
        // content; the first int alone sets how many are added.
        LazyRow.items(3, null, composeui.WelriRaValues.noContentType(), ComposableSingletons$ViewAllPagesLoadingUIKt.INSTANCE.getLambda9());
    }
}
