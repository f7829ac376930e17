package mentorship.home.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import ui.components.TextViewsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.d1_2;
import f0.g1_2;
import f0.i_2;
import f0.m_2;

import g3.h_2;

import kotlin.text.StringsKt;

import lz0.p_2;

import mz0.r_2;

import n1.g_2;
import n1.q_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

import y2.j_2;
import y2.t_2;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class MentorshipHomeUiComponentsKt {
   public static final void topAnnouncementCard(Modifier modifier, String title, String subtitle, String timeText, String footerText, final lz0.a_2<Unit> onCloseClick, final lz0.a_2<Unit> onComponentClick, Composer composer, final int changed) {
      r_2.j(modifier, "modifier");
      r_2.j(title, "title");
      r_2.j(timeText, "timeText");
      r_2.j(onCloseClick, "onCloseClick");
      r_2.j(onComponentClick, "onComponentClick");
      Composer restartComposer = composer.i(-259600682);
      int dirty;
      // changed packs three bits per parameter after a low force bit, so 14 (bits 1-3) is
      // modifier's slot, 112 (bits 4-6) is title's, and each next slot is eight times the
      // previous. A zero slot means the caller knows nothing, so the composer is asked and the
      // slot gets 4 for different or 2 for the same.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.T(title) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.T(subtitle) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.T(timeText) ? 2048 : 1024;
      }

      if ((57344 & changed) == 0) {
         dirty |= restartComposer.T(footerText) ? 16384 : 8192;
      }

      if ((458752 & changed) == 0) {
         dirty |= restartComposer.E(onCloseClick) ? 131072 : 65536;
      }

      if ((3670016 & changed) == 0) {
         dirty |= restartComposer.E(onComponentClick) ? 1048576 : 524288;
      }

      // Skip the whole body when no input changed since the last composition
      if ((2995931 & dirty) != 599186 || !restartComposer.k()) {
         if (ComposerKt.M()) {
            ComposerKt.traceEventStart(-259600682, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.MentorshipHomeTopAnnouncementCard (MentorshipHomeUIComponents.kt:60)");
         }

         // spacingSmall is reused below for the column gap and the time text's start padding, so
         // changing it moves all three together.
         float spacingSmall = 4;
         float elevation = h_2.l(spacingSmall);
         float cornerSize = 12;
         // The same 12-unit rounded shape is passed to both the shadow and the clip, so the shadow
         // outline and the clipped content keep matching corners.
         Modifier cardModifier = g_2.a(q_2.b(modifier, elevation, n0.h_2.f(h_2.l(cornerSize)), false, 0L, 0L, 28, null), n0.h_2.f(h_2.l(cornerSize)));
         e1_2 theme = e1_2.a;
         int themeKey = e1_2.b;
         Modifier backgroundModifier = BackgroundKt.d(cardModifier, ColorPalette.announcementCardBackground(theme.a(restartComposer, themeKey)), null, 2, null);
         // The click lambda is remembered and rebuilt only when onComponentClick changes or
         // nothing is stored yet. This keeps the clickable modifier stable across recompositions
         // with the same callback.
         restartComposer.A(1157296644);
         boolean cardClickChanged = restartComposer.T(onComponentClick);
         Object onCardClick = restartComposer.C();
         if (cardClickChanged || onCardClick == Composer.a.a()) {
            onCardClick = (lz0.a_2<Unit>) () -> {
               onComponentClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.t(onCardClick);
         }

         restartComposer.S();
         Modifier clickableModifier = ClickableKt.e(backgroundModifier, false, null, null, (lz0.a_2) onCardClick, 7, null);
         restartComposer.A(733328855);
         l1.b_2.a_2 alignments = l1.b_2.a;
         d0_2 outerPolicy = f0.h_2.h(alignments.o(), false, restartComposer, 0);
         restartComposer.A(-1323940314);
         int outerHash = z0.h_2.a(restartComposer, 0);
         o_2 outerLocals = restartComposer.r();
         ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
         lz0.a_2<ComposeUiNode> outerConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> outerContent = v_2.c(clickableModifier);
         // Each layout node is emitted the same way: create it on first composition, otherwise
         // reuse it. The measure policy, locals and hash are then updated only where they differ.
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(outerConstructor);
         } else {
            restartComposer.s();
         }

         Composer outerUpdater = n2_2.a(restartComposer);
         n2_2.c(outerUpdater, outerPolicy, nodeCompanion.e());
         n2_2.c(outerUpdater, outerLocals, nodeCompanion.g());
         p_2 outerSetHash = nodeCompanion.b();
         if (outerUpdater.g() || !r_2.e(outerUpdater.C(), outerHash)) {
            outerUpdater.t(outerHash);
            outerUpdater.apply(outerHash, outerSetHash);
         }

         outerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         i_2 boxScope = BoxScopeInstance.a;
         Modifier.a_2 companion = Modifier.b_4;
         float spacingTiny = 2;
         // The inner box is inset by 2 units on the start edge only. The outer announcement
         // background therefore shows as a thin strip along that side beneath the inner
         // background.
         Modifier innerModifier = BackgroundKt.d(BackgroundKt.d(g_2.a(PaddingKt.m(companion, h_2.l(spacingTiny), 0.0F, 0.0F, 0.0F, 14, null), n0.h_2.f(h_2.l(10))), theme.a(restartComposer, themeKey).n(), null, 2, null), ColorPalette.announcementCardInnerBackground(theme.a(restartComposer, themeKey)), null, 2, null);
         restartComposer.A(733328855);
         d0_2 innerPolicy = f0.h_2.h(alignments.o(), false, restartComposer, 0);
         restartComposer.A(-1323940314);
         int innerHash = z0.h_2.a(restartComposer, 0);
         o_2 innerLocals = restartComposer.r();
         lz0.a_2<ComposeUiNode> innerConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> innerContent = v_2.c(innerModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(innerConstructor);
         } else {
            restartComposer.s();
         }

         Composer innerUpdater = n2_2.a(restartComposer);
         n2_2.c(innerUpdater, innerPolicy, nodeCompanion.e());
         n2_2.c(innerUpdater, innerLocals, nodeCompanion.g());
         p_2 innerSetHash = nodeCompanion.b();
         if (innerUpdater.g() || !r_2.e(innerUpdater.C(), innerHash)) {
            innerUpdater.t(innerHash);
            innerUpdater.apply(innerHash, innerSetHash);
         }

         innerContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         // The icon is aligned to the box's end, shifted 6 units down, padded 14 on the end and
         // drawn at 56 units, so it overlaps the text column instead of taking space from it.
         Modifier iconOffsetModifier = boxScope.g(OffsetKt.e(companion, 0.0F, h_2.l(6), 1, null), alignments.c());
         float iconPadding = 14;
         Modifier iconModifier = SizeKt.q(n1.o_2.a(PaddingKt.m(iconOffsetModifier, 0.0F, 0.0F, h_2.l(iconPadding), 0.0F, 11, null), -5.0F), h_2.l(56));
         d2.e_2 contentScale = d2.e_2.a.b();
         z_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_announcement_60, restartComposer, 0), null, iconModifier, null, contentScale, 0.0F, ColorFilter.a_2.c(ColorFilter.b, ColorPalette.announcementIconTint(theme.a(restartComposer, themeKey)), 0, 2, null), restartComposer, 24632, 40);
         // The column fills the width and wraps its height. Its children are spaced by
         // spacingSmall (4 units) and start-aligned.
         Modifier columnModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
         f0.c_2 arrangement = f0.c_2.a;
         f0.c_2.m_2 columnArrangement = arrangement.q(h_2.l(spacingSmall), alignments.l());
         restartComposer.A(-483455358);
         d0_2 columnPolicy = m_2.a(columnArrangement, alignments.k(), restartComposer, 6);
         restartComposer.A(-1323940314);
         int columnHash = z0.h_2.a(restartComposer, 0);
         o_2 columnLocals = restartComposer.r();
         lz0.a_2<ComposeUiNode> columnConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(columnConstructor);
         } else {
            restartComposer.s();
         }

         Composer columnUpdater = n2_2.a(restartComposer);
         n2_2.c(columnUpdater, columnPolicy, nodeCompanion.e());
         n2_2.c(columnUpdater, columnLocals, nodeCompanion.g());
         p_2 columnSetHash = nodeCompanion.b();
         if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         columnContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         f0.p_2 columnScope = f0.p_2.a;
         Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
         l1.b_2.c_2 verticalAlignment = alignments.i();
         f0.c_2.f_2 rowArrangement = arrangement.o(h_2.l(8));
         restartComposer.A(693286680);
         d0_2 rowPolicy = a1_2.a(rowArrangement, verticalAlignment, restartComposer, 54);
         restartComposer.A(-1323940314);
         int rowHash = z0.h_2.a(restartComposer, 0);
         o_2 rowLocals = restartComposer.r();
         lz0.a_2<ComposeUiNode> rowConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.s();
         }

         Composer rowUpdater = n2_2.a(restartComposer);
         n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
         n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
         p_2 rowSetHash = nodeCompanion.b();
         if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         c1_2 rowScope = d1_2.a;
         float contentPadding = 16;
         // The weight of 1 lets the title take all space left after the time text and the close
         // icon, so a long title ellipsizes instead of pushing them off the row.
         Modifier titleModifier = b1_2.a(rowScope, PaddingKt.m(companion, h_2.l(contentPadding), h_2.l(contentPadding), 0.0F, 0.0F, 12, null), 1.0F, false, 2, null);
         u_2 titleStyle = u_2.g(AppTypography.titleTextStyle(), ColorPalette.announcementTitleColor(theme.a(restartComposer, themeKey)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null);
         t_2.a_2 overflow = t_2.a;
         // dirty >> 3 & 14 moves title's slot (bits 4-6) into the first-argument slot of the text
         // call, so that call can skip when the title is unchanged.
         TextViewsKt.styledText(title, titleModifier, titleStyle, false, overflow.b(), 1, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, dirty >> 3 & 14 | 221184, 0, 524232);
         Modifier timeModifier = PaddingKt.m(companion, h_2.l(spacingSmall), h_2.l(contentPadding), 0.0F, 0.0F, 12, null);
         u_2 timeStyle = AppTypography.captionTextStyle();
         // dirty >> 9 & 14 moves timeText's slot (bits 10-12) into the first-argument slot for the
         // same reason. The time text is limited to a single line.
         d3_2.b(timeText, timeModifier, ColorPalette.secondaryTextColor(theme.a(restartComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, timeStyle, restartComposer, dirty >> 9 & 14 | 48, 3072, 57336);
         // The close button is centered vertically in the row, padded 14 on top and end, sized 20
         // units and clipped to a circle before it is made clickable. This keeps the ripple round.
         Modifier closeModifier = g_2.a(SizeKt.q(PaddingKt.m(rowScope.b(companion, alignments.i()), 0.0F, h_2.l(iconPadding), h_2.l(iconPadding), 0.0F, 9, null), h_2.l(20)), n0.h_2.i());
         restartComposer.A(1157296644);
         boolean closeClickChanged = restartComposer.T(onCloseClick);
         Object onClose = restartComposer.C();
         if (closeClickChanged || onClose == Composer.a.a()) {
            onClose = (lz0.a_2<Unit>) () -> {
               onCloseClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.t(onClose);
         }

         restartComposer.S();
         // The 2-unit padding is added after the clickable, so it shrinks the icon inside the
         // touch area without shrinking the area.
         Modifier closeClickModifier = PaddingKt.i(ClickableKt.e(closeModifier, false, null, null, (lz0.a_2) onClose, 7, null), h_2.l(spacingTiny));
         r0.a1_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close_svg, restartComposer, 0), "Close Icon", closeClickModifier, theme.a(restartComposer, themeKey).i(), restartComposer, 56, 0);
         // These end calls close the row, in reverse order of the start calls that opened it.
         // Adding or removing a layout level means changing both sides together.
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         restartComposer.A(-648291411);
         // A null, empty or whitespace-only subtitle is treated the same way and nothing is
         // emitted. It is wrapped in its own group so the slot layout stays consistent whether or
         // not it shows.
         boolean subtitleBlank = false;
         if (subtitle != null && !StringsKt.isBlank((CharSequence)subtitle)) {
            subtitleBlank = false;
         } else {
            subtitleBlank = true;
         }

         if (!subtitleBlank) {
            // The subtitle is allowed two lines before it ellipsizes. dirty >> 6 & 14 forwards
            // subtitle's slot (bits 7-9).
            TextViewsKt.styledText(subtitle, SizeKt.h(PaddingKt.k(companion, h_2.l(contentPadding), 0.0F, 2, null), 0.0F, 1, null), u_2.g(AppTypography.bodyTextStyle(), theme.a(restartComposer, themeKey).i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), false, overflow.b(), 2, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, dirty >> 6 & 14 | 221232, 0, 524232);
         }

         restartComposer.S();
         restartComposer.A(-648290915);
         // The footer follows the same blank rule as the subtitle.
         boolean footerBlank = false;
         if (footerText != null && !StringsKt.isBlank((CharSequence)footerText)) {
            footerBlank = false;
         } else {
            footerBlank = true;
         }

         if (!footerBlank) {
            Modifier footerModifier = SizeKt.h(PaddingKt.m(companion, h_2.l(contentPadding), 0.0F, h_2.l(contentPadding), 0.0F, 10, null), 0.0F, 1, null);
            // The shown footer is always footerText with "- " in front, for example "Mentor"
            // becomes "- Mentor".
            StringBuilder footerBuilder = new StringBuilder();
            footerBuilder.append("- ");
            footerBuilder.append(footerText);
            String footer = footerBuilder.toString();
            u_2 footerStyle = u_2.g(AppTypography.captionTextStyle(), 0L, 0L, null, null, null, null, null, g3.t_2.e(0.25), null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777087, null);
            d3_2.b(footer, footerModifier, ColorPalette.secondaryTextColor(theme.a(restartComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, restartComposer, 48, 0, 65528);
         }

         restartComposer.S();
         // The fixed 16-unit spacer keeps bottom padding below the column even when the subtitle
         // and footer are both hidden.
         g1_2.a(SizeKt.i(companion, h_2.l(contentPadding)), restartComposer, 6);
         restartComposer.S();
         // The remaining end calls close the column, the inner box and the outer box, in that
         // order.
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      } else {
         // With nothing changed, the previous output is kept as is.
         restartComposer.K();
      }

      // Register how to recompose this card with the same arguments
      n1_2 scope = restartComposer.m();
      if (scope != null) {
         scope.a((scopeComposer, scopeChanged) -> {
            topAnnouncementCard(modifier, title, subtitle, timeText, footerText, onCloseClick, onComponentClick, (Composer)scopeComposer, h1_2.a(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Option card with a weighted title on the left and a 32-unit icon on the right. Each bit of
    * defaults marks an argument the caller left out.
    */
   public static final void quickOptionView(Modifier modifier, String titleText, int iconRes, long iconTint, float cornerRadius, final lz0.a_2<Unit> onClick, Composer composer, final int changed, final int defaults) {
      r_2.j(modifier, "modifier");
      r_2.j(titleText, "titleText");
      r_2.j(onClick, "onClick");
      Composer restartComposer = composer.i(2056989901);
      int dirty;
      // An omitted argument has its slot set to the "same" code (6 = both low bits), so it never
      // triggers recomposition by itself.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed;
         if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.T(modifier) ? 4 : 2);
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.T(titleText) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= restartComposer.d(iconRes) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(iconTint) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= restartComposer.changed(cornerRadius) ? 16384 : 8192;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= restartComposer.E(onClick) ? 131072 : 65536;
      }

      // Skip the whole body when no input changed since the last composition
      if ((374491 & dirty) != 74898 || !restartComposer.k()) {
         // When the caller left out cornerRadius (defaults bit 16), it becomes 12 units. The value
         // used here also replaces the argument for the restart below.
         float resolvedRadius = cornerRadius;
         if ((defaults & 16) != 0) {
            resolvedRadius = h_2.l(12);
         }

         if (ComposerKt.M()) {
            ComposerKt.traceEventStart(2056989901, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.TbMentorshipQuickOptionView (MentorshipHomeUIComponents.kt:162)");
         }

         Modifier cardModifier = q_2.b(SizeKt.z(modifier, null, false, 3, null), h_2.l(4), n0.h_2.f(resolvedRadius), false, 0L, 0L, 28, null);
         e1_2 theme = e1_2.a;
         int themeKey = e1_2.b;
         Modifier backgroundModifier = BackgroundKt.d(cardModifier, theme.a(restartComposer, themeKey).n(), null, 2, null);
         restartComposer.A(1157296644);
         boolean clickChanged = restartComposer.T(onClick);
         Object onCardClick = restartComposer.C();
         if (clickChanged || onCardClick == Composer.a.a()) {
            onCardClick = (lz0.a_2<Unit>) () -> {
               onClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.t(onCardClick);
         }

         restartComposer.S();
         // The 12-unit padding sits inside the clickable, so the whole padded card reacts to taps.
         Modifier clickableModifier = PaddingKt.i(ClickableKt.e(backgroundModifier, false, null, null, (lz0.a_2)onCardClick, 7, null), h_2.l(12));
         l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
         restartComposer.A(693286680);
         d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), verticalAlignment, restartComposer, 48);
         restartComposer.A(-1323940314);
         int rowHash = z0.h_2.a(restartComposer, 0);
         o_2 rowLocals = restartComposer.r();
         ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
         lz0.a_2<ComposeUiNode> rowConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(clickableModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.s();
         }

         Composer rowUpdater = n2_2.a(restartComposer);
         n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
         n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
         p_2 rowSetHash = nodeCompanion.b();
         if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         d1_2 rowScope = d1_2.a;
         Modifier.a_2 companion = Modifier.b_4;
         // The title takes the remaining width and is at least 40 units tall. It is cut to two
         // lines with ellipsis.
         Modifier titleModifier = SizeKt.z(SizeKt.i(b1_2.a(rowScope, companion, 1.0F, false, 2, null), h_2.l(40)), null, false, 3, null);
         u_2 titleStyle = AppTypography.titleTextStyle();
         long titleColor = theme.a(restartComposer, themeKey).i();
         int overflow = t_2.a.b();
         d3_2.b(titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null, j_2.g(j_2.b.f()), 0L, overflow, false, 2, 0, null, titleStyle, restartComposer, dirty >> 3 & 14, 3120, 54776);
         // The icon reuses titleText as its content description, so a blank title leaves the icon
         // without an accessible label. Its slot bits pass through as dirty & 112 and dirty &
         // 7168.
         r0.a1_2.a(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 6 & 14), titleText, SizeKt.q(PaddingKt.m(companion, h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null), h_2.l(32)), iconTint, restartComposer, dirty & 112 | 392 | dirty & 7168, 0);
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }

         cornerRadius = resolvedRadius;
      } else {
         restartComposer.K();
      }

      // Register how to recompose this option with the same arguments
      n1_2 scope = restartComposer.m();
      if (scope != null) {
         // The resolved radius is captured, so a restart reuses 12 units rather than passing the
         // omitted value again.
         float restartRadius = cornerRadius;
         scope.a((scopeComposer, scopeChanged) -> {
            quickOptionView(modifier, titleText, iconRes, iconTint, restartRadius, onClick, (Composer)scopeComposer, h1_2.a(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Section header with a small colored indicator bar, a weighted title and a "view all" action
    * with a circular arrow. textColor and indicatorColor fall back to theme colors when omitted.
    */
   public static final void sectionTitleWithViewAll(Modifier modifier, String text, long textColor, long indicatorColor, final lz0.a_2<Unit> onViewAllClick, Composer composer, final int changed, final int defaults) {
      r_2.j(text, "text");
      r_2.j(onViewAllClick, "onViewAllClick");
      Composer restartComposer = composer.i(-466674309);
      Modifier resolvedModifier = modifier;
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed;
         if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.T(modifier) ? 4 : 2);
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.T(text) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         // An omitted color is still reported as "different" (128 / 1024), because its real value
         // comes from the theme, which is read later.
         dirty |= (defaults & 4) == 0 && restartComposer.changed(textColor) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.changed(indicatorColor) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= restartComposer.E(onViewAllClick) ? 16384 : 8192;
      }

      // Skip the whole body when no input changed since the last composition
      if ((46811 & dirty) == 9362 && restartComposer.k()) {
         restartComposer.K();
      } else {
         restartComposer.F();
         // During a forced recomposition that is not the first, the defaults were already resolved
         // once. Only the slot bits of omitted colors are cleared (-897 is ~896, -7169 is ~7168),
         // so they are treated as unknown.
         if ((changed & 1) != 0 && !restartComposer.M()) {
            restartComposer.K();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            // On first composition or a normal pass, omitted arguments take their defaults: the
            // empty Modifier and theme colors. The dirty bits of each resolved color are cleared
            // because the caller's value no longer applies.
            if ((defaults & 1) != 0) {
               resolvedModifier = Modifier.b_4;
            }

            if ((defaults & 4) != 0) {
               textColor = e1_2.a.a(restartComposer, e1_2.b).i();
               dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               indicatorColor = e1_2.a.a(restartComposer, e1_2.b).m();
               dirty &= -7169;
            }
         }

         restartComposer.v();
         if (ComposerKt.M()) {
            ComposerKt.traceEventStart(-466674309, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.MentorshipSectionTitleWithViewAll (MentorshipHomeUIComponents.kt:204)");
         }

         Modifier rowModifier = SizeKt.z(resolvedModifier, null, false, 3, null);
         restartComposer.A(693286680);
         f0.c_2 arrangement = f0.c_2.a;
         f0.c_2.e_2 horizontalArrangement = arrangement.g();
         l1.b_2.a_2 alignments = l1.b_2.a;
         d0_2 rowPolicy = a1_2.a(horizontalArrangement, alignments.l(), restartComposer, 0);
         restartComposer.A(-1323940314);
         int rowHash = z0.h_2.a(restartComposer, 0);
         o_2 rowLocals = restartComposer.r();
         ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.N;
         lz0.a_2<ComposeUiNode> rowConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> rowContent = v_2.c(rowModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.s();
         }

         Composer rowUpdater = n2_2.a(restartComposer);
         n2_2.c(rowUpdater, rowPolicy, nodeCompanion.e());
         n2_2.c(rowUpdater, rowLocals, nodeCompanion.g());
         p_2 rowSetHash = nodeCompanion.b();
         if (rowUpdater.g() || !r_2.e(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         d1_2 rowScope = d1_2.a;
         Modifier.a_2 companion = Modifier.b_4;
         float iconBoxSize = 16;
         Modifier indicatorHeightModifier = SizeKt.i(companion, h_2.l(iconBoxSize));
         float spacingTiny = 2;
         // The indicator bar is 2 units wide and 16 tall. Only its top-end and bottom-end corners
         // are rounded by 4.
         Modifier indicatorModifier = SizeKt.v(indicatorHeightModifier, h_2.l(spacingTiny));
         float indicatorCorner = 4;
         f0.h_2.a(BackgroundKt.c(g_2.a(indicatorModifier, n0.h_2.h(0.0F, h_2.l(indicatorCorner), h_2.l(indicatorCorner), 0.0F, 9, null)), indicatorColor, n0.h_2.h(0.0F, h_2.l(indicatorCorner), h_2.l(indicatorCorner), 0.0F, 9, null)), restartComposer, 0);
         g1_2.a(SizeKt.v(companion, h_2.l(8)), restartComposer, 6);
         u_2 textStyle = AppTypography.titleTextStyle();
         // dirty & 896 passes textColor's slot through unshifted, because it sits in the third
         // slot both here and in the text call.
         d3_2.b(text, b1_2.a(rowScope, companion, 1.0F, false, 2, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty >> 3 & 14 | dirty & 896, 0, 65528);
         Modifier viewAllModifier = g_2.a(SizeKt.B(companion, null, false, 3, null), n0.h_2.f(h_2.l(indicatorCorner)));
         restartComposer.A(1157296644);
         boolean clickChanged = restartComposer.T(onViewAllClick);
         Object onViewAll = restartComposer.C();
         if (clickChanged || onViewAll == Composer.a.a()) {
            onViewAll = (lz0.a_2<Unit>) () -> {
               onViewAllClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.t(onViewAll);
         }

         restartComposer.S();
         // The clickable is applied before the 2-unit padding, so the padding lies inside the tap
         // target.
         Modifier viewAllClickable = ClickableKt.e(viewAllModifier, false, null, null, (lz0.a_2)onViewAll, 7, null);
         float verticalPadding = h_2.l(spacingTiny);
         Modifier viewAllPadded = PaddingKt.j(viewAllClickable, h_2.l(spacingTiny), verticalPadding);
         restartComposer.A(693286680);
         d0_2 viewAllPolicy = a1_2.a(arrangement.g(), alignments.l(), restartComposer, 0);
         restartComposer.A(-1323940314);
         int viewAllHash = z0.h_2.a(restartComposer, 0);
         o_2 viewAllLocals = restartComposer.r();
         lz0.a_2<ComposeUiNode> viewAllConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> viewAllContent = v_2.c(viewAllPadded);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(viewAllConstructor);
         } else {
            restartComposer.s();
         }

         Composer viewAllUpdater = n2_2.a(restartComposer);
         n2_2.c(viewAllUpdater, viewAllPolicy, nodeCompanion.e());
         n2_2.c(viewAllUpdater, viewAllLocals, nodeCompanion.g());
         p_2 viewAllSetHash = nodeCompanion.b();
         if (viewAllUpdater.g() || !r_2.e(viewAllUpdater.C(), viewAllHash)) {
            viewAllUpdater.t(viewAllHash);
            viewAllUpdater.apply(viewAllHash, viewAllSetHash);
         }

         viewAllContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         String viewAllText = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.view_all, restartComposer, 0);
         u_2 viewAllStyle = AppTypography.actionTextStyle();
         Modifier viewAllTextModifier = SizeKt.D(PaddingKt.m(companion, 0.0F, 0.0F, h_2.l(spacingTiny), 0.0F, 11, null), null, false, 3, null);
         e1_2 theme = e1_2.a;
         int themeKey = e1_2.b;
         long viewAllColor = theme.a(restartComposer, themeKey).m();
         // The "view all" label is single-line and takes its color from the theme, independent of
         // textColor.
         d3_2.b(viewAllText, viewAllTextModifier, viewAllColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, viewAllStyle, restartComposer, 48, 3072, 57336);
         // The arrow sits in a 16-unit circle centered within it, drawn at 9 units.
         Modifier arrowBoxModifier = BackgroundKt.d(g_2.a(SizeKt.q(companion, h_2.l(iconBoxSize)), n0.h_2.i()), ColorPalette.viewAllIconBackground(theme.a(restartComposer, themeKey)), null, 2, null);
         l1.b_2 center = alignments.e();
         restartComposer.A(733328855);
         d0_2 arrowPolicy = f0.h_2.h(center, false, restartComposer, 6);
         restartComposer.A(-1323940314);
         int arrowHash = z0.h_2.a(restartComposer, 0);
         o_2 arrowLocals = restartComposer.r();
         lz0.a_2<ComposeUiNode> arrowConstructor = nodeCompanion.a();
         lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> arrowContent = v_2.c(arrowBoxModifier);
         if (!(restartComposer.l() instanceof f_2)) {
            z0.h_2.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.createNode(arrowConstructor);
         } else {
            restartComposer.s();
         }

         Composer arrowUpdater = n2_2.a(restartComposer);
         n2_2.c(arrowUpdater, arrowPolicy, nodeCompanion.e());
         n2_2.c(arrowUpdater, arrowLocals, nodeCompanion.g());
         p_2 arrowSetHash = nodeCompanion.b();
         if (arrowUpdater.g() || !r_2.e(arrowUpdater.C(), arrowHash)) {
            arrowUpdater.t(arrowHash);
            arrowUpdater.apply(arrowHash, arrowSetHash);
         }

         arrowContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         r0.a1_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_right_blue, restartComposer, 0), null, SizeKt.q(companion, h_2.l(9)), ColorPalette.viewAllIconTint(theme.a(restartComposer, themeKey)), restartComposer, 440, 0);
         // The end calls close, in order, the arrow box, the view-all row and the outer row.
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      // Register how to recompose this title with the resolved arguments
      n1_2 scope = restartComposer.m();
      if (scope != null) {
         Modifier restartModifier = resolvedModifier;
         long restartTextColor = textColor;
         long restartIndicatorColor = indicatorColor;
         scope.a((scopeComposer, scopeChanged) -> {
            sectionTitleWithViewAll(restartModifier, text, restartTextColor, restartIndicatorColor, onViewAllClick, (Composer)scopeComposer, h1_2.a(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }
}
