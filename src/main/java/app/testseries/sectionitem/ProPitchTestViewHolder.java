/*
 * Shows a promotional strip inside a RecyclerView row by hosting Jetpack Compose content in a
 * data-bound ComposeView, and opens a bottom sheet when the strip's call to action is tapped. The
 * static Companion factory inflates the layout and builds the holder. bind then installs a
 * composition that wraps the strip in the app theme and reads the heading and CTA text from the
 * item. The tap callback goes to openTalneVikBottomSheet, which passes the stored context, a fixed
 * bundle and a start target to BaseTestSeriesModule as one Triple.
 */
package app.testseries.sectionitem;

import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo.BaseTestSeriesModule;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle;
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.ProPitchTestDataItem;

import app.ui.custom.TalneVikTestStripKt;
import app.ui.theme.BaseThemeKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.databinding3.ComposeHostBaseBinding;
import android.view.View;

public final class ProPitchTestViewHolder extends RecyclerView.ViewHolder {
    public final ComposeHostBaseBinding binding;
    /**
     * Kept for the click handler; it may be null, in which case a tap does nothing.
     */
    public final Context context;

    public static final ProPitchTestViewHolderFactory Companion = new ProPitchTestViewHolderFactory();
    public static final int spanCount = 8;

    public ProPitchTestViewHolder(Context context, ComposeHostBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public static final class ProPitchTestViewHolderFactory {
        public ProPitchTestViewHolderFactory() {
        }

        public final ProPitchTestViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            // Passes false for attachToParent because RecyclerView adds the row view itself; the
            // parent is still used to resolve layout params.
            ComposeHostBaseBinding binding = (ComposeHostBaseBinding) DataBindingUtil.inflate(inflater, R.layout.pro_pitch_tests_viewholder, viewGroup, false);
            return new ProPitchTestViewHolder(context, binding);
        }
    }

    public final void bind(ProPitchTestDataItem item) {
        // Forced visible on every bind rather than relying on the layout's starting state.
        this.binding.composeView.setVisibility(View.VISIBLE);
        // setContent replaces whatever composition a previous bind installed, so a recycled holder
        // renders the new item; the item is captured by the lambdas below.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-125356437, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Skip this group when recomposition has nothing to change
            if ((changed & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Trace start and end are each guarded by the same check, so events are recorded,
                // and stay balanced, only while a trace is running.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-125356437, changed, -1, "com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.ProPitchTestViewHolder.bind.<anonymous>.<anonymous> (ProPitchTestViewHolder.kt:38)");
                }
                BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1789412974, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1789412974, innerChanged, -1, "com.dornerio.tbapp.mivivo.testSeriesSections.sections.viewholders.ProPitchTestViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (ProPitchTestViewHolder.kt:39)");
                        }
                        // The strip receives the item's heading and CTA text; its click lambda
                        // calls openTalneVikBottomSheet and returns Unit as the function type
                        // requires.
                        TalneVikTestStripKt.TalneVikStripForTest(item.getHeadingText(), item.getCtaText(), () -> {
                            openTalneVikBottomSheet();
                            return Unit.INSTANCE;
                        }, true, innerComposer, 3072, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            return Unit.INSTANCE;
        }));
    }

    public final void openTalneVikBottomSheet() {
        Context ctx = this.context;
        // Without a context there is nothing to launch from, so the tap is silently dropped.
        if (ctx != null) {
            // The bundle's first and last arguments are null and the two labels are fixed strings,
            // so every pitch strip sends the same payload and only the context varies.
            BaseTestSeriesModule.INSTANCE.sendTriple(new Triple<>(ctx, new TalneVikBottomSheetBundle(null, "Individual Test Series", "Individual Test Series - Section Pitch Component", null), BaseTestSeriesModule.StartTarget.START_PASS_PRO_BOTTOM_SHEET));
        }
    }
}
