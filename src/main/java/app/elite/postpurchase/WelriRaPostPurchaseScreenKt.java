/*
 * Builds the post-purchase screen: a scaffold whose top bar is a collapsing toolbar and whose body
 * is a LazyColumn of goal, test-series and offerings items. Three remembered states hold the
 * toolbar colour, its content colour and its height, and a nested-scroll connection recomputes
 * them from the list's scroll position, fading the toolbar colour in over the first 202 pixels of
 * the first item. The top-bar lambda reads those states, so a scroll that changes them recomposes
 * the toolbar. The body is drawn only when the data is neither loading nor in error, and the
 * function registers itself to restart with the same arguments.
 */
package app.elite.postpurchase;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeries;
import com.dornerio.tbapp.models.welriRa.WelriRaPostPurchasePageData;
import com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.ComposableSingletons$WelriRaPostPurchaseScreenUIKt;

import com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent.WelriRaLandingClickEvent;

import app.ui.theme.ColorPalette;

import obredex.coursepage.CollapsingToolbarKt;

import kotlin.coroutines.Continuation;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.PostPurchaseValues;
import composeui.ScrollConnection;

public final class WelriRaPostPurchaseScreenKt {

    public static final void WelriRaPostPurchaseScreenUI(WelriRaPostPurchasePageData dataState, boolean hideTopBar, Function0<Unit> onBackPress, Function0<Unit> onRetryClick, Function1<? super WelriRaLandingClickEvent, Unit> onUiEvent, Function1<? super TestSeries, Unit> onTestSeriesClick, Function0<Unit> onViewAllMockTestsClicked, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end, which yields the
        // scope used to rerun this function when it is invalidated.
        Composer restartComposer = composer.startRestartGroup(-2109997405);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2109997405, changed, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI (WelriRaPostPurchaseScreenUI.kt:60)");
        }
        Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Dark theme is taken as the inverse of the Material colours' light flag.
        boolean isDarkTheme = !MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable).isLight();
        // List and scaffold state are remembered, so the scroll position survives recomposition.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
        ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, restartComposer, 0, 3);
        restartComposer.startReplaceableGroup(-492369756);
        Object colorSlot = restartComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (colorSlot == companion.getEmpty()) {
            // The toolbar colour starts as Color(0), which is fully transparent, and is created
            // only once for this slot.
            colorSlot = SnapshotStateKt.mutableStateOf(ColorValues.box(ColorKt.Color(0)), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(colorSlot);
        }
        restartComposer.endReplaceableGroup();
        final MutableState toolbarColor = (MutableState) colorSlot;
        restartComposer.startReplaceableGroup(-492369756);
        Object accentSlot = restartComposer.rememberedValue();
        if (accentSlot == companion.getEmpty()) {
            // The content colour follows the theme only at first composition; after that it
            // changes only through the scroll logic.
            accentSlot = SnapshotStateKt.mutableStateOf(ColorValues.box(isDarkTheme ? ColorPalette.getToolbarContentColor() : ColorPalette.getTopContentColorLight()), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(accentSlot);
        }
        restartComposer.endReplaceableGroup();
        final MutableState accentColor = (MutableState) accentSlot;
        restartComposer.startReplaceableGroup(-492369756);
        Object heightSlot = restartComposer.rememberedValue();
        if (heightSlot == companion.getEmpty()) {
            // Toolbar height starts at 56 dp, the same value the scroll logic sets later.
            heightSlot = SnapshotStateKt.mutableStateOf(LayoutValues.boxDp(56), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(heightSlot);
        }
        restartComposer.endReplaceableGroup();
        final MutableState toolbarHeight = (MutableState) heightSlot;
        restartComposer.startReplaceableGroup(-568225417);
        boolean anyChanged = false;
        // The updater is rebuilt when any of these five keys changes. changed() must run for every
        // key on every pass to keep the composer's slots aligned, which is why |= is used rather
        // than a short-circuiting ||.
        for (Object key : new Object[]{listState, toolbarColor, accentColor, Boolean.valueOf(isDarkTheme), toolbarHeight}) {
            anyChanged |= restartComposer.changed(key);
        }
        Object updaterSlot = restartComposer.rememberedValue();
        if (anyChanged || updaterSlot == Composer.Companion.getEmpty()) {
            // Recomputes the toolbar states from the first visible item's scroll offset. Offset
            // 101 gives alpha 101/202 = 0.5 on the toolbar colour, offset 202 gives 1.0, and
            // beyond 202 the opaque colour, the toolbar-content colour and height 56 are set.
            final class ErrorRecomposeLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    updateColors();
                    return Unit.INSTANCE;
                }

                // Fades the toolbar in over the first 202 pixels of scroll
                public final void updateColors() {
                    if (listState.getFirstVisibleItemScrollOffset() <= 202) {
                        float scrollFraction = ((float) listState.getFirstVisibleItemScrollOffset()) / 202;
                        setColorState(toolbarColor, ColorValues.copyAlpha(ColorPalette.getToolbarColor(), scrollFraction));
                        setAccentColorState(accentColor, isDarkTheme ? ColorPalette.getToolbarContentColor() : ColorPalette.getTopContentColorLight());
                        return;
                    }
                    // Past the threshold the content colour is the toolbar-content colour whatever
                    // the theme, and the height is reset to 56.
                    setColorState(toolbarColor, ColorPalette.getToolbarColor());
                    setAccentColorState(accentColor, ColorPalette.getToolbarContentColor());
                    setDpState(toolbarHeight, 56);
                }

                public ErrorRecomposeLambda() {
                    super(0);
                }
            }
            updaterSlot = new ErrorRecomposeLambda();
            restartComposer.updateRememberedValue(updaterSlot);
        }
        restartComposer.endReplaceableGroup();
        Function0 colorUpdater = (Function0) updaterSlot;
        restartComposer.startReplaceableGroup(-492369756);
        boolean themeChanged = restartComposer.changed(isDarkTheme);
        Object connectionSlot = restartComposer.rememberedValue();
        if (themeChanged || connectionSlot == Composer.Companion.getEmpty()) {
            // The connection is rebuilt when the dark-theme flag changes, so it always captures
            // the current flag along with the list state and colour states.
            connectionSlot = new ScrollConnection() {

                @Override
                public long onPreScroll_OzD1aCk(long available, int source) {
                    // The toolbar becomes fully opaque once the first item is scrolled past 202
                    // pixels or any later item is first. Returning 0 means the connection consumes
                    // none of the scroll, so the list still scrolls normally.
                    if (listState.getFirstVisibleItemScrollOffset() > 202 || listState.getFirstVisibleItemIndex() != 0) {
                        setColorState(toolbarColor, ColorPalette.getToolbarColor());
                        setAccentColorState(accentColor, ColorPalette.getToolbarContentColor());
                        setDpState(toolbarHeight, 56);
                        return 0L;
                    }
                    // Still on the first item: offset 50 gives alpha 50/202, about 0.25, and the
                    // content colour follows the theme.
                    float scrollFraction = ((float) listState.getFirstVisibleItemScrollOffset()) / 202;
                    setColorState(toolbarColor, ColorValues.copyAlpha(ColorPalette.getToolbarColor(), scrollFraction));
                    setAccentColorState(accentColor, isDarkTheme ? ColorPalette.getToolbarContentColor() : ColorPalette.getTopContentColorLight());
                    return 0L;
                }

                @Override
                public Object onPreFling_QWom1Mo(long available, Continuation continuation) {
                    return super.onPreFling_QWom1Mo(available, continuation);
                }

                @Override
                public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
                    return super.onPostScroll_DzOQY0M(consumed, available, source);
                }

                @Override
                public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
                    return super.onPostFling_RZ2iAVY(consumed, available, continuation);
                }
            };
            restartComposer.updateRememberedValue(connectionSlot);
        }
        restartComposer.endReplaceableGroup();
        final ScrollConnection connection = (ScrollConnection) connectionSlot;
        // The same connection is attached to the scaffold here and to the LazyColumn in the body.
        Modifier modifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, null);
        // The background colour is read from the current Material colours on each composition.
        long backgroundColor = ColorValues.background(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
        // Top-bar content: when hideTopBar is false it draws the collapsing toolbar from the
        // current state values, so any write to those states recomposes this lambda. A light and a
        // dark two-stop gradient are rebuilt each time it runs, and the outer changed flags are
        // shifted and masked into the toolbar's flags together with constants.
        final class LoadCoursesEffect extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int groupChanged) {
                // Skips the top bar when the composer is skipping and its flags report no change.
                if ((groupChanged & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1440974888, groupChanged, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI.<anonymous> (WelriRaPostPurchaseScreenUI.kt:113)");
                }
                if (!hideTopBar) {
                    long color = getColorState(toolbarColor);
                    long accent = getAccentColorState(accentColor);
                    Brush lightGradient = PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.parseColor("#FFFFFF")), ColorValues.box(ColorPalette.parseColor("#E5DBFF"))}));
                    Brush darkGradient = PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.parseColor("#2F3133")), ColorValues.box(ColorPalette.parseColor("#503F85"))}));
                    // NoOpLambda fills the action slot after onBackPress, so only the back action
                    // does anything.
                    CollapsingToolbarKt.collapsingToolbar(color, accent, getDpState(toolbarHeight), lightGradient, darkGradient, false, null, onBackPress, NoOpLambda.INSTANCE, composer2, 0x1c00000 & changed << 15 | 0x61b0000);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public LoadCoursesEffect() {
                super(2);
            }
        }
        final class BuildItemRecomposeLambda extends Lambda implements Function3 {
            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                invoke((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Body content: receives the scaffold's padding and adds the list only for loaded,
             * error-free data.
             */
            public final void invoke(PaddingValues scaffoldPadding, Composer composer2, int groupChanged) {
                if ((groupChanged & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1237584927, groupChanged, -1, "com.dornerio.tbapp.tb_super.welriRa.landing.postPurchase.WelriRaPostPurchaseScreenUI.<anonymous> (WelriRaPostPurchaseScreenUI.kt:142)");
                }
                // While loading or in error the body stays empty.
                if (!dataState.isLoading() && !dataState.isError()) {
                    // The LazyColumn uses the shared list state, so the scroll logic sees its
                    // offsets; a new content lambda is built on each body composition with the
                    // current data and callbacks.
                    LazyDslKt.LazyColumn(SizeKt.fillMaxSize(NestedScrollModifierKt.nestedScroll(Modifier.Companion, connection, null), 1.0f), listState, null, false, null, null, null, false, new LazyColumnContentLambda(dataState, onViewAllMockTestsClicked, changed, onTestSeriesClick, onUiEvent), composer2, 0, 252);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            public BuildItemRecomposeLambda() {
                super(3);
            }
        }
        // Both lambdas are wrapped by composableLambda with fixed keys so Compose tracks them as
        // restartable groups; another slot takes a shared singleton composable.
        PostPurchaseValues.scaffold(modifier, scaffoldState, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1440974888, true, new LoadCoursesEffect()), ComposableSingletons$WelriRaPostPurchaseScreenUIKt.INSTANCE.getLambda1(), backgroundColor, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1237584927, true, new BuildItemRecomposeLambda()), restartComposer, 3456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null; when it returns a scope, the lambda below is registered
        // to rerun the whole function.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ResourceEntityUiRecompose extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i) {
                    // Reruns with the same arguments and with the original flags passed through
                    // updateChangedFlags.
                    WelriRaPostPurchaseScreenUI(dataState, hideTopBar, onBackPress, onRetryClick, onUiEvent, onTestSeriesClick, onViewAllMockTestsClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                public ResourceEntityUiRecompose() {
                    super(2);
                }
            }
            scope.updateScope(new ResourceEntityUiRecompose());
        }
    }

    /**
     * These helpers box packed colour or dp values into the states. With structural equality,
     * writing a value equal to the current one does not notify readers, so an unchanged scroll
     * result causes no recomposition.
     */
    public static final void setColorState(MutableState<Color> state, long color) {
        state.setValue(ColorValues.box(color));
    }

    public static final void setAccentColorState(MutableState<Color> state, long color) {
        state.setValue(ColorValues.box(color));
    }

    public static final void setDpState(MutableState<Dp> state, float value) {
        state.setValue(LayoutValues.boxDp(value));
    }

    /**
     * The getters unbox the stored Color into its packed long form for the toolbar call.
     */
    public static final long getColorState(MutableState<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    public static final long getAccentColorState(MutableState<Color> state) {
        return ColorValues.unbox(state.getValue());
    }

    /**
     * Returns the raw float of the stored Dp, for example 56 after the initial value or after a
     * scroll past the threshold.
     */
    public static final float getDpState(MutableState<Dp> state) {
        return state.getValue().getValue();
    }
}
