/*
 * Adapts one RecyclerView row to a Jetpack Compose NPS dashboard: the factory inflates a
 * data-binding layout holding a compose view, and bind reports the state to the callback and then
 * installs composable content. That content is a chain of three nested function objects, each
 * carrying the same state, callback and two optional texts. The outer one applies the app theme,
 * the middle one draws the dashboard component, and the innermost turns a chosen rating into start
 * parameters that go back to the callback. Callers use create first, then bind for each item shown
 * in the row.
 */
package app.nps.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nps.callback.NpsDashboardCallback;

import com.dornerio.tbapp.feedback.R;
import com.dornerio.tbapp.models.nps.NPSStartParams;
import com.dornerio.tbapp.models.nps.uiState.NPSDashboardUIState;

import app.feedback.nps.NpsDashboardComponentKt;

import databinding.ItemNpsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

/**
 * Holds the binding and context for one row; the context is stored but not read by any method
 * here.
 */
public final class NpsDashboardViewHolder extends RecyclerView.ViewHolder {

    public final ItemNpsBinding binding;
    public final Context context;

    public NpsDashboardViewHolder(Context context, ItemNpsBinding npsBinding) {
        super(npsBinding.getRoot());
        this.context = context;
        this.binding = npsBinding;
    }

    /**
     * Single shared factory through which callers create holders and read the layout id.
     */
    public static final Factory Companion = new Factory();

    /**
     * Assigned once in the static initializer at the end of the class, so it is set before any
     * holder is created.
     */
    public static final int layoutId;

    public static final class Factory {
        public final NpsDashboardViewHolder create(
            Context context,
            LayoutInflater inflater,
            ViewGroup viewGroup
        ) {
            // attachToParent is false because RecyclerView adds the row view itself; the parent is
            // passed only so the root gets layout parameters that fit that parent.
            ItemNpsBinding npsBinding = DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                viewGroup,
                false
            );
            return new NpsDashboardViewHolder(context, npsBinding);
        }

        /**
         * Delegates to the static getter, so both paths return the same resource id.
         */
        public final int getLayoutId() {
            return NpsDashboardViewHolder.getLayoutId();
        }
    }

    // reports the shown state, then renders the NPS dashboard composable
    public final void bind(
        NPSDashboardUIState data,
        NpsDashboardCallback clickListener,
        String firstText,
        String secondText
    ) {
        // Runs on every bind, including a rebind of a recycled holder, before any composition
        // happens.
        clickListener.onDashboardStateChanged(data);

        // setContent replaces whatever an earlier bind installed, so a recycled row shows only the
        // latest state and texts.
        binding.composeView.setContent(
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                -1990538643,
                true,
                new NpsComposeLambda(data, clickListener, firstText, secondText)
            )
        );
    }

    /**
     * Outermost composable body that wraps the dashboard in the app theme; it captures the bind
     * arguments, so every recomposition uses the values from the bind that created it.
     */
    public static final class NpsComposeLambda extends Lambda implements Function2 {

        public final NpsDashboardCallback callback;
        public final NPSDashboardUIState state;
        public final String firstText;
        public final String secondText;

        /**
         * Untyped entry point that unboxes the change flags and forwards to the typed overload,
         * returning Unit as the function contract requires.
         */
        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer $composer, int $changed0) {
            // skip when nothing changed and the composer allows skipping
            if (($changed0 & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1990538643,
                        $changed0,
                        -1,
                        "com.dornerio.tbapp.feedback.nps.presentation.viewholders.DashboardNPSComponentV" +
                        "iewHolder.bind.<anonymous>.<anonymous>.<anonymous> (DashboardNPSComponentViewHolder.kt:47)"
                    );
                }

                // The themed content is built as a second lambda that carries the same four
                // captured values down one level.
                BaseThemeKt.TbAppTheme(
                    (Function2) ComposableLambdaKt.composableLambda(
                        $composer,
                        1665502858,
                        true,
                        new NpsContentLambda(state, callback, firstText, secondText)
                    ),
                    $composer,
                    6
                );
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public NpsComposeLambda(NPSDashboardUIState state, NpsDashboardCallback callback, String firstText, String secondText) {
            super(2);
            this.state = state;
            this.callback = callback;
            this.firstText = firstText;
            this.secondText = secondText;
        }

        /**
         * Middle layer that draws the dashboard component for the captured state and hands it a
         * rating handler, with null for the second argument.
         */
        public static final class NpsContentLambda extends Lambda implements Function2 {

            public final NpsDashboardCallback callback;
            public final NPSDashboardUIState state;
            public final String firstText;
            public final String secondText;

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed0) {
                // skip when nothing changed and the composer allows skipping
                if (($changed0 & 11) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1665502858,
                            $changed0,
                            -1,
                            "com.dornerio.tbapp.feedback.nps.presentation.viewholders.DashboardNPSComponentV" +
                            "iewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardNPSComponentViewHolder.kt:48)"
                        );
                    }

                    // A new NpsStartLambda is created each time this body runs, holding the same
                    // captured values.
                    NpsDashboardComponentKt.DashboardComponent(
                        state,
                        null,
                        new NpsStartLambda(callback, state, firstText, secondText),
                        $composer,
                        8,
                        2
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public NpsContentLambda(NPSDashboardUIState state, NpsDashboardCallback callback, String firstText, String secondText) {
                super(2);
                this.state = state;
                this.callback = callback;
                this.firstText = firstText;
                this.secondText = secondText;
            }

            /**
             * Rating handler given to the dashboard; each call builds start parameters and sends
             * them to the callback.
             */
            public static final class NpsStartLambda extends Lambda implements Function1 {

                public final NpsDashboardCallback callback;
                public final NPSDashboardUIState state;
                public final String firstText;
                public final String secondText;

                @Override
                public Object invoke(Object rating) {
                    // The rating arrives boxed as a Number and is narrowed to int before the
                    // params are built.
                    invoke(((Number) rating).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int rating) {
                    Integer journey = state.getJourney();
                    // Null texts become empty strings and a missing journey becomes -1; for
                    // example rating 9 with a null journey and a null firstText yields params (9,
                    // state type, "", secondText or "", -1).
                    NPSStartParams params = new NPSStartParams(
                        rating,
                        state.getType(),
                        firstText == null ? "" : firstText,
                        secondText == null ? "" : secondText,
                        journey != null ? journey.intValue() : -1
                    );
                    // Called once per rating selection; nothing here filters repeated selections.
                    callback.onStartRequested(params);
                }

                public NpsStartLambda(NpsDashboardCallback callback, NPSDashboardUIState state, String firstText, String secondText) {
                    super(1);
                    this.callback = callback;
                    this.state = state;
                    this.firstText = firstText;
                    this.secondText = secondText;
                }
            }
        }
    }

    /**
     * Returns the layout resource id assigned in the static initializer.
     */
    public static final int getLayoutId() {
        return layoutId;
    }

    // the mask bits select which optional texts fall back to null
    public static void bind$default(
        NpsDashboardViewHolder holder,
        NPSDashboardUIState data,
        NpsDashboardCallback clickListener,
        String firstText,
        String secondText,
        int mask,
        Object marker
    ) {
        // Bit 4 marks firstText as omitted and bit 8 marks secondText; mask 12 nulls both, while
        // mask 0 passes both through unchanged.
        if ((mask & 4) != 0) {
            firstText = null;
        }

        if ((mask & 8) != 0) {
            secondText = null;
        }

        // Forwards to bind, so omitted texts reach NpsStartLambda as null and become empty strings
        // there.
        holder.bind(data, clickListener, firstText, secondText);
    }

    static {
        layoutId = R.layout.dashboard_nps_item;
    }
}
