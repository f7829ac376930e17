/*
 * Draws a full-screen dimmed overlay with a close icon and a card holding a reason text, one
 * course card and a button. The card and the button lead to the same course navigation.
 * RedirectCoursePopup compares its arguments with those of the last composition and skips when
 * none changed. Otherwise it emits nested Column and Box layout nodes by hand, opening and closing
 * their groups in strict nesting order. Local Lambda classes carry the click handlers and capture
 * the arguments and the Context. navigateToCourse forwards to startCourseActivity, which picks the
 * bundle and navigation target from isPurchased.
 */
package com.dornerio.tbapp.base_tb_super.postPurchase.course;

import android.content.Context;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Triple;
import kotlin.Unit;

import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle;
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;
import com.dornerio.tbapp.resource_module.R;

import course.card.AllCourseCardItemKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import composeui.LayoutValues;
import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.TextValues;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import androidx.compose.ui.text.TextStyle;

import app.telravia.ui.BaseObreDexModule;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

/**
 * Static holder for the popup composable and the two navigation helpers that its click handlers
 * call.
 */
public final class RedirectCoursePopupKt {
    /**
     * The two trailing ints carry Compose change flags: changed covers the ten data arguments at three
     * bits each, changed1 covers onCloseClicked.
     */
    public static final void RedirectCoursePopup(final String reason,
                                                 final String courseId,
                                                 final String courseName,
                                                 final String goalId,
                                                 final String goalName,
                                                 final String courseType,
                                                 final String courseLabel,
                                                 final String imageUrl,
                                                 final String videoLessonCount,
                                                 final boolean isPurchased,
                                                 final Function0<Unit> onCloseClicked,
                                                 Composer composer,
                                                 final int changed, final int changed1) {
        // dirty starts as the caller's flags. Each block below fills in one argument's three-bit
        // slot, but only when the caller left that slot at zero; the Composer is asked whether the
        // value differs from the one it stored last time.
        int dirty = changed;
        // These checks run before startRestartGroup, so a null argument throws before any group is
        // opened.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(videoLessonCount, "videoLessonCount");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        // This restart group with its fixed key is closed by endRestartGroup near the end on both
        // the skip path and the full path; the returned composer is used for every call in
        // between.
        Composer restartComposer = composer.startRestartGroup(1738167986);
        if ((changed & 0xe) == 0) {
            // For reason, 4 in bits 1 to 3 means different and 2 means same. For example, an
            // unchanged reason with changed = 0 gives dirty = 2. ORing in changed keeps bit 0, the
            // force bit that a restart sets.
            dirty = (restartComposer.changed(reason) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // Each later slot sits three bits higher. courseId uses 32 or 16, which is 4 or 2
            // shifted left by 3. The pattern continues up to isPurchased at 536870912 or
            // 268435456, which is 4 or 2 shifted left by 27.
            dirty |= restartComposer.changed(courseId) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(courseName) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(goalId) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(goalName) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.changed(courseType) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= restartComposer.changed(courseLabel) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= restartComposer.changed(imageUrl) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= restartComposer.changed(videoLessonCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= restartComposer.changed(isPurchased) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            // onCloseClicked is compared by instance because it is a lambda; its flags go into
            // dirty1 at the same bit positions that reason uses in dirty.
            dirty1 = changed1 | (!restartComposer.changedInstance(onCloseClicked) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        // Skip the whole popup when no argument changed since the last composition
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && restartComposer.getSkipping()) {
            // The masks require each slot to hold the same bit with its top bit clear, and bit 0
            // to be clear. getSkipping is false while nodes are being inserted, so the first
            // composition always takes the full branch.
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1738167986, dirty, dirty1, "com.dornerio.tbapp.base_tb_super.postPurchase.course.RedirectCoursePopup (RedirectCoursePopup.kt:48)");
            }
            // The Context is read here because consume is a composable call and can't run inside a
            // click lambda; the lambdas capture it for navigateToCourse.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion companion = Modifier.Companion;
            // Clickable without ripple that swallows taps on the dimmed backdrop
            final class NoRippleClickableModifier extends Lambda implements Function3 {
                /**
                 * Runs inside composed, so the MutableInteractionSource below is remembered per
                 * modified element. On first composition rememberedValue returns Empty and a new
                 * source is stored; later passes reuse that same source.
                 */
                public final Modifier invoke(Modifier $this$composed, Composer innerComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    innerComposer.startReplaceableGroup(-492369756);
                    Object interactionSource = innerComposer.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        innerComposer.updateRememberedValue(interactionSource);
                    }
                    innerComposer.endReplaceableGroup();
                    // NoRippleClickableAction does nothing on click, so a tap on the backdrop runs
                    // no action.
                    Modifier modifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new NoRippleClickableAction());
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    innerComposer.endReplaceableGroup();
                    return modifier;
                }

                public NoRippleClickableModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    // Generic entry point that Compose calls; it unboxes the Integer flags and
                    // delegates to the typed invoke.
                    return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                }
            }
            // The backdrop fills the screen in swatch131 at 80 percent alpha. composed defers
            // building the clickable until the modifier is applied inside a composition, where
            // remembered values work.
            Modifier m11 = ComposedModifierKt.composed(LayoutValues.background(SizeKt.fillMaxSize(companion, 1.0f), ColorValues.copyAlpha(ColorPalette.swatch131, 0.8f)), InspectableValueKt.getNoInspectorInfo(), new NoRippleClickableModifier());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical b12 = arrangement.getCenter();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal g11 = alignmentCompanion.getCenterHorizontally();
            // The outer Column centers its children both vertically and horizontally. Each start
            // call here is matched one for one by the last four end calls of the else branch.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy a11 = ColumnKt.columnMeasurePolicy(b12, g11, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            // Key hash that identifies this position in the composition; it is saved on the node
            // below.
            int a12 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap r11 = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> a13 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b13 = LayoutKt.modifierMaterializerOf(m11);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created from the constructor. On later
            // passes the node already at this position is reused and only its properties are
            // reapplied.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(a13);
            } else {
                restartComposer.useNode();
            }
            Composer a14 = restartComposer;
            LayoutValues.setNode(a14, a11, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(a14, r11, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b14 = companion2.getSetCompositeKeyHash();
            // The hash is written to the node only on insertion or when it differs from the
            // remembered value, which avoids a node update on every recomposition.
            if (a14.getInserting() || !Intrinsics.areEqual(a14.rememberedValue(), Integer.valueOf(a12))) {
                a14.updateRememberedValue(Integer.valueOf(a12));
                a14.apply(Integer.valueOf(a12), b14);
            }
            // Applies m11, the backdrop and its click handling, to the node that was just created
            // or reused; this has to come after the node step.
            LayoutValues.materialize(b13, restartComposer, 0);
            // This group wraps the Column's children and is the first of the outer Column's groups
            // to be closed.
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Clickable without ripple for the close icon
            final class CloseIconClickableModifier extends Lambda implements Function3 {
                /**
                 * Uses the same remembered interaction source pattern as the backdrop modifier,
                 * but its click forwards to onCloseClicked through OnCloseAction.
                 */
                public final Modifier invoke(Modifier $this$composed, Composer innerComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$composed, "$this$composed");
                    innerComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, changed, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    innerComposer.startReplaceableGroup(-492369756);
                    Object interactionSource = innerComposer.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        innerComposer.updateRememberedValue(interactionSource);
                    }
                    innerComposer.endReplaceableGroup();
                    Modifier modifier = LayoutValues.clickable($this$composed, (MutableInteractionSource) interactionSource, null, new OnCloseAction(onCloseClicked));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    innerComposer.endReplaceableGroup();
                    return modifier;
                }

                public CloseIconClickableModifier() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    return invoke((Modifier) o, (Composer) o1, ((Number) o2).intValue());
                }
            }
            // The 20 dp close icon is the only element that triggers onCloseClicked.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_bottomsheet_close, restartComposer, 0), "close icon", ComposedModifierKt.composed(LayoutValues.size(companion, LayoutValues.dp(20)), InspectableValueKt.getNoInspectorInfo(), new CloseIconClickableModifier()), ColorPalette.swatch135, restartComposer, 56);
            // 14 dp gap between the close icon and the card.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(14)), restartComposer, 6);
            // f11 holds 16 and is reused below as the dp value for most of the padding.
            float f11 = 16;
            // The card is full width minus 16 dp on each side and has 12 dp rounded corners. In
            // dark mode its color is darkCardSurfaceColor of the theme colors; otherwise it is
            // white.
            Modifier h11 = LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(f11), 0.0f), 1.0f), BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.darkCardSurfaceColor(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)) : ColorValues.white(), LayoutValues.roundedCornerShape(LayoutValues.dp(12)));
            Arrangement.HorizontalOrVertical b15 = arrangement.getCenter();
            Alignment.Horizontal g12 = alignmentCompanion.getCenterHorizontally();
            // Inner Column for the card's content, built with the same group and node sequence as
            // the outer one. It is closed by the four end calls right after the button.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy a15 = ColumnKt.columnMeasurePolicy(b15, g12, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int a16 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap r12 = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> a17 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b16 = LayoutKt.modifierMaterializerOf(h11);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(a17);
            } else {
                restartComposer.useNode();
            }
            Composer a18 = restartComposer;
            LayoutValues.setNode(a18, a15, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(a18, r12, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b17 = companion2.getSetCompositeKeyHash();
            if (a18.getInserting() || !Intrinsics.areEqual(a18.rememberedValue(), Integer.valueOf(a16))) {
                a18.updateRememberedValue(Integer.valueOf(a16));
                a18.apply(Integer.valueOf(a16), b17);
            }
            LayoutValues.materialize(b16, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int materialThemeStable = MaterialTheme.$stable;
            // The theme colors read here are reused later for the button background.
            long textColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, materialThemeStable));
            TextStyle textStyle = TypographyKt.getTitleLargeMedium();
            float paddingTop = LayoutValues.dp(24);
            float paddingBottom = LayoutValues.dp(f11);
            // reason is padded 16 dp at the sides, 24 dp above and 16 dp below. Passing dirty &
            // 0xe gives the text reason's own change bits, so it can skip when reason is
            // unchanged.
            MaterialValues.text(reason, LayoutValues.padding(companion, LayoutValues.dp(f11), paddingTop, LayoutValues.dp(f11), paddingBottom), textColor, TextValues.textAlignCenter(), textStyle, restartComposer, dirty & 0xe);
            // The strip behind the course card switches between the dark and light highlight
            // colors. Its padding is 16 dp at the sides, 0 on top and 10 dp at the bottom. The
            // padding comes after the background, so the color also covers the padded area.
            Modifier h12 = LayoutValues.background(companion, BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.darkHighlightColor() : ColorPalette.lightHighlightColor());
            float f13 = LayoutValues.dp(10);
            Modifier l11 = LayoutValues.padding(h12, LayoutValues.dp(f11), 0.0f, LayoutValues.dp(f11), f13);
            restartComposer.startReplaceableGroup(733328855);
            // Box with top-start alignment that holds only the course card; it is closed by the
            // four end calls right after the card.
            MeasurePolicy h13 = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int a19 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap r13 = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> a21 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b18 = LayoutKt.modifierMaterializerOf(l11);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(a21);
            } else {
                restartComposer.useNode();
            }
            Composer a22 = restartComposer;
            LayoutValues.setNode(a22, h13, companion2.getSetMeasurePolicy());
            LayoutValues.setNode(a22, r13, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b19 = companion2.getSetCompositeKeyHash();
            if (a22.getInserting() || !Intrinsics.areEqual(a22.rememberedValue(), Integer.valueOf(a19))) {
                a22.updateRememberedValue(Integer.valueOf(a19));
                a22.apply(Integer.valueOf(a19), b19);
            }
            LayoutValues.materialize(b18, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Card tap handler; it sends the captured arguments and Context to navigateToCourse.
            final class OnGoalCourseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    RedirectCoursePopupKt.navigateToCourse(goalId, goalName, courseId, courseName, isPurchased, context);
                }

                public OnGoalCourseClick() {
                    super(0);
                }
            }
            // GoalCourseModel takes courseId, courseName, courseType, courseLabel, imageUrl,
            // videoLessonCount and goalId in that order. In the flags, dirty >> 6 moves goalName's
            // bits 13 to 15 down to bits 7 to 9. Masking with 896 keeps that slot, which belongs
            // to the card's third parameter, where goalName goes. The value 26 sets bits 1, 3 and
            // 4, marking the three null arguments as defaults.
            AllCourseCardItemKt.AllCourseCardItem(new GoalCourseModel(courseId, courseName, courseType, courseLabel, imageUrl, videoLessonCount, goalId), null, goalName, null, null, new OnGoalCourseClick(), restartComposer, ((dirty >> 6) & 896) | 8, 26);
            // Each end-group/end-node run closes the groups and node opened for one layout, innermost first;
            // the order must mirror the opening calls or the slot table is corrupted.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // The button label comes from the go_to_updated_course string resource.
            String b21 = StringResources_androidKt.stringResource(R.string.go_to_updated_course, restartComposer, 0);
            // The button fills the width inside 16 dp of padding on every side.
            Modifier h14 = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(f11)), 1.0f);
            // Button tap handler; it runs the same navigation as the card, so both routes open the
            // same course.
            final class OnUpdatedCourseClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    RedirectCoursePopupKt.navigateToCourse(goalId, goalName, courseId, courseName, isPurchased, context);
                }

                public OnUpdatedCourseClick() {
                    super(0);
                }
            }
            // The button has 8 dp of content padding on each side, a swatch006 background taken
            // from the theme colors and a white label. The default mask 133 sets bits 0, 2 and 7,
            // matching the null, null and false arguments in those positions.
            ButtonsKt.primaryButton(null, b21, null, PageValues.paddingValues(LayoutValues.dp(8), LayoutValues.dp(8), LayoutValues.dp(8), LayoutValues.dp(8)), ColorPalette.swatch006(materialTheme.getColors(restartComposer, materialThemeStable)),
                    ColorValues.white(), h14, false, new OnUpdatedCourseClick(), restartComposer, 1772544, 133);
            // Closes the card Column in order: its content group, its node, then its two outer
            // groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Closes the outer Column in the same order, which leaves only the restart group open.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup is reached on both paths. It returns null when nothing read during this
        // call can invalidate it, and in that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RedirectCoursePopupUpdate extends Lambda implements Function2 {
                public RedirectCoursePopupUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Compose calls this to re-run only the popup, using the captured arguments and a
                 * fresh composer; changed1 is passed through without the force bit.
                 */
                public final void invoke(Composer innerComposer, int force) {
                    // changed | 1 sets the force bit, so the restarted call recomposes rather than
                    // skipping.
                    RedirectCoursePopupKt.RedirectCoursePopup(reason, courseId, courseName, goalId, goalName, courseType, courseLabel, imageUrl, videoLessonCount, isPurchased, onCloseClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
                }
            }
            scopeUpdateScope.updateScope(new RedirectCoursePopupUpdate());
        }
    }

    /**
     * The destination depends on isPurchased. A purchased course goes to
     * START_PURCHASED_COURSE_ACTIVITY with a SelvoLiaBundle carrying the course and goal ids and
     * names, with setDalteVia(true). Otherwise a DalteViaActivityBundle with goalId, courseId and
     * the fixed text "Redirect popup" goes to START_COURSE_ACTIVITY. In that case goalName and
     * courseName are not used.
     */
    public static final void startCourseActivity(String goalId, String goalName, String courseId, String courseName, boolean isPurchased, Context context) {
        if (isPurchased) {
            SelvoLiaBundle iDs = new SelvoLiaBundle(courseId, courseName);
            iDs.setGoalTitle(goalName);
            iDs.setGoalId(goalId);
            iDs.setDalteVia(true);
            BaseObreDexModule baseObreDexModule = BaseObreDexModule.INSTANCE;
            baseObreDexModule.dispatchTriple(new Triple<>(context, iDs, BaseObreDexModule.NavigationTarget.START_PURCHASED_COURSE_ACTIVITY));
            // This return stops the unpurchased dispatch from also running.
            return;
        }
        DalteViaActivityBundle iDs2 = new DalteViaActivityBundle(goalId, courseId, "Redirect popup");
        BaseObreDexModule baseObreDexModule2 = BaseObreDexModule.INSTANCE;
        baseObreDexModule2.dispatchTriple(new Triple<>(context, iDs2, BaseObreDexModule.NavigationTarget.START_COURSE_ACTIVITY));
    }

    /**
     * Both click handlers call this; it forwards its arguments unchanged and in the same order.
     */
    public static final void navigateToCourse(String goalId, String goalName, String courseId, String courseName, boolean isPurchased, Context context) {
        startCourseActivity(goalId, goalName, courseId, courseName, isPurchased, context);
    }
}
