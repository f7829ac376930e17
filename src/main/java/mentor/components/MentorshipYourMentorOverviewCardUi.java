/*
 * Builds a Jetpack Compose mentor overview card: a fixed-height row with a rounded, bordered
 * mentor image on the left and a column on the right holding the name, the description and,
 * optionally, a chat button. MentorshipYourMentorOverviewCard lays out the Row, Box and Column
 * nodes by hand and calls ChatWithMentorButton, passing on its click callback and the matching
 * slice of its change bits. Both functions pack per-parameter change bits into an int. When a mask
 * test passes and k() returns true, they take a short branch instead of composing the body. Both
 * then register a restart lambda that calls them again with the same arguments. Colors come from
 * MaterialTheme through ColorPalette helpers.
 */
package mentor.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import f0.b1_2;
import f0.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.BorderKt;
import imaging.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Dp;

import wa.b_2;

/**
 * Holds only static composables and keeps no fields, so every value comes from parameters, the
 * theme or resources.
 */
public final class MentorshipYourMentorOverviewCardUi {
   /**
    * Draws a bordered, rounded, clickable row holding a logo icon, a small spacer and the text,
    * all tinted with the chat button color. The changed argument packs three-bit groups starting
    * at bit 1: modifier in 0xe, text in 0x70 and onClick in 0x380. A group left at zero is filled
    * in here from a Composer query.
    */
   public static final void ChatWithMentorButton(Modifier modifier, String text, Function0<Unit> onClick, Composer composer, int changed) {
      int dirtyFlags = changed;
      Composer restartComposer = composer.i(140138042);
      // A zero modifier group means the caller supplied nothing for it, so T(modifier) decides the
      // value: 4 on true, 2 on false, OR'd with changed.
      if ((changed & 0xe) == 0) {
         dirtyFlags = (restartComposer.T(modifier) ? 4 : 2) | changed;
      }

      // Same for text, one group up: 32 on true, 16 on false.
      if ((changed & 0x70) == 0) {
         dirtyFlags |= restartComposer.T(text) ? 32 : 16;
      }

      // onClick's group is filled through E instead of T, giving 256 on true and 128 on false; a
      // non-zero group leaves dirtyFlags as it is.
      int flags = (changed & 0x380) == 0 ? dirtyFlags | (restartComposer.E(onClick) ? 256 : 128) : dirtyFlags;
      // Mask 0x2db keeps bit 0 and two bits of each group; 146 is 2|16|128, the false value of all
      // three groups. Example: three false answers give 146, and 146 & 0x2db = 146, so the short
      // branch runs if k() is also true. If text gives 32 instead, flags is 162, 162 & 0x2db =
      // 130, and the body runs.
      if ((flags & 0x2db) == 146 && restartComposer.k()) {
         restartComposer.K();
      } else {
         // Tracing starts only when ComposerKt.M() is true, and ComposerKt.W() at the end is
         // guarded the same way, so start and end stay paired.
         if (ComposerKt.M()) {
            ComposerKt.traceEventStart(140138042, flags, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.ChatWithMentorButton (MentorshipYourMentorOverviewCardUI.kt:113)");
         }

         // One radius feeds both the clip and the border shape, so the outline follows the clipped
         // corners; change the two together.
         float cornerRadius = 6;
         Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
         float borderWidth = Dp.l(1);
         RoundedCornerShape borderShape = RoundedCornerShapeKt.f(Dp.l(cornerRadius));
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         // bordered wraps clipped, so the 1dp border is drawn around the already rounded area.
         Modifier bordered = BorderKt.f(clipped, borderWidth, ColorPalette.getChatButtonColor(theme.a(restartComposer, themeStable)), borderShape);
         // Group key 1157296644 brackets the cached click lambda; the S() after the if closes it
         // whether or not a new lambda was made.
         restartComposer.A(1157296644);
         boolean onClickChanged = restartComposer.T(onClick);
         Object cachedClick = restartComposer.C();
         // The click lambda is remembered and only rebuilt when onClick changes.
         if (onClickChanged || cachedClick == Composer.Companion.a()) {
            // Wraps onClick as a no-argument Function0 returning Unit, capturing onClick from the
            // enclosing call.
            final class ClickHandler extends Lambda implements Function0 {
               @Override
               public Object invoke() {
                  performClick();
                  return Unit.INSTANCE;
               }

               public final void performClick() {
                  onClick.invoke();
               }

               public ClickHandler() {
                  super(0);
               }
            }
            // The new handler is stored through t(), so the next pass reads it back from C()
            // instead of creating another.
            cachedClick = new ClickHandler();
            restartComposer.t(cachedClick);
         }

         restartComposer.S();
         // Mask 7 leaves the three arguments before the click lambda at their defaults, so only
         // cachedClick is supplied.
         Modifier clickable = ClickableKt.e(bordered, false, null, null, (Function0) cachedClick, 7, null);
         // smallSpacing (4dp) is reused as the vertical padding and as the spacer width between
         // icon and text; horizontal padding is 8dp.
         float smallSpacing = 4;
         float verticalPadding = Dp.l(smallSpacing);
         // Padding wraps the clickable modifier, so the padded area lies inside the click target
         // and the border.
         Modifier padded = PaddingKt.j(clickable, Dp.l(8), verticalPadding);
         Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.b();
         Alignment.Vertical verticalAlignment = Alignment.Companion.i();
         // The Row is built step by step. A measure policy is made from the arrangement and the
         // vertical alignment. The node is created when g() is true, or s() is called otherwise.
         // Its policy, local map and key hash are set through Updater, and then the padded
         // modifier is materialized.
         restartComposer.A(693286680);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
         restartComposer.A(-1323940314);
         int rowKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap rowLocalMap = restartComposer.r();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(padded);
         if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.N(rowConstructor);
         } else {
            restartComposer.s();
         }

         Composer rowUpdater = Updater.a(restartComposer);
         Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
         Updater.c(rowUpdater, rowLocalMap, nodeFactory.g());
         Function2 setRowKeyHash = nodeFactory.b();
         // The key-hash setter from nodeFactory.b() runs only when g() is true or the value read
         // back by C() differs from rowKeyHash, so an unchanged hash is not applied again.
         if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, setRowKeyHash);
         }

         rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon's content description is a fixed English string, unlike the button text, which
         // the caller passes in.
         Painter logo = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_whatsapp_logo, restartComposer, 0);
         Modifier.Companion companion = Modifier.Companion;
         // The icon gets the same chat button color as the border and the text, so all three
         // match.
         IconKt.a(logo, "Chat With Mentor Button", PaddingKt.i(SizeKt.q(companion, Dp.l(24)), Dp.l(2)), ColorPalette.getChatButtonColor(theme.a(restartComposer, themeStable)), restartComposer, 440, 0);
         SpacerKt.Spacer(SizeKt.v(companion, Dp.l(smallSpacing)), restartComposer, 6);
         TextStyle buttonStyle = TypographyKt.getButtonTextStyle();
         // flags >> 3 & 0xe moves text's group down into the first group of the text call.
         // Example: flags 162 >> 3 = 20, and 20 & 0xe = 4, the true value for text.
         TextKt.b(text, null, ColorPalette.getChatButtonColor(theme.a(restartComposer, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, restartComposer, flags >> 3 & 0xe, 0, 65530);
         // These four calls mirror, in reverse, the four made before the Row's content (three A
         // calls and H): each S closes an A and u closes H. Keep them paired when editing.
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      // m() may return null, in which case no restart lambda is registered.
      ScopeUpdateScope scope = restartComposer.m();
      if (scope != null) {
         // Re-runs this composable when its scope is invalidated.
         final class ChatButtonRestart extends Lambda implements Function2 {
            public ChatButtonRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               // Calls back through access$ChatWithMentorButton with the captured modifier, text
               // and onClick, and with changed having bit 0 set.
               MentorshipYourMentorOverviewCardUi.access$ChatWithMentorButton(modifier, text, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ChatButtonRestart());
      }
   }

   /**
    * Shows the mentor card: a 152dp-high padded Row with a 120dp square image box and a column of
    * name, description and an optional chat button. The defaults argument marks omitted
    * parameters, one bit each, from bit 0 for modifier to bit 5 for onChatButtonClick. The changed
    * argument uses three-bit groups from bit 1, as in ChatWithMentorButton.
    */
   public static final void MentorshipYourMentorOverviewCard(
      Modifier modifier,
      String mentorName,
      String mentorDescription,
      boolean showChatButton,
      b_2 imagePainter,
      Function0<Unit> onChatButtonClick,
      Composer composer,
      int changed,
      int defaults
   ) {
      int dirty = changed;
      // Null checks run before any Composer call, so a null argument throws before anything is
      // composed.
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(mentorName, "mentorName");
      Intrinsics.checkNotNullParameter(mentorDescription, "mentorDescription");
      Intrinsics.checkNotNullParameter(imagePainter, "imagePainter");
      Intrinsics.checkNotNullParameter(onChatButtonClick, "onChatButtonClick");
      Composer restartComposer = composer.i(2142938756);
      // A defaulted parameter gets 6, both bits of its group, instead of a query. The later groups
      // follow the same pattern, each shifted three bits up.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x70) == 0) {
         dirty |= restartComposer.T(mentorName) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= restartComposer.T(mentorDescription) ? 256 : 128;
      }

      // The bit is kept in a local because it is needed again after the skip test to substitute
      // the default value.
      int showChatButtonDefault = defaults & 8;
      if (showChatButtonDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         // The boolean goes through a(), giving 2048 on true or 1024 on false.
         dirty |= restartComposer.a(showChatButton) ? 2048 : 1024;
      }

      if ((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= restartComposer.T(imagePainter) ? 16384 : 8192;
      }

      int clickFlags;
      if ((defaults & 0x20) != 0) {
         // 196608 is 0x30000, both bits of the sixth group, matching the 6 used for a defaulted
         // modifier.
         clickFlags = 196608;
         dirty |= clickFlags;
      } else if ((0x70000 & changed) == 0) {
         clickFlags = restartComposer.E(onChatButtonClick) ? 131072 : 65536;
         dirty |= clickFlags;
      }

      // 74898 is 2|16|128|1024|8192|65536, the false value of every group; 0x5b6db keeps bit 0 and
      // two bits of each group. Defaulted groups hold both bits, but the upper one is unmasked and
      // the lower one is set, so they also pass. Example: all false answers give 74898, and the
      // short branch runs if k() is true. A true imagePainter puts 16384 in place of 8192, so the
      // test fails.
      if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
         restartComposer.K();
      } else {
         // The chat button is shown unless the caller says otherwise.
         if (showChatButtonDefault != 0) {
            showChatButton = true;
         }

         if (ComposerKt.M()) {
            ComposerKt.traceEventStart(2142938756, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorshipYourMentorOverviewCard (MentorshipYourMentorOverviewCardUI.kt:44)");
         }

         // 152 − 2 × 16 = 120, equal to imageSize below, so the card height, this padding and the
         // image size are tied; change them together.
         Modifier cardHeight = SizeKt.i(modifier, Dp.l(152));
         float padding = 16;
         Modifier paddedCard = PaddingKt.i(cardHeight, Dp.l(padding));
         // The outer Row uses the same node sequence as the button's Row, with its policy taken
         // from arrangement.g() and alignment.l().
         restartComposer.A(693286680);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Horizontal rowArrangement = arrangement.g();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.l(), restartComposer, 0);
         restartComposer.A(-1323940314);
         int rowKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap rowLocalMap = restartComposer.r();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(paddedCard);
         if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.N(rowConstructor);
         } else {
            restartComposer.s();
         }

         Composer rowUpdater = Updater.a(restartComposer);
         Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
         Updater.c(rowUpdater, rowLocalMap, nodeFactory.g());
         Function2 setRowKeyHash = nodeFactory.b();
         if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, setRowKeyHash);
         }

         rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         Modifier.Companion companion = Modifier.Companion;
         float imageSize = 120;
         // imageSize is passed to both size calls, making the box a 120dp square.
         Modifier imageSizeModifier = SizeKt.v(SizeKt.i(companion, Dp.l(imageSize)), Dp.l(imageSize));
         float imageCorner = 12;
         Modifier clippedImage = ClipKt.clip(imageSizeModifier, RoundedCornerShapeKt.f(Dp.l(imageCorner)));
         // The 1.5dp border shares imageCorner with the clip, so the outline and the clip round
         // the same 12dp corners.
         float borderWidth = Dp.l((float) 1.5);
         RoundedCornerShape borderShape = RoundedCornerShapeKt.f(Dp.l(imageCorner));
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int themeStable = MaterialTheme.$stable;
         Modifier borderedImage = BorderKt.f(clippedImage, borderWidth, ColorPalette.getImageBorderColor(theme.a(restartComposer, themeStable)), borderShape);
         // The image Box is built with the same node sequence; its policy is remembered from
         // alignment.o(), with false as the second argument.
         restartComposer.A(733328855);
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, restartComposer, 0);
         restartComposer.A(-1323940314);
         int boxKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap boxLocalMap = restartComposer.r();
         Function0<ComposeUiNode> boxConstructor = nodeFactory.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(borderedImage);
         if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.N(boxConstructor);
         } else {
            restartComposer.s();
         }

         Composer boxUpdater = Updater.a(restartComposer);
         Updater.c(boxUpdater, boxPolicy, nodeFactory.e());
         Updater.c(boxUpdater, boxLocalMap, nodeFactory.g());
         Function2 setBoxKeyHash = nodeFactory.b();
         if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.B(boxKeyHash, setBoxKeyHash);
         }

         boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // dirty >> 12 & 0xe moves imagePainter's group (bits 13 to 15) into the first group of
         // Image. Example: a true value, 16384 >> 12, gives 4.
         ImageKt.Image(imagePainter, "Mentor Image", BackgroundKt.d(SizeKt.f(companion, 0.0F, 1, null), theme.a(restartComposer, themeStable).n(), null, 2, null), null, ContentScale.Companion.e(), 0.0F, null, restartComposer, dirty >> 12 & 0xe | 0x6030, 104);
         // Closes the Box's groups in reverse of its four openings before the column starts, so
         // the column follows the image inside the Row.
         restartComposer.S();
         restartComposer.u();
         restartComposer.S();
         restartComposer.S();
         // The column is separated from the image by the same 16dp padding value, and b1_2.a is
         // called with rowScope.
         Modifier columnModifier = SizeKt.d(b1_2.a(rowScope, PaddingKt.m(companion, Dp.l(padding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null), 0.0F, 1, null);
         restartComposer.A(-483455358);
         // The Column takes its policy from arrangement.h() and alignment.k() and is built with
         // the same node sequence as the Row and the Box.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), restartComposer, 0);
         restartComposer.A(-1323940314);
         int columnKeyHash = ComposablesKt.a(restartComposer, 0);
         CompositionLocalMap columnLocalMap = restartComposer.r();
         Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(restartComposer.l() instanceof Applier)) {
            ComposablesKt.c();
         }

         restartComposer.H();
         if (restartComposer.g()) {
            restartComposer.N(columnConstructor);
         } else {
            restartComposer.s();
         }

         Composer columnUpdater = Updater.a(restartComposer);
         Updater.c(columnUpdater, columnPolicy, nodeFactory.e());
         Updater.c(columnUpdater, columnLocalMap, nodeFactory.g());
         Function2 setColumnKeyHash = nodeFactory.b();
         if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, setColumnKeyHash);
         }

         columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
         restartComposer.A(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         TextStyle nameStyle = TypographyKt.getTitleLargeMedium();
         long nameColor = theme.a(restartComposer, themeStable).i();
         Modifier nameModifier = SizeKt.h(companion, 0.0F, 1, null);
         TextAlign.Companion textAlign = TextAlign.Companion;
         // dirty >> 3 & 0xe moves mentorName's group into the text call's first group; both texts
         // use the same TextAlign value.
         TextKt.b(mentorName, nameModifier, nameColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign.f()), 0L, 0, false, 0, 0, null, nameStyle, restartComposer, dirty >> 3 & 0xe | 0x30, 0, 65016);
         // A fixed 4dp gap separates the name from the description.
         SpacerKt.Spacer(SizeKt.i(companion, Dp.l(4)), restartComposer, 6);
         TextStyle descriptionStyle = TypographyKt.getTitleLarge();
         long descriptionColor = ColorPalette.getDescriptionTextColor(theme.a(restartComposer, themeStable));
         // dirty >> 6 & 0xe does the same for mentorDescription, whose group sits at bits 7 to 9.
         TextKt.b(mentorDescription, SizeKt.h(companion, 0.0F, 1, null), descriptionColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign.f()), 0L, 0, false, 0, 0, null, descriptionStyle, restartComposer, dirty >> 6 & 0xe | 0x30, 0, 65016);
         // Group -263632133 wraps the conditional, so it exists whether showChatButton is true or
         // false; the S() right after the if closes it.
         restartComposer.A(-263632133);
         if (showChatButton) {
            // Pushes the chat button to the bottom of the column.
            SpacerKt.Spacer(n_2.a(columnScope, companion, 1.0F, false, 2, null), restartComposer, 0);
            // dirty >> 9 & 0x380 moves onChatButtonClick's group (bits 16 to 18) into the button's
            // onClick group. Example: a true value, 131072 >> 9, gives 256, the button's own true
            // value for onClick. The label comes from the chat_with_mentor string resource.
            ChatWithMentorButton(BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null), theme.a(restartComposer, themeStable).n(), null, 2, null), StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.chat_with_mentor, restartComposer, 0), onChatButtonClick, restartComposer, dirty >> 9 & 0x380);
         }

         // Closes the conditional group, then the Column's groups and then the Row's, each set in
         // reverse of its openings.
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

      // As in the button, a null scope means no restart lambda is registered.
      ScopeUpdateScope scope = restartComposer.m();
      if (scope != null) {
         // Captures showChatButton after the default was applied, so a defaulted call is replayed
         // with true; defaults is passed again as well, so the substitution repeats on restart.
         boolean chatButtonShown = showChatButton;
         // Re-runs this composable when its scope is invalidated.
         final class CardRestart extends Lambda implements Function2 {
            public CardRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
               // Replays the call with the captured arguments, with changed having bit 0 set, and
               // with the original defaults.
               MentorshipYourMentorOverviewCardUi.MentorshipYourMentorOverviewCard(modifier, mentorName, mentorDescription, chatButtonShown, imagePainter, onChatButtonClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }
         scope.updateScope(new CardRestart());
      }
   }

   /**
    * Forwards every argument unchanged to ChatWithMentorButton; the button's restart lambda calls
    * it.
    */
   public static final void access$ChatWithMentorButton(Modifier modifier, String text, Function0 onClick, Composer composer, int changed) {
      ChatWithMentorButton(modifier, text, onClick, composer, changed);
   }
}
