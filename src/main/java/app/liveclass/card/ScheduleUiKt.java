/*
 * Composes a schedule card: a clock icon, a label, a "start - end" time range and, when weekday
 * data is present, a row of day letters with highlighted selections. scheduleWithDaysAndTime
 * parses the two server time strings and builds the weekday states once for its position in the
 * composition. It then runs a ConstraintLayout whose content lambda positions each element with
 * the constraint lambdas of this package, each chained to the previous element's reference.
 * weekDayCharacter draws one letter, rounding its highlight only on sides whose neighbour is
 * unselected. Both functions register restart lambdas so Compose can recompose them with the same
 * arguments.
 */
package app.liveclass.card;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import android.text.format.DateFormat;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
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
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.masterclass.schedule.ScheduleHelper;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.resource_module.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.components.BackgroundsKt;

public final class ScheduleUiKt {

    /**
     * list may be null. When it and the derived weekday states are non-empty, a day row is drawn
     * under the time; otherwise only the icon, label and time appear. startDate and endDate are
     * server time strings parsed through LibsCommon.parseServerTime.
     */
    public static final void scheduleWithDaysAndTime(Modifier modifier, List<String> list, String startDate, String endDate, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        // Opens the restart group that the ScheduleRestartLambda registered at the end re-enters
        // on recomposition.
        Composer startRestartGroup = composer.startRestartGroup(824076453);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(824076453, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.MasterclassScheduleWithDaysAndTimeUI (MasterclassScheduleWithDaysAndTImeUI.kt:42)");
        }
        startRestartGroup.startReplaceableGroup(-492369756);
        // The start time is remembered without a key, so it is computed on first composition only;
        // later calls with a different startDate keep the first text.
        Object startTimeValue = startRestartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (startTimeValue == companion.getEmpty()) {
            Date parsedStart = LibsCommon.parseServerTime(startDate);
            // The start text uses "hh:mm" without the AM/PM marker, which appears once at the end
            // of the range. A failed parse stores null.
            startTimeValue = parsedStart != null ? DateFormat.format("hh:mm", parsedStart) : null;
            startRestartGroup.updateRememberedValue(startTimeValue);
        }
        startRestartGroup.endReplaceableGroup();
        final CharSequence startTimeText = (CharSequence) startTimeValue;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object endTimeValue = startRestartGroup.rememberedValue();
        if (endTimeValue == companion.getEmpty()) {
            Date parsedEnd = LibsCommon.parseServerTime(endDate);
            if (parsedEnd != null) {
                // The end time adds the marker. For example, 09:00 and 10:30 in the morning render
                // as "09:00 - 10:30 AM".
                endTimeValue = DateFormat.format("hh:mm a", parsedEnd);
            } else {
                endTimeValue = null;
            }
            startRestartGroup.updateRememberedValue(endTimeValue);
        }
        startRestartGroup.endReplaceableGroup();
        final CharSequence endTimeText = (CharSequence) endTimeValue;
        startRestartGroup.startReplaceableGroup(-492369756);
        Object weekdayValue = startRestartGroup.rememberedValue();
        if (weekdayValue == companion.getEmpty()) {
            if (list != null) {
                // The list is later read as Pair entries of (day letter, selected flag). Like the
                // times, it is remembered once and not rebuilt if list changes.
                weekdayValue = ScheduleHelper.INSTANCE.getWeekdayStates(list);
            } else {
                weekdayValue = null;
            }
            startRestartGroup.updateRememberedValue(weekdayValue);
        }
        startRestartGroup.endReplaceableGroup();
        final List weekdayStates = (List) weekdayValue;
        // The background drawable switches with dark mode and is painted through the caller's
        // modifier before 9dp of inner padding. The padding therefore insets the content only, not
        // the image.
        Modifier backgroundModifier = PaddingKt.m2405padding3ABfNKs(PainterModifierKt.paint$default(modifier, PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(startRestartGroup, 0) ? R.drawable.bg_schedule_week_days_view_dark : R.drawable.bg_schedule_week_days_view_light, startRestartGroup, 0), false, null, ContentScale.Companion.b(), 0.0f, null, 54, null), Dp.m6030constructorimpl(9));
        startRestartGroup.startReplaceableGroup(-270267587);
        startRestartGroup.startReplaceableGroup(-3687241);
        // The Measurer, ConstraintLayoutScope and the Boolean state below are remembered, so the
        // layout keeps them across recompositions; the measure policy and the content lambda both
        // depend on these same objects.
        Object measurerValue = startRestartGroup.rememberedValue();
        if (measurerValue == companion.getEmpty()) {
            measurerValue = new Measurer();
            startRestartGroup.updateRememberedValue(measurerValue);
        }
        startRestartGroup.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object scopeValue = startRestartGroup.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(scopeValue);
        }
        startRestartGroup.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object rememberedState = startRestartGroup.rememberedValue();
        if (rememberedState == companion.getEmpty()) {
            rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedState);
        }
        startRestartGroup.endReplaceableGroup();
        // Yields the MeasurePolicy for the layout and a callback that must run when the scope's
        // helper hash changes during content composition.
        Pair<MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) rememberedState, measurer, startRestartGroup, 4544);
        MeasurePolicy measurePolicy = measurePolicyPair.component1();
        final Function0<Unit> onHelpersChanged = measurePolicyPair.component2();

        // Exposes the measurer to layout tooling.
        final class DesignInfoLambda extends Lambda implements Function1 {
            /**
             * Generic entry point that casts the receiver and installs the design-info provider.
             */
            @Override
            public Object invoke(Object receiverObj) {
                invoke((SemanticsPropertyReceiver) receiverObj);
                return Unit.INSTANCE;
            }

            /**
             * Gives the semantics receiver access to the shared Measurer.
             */
            public final void invoke(SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            }

            public DesignInfoLambda() {
                super(1);
            }
        }

        // Content of the constraint layout: clock icon, label, time range and the weekday row.
        final class ContentLambda extends Lambda implements Function2 {
            /**
             * Generic Function2 entry that unboxes the change flags.
             */
            @Override
            public Object invoke(Object composerObj, Object changedObj) {
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Skips re-emitting the content when the composer reports no change and skipping is
             * allowed.
             */
            public final void invoke(Composer contentComposer, int contentChanged) {
                if (((contentChanged & 11) ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The helper hash is read before reset(), so the check at the end can tell
                    // whether this pass altered the helpers and call onHelpersChanged.
                    int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                    constraintLayoutScope.reset();
                    ConstraintLayoutScope scope = constraintLayoutScope;
                    // Four references: clock, label, time and day row, in that order.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference clockRef = refs.component1();
                    ConstrainedLayoutReference labelRef = refs.component2();
                    ConstrainedLayoutReference timeRef = refs.component3();
                    ConstrainedLayoutReference daysRef = refs.component4();
                    Painter clockPainter = PainterResources_androidKt.painterResource(R.drawable.ic_clock_video_select, contentComposer, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The icon gets ClockIconConstraints and a fixed 12dp size.
                    Modifier clockModifier = SizeKt.m2447size3ABfNKs(scope.constrainAs(modifierCompanion, clockRef, ClockIconConstraints.INSTANCE), Dp.m6030constructorimpl(12));
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    IconKt.m1016Iconww6aTOc(clockPainter, null, clockModifier, ColorPalette.iconTint(materialTheme.getColors(contentComposer, themeStable)), contentComposer, 56, 0);
                    // The label's constraint lambda is remembered keyed on clockRef, so a new
                    // StartAnchorConstraints is built only when that reference changes.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean clockChanged = contentComposer.changed(clockRef);
                    Object labelConstraints = contentComposer.rememberedValue();
                    if (clockChanged || labelConstraints == Composer.Companion.getEmpty()) {
                        labelConstraints = new StartAnchorConstraints(clockRef);
                        contentComposer.updateRememberedValue(labelConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier labelModifier = scope.constrainAs(modifierCompanion, labelRef, (Function1) labelConstraints);
                    TextKt.m1520Text4IGK_g(StringResources_androidKt.stringResource(R.string.regular, contentComposer, 0), labelModifier, ColorPalette.labelText(materialTheme.getColors(contentComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getLabelStyle(), contentComposer, 0, 0, 65528);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean labelChanged = contentComposer.changed(labelRef);
                    Object timeConstraints = contentComposer.rememberedValue();
                    if (labelChanged || timeConstraints == Composer.Companion.getEmpty()) {
                        // The time text is anchored to the label with StartEndAnchorConstraints,
                        // which also matches the label's top and bottom.
                        timeConstraints = new StartEndAnchorConstraints(labelRef);
                        contentComposer.updateRememberedValue(timeConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier timeModifier = scope.constrainAs(modifierCompanion, timeRef, (Function1) timeConstraints);
                    // String.valueOf turns a null time (failed parse) into the text "null" in the
                    // range.
                    TextKt.m1520Text4IGK_g(String.valueOf(startTimeText) + " - " + String.valueOf(endTimeText), timeModifier, ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getLabelStyle(), contentComposer, 0, 0, 65528);
                    contentComposer.startReplaceableGroup(-1299621010);
                    // Both the input list and the derived states must be non-null and non-empty
                    // before the row is emitted, so an empty schedule adds no node.
                    if (list != null && !list.isEmpty()) {
                        if (weekdayStates != null && !weekdayStates.isEmpty()) {
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean timeChanged = contentComposer.changed(timeRef);
                            Object daysConstraints = contentComposer.rememberedValue();
                            if (timeChanged || daysConstraints == Composer.Companion.getEmpty()) {
                                // The row is placed by BelowAnchorConstraints keyed on timeRef,
                                // spanning from the time text's end to the parent's end.
                                daysConstraints = new BelowAnchorConstraints(timeRef);
                                contentComposer.updateRememberedValue(daysConstraints);
                            }
                            contentComposer.endReplaceableGroup();
                            Modifier daysModifier = scope.constrainAs(modifierCompanion, daysRef, (Function1) daysConstraints);
                            RoundedCornerShape daysShape = RoundedCornerShapeKt.m834RoundedCornerShape0680j_4(Dp.m6030constructorimpl(4));
                            // The row gets a surface-coloured background with 4dp rounded corners,
                            // applied after the constraint modifier.
                            Modifier rowModifier = BackgroundKt.m172backgroundbw27NRU(daysModifier, KitValues.surface(materialTheme.getColors(contentComposer, themeStable)), daysShape);
                            contentComposer.startReplaceableGroup(693286680);
                            // Inline Row: items start-aligned horizontally and top-aligned
                            // vertically.
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), contentComposer, 0);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(rowModifier);
                            // Checks the composer's applier before a layout node is created or
                            // reused.
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            // A new node is created only on first insertion; on recomposition the
                            // existing node is reused and only its properties are updated.
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(constructor);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer updater = Updater.m4007constructorimpl(contentComposer);
                            Updater.m4014setimpl(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                            Updater.m4014setimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                            // The composite key hash is pushed to the node only when inserting or
                            // when it differs from the remembered value, which avoids redundant
                            // updates.
                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                            }
                            modifierMaterializerOf.invoke(SkippableUpdater.m3999boximpl(SkippableUpdater.m4000constructorimpl(contentComposer)), contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            contentComposer.startReplaceableGroup(1897965026);
                            Iterator iterator = weekdayStates.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // Guards the running index against int overflow before it is used
                                // for neighbour lookups.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                Pair dayState = (Pair) item;
                                // Neighbouring selections decide which corners of the highlight stay rounded.
                                weekDayCharacter((String) dayState.getFirst(), (Boolean) dayState.getSecond(),
                                        index - 1 >= 0 ? ((Boolean) ((Pair) weekdayStates.get(index - 1)).getSecond()).booleanValue() : false,
                                        nextIndex < weekdayStates.size() ? ((Boolean) ((Pair) weekdayStates.get(nextIndex)).getSecond()).booleanValue() : false,
                                        contentComposer, 0);
                                index = nextIndex;
                            }
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                        }
                    }
                    contentComposer.endReplaceableGroup();
                    // If composing the content changed the scope's helpers, the measure policy is
                    // told to refresh.
                    if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public ContentLambda() {
                super(2);
            }
        }

        // Runs the constraint layout with the semantics modifier carrying the design info, the
        // content lambda and the remembered measure policy.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(backgroundModifier, false, new DesignInfoLambda(), 1, null), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new ContentLambda()), measurePolicy, startRestartGroup, 48, 0);
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when no recompose scope was needed, and then nothing is
        // registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // Re-runs the whole card with the captured arguments when Compose recomposes this scope.
        final class ScheduleRestartLambda extends Lambda implements Function2 {
            public ScheduleRestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerObj, Object changedObj) {
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // The flags OR'd with 1 and passed through updateChangedFlags tell the re-invoked
                // call to recompose rather than skip.
                scheduleWithDaysAndTime(modifier, list, startDate, endDate, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        endRestartGroup.updateScope(new ScheduleRestartLambda());
    }

    /**
     * Draws one day letter. Its highlight background, drawn only when selected, has square corners
     * on any side whose neighbour is also selected, so adjacent selected days join into one band.
     */
    public static final void weekDayCharacter(String weekChar, boolean isSelected, boolean isPreviousSelected, boolean isNextSelected, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(weekChar, "weekChar");
        Composer startRestartGroup = composer.startRestartGroup(1539211156);
        // Each parameter owns a 3-bit field in the flags (masks 14, 112, 896, 7168). When the
        // caller did not fill a field, the composer's own comparison sets 4 for changed or 2 for
        // unchanged, shifted per field.
        if ((changed & 14) == 0) {
            dirty |= startRestartGroup.changed(weekChar) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(isPreviousSelected) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(isNextSelected) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, every field marked unchanged, and mask 5851 also checks bit 0.
        // The body is skipped only when all four arguments are unchanged, no forced bit is set and
        // the composer allows skipping.
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539211156, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.WeekDayCharacterTextViewUI (MasterclassScheduleWithDaysAndTImeUI.kt:132)");
            }
            // Corners are 0dp toward a selected neighbour and 4dp otherwise. Example: previous
            // unselected and next selected gives startCorner 4 and endCorner 0.
            float endCorner = Dp.m6030constructorimpl(isNextSelected ? 0 : 4);
            float startCorner = Dp.m6030constructorimpl(isPreviousSelected ? 0 : 4);
            long textColor;
            // Text colour depends on the theme mode and on selection, each branch in its own
            // replaceable group so the group structure stays stable when dark mode toggles.
            if (BackgroundsKt.isDarkMode(startRestartGroup, 0)) {
                startRestartGroup.startReplaceableGroup(-1439694701);
                // Unselected letters in dark mode use a fixed colour literal instead of a palette
                // value.
                textColor = isSelected ? ColorPalette.activeDarkText(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)) : ColorKt.Color(4287862947L);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1439694602);
                textColor = isSelected ? ColorPalette.activeLightText(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)) : ColorPalette.swatch137();
                startRestartGroup.endReplaceableGroup();
            }
            startRestartGroup.startReplaceableGroup(-1439694470);
            Modifier dayModifier = Modifier.Companion;
            if (isSelected) {
                // Corner order is top-start, top-end, bottom-end, bottom-start, so the start
                // corners take startCorner and the end corners take endCorner.
                RoundedCornerShape selectedShape = RoundedCornerShapeKt.m836RoundedCornerShapea9UjIt4(startCorner, endCorner, endCorner, startCorner);
                // Unselected days keep a bare modifier with no background.
                dayModifier = BackgroundKt.m172backgroundbw27NRU(dayModifier, ColorPalette.borderColor(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), selectedShape);
            }
            startRestartGroup.endReplaceableGroup();
            // The padding comes after the background in the chain, so the highlight fills the
            // padded 4dp by 2dp area around the 12sp letter.
            TextKt.m1520Text4IGK_g(weekChar, PaddingKt.m2406paddingVpY3zN4(dayModifier, Dp.m6030constructorimpl(4), Dp.m6030constructorimpl(2)), textColor, TextUnitKt.getSp(12), null, FontWeight.Companion.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, (dirty & 14) | 199680, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All inputs are unchanged, so the previous output is kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // Re-invokes weekDayCharacter with the captured arguments on recomposition.
        final class WeekDayCharacterLambda extends Lambda implements Function2 {
            public WeekDayCharacterLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object composerObj, Object changedObj) {
                invoke((Composer) composerObj, ((Number) changedObj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // Forces recomposition with changed OR 1, as the card's restart lambda does.
                weekDayCharacter(weekChar, isSelected, isPreviousSelected, isNextSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        endRestartGroup.updateScope(new WeekDayCharacterLambda());
    }
}
