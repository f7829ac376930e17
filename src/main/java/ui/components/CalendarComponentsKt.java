/*
 * Builds a Compose calendar sheet around the platform CalendarView widget.
 * CalendarOnlyMonthNavigationBottomSheet lays out a full-width column: a right-aligned box holding
 * a dismiss IconButton, then a surface-coloured sheet that hosts CalendarAndroidView.
 * CalendarAndroidView embeds the widget through AndroidView. It uses CalendarViewFactory to
 * construct the view and a local binder to push the current, minimum and maximum dates and to
 * install a listener that reports picked days as Date values. Both composables register a
 * restarter with their recompose scope, so Compose can re-run each one with the same arguments.
 */
package ui.components;

import androidx.compose.runtime.ScopeUpdateScope;
import composeui.LayoutValues;
import android.widget.CalendarView;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import composeui.PageValues;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import composeui.KitValues;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.dornerio.ui_kit.components.ComposableSingletons$CalendarsKt;

import java.util.Calendar;
import java.util.Date;

public final class CalendarComponentsKt {
  /**
   * Embeds a CalendarView whose selection is driven by currDate and reported through
   * onDateSelected; minDate and maxDate are optional bounds, and the defaults mask can cancel
   * them.
   */
  public static final void CalendarAndroidView(Modifier modifier, Date currDate, Date minDate, Date maxDate, Function1<? super Date, Unit> onDateSelected, Composer composer, final int changed, final int defaults) {
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(currDate, "currDate");
    Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
    Composer startedComposer = composer.startRestartGroup(-1698339350);
    // Bits 4 and 8 of the defaults mask mean the min and max dates were not passed
    final Date resolvedMinDate = (defaults & 4) != 0 ? null : minDate;
    final Date resolvedMaxDate = (defaults & 8) != 0 ? null : maxDate;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1698339350, changed, -1, "com.dornerio.ui_kit.components.CalendarAndroidView (Calendars.kt:75)");
    }
    // Update callback handed to AndroidView; it runs against the created view and reapplies the
    // date, the bounds and the listener each time it is invoked.
    final class CalendarViewBinder extends Lambda implements Function1 {
      /**
       * Turns the widget's year, zero-based month and day into a Date and forwards it; for
       * example, picking 5 March yields month 2, which Calendar.set also reads as March.
       */
      public static final void invoke$lambda$0(Function1<? super Date, Unit> onDateSelected, CalendarView calendarView, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(onDateSelected, "$onDateSelected");
        Intrinsics.checkNotNullParameter(calendarView, "<anonymous parameter 0>");
        // The instance starts at the current moment, so the reported Date keeps the present time
        // of day and only the calendar fields are replaced.
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "calendarInstance.time");
        onDateSelected.invoke(time);
      }

      public final void invoke(CalendarView calendarView) {
        Intrinsics.checkNotNullParameter(calendarView, "view");
        // Resetting the date on every update keeps the widget in step with currDate when the
        // caller changes it.
        calendarView.setDate(currDate.getTime());
        Date min = resolvedMinDate;
        // A null bound leaves that limit of the widget untouched; it is not reset.
        if (min != null) {
          calendarView.setMinDate(min.getTime());
        }
        Date max = resolvedMaxDate;
        if (max != null) {
          calendarView.setMaxDate(max.getTime());
        }
        // The listener is replaced on each update, so it always captures the latest
        // onDateSelected.
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> invoke$lambda$0(onDateSelected, view, year, month, dayOfMonth));
      }

      public CalendarViewBinder() {
        super(1);
      }

      @Override
      public Object invoke(Object calendarView) {
        invoke((CalendarView) calendarView);
        return Unit.INSTANCE;
      }
    }
    // The shared factory builds the themed view once; the binder applies state to it afterwards.
    AndroidView_androidKt.AndroidView(CalendarViewFactory.FACTORY, modifier, new CalendarViewBinder(), startedComposer, (changed << 3) & 112 | 6, 0);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null scope means there is nothing to restart, so no restarter is registered.
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      // Re-invokes this composable when its scope is recomposed
      final class CalendarAndroidViewRestarter extends Lambda implements Function2 {
        public CalendarAndroidViewRestarter() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
          invoke((Composer) composer, ((Number) changedFlags).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
          // Reuses the already resolved bounds and the original defaults mask; when bits 4 or 8
          // are set they resolve to null again.
          CalendarComponentsKt.CalendarAndroidView(modifier, currDate, resolvedMinDate, resolvedMaxDate, onDateSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scope.updateScope(new CalendarAndroidViewRestarter());
    }
  }

  /**
   * Shows a calendar sheet with a dismiss button above it; picks go to onDateSelected and a tap on
   * the button calls onDismissRequest.
   */
  public static final void CalendarOnlyMonthNavigationBottomSheet(final Date currSelectedDate, Modifier modifier, Function1<? super Date, Unit> onDateSelected, Function0<Unit> onDismissRequest, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(currSelectedDate, "currSelectedDate");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
    Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
    Composer startedComposer = composer.startRestartGroup(-645573768);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-645573768, changed, -1, "com.dornerio.ui_kit.components.CalendarOnlyMonthNavigationBottomSheet (Calendars.kt:30)");
    }
    // Column holding the dismiss button box above the calendar sheet
    Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
    startedComposer.startReplaceableGroup(-483455358);
    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
    startedComposer.startReplaceableGroup(-1323940314);
    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
    CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
    // Guards node creation; invalidApplier is called when the composer's applier is not the
    // expected kind.
    if (!(startedComposer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    startedComposer.startReusableNode();
    // A new layout node is created on first composition; on recomposition the existing node is
    // reused.
    if (startedComposer.getInserting()) {
      startedComposer.createNode(columnNodeFactory);
    } else {
      startedComposer.useNode();
    }
    Composer columnUpdater = startedComposer;
    LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
    // The remembered value caches the last key hash, so the setter runs only on insertion or when
    // the hash has changed.
    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
      columnUpdater.updateRememberedValue(columnKeyHash);
      columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
    }
    // Applies the column's modifier chain to the node before its children are emitted.
    LayoutValues.materialize(columnContent, startedComposer, 0);
    startedComposer.startReplaceableGroup(2058660585);
    ColumnScope rowScopeInstance = ColumnScopeInstance.INSTANCE;
    // The dismiss box is pushed to the column's end edge and given a transparent background so
    // only the button shows above the sheet.
    Modifier dismissAreaModifier = rowScopeInstance.align(LayoutValues.background(Modifier.Companion, PageValues.transparent()), Alignment.Companion.getEnd());
    Alignment dismissAlignment = Alignment.Companion.getCenter();
    startedComposer.startReplaceableGroup(733328855);
    MeasurePolicy dismissMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(dismissAlignment, false, startedComposer, 6);
    startedComposer.startReplaceableGroup(-1323940314);
    int dismissKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
    CompositionLocalMap dismissLocalMap = startedComposer.getCurrentCompositionLocalMap();
    Function0<ComposeUiNode> dismissNodeFactory = nodeCompanion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dismissContent = LayoutKt.modifierMaterializerOf(dismissAreaModifier);
    if (!(startedComposer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    startedComposer.startReusableNode();
    if (startedComposer.getInserting()) {
      startedComposer.createNode(dismissNodeFactory);
    } else {
      startedComposer.useNode();
    }
    Composer dismissUpdater = startedComposer;
    LayoutValues.setNode(dismissUpdater, dismissMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    LayoutValues.setNode(dismissUpdater, dismissLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> dismissKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
    if (dismissUpdater.getInserting() || !Intrinsics.areEqual(dismissUpdater.rememberedValue(), dismissKeyHash)) {
      dismissUpdater.updateRememberedValue(dismissKeyHash);
      dismissUpdater.apply(dismissKeyHash, dismissKeyHashSetter);
    }
    LayoutValues.materialize(dismissContent, startedComposer, 0);
    startedComposer.startReplaceableGroup(2058660585);
    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
    // Clicking the button calls onDismissRequest; its icon content comes from the shared
    // calendarLambda singleton.
    IconButtonKt.IconButton(onDismissRequest, null, false, null, ComposableSingletons$CalendarsKt.calendarLambda, startedComposer, ((changed >> 9) & 14) | 24576, 14);
    // These closing calls mirror the box's opening groups and node in reverse order; they must
    // stay balanced or the composer's slot table breaks.
    startedComposer.endReplaceableGroup();
    startedComposer.endNode();
    startedComposer.endReplaceableGroup();
    startedComposer.endReplaceableGroup();
    // Sheet with rounded top corners holding the calendar
    Modifier sheetModifier = LayoutValues.background(Modifier.Companion, KitValues.surface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(16, 16, 0.0F, 0.0F));
    startedComposer.startReplaceableGroup(733328855);
    MeasurePolicy sheetMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, startedComposer, 0);
    startedComposer.startReplaceableGroup(-1323940314);
    int sheetKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
    CompositionLocalMap sheetLocalMap = startedComposer.getCurrentCompositionLocalMap();
    Function0<ComposeUiNode> sheetNodeFactory = nodeCompanion.getConstructor();
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> sheetContent = LayoutKt.modifierMaterializerOf(sheetModifier);
    if (!(startedComposer.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    startedComposer.startReusableNode();
    if (startedComposer.getInserting()) {
      startedComposer.createNode(sheetNodeFactory);
    } else {
      startedComposer.useNode();
    }
    Composer sheetUpdater = startedComposer;
    LayoutValues.setNode(sheetUpdater, sheetMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    LayoutValues.setNode(sheetUpdater, sheetLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2<ComposeUiNode, Integer, Unit> sheetKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
    if (sheetUpdater.getInserting() || !Intrinsics.areEqual(sheetUpdater.rememberedValue(), sheetKeyHash)) {
      sheetUpdater.updateRememberedValue(sheetKeyHash);
      sheetUpdater.apply(sheetKeyHash, sheetKeyHashSetter);
    }
    LayoutValues.materialize(sheetContent, startedComposer, 0);
    startedComposer.startReplaceableGroup(2058660585);
    // Passes null bounds with defaults 12 (4 | 8), so both bounds resolve to null and the calendar
    // is unbounded; it fills the sheet's width and wraps its height.
    CalendarAndroidView(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), currSelectedDate, null, null, onDateSelected, startedComposer, (57344 & (changed << 6)) | 70, 12);
    startedComposer.endReplaceableGroup();
    startedComposer.endNode();
    startedComposer.endReplaceableGroup();
    startedComposer.endReplaceableGroup();
    // Closes the sheet box, then the column's content group, node and outer groups, in reverse
    // order of opening.
    startedComposer.endReplaceableGroup();
    startedComposer.endNode();
    startedComposer.endReplaceableGroup();
    startedComposer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      // Re-invokes this composable when its scope is recomposed
      final class BottomSheetRestarter extends Lambda implements Function2 {
        public BottomSheetRestarter() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
          invoke((Composer) composer, ((Number) changedFlags).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
          // Re-runs the sheet with the same captured arguments; its signature takes no defaults
          // mask.
          CalendarComponentsKt.CalendarOnlyMonthNavigationBottomSheet(currSelectedDate, modifier, onDateSelected, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new BottomSheetRestarter());
    }
  }
}
