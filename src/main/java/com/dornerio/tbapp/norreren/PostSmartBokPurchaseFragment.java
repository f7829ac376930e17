/*
 * Fragment that shows a payment-success screen built with Jetpack Compose. Companion.newInstance
 * stores the book id in the arguments, and onCreateView copies it back into bookId before
 * delegating to the base class. SetupUI composes a Scaffold whose content draws a gradient
 * background, then a header row with a back arrow and title, then the purchase screen below them.
 * The back arrow runs NavigateBackAction and the purchase screen receives CloseActivityAction;
 * both hold this fragment. SetupUI registers itself for recomposition through its restart group.
 */
package com.dornerio.tbapp.norreren;

import composeui.LayoutValues;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.norreren.purchase.PostSmartBookPurchaseScreenKt;
import app.ui.darkmode.DarkModeKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.ui_kit.base.BaseComposeFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostSmartBokPurchaseFragment extends BaseComposeFragment {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set from the arguments in onCreateView; stays null when the fragment has no arguments.
     */
    public String bookId;

    public static final String fragmentTag = "PostSmartBokPurchaseFragment";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a fragment carrying bookId in its arguments; a null bookId throws from the
         * parameter check before any fragment is made.
         */
        public final PostSmartBokPurchaseFragment newInstance(String bookId) {
            Intrinsics.checkNotNullParameter(bookId, "bookId");
            PostSmartBokPurchaseFragment postSmartBokPurchaseFragment = new PostSmartBokPurchaseFragment();

            // Attach the bookId as an argument
            Bundle bundle = new Bundle();
            // The key must match the one onCreateView reads, which is why both take it from
            // BookDetailsPageActivity.Companion.
            bundle.putString(BookDetailsPageActivity.Companion.getBookIdKey(), bookId);
            postSmartBokPurchaseFragment.setArguments(bundle);

            return postSmartBokPurchaseFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A fragment built without arguments keeps bookId null; one with arguments but no id under
        // the key fails fast with IllegalArgumentException.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String argumentBookId = arguments.getString(BookDetailsPageActivity.Companion.getBookIdKey());
            if (argumentBookId == null) {
                throw new IllegalArgumentException("BookId Missing");
            }
            this.bookId = argumentBookId;
        }
        // The view itself comes from BaseComposeFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Override
    public void SetupUI(Composer composer, final int i) {
        // The restart group opened here is closed by endRestartGroup at the end. Every group and
        // node started inside the content lambda must likewise be ended, in reverse order.
        Composer startRestartGroup = composer.startRestartGroup(-900928677);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-900928677, i, -1, "com.dornerio.tbapp.norreren.PostSmartBokPurchaseFragment.SetupUI (PostSmartBokPurchaseFragment.kt:69)");
        }

        // rememberScaffoldState keeps the same state object across recompositions;
        // SnackbarContentLambda captures it.
        ScaffoldState rememberScaffoldState = ScaffoldKt.rememberScaffoldState(null, null, startRestartGroup, 0, 3);

        // Scaffold body: gradient background with a back-arrow header row and the purchase screen below it
        final class ContentLambda extends Lambda implements Function3 {
            /**
             * Untyped Function3 entry; unboxes the padding, composer and flags and delegates to
             * the typed invoke.
             */
            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                invoke((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Receives the Scaffold's inner padding as it; the padding is only null-checked, and
             * the column below does not apply it.
             */
            public final void invoke(PaddingValues it, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Skips the whole body when the flag test passes and the composer reports
                // skipping.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1495426713, changed, -1,
                                "com.dornerio.tbapp.norreren.PostSmartBokPurchaseFragment.SetupUI.<anonymous> (PostSmartBokPurchaseFragment.kt:82)");
                    }
                    Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                    // Screen width converted from dp to pixels with the current density. For
                    // example, 360dp at density 2.0 gives 720px, so the dark-mode gradient is
                    // centered at x = 360px.
                    float screenWidthPx = composer.consume(CompositionLocalsKt.getLocalDensity()).toPx(Dp.constructorImpl(configuration.screenWidthDp));
                    // This group wraps the isDarkMode read and the brush choice, and it is closed
                    // right after the brush is built.
                    composer.startReplaceableGroup(-2142803895);
                    // Dark mode uses a radial gradient from the gradient start color at alpha 0.3
                    // to transparent, centered horizontally, 20px above the top edge, with a
                    // radius of 550px. Light mode uses a vertical gradient from the theme's screen
                    // background color to transparent.
                    Brush brush = DarkModeKt.isDarkMode(composer, 0)
                            ? Brush.Companion.radialGradient$default(Brush.Companion,
                            CollectionsKt.listOf(new Color[]{Color.box(Color.copy$default(ColorPalette.getGradientStartColor(), 0.3F, 0.0F, 0.0F, 0.0F, 14,
                            null)), Color.box(Color.Companion.getTransparent())}), OffsetKt.Offset(screenWidthPx / 2.0F, -20.0F), 550.0F, 0, 8, null)
                            : Brush.Companion.verticalGradient$default(Brush.Companion,
                            CollectionsKt.listOf(new Color[]{Color.box(ColorPalette.getScreenBackground(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable))),
                            Color.box(Color.Companion.getTransparent())}), 0.0F, 0.0F, 0, 14, null);
                    composer.endReplaceableGroup();
                    Modifier.Companion companion = Modifier.Companion;
                    // The gradient is drawn behind the column that holds the header row and the
                    // purchase screen.
                    Modifier modifier = BackgroundKt.background$default(companion, brush, null, 0.0F, 6, null);
                    // Captured so that the two action objects built below hold this fragment.
                    PostSmartBokPurchaseFragment fragment = PostSmartBokPurchaseFragment.this;
                    // Start of the Column layout built in place, with a top-arranged,
                    // start-aligned measure policy.
                    composer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and the current locals are captured before the node is created
                    // or reused, then written into it below.
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(columnFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = Updater.constructorImpl(composer);
                    Updater.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written to the node only when inserting or when it differs
                    // from the remembered value, which avoids a redundant update on every
                    // recomposition.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    // Materializes the modifier, including the gradient background, onto the
                    // column node.
                    columnContent.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    composer.startReplaceableGroup(693286680);
                    // Row layout for the header, built in place: start-arranged, top-aligned, with
                    // a plain Modifier.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // Same create-or-reuse step as the column, this time for the row node.
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = Updater.constructorImpl(composer);
                    Updater.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    rowContent.invoke(SkippableUpdater.box(SkippableUpdater.constructorImpl(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    ImageVector backIcon = VectorResources_androidKt.vectorResource(ImageVector.Companion,
                            com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_back_white, composer, 8);
                    // The touch target is 42dp square. Padding of 12dp inside the clickable area
                    // leaves 42 - 2 × 12 = 18dp for the icon, while a tap anywhere in the 42dp box
                    // runs NavigateBackAction.
                    Modifier backModifier = PaddingKt.padding(ClickableKt.clickable$default(SizeKt.size(companion,
                            Dp.constructorImpl(42)), false, null, null, new NavigateBackAction(fragment), 7, null),
                            Dp.constructorImpl(12));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // The icon is tinted with the theme's onPrimary color, the same color used for
                    // the title.
                    IconKt.Icon(backIcon, "Navigate Back icon", backModifier, materialTheme.getColors(composer, themeStable).getOnPrimary(), composer, 48, 0);
                    long titleColor = materialTheme.getColors(composer, themeStable).getOnPrimary();
                    TextStyle titleStyle = TypographyKt.getHeadingSmall();
                    int centerAlign = TextAlign.Companion.getCenter();
                    // The title is weighted within the row beside the icon and padded 16dp at the
                    // top and 52dp at the end. It uses centered text alignment and the small
                    // heading style.
                    TextKt.Text("PAYMENT SUCCESSFUL",
                            PaddingKt.padding$default(RowScope.DefaultImpls.weight$default(rowScope, companion, 0.9F, false, 2, null), 0.0F, Dp.constructorImpl(16), Dp.constructorImpl(52), 0.0F, 9, null), titleColor,
                            0L, null, null, null, 0L, null, TextAlign.box(centerAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0,
                            65016);
                    // These four calls end the row's content group, its node and the two groups
                    // opened before it, in reverse order.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The purchase screen is emitted inside the column after the header row, so it
                    // appears below it; its callback finishes the host activity through
                    // CloseActivityAction.
                    PostSmartBookPurchaseScreenKt.PostSmartBookPurchaseScreen(new CloseActivityAction(fragment), composer, 0);
                    // Closes the column the same way: its content group, its node, its key-hash
                    // group and its outer group.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public ContentLambda() {
                super(3);
            }
        }
        // Only the snackbar-host and content slots are supplied. The other Scaffold parameters are
        // passed as placeholders and left to their defaults by the trailing mask arguments. Each
        // slot lambda is wrapped by composableLambda under its own fixed key.
        ScaffoldKt.Scaffold(null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1181191124, true, new SnackbarContentLambda(rememberScaffoldState)), null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1495426713, true, new ContentLambda()), startRestartGroup, 24576, 12582912, 131055);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns a scope only when this group may need to recompose on its own; that scope is
        // given a lambda that calls SetupUI again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposeComposer, int changed) {
                    // The original flags i are passed through updateChangedFlags, not the changed
                    // argument of this lambda.
                    PostSmartBokPurchaseFragment.this.SetupUI(recomposeComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }
}
