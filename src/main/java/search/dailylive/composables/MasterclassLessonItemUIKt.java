/*
 * Renders one masterclass lesson row as a constraint layout of three parts: a fixed-width time or
 * date block, a thin divider and a card button that fills the rest. The start time is parsed once
 * per start time value and turned into time, month-day and weekday strings, all remembered across
 * recompositions. Stream status picks the block's gradient, the divider colour and the button
 * label, while the item, selected flag and click callback go on to LessonButtonContent. The
 * constraint lambdas in this package position the three parts, and a restart lambda re-enters the
 * function with the same arguments.
 */
package search.dailylive.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import composeui.ColorValues;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;


import androidx.compose.foundation.layout.g1_2;


import java.util.Date;
import java.util.List;


import kotlin.collections.CollectionsKt;



import app.liveclass.card.LiveClassTimeOrDateUIKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.masterclass.schedule.ScheduleHelper;

import app.ui.theme.ColorPalette;

import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.u0_2;

public final class MasterclassLessonItemUIKt {
    /**
     * In defaults, bit 1 marks modifier as omitted, bit 2 selected and 0x10 showDate, and these
     * become Modifier.Companion, null and false. changed carries the caller's flags, three bits
     * per parameter in declaration order.
     */
    public static final void MasterclassLessonItemUI(Modifier modifier, Boolean selected, MasterclassUILessonItem masterclassLessonItem, Function0<Unit> onWatchClick, boolean showDate,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // item and onWatchClick must be non-null; a null throws here before any group is started.
        Intrinsics.checkNotNullParameter(masterclassLessonItem, "masterclassLessonItem");
        Intrinsics.checkNotNullParameter(onWatchClick, "onWatchClick");
        Composer restartComposer = composer.startRestartGroup(-265193780);
        int modifierDefaulted = defaults & 1;
        Modifier actualModifier;
        // An omitted parameter is marked static in dirty. When the caller gave no bits for a
        // parameter, the composer is asked whether it changed, which sets the higher bit for
        // changed or the lower bit for same, for example 4 or 2 for modifier.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int selectedDefaulted = defaults & 2;
        Boolean actualSelected;
        if (selectedDefaulted != 0) {
            dirty |= 0x30;
            actualSelected = selected;
        } else if ((changed & 0x70) == 0) {
            actualSelected = selected;
            dirty |= restartComposer.changed(selected) ? 32 : 16;
        } else {
            actualSelected = selected;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(masterclassLessonItem) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            // The callback is compared by instance with changedInstance, while the other
            // parameters use changed.
            dirty |= restartComposer.changedInstance(onWatchClick) ? 2048 : 1024;
        }
        int showDateDefaulted = defaults & 0x10;
        if (showDateDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(showDate) ? 16384 : 8192;
        }
        int dirtyFlags = dirty;
        // The mask keeps bit 0 plus the low and high bit of each three-bit slot. Equality with
        // 9362 (2+16+128+1024+8192) means every parameter reads unchanged or static, so the body
        // can be skipped.
        if ((0xb6db & dirtyFlags) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are substituted only here, after the skip check, so a skipped call never
            // evaluates them.
            if (modifierDefaulted != 0) {
                actualModifier = Modifier.Companion;
            }
            if (selectedDefaulted != 0) {
                actualSelected = null;
            }
            if (showDateDefaulted != 0) {
                showDate = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-265193780, dirtyFlags, -1,
                        "com.dornerio.tbapp.search.dailyRenleRel.composables.MasterclassLessonItemUI (SearchDLCScreenUI.kt:35)");
            }
            // The date and the strings derived from it are remembered, keyed on the item's start
            // time, so a different item in the same composable instance gets its own values.
            restartComposer.startReplaceableGroup(1157296644);
            boolean startTimeChanged = restartComposer.changed(masterclassLessonItem.getStartTime());
            Object startDateValue = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (startTimeChanged || startDateValue == composerCompanion.getEmpty()) {
                startDateValue = LibsCommon.parseDate(masterclassLessonItem.getStartTime());
                restartComposer.updateRememberedValue(startDateValue);
            }
            restartComposer.endReplaceableGroup();
            Date date = (Date) startDateValue;
            restartComposer.startReplaceableGroup(1157296644);
            // Each of the three formatters is keyed on date, so they rerun only when the parsed
            // Date differs from the one last remembered.
            boolean timePartsDateChanged = restartComposer.changed(date);
            Object timePartsValue = restartComposer.rememberedValue();
            if (timePartsDateChanged || timePartsValue == composerCompanion.getEmpty()) {
                timePartsValue = ScheduleHelper.INSTANCE.formatTimeParts(date);
                restartComposer.updateRememberedValue(timePartsValue);
            }
            restartComposer.endReplaceableGroup();
            Pair timeParts = (Pair) timePartsValue;
            restartComposer.startReplaceableGroup(1157296644);
            boolean monthDayDateChanged = restartComposer.changed(date);
            Object monthDayValue = restartComposer.rememberedValue();
            if (monthDayDateChanged || monthDayValue == composerCompanion.getEmpty()) {
                monthDayValue = ScheduleHelper.INSTANCE.formatMonthDay(date);
                restartComposer.updateRememberedValue(monthDayValue);
            }
            restartComposer.endReplaceableGroup();
            String monthDay = (String) monthDayValue;
            restartComposer.startReplaceableGroup(1157296644);
            boolean weekdayDateChanged = restartComposer.changed(date);
            Object weekdayValue = restartComposer.rememberedValue();
            if (weekdayDateChanged || weekdayValue == composerCompanion.getEmpty()) {
                weekdayValue = ScheduleHelper.INSTANCE.formatWeekday(date);
                restartComposer.updateRememberedValue(weekdayValue);
            }
            restartComposer.endReplaceableGroup();
            String weekday = (String) weekdayValue;
            // The row always fills the full width of whatever modifier the caller passed.
            Modifier rootModifier = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            restartComposer.startReplaceableGroup(-270267587);
            restartComposer.startReplaceableGroup(-3687241);
            // The measurer, the layout scope and the remeasure flag are remembered with no key.
            // They are created on first composition and kept for this call site, and the content
            // lambda and the measure policy share them.
            Object measurerValue = restartComposer.rememberedValue();
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer();
                restartComposer.updateRememberedValue(measurerValue);
            }
            restartComposer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerValue;
            restartComposer.startReplaceableGroup(-3687241);
            Object scopeValue = restartComposer.rememberedValue();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                restartComposer.updateRememberedValue(scopeValue);
            }
            restartComposer.endReplaceableGroup();
            ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
            restartComposer.startReplaceableGroup(-3687241);
            Object remeasureState = restartComposer.rememberedValue();
            if (remeasureState == composerCompanion.getEmpty()) {
                remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(remeasureState);
            }
            restartComposer.endReplaceableGroup();
            // The returned pair is split into the measure policy given to v_2.a and a callback
            // that the content lambda invokes when the scope's helpers hash changes.
            Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = j_2.g(257, constraintLayoutScope, (MutableState) remeasureState, measurer, restartComposer, 4544);
            MeasurePolicy measurePolicy = measurePolicyPair.a();
            Function0 onHelpersChanged = measurePolicyPair.b();
            // Semantics block that hands the remembered measurer, together with its receiver, to
            // e0_2.a.
            final class MeasurerSemantics extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((TextStyle) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(TextStyle $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    e0_2.a($this$semantics, measurer);
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(rootModifier, false, new MeasurerSemantics(), 1, null);
            // Copied into locals so the content lambda captures the values after defaults were
            // applied.
            boolean showDateValue = showDate;
            Boolean selectedValue = actualSelected;
            // Lays out the time/date block, the divider and the watch button inside the constraint layout.
            final class BuildItemRecomposeLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // & binds tighter than ^, so this is zero only when the masked bits equal 2,
                    // the same skip test as in LessonButtonContent.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The hash is read before reset and compared after all three parts are
                        // constrained; a difference triggers onHelpersChanged at the end.
                        int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                        // reset clears the scope before createRefs, so each pass builds its refs
                        // for the three parts from a cleared scope.
                        constraintLayoutScope.reset();
                        ConstraintLayoutScope layoutScope = constraintLayoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        g_2 timeRef = refs.component1();
                        g_2 dividerRef = refs.component2();
                        g_2 buttonRef = refs.component3();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Each constraint lambda is remembered and keyed on the refs it reads, so
                        // it is rebuilt only when one of those refs changes. LessonStartConstraint
                        // is built from buttonRef but positions the time block.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean buttonRefChanged = contentComposer.changed(buttonRef);
                        Object timeConstraint = contentComposer.rememberedValue();
                        if (buttonRefChanged || timeConstraint == Composer.Companion.getEmpty()) {
                            timeConstraint = new LessonStartConstraint(buttonRef);
                            contentComposer.updateRememberedValue(timeConstraint);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier timeModifier = layoutScope.constrainAs(modifierCompanion, timeRef, (Function1) timeConstraint);
                        q1.u_2.a_2 brushCompanion = q1.u_2.b;
                        MasterclassUILessonItem.StreamStatus streamStatus = masterclassLessonItem.getStreamStatus();
                        MasterclassUILessonItem.StreamStatus streaming = MasterclassUILessonItem.StreamStatus.STREAMING;
                        List gradientColors;
                        // While streaming, the block's background stops run from
                        // streamingGradientStart at alpha 0 to streamingGradientEnd at alpha 0.05;
                        // otherwise both stops are the same Color.Companion value.
                        if (streamStatus == streaming) {
                            gradientColors = CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.copyAlpha(ColorPalette.streamingGradientStart(), 0.0F)),
                                    ColorValues.box(ColorValues.copyAlpha(ColorPalette.streamingGradientEnd(), 0.05F))});
                        } else {
                            Color[] colors = new Color[2];
                            Color.Companion colorCompanion = Color.Companion;
                            colors[0] = ColorValues.box(colorCompanion.g());
                            colors[1] = ColorValues.box(colorCompanion.g());
                            gradientColors = CollectionsKt.listOf(colors);
                        }
                        // With showDate true the block shows monthDay and weekday; otherwise it
                        // shows the two parts of timeParts. dirtyFlags >> 3 & 0x1c00 moves
                        // showDate's bits (0xe000) into the fourth argument's slot.
                        LiveClassTimeOrDateUIKt.LiveClassTimeOrDateUI(LayoutValues.padding(BackgroundKt.background$default(timeModifier,
                                q1.u_2.a_2.c(brushCompanion, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null), 0.0F, 0.0F, LayoutValues.dp(8), 0.0F), showDateValue ? monthDay : (String) timeParts.c(), showDateValue ? weekday : (String) timeParts.d(), showDateValue,
                                masterclassLessonItem.getStreamStatus() == streaming, contentComposer, dirtyFlags >> 3 & 0x1c00, 0);
                        contentComposer.startReplaceableGroup(511388516);
                        boolean refsChanged = contentComposer.changed(timeRef) | contentComposer.changed(buttonRef);
                        Object dividerConstraint = contentComposer.rememberedValue();
                        if (refsChanged || dividerConstraint == Composer.Companion.getEmpty()) {
                            // LessonEndConstraint puts the divider right after the time block and
                            // matches its top and bottom to the button.
                            dividerConstraint = new LessonEndConstraint(timeRef, buttonRef);
                            contentComposer.updateRememberedValue(dividerConstraint);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier dividerModifier = layoutScope.constrainAs(modifierCompanion, dividerRef, (Function1) dividerConstraint);
                        // thickness (2) is reused as the divider width, the button elevation and
                        // the button padding, so changing it changes all three.
                        float thickness = 2;
                        Modifier dividerSizeModifier = SizeKt.fillMaxHeight(LayoutValues.width(dividerModifier, LayoutValues.dp(thickness)), 1.0F);
                        long dividerColor;
                        if (masterclassLessonItem.getStreamStatus() == streaming) {
                            // Each branch has its own group key, so a change of stream status
                            // swaps groups instead of reusing the other branch's slots.
                            contentComposer.startReplaceableGroup(1372577524);
                            dividerColor = ColorPalette.streamingDividerColor(e1_2.a.a(contentComposer, e1_2.b));
                        } else {
                            contentComposer.startReplaceableGroup(1372577537);
                            dividerColor = ColorPalette.dividerColor(e1_2.a.a(contentComposer, e1_2.b));
                        }
                        contentComposer.endReplaceableGroup();
                        SpacerKt.Spacer(LayoutValues.background(dividerSizeModifier, dividerColor), contentComposer, 0);
                        String buttonText;
                        // The label is the join_now string resource while streaming and watch_now
                        // otherwise; LessonButtonContent passes it to the card.
                        if (masterclassLessonItem.getStreamStatus() == streaming) {
                            contentComposer.startReplaceableGroup(1372577793);
                            buttonText = f_2.b(com.dornerio.tbapp.resource_module.R.string.join_now, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(1372577856);
                            buttonText = f_2.b(com.dornerio.tbapp.resource_module.R.string.watch_now, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        }
                        n0.g_2 shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
                        long surfaceColor = e1_2.a.a(contentComposer, e1_2.b).n();
                        float elevation = LayoutValues.dp(thickness);
                        Modifier buttonModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(thickness));
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean dividerRefChanged = contentComposer.changed(dividerRef);
                        Object buttonConstraint = contentComposer.rememberedValue();
                        if (dividerRefChanged || buttonConstraint == Composer.Companion.getEmpty()) {
                            // LessonTimeConstraint puts the button 10 dp after the divider and
                            // stretches it to the parent's end.
                            buttonConstraint = new LessonTimeConstraint(dividerRef);
                            contentComposer.updateRememberedValue(buttonConstraint);
                        }
                        contentComposer.endReplaceableGroup();
                        // The container gets the constrained, 2 dp padded modifier, the 12 dp
                        // shape, the surface colour, a 2 dp elevation and LessonButtonContent as
                        // content. Its key -1389268780 is the one that content uses for its trace
                        // event.
                        r0.r_2.a(layoutScope.constrainAs(buttonModifier, buttonRef, (Function1) buttonConstraint), shape, surfaceColor, 0L, null, elevation,
                                (Function2) ComposableLambdaKt.composableLambda(contentComposer, -1389268780, true, new LessonButtonContent(masterclassLessonItem, selectedValue, onWatchClick, buttonText, dirtyFlags)), contentComposer, 1769472, 24);
                        // Compared only after every constrainAs call, so onHelpersChanged runs
                        // just when this pass changed the scope's helpers.
                        if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                public BuildItemRecomposeLambda() {
                    super(2);
                }
            }
            // The semantics modifier, this content and the measure policy are handed to v_2.a; the
            // content closes over the remembered scope and the formatted strings.
            v_2.a(semanticsModifier, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, new BuildItemRecomposeLambda()), measurePolicy, restartComposer, 48, 0);
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            Modifier restartModifier = actualModifier;
            Boolean restartSelected = actualSelected;
            boolean restartShowDate = showDate;
            // Recomposes this item with the same arguments.
            final class SetupContentLambda extends Lambda implements Function2 {
                public SetupContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // changed | 1 sets bit 0 before updateChangedFlags. defaults is passed on
                    // unchanged, so omitted parameters are replaced by their defaults again.
                    MasterclassLessonItemUIKt.MasterclassLessonItemUI(restartModifier, restartSelected, masterclassLessonItem, onWatchClick, restartShowDate, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdate.updateScope(new SetupContentLambda());
        }
    }
}
