package genericmodule;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.models.galveVan.components.GenericModuleListData;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;

import f0.c_2;

import g3.h_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;

import y2.t_2;

import z0.n2_2;
import z0.o1_2;

/**
 * Renders the quick-links card: a rounded surface holding a header row, a divider, then one
 * clickable row per entry in the generic module list, with a divider between rows but not after
 * the last.
 */
public final class GenericModuleKt {

    /**
     * The changed bitmask follows the Compose calling convention, and the restart group opened
     * here must be closed by endRestartGroup on every path, including when the content lambda
     * skips.
     */
    public static final void renderGenericModule(final GenericModuleListData responseData, final Function3<? super String, ? super String, ? super String, Unit> onClickCard, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        Intrinsics.checkNotNullParameter(onClickCard, "onClickCard");
        Composer restartComposer = composer.startRestartGroup(-2081165115);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2081165115, changed, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModule (GenericModule.kt:32)");
        }
        // Fills the maximum width and pads 16 on the left and right only; the mask 10 marks top
        // and bottom as defaulted, so they stay 0.
        Modifier fillWidth = e_2.h(Modifier.Companion, 0.0f, 1, null);
        float outerPadding = 16;
        Modifier surfaceModifier = d_2.m(fillWidth, h_2.l(outerPadding), 0.0f, h_2.l(outerPadding), 0.0f, 10, null);
        // The surface colour and the onSurface colour below come from the same theme read, so the
        // card follows the active theme.
        long surface = e1_2.a.a(restartComposer, e1_2.b).n();
        float elevation = h_2.l(0);
        // The group key 423750696 is shared with the composableLambda wrapping this content, so
        // the key and the body must stay paired.
        Function2<Composer, Integer, Unit> content = new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer contentChanged) {
                invoke(composer2, contentChanged.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int contentChanged) {
                // With bits 11 masked, a value of 2 means the lambda's inputs did not change;
                // while the composer is skipping, the whole body is skipped and the last output is
                // kept.
                if (((contentChanged & 11) == 2) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(423750696, contentChanged, -1, "com.dornerio.tbapp.base.ui.genericModule.GenericModule.<anonymous> (GenericModule.kt:43)");
                }
                Modifier.Companion companion = Modifier.Companion;
                float spacing = 16;
                // Adds 16 of top padding only; the mask 13 leaves start, end and bottom at their
                // defaults.
                Modifier columnModifier = d_2.m(companion, 0.0f, h_2.l(spacing), 0.0f, 0.0f, 13, null);
                final GenericModuleListData genericModuleListData = responseData;
                final Function3<? super String, ? super String, ? super String, Unit> function3 = onClickCard;
                composer2.startReplaceableGroup(-483455358);
                c_2 arrangement = c_2.a;
                c_2.m_2 verticalArrangement = arrangement.h();
                l1.b_2.a_2 alignment = l1.b_2.a;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                // Every layout node in this file repeats the same sequence: start the group,
                // create the node on first composition or reuse it afterwards, push the measure
                // policy, the locals and the key hash, and then emit the children. The start and
                // end calls have to match one for one.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = n2_2.a(composer2);
                n2_2.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                n2_2.c(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on insertion or when it
                // differs from the remembered value, which avoids an apply on every recomposition.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // Header row: quick links icon followed by its title
                Modifier headerModifier = d_2.m(e_2.B(companion, null, false, 3, null), h_2.l(spacing), 0.0f, 0.0f, 0.0f, 14, null);
                l1.b_2.c_2 headerVerticalAlignment = alignment.i();
                composer2.startReplaceableGroup(693286680);
                // The value 48 tells the row policy that the vertical alignment argument is
                // static.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.g(), headerVerticalAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
                Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(headerFactory);
                } else {
                    composer2.useNode();
                }
                Composer headerUpdater = n2_2.a(composer2);
                n2_2.c(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
                n2_2.c(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                    headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                }
                headerContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The light or dark drawable is chosen on each composition, so a theme switch
                // swaps the icon on the next recomposition.
                ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer2, 0) ? com.dornerio.tbapp.resource_module.R.drawable.quick_links_png_dark : com.dornerio.tbapp.resource_module.R.drawable.quick_links_png_light, composer2, 0), "quick link icon", null, null, null, 0.0f, null, composer2, 56, 124);
                String quickLinks = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.quick_links, composer2, 0);
                TextStyle headerStyle = TypographyKt.getBodyMedium();
                e1_2 materialTheme = e1_2.a;
                int themeStable = e1_2.b;
                long onSurface = materialTheme.a(composer2, themeStable).i();
                // An 8 start gap keeps the title from touching the icon.
                d3_2.b(quickLinks, d_2.m(companion, h_2.l(8), 0.0f, 0.0f, 0.0f, 14, null), onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer2, 48, 0, 65528);
                // These closing calls run from the innermost group outwards: the row content, the
                // row node, the layout group, then the row group.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                float dividerWidth = 1;
                float dividerThickness = h_2.l(dividerWidth);
                // This full-width divider separates the header from the list; only the top padding
                // of 16 is set.
                i0_2.a(d_2.m(companion, 0.0f, h_2.l(spacing), 0.0f, 0.0f, 13, null), ColorPalette.dividerColor(materialTheme.a(composer2, themeStable)), dividerThickness, 0.0f, composer2, 390, 8);
                // One clickable row per card, separated by dividers
                composer2.startReplaceableGroup(1533295386);
                // The list is read again on every iteration for the size check below, so it must
                // not change while this composition runs.
                Iterator<SimpleCardWithIcon> it = genericModuleListData.getGenericModuleList().iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // The index counts up from 0 and can only go negative after an int overflow,
                    // which this call turns into an exception.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final SimpleCardWithIcon simpleCardWithIcon = (SimpleCardWithIcon) next;
                    Modifier.Companion itemCompanion = Modifier.Companion;
                    final Function3<? super String, ? super String, ? super String, Unit> function32 = function3;
                    // Order matters: the click area is applied before the 16 inner padding, so the
                    // padding is included in the tappable region; the row then fills the width and
                    // wraps its height. The callback receives title, link and type in that order.
                    Modifier cardModifier = e_2.z(e_2.h(d_2.i(androidx.compose.foundation.e_2.e(itemCompanion, false, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            function32.invoke(simpleCardWithIcon.getTitle(), simpleCardWithIcon.getLink(), simpleCardWithIcon.getType());
                            return Unit.INSTANCE;
                        }
                    }, 7, null), h_2.l(spacing)), 0.0f, 1, null), null, false, 3, null);
                    c_2 itemArrangement = c_2.a;
                    c_2.f_2 horizontalArrangement = itemArrangement.e();
                    l1.b_2.a_2 itemAlignment = l1.b_2.a;
                    l1.b_2.c_2 itemVerticalAlignment = itemAlignment.i();
                    composer2.startReplaceableGroup(693286680);
                    // 54 marks both the arrangement and the alignment arguments as static.
                    MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, itemVerticalAlignment, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion itemNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> cardFactory = itemNodeCompanion.getConstructor();
                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(cardFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer cardUpdater = n2_2.a(composer2);
                    n2_2.c(cardUpdater, cardPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    n2_2.c(cardUpdater, cardLocals, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> cardSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), Integer.valueOf(cardKeyHash))) {
                        cardUpdater.updateRememberedValue(Integer.valueOf(cardKeyHash));
                        cardUpdater.apply(Integer.valueOf(cardKeyHash), cardSetKeyHash);
                    }
                    cardContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance cardRowScope = RowScopeInstance.INSTANCE;
                    // The text column takes 90% of the row width, which leaves the rest for the
                    // arrow icon placed after it by the spaced arrangement.
                    Modifier textColumnModifier = e_2.g(itemCompanion, 0.9f);
                    composer2.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(itemArrangement.h(), itemAlignment.k(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap textColumnLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> textColumnFactory = itemNodeCompanion.getConstructor();
                    Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> textColumnContent = LayoutKt.modifierMaterializerOf(textColumnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(textColumnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer textColumnUpdater = n2_2.a(composer2);
                    n2_2.c(textColumnUpdater, textColumnPolicy, itemNodeCompanion.getSetMeasurePolicy());
                    n2_2.c(textColumnUpdater, textColumnLocals, itemNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> textColumnSetKeyHash = itemNodeCompanion.getSetCompositeKeyHash();
                    if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        textColumnUpdater.updateRememberedValue(Integer.valueOf(textColumnKeyHash));
                        textColumnUpdater.apply(Integer.valueOf(textColumnKeyHash), textColumnSetKeyHash);
                    }
                    textColumnContent.invoke(o1_2.a(o1_2.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance textColumnScope = ColumnScopeInstance.INSTANCE;
                    String title = simpleCardWithIcon.getTitle();
                    // A null title or subtitle is shown as empty text instead of failing; both
                    // texts are limited to one line with the overflow mode from t_2.
                    String titleText = title == null ? "" : title;
                    t_2.a_2 overflowCompanion = t_2.a;
                    int titleOverflow = overflowCompanion.b();
                    TextStyle titleStyle = TypographyKt.getBodyMedium();
                    e1_2 materialTheme2 = e1_2.a;
                    int themeStable2 = e1_2.b;
                    d3_2.b(titleText, null, materialTheme2.a(composer2, themeStable2).i(), 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, titleStyle, composer2, 0, 3120, 55290);
                    String subTitle = simpleCardWithIcon.getSubTitle();
                    if (subTitle == null) {
                        subTitle = "";
                    }
                    int subTitleOverflow = overflowCompanion.b();
                    TextStyle subTitleStyle = TypographyKt.getSubtitleStyle();
                    long subTitleColor = ColorPalette.swatch196(materialTheme2.a(composer2, themeStable2));
                    // 4 of top padding separates the subtitle from the title.
                    d3_2.b(subTitle, d_2.m(itemCompanion, 0.0f, h_2.l(4), 0.0f, 0.0f, 13, null), subTitleColor, 0L, null, null, null, 0L, null, null, 0L, subTitleOverflow, false, 1, 0, null, subTitleStyle, composer2, 48, 3120, 55288);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_blue_rounded, composer2, 0), "side arrow", null, null, null, 0.0f, null, composer2, 56, 124);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The divider is drawn only between rows. For 3 cards, dividers follow index 0
                    // and index 1 but not index 2, and a single card gets none. Unlike the header
                    // divider, these are inset 16 on both sides.
                    if (index < genericModuleListData.getGenericModuleList().size() - 1) {
                        float itemDividerThickness = h_2.l(dividerWidth);
                        i0_2.a(d_2.m(itemCompanion, h_2.l(spacing), 0.0f, h_2.l(spacing), 0.0f, 10, null), ColorPalette.dividerColor(materialTheme2.a(composer2, themeStable2)), itemDividerThickness, 0.0f, composer2, 390, 8);
                    }
                    index = nextIndex;
                }
                // This closes the per-card loop group 1533295386, and then the outer column's
                // groups in reverse order of opening.
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        };
        // The surface has rounded corners of radius 14 and zero elevation. The content lambda is
        // tracked so that it can recompose on its own.
        r0.r_2.a(surfaceModifier, n0.h_2.f(h_2.l(14)), surface, 0L, null, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 423750696, true, content), restartComposer, 1769478, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The scope is null when nothing in this group read any state; otherwise it is registered
        // so the group restarts with the same arguments, with bit 1 forcing a recomposition.
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                public final void invoke(Composer composer2, int innerChanged) {
                    GenericModuleKt.renderGenericModule(responseData, onClickCard, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
