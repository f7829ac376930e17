/*
 * Wraps a Compose view in a RecyclerView row and fills it with a themed pitch card. The nested
 * factory builds a holder around a new ComposeView made from the parent's context. bind sets the
 * view's content to a composable lambda. That lambda's content lambda wraps the app theme around
 * an inner lambda, which renders the pitch card with the click listener.
 */
package app.viewholders;

import composeui.LayoutValues;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listeners.TalneVikClickListener;

public final class TalneVikPitchCardViewHolder extends RecyclerView.ViewHolder {

    public final ComposeView composeView;

    public TalneVikPitchCardViewHolder(ComposeView composeView) {
        super(composeView);
        // The Kotlin null check throws at construction if no view is given.
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
    }

    public final void bind(String testName, TalneVikClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // This key must match the one passed to ComposerKt.traceEventStart in the content lambda so tracing and
        // recomposition refer to the same group.
        this.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -1247228332, true, new TalneVikPitchContentLambda(clickListener)
        ));
    }

    public static final class TalneVikPitchFactory {
        public TalneVikPitchFactory() {}

        /**
         * Only delegates to the no-argument constructor; the static Companion field below is built
         * through this one.
         */
        public TalneVikPitchFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final TalneVikPitchCardViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Only the parent's context is used here; the view gets no attributes and the default
            // style.
            ComposeView composeView = new ComposeView(parent.getContext(), null, 0);
            return new TalneVikPitchCardViewHolder(composeView);
        }
    }

    public static final TalneVikPitchFactory Companion = new TalneVikPitchFactory(null);
    public static final int $stable = 0;
}
