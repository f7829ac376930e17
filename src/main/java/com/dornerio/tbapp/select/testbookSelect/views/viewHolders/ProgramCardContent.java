package com.dornerio.tbapp.select.testbookSelect.views.viewHolders;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import arrangement.Arrangement;
import arrangement.ColumnKt;
import arrangement.ColumnScopeInstance;
import arrangement.SpacerKt;

import com.dornerio.tbapp.models.calveDex.NewProgramCardDataModel;
import com.dornerio.tbapp.select.R;

import ui.components.BackgroundsKt;

import constraints.ConstrainedLayoutReference;

import foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.LayoutKt;
import layout.MeasurePolicy;

import material.MaterialTheme;
import material.TextKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.Alignment;

import unit.Dp;

/**
 * Lays out the course name and salary column on the start side and an arrow on the end side,
 * inside the card's ConstraintLayout.
 */
public final class ProgramCardContent extends Lambda implements Function2 {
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
      // The composition is skipped only when nothing changed and the composer allows skipping.
      if ((changed & 11 ^ 2) == 0 && composer.k()) {
         composer.K();
      } else {
         // The hash is taken before the reset so a change in constraints can be detected after
         // composing.
         int helpersHashCode = this.$layoutScope.l();
         this.$layoutScope.n();
         ConstraintLayoutScope.ConstrainedLayoutReferences refs = this.$layoutScope.r();
         ConstrainedLayoutReference textRef = refs.a();
         ConstrainedLayoutReference arrowRef = refs.b();
         Modifier columnModifier = SizeKt.z(SizeKt.D(this.$layoutScope.p(this.$cardModifier, textRef, CourseNameConstraints.INSTANCE), null, false, 3, null), null, false, 3, null);
         composer.A(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer, 0);
         composer.A(-1323940314);
         int compositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap = composer.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.c(columnModifier);
         if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.H();
         if (composer.g()) {
            composer.N(nodeFactory);
         } else {
            composer.s();
         }

         Composer updater = Updater.a(composer);
         Updater.c(updater, columnPolicy, nodeCompanion.e());
         Updater.c(updater, localMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.A(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         String courseName = this.$program.getCourseName();
         composer.A(1213200348);
         // A null course name omits the title, and the salary line moves up.
         if (courseName != null) {
            Modifier nameModifier = SizeKt.z(SizeKt.D(this.$cardModifier, null, false, 3, null), null, false, 3, null);
            TextStyle nameTextStyle = TypographyKt.bodyStyle();
            // The title is limited to a single line.
            TextKt.b(courseName, nameModifier, MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, nameTextStyle, composer, 0, 3072, 57336);
         }

         composer.S();
         SpacerKt.a(SizeKt.i(this.$cardModifier, Dp.l(4)), composer, 0);
         String salary = this.$program.getSalary();
         composer.A(1048115148);
         // A null salary hides the salary line, but the 4 dp spacer above it is still drawn.
         if (salary != null) {
            String salaryText = "Avg Salary " + salary;
            Modifier salaryModifier = SizeKt.z(SizeKt.D(this.$cardModifier, null, false, 3, null), null, false, 3, null);
            TextStyle salaryTextStyle = TypographyKt.captionStyle();
            TextKt.b(salaryText, salaryModifier, BackgroundsKt.isDarkTheme(composer, 0) ? Color.Companion.i() : ColorPalette.swatch138(), 0L, null,
                    FontWeight.Companion.e(), null, 0L, null, null, 0L, 0, false, 0, 0, null, salaryTextStyle, composer,
                    196608, 0, 65496);
         }

         composer.S();
         // These end and close the column's groups and node in the reverse of the order they were
         // opened. The arrow must come after so it is a sibling of the column.
         composer.S();
         composer.u();
         composer.S();
         composer.S();
         ImageKt.a(PainterResources_androidKt.d(R.drawable.right_arrow, composer, 0), "",
                 SizeKt.B(this.$layoutScope.p(this.$cardModifier, arrowRef, ArrowConstraints.INSTANCE), null, false, 3, null), null, null,
                 0.0F, null, composer, 56, 120);
         if (this.$layoutScope.l() != helpersHashCode) {
            this.$onLayoutChanged.invoke();
         }
      }

   }
}
