/*
 * Composable text fields built on Material TextField and BasicTextField. Four filled variants show
 * one string as the editable text and the value string as the floating label, and some also as the
 * placeholder. They differ in what fills the trailing slot: an icon, a filled button, an icon or
 * button chosen by isError, or nothing. The fifth builds the field from BasicTextField and a
 * decoration box so contentPadding can be set. Each function follows the same order: open a
 * restart group, merge per-argument change flags, skip or compose, close the group, then register
 * a lambda that reruns the call.
 */
package ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import composeui.LayoutValues;

/**
 * Holds only static composables and no fields; all per-call state lives in the Composer's slot
 * table.
 */
public final class TextFields {
  /**
   * Draws a TextField whose editable text is label and whose floating label and placeholder both
   * show value, with trailingIcon in the trailing slot. onValueChange receives edits of label, so
   * callers pass the new text back as label. When omitted, value becomes "Name", label becomes
   * empty, enabled becomes false and the icon tint becomes the unspecified color.
   */
  public static final void textFieldFilledIconNoButton(
      Modifier modifier,
      KeyboardOptions keyboardOptions,
      String value,
      ImageVector trailingIcon,
      String label,
      Function1<? super String, Unit> onValueChange,
      boolean enabled,
      long backgroundColor,
      Composer $composer,
      int $changed,
      int $default) {
    // Change flags: bit 0 forces recomposition and each parameter owns three bits from bit 1 on.
    // So modifier uses mask 14, keyboardOptions 112 and value 896, each mask eight times the one
    // before.
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
    Intrinsics.checkNotNullParameter(trailingIcon, "trailingIcon");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    // Opens the restart group. endRestartGroup below must close it on both the skip path and the
    // compose path, so the runtime can later rerun just this call.
    Composer $composer2 = $composer.startRestartGroup(2035444110);
    // For each parameter, a defaulted slot is marked static (binary 110 in its three bits).
    // Otherwise, if the caller left the slot uncertain, the composer compares the argument with
    // the stored one and writes different (100) or same (010). Example for keyboardOptions:
    // changed gives 32, unchanged 16, defaulted 48.
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((($changed & 14) == 0)) {
      $dirty |= ($composer2.changed(modifier) ? 4 : 2);
    }
    if ((2 & $default) != 0) {
      $dirty |= 48;
    } else if ((($changed & 112) == 0)) {
      $dirty |= ($composer2.changed(keyboardOptions) ? 32 : 16);
    }
    // i2 to i5 keep the default bits of value, label, enabled and backgroundColor for the defaults
    // step after the skip test.
    int i2 = $default & 4;
    if (i2 != 0) {
      $dirty |= 384;
    } else if ((($changed & 896) == 0)) {
      $dirty |= ($composer2.changed(value) ? 256 : 128);
    }
    if ((8 & $default) != 0) {
      $dirty |= 3072;
    } else if ((($changed & 7168) == 0)) {
      $dirty |= ($composer2.changed(trailingIcon) ? 2048 : 1024);
    }
    int i3 = $default & 16;
    if (i3 != 0) {
      $dirty |= 24576;
    } else if ((($changed & 57344) == 0)) {
      $dirty |= ($composer2.changed(label) ? 16384 : 8192);
    }
    if ((32 & $default) != 0) {
      $dirty |= 196608;
    } else if ((($changed & 458752) == 0)) {
      // Function parameters are compared with changedInstance, that is by reference.
      $dirty |= ($composer2.changedInstance(onValueChange) ? 131072 : 65536);
    }
    int i4 = $default & 64;
    if (i4 != 0) {
      $dirty |= 1572864;
    } else if ((($changed & 3670016) == 0)) {
      $dirty |= ($composer2.changed(enabled) ? 1048576 : 524288);
    }
    int i5 = $default & 128;
    if (i5 != 0) {
      $dirty |= 12582912;
    } else if ((($changed & 29360128) == 0)) {
      $dirty |= ($composer2.changed(backgroundColor) ? 8388608 : 4194304);
    }
    // Skip when no argument changed since the last composition.
    if ((($dirty & 23967451) == 4793490 && $composer2.getSkipping())) {
      $composer2.skipToGroupEnd();
    } else {
      // Defaults are applied only on this path. When the call is skipped, the parameters keep the
      // caller's values, and the restart lambda passes $default again so the defaults are applied
      // on a rerun too.
      if (i2 != 0) {
        value = "Name";
      }
      if (i3 != 0) {
        label = "";
      }
      if (i4 != 0) {
        enabled = false;
      }
      // With backgroundColor defaulted the icon gets the composeui.KitValues.unspecified() tint; otherwise
      // backgroundColor itself tints the icon.
      final long iconTint = i5 != 0 ? composeui.KitValues.unspecified() : backgroundColor;
      // Tracing runs only while a trace is active; each start has a matching traceEventEnd before
      // the group closes.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2035444110, $dirty, -1, "com.example.ui_kit.components.TextFieldFilledIconNoButton (TextFields.kt:115)");
      }
      // The editable text uses the theme's headline style; the floating label uses title-large.
      TextStyle headlineMedium = TypographyKt.getHeadlineMedium();
      // The lambdas capture final copies taken after the defaults step, so an omitted value shows
      // as "Name".
      final String labelText = value;
      // The lambdas reuse the outer change bits: (dirty >> 6) & 14 moves value's slot (bits 7 to
      // 9) into the first slot expected by TextKt.Text.
      final int dirty = $dirty;
      // Label slot, rendering value in title-large. composableLambda is keyed so the runtime keeps
      // one lambda object per call site and updates what it captures instead of creating a new
      // slot each time.
      ComposableLambda loadCourses = ComposableLambdaKt.composableLambda($composer2, 1853914280, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              // (i22 & 11) == 2 is the skip test for a lambda with no parameters of its own: the
              // force bit is clear and the first slot reads same. Only then may it reuse its last
              // output.
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1853914280, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconNoButton.<anonymous> (TextFields.kt:130)");
              }
              // Only text and style carry values. The default mask 65534 sets bits 1 to 15, so
              // parameters 1 to 15 take the callee's defaults. 1572864 marks the seventh slot of
              // the second flag word, parameter 16 (the style), as static.
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer3, (dirty >> 6) & 14, 1572864, 65534);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // Placeholder slot, showing the same value text in the default style.
      ComposableLambda buildItem = ComposableLambdaKt.composableLambda($composer2, 1617296455, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1617296455, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconNoButton.<anonymous> (TextFields.kt:131)");
              }
              // The default mask here is 131070, which sets bits 1 to 16, so style also falls back
              // and the second flag word is 0.
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, (dirty >> 6) & 14, 0, 131070);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // Trailing slot: draws trailingIcon with a fixed content description, tinted by iconTint.
      ComposableLambda trailingIcon1 = ComposableLambdaKt.composableLambda($composer2, 1144060805, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1144060805, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconNoButton.<anonymous> (TextFields.kt:135)");
              }
              // (dirty >> 9) & 14 moves trailingIcon's slot (bits 10 to 12) into the first slot,
              // and 48 marks the literal description static in the second. (dirty >> 12) & 7168
              // moves backgroundColor's slot (bits 22 to 24) into the fourth slot, the tint.
              composeui.MaterialValues.icon(trailingIcon, "Verified User", Modifier.Companion, iconTint, $composer3, ((dirty >> 9) & 14) | 48 | ((dirty >> 12) & 7168));
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // Writing the resolved tint back lets the restart lambda capture it; with the default bit
      // still in $default, a rerun resolves the same color again.
      backgroundColor = iconTint;
      // Arguments follow TextField's order: label is the text and value fills the label and
      // placeholder slots, and readOnly receives !enabled. ($dirty >> 12) moves label (bits 13 to
      // 15) into the first slot and onValueChange (bits 16 to 18) into the second. $dirty << 6
      // moves modifier into the third.
      TextFieldKt.TextField(label, onValueChange, modifier, false, !enabled, headlineMedium, (Function2) loadCourses, (Function2) buildItem, null, (Function2) trailingIcon1, false, null, keyboardOptions, null, false, 0, 0, null, null, null, $composer2, (($dirty >> 12) & 14) | 819658752 | (($dirty >> 12) & 112) | (($dirty << 6) & 896), (($dirty << 3) & 896), 1042696);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // endRestartGroup returns null when the runtime keeps no restart scope for this call; then no
    // rerun lambda is registered.
    ScopeUpdateScope it = $composer2.endRestartGroup();
    if (it == null) {
      return;
    }
    // Restarts this composable with the resolved arguments on recomposition.
    final String currentValue = value;
    final String currentLabel = label;
    final boolean currentEnabled = enabled;
    final long currentBackgroundColor = backgroundColor;
    Function2<Composer, Integer, Unit> scope = new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i22) {
        // $changed | 1 sets the force bit so the restart does not skip; RecomposeScopeImplKt.updateChangedFlags
        // keeps only the bits that stay valid on a restart.
        TextFields.textFieldFilledIconNoButton(modifier, keyboardOptions, currentValue, trailingIcon, currentLabel, onValueChange, currentEnabled, currentBackgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      }
    };
    // Stores the rerun lambda so the runtime can call this function alone when state read inside
    // it changes.
    it.updateScope(scope);
  }

  /**
   * Like the icon-only field, but the trailing slot depends on isError. When it is false, an icon
   * tinted by backgroundColor is drawn; when it is true, a filled button shows label and calls
   * onClick. trailingString is the editable text, value fills the label and placeholder, and
   * enabled only feeds TextField's isError as !enabled. Twelve parameters need two flag words:
   * $changed holds the first ten slots and $changed1 holds enabled2 and isError.
   */
  public static final void textFieldFilledIconOrButton(
      Modifier modifier,
      KeyboardOptions keyboardOptions,
      String value,
      ImageVector trailingIcon,
      long backgroundColor,
      String label,
      Function0<Unit> onClick,
      String trailingString,
      Function1<? super String, Unit> onValueChange,
      boolean enabled,
      boolean enabled2,
      boolean isError,
      Composer $composer,
      int $changed,
      int $changed1,
      int $default) {
    int $dirty = $changed;
    // $dirty1 restarts the slot numbering: enabled2 sits in its bits 1 to 3 (mask 14) and isError
    // in bits 4 to 6 (mask 112).
    int $dirty1 = $changed1;
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
    Intrinsics.checkNotNullParameter(trailingIcon, "trailingIcon");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Composer $composer2 = $composer.startRestartGroup(-1753377607);
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((($changed & 14) == 0)) {
      $dirty |= ($composer2.changed(modifier) ? 4 : 2);
    }
    if ((2 & $default) != 0) {
      $dirty |= 48;
    } else if ((($changed & 112) == 0)) {
      $dirty |= ($composer2.changed(keyboardOptions) ? 32 : 16);
    }
    // i2 to i8 keep the default bits of the parameters that get replacement values below.
    int i2 = $default & 4;
    if (i2 != 0) {
      $dirty |= 384;
    } else if ((($changed & 896) == 0)) {
      $dirty |= ($composer2.changed(value) ? 256 : 128);
    }
    if ((8 & $default) != 0) {
      $dirty |= 3072;
    } else if ((($changed & 7168) == 0)) {
      $dirty |= ($composer2.changed(trailingIcon) ? 2048 : 1024);
    }
    int i3 = $default & 16;
    if (i3 != 0) {
      $dirty |= 24576;
    } else if ((($changed & 57344) == 0)) {
      $dirty |= ($composer2.changed(backgroundColor) ? 16384 : 8192);
    }
    int i4 = $default & 32;
    if (i4 != 0) {
      $dirty |= 196608;
    } else if ((($changed & 458752) == 0)) {
      $dirty |= ($composer2.changed(label) ? 131072 : 65536);
    }
    int i5 = $default & 64;
    if (i5 != 0) {
      $dirty |= 1572864;
    } else if ((($changed & 3670016) == 0)) {
      $dirty |= ($composer2.changedInstance(onClick) ? 1048576 : 524288);
    }
    int i6 = $default & 128;
    if (i6 != 0) {
      $dirty |= 12582912;
    } else if ((($changed & 29360128) == 0)) {
      $dirty |= ($composer2.changed(trailingString) ? 8388608 : 4194304);
    }
    if ((256 & $default) != 0) {
      $dirty |= 100663296;
    } else if ((($changed & 234881024) == 0)) {
      $dirty |= ($composer2.changedInstance(onValueChange) ? 67108864 : 33554432);
    }
    int i7 = $default & 512;
    if (i7 != 0) {
      $dirty |= 805306368;
    } else if ((($changed & 1879048192) == 0)) {
      $dirty |= ($composer2.changed(enabled) ? 536870912 : 268435456);
    }
    int i8 = $default & 1024;
    if (i8 != 0) {
      $dirty1 |= 6;
    } else if ((($changed1 & 14) == 0)) {
      $dirty1 |= ($composer2.changed(enabled2) ? 4 : 2);
    }
    if ((2048 & $default) != 0) {
      $dirty1 |= 48;
    } else if ((($changed1 & 112) == 0)) {
      $dirty1 |= ($composer2.changed(isError) ? 32 : 16);
    }
    // Skip when no argument changed since the last composition.
    if ((($dirty & 1533916891) == 306783378 && (($dirty1 & 91) == 18) && $composer2.getSkipping())) {
      $composer2.skipToGroupEnd();
    } else {
      if (i2 != 0) {
        value = "Name";
      }
      // Defaulting backgroundColor before the lambdas capture it means an omitted color tints the
      // icon with the unspecified color.
      if (i3 != 0) {
        backgroundColor = composeui.KitValues.unspecified();
      }
      if (i4 != 0) {
        label = "Submit";
      }
      // A missing onClick becomes NoOpAction's shared instance, so the button gets a handler that
      // does nothing.
      if (i5 != 0) {
        onClick = NoOpAction.instance;
      }
      if (i6 != 0) {
        trailingString = "";
      }
      if (i7 != 0) {
        enabled = false;
      }
      if (i8 != 0) {
        enabled2 = true;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1753377607, $dirty, $dirty1, "com.example.ui_kit.components.TextFieldFilledIconOrButton (TextFields.kt:146)");
      }
      TextStyle headlineMedium = TypographyKt.getHeadlineMedium();
      // z is the isError argument given to TextField, so passing enabled = false puts the field in
      // its error state.
      boolean z = !enabled;
      TextFieldDefaults defaultTextFieldColors = TextFieldDefaults.INSTANCE;
      // Both arguments of focusedTextFieldColors are the secondaryVariant of the theme colors.
      TextFieldColors textFieldColors = composeui.TextFieldValues.focusedTextFieldColors(composeui.ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), composeui.ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), $composer2, 0);
      final String labelText = value;
      final int dirty = $dirty;
      // Label and placeholder slots both render value; the label uses title-large and the
      // placeholder the default style, as in the icon-only variant.
      ComposableLambda loadData = ComposableLambdaKt.composableLambda($composer2, 282578143, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(282578143, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconOrButton.<anonymous> (TextFields.kt:165)");
              }
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer3, (dirty >> 6) & 14, 1572864, 65534);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      ComposableLambda setupContent = ComposableLambdaKt.composableLambda($composer2, 1754856736, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1754856736, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconOrButton.<anonymous> (TextFields.kt:166)");
              }
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, (dirty >> 6) & 14, 0, 131070);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // Copies are taken after the defaults step, so the icon and button see the resolved color,
      // text and handler.
      final long iconTint = backgroundColor;
      final String buttonText = label;
      final Function0<Unit> buttonClick = onClick;
      ComposableLambda buttonContent = ComposableLambdaKt.composableLambda($composer2, 404446626, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(404446626, i22, -1, "com.example.ui_kit.components.TextFieldFilledIconOrButton.<anonymous> (TextFields.kt:171)");
              }
              // Each branch runs in its own replaceable group with a distinct key. When isError
              // flips, that part of the slot table is replaced rather than the remembered
              // forwarder being matched against icon data.
              if (!isError) {
                $composer3.startReplaceableGroup(-387104399);
                // (dirty >> 3) & 7168 moves backgroundColor's slot (bits 13 to 15) into the icon's
                // fourth slot, the tint; trailingIcon again comes from bits 10 to 12.
                composeui.MaterialValues.icon(trailingIcon, "Verified User", Modifier.Companion, iconTint, $composer3, ((dirty >> 9) & 14) | 48 | ((dirty >> 3) & 7168));
                $composer3.endReplaceableGroup();
              } else {
                $composer3.startReplaceableGroup(-387104210);
                // The button color comes from ColorPalette.buttonColor over the theme colors; the
                // padding values are 8, 4, 8 and 4 dp.
                long color = ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.$stable));
                PaddingValues paddingValues = composeui.PageValues.paddingValues(LayoutValues.dp(8), LayoutValues.dp(4), LayoutValues.dp(8), LayoutValues.dp(4));
                // Remembers the click forwarder until the click handler changes.
                $composer3.startReplaceableGroup(1157296644);
                boolean changed = $composer3.changed(buttonClick);
                Object onClickForwarder = $composer3.rememberedValue();
                // Composer.Companion.getEmpty() is the empty marker returned on the first composition, when
                // nothing has been stored yet.
                if (changed || onClickForwarder == Composer.Companion.getEmpty()) {
                  // A new forwarder is made only when buttonClick changed or nothing is stored
                  // yet, so the button keeps receiving the same Function0 while the handler stays
                  // the same.
                  onClickForwarder = new IconButtonClickForwarder(buttonClick);
                  $composer3.updateRememberedValue(onClickForwarder);
                }
                $composer3.endReplaceableGroup();
                // The button gets a modifier with 16 dp padding, marked static by the 6. (dirty >>
                // 12) & 112 moves label's flags from bits 16 to 18 into its second slot, the text.
                // The default mask 484 sets bits 2, 5, 6, 7 and 8, the positions given null, 0L or
                // false.
                ButtonsKt.filledButton(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), 0.0f), buttonText, null, paddingValues, color, 0L, false, 0L, null, (Function0) onClickForwarder, $composer3, ((dirty >> 12) & 112) | 6, 484);
                $composer3.endReplaceableGroup();
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // Editable text is trailingString and the label text is value; shifts of 21 bring
      // trailingString's and onValueChange's slots down, and $dirty1 << 9 feeds enabled2 (read-only).
      TextFieldKt.TextField(trailingString, onValueChange, modifier, true, enabled2, headlineMedium, (Function2) loadData, (Function2) setupContent, null, (Function2) buttonContent, z, null, keyboardOptions, null, false, 0, 0, null, null, textFieldColors, $composer2, (($dirty >> 21) & 14) | 819658752 | (($dirty >> 21) & 112) | (($dirty << 6) & 896) | (($dirty1 << 9) & 7168), (($dirty << 3) & 896), 518400);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope it = $composer2.endRestartGroup();
    if (it == null) {
      return;
    }
    // Restarts this composable with the resolved arguments on recomposition.
    final String currentValue = value;
    final long currentBackgroundColor = backgroundColor;
    final String currentLabel = label;
    final Function0<Unit> currentOnClick = onClick;
    final String currentTrailingString = trailingString;
    final boolean currentEnabled = enabled;
    final boolean currentEnabled2 = enabled2;
    Function2<Composer, Integer, Unit> scope = new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i22) {
        // Only the first flag word gets the force bit; $changed1 goes through updateChangedFlags
        // unchanged otherwise.
        TextFields.textFieldFilledIconOrButton(modifier, keyboardOptions, currentValue, trailingIcon, currentBackgroundColor, currentLabel, currentOnClick, currentTrailingString, onValueChange, currentEnabled, currentEnabled2, isError, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      }
    };
    it.updateScope(scope);
  }

  /**
   * Plain filled field with only a label slot: label is the editable text and value is shown in
   * title-large as the floating label. enabled2 goes to readOnly and is true when omitted, so the
   * field is read-only by default, while enabled = false turns on the error state. keyboardActions
   * is required and passed straight to TextField.
   */
  public static final void textFieldFilledNoIconNoButton(
      Modifier modifier,
      KeyboardOptions keyboardOptions,
      String value,
      String label,
      Function1<? super String, Unit> onValueChange,
      boolean enabled,
      boolean enabled2,
      KeyboardActions keyboardActions,
      Composer $composer,
      int $changed,
      int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Intrinsics.checkNotNullParameter(keyboardActions, "keyboardActions");
    Composer $composer2 = $composer.startRestartGroup(1408380686);
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((($changed & 14) == 0)) {
      $dirty |= ($composer2.changed(modifier) ? 4 : 2);
    }
    if ((2 & $default) != 0) {
      $dirty |= 48;
    } else if ((($changed & 112) == 0)) {
      $dirty |= ($composer2.changed(keyboardOptions) ? 32 : 16);
    }
    int i2 = $default & 4;
    if (i2 != 0) {
      $dirty |= 384;
    } else if ((($changed & 896) == 0)) {
      $dirty |= ($composer2.changed(value) ? 256 : 128);
    }
    int i3 = $default & 8;
    if (i3 != 0) {
      $dirty |= 3072;
    } else if ((($changed & 7168) == 0)) {
      $dirty |= ($composer2.changed(label) ? 2048 : 1024);
    }
    if ((16 & $default) != 0) {
      $dirty |= 24576;
    } else if ((($changed & 57344) == 0)) {
      $dirty |= ($composer2.changedInstance(onValueChange) ? 16384 : 8192);
    }
    int i4 = $default & 32;
    if (i4 != 0) {
      $dirty |= 196608;
    } else if ((($changed & 458752) == 0)) {
      $dirty |= ($composer2.changed(enabled) ? 131072 : 65536);
    }
    int i5 = $default & 64;
    if (i5 != 0) {
      $dirty |= 1572864;
    } else if ((($changed & 3670016) == 0)) {
      $dirty |= ($composer2.changed(enabled2) ? 1048576 : 524288);
    }
    if ((128 & $default) != 0) {
      $dirty |= 12582912;
    } else if ((($changed & 29360128) == 0)) {
      $dirty |= ($composer2.changed(keyboardActions) ? 8388608 : 4194304);
    }
    // Skip when no argument changed since the last composition.
    if ((($dirty & 23967451) == 4793490 && $composer2.getSkipping())) {
      $composer2.skipToGroupEnd();
    } else {
      if (i2 != 0) {
        value = "Name";
      }
      if (i3 != 0) {
        label = "";
      }
      if (i4 != 0) {
        enabled = false;
      }
      if (i5 != 0) {
        enabled2 = true;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1408380686, $dirty, -1, "com.example.ui_kit.components.TextFieldFilledNoIconNoButton (TextFields.kt:87)");
      }
      TextStyle headlineMedium = TypographyKt.getHeadlineMedium();
      TextFieldDefaults defaultTextFieldColors = TextFieldDefaults.INSTANCE;
      // Both arguments of focusedTextFieldColors are the theme colors' secondary color.
      TextFieldColors textFieldColors = composeui.TextFieldValues.focusedTextFieldColors(composeui.PageValues.secondary(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), composeui.PageValues.secondary(MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable)), $composer2, 0);
      final String labelText = value;
      final int dirty = $dirty;
      ComposableLambda loadCourses = ComposableLambdaKt.composableLambda($composer2, 1582336040, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1582336040, i22, -1, "com.example.ui_kit.components.TextFieldFilledNoIconNoButton.<anonymous> (TextFields.kt:101)");
              }
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer3, (dirty >> 6) & 14, 1572864, 65534);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // The label parameter is the editable text and value is the label; !enabled marks it in
      // error, enabled2 makes it read-only.
      TextFieldKt.TextField(label, onValueChange, modifier, true, enabled2, headlineMedium, (Function2) loadCourses, null, null, null, !enabled, null, keyboardOptions, keyboardActions, false, 0, 0, null, null, textFieldColors, $composer2, (($dirty >> 9) & 14) | 1769472 | (($dirty >> 9) & 112) | (($dirty << 6) & 896) | (($dirty >> 9) & 7168), (($dirty << 3) & 896) | (($dirty >> 12) & 7168), 510848);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope it = $composer2.endRestartGroup();
    if (it == null) {
      return;
    }
    // Restarts this composable with the resolved arguments on recomposition.
    final String currentValue = value;
    final String currentLabel = label;
    final boolean currentEnabled = enabled;
    final boolean currentEnabled2 = enabled2;
    Function2<Composer, Integer, Unit> scope = new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i22) {
          TextFields.textFieldFilledNoIconNoButton(modifier, keyboardOptions, currentValue, currentLabel, onValueChange, currentEnabled, currentEnabled2, keyboardActions, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      }
    };
    it.updateScope(scope);
  }

  /**
   * Filled field with a label slot and a trailing filled button. trailingString is the editable
   * text, value is the floating label, label is the button text and onClick is the button action.
   * enabled2 is TextField's enabled argument (true when omitted) and !enabled its error flag;
   * readOnly is always false here.
   */
  public static final void textFieldFilledNoIconWithButton(
      Modifier modifier,
      KeyboardOptions keyboardOptions,
      String value,
      String label,
      Function0<Unit> onClick,
      String trailingString,
      Function1<? super String, Unit> onValueChange,
      boolean enabled,
      boolean enabled2,
      Composer $composer,
      int $changed,
      int $default) {
    int $dirty = $changed;
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    Intrinsics.checkNotNullParameter(keyboardOptions, "keyboardOptions");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Composer $composer2 = $composer.startRestartGroup(-1119752774);
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((($changed & 14) == 0)) {
      $dirty |= ($composer2.changed(modifier) ? 4 : 2);
    }
    if ((2 & $default) != 0) {
      $dirty |= 48;
    } else if ((($changed & 112) == 0)) {
      $dirty |= ($composer2.changed(keyboardOptions) ? 32 : 16);
    }
    int i2 = $default & 4;
    if (i2 != 0) {
      $dirty |= 384;
    } else if ((($changed & 896) == 0)) {
      $dirty |= ($composer2.changed(value) ? 256 : 128);
    }
    int i3 = $default & 8;
    if (i3 != 0) {
      $dirty |= 3072;
    } else if ((($changed & 7168) == 0)) {
      $dirty |= ($composer2.changed(label) ? 2048 : 1024);
    }
    int i4 = $default & 16;
    if (i4 != 0) {
      $dirty |= 24576;
    } else if ((($changed & 57344) == 0)) {
      $dirty |= ($composer2.changedInstance(onClick) ? 16384 : 8192);
    }
    int i5 = $default & 32;
    if (i5 != 0) {
      $dirty |= 196608;
    } else if ((($changed & 458752) == 0)) {
      $dirty |= ($composer2.changed(trailingString) ? 131072 : 65536);
    }
    if ((64 & $default) != 0) {
      $dirty |= 1572864;
    } else if ((($changed & 3670016) == 0)) {
      $dirty |= ($composer2.changedInstance(onValueChange) ? 1048576 : 524288);
    }
    int i6 = $default & 128;
    if (i6 != 0) {
      $dirty |= 12582912;
    } else if ((($changed & 29360128) == 0)) {
      $dirty |= ($composer2.changed(enabled) ? 8388608 : 4194304);
    }
    int i7 = $default & 256;
    if (i7 != 0) {
      $dirty |= 100663296;
    } else if ((($changed & 234881024) == 0)) {
      $dirty |= ($composer2.changed(enabled2) ? 67108864 : 33554432);
    }
    // Skip when no argument changed since the last composition.
    if ((($dirty & 191739611) == 38347922 && $composer2.getSkipping())) {
      $composer2.skipToGroupEnd();
    } else {
      if (i2 != 0) {
        value = "Name";
      }
      if (i3 != 0) {
        label = "Submit";
      }
      if (i4 != 0) {
        // A missing onClick becomes EmptyAction's shared instance, a handler that does nothing.
        onClick = EmptyAction.instance;
      }
      if (i5 != 0) {
        trailingString = "";
      }
      if (i6 != 0) {
        enabled = false;
      }
      if (i7 != 0) {
        enabled2 = true;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1119752774, $dirty, -1, "com.example.ui_kit.components.TextFieldFilledNoIconWithButton (TextFields.kt:45)");
      }
      boolean z = !enabled;
      TextStyle headlineMedium = TypographyKt.getHeadlineMedium();
      final int dirty = $dirty;
      final String labelText = value;
      // Label slot rendering value in title-large; this variant passes no placeholder.
      ComposableLambda text = ComposableLambdaKt.composableLambda($composer2, 1453639264, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1453639264, i22, -1, "com.example.ui_kit.components.TextFieldFilledNoIconWithButton.<anonymous> (TextFields.kt:60)");
              }
              composeui.TextForms.Text(labelText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), $composer3, (dirty >> 6) & 14, 1572864, 65534);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      final String buttonText = label;
      final Function0<Unit> buttonClick = onClick;
      ComposableLambda withButton = ComposableLambdaKt.composableLambda($composer2, 649415523, true,
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer num) {
              invoke(composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer3, int i22) {
              if (((i22 & 11) == 2 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(649415523, i22, -1, "com.example.ui_kit.components.TextFieldFilledNoIconWithButton.<anonymous> (TextFields.kt:66)");
              }
              // Unlike the icon-or-button variant, the button is always drawn, with no isError
              // switch and no replaceable group around it.
              long color = ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors($composer3, MaterialTheme.$stable));
              PaddingValues paddingValues = composeui.PageValues.paddingValues(LayoutValues.dp(8), LayoutValues.dp(4), LayoutValues.dp(8), LayoutValues.dp(4));
              // Remembers the click forwarder until the click handler changes.
              $composer3.startReplaceableGroup(1157296644);
              boolean changed = $composer3.changed(buttonClick);
              Object onClickForwarder = $composer3.rememberedValue();
              if (changed || onClickForwarder == Composer.Companion.getEmpty()) {
                onClickForwarder = new ButtonClickForwarder(buttonClick);
                $composer3.updateRememberedValue(onClickForwarder);
              }
              $composer3.endReplaceableGroup();
              // (dirty >> 6) & 112 moves label's slot (bits 10 to 12) into the button's second
              // slot, the text. The 6 and the default mask 484 work as in the icon-or-button
              // variant.
              ButtonsKt.filledButton(LayoutValues.padding(Modifier.Companion, LayoutValues.dp(16), 0.0f), buttonText, null, paddingValues, color, 0L, false, 0L, null, (Function0) onClickForwarder, $composer3, ((dirty >> 6) & 112) | 6, 484);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // >> 15 moves trailingString (bits 16 to 18), onValueChange (19 to 21) and enabled2 (25 to
      // 27) into TextField's first, second and fourth slots. << 6 lifts modifier into the third,
      // and the second word carries keyboardOptions.
      TextFieldKt.TextField(trailingString, onValueChange, modifier, enabled2, false, headlineMedium, (Function2) text, null, null, (Function2) withButton, z, null, keyboardOptions, null, false, 0, 0, null, null, null, $composer2, (($dirty >> 15) & 14) | 807075840 | (($dirty >> 15) & 112) | (($dirty << 6) & 896) | (($dirty >> 15) & 7168), ($dirty << 3) & 896, 1042832);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope it = $composer2.endRestartGroup();
    if (it == null) {
      return;
    }
    // Restarts this composable with the resolved arguments on recomposition.
    final String currentValue = value;
    final String currentLabel = label;
    final Function0<Unit> currentOnClick = onClick;
    final String currentTrailingString = trailingString;
    final boolean currentEnabled = enabled;
    final boolean currentEnabled2 = enabled2;
    Function2<Composer, Integer, Unit> scope = new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i22) {
          TextFields.textFieldFilledNoIconWithButton(modifier, keyboardOptions, currentValue, currentLabel, currentOnClick, currentTrailingString, onValueChange, currentEnabled, currentEnabled2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      }
    };
    it.updateScope(scope);
  }

  /**
   * Builds a filled text field from BasicTextField and TextFieldDefaults.TextFieldDecorationBox,
   * with parameters in TextField's order plus contentPadding, which reaches the decoration box.
   * Twenty parameters spread over two flag words of ten slots each. Defaults are resolved inside a
   * defaults group, so those read from the theme or composition locals are computed only when
   * needed. The outer modifier carries background, indicator line and minimum size, while the
   * decoration box places label, placeholder, icons and padding around the inner field.
   */
  public static final void textFieldWithContentPadding(
      String value,
      Function1<? super String, Unit> onValueChange,
      Modifier modifier,
      boolean enabled,
      boolean readOnly,
      TextStyle textStyle,
      Function2<? super Composer, ? super Integer, Unit> label,
      Function2<? super Composer, ? super Integer, Unit> placeholder,
      Function2<? super Composer, ? super Integer, Unit> leadingIcon,
      Function2<? super Composer, ? super Integer, Unit> trailingIcon,
      boolean isError,
      VisualTransformation visualTransformation,
      KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions,
      boolean singleLine,
      int maxLines,
      MutableInteractionSource interactionSource,
      Shape shape,
      TextFieldColors colors,
      PaddingValues contentPadding,
      Composer $composer,
      int $changed,
      int $changed1,
      int $default) {
    int $dirty = $changed;
    int $dirty1 = $changed1;
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
    Composer $composer2 = $composer.startRestartGroup(-1077642356);
    if ((1 & $default) != 0) {
      $dirty |= 6;
    } else if ((($changed & 14) == 0)) {
      $dirty |= ($composer2.changed(value) ? 4 : 2);
    }
    if ((2 & $default) != 0) {
      $dirty |= 48;
    } else if ((($changed & 112) == 0)) {
      $dirty |= ($composer2.changedInstance(onValueChange) ? 32 : 16);
    }
    int i2 = $default & 4;
    if (i2 != 0) {
      $dirty |= 384;
    } else if ((($changed & 896) == 0)) {
      $dirty |= ($composer2.changed(modifier) ? 256 : 128);
    }
    int i3 = $default & 8;
    if (i3 != 0) {
      $dirty |= 3072;
    } else if ((($changed & 7168) == 0)) {
      $dirty |= ($composer2.changed(enabled) ? 2048 : 1024);
    }
    int i4 = $default & 16;
    if (i4 != 0) {
      $dirty |= 24576;
    } else if ((($changed & 57344) == 0)) {
      $dirty |= ($composer2.changed(readOnly) ? 16384 : 8192);
    }
    // textStyle, keyboardActions, shape and colors have defaults read from the composition. When
    // defaulted, they start as same (65536 for textStyle). Their slots are cleared to uncertain
    // once the default is computed, so callees compare them.
    if ((($changed & 458752) == 0)) {
      $dirty |= ((32 & $default) == 0 && $composer2.changed(textStyle)) ? 131072 : 65536;
    }
    int i5 = $default & 64;
    if (i5 != 0) {
      $dirty |= 1572864;
    } else if ((($changed & 3670016) == 0)) {
      $dirty |= ($composer2.changedInstance(label) ? 1048576 : 524288);
    }
    int i6 = $default & 128;
    if (i6 != 0) {
      $dirty |= 12582912;
    } else if ((($changed & 29360128) == 0)) {
      $dirty |= ($composer2.changedInstance(placeholder) ? 8388608 : 4194304);
    }
    int i7 = $default & 256;
    if (i7 != 0) {
      $dirty |= 100663296;
    } else if ((($changed & 234881024) == 0)) {
      $dirty |= ($composer2.changedInstance(leadingIcon) ? 67108864 : 33554432);
    }
    int i8 = $default & 512;
    if (i8 != 0) {
      $dirty |= 805306368;
    } else if ((($changed & 1879048192) == 0)) {
      $dirty |= ($composer2.changedInstance(trailingIcon) ? 536870912 : 268435456);
    }
    int i9 = $default & 1024;
    if (i9 != 0) {
      $dirty1 |= 6;
    } else if ((($changed1 & 14) == 0)) {
      $dirty1 |= ($composer2.changed(isError) ? 4 : 2);
    }
    int i10 = $default & 2048;
    if (i10 != 0) {
      $dirty1 |= 48;
    } else if ((($changed1 & 112) == 0)) {
      $dirty1 |= ($composer2.changed(visualTransformation) ? 32 : 16);
    }
    int i11 = $default & 4096;
    if (i11 != 0) {
      $dirty1 |= 384;
    } else if ((($changed1 & 896) == 0)) {
      $dirty1 |= ($composer2.changed(keyboardOptions) ? 256 : 128);
    }
    if ((($changed1 & 7168) == 0)) {
      // Written inverted but equivalent: defaulted or unchanged gives same (1024), changed gives
      // different (2048).
      $dirty1 |= ((8192 & $default) != 0 || !$composer2.changed(keyboardActions)) ? 1024 : 2048;
    }
    int i12 = $default & 16384;
    if (i12 != 0) {
      $dirty1 |= 24576;
    } else if ((($changed1 & 57344) == 0)) {
      // Also inverted: unchanged gives same (8192), changed gives different (16384).
      $dirty1 |= !$composer2.changed(singleLine) ? 8192 : 16384;
    }
    int i13 = $default & 32768;
    if (i13 != 0) {
      $dirty1 |= 196608;
    } else if ((($changed1 & 458752) == 0)) {
      $dirty1 |= ($composer2.changed(maxLines) ? 131072 : 65536);
    }
    int i14 = $default & 65536;
    if (i14 != 0) {
      $dirty1 |= 1572864;
    } else if ((($changed1 & 3670016) == 0)) {
      $dirty1 |= ($composer2.changed(interactionSource) ? 1048576 : 524288);
    }
    if ((($changed1 & 29360128) == 0)) {
      $dirty1 |= ((131072 & $default) == 0 && $composer2.changed(shape)) ? 8388608 : 4194304;
    }
    if ((($changed1 & 234881024) == 0)) {
      $dirty1 |= ((262144 & $default) == 0 && $composer2.changed(colors)) ? 67108864 : 33554432;
    }
    int i15 = $default & 524288;
    if (i15 != 0) {
      $dirty1 |= 805306368;
    } else if ((($changed1 & 1879048192) == 0)) {
      $dirty1 |= ($composer2.changed(contentPadding) ? 536870912 : 268435456);
    }
    // Skip when no argument changed since the last composition.
    if ((($dirty & 1533916891) == 306783378 && (($dirty1 & 1533916891) == 306783378) && $composer2.getSkipping())) {
      $composer2.skipToGroupEnd();
    } else {
      // startDefaults and endDefaults put the default calculation in its own group, which can be
      // skipped as a unit.
      $composer2.startDefaults();
      // Defaults are computed on a normal call (bit 0 clear) or when the runtime marks them
      // invalid. A restart sets bit 0 through $changed | 1 and takes the else branch, keeping the
      // resolved values the restart lambda passed in.
      if ((($changed & 1) == 0) || $composer2.getDefaultsInvalid()) {
        Modifier modifier2 = i2 != 0 ? Modifier.Companion : modifier;
        enabled = i3 != 0 ? true : enabled;
        readOnly = i4 != 0 ? false : readOnly;
        if ((32 & $default) != 0) {
          textStyle = (TextStyle) $composer2.consume(TextKt.getLocalTextStyle());
          // -458753 is ~458752. It clears textStyle's slot to uncertain, because the value now
          // comes from LocalTextStyle and the caller's flags say nothing about it.
          $dirty &= (-458753);
        }
        label = i5 != 0 ? null : label;
        placeholder = i6 != 0 ? null : placeholder;
        leadingIcon = i7 != 0 ? null : leadingIcon;
        trailingIcon = i8 != 0 ? null : trailingIcon;
        isError = i9 != 0 ? false : isError;
        visualTransformation = i10 != 0 ? VisualTransformation.Companion.getNone() : visualTransformation;
        keyboardOptions = i11 != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
        if ((8192 & $default) != 0) {
          keyboardActions = KeyboardActions.Companion.getDefault();
          // -7169 is ~7168, which clears keyboardActions' slot in the second word.
          $dirty1 &= (-7169);
        }
        singleLine = i12 != 0 ? false : singleLine;
        if (i13 != 0) {
          // An omitted maxLines means no line limit, Integer.MAX_VALUE.
          maxLines = Integer.MAX_VALUE;
        }
        if (i14 != 0) {
          // An omitted interactionSource is remembered per call site and kept across
          // recompositions. It is created only while the slot still holds the empty marker.
          $composer2.startReplaceableGroup(-492369756);
          Object rememberedSource = $composer2.rememberedValue();
          if (rememberedSource == Composer.Companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            $composer2.updateRememberedValue(rememberedSource);
          }
          $composer2.endReplaceableGroup();
          interactionSource = (MutableInteractionSource) rememberedSource;
        }
        if ((131072 & $default) != 0) {
          // The default shape is the theme's small shape passed through topRounded; ~29360128 then
          // clears its slot.
          shape = composeui.TextFieldValues.topRounded(MaterialTheme.INSTANCE.getShapes($composer2, MaterialTheme.$stable).getSmall());
          $dirty1 &= (-29360129);
        }
        if ((262144 & $default) != 0) {
          // Default colors come from defaultTextFieldColors; ~234881024 clears the colors slot.
          colors = composeui.TextFieldValues.defaultTextFieldColors($composer2, 0);
          $dirty1 &= (-234881025);
        }
        PaddingValues paddingValues = i15 != 0 ? composeui.TextFieldValues.paddingValues(LayoutValues.dp(0)) : contentPadding;
        // Writing back here means everything after endDefaults, including the decoration box and
        // restart lambda, uses the resolved modifier and padding.
        modifier = modifier2;
        contentPadding = paddingValues;
      } else {
        // On a restart the defaults group is skipped, but the slots of the four composition-read
        // defaults are still cleared so the flags match the first pass.
        $composer2.skipToGroupEnd();
        if ((32 & $default) != 0) {
          $dirty &= (-458753);
        }
        if ((8192 & $default) != 0) {
          $dirty1 &= (-7169);
        }
        if ((131072 & $default) != 0) {
          $dirty1 &= (-29360129);
        }
        if ((262144 & $default) != 0) {
          $dirty1 &= (-234881025);
        }
      }
      $composer2.endDefaults();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1077642356, $dirty, $dirty1, "com.example.ui_kit.components.TextFieldWithContentPadding (TextFields.kt:243)");
      }
      // Falls back to the colors' text color when the style has none.
      $composer2.startReplaceableGroup(-1332072338);
      // Example: a style with its own color keeps it. A style whose color equals the unspecified
      // value takes colors.textColor(enabled), with enabled's bits 10 to 12 shifted by >> 9 and
      // colors' bits 25 to 27 in $dirty1 shifted by >> 21.
      long textColor = composeui.TextFieldValues.color(textStyle);
      if (!(textColor != composeui.KitValues.unspecified())) {
        textColor = composeui.ColorValues.unbox(colors.textColor(enabled, $composer2, (($dirty >> 9) & 14) | (($dirty1 >> 21) & 112)).getValue());
      }
      $composer2.endReplaceableGroup();
      // BasicTextField receives this merged style, not textStyle, so the inner text is drawn in
      // the resolved color.
      TextStyle mergedTextStyle = composeui.PitchValues.withColor(textStyle, textColor);
      TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
      // The background color follows colors.backgroundColor(enabled) and is painted inside shape.
      long value2 = composeui.ColorValues.unbox(colors.backgroundColor(enabled, $composer2, (($dirty >> 9) & 14) | (($dirty1 >> 21) & 112)).getValue());
      // Modifier order: the caller's modifier, then the background within shape, then
      // indicatorLine with enabled, isError, interactionSource and colors.
      Modifier decoratedModifier = composeui.TextFieldValues.indicatorLine(LayoutValues.background(modifier, value2, shape), enabled, isError, interactionSource, colors);
      Modifier textFieldModifier = LayoutValues.defaultMinSize(decoratedModifier, composeui.TextFieldValues.minWidth(), composeui.TextFieldValues.minHeight());
      // The cursor brush is a solid color from colors.cursorColor(isError); isError's flags
      // already sit in the first slot of $dirty1.
      SolidColor textFieldBrush = composeui.TextFieldValues.solidColor(composeui.ColorValues.unbox(colors.cursorColor(isError, $composer2, ($dirty1 & 14) | (($dirty1 >> 21) & 112)).getValue()));
      // Final copies let the decoration lambda capture the resolved values instead of the raw
      // parameters.
      final boolean boxEnabled = enabled;
      final boolean boxSingleLine = singleLine;
      final VisualTransformation boxVisualTransformation = visualTransformation;
      final MutableInteractionSource boxInteractionSource = interactionSource;
      final boolean boxIsError = isError;
      final Function2<? super Composer, ? super Integer, Unit> boxLabel = label;
      final Function2<? super Composer, ? super Integer, Unit> boxPlaceholder = placeholder;
      final Function2<? super Composer, ? super Integer, Unit> boxLeadingIcon = leadingIcon;
      final Function2<? super Composer, ? super Integer, Unit> boxTrailingIcon = trailingIcon;
      final Shape boxShape = shape;
      final TextFieldColors boxColors = colors;
      final PaddingValues boxContentPadding = contentPadding;
      final int dirty = $dirty;
      final int dirty1 = $dirty1;
      // Decoration box draws label, placeholder, icons and contentPadding around the inner text
      // field; it reuses the outer bit masks to pass change info for the first ten slots and leaves
      // the last four (trailing icon, shape, colors, padding) uncertain, so they are compared.
      ComposableLambda decorationBox = ComposableLambdaKt.composableLambda($composer2, -2052416702, true,
          new Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, Integer num) {
              invoke(function2, composer, num.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(Function2<? super Composer, ? super Integer, Unit> innerTextField, Composer $composer3, int $changed2) {
              // BasicTextField supplies innerTextField. Its flags fill slot 0, compared by
              // reference when left uncertain, and the box skips only if it reads same.
              Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
              if ((($changed2 & 14) == 0)) {
                $changed2 |= $composer3.changedInstance(innerTextField) ? 4 : 2;
              }
              if ((($changed2 & 91) == 18 && $composer3.getSkipping())) {
                $composer3.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2052416702, $changed2, -1, "com.example.ui_kit.components.TextFieldWithContentPadding.<anonymous> (TextFields.kt:294)");
              }
              TextFieldDefaults textFieldDefaults2 = TextFieldDefaults.INSTANCE;
              // Example shifts: enabled's bits 10 to 12 move by >> 3 to bits 7 to 9, the box's
              // third slot. isError's bits 1 to 3 in dirty1 move by << 18 to bits 19 to 21, the
              // seventh slot. label, placeholder and leadingIcon each move up one slot with << 3.
              textFieldDefaults2.TextFieldDecorationBox(value, innerTextField, boxEnabled, boxSingleLine, boxVisualTransformation, boxInteractionSource, boxIsError, boxLabel, boxPlaceholder, boxLeadingIcon, boxTrailingIcon, boxShape, boxColors, boxContentPadding, $composer3, ((dirty1 >> 3) & 7168) | ((dirty & 14) | (($changed2 << 3) & 112) | ((dirty >> 3) & 896)) | ((dirty1 << 9) & 57344) | ((dirty1 >> 3) & 458752) | ((dirty1 << 18) & 3670016) | ((dirty << 3) & 29360128) | ((dirty << 3) & 234881024) | ((dirty << 3) & 1879048192), 0, 0);
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          });
      // value, onValueChange, enabled and readOnly keep their slots. Modifier and textStyle slots
      // stay uncertain because derived values are passed. keyboardOptions through maxLines move
      // from $dirty1 slots 2 to 5 into slots 6 to 9 with << 12. In the second word, 196608 marks
      // decorationBox static, and the default mask 5120 sets bits 10 and 12 for the 0 and null
      // passed at those positions.
      BasicTextFieldKt.BasicTextField(value, onValueChange, textFieldModifier, enabled, readOnly, mergedTextStyle, keyboardOptions, keyboardActions, singleLine, maxLines, 0, visualTransformation, null, interactionSource, textFieldBrush, (Function3) decorationBox, $composer2, ($dirty & 14) | ($dirty & 112) | ($dirty & 7168) | ($dirty & 57344) | (($dirty1 << 12) & 3670016) | (($dirty1 << 12) & 29360128) | (($dirty1 << 12) & 234881024) | (($dirty1 << 12) & 1879048192), 196608 | ($dirty1 & 112) | (($dirty1 >> 9) & 7168), 5120);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    // As in the other variants, a null scope means nothing to rerun.
    ScopeUpdateScope it = $composer2.endRestartGroup();
    if (it == null) {
      return;
    }
    // Restarts this composable with the resolved arguments on recomposition.
    final Modifier currentModifier = modifier;
    final boolean currentEnabled = enabled;
    final boolean currentReadOnly = readOnly;
    final TextStyle currentTextStyle = textStyle;
    final Function2<? super Composer, ? super Integer, Unit> currentLabel = label;
    final Function2<? super Composer, ? super Integer, Unit> currentPlaceholder = placeholder;
    final Function2<? super Composer, ? super Integer, Unit> currentLeadingIcon = leadingIcon;
    final Function2<? super Composer, ? super Integer, Unit> currentTrailingIcon = trailingIcon;
    final boolean currentIsError = isError;
    final VisualTransformation currentVisualTransformation = visualTransformation;
    final KeyboardOptions currentKeyboardOptions = keyboardOptions;
    final KeyboardActions currentKeyboardActions = keyboardActions;
    final boolean currentSingleLine = singleLine;
    final int currentMaxLines = maxLines;
    final MutableInteractionSource currentInteractionSource = interactionSource;
    final Shape currentShape = shape;
    final TextFieldColors currentColors = colors;
    final PaddingValues currentContentPadding = contentPadding;
    Function2<Composer, Integer, Unit> scope = new Function2<Composer, Integer, Unit>() {
      @Override
      public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i16) {
          // value and onValueChange pass through as given and the rest are resolved copies; the
          // force bit keeps the defaults group from recomputing them.
          TextFields.textFieldWithContentPadding(value, onValueChange, currentModifier, currentEnabled, currentReadOnly, currentTextStyle, currentLabel, currentPlaceholder, currentLeadingIcon, currentTrailingIcon, currentIsError, currentVisualTransformation, currentKeyboardOptions, currentKeyboardActions, currentSingleLine, currentMaxLines, currentInteractionSource, currentShape, currentColors, currentContentPadding, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
      }
    };
    it.updateScope(scope);
  }
}
