/*
 * Builds two pieces of a lessons screen by calling the Compose runtime directly: a shimmering
 * skeleton shown while lessons load, and a 60dp top bar with a back button, a logo and a
 * two-colour title. Each function opens a restart group and decides from its changed flags and the
 * composer whether it may skip. Otherwise it emits layout nodes through one repeated sequence:
 * create or reuse the node, set the measure policy, set the locals, set the key hash, materialise
 * the modifier. It then closes every group and node it opened, in reverse order. Once the group
 * ends, each function registers a restart lambda that calls it again with the lowest flag bit set.
 * The top bar places its children with ConstraintLayout through the three constraint lambda
 * classes, remembering the two that capture references.
 */
package app.beldarix.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.dornerio.tbapp.tb_super.beldaRix.presentation.ComposableSingletons$BeldaRixComposablesKt;

import app.ui.custom.TbAppShimmer;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Holds only static composable functions; nothing is kept between calls except what each stores in
 * the composer.
 */
public final class BeldaRixComposables {

    /**
     * Skeleton screen shown while lessons load: a heading bar, then five cards. Each card has
     * three text lines and a thumbnail. Its layout takes no parameters, so when changed is 0 and the
     * composer can skip, it redraws nothing.
     */
    public static final void BeldaRixLoadingUi(Composer composer, int changed) {
        // This restart group is closed by endRestartGroup below on both the drawing and the
        // skipping path, so the two branches must leave the group stack balanced.
        Composer composerStartRestartGroup = composer.startRestartGroup(-889783194);
        // The restart lambda always ORs 1 into the flags, so a scheduled recomposition of this
        // scope takes the drawing branch rather than the skip.
        if (changed != 0 || !composerStartRestartGroup.getSkipping()) {
            // traceEventStart here is paired with traceEventEnd at the end of the drawing branch;
            // neither runs when the body is skipped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-889783194, changed, -1, "com.dornerio.tbapp.tb_super.beldaRix.presentation.BeldaRixLoadingUI (BeldaRixComposables.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // One 16dp value serves as outer padding, spacer height, heading height, card padding,
            // text column padding and the height of the first two text bars.
            float padding = 16;
            Modifier modifierPadding = LayoutValues.padding(companion, LayoutValues.dp(padding));
            // Each emitted layout opens a replaceable group, then a second group for its node,
            // then the node itself, and must close all three in reverse order after its children.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and hug the start edge; this outer column holds the
            // heading bar and the column of cards.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The key hash and the current locals are read before the node is created or reused,
            // so they can be pushed onto it right after.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
            // Checks that the composer has an applier able to build nodes; invalidApplier stops
            // composition otherwise.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a fresh node comes from the constructor; on later
            // passes the node already at this position is reused, keeping its state.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = composerStartRestartGroup;
            // Measure policy and locals are reapplied on every pass, so a changed policy or
            // changed locals reach a reused node.
            LayoutValues.setNode(composerConstructor, measurePolicyColumnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // one; the remembered slot then holds the new hash for the next comparison.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // The padded modifier is materialised after the node is set up and before any child is
            // emitted, matching the order the node expects.
            LayoutValues.materialize(materializerOf, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A 16dp gap above the heading bar; a second one follows the bar before the cards
            // start.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(padding)), composerStartRestartGroup, 6);
            // The heading placeholder spans half the available width and is 16dp tall.
            Modifier modifierHeading = LayoutValues.height(SizeKt.fillMaxWidth(companion, 0.5F), LayoutValues.dp(padding));
            float cornerRadius = 6;
            // Shimmer gets the size modifier, a 6dp corner and a content lambda from the singleton
            // holder; the trailing 4 marks the null third argument as defaulted.
            TbAppShimmer.Shimmer(modifierHeading, LayoutValues.dp(cornerRadius), null, ComposableSingletons$BeldaRixComposablesKt.INSTANCE.getHeadingShimmer(), composerStartRestartGroup, 3126, 4);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(padding)), composerStartRestartGroup, 6);
            // A second column, with no modifier of its own, holds the five cards below the
            // heading.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = composerStartRestartGroup;
            LayoutValues.setNode(composerConstructor2, measurePolicyColumnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(composerConstructor2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializerOf2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // An extra group wraps the whole loop, so every card's groups sit under one key and
            // are closed together after the loop.
            composerStartRestartGroup.startReplaceableGroup(892132846);
            // Five placeholder lesson cards
            for (int cardIndex = 0; cardIndex < 5; cardIndex++) {
                // cardIndex is only a counter; every iteration emits the same card, so the cards
                // differ only by position.
                Modifier.Companion modifier = Modifier.Companion;
                // Each card is preceded by a 16dp gap, so the first card sits below both the
                // heading's trailing gap and its own.
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(padding)), composerStartRestartGroup, 6);
                // The card wraps its content width and is centred when it is narrower than the
                // column.
                Modifier modifierWrapContentWidth = SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
                float cardCorner = 14;
                // Modifier order matters here: clipping to the 14dp rounded shape comes before the
                // background so the colour is rounded, and padding comes last so it sits inside
                // the coloured area.
                Modifier modifierCard = LayoutValues.padding(LayoutValues.background(ClipKt.clip(modifierWrapContentWidth, LayoutValues.roundedCornerShape(cardCorner)),
                        ColorValues.background(MaterialTheme.INSTANCE.getColors(composerStartRestartGroup, MaterialTheme.$stable))), LayoutValues.dp(padding));
                Alignment.Companion alignment2 = Alignment.Companion;
                Alignment.Vertical verticalAlignment = alignment2.getCenterVertically();
                // The card is a row with the text column first and the thumbnail after it, both
                // centred vertically.
                composerStartRestartGroup.startReplaceableGroup(693286680);
                Arrangement arrangement2 = Arrangement.INSTANCE;
                MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement2.getStart(), verticalAlignment, composerStartRestartGroup, 48);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor3 = nodeCompanion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = LayoutKt.modifierMaterializerOf(modifierCard);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor3);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer composerConstructor3 = composerStartRestartGroup;
                LayoutValues.setNode(composerConstructor3, measurePolicyRowMeasurePolicy, nodeCompanion2.getSetMeasurePolicy());
                LayoutValues.setNode(composerConstructor3, currentCompositionLocalMap3, nodeCompanion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash3 = nodeCompanion2.getSetCompositeKeyHash();
                if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                    composerConstructor3.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash3));
                    composerConstructor3.apply(Integer.valueOf(currentCompositeKeyHash3), setCompositeKeyHash3);
                }
                LayoutValues.materialize(materializerOf3, composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The text column pads 16dp on each side, asks for the full width it is offered,
                // and centres its content horizontally when narrower.
                Modifier modifierTextColumn = SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(LayoutValues.padding(modifier, LayoutValues.dp(padding)), 1.0F), Alignment.Companion.getCenterHorizontally(), false);
                composerStartRestartGroup.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnKt.columnMeasurePolicy(arrangement2.getTop(), alignment2.getStart(), composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
                CompositionLocalMap currentCompositionLocalMap4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> constructor4 = nodeCompanion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = LayoutKt.modifierMaterializerOf(modifierTextColumn);
                if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor4);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer composerConstructor4 = composerStartRestartGroup;
                LayoutValues.setNode(composerConstructor4, measurePolicyColumnMeasurePolicy3, nodeCompanion2.getSetMeasurePolicy());
                LayoutValues.setNode(composerConstructor4, currentCompositionLocalMap4, nodeCompanion2.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash4 = nodeCompanion2.getSetCompositeKeyHash();
                if (composerConstructor4.getInserting() || !Intrinsics.areEqual(composerConstructor4.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                    composerConstructor4.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash4));
                    composerConstructor4.apply(Integer.valueOf(currentCompositeKeyHash4), setCompositeKeyHash4);
                }
                LayoutValues.materialize(materializerOf4, composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.INSTANCE;
                // Three bars follow at 0.6, 0.4 and 0.3 of the column width, separated by 20dp
                // spacers; the last is 24dp tall instead of 16.
                Modifier modifierFirstLine = LayoutValues.height(SizeKt.fillMaxWidth(modifier, 0.6F), LayoutValues.dp(padding));
                float shimmerCorner = LayoutValues.dp(cornerRadius);
                ComposableSingletons$BeldaRixComposablesKt composableSingletons = ComposableSingletons$BeldaRixComposablesKt.INSTANCE;
                TbAppShimmer.Shimmer(modifierFirstLine, shimmerCorner, null, composableSingletons.getFirstLineShimmer(), composerStartRestartGroup, 3126, 4);
                float spacing = 20;
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(spacing)), composerStartRestartGroup, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(modifier, 0.4F), LayoutValues.dp(padding)), LayoutValues.dp(cornerRadius), null, composableSingletons.getSecondLineShimmer(), composerStartRestartGroup, 3126, 4);
                SpacerKt.Spacer(LayoutValues.height(modifier, LayoutValues.dp(spacing)), composerStartRestartGroup, 6);
                TbAppShimmer.Shimmer(LayoutValues.height(SizeKt.fillMaxWidth(modifier, 0.3F), LayoutValues.dp(24)), LayoutValues.dp(cornerRadius), null, composableSingletons.getThirdLineShimmer(), composerStartRestartGroup, 3126, 4);
                // Closing mirrors opening: the column content group, the node, the node group,
                // then the column group.
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
                // The thumbnail placeholder is 100dp wide and 150dp tall with the card's 14dp
                // corners, and follows the text column in the row.
                TbAppShimmer.Shimmer(LayoutValues.height(LayoutValues.width(modifier, LayoutValues.dp(100)), LayoutValues.dp(150)), LayoutValues.dp(cardCorner), null, composableSingletons.getThumbnailShimmer(), composerStartRestartGroup, 3126, 4);
                // Closes the row the same way: content group, node, node group, row group.
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
            }
            // Unwinds the loop group, then the card column's content group, node and two groups,
            // then the same four for the outer column.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the nodes emitted earlier in place and moves the composer past this
            // group.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing here can be restarted, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the flags this call received and re-enters the function with the lowest bit
            // set.
            final class RestartLoadingUi extends Lambda implements Function2 {
                public RestartLoadingUi() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // The generic Function2 entry unboxes the flag and delegates to the typed
                    // overload.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    BeldaRixComposables.BeldaRixLoadingUi(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartLoadingUi());
        }
    }

    /**
     * Draws the 60dp top bar for heading; onBackClick runs when the back arrow is tapped. Both
     * parameters feed the skip check, so a new heading or a different callback instance redraws
     * the bar.
     */
    public static final void BeldaRixTopbar(final String heading, final Function0<Unit> onBackClick, Composer composer, final int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(-716518983);
        // When the caller's three flag bits for heading are 0 (no information), the composer
        // compares heading with its stored value and records 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.changed(heading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onBackClick uses the next three bits and is compared by instance: 32 when it is a
        // different object, 16 when it is the same.
        if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onBackClick) ? 32 : 16;
        }
        // Skips only when both parameters report unchanged and the lowest bit is clear. Example:
        // unchanged heading (2) and same callback (16) give dirty 18, and 18 & 91 is 18, so the
        // bar may skip; a new heading gives 4 | 16 = 20, and 20 & 91 is 16, so it redraws.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716518983, changed, -1, "com.dornerio.tbapp.tb_super.beldaRix.presentation.BeldaRixTopbar (BeldaRixComposables.kt:42)");
            }
            // Background is applied first, then a 60dp height and full width; the colour comes
            // from the app palette.
            Modifier topbarModifier = SizeKt.fillMaxWidth(LayoutValues.height(LayoutValues.background(Modifier.Companion, ColorPalette.swatch099), LayoutValues.dp(60)), 1.0F);
            // The bar's content runs inside the ConstraintLayout scope, creating three references
            // and tying each child to one of them.
            final class TopbarContent extends Lambda implements Function3 {
                public TopbarContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ConstraintLayoutScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope constraintLayoutScope2, Composer composer2, int contentChanged) {
                    // The references are destructured as back button, title and logo, in that
                    // order; the logo and title constraints point at each other through them.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = constraintLayoutScope2.createRefs();
                    ConstrainedLayoutReference backButtonRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    ConstrainedLayoutReference logoRef = refs.component3();
                    // painterResource loads the white back-arrow drawable during composition.
                    Painter painterBackArrow = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_back_arrow_white, composer2, 0);
                    Modifier.Companion companion2 = Modifier.Companion;
                    float backButtonSize = 30;
                    // The back icon is a 30dp square with 5dp padding, clipped to a circle before
                    // clickable, so taps and the ripple cover the inner 30 − 2×5 = 20dp circle. It
                    // is placed by the shared BackButtonConstraints.
                    MaterialValues.icon(painterBackArrow, "back button",
                            LayoutValues.clickable(constraintLayoutScope2.constrainAs(ClipKt.clip(LayoutValues.padding(LayoutValues.size(companion2, LayoutValues.dp(backButtonSize), LayoutValues.dp(backButtonSize)),
                            LayoutValues.dp(5)), RoundedCornerShapeKt.getCircleShape()), backButtonRef, BackButtonConstraints.INSTANCE), onBackClick), KitValues.unspecified(), composer2, 0);
                    Painter painterLogo = PainterResources_androidKt.painterResource(com.dornerio.tbapp.tb_super.R.drawable.ic_super_coaching_dark, composer2, 0);
                    // The logo is 20dp tall with 10dp horizontal padding and no vertical padding.
                    float logoHeight = LayoutValues.dp(20);
                    Modifier modifierLogoSize = LayoutValues.height(companion2, logoHeight);
                    float horizontalPadding = 10;
                    Modifier modifierLogo = LayoutValues.padding(modifierLogoSize, LayoutValues.dp(horizontalPadding), 0.0F);
                    // LogoConstraints captures two references, so it is remembered and rebuilt
                    // only when either reference changes or when the slot is still empty on first
                    // composition.
                    composer2.startReplaceableGroup(511388516);
                    // The non-short-circuit | makes both changed() calls run every time, so each
                    // records its value in the composer and the slots stay aligned between passes.
                    boolean zB = composer2.changed(titleRef) | composer2.changed(backButtonRef);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zB || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new LogoConstraints(titleRef, backButtonRef);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    composer2.endReplaceableGroup();
                    // The last argument, 120, sets bits 3 to 6, leaving the four null and zero
                    // arguments after the modifier (alignment, content scale, alpha, colour
                    // filter) at their defaults.
                    ImageKt.Image(painterLogo, "zalteTia logo", constraintLayoutScope2.constrainAs(modifierLogo, logoRef, (Function1) objRememberedValue4), null, null, 0.0F, null,
                            composer2, 56, 120);
                    // 16 is only the builder's initial capacity.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    // Each pushed style is popped in a finally block, so an exception while
                    // appending cannot leave the style applied to later text.
                    int iPushStyle = builder.pushStyle(TextValues.spanStyle(ColorValues.white()));
                    try {
                        // heading is drawn in white; the fixed suffix that follows gets its own
                        // fixed colour.
                        builder.append(heading);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(iPushStyle);
                    }
                    int iPushStyle2 = builder.pushStyle(TextValues.spanStyle(ColorKt.Color(4278951005L)));
                    try {
                        builder.append(" Free Lessons");
                    } finally {
                        builder.pop(iPushStyle2);
                    }
                    // The result is one string with two styled spans: heading followed by " Free
                    // Lessons".
                    AnnotatedString annotatedString = builder.toAnnotatedString();
                    TextStyle headlineLarge = TypographyKt.getHeadlineLarge();
                    // Remembered like the logo constraints, but keyed on the logo and back-button
                    // references.
                    composer2.startReplaceableGroup(511388516);
                    boolean zB2 = composer2.changed(logoRef) | composer2.changed(backButtonRef);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zB2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                        objRememberedValue5 = new TitleConstraints(logoRef, backButtonRef);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    composer2.endReplaceableGroup();
                    // The title is placed through the remembered TitleConstraints, with 10dp
                    // horizontal padding applied after the constraint modifier.
                    KitValues.text(annotatedString, LayoutValues.padding(constraintLayoutScope2.constrainAs(companion2, titleRef, (Function1) objRememberedValue5), LayoutValues.dp(horizontalPadding), 0.0F), KitValues.unspecified(), headlineLarge, composer2, 0);
                }
            }
            // The constraint layout (its measurer and measure policy) is built by the helper.
            LayoutScopes.constraintLayout(topbarModifier, (Function3) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819894182, true, new TopbarContent()), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the bar drawn on the last pass.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the function with the captured heading and callback, so a restart draws
            // with the values this call received.
            final class RestartTopbar extends Lambda implements Function2 {
                public RestartTopbar() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    BeldaRixComposables.BeldaRixTopbar(heading, onBackClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartTopbar());
        }
    }
}
