/*
 * Renders a help sheet as a full-width surface with two 12 dp corners. It holds a header row with
 * a title and a close icon, a divider, three numbered steps taken from string resources, three
 * labelled app rows with 60 dp images, and a full-width primary button. Both the close icon and
 * the button call the single closeBottomSheet callback: the icon through NoRippleClickableModifier
 * and NoRippleClickAction, the button through a remembered CloseBottomSheetAction. Every layout
 * node is emitted by hand on one composer with matched start and end calls for groups and nodes.
 * Any element that is added or removed must keep those pairs balanced and in reverse order.
 */
package app.referral.upi;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dornerio.tbapp.resource_module.R;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;


import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static members and nested lambda classes, with no instance state. All per-call data
 * travels through parameters and captured locals.
 */
public final class HowToFindYourUpiIdScreen {

    /**
     * Composable entry point. closeBottomSheet must be non-null, because checkNotNullParameter
     * throws a NullPointerException before anything is composed. changed is the caller's change
     * bitmask, which is merged into dirty to decide whether the body can be skipped.
     */
    public static final void HowToFindYourUpiId(Function0<Unit> closeBottomSheet, Composer composer, int changed) {
        // dirty begins as the caller's flags and is only widened when the caller gave no verdict
        // about closeBottomSheet.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(closeBottomSheet, "closeBottomSheet");
        // Each start here must be matched by the end taken from endRestartGroup() below, or the composer's group
        // stack goes out of step.
        Composer startedComposer = composer.startRestartGroup(977419370);
        // When changed & 0xe is zero, the caller did not report on closeBottomSheet, so the
        // composer is asked directly. A changed instance ORs in 4, and an unchanged one ORs in 2.
        // Example: changed = 0 and the same lambda as on the last pass gives dirty = 2.
        if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changedInstance(closeBottomSheet) ? 4 : 2) | changed;
        }
        // The body is skipped only when dirty & 0xb equals 2 and the composer allows skipping.
        // With dirty = 2 from the example above, 2 & 0xb = 2, so it skips. With a new lambda,
        // dirty = 4 and 4 & 0xb = 0, so the body runs and the icon and button pick up the new
        // callback.
        if ((dirty & 0xb) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Tracing calls only run when a trace is active; each traceEventStart must be paired with the traceEventEnd at
            // the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(977419370, dirty, -1,
                        "com.example.app.android.referral.findYourUpiId.HowToFindYourUpiId (HowToFindYourUpiId.kt:52)");
            }
            // Fraction 1.0 makes the surface take the whole available width.
            Modifier sheetModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float cornerRadius = 12;
            // The radius is converted by LayoutValues.dp for the first two corner arguments only.
            // The last two are 0, so just two corners are rounded, and changing cornerRadius
            // affects both rounded corners at once.
            RoundedCornerShape sheetShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F);
            // This is the shared no-op singleton passed as the surface's first argument. Invoking
            // it does nothing and returns Unit.
            EmptyAction emptyAction = EmptyAction.INSTANCE;
            // Body of the surface. Compose calls it with a composer and change flags. It captures
            // closeBottomSheet from the enclosing call, so a fresh instance is built on each run
            // of HowToFindYourUpiId and handed to composableLambda under the same key it uses for
            // tracing.
            final class SheetContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    // This uses the same skip test as the outer method, applied to innerChanged:
                    // the body is skipped only when innerChanged & 0xb equals 2 and the composer
                    // is skipping.
                    if ((innerChanged & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2060764111, innerChanged, -1,
                                    "com.example.app.android.referral.findYourUpiId.HowToFindYourUpiId.<anonymous> (HowToFindYourUpiId.kt:60)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        float sectionTopPadding = 24;
                        // The 24 dp value goes only into the last of the four padding slots; the
                        // first three are 0. sectionTopPadding is reused as the second padding
                        // slot of every step row, so editing it moves both places.
                        Modifier rootModifier = LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(sectionTopPadding));
                        // Local alias of the captured callback. It is later stored in onCloseClick
                        // and reaches both the close icon and the OK button.
                        Function0<Unit> onClose = closeBottomSheet;
                        // Root column. Each block below opens groups with fixed integer keys that
                        // the composer matches by key and position on recomposition. A block
                        // copied or moved must keep its start and end calls paired exactly.
                        composer2.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Children of the root column stack from the top and align to the start
                        // edge.
                        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        // The current composite key hash is read before the node starts. It is
                        // written onto the node further down only when it differs from the
                        // remembered value.
                        int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rootLocals = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> rootFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // Opens the root node. It must be closed by the matching endNode after all
                        // of the column's children, near the end of this method.
                        composer2.startReusableNode();
                        // getInserting() is true while inserting new content, so a node is built only the
                        // first time; on later passes the existing node is reused.
                        if (composer2.getInserting()) {
                            // A node is created from the factory only while inserting. On later
                            // passes useNode advances to the existing node instead.
                            composer2.createNode(rootFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer rootUpdater = composer2;
                        // Hands the column measure policy and then the current composition locals
                        // to the node, each with the matching setter from ComposeUiNode.Companion.
                        LayoutValues.setNode(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(rootUpdater, rootLocals, node.getSetResolvedCompositionLocals());
                        Function2 rootSetKeyHash = node.getSetCompositeKeyHash();
                        // The hash is re-applied only on insertion or when the remembered value
                        // differs. Example: with 7 remembered and a current hash of 7 on
                        // recomposition, neither the remember slot nor the node setter is touched.
                        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                            rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
                            rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
                        }
                        // Applies the root modifier, with its padding, to the node through the
                        // materializer created from rootModifier above.
                        LayoutValues.materialize(rootContent, composer2, 0);
                        // Group wrapping the root column's children. It is closed by the first of
                        // the four closing calls after the OK button.
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Modifier headerWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float horizontalPadding = 16;
                        // The two-value overload applies 16 dp and 20 dp. horizontalPadding is
                        // shared with the step rows, the app rows, the button and the close icon's
                        // size.
                        Modifier headerModifier = LayoutValues.padding(headerWidth, LayoutValues.dp(horizontalPadding), LayoutValues.dp(20));
                        Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        // The header row uses space-between with vertical centring, so the title
                        // sits at one end and the close icon at the other.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> headerFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(headerFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer headerUpdater = composer2;
                        LayoutValues.setNode(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
                        Function2 headerSetKeyHash = node.getSetCompositeKeyHash();
                        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                            headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                            headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                        }
                        LayoutValues.materialize(headerContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The title comes from a string resource. It uses the heading style from
                        // TypographyKt and the theme's onSurface color.
                        String title = StringResources_androidKt.stringResource(R.string.how_to_find_upi, composer2, 0);
                        TextStyle titleStyle = TypographyKt.headingStyle();
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        // The same stability flag is passed every time the theme colors are read
                        // in this body.
                        int themeChanged = MaterialTheme.$stable;
                        MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer2, themeChanged)), titleStyle, composer2, 0);
                        // Loads the close icon painter from a drawable resource. Its tint comes
                        // from ColorPalette rather than the theme, so it does not follow the theme
                        // colors.
                        Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_close, composer2, 0);
                        long closeTint = ColorPalette.closeIconTint();
                        Function0<Unit> onCloseClick;
                        // The icon's size reuses horizontalPadding, so it is 16 dp, and changing
                        // that padding also resizes the icon. The click goes through a composed
                        // NoRippleClickableModifier. The inline assignment also sets onCloseClick,
                        // which the OK button depends on later.
                        MaterialValues.icon(closeIcon, "close button",
                                ComposedModifierKt.composed(LayoutValues.size(companion, LayoutValues.dp(horizontalPadding)), InspectableValueKt.getNoInspectorInfo(), new NoRippleClickableModifier(onCloseClick = onClose)),
                                closeTint, composer2, 0);
                        // These four calls close, in reverse order, the header row's children
                        // group, its node, its layout group and its row group.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Horizontal rule between the header and the steps: 1 dp thick, colored by
                        // ColorPalette.dividerColor from the theme colors.
                        KitValues.divider(Modifier.Companion, ColorPalette.dividerColor(materialTheme.getColors(composer2, themeChanged)), LayoutValues.dp(1), composer2, 0);
                        Modifier stepOneWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float stepOneStart = LayoutValues.dp(horizontalPadding);
                        float stepOneEnd = LayoutValues.dp(horizontalPadding);
                        // Step rows get 16 dp in the first and third padding slots, 24 dp in the
                        // second and 0 in the last.
                        Modifier stepOneModifier = LayoutValues.padding(stepOneWidth, stepOneStart, LayoutValues.dp(sectionTopPadding), stepOneEnd, 0.0F);
                        Arrangement.Horizontal stepOneArrangement = arrangement.getStart();
                        // Top alignment keeps the round badge level with the first line of the
                        // step's text when that text wraps.
                        Alignment.Vertical stepOneAlignment = alignment.getTop();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy stepOnePolicy = RowKt.rowMeasurePolicy(stepOneArrangement, stepOneAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepOneKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepOneLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepOneFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepOneContent = LayoutKt.modifierMaterializerOf(stepOneModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepOneFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepOneUpdater = composer2;
                        LayoutValues.setNode(stepOneUpdater, stepOnePolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepOneUpdater, stepOneLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepOneSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepOneUpdater.getInserting() || !Intrinsics.areEqual(stepOneUpdater.rememberedValue(), Integer.valueOf(stepOneKeyHash))) {
                            stepOneUpdater.updateRememberedValue(Integer.valueOf(stepOneKeyHash));
                            stepOneUpdater.apply(Integer.valueOf(stepOneKeyHash), stepOneSetKeyHash);
                        }
                        LayoutValues.materialize(stepOneContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // Badge text style: 10 sp font size with 14 sp line height. The family is
                        // built from the roboto font resource at normal weight, while the style
                        // asks for weight 500. The same values are rebuilt separately for steps
                        // two and three, so a change to the badge look must be made in all three
                        // places.
                        long badgeFontSize = TextUnitKt.getSp(10);
                        long badgeLineHeight = TextUnitKt.getSp(14);
                        Font[] badgeFonts = new Font[1];
                        int roboto = R.font.roboto;
                        badgeFonts[0] = TextValues.font(roboto, FontWeight.Companion.getNormal());
                        FontFamily badgeFontFamily = FontFamilyKt.FontFamily(badgeFonts);
                        FontWeight badgeWeight = new FontWeight(500);
                        // The text color is white in dark mode and ColorPalette.badgeTextColor
                        // otherwise. isDarkMode is queried again for the background on the next
                        // line.
                        long badgeTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? ColorValues.white() : ColorPalette.badgeTextColor();
                        TextStyle badgeStyle = KitValues.textStyle(badgeTextColor, badgeFontSize, badgeWeight, badgeFontFamily, badgeLineHeight);
                        // The clip uses the percent form of RoundedCornerShape with 100. The fill
                        // is ColorPalette.darkBadgeBackground in dark mode and a fixed Color long
                        // in light mode.
                        Modifier badgeBackground = LayoutValues.background(ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(100)), BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : ColorKt.Color(4292467161L));
                        float badgeVerticalPadding = 4;
                        float stepOneBadgeVertical = LayoutValues.dp(badgeVerticalPadding);
                        float badgeHorizontalPadding = 8;
                        // Badge "1" is padded by 8 dp and 4 dp. The color argument is
                        // KitValues.unspecified(), and the badge color is carried by badgeStyle.
                        MaterialValues.text("1", LayoutValues.padding(badgeBackground, LayoutValues.dp(badgeHorizontalPadding), stepOneBadgeVertical), KitValues.unspecified(), badgeStyle, composer2, 0);
                        float textStartPadding = 12;
                        // 12 dp sits only in the first padding slot, separating the text column
                        // from the badge. textStartPadding is reused later as a spacer height and
                        // width.
                        Modifier stepOneTextModifier = LayoutValues.padding(companion, LayoutValues.dp(textStartPadding), 0.0F, 0.0F, 0.0F);
                        // Column for step one's text: the instruction first, then a 4 dp gap, then
                        // a caption listing apps.
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy stepOneTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepOneTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepOneTextLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepOneTextFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepOneTextContent = LayoutKt.modifierMaterializerOf(stepOneTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepOneTextFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepOneTextUpdater = composer2;
                        LayoutValues.setNode(stepOneTextUpdater, stepOneTextPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepOneTextUpdater, stepOneTextLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepOneTextSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepOneTextUpdater.getInserting() || !Intrinsics.areEqual(stepOneTextUpdater.rememberedValue(), Integer.valueOf(stepOneTextKeyHash))) {
                            stepOneTextUpdater.updateRememberedValue(Integer.valueOf(stepOneTextKeyHash));
                            stepOneTextUpdater.apply(Integer.valueOf(stepOneTextKeyHash), stepOneTextSetKeyHash);
                        }
                        LayoutValues.materialize(stepOneTextContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        String openUpiApp = StringResources_androidKt.stringResource(R.string.open_upi_app, composer2, 0);
                        TextStyle openUpiAppStyle = TypographyKt.bodyStyle();
                        MaterialValues.text(openUpiApp, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer2, themeChanged)), openUpiAppStyle, composer2, 0);
                        // The gap reuses badgeVerticalPadding, so changing the badge padding also
                        // changes this spacing.
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(badgeVerticalPadding)), composer2, 6);
                        String upiApps = StringResources_androidKt.stringResource(R.string.upi_apps, composer2, 0);
                        TextStyle upiAppsStyle = TypographyKt.captionStyle();
                        // The caption uses captionStyle and ColorPalette.secondaryTextColor
                        // instead of onSurface, which sets it apart from the instruction above.
                        MaterialValues.text(upiApps, Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors(composer2, themeChanged)), upiAppsStyle, composer2, 0);
                        // Eight closing calls: the first four end step one's text column, and the
                        // last four end step one's row. The order must mirror the opening calls.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Step two repeats step one's row layout with badge "2". Its text column
                        // holds a single line and no caption.
                        Modifier stepTwoWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float stepTwoStart = LayoutValues.dp(horizontalPadding);
                        float stepTwoEnd = LayoutValues.dp(horizontalPadding);
                        Modifier stepTwoModifier = LayoutValues.padding(stepTwoWidth, stepTwoStart, LayoutValues.dp(sectionTopPadding), stepTwoEnd, 0.0F);
                        Arrangement.Horizontal stepTwoArrangement = arrangement.getStart();
                        Alignment.Vertical stepTwoAlignment = alignment.getTop();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy stepTwoPolicy = RowKt.rowMeasurePolicy(stepTwoArrangement, stepTwoAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepTwoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepTwoLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepTwoFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepTwoContent = LayoutKt.modifierMaterializerOf(stepTwoModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepTwoFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepTwoUpdater = composer2;
                        LayoutValues.setNode(stepTwoUpdater, stepTwoPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepTwoUpdater, stepTwoLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepTwoSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepTwoUpdater.getInserting() || !Intrinsics.areEqual(stepTwoUpdater.rememberedValue(), Integer.valueOf(stepTwoKeyHash))) {
                            stepTwoUpdater.updateRememberedValue(Integer.valueOf(stepTwoKeyHash));
                            stepTwoUpdater.apply(Integer.valueOf(stepTwoKeyHash), stepTwoSetKeyHash);
                        }
                        LayoutValues.materialize(stepTwoContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        long stepTwoFontSize = TextUnitKt.getSp(10);
                        long stepTwoLineHeight = TextUnitKt.getSp(14);
                        // Same family as step one, built through the single-font overload instead
                        // of an explicit array.
                        FontFamily stepTwoFontFamily = FontFamilyKt.FontFamily(TextValues.font(roboto, FontWeight.Companion.getNormal()));
                        FontWeight stepTwoWeight = new FontWeight(500);
                        long stepTwoTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? ColorValues.white() : ColorPalette.badgeTextColor();
                        TextStyle stepTwoStyle = KitValues.textStyle(stepTwoTextColor, stepTwoFontSize, stepTwoWeight, stepTwoFontFamily, stepTwoLineHeight);
                        // Same dark-mode branch as step one's badge: the background is either the
                        // dark palette color or the same fixed Color long.
                        Modifier stepTwoBadgeBackground = LayoutValues.background(ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(100)), BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : ColorKt.Color(4292467161L));
                        float stepTwoBadgeVertical = LayoutValues.dp(badgeVerticalPadding);
                        // Badge "2" with the same 8 dp and 4 dp padding as the other badges.
                        MaterialValues.text("2", LayoutValues.padding(stepTwoBadgeBackground, LayoutValues.dp(badgeHorizontalPadding), stepTwoBadgeVertical), KitValues.unspecified(), stepTwoStyle, composer2, 0);
                        Modifier stepTwoTextModifier = LayoutValues.padding(companion, LayoutValues.dp(textStartPadding), 0.0F, 0.0F, 0.0F);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy stepTwoTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepTwoTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepTwoTextLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepTwoTextFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepTwoTextContent = LayoutKt.modifierMaterializerOf(stepTwoTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepTwoTextFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepTwoTextUpdater = composer2;
                        LayoutValues.setNode(stepTwoTextUpdater, stepTwoTextPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepTwoTextUpdater, stepTwoTextLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepTwoTextSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepTwoTextUpdater.getInserting() || !Intrinsics.areEqual(stepTwoTextUpdater.rememberedValue(), Integer.valueOf(stepTwoTextKeyHash))) {
                            stepTwoTextUpdater.updateRememberedValue(Integer.valueOf(stepTwoTextKeyHash));
                            stepTwoTextUpdater.apply(Integer.valueOf(stepTwoTextKeyHash), stepTwoTextSetKeyHash);
                        }
                        LayoutValues.materialize(stepTwoTextContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // The only line in step two comes from the go-to-profile string resource
                        // and is drawn with the body style in onSurface.
                        String goToProfile = StringResources_androidKt.stringResource(R.string.go_to_profile_or_my_account,
                                composer2, 0);
                        TextStyle goToProfileStyle = TypographyKt.bodyStyle();
                        MaterialValues.text(goToProfile, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer2, themeChanged)), goToProfileStyle, composer2, 0);
                        // Closes step two's text column, then step two's row, in the same reverse
                        // order as step one.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Step three differs from the others. Its badge sits inside its own
                        // column, and its text column also contains the three app rows and a
                        // bottom spacer.
                        Modifier stepThreeWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float stepThreeStart = LayoutValues.dp(horizontalPadding);
                        float stepThreeEnd = LayoutValues.dp(horizontalPadding);
                        Modifier stepThreeModifier = LayoutValues.padding(stepThreeWidth, stepThreeStart, LayoutValues.dp(sectionTopPadding), stepThreeEnd, 0.0F);
                        Arrangement.Horizontal stepThreeArrangement = arrangement.getStart();
                        Alignment.Vertical stepThreeAlignment = alignment.getTop();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy stepThreePolicy = RowKt.rowMeasurePolicy(stepThreeArrangement, stepThreeAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepThreeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepThreeLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepThreeFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepThreeContent = LayoutKt.modifierMaterializerOf(stepThreeModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepThreeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepThreeUpdater = composer2;
                        LayoutValues.setNode(stepThreeUpdater, stepThreePolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepThreeUpdater, stepThreeLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepThreeSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepThreeUpdater.getInserting() || !Intrinsics.areEqual(stepThreeUpdater.rememberedValue(), Integer.valueOf(stepThreeKeyHash))) {
                            stepThreeUpdater.updateRememberedValue(Integer.valueOf(stepThreeKeyHash));
                            stepThreeUpdater.apply(Integer.valueOf(stepThreeKeyHash), stepThreeSetKeyHash);
                        }
                        LayoutValues.materialize(stepThreeContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                        Arrangement.Vertical badgeColumnArrangement = arrangement.getTop();
                        composer2.startReplaceableGroup(-483455358);
                        // The badge column centres its single child horizontally and passes 54
                        // where the other columns pass 0.
                        MeasurePolicy badgeColumnPolicy = ColumnKt.columnMeasurePolicy(badgeColumnArrangement, centerHorizontally, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int badgeColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap badgeColumnLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> badgeColumnFactory = node.getConstructor();
                        // The badge column's modifier is the bare companion, so it adds no padding
                        // or size of its own.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> badgeColumnContent = LayoutKt.modifierMaterializerOf(companion);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(badgeColumnFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer badgeColumnUpdater = composer2;
                        LayoutValues.setNode(badgeColumnUpdater, badgeColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(badgeColumnUpdater, badgeColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2 badgeColumnSetKeyHash = node.getSetCompositeKeyHash();
                        if (badgeColumnUpdater.getInserting() || !Intrinsics.areEqual(badgeColumnUpdater.rememberedValue(), Integer.valueOf(badgeColumnKeyHash))) {
                            badgeColumnUpdater.updateRememberedValue(Integer.valueOf(badgeColumnKeyHash));
                            badgeColumnUpdater.apply(Integer.valueOf(badgeColumnKeyHash), badgeColumnSetKeyHash);
                        }
                        LayoutValues.materialize(badgeColumnContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        long stepThreeFontSize = TextUnitKt.getSp(10);
                        long stepThreeLineHeight = TextUnitKt.getSp(14);
                        FontFamily stepThreeFontFamily = FontFamilyKt.FontFamily(TextValues.font(roboto, FontWeight.Companion.getNormal()));
                        FontWeight stepThreeWeight = new FontWeight(500);
                        long stepThreeTextColor = BackgroundsKt.isDarkMode(composer2, 0) ? ColorValues.white() : ColorPalette.badgeTextColor();
                        TextStyle stepThreeStyle = KitValues.textStyle(stepThreeTextColor, stepThreeFontSize, stepThreeWeight, stepThreeFontFamily, stepThreeLineHeight);
                        Modifier stepThreeBadgeBackground = LayoutValues.background(ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(100)), BackgroundsKt.isDarkMode(composer2, 0) ? ColorPalette.darkBadgeBackground() : ColorKt.Color(4292467161L));
                        float stepThreeBadgeVertical = LayoutValues.dp(badgeVerticalPadding);
                        // Badge "3" uses the same padding and style values as the other two
                        // badges.
                        MaterialValues.text("3", LayoutValues.padding(stepThreeBadgeBackground, LayoutValues.dp(badgeHorizontalPadding), stepThreeBadgeVertical), KitValues.unspecified(), stepThreeStyle, composer2, 0);
                        // Closes the badge column before the text column opens, so the two become
                        // siblings inside step three's row.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The text column is again offset by 12 dp from the badge through the
                        // first padding slot.
                        Modifier stepThreeTextModifier = LayoutValues.padding(companion, LayoutValues.dp(textStartPadding), 0.0F, 0.0F, 0.0F);
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy stepThreeTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int stepThreeTextKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap stepThreeTextLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> stepThreeTextFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepThreeTextContent = LayoutKt.modifierMaterializerOf(stepThreeTextModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(stepThreeTextFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer stepThreeTextUpdater = composer2;
                        LayoutValues.setNode(stepThreeTextUpdater, stepThreeTextPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(stepThreeTextUpdater, stepThreeTextLocals, node.getSetResolvedCompositionLocals());
                        Function2 stepThreeTextSetKeyHash = node.getSetCompositeKeyHash();
                        if (stepThreeTextUpdater.getInserting() || !Intrinsics.areEqual(stepThreeTextUpdater.rememberedValue(), Integer.valueOf(stepThreeTextKeyHash))) {
                            stepThreeTextUpdater.updateRememberedValue(Integer.valueOf(stepThreeTextKeyHash));
                            stepThreeTextUpdater.apply(Integer.valueOf(stepThreeTextKeyHash), stepThreeTextSetKeyHash);
                        }
                        LayoutValues.materialize(stepThreeTextContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        String upiIdWillBeShown = StringResources_androidKt.stringResource(R.string.upi_id_will_be_shown, composer2, 0);
                        TextStyle upiIdWillBeShownStyle = TypographyKt.bodyStyle();
                        MaterialValues.text(upiIdWillBeShown, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors(composer2, themeChanged)), upiIdWillBeShownStyle, composer2, 0);
                        // A 12 dp gap separates the instruction from the app rows. It reuses
                        // textStartPadding.
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(textStartPadding)), composer2, 6);
                        Modifier bhimWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        // App rows get 10 dp in the first, second and fourth padding slots and 16
                        // dp in the third. Example: the first slot is 10 while step rows use 16
                        // there.
                        float appRowPadding = 10;
                        float bhimStart = LayoutValues.dp(appRowPadding);
                        float bhimEnd = LayoutValues.dp(horizontalPadding);
                        Modifier bhimModifier = LayoutValues.padding(bhimWidth, bhimStart, LayoutValues.dp(appRowPadding), bhimEnd, LayoutValues.dp(appRowPadding));
                        // Space-between, with full width, pushes the label and the image to
                        // opposite ends of each app row.
                        Arrangement.HorizontalOrVertical bhimArrangement = arrangement.getSpaceBetween();
                        Alignment.Vertical bhimAlignment = alignment.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy bhimPolicy = RowKt.rowMeasurePolicy(bhimArrangement, bhimAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int bhimKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap bhimLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> bhimFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bhimContent = LayoutKt.modifierMaterializerOf(bhimModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(bhimFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer bhimUpdater = composer2;
                        LayoutValues.setNode(bhimUpdater, bhimPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(bhimUpdater, bhimLocals, node.getSetResolvedCompositionLocals());
                        Function2 bhimSetKeyHash = node.getSetCompositeKeyHash();
                        if (bhimUpdater.getInserting() || !Intrinsics.areEqual(bhimUpdater.rememberedValue(), Integer.valueOf(bhimKeyHash))) {
                            bhimUpdater.updateRememberedValue(Integer.valueOf(bhimKeyHash));
                            bhimUpdater.apply(Integer.valueOf(bhimKeyHash), bhimSetKeyHash);
                        }
                        LayoutValues.materialize(bhimContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        TextStyle bhimStyle = TypographyKt.captionStyle();
                        // App labels are literal strings rather than resources, drawn in caption
                        // style with the secondary text color.
                        MaterialValues.text("Bhim App", Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors(composer2, themeChanged)), bhimStyle, composer2, 0);
                        // A 4 dp gap between label and image. It is present in the first two app
                        // rows but not in the third.
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(badgeVerticalPadding)), composer2, 6);
                        Painter bhimPainter = PainterResources_androidKt.painterResource(R.drawable.know_bhim_upi,
                                composer2, 0);
                        ContentScale.Companion contentScale = ContentScale.Companion;
                        // FillHeight scales the image to the 60 dp height set on its modifier. Its
                        // width follows the image's aspect ratio.
                        ContentScale bhimScale = contentScale.getFillHeight();
                        float appImageHeight = 60;
                        ImageKt.Image(bhimPainter, "Bhim UPI image", LayoutValues.height(companion, LayoutValues.dp(appImageHeight)), null, bhimScale, 0.0F, null, composer2, 25016, 104);
                        // A 12 dp trailing spacer after the image. The first and third app rows
                        // have it and the second does not, so edits to row spacing should check
                        // each row.
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(textStartPadding)), composer2, 6);
                        // Closes the first app row; the next app row opens at the same level
                        // inside step three's text column.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The second app row uses the same padding, arrangement and 60 dp image
                        // height as the first, with a different label and drawable.
                        Modifier googlePayWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float googlePayStart = LayoutValues.dp(appRowPadding);
                        float googlePayEnd = LayoutValues.dp(horizontalPadding);
                        Modifier googlePayModifier = LayoutValues.padding(googlePayWidth, googlePayStart, LayoutValues.dp(appRowPadding), googlePayEnd, LayoutValues.dp(appRowPadding));
                        Arrangement.HorizontalOrVertical googlePayArrangement = arrangement.getSpaceBetween();
                        Alignment.Vertical googlePayAlignment = alignment.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy googlePayPolicy = RowKt.rowMeasurePolicy(googlePayArrangement, googlePayAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int googlePayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap googlePayLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> googlePayFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> googlePayContent = LayoutKt.modifierMaterializerOf(googlePayModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(googlePayFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer googlePayUpdater = composer2;
                        LayoutValues.setNode(googlePayUpdater, googlePayPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(googlePayUpdater, googlePayLocals, node.getSetResolvedCompositionLocals());
                        Function2 googlePaySetKeyHash = node.getSetCompositeKeyHash();
                        if (googlePayUpdater.getInserting() || !Intrinsics.areEqual(googlePayUpdater.rememberedValue(), Integer.valueOf(googlePayKeyHash))) {
                            googlePayUpdater.updateRememberedValue(Integer.valueOf(googlePayKeyHash));
                            googlePayUpdater.apply(Integer.valueOf(googlePayKeyHash), googlePaySetKeyHash);
                        }
                        LayoutValues.materialize(googlePayContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        TextStyle googlePayStyle = TypographyKt.captionStyle();
                        MaterialValues.text("Google Pay", Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors(composer2, themeChanged)), googlePayStyle, composer2, 0);
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(badgeVerticalPadding)), composer2, 6);
                        Painter googlePayPainter = PainterResources_androidKt.painterResource(R.drawable.know_gpay_upi,
                                composer2, 0);
                        ContentScale googlePayScale = contentScale.getFillHeight();
                        ImageKt.Image(googlePayPainter, "Google Pay UPI image", LayoutValues.height(companion, LayoutValues.dp(appImageHeight)), null, googlePayScale, 0.0F, null, composer2, 25016, 104);
                        // Closes the second app row.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The third app row matches the previous ones, except that its label and
                        // image have no spacer between them.
                        Modifier phonePeWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        float phonePeStart = LayoutValues.dp(appRowPadding);
                        float phonePeEnd = LayoutValues.dp(horizontalPadding);
                        Modifier phonePeModifier = LayoutValues.padding(phonePeWidth, phonePeStart, LayoutValues.dp(appRowPadding), phonePeEnd, LayoutValues.dp(appRowPadding));
                        Arrangement.HorizontalOrVertical phonePeArrangement = arrangement.getSpaceBetween();
                        Alignment.Vertical phonePeAlignment = alignment.getCenterVertically();
                        composer2.startReplaceableGroup(693286680);
                        MeasurePolicy phonePePolicy = RowKt.rowMeasurePolicy(phonePeArrangement, phonePeAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int phonePeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap phonePeLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> phonePeFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> phonePeContent = LayoutKt.modifierMaterializerOf(phonePeModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(phonePeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer phonePeUpdater = composer2;
                        LayoutValues.setNode(phonePeUpdater, phonePePolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(phonePeUpdater, phonePeLocals, node.getSetResolvedCompositionLocals());
                        Function2 phonePeSetKeyHash = node.getSetCompositeKeyHash();
                        if (phonePeUpdater.getInserting() || !Intrinsics.areEqual(phonePeUpdater.rememberedValue(), Integer.valueOf(phonePeKeyHash))) {
                            phonePeUpdater.updateRememberedValue(Integer.valueOf(phonePeKeyHash));
                            phonePeUpdater.apply(Integer.valueOf(phonePeKeyHash), phonePeSetKeyHash);
                        }
                        LayoutValues.materialize(phonePeContent, composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        TextStyle phonePeStyle = TypographyKt.captionStyle();
                        // The third app row's label is drawn with captionStyle and the theme's
                        // secondary text color.
                        MaterialValues.text("Phone Pe", Modifier.Companion, ColorPalette.secondaryTextColor(materialTheme.getColors(composer2, themeChanged)), phonePeStyle, composer2, 0);
                        Painter phonePePainter = PainterResources_androidKt.painterResource(R.drawable.know_phonepe_upi,
                                composer2, 0);
                        ContentScale phonePeScale = contentScale.getFillHeight();
                        ImageKt.Image(phonePePainter, "Phone Pe UPI image", LayoutValues.height(companion, LayoutValues.dp(appImageHeight)), null, phonePeScale, 0.0F, null, composer2, 25016, 104);
                        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(textStartPadding)), composer2, 6);
                        // Closes the third app row.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // A 32 dp gap at the bottom of step three's text column, before the
                        // button.
                        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(32)), composer2, 6);
                        // Closes step three's text column, then step three's row.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The button text comes from the ok-got-it string resource.
                        String okGotIt = StringResources_androidKt.stringResource(R.string.ok_got_it, composer2, 0);
                        // Padding of 16 dp and 0 is applied first, then full width.
                        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0F), 1.0F);
                        // Remembers the click handler keyed on onCloseClick. A new
                        // CloseBottomSheetAction is built only when composer.changed reports a
                        // different callback or the slot still holds the Empty sentinel. Otherwise
                        // the stored instance is reused, so the button receives the same object
                        // across recompositions.
                        composer2.startReplaceableGroup(1157296644);
                        boolean closeChanged = composer2.changed(onCloseClick);
                        Object onOkClick = composer2.rememberedValue();
                        if (closeChanged || onOkClick == Composer.Companion.getEmpty()) {
                            onOkClick = new CloseBottomSheetAction(onCloseClick);
                            composer2.updateRememberedValue(onOkClick);
                        }
                        composer2.endReplaceableGroup();
                        // The button's click is the remembered action, which forwards to
                        // closeBottomSheet.
                        ButtonsKt.primaryButton(null, okGotIt, null, null, 0L, 0L, buttonModifier, false, (Function0) onOkClick, composer2, 1572864, 189);
                        // Closes the root column's children group, its node and its two layout
                        // groups.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // Ends the trace opened at the top of this body, under the same
                        // isTraceInProgress condition.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                /**
                 * Arity 2 matches the composer and flags that Compose passes.
                 */
                public SheetContent() {
                    super(2);
                }
            }
            // The body is wrapped with key -2060764111, the same key its trace start uses, with
            // tracking enabled.
            KitValues.surface(emptyAction, sheetModifier, sheetShape, (Function2) ComposableLambdaKt.composableLambda(startedComposer, -2060764111, true, new SheetContent()), startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-runs this composable when its scope is invalidated.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        // endRestartGroup returns null when there is nothing to restart, and then no restart
        // lambda is registered.
        if (restartScope != null) {
            // Restart lambda that calls HowToFindYourUpiId again with the same captured callback.
            // It ignores innerChanged and passes changed with 1 ORed in. Example: changed = 2
            // becomes 3, and 3 & 0xb = 3, not 2, so the restarted call always runs its body
            // instead of skipping.
            final class PreviewWrapper extends Lambda implements Function2 {
                public PreviewWrapper() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int innerChanged) {
                    HowToFindYourUpiIdScreen.HowToFindYourUpiId(closeBottomSheet, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The scope keeps this lambda and runs it when the composition invalidates this scope.
            restartScope.updateScope(new PreviewWrapper());
        }
    }

    /**
     * Remembered handler for the OK button. It keeps the callback passed to its constructor and
     * forwards each invocation to it.
     */
    public static final class CloseBottomSheetAction extends Lambda implements Function0 {
        /**
         * Set once in the constructor. It receives onCloseClick, which was non-null-checked at
         * method entry.
         */
        public final Function0<Unit> closeBottomSheet;

        @Override
        public Object invoke() {
            // Function0 bridge that runs invoke_2 and returns Unit.
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            closeBottomSheet.invoke();
        }

        public CloseBottomSheetAction(Function0<Unit> closeBottomSheet) {
            super(0);
            this.closeBottomSheet = closeBottomSheet;
        }
    }

    /**
     * Stateless no-op action. Only INSTANCE is used in this file.
     */
    public static final class EmptyAction extends Lambda implements Function0 {
        public static final EmptyAction INSTANCE = new EmptyAction();

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public EmptyAction() {
            super(0);
        }

        /**
         * Deliberately empty; invoke still returns Unit.
         */
        public final void invoke_2() {}
    }

    /**
     * Click action built inside noRippleClickable. It forwards each click to the stored onClick.
     */
    public static final class NoRippleClickAction extends Lambda implements Function0 {
        public final Function0 onClick;

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        /**
         * Calls onClick with no null check and ignores its return value.
         */
        public final void invoke_2() {
            onClick.invoke();
        }

        public NoRippleClickAction(Function0 onClick) {
            super(0);
            this.onClick = onClick;
        }
    }

    /**
     * Factory passed to ComposedModifierKt.composed. Compose calls it through the three-argument
     * invoke with the receiver modifier, a composer and flags.
     */
    public static final class NoRippleClickableModifier extends Lambda implements Function3 {
        public final Function0 onClick;

        /**
         * Builds the click modifier for the receiver. It remembers one MutableInteractionSource
         * per call site, then passes that source, null and a new NoRippleClickAction wrapping
         * onClick to LayoutValues.clickable.
         */
        public final Modifier noRippleClickable(Modifier $this$composed, Composer composer, int changed) {
            Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
            // Group opened here is closed just before returning, after the optional trace end.
            composer.startReplaceableGroup(-1745605152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1745605152, changed, -1, "com.example.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
            }
            composer.startReplaceableGroup(-492369756);
            Object interactionSource = composer.rememberedValue();
            // The source is created only while the slot holds the Empty sentinel. Later
            // recompositions reuse the same source instead of creating a new one each pass.
            if (interactionSource == Composer.Companion.getEmpty()) {
                interactionSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionSource);
            }
            composer.endReplaceableGroup();
            // A new NoRippleClickAction is built on each call; only the interaction source is
            // remembered.
            Modifier modifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new NoRippleClickAction(onClick));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return modifier;
        }

        public NoRippleClickableModifier(Function0 onClick) {
            // Arity 3 matches the modifier, composer and flags arguments.
            super(3);
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // Casts the first two arguments and unboxes the flags from Number before delegating.
            return noRippleClickable((Modifier) o, (Composer) o1, ((Number) o2).intValue());
        }
    }
}
