/*
 * Provides the lesson card composables. LessonsCard draws a shadowed rounded surface whose content
 * builds a ConstraintLayout and hands it to LessonCardContent. FacultyName and SubjectTag draw the
 * small labelled boxes that content places. The three public composables follow one pattern: open
 * a restart group, work out which arguments changed, and skip if none did and the composer allows
 * it. Otherwise they emit UI, then register a restart lambda that calls the matching private
 * helper with the same arguments. The Box layouts in FacultyName and subjectTagContent are emitted
 * node by node, with start and end calls in matching order.
 */
package app.educator.bio;

import androidx.compose.ui.unit.TextUnitKt;

import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.Dp;

import androidx.compose.material.TextKt;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import com.dornerio.tbapp.models.tb_super.faculty.individualEducator.LessonModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.modifier.ShadowModifierKt;

import app.ui.theme.TypographyKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.SizeKt;
import composeui.LayoutScopes;
import composeui.PageValues;
import composeui.TextForms;
import composeui.TextValues;
import app.ui.theme.ColorPalette;

public final class LessonsCardUiKt {

    /**
     * Draws the instructor name centred in a strip whose only rounded corner is the top-start one.
     * changed carries the caller's per-argument flags, and defaults marks which arguments were
     * left out.
     */
    public static final void FacultyName(final String name, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(name, "name");
        Composer startRestartGroup = composer.startRestartGroup(-907395700);
        int dirty = changed;
        // Builds dirty with bits 1–3 for name and bits 4–6 for modifier. A defaulted argument is
        // marked 6 or 48 without asking the composer. Otherwise, unless the caller already filled
        // the slot, the composer's changed check gives 4 or 2 for name and 32 or 16 for modifier.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(name) ? 4 : 2;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low two bits of each argument slot. Example: name and
        // modifier both unchanged give 2|16 = 18, so the group is skipped if the composer is
        // skipping. A new name gives 4|16 = 20, so the body composes.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The default modifier is substituted only after the skip test, so a skipped pass
            // never needs it.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-907395700, dirty, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.FacultyName (LessonsCardUi.kt:298)");
            }
            // Only the top-start corner is rounded.
            Shape topStartRounded = LayoutValues.roundedCornerShape(LayoutValues.dp(34), 0.0F, 0.0F, 0.0F);
            // The caller's modifier comes first in the chain, then the palette background with the
            // 34dp top-start shape.
            Modifier backgroundModifier = LayoutValues.background(modifier, ColorPalette.facultyNameBackground(), topStartRounded);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box measure policy with top-start alignment, remembered across passes.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(backgroundModifier);
            // The node can only be emitted under the UI applier, and any other applier is rejected
            // here.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the layout node on first insertion and reuses the existing one on later
            // passes. Then its measure policy and composition locals are set.
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updaterComposer = startRestartGroup;
            LayoutValues.setNode(updaterComposer, measurePolicyRememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is applied to the node only on insertion or when it differs
            // from the remembered value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies the background modifier chain to the emitted node.
            LayoutValues.materialize(modifierMaterializerOf, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            FontFamily fontFamily = TypographyKt.getFontFamily();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            long fontSize = TextUnitKt.getSp(8);
            long lineHeight = TextUnitKt.getSp(16);
            long letterSpacing = TextUnitKt.getSp(0.25);
            // Text style: 8sp medium weight, 16sp line height, 0.25sp letter spacing, in the app's
            // font family.
            TextStyle textStyle = TextValues.textStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
            long textColor = ColorPalette.facultyNameText();
            int textAlign = 2; // TextOverflow.Ellipsis
            TextAlign overflow = TextValues.textAlignCenter();
            // The text spans the strip's width and is centred inside the box, with 22dp inset on
            // each side.
            Modifier textModifier = boxScopeInstance.align(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), alignment.getCenter());
            float horizontalPadding = 22;
            // dirty & 14 passes on name's change bits to the Text call.
            TextForms.Text(name, LayoutValues.padding(textModifier, LayoutValues.dp(horizontalPadding), 0.0F, LayoutValues.dp(horizontalPadding), 0.0F), textColor,
                    0L, null, null, null, 0L, null, overflow, 0L, textAlign, false, 1, 0, null, textStyle, startRestartGroup, dirty & 14, 3120,
                    54776);
            // Groups close in reverse of their opening order: the content group, the node, then
            // the two outer replaceable groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, it gets a lambda that reruns FacultyName with the captured
        // name, modifier and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier2 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object force) {
                    // modifier2 may already be Modifier.Companion. defaults is passed on
                    // unchanged, so the substitution simply happens again.
                    return LessonsCardUiKt.restartFacultyName(modifier2, name, changed, defaults, (Composer) restartComposer, ((Number) force).intValue());
                }
            });
        }
    }

    private static final Unit restartFacultyName(Modifier modifier, String name, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed so the rerun is marked as forced, and the masked test in
        // FacultyName cannot equal 18.
        FacultyName(name, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one lesson card. defaults bit 2 replaces modifier with Modifier.Companion, and bit 4
     * sets modifier2 to null. No skip test is made here; the content lambda makes its own.
     */
    public static final void LessonsCard(final LessonModel lesson, Modifier modifier, Modifier modifier2, final Function1<? super LessonModel, Unit> onClick, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-190532492);

        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 4) != 0) {
            modifier2 = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-190532492, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.LessonsCard (LessonsCardUi.kt:67)");
        }
        float cornerRadius = 12;
        Shape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius));
        // The caller's modifier is wrapped to the content size and centred before the shadow is
        // added.
        Modifier wrappedModifier = SizeKt.wrapContentSize(modifier, Alignment.Companion.getCenter(), false);
        long shadowColor = ColorPalette.cardShadowColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
        // The shadow follows the 12dp card corners, using the same radius for its corner and blur.
        // It is passed 0.1, 8dp and a zero offset as its other settings.
        float shadowCornerRadius = LayoutValues.dp(cornerRadius);
        float shadowBlurRadius = LayoutValues.dp(cornerRadius);
        float shadowOffset = LayoutValues.dp(0);
        // The same caller modifier is used again inside the surface, under the clickable and the
        // background.
        final Modifier cardModifier = modifier;
        // The surface content is a composable lambda keyed -10046800 that calls
        // lessonsCardContent. The key matches the trace key used there.
        MaterialValues.surface(PageValues.coloredShadow(wrappedModifier, shadowColor, 0.1F, shadowCornerRadius, shadowBlurRadius, LayoutValues.dp(8), shadowOffset), cardShape,
                (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -10046800, true, new Function2() {
                    @Override
                    public final Object invoke(Object contentComposer, Object contentChanged) {
                        return LessonsCardUiKt.lessonsCardContent(cardModifier, onClick, lesson, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    }
                }), startRestartGroup, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        final Modifier modifier3 = modifier2;
        // When a scope is returned, the lambda reruns LessonsCard with the captured lesson,
        // modifiers, callback and flags.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object force) {
                    return LessonsCardUiKt.restartLessonsCard(lesson, modifier4, modifier3, onClick, changed, defaults, (Composer) restartComposer, ((Number) force).intValue());
                }
            });
        }
    }

    private static final Unit restartLessonsCard(LessonModel lessonModel, Modifier modifier, Modifier modifier2, Function1 function1, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed before updateChangedFlags so the rerun is marked as forced.
        LessonsCard(lessonModel, modifier, modifier2, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds the card body: a clickable, coloured, fixed-width ConstraintLayout whose children
     * come from LessonCardContent. It skips when the masked flags equal 2 and the composer allows
     * skipping.
     */
    private static final Unit lessonsCardContent(Modifier modifier, final Function1 function1, final LessonModel lessonModel, Composer composer, int changed) {

        Composer startRestartGroup = composer;
        if ((changed & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-10046800, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.LessonsCard.<anonymous> (LessonsCardUi.kt:81)");
            }
            // Clicking anywhere on the body runs LessonCardClick, which calls the lesson callback.
            // The clickable comes before the background in the chain.
            Modifier cardBackground = LayoutValues.background(LayoutValues.clickable(modifier, new LessonCardClick(function1, lessonModel)),
                    ColorPalette.cardBackgroundColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)));
            float edgePadding = 16;
            float topPadding = LayoutValues.dp(edgePadding);
            // Adds 16dp of start and top padding, fixes the width at 256dp, and wraps the result
            // centred.
            Modifier layoutModifier = SizeKt.wrapContentSize(LayoutValues.width(LayoutValues.padding(cardBackground,
                    LayoutValues.dp(edgePadding), topPadding, 0.0F, 0.0F), LayoutValues.dp(256)), Alignment.Companion.getCenter(), false);
            // Three values are remembered, each built only while its slot still holds Empty: a
            // Measurer, a ConstraintLayoutScope, and a Boolean state that starts false.
            startRestartGroup.startReplaceableGroup(-270267587);
            startRestartGroup.startReplaceableGroup(-3687241);
            Object objRememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (objRememberedValue == companion.getEmpty()) {
                // Density is read only when the Measurer is first made, and later passes reuse
                // that Measurer.
                objRememberedValue = new Measurer((Density) startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()));
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            Measurer measurer = (Measurer) objRememberedValue;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object objRememberedValue2 = startRestartGroup.rememberedValue();
            if (objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new ConstraintLayoutScope();
                startRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) objRememberedValue2;
            startRestartGroup.startReplaceableGroup(-3687241);
            Object objRememberedValue3 = startRestartGroup.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                startRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            startRestartGroup.endReplaceableGroup();
            // (ConstraintLayout keeps its own measure policy, scope and helper tracking; the
            // content gets that scope, and the helper-change callback is left to it.)
            // The measurer is exposed through semantics so the layout can be inspected. The
            // content lambda gets changed=0.
            LayoutScopes.constraintLayout(SemanticsModifierKt.semantics(layoutModifier, false, new MeasurerSemantics(measurer)),
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new Function3<ConstraintLayoutScope, Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(ConstraintLayoutScope contentScope, Composer contentComposer, Integer contentChanged) {
                            // A new LessonCardContent is built on every invocation with the scope
                            // the layout passes in, changed 0 and a callback that does nothing.
                            // Helper changes therefore go no further than this point.
                            new LessonCardContent(contentScope, 0, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    return Unit.INSTANCE;
                                }
                            }, lessonModel, function1).invoke(contentComposer, 0);
                            return Unit.INSTANCE;
                        }
                    }), startRestartGroup, 0);
            // Closes the outer replaceable group opened before the three remembers.
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        startRestartGroup.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Draws the subject text in a small coloured tag. The changed and defaults flags are handled
     * as in FacultyName: bits 1–3 for subject, bits 4–6 for modifier.
     */
    public static final void SubjectTag(final String subject, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(subject, "subject");
        Composer composerStartRestartGroup = composer.startRestartGroup(2064775995);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerStartRestartGroup.changed(subject) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if ((changed & 112) == 0) {
                dirty |= composerStartRestartGroup.changed(modifier2) ? 32 : 16;
            }
        }
        // The body composes unless both arguments read unchanged and the composer is skipping.
        // Example: dirty 18 while skipping goes to skipToGroupEnd, and dirty 20 composes.
        if (((dirty & 91) ^ 18) != 0 || !composerStartRestartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2064775995, dirty, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.SubjectTagUI (LessonsCardUi.kt:276)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            materialTheme.getColors(composerStartRestartGroup, themeStable).isLight();
            // The tag's background colour comes from the palette for the current theme colours.
            long backgroundColor = ColorPalette.subjectTagBackground(materialTheme.getColors(composerStartRestartGroup, themeStable));
            // The rounding comes from the 2dp clip, because the surface itself uses a rectangle
            // shape.
            Modifier clippedModifier = ClipKt.clip(modifier2, LayoutValues.roundedCornerShape(LayoutValues.dp(2)));
            final int flags = dirty;
            // The surface has zero elevation, and its content is subjectTagContent, wrapped in a
            // composable lambda keyed 1781158015.
            MaterialValues.surface(clippedModifier, RectangleShapeKt.getRectangleShape(), backgroundColor, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1781158015, true, new Function2() {
                @Override
                public final Object invoke(Object contentComposer, Object contentChanged) {
                    return LessonsCardUiKt.subjectTagContent(subject, flags, (Composer) contentComposer, ((Number) contentChanged).intValue());
                }
            }), composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // When a scope is returned, the lambda reruns SubjectTag with the captured subject,
            // modifier and flags.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object restartComposer, Object force) {
                    return LessonsCardUiKt.restartSubjectTag(subject, modifier3, changed, defaults, (Composer) restartComposer, ((Number) force).intValue());
                }
            });
        }
    }

    private static final Unit restartSubjectTag(String subject, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed so the rerun is marked as forced.
        SubjectTag(subject, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Emits a Box holding the centred subject text. The Box's own modifier is empty, so its size
     * follows the text.
     */
    private static final Unit subjectTagContent(String subject, int flags, Composer composer, int changed) {
        // Skips only when the masked flags equal 2 and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1781158015, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.SubjectTagUI.<anonymous> (LessonsCardUi.kt:281)");
            }
            composer.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion2.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.materializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the node on first insertion, otherwise reuses it, then sets its measure
            // policy and composition locals.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updaterComposer = composer;
            LayoutValues.setNode(updaterComposer, measurePolicyRememberBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updaterComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash reaches the node only on insertion or when it differs from
            // the remembered value.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(modifierMaterializerOf, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Overline typography, centred alignment, and a text colour taken from the palette for
            // the current theme.
            TextStyle textStyle = TypographyKt.getOverline();
            TextAlign overflow = TextValues.textAlignCenter();
            long textColor = ColorPalette.subjectTagText(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable));
            // The text is centred in the box and wraps its own width, centred horizontally.
            Modifier textModifier = SizeKt.wrapContentWidth(boxScopeInstance.align(companion, companion2.getCenter()), companion2.getCenterHorizontally(), false);
            float horizontalPadding = 4;
            // 4dp of inset on both horizontal sides keeps the text off the tag's edges.
            MaterialValues.text(subject, LayoutValues.padding(textModifier, LayoutValues.dp(horizontalPadding), 0.0F, LayoutValues.dp(horizontalPadding), 0.0F), textColor, overflow, textStyle, composer, 0);
            // Groups close in reverse order: the content group, the node, then the two outer
            // replaceable groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
