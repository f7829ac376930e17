/*
 * Composes the inside of a program card within a constraint layout: a column holding the course
 * name and, when present, an average-salary line, with an arrow image beside it. ProgramCardLayout
 * creates this lambda with its ConstraintLayoutScope and with the second value of its
 * measure-policy pair. The column is constrained by CourseNameConstraints and the arrow by
 * ArrowConstraints. The scope value read at the start is compared at the end, and $onLayoutChanged
 * runs only when the two differ.
 */
package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import composeui.CardValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;
import com.dornerio.tbapp.select.R;

import ui.components.BackgroundsKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.Alignment;


public final class ProgramCardContent extends Lambda implements Function2 {
   /**
    * This must be the same scope the enclosing measure policy was built with, or the references
    * below would not match that policy.
    */
   public final ConstraintLayoutScope $layoutScope;
   public final Function0 $onLayoutChanged;
   public final Modifier $cardModifier;
   public final NewProgramCardDataModel $program;
   public final int $index;

   public ProgramCardContent(ConstraintLayoutScope layoutScope, int index, Function0 onLayoutChanged, Modifier cardModifier, NewProgramCardDataModel program) {
      super(2);
      this.$layoutScope = layoutScope;
      this.$onLayoutChanged = onLayoutChanged;
      this.$cardModifier = cardModifier;
      this.$program = program;
      this.$index = index;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Java reads this as (changed & 11) ^ 2, which is zero only when changed & 11 is exactly 2.
      // An input of 2 while skipping skips the content; 3 gives 1 and composes it.
      if ((changed & 11 ^ 2) == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Read before anything below runs, so the comparison at the end covers every reference
         // and constraint made here.
         int helpersHashCode = this.$layoutScope.l();
         this.$layoutScope.n();
         ConstraintLayoutScope.ConstrainedLayoutReferences refs = this.$layoutScope.r();
         // Only two references are taken: textRef for the text column and arrowRef for the image
         // after it.
         ConstrainedLayoutReference textRef = refs.component1();
         ConstrainedLayoutReference arrowRef = refs.component2();
         // Only the column itself is constrained; its children reuse $cardModifier without any
         // reference.
         Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.D(this.$layoutScope.constrainAs(this.$cardModifier, textRef, CourseNameConstraints.INSTANCE), null, false, 3, null), Alignment.Companion.getCenterVertically(), false);
         // The groups opened from here through the salary block close in reverse order after it,
         // with endNode between the inner and outer closes. Adding a start without its end, or the
         // other way round, unbalances the composer.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(columnModifier);
         // ComposablesKt.invalidApplier is called when the applier is not an Applier. Otherwise
         // the node is created while inserting and reused on later passes.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         LayoutValues.setNode(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // compositeKeyHash is stored and applied only while inserting or when it differs from the
         // stored value, so an unchanged hash is not written again on each recomposition.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         LayoutValues.materialize(materialized, composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String courseName = this.$program.getCourseName();
         // The group is opened and closed whether or not courseName is null, so the group
         // structure stays the same in both cases.
         composer.startReplaceableGroup(1213200348);
         if (courseName != null) {
            Modifier nameModifier = SizeKt.wrapContentHeight(SizeKt.D(this.$cardModifier, null, false, 3, null), Alignment.Companion.getCenterVertically(), false);
            TextStyle nameTextStyle = TypographyKt.bodyStyle();
            KitValues.text(courseName, nameModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), 1, nameTextStyle, composer, 0);
         }

         composer.endReplaceableGroup();
         // The 4 spacer is emitted even when both texts are absent.
         SpacerKt.Spacer(LayoutValues.height(this.$cardModifier, LayoutValues.dp(4)), composer, 0);
         String salary = this.$program.getSalary();
         composer.startReplaceableGroup(1048115148);
         if (salary != null) {
            // The salary is used as given, with no formatting: "12 LPA" becomes "Avg Salary 12
            // LPA".
            String salaryText = "Avg Salary " + salary;
            Modifier salaryModifier = SizeKt.wrapContentHeight(SizeKt.D(this.$cardModifier, null, false, 3, null), Alignment.Companion.getCenterVertically(), false);
            TextStyle salaryTextStyle = TypographyKt.captionStyle();
            // A dark theme gives Color.Companion.i() and a light theme gives
            // ColorPalette.swatch138, matching the header's career-path caption.
            CardValues.textWeight(salaryText, salaryModifier, BackgroundsKt.isDarkTheme(composer, 0) ? Color.Companion.i() : ColorPalette.swatch138, FontWeight.Companion.e(), salaryTextStyle, composer, 0);
         }

         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // The arrow is emitted after the column node is closed, as a sibling of the column placed
         // with arrowRef, and has an empty content description.
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.right_arrow, composer, 0), "",
                 SizeKt.B(this.$layoutScope.constrainAs(this.$cardModifier, arrowRef, ArrowConstraints.INSTANCE), null, false, 3, null), null, null,
                 0.0F, null, composer, 56, 120);
         // Only a change in the scope value since the start of this lambda runs $onLayoutChanged.
         if (this.$layoutScope.l() != helpersHashCode) {
            this.$onLayoutChanged.invoke();
         }
      }

   }
}
