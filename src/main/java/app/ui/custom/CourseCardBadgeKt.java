package app.ui.custom;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import f0.a1_2;
import f0.d1_2;

import q1.w0_2;

import r0.d3_2;
import r0.e1_2;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;

import java.util.Locale;

public final class CourseCardBadgeKt {

  public static final void CourseCardBadge(
          Modifier modifier,
          final String ribbonText,
          String ribbonColor,
          n2.u_2 fontFamily,
          long textColor,
          boolean showIxbeVex,
          Composer $composer,
          final int $changed,
          final int $defaultChanged
  ) {
    int $dirty = $changed;
    mz0.r_2.j(modifier, "modifier");
    mz0.r_2.j(ribbonText, "ribbonText");
    $composer = $composer.startRestartGroup(-1632474262);
    // Each parameter takes a three-bit slot in the dirty flags: bit 1 of the slot marks it as
    // changed, bit 2 as unchanged, and all slot bits set mark it as a default value.
    if ((1 & $defaultChanged) != 0) {
      $dirty |= 6;
    } else if ((14 & $changed) == 0) {
      $dirty |= $composer.changed(modifier) ? 4 : 2;
    }

    if ((2 & $defaultChanged) != 0) {
      $dirty |= 48;
    } else if ((112 & $changed) == 0) {
      $dirty |= $composer.changed(ribbonText) ? 32 : 16;
    }

    String ribbonColor$iv = ribbonColor;
    if ((4 & $defaultChanged) != 0) {
      $dirty |= 384;
    } else if ((896 & $changed) == 0) {
      ribbonColor$iv = ribbonColor;
      $dirty |= $composer.changed(ribbonColor) ? 256 : 128;
    }

    n2.u_2 fontFamily$iv = fontFamily;
    if ((8 & $defaultChanged) != 0) {
      $dirty |= 3072;
    } else if ((7168 & $changed) == 0) {
      fontFamily$iv = fontFamily;
      $dirty |= $composer.changed(fontFamily) ? 2048 : 1024;
    }

    long textColor$iv = textColor;
    if ((16 & $defaultChanged) != 0) {
      $dirty |= 24576;
    } else if ((57344 & $changed) == 0) {
      textColor$iv = textColor;
      $dirty |= $composer.changed(textColor) ? 16384 : 8192;
    }

    boolean showIxbeVex$iv = showIxbeVex;
    if ((32 & $defaultChanged) != 0) {
      $dirty |= 196608;
    } else if ((458752 & $changed) == 0) {
      showIxbeVex$iv = showIxbeVex;
      $dirty |= $composer.changed(showIxbeVex) ? 131072 : 65536;
    }

    // The body is skipped only when no tracked parameter is known to have changed and the composer
    // allows skipping; otherwise defaults are filled in and the badge is rebuilt.
    if (($dirty & 374491) != 74898 || !$composer.getSkipping()) {
      if ((4 & $defaultChanged) != 0) {
        // An empty colour string fails to parse, so the theme badge background and the default
        // corner colour are used.
        ribbonColor$iv = "";
      }

      if ((8 & $defaultChanged) != 0) {
        fontFamily$iv = TypographyKt.getBodyLarge();
      }

      if ((16 & $defaultChanged) != 0) {
        textColor$iv = Color.Companion.i();
      }

      if ((32 & $defaultChanged) != 0) {
        showIxbeVex$iv = false;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1632474262, $dirty, -1, "com.dornerio.ui_kit.components.custom.CourseCardBadgeUI (CourseCardBadgeUI.kt:32)");
      }

      int $changed$iv = $dirty & 14;
      $composer.startReplaceableGroup(-483455358);
      f0.c_2 arrangement = f0.c_2.a;
      f0.c_2.m_2 verticalArrangement$iv$iv$iv$iv = arrangement.h();
      l1.b_2.a_2 alignment = l1.b_2.a;
      l1.b_2.b_3 horizontalAlignment$iv$iv$iv$iv = alignment.k();
      int $changed$iv$iv = $changed$iv >> 3;
      d2.d0_2 measurePolicy$iv$iv$iv$iv = f0.m_2.a(verticalArrangement$iv$iv$iv$iv, horizontalAlignment$iv$iv$iv$iv, $composer, $changed$iv$iv & 14 | $changed$iv$iv & 112);
      $composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = h_2.a($composer, 0);
      z0.o_2 localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      lz0.a_2<ComposeUiNode> factory$iv$iv$iv = node.getConstructor();
      lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> materializerOf$iv$iv$iv = d2.v_2.c(modifier);
      int materializerChanged = ($changed$iv << 3 & 112) << 9 & 7168 | 6;
      if (!($composer.getApplier() instanceof z0.f_2)) {
        h_2.c();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv$iv$iv);
      } else {
        $composer.useNode();
      }

      Composer columnUpdater = n2_2.a($composer);
      n2_2.c(columnUpdater, measurePolicy$iv$iv$iv$iv, node.getSetMeasurePolicy());
      n2_2.c(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
      lz0.p_2 setCompositeKeyHash$iv$iv$iv = node.getSetCompositeKeyHash();
      // The composite key hash is written only when the node is new or the remembered hash
      // differs, which avoids repeated node updates.
      if (columnUpdater.getInserting() || !mz0.r_2.e(columnUpdater.rememberedValue(), compositeKeyHash)) {
        columnUpdater.updateRememberedValue(compositeKeyHash);
        columnUpdater.apply(compositeKeyHash, setCompositeKeyHash$iv$iv$iv);
      }

      materializerOf$iv$iv$iv.invoke(o1_2.a(o1_2.b($composer)), $composer, materializerChanged >> 3 & 112);
      $composer.startReplaceableGroup(2058660585);
      f0.p_2 columnScope = f0.p_2.a;
      Modifier.Companion companion = Modifier.Companion;
      Color parsedColor = ColorPalette.toColorOrNull(ribbonColor$iv);
      $composer.startReplaceableGroup(564170121);
      // Both branches sit inside their own replaceable group, so the themed lookup can join or
      // leave the composition without shifting later slots.
      long bgColor$iv = parsedColor == null ? ColorPalette.badgeBackground(e1_2.a.a($composer, e1_2.b)) : parsedColor.C();
      $composer.endReplaceableGroup();
      float cornerSize = 6;
      float topEnd = g3.h_2.l(cornerSize);
      float flatCorner = 0;
      float bottomEnd = g3.h_2.l(flatCorner);
      float bottomStart = g3.h_2.l(flatCorner);
      // Rounded top corners, square bottom corners
      Modifier backgroundModifier = BackgroundKt.c(companion, bgColor$iv, n0.h_2.g(g3.h_2.l(cornerSize), topEnd, bottomEnd, bottomStart));
      float verticalPadding = g3.h_2.l(5);
      float horizontalPadding = 4;
      // The horizontal inset, 4dp, is also used as the start padding of the text, so the gap
      // between the icon and the text matches the outer edge.
      Modifier rowModifier = PaddingKt.j(backgroundModifier, g3.h_2.l(horizontalPadding), verticalPadding);
      l1.b_2.c_2 verticalAlignment$iv = alignment.i();
      f0.c_2.e_2 horizontalArrangement$iv = arrangement.g();
      $composer.startReplaceableGroup(693286680);
      d2.d0_2 rowMeasurePolicy = a1_2.a(horizontalArrangement$iv, verticalAlignment$iv, $composer, 54);
      $composer.startReplaceableGroup(-1323940314);
      int rowCompositeKeyHash = h_2.a($composer, 0);
      z0.o_2 rowLocalMap = $composer.getCurrentCompositionLocalMap();
      lz0.a_2<ComposeUiNode> rowFactory = node.getConstructor();
      lz0.q_2<o1_2<ComposeUiNode>, Composer, Integer, kotlin.Unit> rowMaterializer = d2.v_2.c(rowModifier);
      if (!($composer.getApplier() instanceof z0.f_2)) {
        h_2.c();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(rowFactory);
      } else {
        $composer.useNode();
      }

      Composer rowUpdater = n2_2.a($composer);
      n2_2.c(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
      n2_2.c(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
      lz0.p_2 setRowCompositeKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !mz0.r_2.e(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
        rowUpdater.updateRememberedValue(rowCompositeKeyHash);
        rowUpdater.apply(rowCompositeKeyHash, setRowCompositeKeyHash);
      }

      rowMaterializer.invoke(o1_2.a(o1_2.b($composer)), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      d1_2 rowScope = d1_2.a;
      $composer.startReplaceableGroup(-255154402);
      // The live-course icon is only composed when requested. Its group keeps the text slot stable
      // when this flag toggles.
      if (showIxbeVex$iv) {
        r0.a1_2.a(PainterResources_androidKt.painterResource(R.drawable.ic_select_live_course, $composer, 0), "", null, Color.Companion.i(), $composer, 3128, 4);
      }

      $composer.endReplaceableGroup();
      // Locale.ROOT keeps the uppercasing independent of the device language; under a Turkish
      // locale, for example, 'i' would otherwise become a dotted capital I.
      String upperText = ribbonText.toUpperCase(Locale.ROOT);
      mz0.r_2.i(upperText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      // The dirty bits are shifted so the text colour and font family slots line up with the text
      // call's own parameter positions.
      d3_2.b(upperText, PaddingKt.m(companion, g3.h_2.l(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), textColor$iv, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fontFamily$iv, $composer, $dirty >> 6 & 896 | 48, $dirty << 9 & 3670016, 65528);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // The canvas is a 6dp square, matching the corner radius, placed below the row in the
      // column.
      Modifier canvasModifier = SizeKt.q(companion, g3.h_2.l(cornerSize));
      $composer.startReplaceableGroup(1157296644);
      // The drawer is remembered per colour string, so a new drawing lambda is made only when
      // ribbonColor changes.
      boolean invalid$iv = $composer.changed(ribbonColor$iv);
      Object it$iv = $composer.rememberedValue();
      if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
        final String cornerColor = ribbonColor$iv;
        // Fills the triangle between the top edge and the right edge of the canvas
        final class RibbonCornerDrawer extends mz0.s_2 implements lz0.l_2 {
          @Override
          public Object invoke(Object o) {
            invoke((DrawScope) o);
            return kotlin.Unit.INSTANCE;
          }

          public final void invoke(DrawScope $this$Canvas) {
            mz0.r_2.j($this$Canvas, "$this$Canvas");
            w0_2 path = q1.l_2.a();
            float height = p1.l_2.g($this$Canvas.c());
            float width = p1.l_2.i($this$Canvas.c());
            // The path runs from the top-left to the top-right and then the bottom-right corner,
            // giving a right triangle.
            path.a(0.0F, 0.0F);
            path.c(width, 0.0F);
            path.c(width, height);
            Color parsed = ColorPalette.toColorOrNull(cornerColor);
            long color;
            float alpha;
            // A parsed ribbon colour is drawn at 0.8 alpha, and the fallback corner colour at 0.6
            // alpha.
            if (parsed != null) {
              color = parsed.C();
              alpha = 0.8F;
            } else {
              color = ColorPalette.badgeCornerColor();
              alpha = 0.6F;
            }
            s1.d_2.l($this$Canvas, path, Color.s(color, alpha, 0.0F, 0.0F, 0.0F, 14, null), 0.0F, null, null, 0, 60, null);
          }

          public RibbonCornerDrawer() {
            super(1);
          }
        }
        it$iv = new RibbonCornerDrawer();
        $composer.updateRememberedValue(it$iv);
      }

      $composer.endReplaceableGroup();
      b0.j_2.a(canvasModifier, (lz0.l_2) it$iv, $composer, 6);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }

    n1_2 endScope = $composer.endRestartGroup();
    // The restart scope is null when nothing read state in this composition, so no recomposition
    // lambda is registered.
    if (endScope != null) {
      final String ribbonColorArg = ribbonColor$iv;
      final n2.u_2 fontFamilyArg = fontFamily$iv;
      final long textColorArg = textColor$iv;
      final boolean showIxbeVexArg = showIxbeVex$iv;
      final class RestartLambda extends mz0.s_2 implements lz0.p_2 {
        public RestartLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
          invoke((Composer) o, ((Number) o1).intValue());
          return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer restartComposer, int changedFlags) {
          // The resolved default values are passed back, and $changed | 1 forces the restarted
          // call to recompose rather than skip.
          CourseCardBadgeKt.CourseCardBadge(modifier, ribbonText, ribbonColorArg, fontFamilyArg, textColorArg, showIxbeVexArg, restartComposer, h1_2.a($changed | 1), $defaultChanged);
        }
      }
      endScope.a(new RestartLambda());
    }

  }


}
