package app.belnonix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.models.valbeMexEMI.studentEMIs.EmiPayments;
import com.dornerio.tbapp.ui.SectionTitleKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.m_2;

import g3.h_2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import ui.components.TextViewsKt;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class InstallmentPlanDetailUI {

   /**
    * Lays out one row per payment in list order, with a divider between rows. Indices are
    * zero-based positions in allInstallments. An empty list draws only the column with no rows.
    */
   public static final void AllInstallmentDetailListUI(Modifier modifier, List<EmiPayments> allInstallments, String currentInstallmentStatus, int currentInstallmentIndex, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      Composer composer = $composer.i(-1352994097);
      if (ComposerKt.M()) {
         ComposerKt.X(-1352994097, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.AllInstallmentDetailListUI (OrderInstallmentAndEmiPlanDetailUI.kt:110)");
      }

      Modifier columnModifier = PaddingKt.k(SizeKt.z(modifier, null, false, 3, null), 0.0F, h_2.l(4), 1, null);
      composer.A(-483455358);
      d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), composer, 0);
      composer.A(-1323940314);
      int compositeKeyHash = z0.h_2.a(composer, 0);
      o_2 localMap = composer.r();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
      q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(columnModifier);
      if (!(composer.l() instanceof f_2)) {
         z0.h_2.c();
      }

      composer.H();
      if (composer.g()) {
         composer.N(factory);
      } else {
         composer.s();
      }

      Composer updater = n2_2.a(composer);
      n2_2.c(updater, measurePolicy, nodeCompanion.e());
      n2_2.c(updater, localMap, nodeCompanion.g());
      p_2 setCompositeKeyHash = nodeCompanion.b();
      if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
         updater.t(compositeKeyHash);
         updater.B(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
      composer.A(2058660585);
      f0.p_2 columnScope = f0.p_2.a;
      composer.A(-1716696654);
      Iterator<EmiPayments> iterator = allInstallments.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         // The displayed number is one-based: the payment at index 0 is labelled 1.
         int installmentNumber = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         // The three flags are worked out here. Paid comes only from the payment's own status
         // string. Failed depends on position. At currentInstallmentIndex it follows
         // currentInstallmentStatus ("failure" or "failed"). Anywhere else it means unpaid and
         // before nextUnpaidInstallmentIndex. Unpaid means unpaid and at or before that index. For
         // example, with next = 2, an unpaid payment at index 0 is failed, one at index 2 is
         // unpaid, and one at index 3 is neither, so it gets the neutral colours.
         EmiPayments payment = (EmiPayments)item;
         Modifier.Companion companion = Modifier.Companion;
         // The same 16 is used as the row's horizontal padding and the divider's inset, so the
         // divider lines up with the row content.
         float horizontalPadding = 16;
         SingleInstallmentDetailUI(SizeKt.h(PaddingKt.k(companion, h_2.l(horizontalPadding), 0.0F, 2, null), 0.0F, 1, null), installmentNumber, payment.getDueOn(),
               StringsKt.equals("paid", payment.getStatus(), true),
               index == currentInstallmentIndex ? StringsKt.equals("failure", currentInstallmentStatus, true) || StringsKt.equals("failed", currentInstallmentStatus, true)
               : payment.isUnPaid() && index < nextUnpaidInstallmentIndex,
               index <= nextUnpaidInstallmentIndex && payment.isUnPaid(), payment.getAmountToPay(), composer, 6);
         // Divider between rows, not after the last one
         if (index < CollectionsKt.getLastIndex(allInstallments)) {
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            Modifier dividerModifier = SizeKt.h(PaddingKt.k(BackgroundKt.d(companion, theme.a(composer, themeStable).n(), null, 2, null), h_2.l(horizontalPadding), 0.0F, 2, null), 0.0F, 1, null);
            float thickness = h_2.l(1);
            i0_2.a(dividerModifier, ColorPalette.swatch203(theme.a(composer, themeStable)), thickness, 0.0F, composer, 384, 8);
         }

         // The counter moves on only after the row and divider are emitted, so the divider check
         // above still sees this row's zero-based index.
         index = installmentNumber;
      }

      composer.S();
      composer.S();
      composer.u();
      composer.S();
      composer.S();
      if (ComposerKt.M()) {
         ComposerKt.W();
      }

      n1_2 scope = composer.m();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class AllInstallmentsRestart extends s_2 implements p_2 {
            public AllInstallmentsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changed) {
               // The restart must pass the original arguments and $changed, not the values from
               // the restarting call, so the rerun draws the same list.
               InstallmentPlanDetailUI.access$AllInstallmentDetailListUI(modifier, allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, restartComposer, h1_2.a($changed | 1));
            }
         }
         scope.a(new AllInstallmentsRestart());
      }

   }

   /**
    * Draws a section title followed by the installment list on a rounded background. All four
    * reference arguments are checked for null at entry, before anything is composed.
    */
   public static final void OrderInstallmentPlanDetailsView(Modifier modifier, float titleSize, String title, List<EmiPayments> allInstallments, int currentInstallmentIndex, String currentInstallmentStatus, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      r_2.j(modifier, "modifier");
      r_2.j(title, "title");
      r_2.j(allInstallments, "allInstallments");
      r_2.j(currentInstallmentStatus, "currentInstallmentStatus");
      Composer composer = $composer.i(1559060498);
      if (ComposerKt.M()) {
         ComposerKt.X(1559060498, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.OrderInstallmentPlanDetailsView (OrderInstallmentAndEmiPlanDetailUI.kt:76)");
      }

      // This 16 is both the bottom padding of the whole block and the horizontal inset of the list
      // card.
      float spacing = 16;
      Modifier columnModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, h_2.l(spacing), 7, null);
      composer.A(-483455358);
      d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), l1.b_2.a.k(), composer, 0);
      composer.A(-1323940314);
      int compositeKeyHash = z0.h_2.a(composer, 0);
      o_2 localMap = composer.r();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
      q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(columnModifier);
      if (!(composer.l() instanceof f_2)) {
         z0.h_2.c();
      }

      composer.H();
      if (composer.g()) {
         composer.N(factory);
      } else {
         composer.s();
      }

      Composer updater = n2_2.a(composer);
      n2_2.c(updater, measurePolicy, nodeCompanion.e());
      n2_2.c(updater, localMap, nodeCompanion.g());
      p_2 setCompositeKeyHash = nodeCompanion.b();
      if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
         updater.t(compositeKeyHash);
         updater.B(compositeKeyHash, setCompositeKeyHash);
      }

      materializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
      composer.A(2058660585);
      f0.p_2 columnScope = f0.p_2.a;
      long titleColor = ColorPalette.swatch119();
      // The incoming change flags are shifted so that each child receives the flags at the slot
      // positions of its own parameters. If parameters are reordered in either signature, these
      // shifts and masks must be changed to match.
      int shiftedChanged = $changed >> 6;
      SectionTitleKt.sectionTitle(title, null, titleSize, titleColor, 0.0F, 0.0F, 0.0F, false, composer, shiftedChanged & 0xe | $changed << 3 & 0x380, 242);
      AllInstallmentDetailListUI(BackgroundKt.c(SizeKt.h(PaddingKt.k(Modifier.Companion, h_2.l(spacing), 0.0F, 2, null), 0.0F, 1, null), e1_2.a.a(composer, e1_2.b).n(), n0.h_2.f(h_2.l(8))), allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, composer, $changed >> 9 & 0x380 | 0x40 | $changed >> 3 & 0x1c00 | 0xe000 & shiftedChanged);
      composer.S();
      composer.u();
      composer.S();
      composer.S();
      if (ComposerKt.M()) {
         ComposerKt.W();
      }

      n1_2 scope = composer.m();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class PlanDetailsRestart extends s_2 implements p_2 {
            public PlanDetailsRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changed) {
               InstallmentPlanDetailUI.OrderInstallmentPlanDetailsView(modifier, titleSize, title, allInstallments, currentInstallmentIndex, currentInstallmentStatus, nextUnpaidInstallmentIndex, restartComposer, h1_2.a($changed | 1));
            }
         }
         scope.a(new PlanDetailsRestart());
      }

   }

   /**
    * Draws one installment row: the number and a coloured due or paid date label on the left, and
    * the amount on the right. The label colours come from the three status flags.
    */
   public static final void SingleInstallmentDetailUI(Modifier modifier, int installmentNumber, String dueDate, boolean isInstallmentPaid, boolean isInstallmentFailed, boolean isInstallmentUnPaid, int amount, Composer $composer, int $changed) {
      int changed = $changed;
      Composer composer = $composer.i(-1363143462);
      // Record which arguments changed since the last composition
      if (($changed & 0xe) == 0) {
         changed = (composer.T(modifier) ? 4 : 2) | $changed;
      }

      if (($changed & 0x70) == 0) {
         changed |= composer.d(installmentNumber) ? 32 : 16;
      }

      if (($changed & 0x380) == 0) {
         changed |= composer.T(dueDate) ? 256 : 128;
      }

      if (($changed & 0x1c00) == 0) {
         changed |= composer.a(isInstallmentPaid) ? 2048 : 1024;
      }

      if ((0xe000 & $changed) == 0) {
         changed |= composer.a(isInstallmentFailed) ? 16384 : 8192;
      }

      if ((0x70000 & $changed) == 0) {
         changed |= composer.a(isInstallmentUnPaid) ? 131072 : 65536;
      }

      if ((0x380000 & $changed) == 0) {
         changed |= composer.d(amount) ? 1048576 : 524288;
      }

      // When every argument is reported unchanged and skipping is allowed, the body is not run and
      // the previous output is kept.
      if ((0x2db6db & changed) == 599186 && composer.k()) {
         composer.K();
      } else {
         if (ComposerKt.M()) {
            ComposerKt.X(-1363143462, changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.SingleInstallmentDetailUI (OrderInstallmentAndEmiPlanDetailUI.kt:153)");
         }

         // getColorForDueDateTextView takes its flags in a different order: paid, unpaid, failed.
         // Here the order is paid, failed, unpaid. The shifts move each argument's change bits to
         // its position in that signature, so a reorder on either side needs these shifts changed
         // too.
         DateLabelColors colors = getColorForDueDateTextView(isInstallmentPaid, isInstallmentUnPaid, isInstallmentFailed, composer, changed >> 9 & 0xe | changed >> 12 & 0x70 | changed >> 6 & 0x380);
         long textColor = colors.getTextColor();
         long bgColor = colors.getBgColor();
         e1_2 theme = e1_2.a;
         int themeStable = e1_2.b;
         Modifier rowModifier = PaddingKt.k(BackgroundKt.d(modifier, theme.a(composer, themeStable).n(), null, 2, null), 0.0F, h_2.l(12), 1, null);
         l1.b_2.a_2 alignment = l1.b_2.a;
         l1.b_2.c_2 verticalAlignment = alignment.i();
         f0.c_2 arrangement = f0.c_2.a;
         f0.c_2.e_2 horizontalArrangement = arrangement.g();
         composer.A(693286680);
         d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composer, 54);
         composer.A(-1323940314);
         int rowKeyHash = z0.h_2.a(composer, 0);
         o_2 rowLocalMap = composer.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         lz0.a_2<ComposeUiNode> rowFactory = nodeCompanion.a();
         q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = v_2.c(rowModifier);
         if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         composer.H();
         if (composer.g()) {
            composer.N(rowFactory);
         } else {
            composer.s();
         }

         Composer rowUpdater = n2_2.a(composer);
         n2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
         n2_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
         p_2 rowSetKeyHash = nodeCompanion.b();
         if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetKeyHash);
         }

         rowMaterializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
         composer.A(2058660585);
         d1_2 rowScope = d1_2.a;
         Modifier.Companion companion = Modifier.Companion;
         // The text column takes the remaining width with weight 1 and leaves 8 at its end. This
         // keeps the amount at the row's right edge.
         Modifier columnModifier = b1_2.a(rowScope, PaddingKt.m(companion, 0.0F, 0.0F, h_2.l(8), 0.0F, 11, null), 1.0F, false, 2, null);
         composer.A(-483455358);
         d0_2 columnMeasurePolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
         composer.A(-1323940314);
         int columnKeyHash = z0.h_2.a(composer, 0);
         o_2 columnLocalMap = composer.r();
         lz0.a_2<ComposeUiNode> columnFactory = nodeCompanion.a();
         q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = v_2.c(columnModifier);
         if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         composer.H();
         if (composer.g()) {
            composer.N(columnFactory);
         } else {
            composer.s();
         }

         Composer columnUpdater = n2_2.a(composer);
         n2_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
         n2_2.c(columnUpdater, columnLocalMap, nodeCompanion.g());
         p_2 columnSetKeyHash = nodeCompanion.b();
         if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
         }

         columnMaterializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
         composer.A(2058660585);
         f0.p_2 columnScope = f0.p_2.a;
         // The title is the formatted installment number followed by " EMI", for example "3 EMI"
         // for the third row.
         String installmentTitle = NumberUtils.companion.formatNumber(installmentNumber) + " EMI";
         u_2 titleStyle = TypographyKt.getTitleLarge();
         d3_2.b(installmentTitle, null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
         // Paid rows use the paid-on template and all other rows use the due-on template. Both
         // have their date filled in by formatDueDateText. If the date cannot be parsed, the label
         // text is empty, but the coloured background is still drawn.
         TextViewsKt.TextWithGradientBackground(SizeKt.B(PaddingKt.m(companion, 0.0F, h_2.l(4), 0.0F, 0.0F, 13, null), null, false, 3, null),
               formatDueDateText(k2.f_2.b(isInstallmentPaid ? com.dornerio.tbapp.resource_module.R.string.paid_on_date
               : com.dornerio.tbapp.resource_module.R.string.due_on_date, composer, 0), dueDate), textColor, null,
               CollectionsKt.listOf(Color.k(bgColor)), 0.0F, 0.0F, 0.0F, composer, 6, 232);
         composer.S();
         composer.u();
         composer.S();
         composer.S();
         // The rupee sign is prefixed to the raw integer with no grouping or decimals, so 1500
         // shows as "₹1500".
         String amountText = "\u20b9" + amount;
         u_2 amountStyle = TypographyKt.getBodyMedium();
         d3_2.b(amountText, null, theme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer, 0, 0, 65530);
         composer.S();
         composer.u();
         composer.S();
         composer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      n1_2 scope = composer.m();
      if (scope != null) {
         // Re-runs this composable when its scope is recomposed
         final class SingleInstallmentRestart extends s_2 implements p_2 {
            public SingleInstallmentRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int changedFlags) {
               InstallmentPlanDetailUI.access$SingleInstallmentDetailUI(modifier, installmentNumber, dueDate, isInstallmentPaid, isInstallmentFailed, isInstallmentUnPaid, amount, restartComposer, h1_2.a($changed | 1));
            }
         }
         scope.a(new SingleInstallmentRestart());
      }

   }

   /**
    * Colour choice has a fixed priority: paid, then failed, then unpaid, then a neutral pair. A
    * row flagged both paid and failed shows paid colours. Each branch runs inside its own group,
    * so that on recomposition only the branch actually taken keeps its theme reads.
    */
   public static final DateLabelColors getColorForDueDateTextView(boolean isInstallmentPaid, boolean isInstallmentUnPaid, boolean isInstallmentFailed, Composer $composer, int $changed) {
      $composer.A(184279138);
      if (ComposerKt.M()) {
         ComposerKt.X(184279138, $changed, -1, "com.dornerio.tbapp.orderSummary.viewHolders.orderInstallmentEmi.getColorForDueDateTextView (OrderInstallmentAndEmiPlanDetailUI.kt:47)");
      }

      DateLabelColors colors;
      if (isInstallmentPaid) {
         $composer.A(1624071630);
         colors = new DateLabelColors(ColorPalette.swatch190(), ColorPalette.swatch016(e1_2.a.a($composer, e1_2.b)), null);
         $composer.S();
      } else if (isInstallmentFailed) {
         $composer.A(1624071718);
         e1_2 theme = e1_2.a;
         int themeStable = e1_2.b;
         colors = new DateLabelColors(ColorPalette.swatch054(theme.a($composer, themeStable)), ColorPalette.swatch048(theme.a($composer, themeStable)), null);
         $composer.S();
      } else {
         $composer.A(1624071803);
         if (isInstallmentUnPaid) {
            $composer.A(1624071840);
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            colors = new DateLabelColors(ColorPalette.swatch072(theme.a($composer, themeStable)), ColorPalette.swatch065(theme.a($composer, themeStable)), null);
            $composer.S();
         } else {
            $composer.A(1624071947);
            e1_2 theme = e1_2.a;
            int themeStable = e1_2.b;
            colors = new DateLabelColors(ColorPalette.swatch196(theme.a($composer, themeStable)), ColorPalette.swatch027(theme.a($composer, themeStable)), null);
            $composer.S();
         }

         $composer.S();
      }

      if (ComposerKt.M()) {
         ComposerKt.W();
      }

      $composer.S();
      return colors;
   }

   /**
    * Replaces every "{date}" in the template with dueDate rewritten as dd/MM/yyyy. Any exception
    * from parsing or formatting is printed and yields an empty string, not a thrown error. A
    * template without "{date}" is returned with the date left out.
    */
   public static final String formatDueDateText(String template, String dueDate) {
      String result;
      try {
         String date = LibsCommon.formatDate(LibsCommon.parseDate(dueDate), "dd/MM/yyyy");
         r_2.i(date, "date");
         result = StringsKt.replace$default(template, "{date}", date, false, 4, null);
      } catch (Exception e) {
         e.printStackTrace();
         result = "";
      }

      return result;
   }

   /**
    * These static forwarders let the local restart classes call the composables. They pass every
    * argument through unchanged.
    */
   public static final void access$AllInstallmentDetailListUI(Modifier modifier, List allInstallments, String currentInstallmentStatus, int currentInstallmentIndex, int nextUnpaidInstallmentIndex, Composer $composer, int $changed) {
      AllInstallmentDetailListUI(modifier, allInstallments, currentInstallmentStatus, currentInstallmentIndex, nextUnpaidInstallmentIndex, $composer, $changed);
   }

   public static final void access$SingleInstallmentDetailUI(Modifier modifier, int installmentNumber, String dueDate, boolean isInstallmentPaid, boolean isInstallmentFailed, boolean isInstallmentUnPaid, int amount, Composer $composer, int $changed) {
      SingleInstallmentDetailUI(modifier, installmentNumber, dueDate, isInstallmentPaid, isInstallmentFailed, isInstallmentUnPaid, amount, $composer, $changed);
   }
}
