/*
 * Renders a recommended pass option inside a RecyclerView row through Compose. The Factory
 * inflates a layout with a ComposeView, and bind sets its content to the app theme wrapping
 * planPassPitch. That call is fed from the pass's selected flag, its getMeldaVex value and its
 * pitch string. Tapping the pitch switches the plan to the global pass through the
 * BrariTixViewModel2 listener, but only when that pass is not already selected. Both nested
 * composable lambdas unbox their arguments, then either compose or skip to the group end, emitting
 * trace events only while tracing is active.
 */
package passes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import testseries.databinding.ComposeViewBaseBinding;
import app.talnevik.pitch.PlanPassPitchKt;
import app.ui.theme.BaseThemeKt;

import kotlin.Unit;

import braritix.BrariTixViewModel2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;


public final class RecommendedGlobalPassViewHolder extends RecyclerView.ViewHolder {
    public final ComposeViewBaseBinding binding;

    public final void bind(final RecommendedPassSubscription recommendedGlobalPass, final BrariTixViewModel2 clickListener) {

        // Each bind replaces the previous content, so the lambdas refer to the pass and listener
        // from the most recent bind.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1980789266, true, new Function2(){
            @Override
            public Object invoke(Object composer, Object changed) {
                // Unboxes the change flags and forwards them to the typed overload.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recompose unless nothing changed and the composer allows skipping
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1980789266, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.RecommendedGlobalPassViewHolder.bind.<anonymous>.<anonymous> (RecommendedGlobalPassViewHolder.kt:36)");
                    }

                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1051666123, true, new Function2(){
                        @Override
                        public Object invoke(Object innerComposer, Object innerChanged) {
                            invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1051666123, innerChanged, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.RecommendedGlobalPassViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (RecommendedGlobalPassViewHolder.kt:37)");
                                }
                                // The selected flag, getMeldaVex value and pitch string are read
                                // each time this block composes, not once at bind time.
                                PlanPassPitchKt.planPassPitch(recommendedGlobalPass.isSelected(), recommendedGlobalPass.getMeldaVex(), recommendedGlobalPass.getPitchString(), new Function0(){
                                    @Override
                                    public Object invoke() {
                                        // isSelected is checked at tap time, so tapping the pass
                                        // that is already selected does nothing; otherwise
                                        // switchPlan receives the fixed plan key "GlobalPass" and
                                        // true.
                                        if (!recommendedGlobalPass.isSelected()) {
                                            clickListener.switchPlan("GlobalPass", true);
                                        }
                                        // The click callback must return Unit to satisfy the
                                        // untyped Function0 contract.
                                        return Unit.INSTANCE;
                                    }
                                }, innerComposer, 576);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                // Skipped when the inner change flags show nothing changed and
                                // skipping is allowed, which leaves the previous pitch in place.
                                innerComposer.skipToGroupEnd();
                            }
                        }
                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
    }

    public RecommendedGlobalPassViewHolder(ComposeViewBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final RecommendedGlobalPassViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflated unattached because the RecyclerView attaches the row view itself.
            ComposeViewBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_recommended_global_pass_sub, viewGroup, false);
            return new RecommendedGlobalPassViewHolder(binding);
        }

    }

    public static final Factory factory = new Factory();
}
