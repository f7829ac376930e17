/*
 * Draws a bottom sheet prompting the user to set up automatic EMI payments, as one composable
 * function. A Column holds a top Box with a dismiss IconButton and then a rounded panel laid out
 * by ConstraintLayout. The panel shows a logo, a title formatted with productName, a how-to-enable
 * text, a surface-coloured background Box, the enable button and a contact box. Each
 * ConstraintLayout child takes a constraint lambda from a sibling class; all but the logo's are
 * remembered and keyed on the references they capture. Compose changed-flag bits let the whole
 * sheet skip recomposition when its four arguments are unchanged. A restart scope re-invokes the
 * function with the same captured arguments.
 */
package app.valbemex.bottomsheet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import emandateinfo.HowToEnableKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.ZIndexModifierKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import composeui.LayoutScopes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.TextForms;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.IconButtonKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.KitValues;
import composeui.PageValues;
import composeui.TextValues;
import androidx.compose.runtime.MutableState;

/**
 * Holds only the static composable and keeps no state of its own; every remembered value lives in
 * the composer's slots.
 */
public final class PendingEMIeMandateSetupBottomSheet {
    /**
     * $changed carries the caller's knowledge about each argument in three-bit groups, in the
     * order productName, onClickHowToEnable, onEnableClick and onDismissRequest. It must be called
     * inside a composition with a live Composer.
     */
    public static final void PendingEMIeMandateSetupBottomSheetUI(final String productName, final Function0<Unit> onClickHowToEnable, final Function0<Unit> onEnableClick, final Function0<Unit> onDismissRequest, Composer $composer, final int $changed) {
        // Starts from the caller's flags; the checks below fill in a group only when the caller
        // left it as zero, meaning unknown.
        int computedDirty = $changed;
        // All four arguments are non-null; a null fails here before any group is opened on the
        // composer.
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(onClickHowToEnable, "onClickHowToEnable");
        Intrinsics.checkNotNullParameter(onEnableClick, "onEnableClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        // Every path through this function must reach endRestartGroup, including the skip path, or
        // the composer's group stack is left unbalanced.
        Composer $composer2 = $composer.startRestartGroup(924303799);
        if (($changed & 14) == 0) {
            // Bits 1–3 (mask 14) belong to productName. When the caller did not know, the value is
            // compared with the stored one, writing 4 if it changed and 2 if it is the same.
            computedDirty = ($composer2.changed(productName) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            // Bits 4–6 (mask 112): lambdas are compared with changedInstance, that is by identity,
            // so a freshly allocated lambda with equal behaviour still counts as changed (32).
            computedDirty |= $composer2.changedInstance(onClickHowToEnable) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // Bits 7–9 (mask 896), 256 for changed and 128 for same.
            computedDirty |= $composer2.changedInstance(onEnableClick) ? 256 : 128;
        }
        // Bits 10–12 (mask 7168) for onDismissRequest, 2048 for changed and 1024 for same. The
        // result is final, so the nested classes below can read it.
        int dirty = ($changed & 7168) == 0 ? computedDirty | ($composer2.changedInstance(onDismissRequest) ? 2048 : 1024) : computedDirty;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && $composer2.getSkipping()) {
            // Reuses everything emitted last time; the slot table moves past this group untouched.
            $composer2.skipToGroupEnd();
        } else {
            // The trace calls run only while a trace is being recorded, so normal runs skip the
            // string building.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(924303799, dirty, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.TbPendingEMIeMandateSetupBottomSheetUI (TbPendingEMIeMandateSetupBottomSheetUI.kt:42)");
            }
            // Opens the outer Column: a top arrangement, start alignment and no modifier of its
            // own.
            $composer2.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(-1323940314);
            // This hash identifies the node's position in the composition so the node can restore
            // saved state.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            // Layout nodes can only be emitted into a UI-node applier; any other applier aborts
            // here.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is created; on later passes the existing node
            // at this slot is reused, so children keep their identity.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer constructor = $composer2;
            // Pushes the measure policy and the current composition locals into the node.
            LayoutValues.setNode(constructor, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(constructor, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is re-applied only on insertion or when it differs from the remembered
            // copy, which avoids writing to the node on every pass.
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), compoundKeyHash)) {
                constructor.updateRememberedValue(compoundKeyHash);
                constructor.apply(compoundKeyHash, setCompositeKeyHash);
            }
            // Applies the node's modifier chain, which is empty for this Column.
            LayoutValues.materialize(materializer, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // Top strip of the sheet: full width, height wrapped to its content, a transparent
            // background, and centred horizontally within the Column.
            Modifier modifier = ColumnScopeInstance.INSTANCE.align(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion,
                    1.0F), Alignment.Companion.getCenterVertically(), false), PageValues.transparent()),
                    alignment.getCenterHorizontally());
            Alignment contentAlignment = alignment.getTopCenter();
            $composer2.startReplaceableGroup(733328855);
            // A Box policy with top-centre content alignment and propagateMinConstraints false, so
            // the icon button keeps its own size.
            MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(modifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory2);
            } else {
                $composer2.useNode();
            }
            Composer constructor2 = $composer2;
            LayoutValues.setNode(constructor2, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(constructor2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), compoundKeyHash2)) {
                constructor2.updateRememberedValue(compoundKeyHash2);
                constructor2.apply(compoundKeyHash2, setCompositeKeyHash2);
            }
            LayoutValues.materialize(materializer2, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // A shared composable lambda held by a singleton, passed as the IconButton's content;
            // the button only supplies the click target.
            Function2<Composer, Integer, Unit> sheetContent = ComposableSingletons$TbPendingEMIeMandateSetupBottomSheetUIKt.INSTANCE.getLambda1();
            // The nested content class reads the argument flags through this copy.
            int changedFlags = dirty;
            // Clicking invokes onDismissRequest. Shifting dirty right by 9 moves
            // onDismissRequest's group into the first-parameter slot: an unchanged value gives
            // 1024 >> 9 = 2, and & 14 keeps just that group.
            IconButtonKt.IconButton(onDismissRequest, null, false, null, sheetContent, $composer2, ((dirty >> 9) & 14) | 24576, 14);
            // Groups close in reverse order of opening: the content group, the node, then the two
            // Box groups.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            // The sheet's main panel: full width and filled with the theme colour picked by
            // ColorValues.background.
            Modifier mainModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            long surfaceColor = ColorValues.background(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable));
            float cornerRadius = 16;
            // The first two corner radii are 16 dp and the other two are zero, so only one edge of
            // the panel is rounded.
            Modifier modifier2 = LayoutValues.background(mainModifier, surfaceColor,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F));
            $composer2.startReplaceableGroup(-270267587);
            $composer2.startReplaceableGroup(-3687241);
            // The remember pattern: an empty slot means this is the first composition at this
            // position, so the value is built and stored; later passes read the stored one.
            Object measurerValue = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (measurerValue == composerCompanion.getEmpty()) {
                // The Measurer captures the density current at first composition and keeps that
                // instance for later passes.
                measurerValue = new Measurer((Density) $composer2.consume(CompositionLocalsKt.getLocalDensity()));
                $composer2.updateRememberedValue(measurerValue);
            }
            $composer2.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerValue;
            $composer2.startReplaceableGroup(-3687241);
            Object scopeValue = $composer2.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                // One ConstraintLayoutScope per sheet instance; SheetContent resets it at the
                // start of each pass instead of allocating a new one.
                scopeValue = new ConstraintLayoutScope();
                $composer2.updateRememberedValue(scopeValue);
            }
            $composer2.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            $composer2.startReplaceableGroup(-3687241);
            Object remeasureState = $composer2.rememberedValue();
            if (remeasureState == composerCompanion.getEmpty()) {
                // A remembered boolean state that starts false and persists across recompositions.
                remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(remeasureState);
            }
            $composer2.endReplaceableGroup();
            // This call returns both the measure policy and a callback. The callback is invoked
            // when constraint helpers change after composition.
            // (ConstraintLayout keeps its own measure policy and scope; the content gets that scope.)
            // This semantics block exposes the measurer to the layout's semantics, for tooling and
            // tests.
            final class MeasurerSemantics extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Registers the remembered measurer on this node's semantics, so tools reading
                    // the layout see the same measurer instance that lays it out.
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            // The ConstraintLayout's content. It receives the layout scope, a composer and its own
            // changed flags, then declares the six children with their constraint lambdas.
            final class SheetContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object s, Object o, Object o1) {
                    // Unpacks the untyped arguments; the third must be a Number holding the
                    // changed flags.
                    invoke((ConstraintLayoutScope) s, (Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope contentScope, Composer composer, int changed) {
                    // Skips only when the masked flags equal exactly 2 and the composer allows
                    // skipping; for example, changed = 2 gives (2 & 11) ^ 2 = 0.
                    if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Records the helpers hash before reset so it can be compared with the
                        // hash after this pass.
                        int helpersHashCode = contentScope.getHelpersHashCode();
                        // Clears the references from the previous pass so createRefs hands out
                        // this pass's set.
                        contentScope.reset();
                        ConstraintLayoutScope layoutScope = contentScope;
                        // The references are taken in a fixed order; the fifth, named description,
                        // is the one that positions the enable button.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference topLogo = refs.component1();
                        ConstrainedLayoutReference title = refs.component2();
                        ConstrainedLayoutReference subtitle = refs.component3();
                        ConstrainedLayoutReference enableToggle = refs.component4();
                        ConstrainedLayoutReference description = refs.component5();
                        ConstrainedLayoutReference contact = refs.component6();
                        Modifier.Companion companion2 = Modifier.Companion;
                        // The logo's constraints capture no reference, so the shared singleton is
                        // used and nothing is remembered.
                        Modifier logoModifier = layoutScope.constrainAs(companion2, topLogo, TopLogoConstraints.INSTANCE);
                        // Chooses the dark or light drawable from the current dark-mode check; a
                        // theme switch recomposes and swaps the image.
                        ImageKt.Image(PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0)
                                ? R.drawable.ic_super_coaching_dark
                                : R.drawable.ic_super_coaching, composer, 0),
                                "ZalteTia Logo", logoModifier, null, null, 0.0F, null, composer, 56, 120);
                        // Keyed on topLogo: a new TitleConstraints is built only when that
                        // reference changes, so constrainAs receives the same lambda across
                        // passes.
                        composer.startReplaceableGroup(1157296644);
                        boolean titleChanged = composer.changed(topLogo);
                        Object titleConstraints = composer.rememberedValue();
                        if (titleChanged || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = new TitleConstraints(topLogo);
                            composer.updateRememberedValue(titleConstraints);
                        }
                        composer.endReplaceableGroup();
                        Modifier titleModifier = layoutScope.constrainAs(companion2, title, (Function1) titleConstraints);
                        // productName fills the string's format argument, so a new productName
                        // changes the title text.
                        String titleText = StringResources_androidKt.stringResource(R.string.your_zaltetia_courses_are_just_a_step_away,
                                new Object[]{productName}, composer, 64);
                        TextStyle titleStyle = TypographyKt.titleStyle();
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // The title is centred and coloured with the theme's onSurface colour; its
                        // position comes from titleModifier.
                        TextForms.Text(titleText, titleModifier, ColorValues.onSurface(materialTheme.getColors(composer, themeKey)), 0L, null, null, null, 0L, null, TextValues.textAlignCenter(),
                                0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
                        composer.startReplaceableGroup(1157296644);
                        // The subtitle is placed relative to the title reference, so its cached
                        // lambda is keyed on title.
                        boolean subtitleChanged = composer.changed(title);
                        Object subtitleConstraints = composer.rememberedValue();
                        if (subtitleChanged || subtitleConstraints == Composer.Companion.getEmpty()) {
                            subtitleConstraints = new SubtitleConstraints(title);
                            composer.updateRememberedValue(subtitleConstraints);
                        }
                        composer.endReplaceableGroup();
                        // zIndex 10 draws the how-to text above its siblings, including the
                        // background Box declared after it. Masking dirty with 112 passes
                        // onClickHowToEnable's group unchanged, because the callback sits in the
                        // same parameter slot in HowToEnableText.
                        HowToEnableKt.HowToEnableText(ZIndexModifierKt.zIndex(layoutScope.constrainAs(companion2, subtitle, (Function1) subtitleConstraints), 10.0F), onClickHowToEnable, composer, changedFlags & 112);
                        composer.startReplaceableGroup(511388516);
                        // The non-short-circuit | makes both changed calls run every pass; each
                        // call reads and records a slot, and skipping one would misalign the slots
                        // that follow.
                        boolean toggleChanged = composer.changed(subtitle) | composer.changed(contact);
                        Object toggleConstraints = composer.rememberedValue();
                        if (toggleChanged || toggleConstraints == Composer.Companion.getEmpty()) {
                            toggleConstraints = new EnableToggleConstraints(subtitle, contact);
                            composer.updateRememberedValue(toggleConstraints);
                        }
                        composer.endReplaceableGroup();
                        // An empty Box filled with the theme's surface colour that acts as the
                        // panel's background block, sized entirely by EnableToggleConstraints.
                        BoxKt.Box(LayoutValues.background(layoutScope.constrainAs(companion2, enableToggle, (Function1) toggleConstraints), KitValues.surface(materialTheme.getColors(composer, themeKey))
                                ), composer, 0);
                        composer.startReplaceableGroup(1157296644);
                        // The button is placed 20 dp below the subtitle, so its lambda is keyed on
                        // subtitle.
                        boolean descriptionChanged = composer.changed(subtitle);
                        Object descriptionConstraints = composer.rememberedValue();
                        if (descriptionChanged || descriptionConstraints == Composer.Companion.getEmpty()) {
                            descriptionConstraints = new DescriptionConstraints(subtitle);
                            composer.updateRememberedValue(descriptionConstraints);
                        }
                        composer.endReplaceableGroup();
                        Modifier buttonModifier = layoutScope.constrainAs(companion2, description, (Function1) descriptionConstraints);
                        String buttonText = StringResources_androidKt.stringResource(R.string.enable_auto_emi_payment, composer, 0);
                        long buttonColor = PageValues.secondary(materialTheme.getColors(composer, themeKey));
                        composer.startReplaceableGroup(1157296644);
                        // Keyed on onEnableClick; a new callback instance means a new wrapper,
                        // otherwise the button keeps the same click lambda.
                        boolean clickChanged = composer.changed(onEnableClick);
                        Object clickAction = composer.rememberedValue();
                        if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                            // Wraps a method reference to onEnableClick's invoke, so a click calls
                            // the current argument exactly once.
                            clickAction = new EnableClickAction((Function0<Unit>) onEnableClick::invoke);
                            composer.updateRememberedValue(clickAction);
                        }
                        composer.endReplaceableGroup();
                        // The enable button: its text comes from a string resource, its colour is
                        // the theme's secondary colour, and it is placed by the description
                        // reference.
                        ButtonsKt.primaryButton(null, buttonText, null, null, buttonColor, 0L, buttonModifier, false, (Function0) clickAction, composer, 0, 173);
                        composer.startReplaceableGroup(1157296644);
                        // The contact box hangs 16 dp under the button, so its lambda is keyed on
                        // the description reference.
                        boolean contactChanged = composer.changed(description);
                        Object contactConstraints = composer.rememberedValue();
                        if (contactChanged || contactConstraints == Composer.Companion.getEmpty()) {
                            contactConstraints = new ContactConstraints(description);
                            composer.updateRememberedValue(contactConstraints);
                        }
                        composer.endReplaceableGroup();
                        // The contact modifier is built as constraints, then a
                        // ColorPalette.swatch195 background, then 16 dp and 10 dp of padding
                        // wrapped around the inner text.
                        Modifier contactModifier = LayoutValues.padding(LayoutValues.background(layoutScope.constrainAs(companion2,
                                contact, (Function1) contactConstraints), ColorPalette.swatch195(materialTheme.getColors(composer, themeKey))), LayoutValues.dp(16), LayoutValues.dp(10));
                        composer.startReplaceableGroup(733328855);
                        Alignment.Companion contactAlignment = Alignment.Companion;
                        // The Box's default child alignment is top-start; the text below overrides
                        // it.
                        MeasurePolicy contactMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contactAlignment.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory3 = nodeCompanion2.getConstructor();
                        // The contact Box node is emitted by hand with the same create-or-reuse
                        // steps as the outer nodes.
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.modifierMaterializerOf(contactModifier);
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory3);
                        } else {
                            composer.useNode();
                        }
                        Composer constructor3 = composer;
                        LayoutValues.setNode(constructor3, contactMeasurePolicy, nodeCompanion2.getSetMeasurePolicy());
                        LayoutValues.setNode(constructor3, currentCompositionLocalMap3, nodeCompanion2.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = nodeCompanion2.getSetCompositeKeyHash();
                        // As above, the key hash is written only when the node is inserted or its
                        // position hash changes.
                        if (constructor3.getInserting() || !Intrinsics.areEqual(constructor3.rememberedValue(), compoundKeyHash3)) {
                            constructor3.updateRememberedValue(compoundKeyHash3);
                            constructor3.apply(compoundKeyHash3, setCompositeKeyHash3);
                        }
                        LayoutValues.materialize(materializer3, composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        String contactText = StringResources_androidKt.stringResource(R.string.need_help_contact_us_at_support_testbook,
                                composer, 0);
                        long contactTextColor = ColorPalette.secondaryTextColor(materialTheme.getColors(composer, themeKey));
                        // align(center) overrides the Box's top-start default, so the caption sits
                        // in the middle of the padded box.
                        TextForms.Text(contactText, boxScope.align(companion2, contactAlignment.getCenter()), contactTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, TypographyKt.captionStyle(), composer, 0, 0, 65528);
                        // Closes the contact Box's content group, its node and its two groups, in
                        // reverse order of opening.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Re-measure when the constraint helpers changed during this pass
                        if (contentScope.getHelpersHashCode() != helpersHashCode) {
                            // (the ConstraintLayout itself remeasures when its helpers change)
                        }
                    }
                }

                public SheetContent() {
                    super(3);
                }
            }
            // Runs the rounded panel as a ConstraintLayout whose semantics include the measurer
            // provider. composableLambda keeps the content lambda stable across passes, so it can
            // be tracked for recomposition.
            LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(modifier2, false, new MeasurerSemantics()), (Function3) ComposableLambdaKt.composableLambda($composer2, -819894182, true, new SheetContent()),
                    $composer2, 48);
            // Closes the panel group, then the Column's content group, node and outer groups, in
            // reverse order of opening.
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this function read state that can invalidate it, so a restart
        // lambda is needed to recompose it on its own.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this sheet with the same arguments
            final class RestartScope extends Lambda implements Function2 {
                public RestartScope() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-enters the function with the four captured arguments. The $changed passed in
                 * is the caller's original value with bit 0 set, run through updateChangedFlags.
                 */
                public final void invoke(Composer composer, int force) {
                    PendingEMIeMandateSetupBottomSheet.PendingEMIeMandateSetupBottomSheetUI(productName, onClickHowToEnable, onEnableClick, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            // Stores the restart lambda so the runtime can recompose just this sheet when its
            // state changes.
            endRestartGroup.updateScope(new RestartScope());
        }
    }
}
