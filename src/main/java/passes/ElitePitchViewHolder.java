package passes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ComposeLayoutBase;
import app.ui.theme.BaseThemeKt;

import kotlin.Unit;

import braritix.ElitePitchForPassUserComponentKt;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.recommendedBrariTix.ElitePitchForPassUserViewModel;

import g1.c_2;

import lz0.p_2;

/**
 * Row whose content is rendered by Compose inside the binding's composeView.
 */
public final class ElitePitchViewHolder extends RecyclerView.ViewHolder {
    public final ComposeLayoutBase binding;

    public final void bind(final ElitePitchForPassUserViewModel viewModel){
        // The key -1571367946 must stay fixed for this lambda so recomposition matches the same
        // group.
        binding.composeView.setContent((p_2) c_2.c(-1571367946, true, new p_2(){
            @Override
            public Object invoke(Object composer, Object changed) {
                // The generic invoke unboxes the change flags and returns the unit value the
                // interface expects.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recompose unless nothing changed and the composer allows skipping
                if ((changed & 11) != 2 || !composer.k()) {
                    if (ComposerKt.M()) {
                        ComposerKt.traceEventStart(-1571367946, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.WelriRaPitchViewHolder.bind.<anonymous>.<anonymous> (WelriRaPitchViewHolder.kt:34)");
                    }
                    // Wraps the component in the app theme; the inner lambda has its own fixed
                    // key.
                    BaseThemeKt.TbAppTheme((p_2) c_2.b(composer, 1951908947, true, new p_2(){
                        @Override
                        public Object invoke(Object innerComposer, Object innerChanged) {
                            invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int innerChanged) {
                            // The inner lambda repeats the skip rule against its own change flags.
                            if ((innerChanged & 11) != 2 || !innerComposer.k()) {
                                if (ComposerKt.M()) {
                                    ComposerKt.traceEventStart(1951908947, innerChanged, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.WelriRaPitchViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (WelriRaPitchViewHolder.kt:35)");
                                }
                                // The 8 passes change flags for viewModel; it must match the
                                // argument layout the component expects.
                                ElitePitchForPassUserComponentKt.ElitePitchForPassUserComponent(viewModel, innerComposer, 8);
                                if (ComposerKt.M()) {
                                    // Ends the trace section opened above; start and end must stay
                                    // paired under the same check.
                                    ComposerKt.W();
                                }
                            } else {
                                innerComposer.K();
                            }
                        }
                    }), composer, 6);
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }

                } else {
                    // Skipping leaves the previous output in place without re-running the content.
                    composer.K();
                }
            }
        }));
    }

    public ElitePitchViewHolder(ComposeLayoutBase binding) {
        super(binding.u());
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final ElitePitchViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflates without attaching to viewGroup; RecyclerView attaches the row itself.
            ComposeLayoutBase binding = s4.c_2.h(inflater, R.layout.layout_resource_elite_pitch_on_pass, viewGroup, false);
            return new ElitePitchViewHolder(binding);
        }

    }
    public static final Factory factory = new Factory();
}
