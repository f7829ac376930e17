/*
 * Draws three UI pieces with Jetpack Compose by calling the Composer directly: a dismissible
 * announcement card, a tappable option tile with a title and an icon, and a section heading with a
 * "view all" link. Each function first folds the caller's change flags and its own comparisons
 * into a dirty bit set, then either skips its body or emits nested layout nodes. Every start group
 * and reusable node it opens must be closed in reverse order before endRestartGroup. It then
 * registers a lambda that calls the same function again with its arguments so the composer can
 * recompose it alone. Click callbacks are cached in the composer's slot table, and colors come
 * from MaterialTheme.
 */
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

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import ui.components.TextViewsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.ContentScale;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

import composeui.LayoutValues;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.material.MaterialTheme;
import androidx.compose.ui.res.StringResources_androidKt;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.CardValues;
import composeui.MaterialValues;
import composeui.MentorHubValues;
import composeui.PitchValues;
import composeui.TextForms;
import composeui.MentorshipHomeValues;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Alignment;

/**
 * Has no fields. Each function gets everything it needs from its arguments, the Composer passed
 * in, the theme and resources.
 */
public final class MentorshipHomeUiComponentsKt {
   /**
    * Draws a rounded, shadowed card filled with the primary color and containing an inner panel.
    * The panel holds a tilted decorative icon and a column with a title, time and close row, an
    * optional subtitle and an optional footer. Tapping anywhere on the card calls
    * onComponentClick, and tapping the close circle calls onCloseClick. subtitle and footerText
    * are not null-checked, because null is treated the same as blank and simply hides that line.
    */
   public static final void topAnnouncementCard(Modifier modifier, String title, String subtitle, String timeText, String footerText, final Function0<Unit> onCloseClick, final Function0<Unit> onComponentClick, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(timeText, "timeText");
      Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
      Intrinsics.checkNotNullParameter(onComponentClick, "onComponentClick");
      // This restart group must be closed by endRestartGroup on both the skip path and the draw
      // path, because the scope it returns is what allows this card to be recomposed on its own.
      Composer restartComposer = composer.startRestartGroup(-259600682);
      int dirty;
      // Each parameter owns three bits of changed, starting at bit 1: mask 14 is the modifier, and
      // every later mask is the previous one shifted left by 3 (112, 896, 7168 and so on). When
      // the caller left a slot at zero, the composer compares the value itself and writes 4 for
      // changed or 2 for unchanged, shifted into that slot.
      if ((changed & 14) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(title) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(subtitle) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(timeText) ? 2048 : 1024;
      }

      if ((57344 & changed) == 0) {
         dirty |= restartComposer.changed(footerText) ? 16384 : 8192;
      }

      // The two callbacks use changedInstance, which compares by instance. A new lambda object
      // therefore counts as a change even when it does the same thing.
      if ((458752 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onCloseClick) ? 131072 : 65536;
      }

      if ((3670016 & changed) == 0) {
         dirty |= restartComposer.changedInstance(onComponentClick) ? 1048576 : 524288;
      }

      // Skip the whole body when no input changed since the last composition
      if ((2995931 & dirty) != 599186 || !restartComposer.getSkipping()) {
         // The body runs only when the skip test fails. 599186 is 2+16+128+1024+8192+65536+524288,
         // the "unchanged" value in each of the seven slots. The mask 2995931 is odd, so bit 0 of
         // changed also defeats the skip, and the restart lambda below sets that bit.
         if (ComposerKt.isTraceInProgress()) {
            // The label string is used only when a trace is being recorded and has no effect on
            // what is drawn.
            ComposerKt.traceEventStart(-259600682, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.MentorshipHomeTopAnnouncementCard (MentorshipHomeUIComponents.kt:60)");
         }

         // spacingSmall (4) is used three times: as the shadow elevation, as the column spacing
         // and as the time text's first padding value. Changing it moves all three.
         float spacingSmall = 4;
         float elevation = LayoutValues.dp(spacingSmall);
         float cornerSize = 12;
         // The shadow and the clip both receive the same 12dp rounded shape, so their outlines
         // agree. The caller's modifier is placed first in the chain, ahead of both.
         Modifier cardModifier = ClipKt.clip(MentorHubValues.shadow(modifier, elevation, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize)));
         MaterialTheme theme = MaterialTheme.INSTANCE;
         // themeKey is passed as the change flag to every getColors call in this method, so each
         // color lookup reads the same theme.
         int themeKey = MaterialTheme.$stable;
         Modifier backgroundModifier = LayoutValues.background(cardModifier, ColorPalette.primaryColor(theme.getColors(restartComposer, themeKey)));
         // This group caches a wrapper lambda in the slot table. It is rebuilt only on the first
         // composition, when the slot holds the empty marker, or when onComponentClick changes.
         // Otherwise the same instance reaches clickable on every pass.
         restartComposer.startReplaceableGroup(1157296644);
         boolean cardClickChanged = restartComposer.changed(onComponentClick);
         Object onCardClick = restartComposer.rememberedValue();
         if (cardClickChanged || onCardClick == Composer.Companion.getEmpty()) {
            onCardClick = (Function0<Unit>) () -> {
               onComponentClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(onCardClick);
         }

         restartComposer.endReplaceableGroup();
         // The click modifier is chained after the shadow, clip and background, so the whole card
         // surface, not just the inner panel, triggers onComponentClick.
         Modifier clickableModifier = LayoutValues.clickable(backgroundModifier, (Function0) onCardClick);
         // A Box node is emitted here with a top-start measure policy. Its children each get their
         // own position, and later children draw over earlier ones. The same sequence is used for
         // every node in this file: an outer group, then a group around the node, then create on
         // first insert or reuse, set policy, locals and key hash, and finally apply the modifier.
         restartComposer.startReplaceableGroup(733328855);
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int outerHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> outerConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.modifierMaterializerOf(clickableModifier);
         // The check fails only when getApplier() returns something that is not an Applier, such
         // as null. In that case invalidApplier is called before any node is touched.
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         // On the first composition a new node is created from the constructor. On later passes
         // the existing node at this position is reused, so its state survives.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(outerConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer outerUpdater = restartComposer;
         LayoutValues.setNode(outerUpdater, outerPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(outerUpdater, outerLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 outerSetHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is written to the node only on insertion or when it differs from
         // the remembered value. This spares an apply call on every recomposition.
         if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerHash)) {
            outerUpdater.updateRememberedValue(outerHash);
            outerUpdater.apply(outerHash, outerSetHash);
         }

         // Applies the card's full modifier chain (shadow, clip, background, click) to the node
         // that was just created or reused.
         LayoutValues.materialize(outerContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         float spacingTiny = 2;
         // The inner panel gets 2dp as its first padding value, so a 2dp strip of the outer
         // primary fill stays visible on one edge. It is clipped to 10dp corners, and two
         // backgrounds are drawn in chain order, so cardBackgroundColor paints over surface.
         Modifier innerModifier = LayoutValues.background(LayoutValues.background(ClipKt.clip(LayoutValues.padding(companion, LayoutValues.dp(spacingTiny), 0.0F, 0.0F, 0.0F), LayoutValues.roundedCornerShape(LayoutValues.dp(10))), KitValues.surface(theme.getColors(restartComposer, themeKey))), ColorPalette.cardBackgroundColor(theme.getColors(restartComposer, themeKey)));
         restartComposer.startReplaceableGroup(733328855);
         MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int innerHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> innerConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(innerConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer innerUpdater = restartComposer;
         LayoutValues.setNode(innerUpdater, innerPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(innerUpdater, innerLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 innerSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerHash)) {
            innerUpdater.updateRememberedValue(innerHash);
            innerUpdater.apply(innerHash, innerSetHash);
         }

         LayoutValues.materialize(innerContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         // The icon is aligned to the panel's bottom-end corner and then shifted by
         // KitValues.offset with 6dp as its second value.
         Modifier iconOffsetModifier = boxScope.align(KitValues.offset(companion, 0.0F, LayoutValues.dp(6)), alignments.getBottomEnd());
         float iconPadding = 14;
         // Padding is applied before the -5 degree rotation, and the size is fixed at 56dp, so the
         // tilt does not change how much room the icon takes in the layout.
         Modifier iconModifier = LayoutValues.size(RotateKt.rotate(LayoutValues.padding(iconOffsetModifier, 0.0F, 0.0F, LayoutValues.dp(iconPadding), 0.0F), -5.0F), LayoutValues.dp(56));
         ContentScale contentScale = ContentScale.Companion.getFillBounds();
         // A null content description marks the image as decorative. FillBounds stretches the
         // drawable to the full 56dp box regardless of its own aspect ratio, and the image is
         // tinted with the primary color.
         ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_announcement_60, restartComposer, 0), null, iconModifier, null, contentScale, 0.0F, KitValues.tint(ColorPalette.primaryColor(theme.getColors(restartComposer, themeKey))), restartComposer, 24632, 40);
         // The column is emitted after the image inside the same Box, so the text is drawn on top
         // of the icon wherever the two overlap.
         Modifier columnModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
         Arrangement arrangement = Arrangement.INSTANCE;
         // Column children are stacked from the top with 4dp between them, taken from
         // spacingSmall.
         Arrangement.Vertical columnArrangement = KitValues.spacedBy(LayoutValues.dp(spacingSmall), alignments.getTop());
         restartComposer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), restartComposer, 6);
         restartComposer.startReplaceableGroup(-1323940314);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(columnConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer columnUpdater = restartComposer;
         LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         LayoutValues.materialize(columnContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
         Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
         // The row's children are centered vertically with 8dp between the title, the time and the
         // close circle.
         Arrangement.Horizontal rowArrangement = LayoutValues.spacedBy(LayoutValues.dp(8));
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, restartComposer, 54);
         restartComposer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer rowUpdater = restartComposer;
         LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         LayoutValues.materialize(rowContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScope rowScope = RowScopeInstance.INSTANCE;
         float contentPadding = 16;
         // Weight 1 with fill true gives the title all the width left once the time and the close
         // circle are measured. A long title therefore wraps or truncates rather than pushing the
         // close button off the row.
         Modifier titleModifier = rowScope.weight(LayoutValues.padding(companion, LayoutValues.dp(contentPadding), LayoutValues.dp(contentPadding), 0.0F, 0.0F), 1.0F, true);
         TextStyle titleStyle = PitchValues.withColor(AppTypography.titleText(), ColorPalette.titleColor(theme.getColors(restartComposer, themeKey)));
         TextOverflow.Companion overflow = TextOverflow.Companion;
         // dirty >> 3 & 14 moves title's slot down into the callee's first slot. For example, a
         // changed title sets 32, and 32 >> 3 = 4 tells HtmlTextTB that its first argument
         // changed. The constant part covers the literal arguments.
         TextViewsKt.HtmlTextTB(title, titleModifier, titleStyle, false, 2, 1, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, dirty >> 3 & 14 | 221184, 0, 524232);
         Modifier timeModifier = LayoutValues.padding(companion, LayoutValues.dp(spacingSmall), LayoutValues.dp(contentPadding), 0.0F, 0.0F);
         TextStyle timeStyle = AppTypography.captionStyle();
         // timeText sits in the fourth slot (1024 or 2048). Shifting right by 9 gives 2 or 4,
         // which is the callee's first slot for its text argument.
         TextForms.Text(timeText, timeModifier, ColorPalette.secondaryTextColor(theme.getColors(restartComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, timeStyle, restartComposer, dirty >> 9 & 14 | 48, 3072, 57336);
         // The close target is a 20dp circle centered vertically in the row. It gets 14dp as its
         // second and third padding values, which keeps it away from the card edge.
         Modifier closeModifier = ClipKt.clip(LayoutValues.size(LayoutValues.padding(rowScope.align(companion, alignments.getCenterVertically()), 0.0F, LayoutValues.dp(iconPadding), LayoutValues.dp(iconPadding), 0.0F), LayoutValues.dp(20)), RoundedCornerShapeKt.getCircleShape());
         // The close callback has its own remember group and slot, so changing one callback never
         // rebuilds the other's wrapper.
         restartComposer.startReplaceableGroup(1157296644);
         boolean closeClickChanged = restartComposer.changed(onCloseClick);
         Object onClose = restartComposer.rememberedValue();
         if (closeClickChanged || onClose == Composer.Companion.getEmpty()) {
            onClose = (Function0<Unit>) () -> {
               onCloseClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(onClose);
         }

         restartComposer.endReplaceableGroup();
         // clickable comes after the circle clip and before the 2dp padding. The tap area is the
         // full 20dp circle, while the icon is drawn 2dp inside it.
         Modifier closeClickModifier = LayoutValues.padding(LayoutValues.clickable(closeModifier, (Function0) onClose), LayoutValues.dp(spacingTiny));
         MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_close_svg, restartComposer, 0), "Close Icon", closeClickModifier, ColorValues.onSurface(theme.getColors(restartComposer, themeKey)), restartComposer, 0);
         // These four calls close, in this order, the row's content group, the row node and the
         // two groups opened just before that node.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         // The subtitle and footer each sit in their own replaceable group. Showing or hiding one
         // therefore never shifts the slots of the calls that follow it.
         restartComposer.startReplaceableGroup(-648291411);
         boolean subtitleBlank = false;
         // null, an empty string and a whitespace-only string all count as blank. For example, " "
         // is blank, so no subtitle line is emitted.
         if (subtitle != null && !StringsKt.isBlank((CharSequence)subtitle)) {
            subtitleBlank = false;
         } else {
            subtitleBlank = true;
         }

         if (!subtitleBlank) {
            // subtitle is the third slot (128 or 256). Shifting right by 6 puts 2 or 4 into the
            // callee's first slot, and a null subtitle never reaches this call.
            TextViewsKt.HtmlTextTB(subtitle, SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(contentPadding), 0.0F), 1.0F), PitchValues.withColor(app.ui.theme.TypographyKt.bodyStyle(), ColorValues.onSurface(theme.getColors(restartComposer, themeKey))), false, 2, 2, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, dirty >> 6 & 14 | 221232, 0, 524232);
         }

         restartComposer.endReplaceableGroup();
         restartComposer.startReplaceableGroup(-648290915);
         boolean footerBlank = false;
         if (footerText != null && !StringsKt.isBlank((CharSequence)footerText)) {
            footerBlank = false;
         } else {
            footerBlank = true;
         }

         if (!footerBlank) {
            // The footer spans the full width and gets 16dp as its first and third padding values,
            // which matches the title's inset.
            Modifier footerModifier = SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(contentPadding), 0.0F, LayoutValues.dp(contentPadding), 0.0F), 1.0F);
            StringBuilder footerBuilder = new StringBuilder();
            footerBuilder.append("- ");
            footerBuilder.append(footerText);
            // The footer text is built fresh on every pass with a "- " prefix. For example, "Team"
            // becomes "- Team".
            String footer = footerBuilder.toString();
            TextStyle footerStyle = MentorshipHomeValues.withLetterSpacing(AppTypography.captionStyle(), 0.25F);
            // 48 & 14 is 0, so no change state is passed for the built string. The callee compares
            // it itself, since no dirty slot exists for it.
            TextForms.Text(footer, footerModifier, ColorPalette.secondaryTextColor(theme.getColors(restartComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footerStyle, restartComposer, 48, 0, 65528);
         }

         restartComposer.endReplaceableGroup();
         // The 16dp spacer is the last child of the column and gives the card its bottom inset
         // below the optional lines.
         SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(contentPadding)), restartComposer, 6);
         // The next twelve calls close the column, then the inner panel box, then the outer card
         // box. Each closes its content group, its node and the two groups that opened it.
         // Dropping or reordering any of them unbalances the composer's group stack.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         // Ends the trace section only when one was started, mirroring the check before
         // traceEventStart.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // On the skip path nothing is emitted, and the composer keeps the output from the last
         // composition.
         restartComposer.skipToGroupEnd();
      }

      // Register how to recompose this card with the same arguments
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // The returned scope may be null. In that case no restart lambda is registered and the card
      // is redrawn only when its parent recomposes.
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> {
            // The lambda passes the original changed, not dirty, with bit 0 set, so the rerun
            // performs its own comparisons and cannot skip through the mask test.
            topAnnouncementCard(modifier, title, subtitle, timeText, footerText, onCloseClick, onComponentClick, (Composer)scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a shadowed surface tile with padding that holds a two-line title and a 32dp icon, and
    * the whole tile is clickable. defaults carries one bit per parameter, from 1 for modifier to
    * 32 for onClick. Of these, only cornerRadius is replaced by a value in the body.
    */
   public static final void quickOptionView(Modifier modifier, String titleText, int iconRes, long iconTint, float cornerRadius, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(2056989901);
      int dirty;
      // When a parameter's defaults bit is set, its slot is filled with a fixed value instead of
      // being compared. This occurs for every slot below in the same way.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed;
         if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(titleText) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= restartComposer.changed(iconRes) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= restartComposer.changed(iconTint) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         // cornerRadius is compared through the float overload of changed, so a different dp
         // value, and not just a different object, marks the slot changed.
         dirty |= restartComposer.changed(cornerRadius) ? 16384 : 8192;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
      }

      // Skip the whole body when no input changed since the last composition
      if ((374491 & dirty) != 74898 || !restartComposer.getSkipping()) {
         // The skip test requires 74898, which is 2+16+128+1024+8192+65536, the "unchanged" value
         // for all six slots.
         float resolvedRadius = cornerRadius;
         // With defaults bit 16 set the radius becomes 12dp. For example, a caller that omits
         // cornerRadius gets a 12dp shadow shape whatever float was passed in its place.
         if ((defaults & 16) != 0) {
            resolvedRadius = LayoutValues.dp(12);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2056989901, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.TbMentorshipQuickOptionView (MentorshipHomeUIComponents.kt:162)");
         }

         // The height wraps the content and is centered vertically, and the shadow uses the
         // resolved radius. The caller's modifier sits at the front of the chain.
         Modifier cardModifier = MentorHubValues.shadow(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(4), LayoutValues.roundedCornerShape(resolvedRadius));
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeKey = MaterialTheme.$stable;
         Modifier backgroundModifier = LayoutValues.background(cardModifier, KitValues.surface(theme.getColors(restartComposer, themeKey)));
         restartComposer.startReplaceableGroup(1157296644);
         boolean clickChanged = restartComposer.changed(onClick);
         Object onCardClick = restartComposer.rememberedValue();
         if (clickChanged || onCardClick == Composer.Companion.getEmpty()) {
            onCardClick = (Function0<Unit>) () -> {
               onClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(onCardClick);
         }

         restartComposer.endReplaceableGroup();
         // Padding is chained after clickable, so the 12dp inset narrows only the content. The
         // inset area still responds to taps.
         Modifier clickableModifier = LayoutValues.padding(LayoutValues.clickable(backgroundModifier, (Function0)onCardClick), LayoutValues.dp(12));
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         restartComposer.startReplaceableGroup(693286680);
         // The row packs the title and icon from the start and centers them vertically, so the
         // icon lines up with the middle of the title band.
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(clickableModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer rowUpdater = restartComposer;
         LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         LayoutValues.materialize(rowContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         // The title takes all remaining width and a 40dp band. wrapContentHeight centers the text
         // vertically inside that band, whether it has one line or two.
         Modifier titleModifier = SizeKt.wrapContentHeight(LayoutValues.height(rowScope.weight(companion, 1.0F, true), LayoutValues.dp(40)), Alignment.Companion.getCenterVertically(), false);
         TextStyle titleStyle = AppTypography.titleText();
         long titleColor = ColorValues.onSurface(theme.getColors(restartComposer, themeKey));
         int overflow = 2;
         // dirty >> 3 & 14 passes titleText's change bits into the callee's first slot, for
         // example 32 >> 3 = 4 for a changed title.
         TextForms.Text(titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null, CardValues.textAlignStart(), 0L, overflow, false, 2, 0, null, titleStyle, restartComposer, dirty >> 3 & 14, 3120, 54776);
         // iconRes changes are passed to painterResource through dirty >> 6 & 14. titleText also
         // serves as the icon's content description, and the tint is iconTint exactly as given.
         MaterialValues.icon(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 6 & 14), titleText, LayoutValues.size(LayoutValues.padding(companion, LayoutValues.dp(8), 0.0F, 0.0F, 0.0F), LayoutValues.dp(32)), iconTint, restartComposer, 0);
         // These calls close the row's content group, the row node and its two opening groups, in
         // that order.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         // cornerRadius is overwritten with the resolved radius, so the restart lambda below
         // captures the value this pass actually drew.
         cornerRadius = resolvedRadius;
      } else {
         restartComposer.skipToGroupEnd();
      }

      // Register how to recompose this option with the same arguments
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The copy is required because cornerRadius is reassigned above, and a Java lambda can
         // capture only effectively final locals.
         float restartRadius = cornerRadius;
         scope.updateScope((scopeComposer, scopeChanged) -> {
            quickOptionView(modifier, titleText, iconRes, iconTint, restartRadius, onClick, (Composer)scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }

   /**
    * Draws a row with a thin colored bar, a weighted title and a clickable "view all" label
    * followed by a small circled arrow. The modifier, textColor and indicatorColor can be
    * defaulted through defaults bits 1, 4 and 8. When defaulted, they are filled in from the theme
    * inside the defaults bracket below.
    */
   public static final void sectionTitleWithViewAll(Modifier modifier, String text, long textColor, long indicatorColor, final Function0<Unit> onViewAllClick, Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
      Composer restartComposer = composer.startRestartGroup(-466674309);
      Modifier resolvedModifier = modifier;
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else {
         dirty = changed;
         if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
         }
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= restartComposer.changed(text) ? 32 : 16;
      }

      // A defaulted color is not compared. Its slot is marked unchanged (128 or 1024) for now, and
      // that mark is cleared after the real color is chosen.
      if ((changed & 896) == 0) {
         dirty |= (defaults & 4) == 0 && restartComposer.changed(textColor) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= (defaults & 8) == 0 && restartComposer.changed(indicatorColor) ? 2048 : 1024;
      }

      if ((defaults & 16) != 0) {
         dirty |= 24576;
      } else if ((changed & 57344) == 0) {
         dirty |= restartComposer.changedInstance(onViewAllClick) ? 16384 : 8192;
      }

      // Skip the whole body when no input changed since the last composition
      if ((46811 & dirty) == 9362 && restartComposer.getSkipping()) {
         // Skipping requires 9362, which is 2+16+128+1024+8192, the "unchanged" value for all five
         // slots, and the composer must allow skipping.
         restartComposer.skipToGroupEnd();
      } else {
         // startDefaults and endDefaults bracket the default resolution, so the composer can tell
         // whether the previously stored defaults still hold.
         restartComposer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the stored defaults are
         // kept and the passed-in values are used as they are. -897 is ~896 and -7169 is ~7168,
         // which clears the color slots so that no change state is claimed for them.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaults & 4) != 0) {
               dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               dirty &= -7169;
            }
         } else {
            // A defaulted modifier becomes the empty Modifier.Companion, so the chain below always
            // has a start.
            if ((defaults & 1) != 0) {
               resolvedModifier = Modifier.Companion;
            }

            if ((defaults & 4) != 0) {
               // A defaulted textColor takes onSurface and a defaulted indicatorColor takes
               // secondaryVariant. Clearing the slot bits afterwards means callees compare these
               // colors themselves.
               textColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
               dirty &= -897;
            }

            if ((defaults & 8) != 0) {
               indicatorColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
               dirty &= -7169;
            }
         }

         restartComposer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-466674309, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.home.components.MentorshipSectionTitleWithViewAll (MentorshipHomeUIComponents.kt:204)");
         }

         // The outer row wraps its height, centers it vertically and aligns its children to the
         // top.
         Modifier rowModifier = SizeKt.wrapContentHeight(resolvedModifier, Alignment.Companion.getCenterVertically(), false);
         restartComposer.startReplaceableGroup(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
         Alignment.Companion alignments = Alignment.Companion;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(rowConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer rowUpdater = restartComposer;
         LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         LayoutValues.materialize(rowContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         float iconBoxSize = 16;
         Modifier indicatorHeightModifier = LayoutValues.height(companion, LayoutValues.dp(iconBoxSize));
         float spacingTiny = 2;
         // The indicator is a 2dp by 16dp bar. Its rounded shape has 4dp on the second and third
         // corners only, and the same shape is used for both the clip and the background.
         Modifier indicatorModifier = LayoutValues.width(indicatorHeightModifier, LayoutValues.dp(spacingTiny));
         float indicatorCorner = 4;
         BoxKt.Box(LayoutValues.background(ClipKt.clip(indicatorModifier, LayoutValues.roundedCornerShape(0.0F, LayoutValues.dp(indicatorCorner), LayoutValues.dp(indicatorCorner), 0.0F)), indicatorColor, LayoutValues.roundedCornerShape(0.0F, LayoutValues.dp(indicatorCorner), LayoutValues.dp(indicatorCorner), 0.0F)), restartComposer, 0);
         SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), restartComposer, 6);
         TextStyle textStyle = AppTypography.titleText();
         // textColor is both the third parameter here and the third argument of TextForms.Text, so
         // dirty & 896 passes its bits unshifted, while text's bits are moved down with >> 3 & 14.
         // A defaulted color arrives with zero bits.
         TextForms.Text(text, rowScope.weight(companion, 1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, dirty >> 3 & 14 | dirty & 896, 0, 65528);
         // The "view all" target wraps its content, centers it and clips it to 4dp corners, so its
         // tap ripple cannot spill beyond that outline.
         Modifier viewAllModifier = ClipKt.clip(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), LayoutValues.roundedCornerShape(LayoutValues.dp(indicatorCorner)));
         // Caches a wrapper around onViewAllClick that is rebuilt only on first composition or
         // when the callback instance changes.
         restartComposer.startReplaceableGroup(1157296644);
         boolean clickChanged = restartComposer.changed(onViewAllClick);
         Object onViewAll = restartComposer.rememberedValue();
         if (clickChanged || onViewAll == Composer.Companion.getEmpty()) {
            onViewAll = (Function0<Unit>) () -> {
               onViewAllClick.invoke();
               return Unit.INSTANCE;
            };
            restartComposer.updateRememberedValue(onViewAll);
         }

         restartComposer.endReplaceableGroup();
         Modifier viewAllClickable = LayoutValues.clickable(viewAllModifier, (Function0)onViewAll);
         float verticalPadding = LayoutValues.dp(spacingTiny);
         // The 2dp padding on both axes comes after clickable, so the padded margin is part of the
         // tap area.
         Modifier viewAllPadded = LayoutValues.padding(viewAllClickable, LayoutValues.dp(spacingTiny), verticalPadding);
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy viewAllPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), restartComposer, 0);
         restartComposer.startReplaceableGroup(-1323940314);
         int viewAllHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap viewAllLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> viewAllConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> viewAllContent = LayoutKt.modifierMaterializerOf(viewAllPadded);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(viewAllConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer viewAllUpdater = restartComposer;
         LayoutValues.setNode(viewAllUpdater, viewAllPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(viewAllUpdater, viewAllLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 viewAllSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (viewAllUpdater.getInserting() || !Intrinsics.areEqual(viewAllUpdater.rememberedValue(), viewAllHash)) {
            viewAllUpdater.updateRememberedValue(viewAllHash);
            viewAllUpdater.apply(viewAllHash, viewAllSetHash);
         }

         LayoutValues.materialize(viewAllContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         // The label is read from the string resources on each pass, so it follows the current
         // locale.
         String viewAllText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_all, restartComposer, 0);
         TextStyle viewAllStyle = app.ui.theme.TypographyKt.getButtonSmall();
         Modifier viewAllTextModifier = SizeKt.wrapContentWidth(LayoutValues.padding(companion, 0.0F, 0.0F, LayoutValues.dp(spacingTiny), 0.0F), Alignment.Companion.getCenterHorizontally(), false);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeKey = MaterialTheme.$stable;
         long viewAllColor = ColorValues.secondaryVariant(theme.getColors(restartComposer, themeKey));
         // 48 & 14 is 0, so the resource string's change state is left for the callee to check.
         TextForms.Text(viewAllText, viewAllTextModifier, viewAllColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, viewAllStyle, restartComposer, 48, 3072, 57336);
         // The arrow sits in a 16dp circle filled with headerBackground. The 9dp icon is centered
         // inside it by the center-aligned box policy.
         Modifier arrowBoxModifier = LayoutValues.background(ClipKt.clip(LayoutValues.size(companion, LayoutValues.dp(iconBoxSize)), RoundedCornerShapeKt.getCircleShape()), ColorPalette.headerBackground(theme.getColors(restartComposer, themeKey)));
         Alignment center = alignments.getCenter();
         restartComposer.startReplaceableGroup(733328855);
         MeasurePolicy arrowPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, restartComposer, 6);
         restartComposer.startReplaceableGroup(-1323940314);
         int arrowHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap arrowLocals = restartComposer.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> arrowConstructor = nodeCompanion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> arrowContent = LayoutKt.modifierMaterializerOf(arrowBoxModifier);
         if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(arrowConstructor);
         } else {
            restartComposer.useNode();
         }

         Composer arrowUpdater = restartComposer;
         LayoutValues.setNode(arrowUpdater, arrowPolicy, nodeCompanion.getSetMeasurePolicy());
         LayoutValues.setNode(arrowUpdater, arrowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 arrowSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (arrowUpdater.getInserting() || !Intrinsics.areEqual(arrowUpdater.rememberedValue(), arrowHash)) {
            arrowUpdater.updateRememberedValue(arrowHash);
            arrowUpdater.apply(arrowHash, arrowSetHash);
         }

         LayoutValues.materialize(arrowContent, restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The arrow has no content description because the text label beside it already names the
         // action.
         MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_arrow_right_blue, restartComposer, 0), null, LayoutValues.size(companion, LayoutValues.dp(9)), ColorPalette.primaryColor(theme.getColors(restartComposer, themeKey)), restartComposer, 0);
         // The next twelve calls close the arrow box, then the "view all" row, then the outer row.
         // Each closes its content group, its node and the two groups that opened it.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Register how to recompose this title with the resolved arguments
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      // The restart lambda captures the resolved modifier and colors, so a rerun redraws with the
      // theme colors chosen on this pass. The exception is when the composer reports the defaults
      // invalid, in which case they are computed again.
      if (scope != null) {
         // These copies exist because resolvedModifier, textColor and indicatorColor may be
         // reassigned above, and a Java lambda can capture only effectively final locals.
         Modifier restartModifier = resolvedModifier;
         long restartTextColor = textColor;
         long restartIndicatorColor = indicatorColor;
         scope.updateScope((scopeComposer, scopeChanged) -> {
            // defaults is passed through unchanged. A rerun with an invalid defaults state
            // therefore still knows which colors to recompute from the theme.
            sectionTitleWithViewAll(restartModifier, text, restartTextColor, restartIndicatorColor, onViewAllClick, (Composer)scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
         });
      }

   }
}
