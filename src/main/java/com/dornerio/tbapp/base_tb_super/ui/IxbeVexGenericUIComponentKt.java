/*
 * Draws two clickable list rows by calling the Compose Composer directly: a pitch item built from
 * GoalGenericPitchData and a course card built from IxbeVexCardDataModel. Each function opens a
 * restart group and remembers a click wrapper keyed on its callback. It then emits nested row and
 * column layout nodes, and every start call must be closed by its matching end call in reverse
 * order. Optional pieces sit in their own replaceable groups, so showing or hiding them does not
 * shift the slots of what follows. Each function finishes by registering a restart lambda that
 * calls itself again with the same arguments, and the card's tag strip is filled through
 * LabelTagItemProvider, LabelTagItemRenderer and LabelTagKeyProvider.
 */
package com.dornerio.tbapp.base_tb_super.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import com.dornerio.tbapp.models.common.LabelTagData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalGenericPitchData;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.PitchValues;

import ui.components.BackgroundsKt;
import ui.components.OverlapImagesKt;
import ui.components.TextViewsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static composable functions and declares no fields, so what a row shows comes from
 * its arguments and the current theme alone.
 */
public final class IxbeVexGenericUIComponentKt {
    /**
     * Renders one pitch row with an optional 48dp logo at the top left, a weighted column holding
     * the title, an optional subtitle and an optional description, and an optional right arrow.
     * The whole row is clickable and runs onCtaClick, and showArrow takes effect only when
     * forPrePostGenericModules is false.
     */
    public static final void GoalGenericContentPitchItem(
            GoalGenericPitchData genericPitchData, boolean showArrow, Function0<Unit> onCtaClick, Composer composer, int changed, int defaultBits
    ) {
        // Null arguments fail here, before any group is opened, so the composer is never left
        // holding an unbalanced group.
        Intrinsics.checkNotNullParameter(genericPitchData, "genericPitchData");
        Intrinsics.checkNotNullParameter(onCtaClick, "onCtaClick");
        Composer startRestartGroup = composer.startRestartGroup(-81457382);
        // Bit 2 of defaultBits means showArrow was left out, and it then becomes true. For
        // example, defaultBits 2 with showArrow false still gives true.
        if ((defaultBits & 2) != 0) {
            showArrow = true;
        }
        // Tracing runs only while a trace is being recorded, and the matching traceEventEnd near
        // the end is guarded by the same check, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-81457382, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.GoalGenericContentPitchItem (IxbeVexGenericUIComponent.kt:51)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Remembers the click wrapper until onCtaClick changes
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean clickChanged = startRestartGroup.changed(onCtaClick);
        Object clickLambda = startRestartGroup.rememberedValue();
        // Composer.Companion.getEmpty() is the empty slot marker. A new wrapper is stored on the first
        // composition, or when onCtaClick differs from the remembered one. Otherwise the cached
        // wrapper is reused, so the clickable modifier stays stable.
        if (clickChanged || clickLambda == Composer.Companion.getEmpty()) {
            // Zero-argument wrapper that forwards each call to the onCtaClick captured when it was
            // built. Because a new wrapper replaces it whenever the callback changes, a stored
            // wrapper never outlives its callback.
            final class OnCtaClickLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    callOnCtaClick();
                    return Unit.INSTANCE;
                }

                public final void callOnCtaClick() {
                    onCtaClick.invoke();
                }

                public OnCtaClickLambda() {
                    super(0);
                }
            }
            clickLambda = new OnCtaClickLambda();
            startRestartGroup.updateRememberedValue(clickLambda);
        }
        startRestartGroup.endReplaceableGroup();
        // The modifier chain is built in order: clickable, then full width, then the
        // KitValues.surface background, then the 16dp padding. Changing that order changes which
        // area takes taps and colour.
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(LayoutValues.clickable(modifierCompanion, (Function0) clickLambda), 1.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier padding = LayoutValues.padding(
                LayoutValues.background(fillWidthModifier, KitValues.surface(materialTheme.getColors(startRestartGroup, themeStable))), LayoutValues.dp(16)
        );
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical spacedBy = LayoutValues.spacedBy(LayoutValues.dp(12));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
        startRestartGroup.startReplaceableGroup(693286680);
        // Children of the row are 12dp apart and vertically centred, and the logo overrides the
        // centring with its own top alignment.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash and composition locals are read before the node exists so they
        // can be written into it below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(padding);
        // Checks that the composer has an Applier before a node is emitted, and reports the
        // problem through invalidApplier if it does not.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On the first composition, inserting is true and a fresh layout node is built from the
        // constructor. On later passes the node already in this slot is reused, so the group
        // structure must match every time.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        // The measure policy and composition locals are pushed into the node on every pass through
        // the setters that ComposeUiNode provides.
        LayoutValues.setNode(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written only for a new node or when it differs from the remembered hash.
        // For example, a remembered 42 and a current 42 skip both the update and the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // The row's modifier chain is materialised onto the node before any child is emitted into
        // it.
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // This group is always opened and closed, whether or not the logo is drawn, so the slots
        // of the text column and the arrow stay in place.
        startRestartGroup.startReplaceableGroup(-1203023124);
        // Pre/post generic modules show the logo only when at least one image is set
        logo:
        {
            // Items whose forPrePostGenericModules is false skip this check and always compose the
            // logo, even when both URLs are null or blank.
            if (genericPitchData.getForPrePostGenericModules()) {
                String lightImage = genericPitchData.getLightImage();
                // A null URL and a whitespace-only URL both count as missing. With both missing,
                // break logo jumps past the Image and only the group end at the close of the block
                // runs.
                boolean lightImageMissing = lightImage == null || kotlin.text.StringsKt.isBlank(lightImage);
                if (lightImageMissing) {
                    String darkImage = genericPitchData.getDarkImage();
                    boolean darkImageMissing = darkImage == null || kotlin.text.StringsKt.isBlank(darkImage);
                    if (darkImageMissing) {
                        break logo;
                    }
                }
            }
            String imageUrl;
            // The URL follows the theme, not which image exists. In dark mode with only the light
            // image set, imageUrl is null and that null is passed on, and the same happens the
            // other way round.
            if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
                imageUrl = genericPitchData.getDarkImage();
            } else {
                imageUrl = genericPitchData.getLightImage();
            }
            // ensureScheme runs only on a present string, and a null URL stays null.
            String ensureScheme = imageUrl != null ? OverlapImagesKt.ensureScheme(imageUrl) : null;
            int superIcon = com.dornerio.tbapp.resource_module.R.drawable.ic_super_icon_small;
            // The same small icon resource is loaded three times and fills all three painter slots
            // of asyncImagePainter.
            Painter painter = PainterResources_androidKt.painterResource(superIcon, startRestartGroup, 0);
            // The logo is 48dp square, pinned to the top of the row instead of the row's vertical
            // centre, and clipped to corners with a 10dp radius.
            ImageKt.Image(
                    PitchValues.asyncImagePainter(ensureScheme, PainterResources_androidKt.painterResource(superIcon, startRestartGroup, 0), painter,
                            PainterResources_androidKt.painterResource(superIcon, startRestartGroup, 0), startRestartGroup, 0
                    ),
                    "FeatureLogo",
                    ClipKt.clip(LayoutValues.size(rowScopeInstance.align(modifierCompanion, alignment.getTop()), LayoutValues.dp(48)), LayoutValues.roundedCornerShape(LayoutValues.dp(10))),
                    null, null, 0.0F, null, startRestartGroup, 48, 120);
        }
        // Closes the logo group on both paths: after the Image when it is drawn, and straight
        // after break logo when it is skipped.
        startRestartGroup.endReplaceableGroup();
        // The text column takes all width the logo and arrow leave (weight 1 with fill true) and
        // fills the row's height.
        Modifier weightModifier = SizeKt.fillMaxHeight(
                rowScopeInstance.weight(modifierCompanion, 1.0F, true), 1.0F
        );
        startRestartGroup.startReplaceableGroup(-483455358);
        // The column stacks its children from the top and aligns them to the start edge, then
        // emits its node with the same sequence the row used.
        MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor3 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(weightModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        LayoutValues.setNode(updater2, columnMeasurePolicy2, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The title is always drawn with HtmlTextTB in bodyMedium, coloured with
        // ColorValues.onSurface.
        TextViewsKt.HtmlTextTB(
                genericPitchData.getTitle(), null,
                PitchValues.withColor(TypographyKt.getBodyMedium(), ColorValues.onSurface(materialTheme.getColors(startRestartGroup, themeStable))),
                false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, startRestartGroup, 0, 0, 524282);
        String subTitle = genericPitchData.getSubTitle();
        // The subtitle group is opened even when subTitle is null, so the description group after
        // it keeps the same slot position in both cases.
        startRestartGroup.startReplaceableGroup(-911703889);
        // Only null is tested here, unlike the blank check on the logo, so a blank subtitle still
        // adds the 4dp spacer and its text.
        if (subTitle != null) {
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), startRestartGroup, 6);
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            MaterialValues.text(subTitle, Modifier.Companion, ColorPalette.getThemedColor054_196(materialTheme.getColors(startRestartGroup, themeStable)), titleLarge, startRestartGroup, 0);
            Unit unit = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        String description = genericPitchData.getDescription();
        startRestartGroup.startReplaceableGroup(-1203021647);
        // When present, the description follows a 4dp spacer and is drawn with HtmlTextTB in
        // titleLarge. It uses the same themed colour as the subtitle and passes 18sp as an extra
        // size argument.
        if (description != null) {
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), startRestartGroup, 6);
            TextViewsKt.HtmlTextTB(
                    description, null,
                    PitchValues.withColor(TypographyKt.getTitleLarge(), ColorPalette.getThemedColor054_196(materialTheme.getColors(startRestartGroup, themeStable))),
                    false, 0, 0, 0, null, null, 0L, 0, null, null, TextUnitKt.getSp(18), null, false, 0L, null, null, startRestartGroup, 0, 3072,
                    516090);
            Unit unit2 = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        // These four calls close, in reverse order of opening, the column's content group, its
        // node, its node group and its layout group. Adding or dropping one breaks the composer's
        // slot table.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-464894152);
        // The arrow needs showArrow to be true and forPrePostGenericModules to be false. For
        // example, showArrow true with forPrePostGenericModules true shows no arrow.
        if (showArrow && !genericPitchData.getForPrePostGenericModules()) {
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp, startRestartGroup, 0),
                    "right_arrow", null, null, null, 0.0F,
                    KitValues.tint(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable))), startRestartGroup, 56, 60
            );
        }
        startRestartGroup.endReplaceableGroup();
        // These calls close the row's content group, node, node group and layout group, mirroring
        // the opening sequence.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this pass created no restart scope. Otherwise the
        // lambda is stored so the composer can rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures showArrow after the default was applied, so a restart passes the resolved
            // value. defaultBits is passed along too, so bit 2 forces true again.
            boolean arrowShown = showArrow;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    // Re-enters with the captured data and callback and the composer handed to the
                    // restart. changed has 1 ORed in and is passed through updateChangedFlags
                    // first.
                    IxbeVexGenericUIComponentKt.GoalGenericContentPitchItem(
                            genericPitchData, arrowShown, onCtaClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits
                    );
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Renders one course card as a column. Its first row holds a 92dp image, a weighted column
     * with the tag strip and title, and a centred right arrow, and an optional subtitle sits below
     * that row. The whole card is clickable and runs onClick.
     */
    public static final void IxbeVexCardItem(
            IxbeVexCardDataModel ixbeVexCardDataModel, PaddingValues paddingValues, Function0<Unit> onClick, Composer composer, int changed, int defaultBits
    ) {
        // Null arguments fail before the restart group opens, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(ixbeVexCardDataModel, "ixbeVexData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(21351295);
        PaddingValues contentPadding;
        // Bit 2 of defaultBits means paddingValues was left out. 16dp on all four sides is then
        // used, and whatever value came in that parameter is ignored.
        if ((defaultBits & 2) != 0) {
            contentPadding = PageValues.paddingValues(LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16));
        } else {
            contentPadding = paddingValues;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21351295, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.IxbeVexCardItem (IxbeVexGenericUIComponent.kt:120)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Remembers the click wrapper until onClick changes
        startRestartGroup.startReplaceableGroup(1157296644);
        boolean clickChanged = startRestartGroup.changed(onClick);
        Object clickLambda = startRestartGroup.rememberedValue();
        if (clickChanged || clickLambda == Composer.Companion.getEmpty()) {
            // Forwards each call to the captured onClick. It is rebuilt only when onClick changes,
            // so the clickable modifier receives the same instance across passes.
            final class OnClickLambda extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    callOnClick();
                    return Unit.INSTANCE;
                }

                public final void callOnClick() {
                    onClick.invoke();
                }

                public OnClickLambda() {
                    super(0);
                }
            }
            clickLambda = new OnClickLambda();
            startRestartGroup.updateRememberedValue(clickLambda);
        }
        startRestartGroup.endReplaceableGroup();
        // The modifier chain is built as for the pitch item (clickable, full width,
        // KitValues.surface background), but the last step is the contentPadding resolved above
        // instead of a fixed 16dp.
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(LayoutValues.clickable(modifierCompanion, (Function0) clickLambda), 1.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier padding = PaddingKt.padding(
                LayoutValues.background(fillWidthModifier, KitValues.surface(materialTheme.getColors(startRestartGroup, themeStable))), contentPadding
        );
        // The outer column holds the top row and, below it, the optional subtitle.
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(padding);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        LayoutValues.setNode(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializerOf, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // 12dp is used both as the row's spacing and as the spacer height above the subtitle.
        float largeSpacing = 12;
        Arrangement.HorizontalOrVertical spacedBy = LayoutValues.spacedBy(LayoutValues.dp(largeSpacing));
        startRestartGroup.startReplaceableGroup(693286680);
        // The row aligns its children to the top, and only the right arrow overrides this to sit
        // centred.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, alignment.getTop(), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor3 = companion.getConstructor();
        // The row node gets a bare Modifier, so its width and background come only from the outer
        // column around it.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor3);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        LayoutValues.setNode(updater2, rowMeasurePolicy, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater2, localMap2, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
            updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
            updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
        }
        LayoutValues.materialize(materializerOf2, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        String imageUrl;
        // Dark mode shows getCardUrl and light mode shows getBannerMobile. The other field is not
        // tried as a fallback, so a null choice reaches asyncImagePainter as null.
        if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
            imageUrl = ixbeVexCardDataModel.getCardUrl();
        } else {
            imageUrl = ixbeVexCardDataModel.getBannerMobile();
        }
        String ensureScheme = imageUrl != null ? OverlapImagesKt.ensureScheme(imageUrl) : null;
        // The fallback_course_logo resource fills all three painter slots of asyncImagePainter.
        int fallbackCourseLogo = com.dornerio.tbapp.resource_module.R.drawable.fallback_course_logo;
        Painter painter = PainterResources_androidKt.painterResource(fallbackCourseLogo, startRestartGroup, 0);
        Painter painter1 = PainterResources_androidKt.painterResource(fallbackCourseLogo, startRestartGroup, 0);
        Painter painter2 = PainterResources_androidKt.painterResource(fallbackCourseLogo, startRestartGroup, 0);
        // Keeps the padding resolved above so the restart lambda repeats it instead of the raw
        // argument.
        PaddingValues restartPadding = contentPadding;
        // The image is 92dp square, clipped to 8dp corners and scaled with FillBounds, which
        // stretches it to the box without keeping its aspect ratio.
        ImageKt.Image(
                PitchValues.asyncImagePainter(ensureScheme, painter1, painter, painter2, startRestartGroup, 0),
                "CourseLogo",
                ClipKt.clip(LayoutValues.size(modifierCompanion, LayoutValues.dp(92)), LayoutValues.roundedCornerShape(LayoutValues.dp(8))), null, ContentScale.Companion.getFillBounds(),
                0.0F, null, startRestartGroup, 24624, 104
        );
        // The text column takes the row width left by the image and arrow and fills the row
        // height.
        Modifier weightModifier = SizeKt.fillMaxHeight(
                rowScopeInstance.weight(modifierCompanion, 1.0F, true), 1.0F
        );
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap3 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor5 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.modifierMaterializerOf(weightModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor5);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater3 = startRestartGroup;
        LayoutValues.setNode(updater3, columnMeasurePolicy3, companion.getSetMeasurePolicy());
        LayoutValues.setNode(updater3, localMap3, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash3 = companion.getSetCompositeKeyHash();
        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
            updater3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
            updater3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
        }
        LayoutValues.materialize(materializerOf3, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        // 4dp is used both as the gap between tags and as the only nonzero value in the LazyRow's
        // content padding.
        float smallSpacing = 4;
        Arrangement.HorizontalOrVertical tagSpacing = LayoutValues.spacedBy(LayoutValues.dp(smallSpacing));
        // Builds the LazyRow items: one extra item first when isLive() is true, then one item per
        // entry of getLabelList. The model is read on each call, so the item count follows the
        // current list.
        final class LabelTagRowContent extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }

            public final void invoke(LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                if (ixbeVexCardDataModel.isLive()) {
                    // This single item has a null key and a null content type, and its content is
                    // a fixed composable taken from ComposableSingletons.
                    lazyListScope.item(null, null, ComposableSingletons$IxbeVexGenericUIComponentKt.INSTANCE.getLambda1());
                }
                // The list is used without a null check, so getLabelList must return a list. An
                // empty list adds no tag items, leaving at most the isLive() item.
                List<LabelTagData> labelTagDataList = ixbeVexCardDataModel.getLabelList();
                LabelTagKeyProvider keyProvider = LabelTagKeyProvider.INSTANCE;
                // The arguments follow items(count, key, contentType, itemContent): the key is
                // null, LabelTagItemProvider supplies each index's content type through
                // LabelTagKeyProvider, and LabelTagItemRenderer draws the tag at that index.
                lazyListScope.items(labelTagDataList.size(), null,
                        new LabelTagItemProvider(keyProvider, labelTagDataList),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LabelTagItemRenderer(labelTagDataList)));
            }

            public LabelTagRowContent() {
                super(1);
            }
        }
        // The LazyRow keeps its default modifier and state, and spaces tags 4dp apart.
        LazyDslKt.LazyRow(null, null, PageValues.paddingValues(0.0F, 0.0F, LayoutValues.dp(smallSpacing), 0.0F), false, tagSpacing, null, null, false,
                new LabelTagRowContent(), startRestartGroup, 24960, 235);
        // A 6dp spacer separates the tag strip from the title.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(6)), startRestartGroup, 6);
        String title = ixbeVexCardDataModel.getTitle();
        TextStyle titleStyle = TypographyKt.getBodyMedium();
        // The title uses bodyMedium coloured with ColorValues.onSurface, and 3 is passed to
        // textEllipsis.
        KitValues.textEllipsis(title, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(startRestartGroup, themeStable)), 3, titleStyle, startRestartGroup, 0);
        // These calls close the inner column's content group, node, node group and layout group,
        // in reverse order of opening.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The arrow is centred vertically in the row, while the image and the text column stay at
        // the top.
        Modifier arrowModifier = rowScopeInstance.align(modifierCompanion, alignment.getCenterVertically());
        Painter arrowPainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp,
                startRestartGroup, 0);
                ImageKt.Image(arrowPainter, "right_arrow", arrowModifier, null, null, 0.0F,
                KitValues.tint(ColorValues.onSurface(materialTheme.getColors(startRestartGroup, themeStable))), startRestartGroup, 56, 56);
        // These calls close the row's content group, node, node group and layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The text placed under the row is the card's getSubTitle value.
        String description = ixbeVexCardDataModel.getSubTitle();
        startRestartGroup.startReplaceableGroup(-1311706468);
        // Only null skips this block. A non-null subtitle gets a 12dp spacer and HtmlTextTB in
        // titleLarge, with a second themed colour passed through KitValues.tint and 18sp as an
        // extra size argument.
        if (description != null) {
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(largeSpacing)), startRestartGroup, 6);
            TextViewsKt.HtmlTextTB(
                    description, null,
                    PitchValues.withColor(TypographyKt.getTitleLarge(), ColorPalette.getThemedColor058_200(materialTheme.getColors(startRestartGroup, themeStable))),
                    false, 0, 0, 0, null, null, 0L, 0, null,
                    KitValues.tint(ColorPalette.getThemedColor054_196(materialTheme.getColors(startRestartGroup, themeStable))),
                    TextUnitKt.getSp(18), null, false, 0L, null, null, startRestartGroup, 0, 3072, 511994);
            Unit unit = Unit.INSTANCE;
        }
        startRestartGroup.endReplaceableGroup();
        // These calls close the outer column's content group, node, node group and layout group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope gets a lambda that reruns this card with the same model, the resolved
        // padding, the same onClick and the original defaultBits.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int i) {
                    IxbeVexGenericUIComponentKt.IxbeVexCardItem(
                            ixbeVexCardDataModel, restartPadding, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits
                    );
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
