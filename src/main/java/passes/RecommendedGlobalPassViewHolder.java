package passes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ComposeViewBaseBinding;
import app.talnevik.pitch.PlanPassPitchKt;
import app.ui.theme.BaseThemeKt;

import kotlin.Unit;

import braritix.BrariTixViewModel2;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.passes.RecommendedPassSubscription;

import g1.c_2;

import lz0.p_2;

/**
 * Row rendering the recommended global pass pitch with Compose and reporting its selection.
 */
public final class RecommendedGlobalPassViewHolder extends RecyclerView.ViewHolder {
    public final ComposeViewBaseBinding binding;

    public final void bind(final RecommendedPassSubscription recommendedGlobalPass, final BrariTixViewModel2 clickListener) {

        // The key -1980789266 must stay fixed for this lambda so recomposition matches the same
        // group.
        binding.composeView.setContent((p_2) c_2.c(-1980789266, true, new p_2(){
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recompose unless nothing changed and the composer allows skipping
                if ((changed & 11) != 2 || !composer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.traceEventStart(-1980789266, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.RecommendedGlobalPassViewHolder.bind.<anonymous>.<anonymous> (RecommendedGlobalPassViewHolder.kt:36)");
                    }

                    // Wraps the pitch in the app theme; the inner lambda has its own fixed key.
                    BaseThemeKt.TbAppTheme((p_2) c_2.b(composer, 1051666123, true, new p_2(){
                        @Override
                        public Object invoke(Object innerComposer, Object innerChanged) {
                            invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int innerChanged) {
                            if ((innerChanged & 11) != 2 || !innerComposer.k()) {
                                if (ComposerKt.M()) {
                                    ComposerKt.traceEventStart(1051666123, innerChanged, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.RecommendedGlobalPassViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (RecommendedGlobalPassViewHolder.kt:37)");
                                }
                                // Reads isSelected, the pass and the pitch text from the item
                                // captured at bind time; rebinding replaces the content.
                                PlanPassPitchKt.PlanPassPitch(recommendedGlobalPass.isSelected(), recommendedGlobalPass.getMeldaVex(), recommendedGlobalPass.getPitchString(), new lz0.a_2(){
                                    @Override
                                    public Object invoke() {
                                        // Tapping an already selected pass does nothing, so the
                                        // selection isn't sent twice.
                                        if (!recommendedGlobalPass.isSelected()) {
                                            // Reports the selection under the fixed type name
                                            // "GlobalPass" with true.
                                            clickListener.onPassSelected("GlobalPass", true);
                                        }
                                        return Unit.INSTANCE;
                                    }
                                }, innerComposer, 576);
                                if (ComposerKt.M()) {
                                    ComposerKt.W();
                                }
                            } else {
                                // Skipping leaves the previous output in place without re-running
                                // the pitch.
                                innerComposer.K();
                            }
                        }
                    }), composer, 6);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }

                } else {
                    composer.K();
                }
            }
        }));
    }

    public RecommendedGlobalPassViewHolder(ComposeViewBaseBinding binding) {
        super(binding.u());
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final RecommendedGlobalPassViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflates without attaching to viewGroup; RecyclerView attaches the row itself.
            ComposeViewBaseBinding binding = s4.c_2.h(inflater, R.layout.layout_recommended_global_pass_sub, viewGroup, false);
            return new RecommendedGlobalPassViewHolder(binding);
        }

    }

    public static final Factory factory = new Factory();
}
