/*
 * Hosts a Compose UI inside a RecyclerView row. The Factory inflates a layout holding a
 * ComposeView, and bind sets that view's content to the app theme wrapping the elite pitch
 * component for the given view model. Each of the two nested composable lambdas unwraps its
 * untyped composer and change-flag arguments. It then either draws its content or skips to the end
 * of its group when recomposition is not needed. Trace events are emitted only while a composition
 * trace is running, and each start is paired with an end on the same path.
 */
package passes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.AbstractComposeViewBinding;
import app.ui.theme.BaseThemeKt;

import kotlin.Unit;

import braritix.ElitePitchForPassUserComponentKt;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.android.recommendedBrariTix.ElitePitchForPassUserViewModel;

import kotlin.jvm.functions.Function2;

public final class ElitePitchViewHolder extends RecyclerView.ViewHolder {
    public final AbstractComposeViewBinding binding;

    public final void bind(final ElitePitchForPassUserViewModel viewModel){
        // Calling bind again replaces the ComposeView's content, so a recycled holder shows the
        // view model from its latest bind.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1571367946, true, new Function2<Object, Object, Object>(){
            @Override
            public Object invoke(Object composer, Object changed) {
                // The untyped entry point casts its arguments and forwards them to the typed
                // overload; the change flags arrive boxed as a Number.
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Recompose unless nothing changed and the composer allows skipping
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1571367946, changed, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.WelriRaPitchViewHolder.bind.<anonymous>.<anonymous> (WelriRaPitchViewHolder.kt:34)");
                    }
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1951908947, true, new Function2<Object, Object, Object>(){
                        @Override
                        public Object invoke(Object innerComposer, Object innerChanged) {
                            invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer innerComposer, int innerChanged) {
                            // Same skip test as the outer lambda, applied to the content inside
                            // the theme.
                            if ((innerChanged & 11) != 2 || !innerComposer.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1951908947, innerChanged, -1, "com.dornerio.tbapp.android.recommendedBrariTix.viewHolders.WelriRaPitchViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (WelriRaPitchViewHolder.kt:35)");
                                }
                                // The view model is captured from bind, so the component reads
                                // whatever state that instance holds when it composes.
                                ElitePitchForPassUserComponentKt.ElitePitchForPassUserComponent(viewModel, innerComposer, 8);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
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

    public ElitePitchViewHolder(AbstractComposeViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Factory {
        public Factory() {
        }

        public final ElitePitchViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflated without attaching, since the RecyclerView adds the row view itself.
            AbstractComposeViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_resource_elite_pitch_on_pass, viewGroup, false);
            return new ElitePitchViewHolder(binding);
        }

    }
    /**
     * A single shared factory; create is called once for each new row holder.
     */
    public static final Factory factory = new Factory();
}
