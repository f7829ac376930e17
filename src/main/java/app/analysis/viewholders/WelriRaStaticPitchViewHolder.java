/*
 * Hosts a Compose pitch card inside a RecyclerView row. create inflates a layout that holds a
 * ComposeView. bind sets that view's content to a composition that applies the theme from
 * BaseThemeKt and, inside it, renders WelriRaStaticPitchComponent with the given view model. The
 * component's callback sends the item view's context and a MeldaVexEliteObsaNorBundle built from
 * the item's goal id to TestModule.initTestChannel. Both nested lambdas have the same shape: a
 * boxed invoke unboxes and forwards to an int invoke, which either draws its content or skips to
 * the group end when Compose allows.
 */
package app.analysis.viewholders;

import composeui.LayoutValues;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.AbstractComposeViewBinding;

import analytics.listener.TestModule;

import app.welrira.ui.WelriRaStaticPitchComponentKt;

import app.ui.theme.BaseThemeKt;

import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel;
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteObsaNorBundle;
import com.dornerio.tbapp.models.passes.models.WelriRaAnalysisPitchItem;
import com.dornerio.tbapp.test.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelriRaStaticPitchViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();
    /** The factory under the name the analysis list's adapter reads. */
    public static final Companion factory = Companion;
    private static final int LAYOUT_ID = R.layout.test_analysis_static_pitch_item;
    public static final int $stable = 8;
    private final AbstractComposeViewBinding binding;

    public WelriRaStaticPitchViewHolder(AbstractComposeViewBinding abstractComposeViewBinding) {
        super(abstractComposeViewBinding.getRoot());
        this.binding = abstractComposeViewBinding;
    }

    public final void bind(WelriRaAnalysisPitchItem welriRaAnalysisPitchItem, WelriRaStaticPitchViewModel welriRaStaticPitchViewModel) {
        // Each bind replaces the ComposeView's content, so the composition captures the view model
        // and item passed to the latest bind.
        this.binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(826273570, true, new Function2<Composer, Integer, Unit>() {

            // Carries the view model, the holder and the item into the inner composable, because
            // the callback below needs all three.
            final class PitchContent implements Function2<Composer, Integer, Unit> {
                final WelriRaStaticPitchViewModel welriRaStaticPitchViewModel;
                final WelriRaAnalysisPitchItem item;
                final WelriRaStaticPitchViewHolder viewHolder;

                PitchContent(WelriRaStaticPitchViewModel welriRaStaticPitchViewModel, WelriRaStaticPitchViewHolder welriRaStaticPitchViewHolder, WelriRaAnalysisPitchItem welriRaAnalysisPitchItem) {
                    this.welriRaStaticPitchViewModel = welriRaStaticPitchViewModel;
                    this.viewHolder = welriRaStaticPitchViewHolder;
                    this.item = welriRaAnalysisPitchItem;
                }

                public final void invoke(Composer composer, int changed) {
                    // The changed flags and getSkipping together decide whether this group must
                    // run. When they allow skipping, skipToGroupEnd keeps the output from the
                    // previous composition.
                    if (((changed & 11) != 2) || !composer.getSkipping()) {
                        // Trace markers are emitted only while a composition trace is recording,
                        // and each start is paired with the traceEventEnd below.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1475116507, changed, -1, "com.dornerio.tbapp.test.analysis2.viewholders.WelriRaStaticPitchComponentViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WelriRaStaticPitchComponentViewHolder.kt:51)");
                        }
                        // This Function0 is the component's action callback, and each call returns
                        // Unit after posting the bundle.
                        WelriRaStaticPitchComponentKt.WelriRaStaticPitchComponent(this.welriRaStaticPitchViewModel, new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                postLandingBundle();
                                return Unit.INSTANCE;
                            }

                            // Hands the goal's test series landing bundle, with the item's context, to the test module
                            public final void postLandingBundle() {
                                // The bundle gets the item's goal id, an empty string and false,
                                // and the Pair puts the context first.
                                TestModule.INSTANCE.initTestChannel(new Pair<>(viewHolder.itemView.getContext(), new MeldaVexEliteObsaNorBundle(item.getGoalId(), "", false)));
                            }
                        }, composer, WelriRaStaticPitchViewModel.$stable);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }

                @Override
                public Unit invoke(Composer composer, Integer changed) {
                    // Function2 passes the flags boxed; this overload unboxes them and runs the
                    // int version.
                    invoke(composer, changed.intValue());
                    return Unit.INSTANCE;
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // The same unboxing bridge, for the outer lambda.
                invoke(composer, changed.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                if (((changed & 11) != 2) || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(826273570, changed, -1, "com.dornerio.tbapp.test.analysis2.viewholders.WelriRaStaticPitchComponentViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (WelriRaStaticPitchComponentViewHolder.kt:50)");
                    }
                    // composableLambda remembers the inner lambda in this composition under its
                    // key, so recompositions reuse that group, although a new PitchContent is
                    // constructed each time this line runs.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1475116507, true, new PitchContent(welriRaStaticPitchViewModel, WelriRaStaticPitchViewHolder.this, welriRaAnalysisPitchItem)), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
    }

    public static final class Companion {
        private Companion() {
        }

        public final WelriRaStaticPitchViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToRoot is false, since RecyclerView attaches the row itself.
            AbstractComposeViewBinding abstractComposeViewBinding = (AbstractComposeViewBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new WelriRaStaticPitchViewHolder(abstractComposeViewBinding);
        }

        public final int getLayoutId() {
            return WelriRaStaticPitchViewHolder.LAYOUT_ID;
        }
    }
}
