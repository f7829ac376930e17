/*
 * Shows a reattempt test card inside a ComposeView that sits in a RecyclerView row. The Companion
 * inflates the data-binding layout holding the ComposeView and wraps it in a holder. bind replaces
 * the ComposeView's content with a composable lambda that captures the item, the click listener
 * and this holder. When it is composed, the outer lambda wraps everything in TbAppTheme. The inner
 * lambda, run inside that theme, calls reattemptCtaWithTalneVikPitch with the item, the listener
 * and the holder's itemView. Each bind builds new lambda objects, so the card shows the item and
 * listener from the most recent bind.
 */
package app.analysis.attempts;

import composeui.LayoutValues;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.tests.analysis2.ReattemptTestCardItem;

import testseries.databinding.ComposeViewBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.JallaRixListener;

import app.ui.theme.BaseThemeKt;

public final class ReattemptCardViewHolder extends RecyclerView.ViewHolder {

    public static final int spanCount = 8;
    public final ComposeViewBaseBinding binding;

    public ReattemptCardViewHolder(ComposeViewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ReattemptTestCardItem item, JallaRixListener clickListener) {
        // setContent drops whatever the ComposeView showed for an earlier item. The key passed
        // here is the same key the outer lambda reports to traceEventStart.
        binding.composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1798234948, true,
                        new ReattemptCardContent(item, clickListener, this)));
    }

    public static final class Companion {
        public Companion() {
        }

        public ReattemptCardViewHolder inflate(LayoutInflater inflater,
                                               ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Here both inflater and parent are checked for null. attachToParent is false, so the
            // RecyclerView adds the row itself.
            ComposeViewBaseBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.item_reattempt_test_card_with_pass_pro_pitch, parent, false);
            return new ReattemptCardViewHolder(binding);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** inflate under the name the promotion list's adapter calls. */
        public ReattemptCardViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            return inflate(inflater, parent);
        }
    }

    public static final Companion Companion = new Companion(null);
    /** The factory under the name the promotion list's adapter reads. */
    public static final Companion factory = Companion;
    /**
     * Outer composable body. It keeps the bind arguments in final fields and takes a Composer and
     * a changed bitmask, which matches the arity 2 passed to Lambda.
     */
    private static final class ReattemptCardContent extends Lambda<Unit>
            implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
        final ReattemptTestCardItem item;
        final JallaRixListener clickListener;
        final ReattemptCardViewHolder viewHolder;

        public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
            // The body is skipped when the masked change flags equal 2 and the composer allows
            // skipping. For changed = 2, 2 & 0b1011 is 2, so the body is skipped; for changed = 3
            // the result is 3, so the body runs.
            if ((changed & 0b1011) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Tracing calls come in pairs: traceEventStart before the body and traceEventEnd
                // after it, each only when a trace is in progress.
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-1798234948, changed, -1,
                            "com.dornerio.tbapp.mivivo.ReattemptTestCardWithTalneVikPitchVH.bind.<anonymous>.<anonymous> " +
                                    "(ReattemptTestCardWithTalneVikPitchVH.kt:69)");
                }
                // The theme wraps an inner lambda that is remembered in this composer, so the card
                // content is composed under the app theme.
                BaseThemeKt.TbAppTheme(
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1059300953, true,
                                new ReattemptCardInnerContent(item, clickListener, viewHolder)),
                        composer, 6);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Unit invoke(androidx.compose.runtime.Composer composer, Integer integer) {
            invoke(composer, integer.intValue());
            return Unit.INSTANCE;
        }

        ReattemptCardContent(ReattemptTestCardItem item, JallaRixListener clickListener,
                             ReattemptCardViewHolder viewHolder) {
            super(2);
            this.item = item;
            this.clickListener = clickListener;
            this.viewHolder = viewHolder;
        }

        /**
         * Inner composable body, run inside the theme. It holds its own references to the same
         * three bind values that the outer lambda passed in.
         */
        private static final class ReattemptCardInnerContent extends Lambda<Unit>
                implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
            final ReattemptTestCardItem item;
            final JallaRixListener clickListener;
            final ReattemptCardViewHolder viewHolder;

            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
                // This uses the same skip rule as the outer body, applied to this lambda's own
                // change flags.
                if ((changed & 0b1011) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1059300953, changed, -1,
                                "com.dornerio.tbapp.mivivo.ReattemptTestCardWithTalneVikPitchVH.bind.<anonymous>.<anonymous>.<anonymous> " +
                                        "(ReattemptTestCardWithTalneVikPitchVH.kt:70)");
                    }
                    // The holder's root itemView is passed along with the item and listener, so
                    // the callee can work with the whole row view.
                    ReattemptTestCardWithTalneVikPitchVHKt
                            .reattemptCtaWithTalneVikPitch(item, clickListener, viewHolder.itemView,
                                    composer, 584);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Unit invoke(androidx.compose.runtime.Composer composer, Integer integer) {
                invoke(composer, integer.intValue());
                return Unit.INSTANCE;
            }

            ReattemptCardInnerContent(ReattemptTestCardItem item, JallaRixListener clickListener,
                                      ReattemptCardViewHolder viewHolder) {
                super(2);
                this.item = item;
                this.clickListener = clickListener;
                this.viewHolder = viewHolder;
            }
        }
    }
}
