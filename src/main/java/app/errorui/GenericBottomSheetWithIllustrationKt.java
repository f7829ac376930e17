/*
 * Builds a bottom-sheet style panel in Jetpack Compose: a close button centred at the top, then a
 * rounded card laid out by a ConstraintLayout that stacks an illustration, an optional title, an
 * optional subtitle, a primary button and an optional secondary button.
 * GenericBottomSheetWithIllustration composes the outer Column and the close-button Box, then
 * hands the card's contents to the local ConstraintContent lambda. That lambda links each child to
 * the one above it through the TitleConstraints, SubtitleConstraints, PrimaryButtonConstraints and
 * SecondaryButtonConstraints lambdas. TopSectionWithIllustration draws the illustration and
 * chooses the light or dark drawable from the current theme. Each composable registers a Recompose
 * lambda so that the runtime can re-run it with the same arguments.
 */
package app.errorui;

import composeui.TextValues;
import composeui.LayoutScopes;
import composeui.PageValues;
import composeui.ColorValues;
import composeui.KitValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.CardValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.ImageKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.ui_kit.commonUIs.ComposableSingletons$GenericBottomSheetWithIllustrationKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

public final class GenericBottomSheetWithIllustrationKt {
    /**
     * Renders the whole sheet from ten caller values plus the Composer and the caller's change
     * bitmask. The two icon ids are drawable resource ids, chosen by theme lightness. The three
     * click callbacks are wired straight to the close button, the primary Button and the secondary
     * TextButton.
     */
    public static final void GenericBottomSheetWithIllustration(final int lightIcon, final int darkIcon, final String title, final String subtitle, final Function0<Unit> onCrossClick, final String primaryCTAText, final Function0<Unit> primaryOnClick, final boolean showSecondaryCTA, final String secondaryCTAText, final Function0<Unit> secondaryOnClick, Composer composer, final int changed) {
        int dirty;
        // Only onCrossClick, primaryCTAText and primaryOnClick are rejected here when null. A null
        // title, subtitle, secondaryCTAText or secondaryOnClick is allowed and is tested further
        // down to decide whether that element is drawn.
        Intrinsics.checkNotNullParameter(onCrossClick, "onCrossClick");
        Intrinsics.checkNotNullParameter(primaryCTAText, "primaryCTAText");
        Intrinsics.checkNotNullParameter(primaryOnClick, "primaryOnClick");
        // Opens the restart group that endRestartGroup closes further down. Every
        // startReplaceableGroup and startReusableNode opened between the two must be closed in
        // reverse order, or the slot table falls out of step.
        Composer restartComposer = composer.startRestartGroup(1455325481);
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1, which leaves bit 0 free.
        // When the caller's slot is zero the value is compared here and the slot is set to 4 if it
        // changed or 2 if it is the same. For example, lightIcon uses mask 14 (bits 1–3) and
        // darkIcon uses mask 112 (bits 4–6), where the values become 32 and 16.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(lightIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(darkIcon) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(title) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            // The three lambda parameters are compared with changedInstance, which checks
            // identity, rather than with changed, which the plain values use.
            dirty |= restartComposer.changedInstance(onCrossClick) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(primaryCTAText) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changedInstance(primaryOnClick) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= restartComposer.changed(showSecondaryCTA) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changed(secondaryCTAText) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= restartComposer.changedInstance(secondaryOnClick) ? 536870912 : 268435456;
        }
        // The body is skipped only when every slot reads "same" and the composer allows skipping.
        // 306783378 is the sum of the "same" values 2, 16, 128, …, 268435456 across all ten slots,
        // so any single changed argument forces the body to run again.
        if (((1533916891 & dirty) != 306783378) || !restartComposer.getSkipping()) {
            // Trace events are emitted only while a trace is being recorded, and each
            // traceEventStart is matched by traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1455325481, dirty, -1, "com.dornerio.ui_kit.commonUIs.GenericBottomSheetWithIllustration (GenericBottomSheetWithIllustration.kt:44)");
            }
            restartComposer.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // The outer column stacks its children from the top and aligns them to the start edge,
            // unless a child sets its own alignment, as the close box does.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnConstructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnSkippableUpdate = LayoutKt.materializerOf(companion);
            // Nodes can be emitted only into an Applier. Any other applier is reported through
            // invalidApplier before a node is created.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates a fresh layout node. Later recompositions reuse the
            // existing node, so only its properties are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            LayoutValues.setNode(columnUpdater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = companion3.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids reapplying it on every recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            // Applies the modifier chain captured by materializerOf to the node that was just
            // created or reused.
            LayoutValues.materialize(columnSkippableUpdate, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The close-button box has a transparent background and is centred horizontally inside
            // the column, overriding the column's start alignment.
            Modifier closeBoxModifier = ColumnScopeInstance.INSTANCE.align(LayoutValues.background(companion, PageValues.transparent()), companion2.getCenterHorizontally());
            Alignment closeAlignment = companion2.getTopCenter();
            restartComposer.startReplaceableGroup(733328855);
            // The box places its content at top centre and does not pass its minimum constraints
            // to the content.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(closeAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxConstructor = companion3.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippableUpdate = LayoutKt.materializerOf(closeBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, companion3.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocalMap, companion3.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = companion3.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            LayoutValues.materialize(boxSkippableUpdate, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The icon drawn inside the close button comes from a shared singleton content lambda
            // rather than being built here.
            Function2<Composer, Integer, Unit> closeIcon = ComposableSingletons$GenericBottomSheetWithIllustrationKt.INSTANCE.getIconContent();
            // A final copy of dirty, so that the ConstraintContent lambdas can read the bitmask.
            final int flags = dirty;
            // Shifting by 12 moves onCrossClick's slot (bits 13–15, mask 57344) down to bits 1–3,
            // where IconButton expects the flags of its first parameter.
            IconButtonKt.IconButton(onCrossClick, null, false, null, closeIcon, restartComposer, ((dirty >> 12) & 14) | 24576, 14);
            // Closes the box's content group, then its node, then the key-hash group and the box
            // group, in the reverse order of the starts above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The card spans the full width and takes its content's height, centred vertically
            // inside the space it is given.
            Modifier wrapModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            // Outer margins of the card: 40 dp at the top, 16 dp on each side and 22 dp at the
            // bottom, all applied before the background.
            float topPadding = LayoutValues.dp(40);
            float horizontalPadding = 16;
            // Padding comes before background, so the surface colour and the 14 dp rounded corners
            // are drawn only inside the margins. Swapping the two calls would paint the margins
            // too.
            Modifier cardModifier = LayoutValues.background(LayoutValues.padding(wrapModifier, LayoutValues.dp(horizontalPadding), topPadding, LayoutValues.dp(horizontalPadding), LayoutValues.dp(22)), KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(14)));
            float bottomPadding = 20;
            // Adds 20 dp of padding inside the coloured card, below its last child, so the final
            // button does not touch the rounded bottom edge.
            Modifier contentModifier = LayoutValues.padding(cardModifier, 0.0f, 0.0f, 0.0f, LayoutValues.dp(bottomPadding));
            // Content lambda for the ConstraintLayout. It captures the outer parameters and flags,
            // and on every invocation builds references and constraints for the five children.
            final class ConstraintContent extends Lambda implements Function3 {
                public ConstraintContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((ConstraintLayoutScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer2, int contentChanged) {
                    // Skips only when the flags mark the scope argument as unchanged and the
                    // composer allows skipping.
                    if ((contentChanged & 11) != 2 || !composer2.getSkipping()) {
                        ConstraintLayoutScope constraintLayoutScope2 = constraintLayoutScope;
                        // createRefs returns references that are read in a fixed order: top
                        // section, title, subtitle, primary button, secondary button. Reordering
                        // the component calls would swap which child each constraint lambda
                        // positions.
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope2.createRefs();
                        ConstrainedLayoutReference topSectionRef = references.component1();
                        ConstrainedLayoutReference titleRef = references.component2();
                        ConstrainedLayoutReference subtitleRef = references.component3();
                        ConstrainedLayoutReference primaryButtonRef = references.component4();
                        ConstrainedLayoutReference secondaryButtonRef = references.component5();
                        Modifier.Companion companion5 = Modifier.Companion;
                        // The top section needs no anchor reference, so the shared
                        // TopSectionConstraints instance is used instead of a remembered one.
                        Modifier topSectionModifier = constraintLayoutScope2.constrainAs(companion5, topSectionRef, TopSectionConstraints.INSTANCE);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        // Under a light palette lightIcon is passed, otherwise darkIcon, so a
                        // theme switch swaps the drawable on recomposition.
                        GenericBottomSheetWithIllustrationKt.TopSectionWithIllustration(topSectionModifier, theme.getColors(composer2, themeStable).isLight() ? lightIcon : darkIcon, composer2, 0);
                        // The optional title is wrapped in its own replaceable group, so when it
                        // is absent the later calls keep the same group structure.
                        composer2.startReplaceableGroup(-1976618735);
                        if (title != null) {
                            // Caches the title constraint lambda in the slot table and rebuilds it
                            // only when topSectionRef changes. The same instance is then handed to
                            // constrainAs on every recomposition.
                            composer2.startReplaceableGroup(1157296644);
                            boolean refChanged = composer2.changed(topSectionRef);
                            Object titleConstraints = composer2.rememberedValue();
                            // The Empty sentinel marks a slot that has never been written, which
                            // happens on the first composition.
                            if (refChanged || titleConstraints == Composer.Companion.getEmpty()) {
                                titleConstraints = new TitleConstraints(topSectionRef);
                                composer2.updateRememberedValue(titleConstraints);
                            }
                            composer2.endReplaceableGroup();
                            Modifier titleModifier = constraintLayoutScope2.constrainAs(companion5, titleRef, (Function1) titleConstraints);
                            TextStyle titleStyle = TypographyKt.getTitleStyle();
                            TextAlign center = TextValues.textAlignCenter();
                            long titleColor = ColorValues.onSurface(theme.getColors(composer2, themeStable));
                            // The title is centred, uses the shared title style and takes the
                            // theme's onSurface colour.
                            MaterialValues.text(title, titleModifier, titleColor, center, titleStyle, composer2, 0);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(-1976618110);
                        // The subtitle follows the same caching pattern, anchored to titleRef, and
                        // is drawn with subtitleColor from ColorPalette.
                        if (subtitle != null) {
                            composer2.startReplaceableGroup(1157296644);
                            boolean refChanged = composer2.changed(titleRef);
                            Object subtitleConstraints = composer2.rememberedValue();
                            if (refChanged || subtitleConstraints == Composer.Companion.getEmpty()) {
                                subtitleConstraints = new SubtitleConstraints(titleRef);
                                composer2.updateRememberedValue(subtitleConstraints);
                            }
                            composer2.endReplaceableGroup();
                            Modifier subtitleModifier = constraintLayoutScope2.constrainAs(companion5, subtitleRef, (Function1) subtitleConstraints);
                            TextStyle subtitleStyle = TypographyKt.getSubtitleStyle();
                            TextAlign center = TextValues.textAlignCenter();
                            long subtitleColor = ColorPalette.subtitleColor(theme.getColors(composer2, themeStable));
                            MaterialValues.text(subtitle, subtitleModifier, subtitleColor, center, subtitleStyle, composer2, 0);
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1157296644);
                        // The primary button is always composed. Its constraint lambda is
                        // remembered and keyed on subtitleRef.
                        boolean subtitleRefChanged = composer2.changed(subtitleRef);
                        Object primaryConstraints = composer2.rememberedValue();
                        if (subtitleRefChanged || primaryConstraints == Composer.Companion.getEmpty()) {
                            primaryConstraints = new PrimaryButtonConstraints(subtitleRef);
                            composer2.updateRememberedValue(primaryConstraints);
                        }
                        composer2.endReplaceableGroup();
                        Modifier primaryModifier = constraintLayoutScope2.constrainAs(companion5, primaryButtonRef, (Function1) primaryConstraints);
                        float minSize = 1;
                        // Sets a 1 dp minimum width and height on the button.
                        Modifier primarySizedModifier = LayoutValues.defaultMinSize(primaryModifier, LayoutValues.dp(minSize), LayoutValues.dp(minSize));
                        // The button background uses the theme's secondary colour and its content
                        // uses onSecondary.
                        ButtonColors buttonColors = CardValues.buttonColors(PageValues.secondary(theme.getColors(composer2, themeStable)), CardValues.onSecondary(theme.getColors(composer2, themeStable)), composer2, 0);
                        // The 8 dp value sets the button's corner radius and is reused below as
                        // the smaller vertical padding.
                        float cornerSize = 8;
                        RoundedCornerShape buttonShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize));
                        // Less vertical padding on the primary button when a secondary action is shown
                        float verticalPadding = showSecondaryCTA ? LayoutValues.dp(cornerSize) : LayoutValues.dp(12);
                        float noPadding = 0;
                        // No horizontal padding inside the button. The vertical padding is 8 dp
                        // when a secondary action is requested and 12 dp otherwise.
                        PaddingValues primaryPadding = PageValues.paddingValues(LayoutValues.dp(noPadding), verticalPadding, LayoutValues.dp(noPadding), verticalPadding);
                        // The label is a PrimaryButtonLabel wrapped as a composable lambda.
                        // Shifting flags by 18 moves primaryOnClick's slot (bits 19–21) down to
                        // the first-parameter position.
                        ButtonKt.Button(primaryOnClick, primarySizedModifier, false, null, null, buttonShape, null, buttonColors, primaryPadding, (Function3) ComposableLambdaKt.composableLambda(composer2, -397011954, true, new PrimaryButtonLabel(primaryCTAText, flags)), composer2, ((flags >> 18) & 14) | 805306368, 92);
                        composer2.startReplaceableGroup(-1567985048);
                        // The secondary TextButton is drawn only when all of these hold:
                        // showSecondaryCTA is true, secondaryCTAText is non-null and not blank,
                        // and secondaryOnClick is non-null. For example, true with "   " draws
                        // nothing, and the primary button keeps 8 dp padding.
                        if (showSecondaryCTA) {
                            String secondaryText = secondaryCTAText;
                            if (secondaryText != null && !StringsKt.isBlank(secondaryText)) {
                                Function0 secondaryClick = secondaryOnClick;
                                if (secondaryClick != null) {
                                    composer2.startReplaceableGroup(1157296644);
                                    boolean primaryRefChanged = composer2.changed(primaryButtonRef);
                                    Object secondaryConstraints = composer2.rememberedValue();
                                    // The secondary constraint lambda is remembered and keyed on
                                    // primaryButtonRef, in the same way as the other anchored
                                    // constraints.
                                    if (primaryRefChanged || secondaryConstraints == Composer.Companion.getEmpty()) {
                                        secondaryConstraints = new SecondaryButtonConstraints(primaryButtonRef);
                                        composer2.updateRememberedValue(secondaryConstraints);
                                    }
                                    composer2.endReplaceableGroup();
                                    Modifier secondaryModifier = LayoutValues.defaultMinSize(constraintLayoutScope2.constrainAs(companion5, secondaryButtonRef, (Function1) secondaryConstraints), LayoutValues.dp(minSize), LayoutValues.dp(minSize));
                                    float secondaryVerticalPadding = LayoutValues.dp(cornerSize);
                                    // The TextButton has the same 8 dp vertical padding and no
                                    // horizontal padding. Shifting flags by 27 moves
                                    // secondaryOnClick's slot (bits 28–30) down to bits 1–3.
                                    ButtonKt.TextButton(secondaryClick, secondaryModifier, false, null, null, null, null, null, PageValues.paddingValues(LayoutValues.dp(noPadding), secondaryVerticalPadding, LayoutValues.dp(noPadding), secondaryVerticalPadding), (Function3) ComposableLambdaKt.composableLambda(composer2, -504692946, true, new SecondaryButtonLabel(secondaryCTAText, flags)), composer2, 805306368 | ((flags >> 27) & 14), 252);
                                }
                            }
                        }
                        // Closes the group opened before the showSecondaryCTA test, whichever
                        // branch was taken.
                        composer2.endReplaceableGroup();
                    } else {
                        // Reuses everything composed earlier inside this lambda's group.
                        composer2.skipToGroupEnd();
                    }
                }
            }

            // Composes the ConstraintLayout with the card modifier, so every constrained child is
            // measured inside the coloured, padded card.
            LayoutScopes.constraintLayout(contentModifier, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new ConstraintContent()), restartComposer, 0);
            // Closes the column's content group, its node, its key-hash group and its outer group,
            // mirroring the four starts at the top of the body.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously composed column is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body needs no restart scope, and in that case no
        // recompose lambda is registered.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Re-runs the composable with the same captured arguments. The runtime passes
                    // changed with bit 0 set through updateChangedFlags.
                    GenericBottomSheetWithIllustrationKt.GenericBottomSheetWithIllustration(lightIcon, darkIcon, title, subtitle, onCrossClick, primaryCTAText, primaryOnClick, showSecondaryCTA, secondaryCTAText, secondaryOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new Recompose());
        }
    }

    /**
     * Draws one drawable resource, centred and spanning the full width, inside a Box that fills
     * the width of the given modifier. The caller passes the constraint modifier and the
     * theme-selected icon id.
     */
    public static final void TopSectionWithIllustration(final Modifier modifier, final int illustration, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-1885936004);
        // The modifier occupies slot bits 1–3 and the illustration id bits 4–6, using the same
        // 4-for-changed and 2-for-same encoding.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(illustration) ? 32 : 16;
        }
        // Skips when both slots read "same" (2 + 16 = 18 under mask 91) and skipping is allowed.
        if (((dirty & 91) != 18) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1885936004, dirty, -1, "com.dornerio.ui_kit.commonUIs.TopSectionWithIllustration (GenericBottomSheetWithIllustration.kt:178)");
            }
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion companion2 = Alignment.Companion;
            // The box aligns content to the top start and does not propagate its minimum
            // constraints. The image overrides this with its own centre alignment.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion2.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxConstructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxSkippableUpdate = LayoutKt.materializerOf(fillModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            LayoutValues.setNode(boxUpdater, boxMeasurePolicy, companion.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = companion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            LayoutValues.materialize(boxSkippableUpdate, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Loads the drawable for illustration. Shifting by 3 passes the id's slot (bits 4–6)
            // to painterResource as its first-parameter flags.
            Painter painter = PainterResources_androidKt.painterResource(illustration, restartComposer, (dirty >> 3) & 14);
            // FillHeight scales the image so its height matches the available height, keeping its
            // aspect ratio.
            ContentScale contentScale = ContentScale.Companion.getFillHeight();
            // The image has no content description. It is centred in the box and stretched to the
            // full width.
            ImageKt.Image(painter, null, SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, companion2.getCenter()), 1.0F), null, contentScale, 0.0f, null, restartComposer, 24632, 104);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int recomposeChanged) {
                    // Re-runs TopSectionWithIllustration with the captured modifier and id when
                    // the runtime restarts this scope.
                    GenericBottomSheetWithIllustrationKt.TopSectionWithIllustration(modifier, illustration, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new Recompose());
        }
    }
}
