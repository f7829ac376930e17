package scholarship.pager2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;

import ui.components.BackgroundsKt;
import ui.components.DotIndicators;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingValues;

import composeui.LayoutValues;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import composeui.KitValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import composeui.CardValues;
import composeui.MentorHubValues;
import composeui.PageValues;
import composeui.LayoutScopes;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScholarshipHorizontalPagerKt {
    /**
     * Draws the scholarship header with a gradient, a pager with one card per item, optional page
     * dots, and a "NEW" corner tag. uiData, screen and registerScholarship must be non-null.
     * changed carries the caller's per-parameter change bits.
     */
    public static final void scholarshipHorizontalPager(List<ScholarshipsUiModel> uiData, String screen, Function1<? super String, Unit> registerScholarship, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(uiData, "uiData");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(registerScholarship, "registerScholarship");
        // Opens this composable's restart group. It must be closed by the restart-scope lookup at
        // the end, or the composer's group stack goes out of balance.
        Composer composer2 = composer.startRestartGroup(-87654354);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-87654354, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipHorizontalPager (ScholarshipHorizontalPager.kt:50)");
        }
        // Supplies the page count to the pager state.
        final class PageCount extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public final Integer invoke() {
                // The count is read lazily on each call, so the pager follows the current list
                // size rather than the size seen when the state was created.
                return Integer.valueOf(uiData.size());
            }

            public PageCount() {
                super(0);
            }
        }
        // Pager starts on page 0 with no page offset.
        PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, new PageCount(), composer2, 0, 3);
        composer2.startReplaceableGroup(-270267587);
        Modifier.Companion companion = Modifier.Companion;
        // Remember pattern: read the slot, and if it holds the empty sentinel, build the value
        // once and store it. Each open here must match the close right after it.
        composer2.startReplaceableGroup(-3687241);
        Object rememberedMeasurer = composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedMeasurer == composerCompanion.getEmpty()) {
            rememberedMeasurer = new Measurer((Density) composer2.consume(CompositionLocalsKt.getLocalDensity()));
            composer2.updateRememberedValue(rememberedMeasurer);
        }
        composer2.endReplaceableGroup();
        Measurer measurer = (Measurer) rememberedMeasurer;
        composer2.startReplaceableGroup(-3687241);
        Object rememberedScope = composer2.rememberedValue();
        if (rememberedScope == composerCompanion.getEmpty()) {
            rememberedScope = new ConstraintLayoutScope();
            composer2.updateRememberedValue(rememberedScope);
        }
        composer2.endReplaceableGroup();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) rememberedScope;
        composer2.startReplaceableGroup(-3687241);
        Object rememberedState = composer2.rememberedValue();
        if (rememberedState == composerCompanion.getEmpty()) {
            // Boolean state that starts false and is handed to the constraint-layout policy below.
            // The policy uses it to request another measure pass.
            rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(rememberedState);
        }
        composer2.endReplaceableGroup();
        // The layout is measured and placed by Compose's ConstraintLayout below; a change of the
        // helpers during content asks for another measure pass through the remembered state.
        final MutableState<Boolean> remeasureRequester = (MutableState<Boolean>) rememberedState;
        final Measurer designInfo = measurer;
        final Function0<Unit> onHelpersChanged = () -> { remeasureRequester.setValue(!remeasureRequester.getValue()); return Unit.INSTANCE; };
        final class SemanticsBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semantics, designInfo);
            }

            public SemanticsBlock() {
                super(1);
            }
        }
        final class ContentBlock extends Lambda implements Function3 {
            @Override
            public Object invoke(Object scope3, Object composer3, Object changed3) {
                invoke((ConstraintLayoutScope) scope3, (Composer) composer3, ((Number) changed3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope layoutScope, Composer composer3, int changed3) {
                // Skips the whole body when no input changed and the composer allows skipping.
                if ((changed3 & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The helper hash is captured before the constraints are rebuilt and compared
                    // again at the end of the content.
                    int helpersHashCode = layoutScope.getHelpersHashCode();
                    // Resets the scope so the references are handed out afresh in the same order
                    // on every recomposition. The three refs below depend on that order.
                    layoutScope.reset();
                    ConstraintLayoutScope constraintLayoutScope = layoutScope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope.createRefs();
                    ConstrainedLayoutReference labelRef = refs.component1();
                    ConstrainedLayoutReference iconRef = refs.component2();
                    ConstrainedLayoutReference dividerRef = refs.component3();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    Brush.Companion brushCompanion = Brush.Companion;
                    Color[] gradientColors = new Color[2];
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    // First gradient stop is the swatch color at 20% alpha. The second stop is the
                    // theme color.
                    gradientColors[0] = ColorValues.box(ColorValues.copyAlpha(ColorPalette.swatch050(materialTheme.getColors(composer3, themeStable)), 0.2F));
                    gradientColors[1] = ColorValues.box(KitValues.surface(materialTheme.getColors(composer3, themeStable)));
                    // Vertical gradient background over the full width, plus 32dp of bottom
                    // padding under the header column.
                    Modifier headerModifier = LayoutValues.padding(LayoutValues.background(fillWidth, CardValues.verticalGradient(CollectionsKt.listOf(gradientColors))), 0.0F, 0.0F, 0.0F, LayoutValues.dp(32));
                    composer3.startReplaceableGroup(1157296644);
                    // The constraint lambda is rebuilt only when iconRef changes or the slot is
                    // still empty. Otherwise the stored instance is reused.
                    boolean iconRefChanged = composer3.changed(iconRef);
                    Object headerConstraints = composer3.rememberedValue();
                    if (iconRefChanged || headerConstraints == Composer.Companion.getEmpty()) {
                        IconConstraintBlock constraintBlock = new IconConstraintBlock(iconRef);
                        composer3.updateRememberedValue(constraintBlock);
                        headerConstraints = constraintBlock;
                    }
                    composer3.endReplaceableGroup();
                    // The header column is laid out as the dividerRef reference, using the lambda
                    // built above.
                    Modifier constrainedHeader = constraintLayoutScope.constrainAs(headerModifier, dividerRef, (Function1) headerConstraints);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
                    composer3.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(constrainedHeader);
                    // Emitting a layout node needs the expected applier type. Any other applier is
                    // reported before the node is emitted.
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    // When inserting, a new node is created. Otherwise the existing node is
                    // reused.
                    if (composer3.getInserting()) {
                        composer3.createNode(columnFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer columnUpdater = composer3;
                    LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written only on insert or when it differs from the
                    // stored one, which avoids a redundant node update.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                        columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                    }
                    LayoutValues.materialize(columnContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    long dividerColor = ColorPalette.swatch050(materialTheme.getColors(composer3, themeStable));
                    float dp4 = 4;
                    // 4dp divider in the swatch color at the top of the column.
                    KitValues.divider(Modifier.Companion, dividerColor, LayoutValues.dp(dp4), composer3, 0);
                    SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(24)), composer3, 6);
                    Modifier rowBase = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    float dp16 = 16;
                    // Row spans the width with 16dp horizontal padding.
                    Modifier rowModifier = LayoutValues.padding(rowBase, LayoutValues.dp(dp16), 0.0F);
                    Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
                    Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer3, 54);
                    composer3.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocals = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rowFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer rowUpdater = composer3;
                    LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    LayoutValues.materialize(rowContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    composer3.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap textColumnLocals = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> textColumnFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(textColumnFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer textColumnUpdater = composer3;
                    LayoutValues.setNode(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(textColumnUpdater, textColumnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                        textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
                    }
                    LayoutValues.materialize(textColumnContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    Alignment.Vertical titleAlignment = alignment.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleAlignment, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    int titleRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap titleRowLocals = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> titleRowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(titleRowFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer titleRowUpdater = composer3;
                    LayoutValues.setNode(titleRowUpdater, titleRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(titleRowUpdater, titleRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> titleRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
                        titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowKeyHash));
                        titleRowUpdater.apply(Integer.valueOf(titleRowKeyHash), titleRowSetKeyHash);
                    }
                    LayoutValues.materialize(titleRowContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    TextStyle titleStyle = TypographyKt.getBodyMedium();
                    TextForms.Text("Free Scholarship Exams for you ", null, ColorValues.onSurface(materialTheme.getColors(composer3, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 6, 0, 65530);
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.sparkles, composer3, 0), "sparkles", LayoutValues.size(modifierCompanion, LayoutValues.dp(dp16)), null, null, 0.0F, null, composer3, 440, 120);
                    // These closes must mirror the opens of the title row in reverse order.
                    // Changing one side without the other corrupts the slot table.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // 4dp gap between the title row and the subtitle.
                    SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(dp4)), composer3, 6);
                    TextStyle subtitleStyle = TypographyKt.getTitleLarge();
                    TextForms.Text("Get a chance to earn discounts on the ", null, ColorPalette.swatch196(materialTheme.getColors(composer3, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 6, 0, 65530);
                    Alignment.Vertical logoAlignment = alignment.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    MeasurePolicy logoRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), logoAlignment, composer3, 48);
                    composer3.startReplaceableGroup(-1323940314);
                    int logoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap logoRowLocals = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> logoRowFactory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> logoRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(logoRowFactory);
                    } else {
                        composer3.useNode();
                    }
                    Composer logoRowUpdater = composer3;
                    LayoutValues.setNode(logoRowUpdater, logoRowPolicy, nodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(logoRowUpdater, logoRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> logoRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (logoRowUpdater.getInserting() || !Intrinsics.areEqual(logoRowUpdater.rememberedValue(), Integer.valueOf(logoRowKeyHash))) {
                        logoRowUpdater.updateRememberedValue(Integer.valueOf(logoRowKeyHash));
                        logoRowUpdater.apply(Integer.valueOf(logoRowKeyHash), logoRowSetKeyHash);
                    }
                    LayoutValues.materialize(logoRowContent, composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    // Chooses the dark or light logo to match the current theme.
                    Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer3, 0)
                            ? com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching_dark
                            : com.dornerio.tbapp.resource_module.R.drawable.ic_super_coaching, composer3, 0);
                    float dp12 = 12;
                    ImageKt.Image(painter, "zaltetia logo", LayoutValues.height(modifierCompanion, LayoutValues.dp(dp12)), null, null, 0.0F, null, composer3, 440, 120);
                    TextStyle coursesStyle = TypographyKt.getTitleLarge();
                    TextForms.Text(" courses", null, ColorPalette.swatch196(materialTheme.getColors(composer3, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coursesStyle, composer3, 6, 0, 65530);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.scholarship_test_hat, composer3, 0), "scholarship Test Hat", null, null, null, 0.0F, null, composer3, 56, 124);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    float dp8 = 8;
                    float pageSpacing = LayoutValues.dp(dp8);
                    PaddingValues contentPadding = PageValues.paddingValues(LayoutValues.dp(dp16), LayoutValues.dp(dp16), LayoutValues.dp(dp16), LayoutValues.dp(dp16));
                    // One pager page per item, with 16dp content padding and 8dp between pages.
                    // Keys come from ScholarshipKeyLambda, so pages keep their state when the list
                    // is reordered.
                    MentorHubValues.horizontalPager(pagerState, contentPadding, pageSpacing, new ScholarshipKeyLambda(uiData), (Function4) ComposableLambdaKt.composableLambda(composer3, -695859552, true, new ScholarshipPageContent(uiData, screen, registerScholarship, changed)), composer3, 0);
                    composer3.startReplaceableGroup(-771311544);
                    // Dots appear only for two or more items. An empty or single-item list shows
                    // none, but the enclosing group still opens and closes either way.
                    if (uiData.size() > 1) {
                        Modifier indicatorModifier = LayoutValues.padding(modifierCompanion, 0.0F, LayoutValues.dp(dp12), 0.0F, 0.0F);
                        int size = uiData.size();
                        // Reading the current page here recomposes the dots as the user swipes.
                        int currentPage = pagerState.getCurrentPage();
                        DotIndicators.horizontalDotsIndicator(indicatorModifier, size, ColorValues.secondaryVariant(materialTheme.getColors(composer3, themeStable)), ColorPalette.swatch200(materialTheme.getColors(composer3, themeStable)), currentPage, 0.0F, 0.0F, 0.0F, 0.0F, composer3, 6, 480);
                    }
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // 8dp square filled with the corner color and clipped to a triangle.
                    Modifier cornerModifier = LayoutValues.size(LayoutValues.background(modifierCompanion, ColorPalette.newTagCorner(materialTheme.getColors(composer3, themeStable)), new CornerTriangleShape()), LayoutValues.dp(dp8));
                    composer3.startReplaceableGroup(511388516);
                    // Non-short-circuit or, so both refs are always checked. This keeps the number
                    // of slot reads the same on every pass.
                    boolean cornerRefsChanged = composer3.changed(labelRef) | composer3.changed(dividerRef);
                    Object cornerConstraints = composer3.rememberedValue();
                    if (cornerRefsChanged || cornerConstraints == Composer.Companion.getEmpty()) {
                        cornerConstraints = new DividerConstraintBlock(labelRef, dividerRef);
                        composer3.updateRememberedValue(cornerConstraints);
                    }
                    composer3.endReplaceableGroup();
                    BoxKt.Box(constraintLayoutScope.constrainAs(cornerModifier, iconRef, (Function1) cornerConstraints), composer3, 0);
                    TextStyle labelStyle = TypographyKt.getLabelSmall();
                    long labelTextColor = ColorValues.white();
                    long labelBackground = ColorPalette.newTagBackground(materialTheme.getColors(composer3, themeStable));
                    float zero = LayoutValues.dp(0);
                    float dp2 = 2;
                    Modifier labelBackgroundModifier = LayoutValues.background(modifierCompanion, labelBackground,
                            LayoutValues.roundedCornerShape(LayoutValues.dp(dp2), zero, LayoutValues.dp(dp2), LayoutValues.dp(dp2)));
                    float verticalPadding = LayoutValues.dp(dp2);
                    // Label padding: 4dp horizontal, 2dp vertical.
                    Modifier labelModifier = LayoutValues.padding(labelBackgroundModifier, LayoutValues.dp(dp4), verticalPadding);
                    composer3.startReplaceableGroup(511388516);
                    boolean labelRefsChanged = composer3.changed(dividerRef) | composer3.changed(iconRef);
                    Object labelConstraints = composer3.rememberedValue();
                    if (labelRefsChanged || labelConstraints == Composer.Companion.getEmpty()) {
                        labelConstraints = new NewLabelConstraintBlock(dividerRef, iconRef);
                        composer3.updateRememberedValue(labelConstraints);
                    }
                    composer3.endReplaceableGroup();
                    TextForms.Text("NEW", constraintLayoutScope.constrainAs(labelModifier, labelRef, (Function1) labelConstraints), labelTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 390, 0, 65528);
                    // If building the content changed the helper hash, the callback tells the
                    // layout to measure again.
                    if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ContentBlock() {
                super(3);
            }
        }
        LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(companion, false, new SemanticsBlock()), (Function3) ComposableLambdaKt.composableLambda(composer2, -819894182, true, new ContentBlock()), composer2, 48);
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means there is nothing to register for restarts, so the method returns.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Re-invokes this composable when its scope is recomposed.
        final class RestartBlock extends Lambda implements Function2 {
            public RestartBlock() {
                super(2);
            }

            @Override
            public Object invoke(Object composer3, Object changed3) {
                invoke((Composer) composer3, ((Number) changed3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int changed3) {
                // Reruns this composable with the same arguments when its scope is invalidated.
                ScholarshipHorizontalPagerKt.scholarshipHorizontalPager(uiData, screen, registerScholarship, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        // Registered last, after the restart group has been closed.
        restartScope.updateScope(new RestartBlock());
    }
}
