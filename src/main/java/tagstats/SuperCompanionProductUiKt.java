package tagstats;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.dornerio.tbapp.models.IconData;
import com.dornerio.tbapp.models.tb_super.goalpage.CompanionProduct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;
import ui.components.ImageUrlsKt;
import ui.components.TextViewsKt;
import app.ui.custom.TopRibbonKt;

import app.ui.theme.TypographyKt;
import app.ui.theme.ColorPalette;

/**
 * Renders one companion product as a card: a rounded, full-width column with the description and
 * icon side by side, then a call-to-action button, and a ribbon tag that is pinned on top of the
 * card's top-right corner by a constraint layout.
 */
public final class SuperCompanionProductUiKt {
    public static final void CompanionProductUi(
            CompanionProduct companionProduct,
            Function1<? super String, Unit> onClick,
            Composer composer,
            int i
    ) {
        Intrinsics.checkNotNullParameter(companionProduct, "companionProduct");
        Intrinsics.checkNotNullParameter(onClick, "onclick");
        // The restart group lets this function recompose on its own; every start call below must
        // be matched by its end call in the same order, or the composer's slot table becomes
        // corrupt.
        Composer startRestartGroup = composer.startRestartGroup(-1607768494);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1607768494, i, -1,
                    "com.dornerio.tbapp.tb_super.ui.common.SuperCompanionProductUI (SuperCompanionProductUI.kt:45)");
        }

        Modifier.Companion companion = Modifier.Companion;
        // The card's outer padding is 16 dp on the left, right and bottom and 12 dp on top; the
        // same 16 is reused for the button's side padding so both line up.
        float f = 16;
        final Modifier padding = PaddingKt.l(
                companion,
                Dp.l(f),
                Dp.l((float) 12),
                Dp.l(f),
                Dp.l(f)
        );

        // The Measurer, the ConstraintLayoutScope and the Boolean state are each remembered once
        // for the lifetime of this call site, so the measure policy can reuse them across
        // recompositions instead of rebuilding the constraint solver.
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue = startRestartGroup.rememberedValue();

        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new Measurer();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }

        startRestartGroup.endReplaceableGroup();
        final Measurer measurer = (Measurer) rememberedValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue2 = startRestartGroup.rememberedValue();

        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }

        startRestartGroup.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) rememberedValue2;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedValue3 = startRestartGroup.rememberedValue();

        if (rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue3);
        }

        startRestartGroup.endReplaceableGroup();
        // The pair returned here holds the measure policy and a callback that forces the
        // constraints to be re-solved; the callback is invoked at the end of the content only when
        // the helper hash changes.
        final Pair rememberMeasurePolicy = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(
                257,
                constraintLayoutScope,
                (MutableState) rememberedValue3,
                measurer,
                startRestartGroup,
                4544
        );
        MeasurePolicy measurePolicy = (MeasurePolicy) rememberMeasurePolicy.component1();
        final Function0 function0 = (Function0) rememberMeasurePolicy.component2();
        final Function1<SemanticsPropertyReceiver, Unit> function1 = new Function1<SemanticsPropertyReceiver, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(SemanticsPropertyReceiver semantics) {
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");

                // Exposes the measurer to design tools through semantics; it does not affect
                // layout.
                ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                return Unit.INSTANCE;
            }
        };

        LayoutKt.MultiMeasureLayout(
                SemanticsModifierKt.semantics$default(padding, false, function1, 1, null),
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new Function2<Composer, Integer, Unit>() {

                    @Override
                    public Unit invoke(Composer composer, Integer num) {
                        invoke(composer, num.intValue());

                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int i) {
                        String str;
                        // Bit math on the changed flags: a value of 2 means no parameter changed,
                        // so when the composer is also skipping, the whole body is skipped.
                        if ((i & 11) != 2 || !composer.getSkipping()) {
                            // The hash is captured before reset so that it can be compared after
                            // the content is rebuilt; a difference means the constraint helpers
                            // changed and the layout must be re-solved.
                            int helpersHashCode = constraintLayoutScope.getHelpersHashCode();

                            constraintLayoutScope.reset();
                            ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;

                            ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = constraintLayoutScope2.createRefs();
                            ConstrainedLayoutReference component1 = createRefs.component1();
                            ConstrainedLayoutReference component2 = createRefs.component2();

                            Modifier.Companion companion = Modifier.Companion;

                            // The card background is given no constraints of its own; the ribbon
                            // is positioned relative to it instead.
                            Modifier constrainAs = constraintLayoutScope2.constrainAs(
                                    BackgroundKt.c(
                                            SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null),
                                            r0.e1_2.a.a(composer, r0.e1_2.b).n(),
                                            n0.h_2.f(Dp.l((float) 8))
                                    ),
                                    component2,
                                    NoopConstraintBlock.INSTANCE
                            );

                            // This and the following group pairs expand an inline Column and Row;
                            // the node is created on the first composition and reused on later
                            // ones.
                            composer.startReplaceableGroup(-483455358);

                            Arrangement arrangement = Arrangement.INSTANCE;

                            Arrangement.Vertical verticalArrangement = arrangement.h();
                            Alignment.Companion companion2 = Alignment.Companion;

                            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.k(), composer, 0);

                            composer.startReplaceableGroup(-1323940314);

                            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();

                            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;

                            Function0<ComposeUiNode> constructor = companion3.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(constrainAs);

                            boolean z = composer.getApplier() instanceof Applier;

                            if (!z) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }

                            Composer columnNodeComposer = Updater.a(composer);
                            Updater.c(columnNodeComposer, columnMeasurePolicy, companion3.getSetMeasurePolicy());
                            Updater.c(columnNodeComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();

                            // The composite key hash is written to the node only on insertion or
                            // when it differs from the remembered value, which avoids redundant
                            // updates on recomposition.
                            if (columnNodeComposer.getInserting() || !Intrinsics.areEqual(columnNodeComposer.rememberedValue(), (Object) currentCompositeKeyHash)) {
                                columnNodeComposer.updateRememberedValue(currentCompositeKeyHash);
                                columnNodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                            }

                            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                            composer.startReplaceableGroup(2058660585);

                            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);

                            composer.startReplaceableGroup(693286680);

                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), companion2.l(), composer, 0);

                            composer.startReplaceableGroup(-1323940314);

                            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);

                            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();

                            Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(fillMaxWidth$default);

                            boolean z2 = composer.getApplier() instanceof Applier;

                            if (!z2) {
                                ComposablesKt.invalidApplier();
                            }
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor2);
                            } else {
                                composer.useNode();
                            }

                            Composer rowNodeComposer = Updater.a(composer);
                            Updater.c(rowNodeComposer, rowMeasurePolicy, companion3.getSetMeasurePolicy());
                            Updater.c(rowNodeComposer, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();

                            if (rowNodeComposer.getInserting() || !Intrinsics.areEqual(rowNodeComposer.rememberedValue(), (Object) currentCompositeKeyHash2)) {
                                rowNodeComposer.updateRememberedValue(currentCompositeKeyHash2);
                                rowNodeComposer.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
                            }

                            materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                            composer.startReplaceableGroup(2058660585);

                            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                            // The description takes 77% of the row width, leaving the rest for the
                            // 8 dp spacer and the 74 dp icon. It is limited to three lines.
                            TextViewsKt.HtmlTextTB(
                                    companionProduct.getDescription(),
                                    PaddingKt.m(
                                            SizeKt.fillMaxWidth(companion, 0.77f),
                                            Dp.l(16),
                                            Dp.l((float) 24),
                                            0.0f,
                                            Dp.l((float) 12),
                                            4,
                                            null
                                    ),
                                    TextStyle.g(
                                            TypographyKt.getBodyMedium(),
                                            r0.e1_2.a.a(composer, r0.e1_2.b).i(),
                                            TextUnitKt.g(14),
                                            FontWeight.Companion.f(),
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            TextUnitKt.g(22),
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            16646136,
                                            null
                                    ),
                                    false,
                                    y2.t_2.a.b(),
                                    3,
                                    0,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    false,
                                    0L,
                                    null,
                                    null,
                                    composer,
                                    221184,
                                    0,
                                    524232
                            );

                            SpacerKt.Spacer(
                                    SizeKt.v(companion, Dp.l((float) 8)),
                                    composer,
                                    6
                            );

                            // Light or dark icon, depending on the current theme
                            String imageUrl;
                            // If the product has no icon, or the icon lacks a variant for the
                            // current theme, imageUrl is null and the image loader receives null.
                            if (!BackgroundsKt.isDarkMode(composer, 0)) {
                                IconData icon = companionProduct.getIcon();
                                String iconLight = icon != null ? icon.getIconLight() : null;
                                imageUrl = iconLight != null ? ImageUrlsKt.resolveImageUrl(iconLight) : null;
                            } else {
                                IconData icon = companionProduct.getIcon();
                                String iconDark = icon != null ? icon.getIconDark() : null;
                                imageUrl = iconDark != null ? ImageUrlsKt.resolveImageUrl(iconDark) : null;
                            }

                            ImageKt.Image(
                                    wa.j_2.a(imageUrl, null, null, null, 0, composer, 0, 30),
                                    "Companion product image",
                                    SizeKt.q(companion, Dp.l(74)),
                                    companion2.f(),
                                    ContentScale.Companion.b(),
                                    0.0f,
                                    null,
                                    composer,
                                    28080,
                                    96
                            );

                            // Closes the Row: first its content group, then its node, then its two
                            // wrapper groups, in the reverse order they were opened.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();

                            SpacerKt.Spacer(
                                    SizeKt.i(companion, Dp.l((float) 18)),
                                    composer,
                                    6
                            );

                            // getCta() is dereferenced without a null check, so a product with no
                            // cta throws here. Only a null text falls back to the buy_now string.
                            String text = companionProduct.getCta().getText();

                            // The conditional stringResource call is wrapped in its own group so
                            // that the composer's slot layout stays stable whichever branch runs.
                            composer.startReplaceableGroup(264195754);

                            if (text == null) {
                                str = StringResources_androidKt.stringResource(com.dornerio.tbapp.tb_super.R.string.buy_now, composer, 0);
                            } else {
                                str = text;
                            }

                            composer.endReplaceableGroup();

                            ButtonsKt.TbAppFilledButtonLarge(
                                    null,
                                    str,
                                    null,
                                    null,
                                    0L,
                                    0L,
                                    PaddingKt.m(
                                            SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null),
                                            Dp.l(f),
                                            0.0f,
                                            Dp.l(f),
                                            Dp.l((float) 12),
                                            2,
                                            null
                                    ),
                                    false,
                                    new CtaClickAction(companionProduct, onClick),
                                    composer,
                                    0,
                                    189
                            );

                            // Closes the Column in the same reverse order used for the Row.
                            composer.endReplaceableGroup();
                            composer.endNode();
                            composer.endReplaceableGroup();
                            composer.endReplaceableGroup();
                            composer.startReplaceableGroup(1157296644);

                            // The constraint block is rebuilt only when the card's reference
                            // changes; otherwise the remembered instance is reused so constrainAs
                            // sees a stable lambda.
                            boolean changed = composer.changed(component2);
                            Object rememberedValue4 = composer.rememberedValue();

                            if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                                rememberedValue4 = new TagConstraintBlock(component2);
                                composer.updateRememberedValue(rememberedValue4);
                            }

                            composer.endReplaceableGroup();

                            // The ribbon keeps a 5 dp end padding, and its contents are aligned to
                            // the right.
                            TopRibbonKt.TopRibbon(
                                    PaddingKt.m(
                                            constraintLayoutScope2.constrainAs(
                                                    companion,
                                                    component1,
                                                    (Function1) rememberedValue4
                                            ),
                                            0.0f,
                                            0.0f,
                                            Dp.l(5),
                                            0.0f,
                                            11,
                                            null
                                    ),
                                    companionProduct.getTagTitle()
                                    , Brush.Companion.c(Brush.Companion, CollectionsKt.listOf(new Color[]{
                                            Color.k(ColorPalette.getRibbonGradientStart()),
                                            Color.k(ColorPalette.getRibbonGradientEnd())
                                    }), 0.0f,
                                                    0.0f, 0, 14, null),
                                    Color.k(ColorPalette.getRibbonContentColor()),
                                    null,
                                    0L,
                                    "right",
                                    composer,
                                    1572864,
                                    48
                            );

                            if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                                function0.invoke();
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                    }
                }),
                measurePolicy,
                startRestartGroup,
                48,
                0
        );

        startRestartGroup.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {

            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    invoke(composer, num.intValue());

                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // The composer calls this to recompose just this function, re-passing the same
                    // arguments with the updated changed flags.
                    SuperCompanionProductUiKt.CompanionProductUi(companionProduct, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

}
