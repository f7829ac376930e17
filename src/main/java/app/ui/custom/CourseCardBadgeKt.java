/*
 * Draws a course badge as a column: a coloured ribbon row holding an optional white icon and the
 * ribbon text in upper case, then a small canvas under it that paints a triangular corner tab. The
 * single entry point first works out which arguments changed, fills in defaults for any the caller
 * omitted, and then either builds the layout or skips it. The ribbon colour string drives both the
 * row background and the tab colour, with theme and palette fallbacks when it does not parse.
 * Groups and nodes are opened and closed in strict nesting order. A restart lambda is registered
 * at the end so the runtime can call the function again with the same inputs.
 */
package app.ui.custom;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import composeui.ColorValues;
import composeui.DrawValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseCardBadgeKt {

  /**
   * $changed packs three bits of change state per parameter, modifier first, each later one
   * shifted three bits left. $defaultChanged has one bit per omitted parameter, from 1 for
   * modifier up to 32 for showIxbeVex.
   */
  public static final void CourseCardBadge(
          Modifier modifier,
          final String ribbonText,
          String ribbonColor,
          TextStyle fontFamily,
          long textColor,
          boolean showIxbeVex,
          Composer $composer,
          final int $changed,
          final int $defaultChanged
  ) {
    // $dirty starts from the caller's flags. For each parameter whose slot is still unset, it
    // gains "changed" or "unchanged" from the composer. An omitted parameter gets the full slot
    // pattern and is never asked about.
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(ribbonText, "ribbonText");
    $composer = $composer.startRestartGroup(-1632474262);
    // Modifier uses slot mask 14; ribbonText uses 112, ribbonColor 896, and so on up to
    // showIxbeVex at 458752.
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

    // These locals hold the values the body actually uses; defaults replace them further down only
    // when the body runs.
    String ribbonColor$iv = ribbonColor;
    if ((4 & $defaultChanged) != 0) {
      $dirty |= 384;
    } else if ((896 & $changed) == 0) {
      ribbonColor$iv = ribbonColor;
      $dirty |= $composer.changed(ribbonColor) ? 256 : 128;
    }

    TextStyle fontFamily$iv = fontFamily;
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

    // The mask keeps bit 0 and two bits of each slot, and 74898 is the "unchanged" pattern in
    // every slot. For example, if the composer reports modifier as changed, that slot gets 4
    // instead of 2, the comparison fails and the body runs. An omitted parameter's pattern 6 masks
    // to 2, so it counts as unchanged.
    if (($dirty & 374491) != 74898 || !$composer.getSkipping()) {
      // Defaults are filled in only on this path; the restart lambda is passed the same default
      // mask, so they are applied again on the next run.
      if ((4 & $defaultChanged) != 0) {
        ribbonColor$iv = "";
      }

      if ((8 & $defaultChanged) != 0) {
        fontFamily$iv = TypographyKt.getBodyLarge();
      }

      if ((16 & $defaultChanged) != 0) {
        textColor$iv = ColorValues.white();
      }

      if ((32 & $defaultChanged) != 0) {
        showIxbeVex$iv = false;
      }

      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1632474262, $dirty, -1, "com.dornerio.ui_kit.components.custom.CourseCardBadgeUI (CourseCardBadgeUI.kt:32)");
      }

      // Only the modifier's slot is passed on to the column's measure policy and materializer
      // flags.
      int $changed$iv = $dirty & 14;
      $composer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement$iv$iv$iv$iv = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Horizontal horizontalAlignment$iv$iv$iv$iv = alignment.getStart();
      int $changed$iv$iv = $changed$iv >> 3;
      MeasurePolicy measurePolicy$iv$iv$iv$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv$iv$iv$iv, horizontalAlignment$iv$iv$iv$iv, $composer, $changed$iv$iv & 14 | $changed$iv$iv & 112);
      $composer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv$iv$iv = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv$iv$iv = LayoutKt.modifierMaterializerOf(modifier);
      int materializerChanged = ($changed$iv << 3 & 112) << 9 & 7168 | 6;
      // The layout node can only be created under a UI applier; otherwise invalidApplier stops
      // composition here.
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      // On first composition a new layout node is created; later runs reuse it, and the updates
      // below reapply only what differs.
      if ($composer.getInserting()) {
        $composer.createNode(factory$iv$iv$iv);
      } else {
        $composer.useNode();
      }

      Composer columnUpdater = $composer;
      LayoutValues.setNode(columnUpdater, measurePolicy$iv$iv$iv$iv, node.getSetMeasurePolicy());
      LayoutValues.setNode(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash$iv$iv$iv = node.getSetCompositeKeyHash();
      // The key hash is pushed to the node only on insert or when it differs from the remembered
      // one, which saves a node update on every recomposition.
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
        columnUpdater.updateRememberedValue(compositeKeyHash);
        columnUpdater.apply(compositeKeyHash, setCompositeKeyHash$iv$iv$iv);
      }

      LayoutValues.materialize(materializerOf$iv$iv$iv, $composer, materializerChanged >> 3 & 112);
      $composer.startReplaceableGroup(2058660585);
      Modifier.Companion companion = Modifier.Companion;
      Color parsedColor = ColorPalette.parseColorOrNull(ribbonColor$iv);
      $composer.startReplaceableGroup(564170121);
      // When parseColorOrNull gives null, the background comes from the current theme colours via
      // badgeBackground; otherwise the parsed colour is used as it is.
      long bgColor$iv = parsedColor == null ? ColorPalette.badgeBackground(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)) : ColorValues.unbox(parsedColor);
      $composer.endReplaceableGroup();
      // The 6 dp radius is reused as the canvas size below, so the tab is as wide as the rounded
      // corner.
      float cornerSize = 6;
      float topEnd = LayoutValues.dp(cornerSize);
      float flatCorner = 0;
      float bottomEnd = LayoutValues.dp(flatCorner);
      float bottomStart = LayoutValues.dp(flatCorner);
      // Rounded top corners, square bottom corners
      Modifier backgroundModifier = LayoutValues.background(companion, bgColor$iv, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize), topEnd, bottomEnd, bottomStart));
      // The 4 dp horizontal padding also serves as the gap between the icon and the text.
      float verticalPadding = LayoutValues.dp(5);
      float horizontalPadding = 4;
      Modifier rowModifier = LayoutValues.padding(backgroundModifier, LayoutValues.dp(horizontalPadding), verticalPadding);
      Alignment.Vertical verticalAlignment$iv = alignment.getCenterVertically();
      Arrangement.Horizontal horizontalArrangement$iv = arrangement.getStart();
      $composer.startReplaceableGroup(693286680);
      // Children are packed from the start and centred vertically; 54 marks both layout arguments
      // as unchanging.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement$iv, verticalAlignment$iv, $composer, 54);
      $composer.startReplaceableGroup(-1323940314);
      int rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> rowFactory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!($composer.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(rowFactory);
      } else {
        $composer.useNode();
      }

      Composer rowUpdater = $composer;
      LayoutValues.setNode(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
      LayoutValues.setNode(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
      Function2 setRowCompositeKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)) {
        rowUpdater.updateRememberedValue(rowCompositeKeyHash);
        rowUpdater.apply(rowCompositeKeyHash, setRowCompositeKeyHash);
      }

      LayoutValues.materialize(rowMaterializer, $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      // Wrapping the optional icon in its own group keeps the slot layout of the following text
      // the same whether or not the icon is shown.
      $composer.startReplaceableGroup(-255154402);
      if (showIxbeVex$iv) {
        MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_select_live_course, $composer, 0), "", Modifier.Companion, ColorValues.white(), $composer, 0);
      }

      $composer.endReplaceableGroup();
      // Locale.ROOT keeps the upper-casing the same on every device locale; a Turkish locale, for
      // instance, would otherwise turn "i" into a dotted capital.
      String upperText = ribbonText.toUpperCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(upperText, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      // The start padding here applies only to the text, so it is what separates it from the icon.
      MaterialValues.text(upperText, LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0F, 0.0F, 0.0F), textColor$iv, fontFamily$iv, $composer, 0);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      Modifier canvasModifier = LayoutValues.size(companion, LayoutValues.dp(cornerSize));
      // The draw lambda is remembered and rebuilt only when ribbonColor changes. It captures the
      // colour string, so reusing it after a change would paint a stale colour.
      $composer.startReplaceableGroup(1157296644);
      boolean invalid$iv = $composer.changed(ribbonColor$iv);
      Object it$iv = $composer.rememberedValue();
      if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
        final String cornerColor = ribbonColor$iv;
        // Fills the triangle between the top edge and the right edge of the canvas
        final class RibbonCornerDrawer extends Lambda implements Function1 {
          @Override
          public Object invoke(Object o) {
            invoke((DrawScope) o);
            return kotlin.Unit.INSTANCE;
          }

          public final void invoke(DrawScope $this$Canvas) {
            Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
            Path path = AndroidPath_androidKt.Path();
            float height = DrawValues.height($this$Canvas);
            float width = DrawValues.width($this$Canvas);
            path.moveTo(0.0F, 0.0F);
            path.lineTo(width, 0.0F);
            path.lineTo(width, height);
            // The colour is parsed on every draw. A parsed colour is drawn at 0.8 alpha, and the
            // palette fallback at 0.6 alpha.
            Color parsed = ColorPalette.parseColorOrNull(cornerColor);
            long color;
            float alpha;
            if (parsed != null) {
              color = ColorValues.unbox(parsed);
              alpha = 0.8F;
            } else {
              color = ColorPalette.badgeCornerColor();
              alpha = 0.6F;
            }
            DrawValues.drawPath($this$Canvas, path, ColorValues.copyAlpha(color, alpha));
          }

          public RibbonCornerDrawer() {
            super(1);
          }
        }
        it$iv = new RibbonCornerDrawer();
        $composer.updateRememberedValue(it$iv);
      }

      $composer.endReplaceableGroup();
      // The flag value 6 tells the canvas its modifier argument is unchanged.
      CanvasKt.Canvas(canvasModifier, (Function1<DrawScope, Unit>) it$iv, $composer, 6);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      // With nothing changed, the whole body is skipped and the previous layout stays in place.
      $composer.skipToGroupEnd();
    }

    // endRestartGroup gives null when the runtime has no scope to restart; only then is no lambda
    // registered.
    ScopeUpdateScope endScope = $composer.endRestartGroup();
    if (endScope != null) {
      final String ribbonColorArg = ribbonColor$iv;
      final TextStyle fontFamilyArg = fontFamily$iv;
      final long textColorArg = textColor$iv;
      final boolean showIxbeVexArg = showIxbeVex$iv;
      final class RestartLambda extends Lambda implements Function2 {
        public RestartLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
          invoke((Composer) o, ((Number) o1).intValue());
          return kotlin.Unit.INSTANCE;
        }

        public final void invoke(Composer restartComposer, int changedFlags) {
          // The lambda re-enters with the same arguments and default mask. It adds bit 0 to
          // $changed, the bit the skip test above requires to be clear.
          CourseCardBadgeKt.CourseCardBadge(modifier, ribbonText, ribbonColorArg, fontFamilyArg, textColorArg, showIxbeVexArg, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $defaultChanged);
        }
      }
      endScope.updateScope(new RestartLambda());
    }

  }


}
