package app.errorui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.c1_2;
import f0.c_2;
import f0.g1_2;
import f0.m_2;
import f0.s0_2;

import k2.f_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n1.g_2;

import n2.u_2;

import q1.b1_2;

import r0.d3_2;
import r0.e1_2;

import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

import com.dornerio.tbapp.resource_module.R;

public final class ErrorRetryUIKt {
   public static final void ErrorRetryUI(Modifier modifier,
      int iconRes,
      String titleText,
      String subtitleText,
      String retryText,
      lz0.a_2<Unit> onRetryClick,
      Composer $composer,
      int $changed,
      int $default) {
      int $dirty = $changed;
      Composer $composer2 = $composer.i(981435478);
      int modifierDefault = $default & 1;
      Modifier resolvedModifier;
      // Collect which parameters changed since the last composition
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
         resolvedModifier = modifier;
      } else if (($changed & 14) == 0) {
         resolvedModifier = modifier;
         $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
      } else {
         resolvedModifier = modifier;
      }

      if (($changed & 112) == 0) {
         int changedBits;
         // A defaulted iconRes is always marked as changed-uncertain (16) without asking the
         // composer, because its real value is not known until defaults are resolved.
         if (($default & 2) == 0 && $composer2.d(iconRes)) {
            changedBits = 32;
         } else {
            changedBits = 16;
         }
         $dirty |= changedBits;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.T(titleText) ? 256 : 128;
      }

      String resolvedSubtitleText;
      if (($changed & 7168) == 0) {
         int changedBits;
         if (($default & 8) == 0) {
            resolvedSubtitleText = subtitleText;
            if ($composer2.T(subtitleText)) {
               changedBits = 2048;
            } else {
               changedBits = 1024;
            }
         } else {
            resolvedSubtitleText = subtitleText;
            // A defaulted subtitle is recorded as uncertain (1024) rather than compared, because
            // the passed value will be replaced by a string resource lookup.
            changedBits = 1024;
         }
         $dirty |= changedBits;
      } else {
         resolvedSubtitleText = subtitleText;
      }

      String resolvedRetryText;
      if ((57344 & $changed) == 0) {
         int changedBits;
         if (($default & 16) == 0) {
            resolvedRetryText = retryText;
            if ($composer2.T(retryText)) {
               changedBits = 16384;
            } else {
               changedBits = 8192;
            }
         } else {
            resolvedRetryText = retryText;
            changedBits = 8192;
         }
         $dirty |= changedBits;
      } else {
         resolvedRetryText = retryText;
      }

      int changedBits;
      if (($default & 32) != 0) {
         changedBits = 196608;
         $dirty |= changedBits;
      } else if ((458752 & $changed) == 0) {
         // The callback is compared by instance identity (E), not by equality, so a new lambda
         // instance on each call forces recomposition of the button.
         changedBits = $composer2.E(onRetryClick) ? 131072 : 65536;
         $dirty |= changedBits;
      }

      // Fast path: the masks for modifier, iconRes, title, subtitle, retry text and callback match
      // only when the non-modifier parameters are unchanged. If the composer also reports no work
      // pending, the whole body is skipped.
      if ((374619 & $dirty) == 74898 && $composer2.k()) {
         $composer2.K();
      } else {
         $composer2.F();
         // When the caller passed default-forcing bit 1 and the composer is not inserting,
         // defaults were resolved in an earlier pass. So only the "uncertain" dirty bits for
         // defaulted parameters are cleared here, and no new values are computed.
         if (($changed & 1) != 0 && !$composer2.M()) {
            $composer2.K();
            if (($default & 2) != 0) {
               // Clearing with -113 drops the two dirty bits for iconRes (mask 112), so a
               // defaulted icon is not treated as a changed argument.
               $dirty &= -113;
            }
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
            $dirty = ($default & 16) != 0 ? $dirty & -57345 : $dirty;
         } else {
            // Fill in the default values of omitted parameters
            if (modifierDefault != 0) {
               resolvedModifier = Modifier.Companion;
            }
            if (($default & 2) != 0) {
               // The icon resource lookup, and the subtitle and retry string lookups below, are
               // made only on the pass where defaults are filled in. Their dirty bits are cleared
               // because the value came from the callee, not the caller.
               iconRes = R.drawable.ic_fluent_plug_disconnected;
               $dirty &= -113;
            }
            if (($default & 8) != 0) {
               resolvedSubtitleText = f_2.b(R.string.try_to_refresh_page_text, $composer2, 0);
               $dirty &= -7169;
            }
            if (($default & 16) != 0) {
               resolvedRetryText = f_2.b(R.string.refresh_page_text, $composer2, 0);
               $dirty &= -57345;
            }
         }
         $composer2.v();
         if (ComposerKt.M()) {
            ComposerKt.X(981435478, $dirty, -1, "com.dornerio.ui_kit.commonUIs.ErrorRetryUI (ErrorRetryUI.kt:63)");
         }

         Modifier columnModifier = SizeKt.f(resolvedModifier, 0.0F, 1, null);
         c_2.f_2 verticalArrangement = c_2.a.b();
         l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
         $composer2.A(-483455358);
         d0_2 measurePolicy = m_2.a(verticalArrangement, horizontalAlignment, $composer2, 54);
         $composer2.A(-1323940314);
         int compositeKeyHash = h_2.a($composer2, 0);
         o_2 localCompositionLocalMap = $composer2.r();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         lz0.a_2<ComposeUiNode> factory = nodeCompanion.a();
         q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(columnModifier);
         // The node must be emitted into an applier of the expected type. Any other applier is
         // reported through h_2.c() before nodes are created.
         if (!($composer2.l() instanceof z0.f_2)) {
            h_2.c();
         }

         $composer2.H();
         // On first insertion the column node is created from the factory. On later passes the
         // existing node is reused.
         if ($composer2.g()) {
            $composer2.N(factory);
         } else {
            $composer2.s();
         }

         Composer updater = n2_2.a($composer2);
         n2_2.c(updater, measurePolicy, nodeCompanion.e());
         n2_2.c(updater, localCompositionLocalMap, nodeCompanion.g());
         p_2 setCompositeKeyHash = nodeCompanion.b();
         // The composite key hash is written only on insert or when it differs from the stored
         // value, which avoids redundant updates to the node.
         if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
         }

         materializerOf.invoke(o1_2.a(o1_2.b($composer2)), $composer2, 0);
         $composer2.A(2058660585);
         f0.p_2 columnScope = f0.p_2.a;
         Modifier.Companion companion = Modifier.Companion;
         Modifier iconModifier = g_2.a(SizeKt.q(companion, g3.h_2.l(60)), b1_2.a());
         // Shifting $dirty by 3 moves iconRes's dirty bits into the low 3-bit slot that the
         // painter call expects for its first argument. The title, subtitle and retry-text shifts
         // by 6, 9 and 12 follow the same slot layout.
         Painter painter = PainterResources_androidKt.d(iconRes, $composer2, $dirty >> 3 & 14);
         d2.e_2 contentScale = d2.e_2.a.d();
         ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
         e1_2 materialTheme = e1_2.a;
         int themeStable = e1_2.b;
         // The icon tint depends on a boolean read from the theme colors, choosing the primary or
         // the secondary palette tint.
         ColorFilter iconTint = ColorFilter.Companion.c(colorFilterCompanion,
               materialTheme.a($composer2, themeStable).o() ? ColorPalette.getPrimaryIconTint() : ColorPalette.getSecondaryIconTint(), 0, 2, null);
         String retryLabel = resolvedRetryText;
         z_2.a(painter, null, iconModifier, null, contentScale, 0.0F, iconTint, $composer2, 25016, 40);
         float spacing = 12;
         g1_2.a(SizeKt.i(companion, g3.h_2.l(spacing)), $composer2, 6);
         u_2 titleStyle = TypographyKt.getBodyMedium();
         d3_2.b(titleText, null, ColorPalette.getTitleTextColor(materialTheme.a($composer2, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               titleStyle, $composer2, $dirty >> 6 & 14, 1572864, 65530);
         g1_2.a(SizeKt.i(companion, g3.h_2.l(5)), $composer2, 6);
         u_2 subtitleStyle = TypographyKt.getTitleLarge();
         long subtitleColor = ColorPalette.getSubtitleTextColor(materialTheme.a($composer2, themeStable));
         // The dirty flags are captured in a local so the button content lambda can read them. The
         // retry label likewise keeps the resolved, possibly defaulted, text for the lambda.
         int dirtyFlags = $dirty;
         d3_2.b(resolvedSubtitleText, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer2, $dirty >> 9 & 14,
               1572864, 65530);
         g1_2.a(SizeKt.i(companion, g3.h_2.l(24)), $composer2, 6);
         float minSize = 1;
         // The minimum size of 1 dp in both dimensions, together with padding of 12 dp horizontal
         // and 6 dp vertical, lets the button shrink to its label.
         Modifier buttonModifier = SizeKt.a(companion, g3.h_2.l(minSize), g3.h_2.l(minSize));
         float verticalPadding = g3.h_2.l(6);
         s0_2 contentPadding = PaddingKt.b(g3.h_2.l(spacing), verticalPadding);
         // Content of the retry button
         final class ButtonContent extends s_2 implements q_2 {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
               invoke((c1_2) o1, (Composer) o2, ((Number) o3).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(c1_2 $this$Button, Composer composer, int changed) {
               // The button content skips itself when its own change mask shows no relevant change
               // and the composer can skip.
               if ((changed & 81) == 16 && composer.k()) {
                  composer.K();
               } else {
                  if (ComposerKt.M()) {
                     ComposerKt.X(1807670832, changed, -1,
                           "com.dornerio.ui_kit.commonUIs.ErrorRetryUI.<anonymous>.<anonymous> (ErrorRetryUI.kt:105)");
                  }
                  d3_2.b(retryLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getButtonTextStyle(),
                        composer, dirtyFlags >> 12 & 14, 1572864, 65534);
                  if (ComposerKt.M()) {
                     ComposerKt.W();
                  }
               }
            }

            public ButtonContent() {
               super(3);
            }
         }
         r0.q_2.a(onRetryClick, buttonModifier, false, null, null, null, null,
               r0.o_2.a.a(materialTheme.a($composer2, themeStable).l(), materialTheme.a($composer2, themeStable).h(), 0L, 0L, $composer2, r0.o_2.l << 12, 12), contentPadding,
               (q_2) g1.c_2.b($composer2, 1807670832, true, new ButtonContent()), $composer2, dirtyFlags >> 15 & 14 | 805306416, 124);
         // These end calls must match, in reverse order, the groups and node started above: the
         // replaceable groups and the column node. A mismatch corrupts the slot table.
         $composer2.S();
         $composer2.u();
         $composer2.S();
         $composer2.S();
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
         resolvedRetryText = retryLabel;
      }

      // The restart scope is null when this composition does not need to restart, for example when
      // nothing read a state object.
      n1_2 scopeUpdate = $composer2.m();
      if (scopeUpdate != null) {
         Modifier finalModifier = resolvedModifier;
         int finalIconRes = iconRes;
         String finalSubtitleText = resolvedSubtitleText;
         String finalRetryText = resolvedRetryText;
         // Recomposes this UI with the same arguments
         final class ErrorRetryUIRestart extends s_2 implements p_2 {
            public ErrorRetryUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The restart passes $changed with bit 1 set, which forces the parameters to be
               // treated as already decided, along with the same default mask. Defaults therefore
               // are not recomputed on restart.
               ErrorRetryUIKt.ErrorRetryUI(finalModifier, finalIconRes, titleText, finalSubtitleText, finalRetryText, onRetryClick, composer, h1_2.a($changed | 1), $default);
            }
         }
         scopeUpdate.a(new ErrorRetryUIRestart());
      }

   }

   public static final void TbErrorStateUI(Modifier modifier, lz0.a_2<Unit> onRetryClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.i(696760479);
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.E(onRetryClick) ? 32 : 16;
      }

      if (($dirty & 91) == 18 && $composer2.k()) {
         $composer2.K();
      } else {
         if (modifierDefault != 0) {
            // The default modifier here is 16 dp padding on all sides rather than an empty
            // Modifier.
            modifier = PaddingKt.i(Modifier.Companion, g3.h_2.l(16));
         }

         if (ComposerKt.M()) {
            ComposerKt.X(696760479, $dirty, -1, "com.dornerio.ui_kit.commonUIs.TbErrorStateUI (ErrorRetryUI.kt:38)");
         }

         // iconRes is passed as 0, but the default mask 2 makes ErrorRetryUI replace it with its
         // disconnected-plug drawable. The flags forward the modifier bits unchanged and shift the
         // callback bits from slot 1 (mask 112) up by 12 into slot 5 (mask 458752).
         ErrorRetryUI(modifier, 0, f_2.b(R.string.error_msg_incomplete_operation, $composer2, 0),
               f_2.b(R.string.try_to_refresh_page_text, $composer2, 0),
               f_2.b(R.string.refresh_page_text, $composer2, 0), onRetryClick, $composer2,
               $dirty & 14 | $dirty << 12 & 458752, 2);
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      n1_2 scopeUpdate = $composer2.m();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifier;
         // Recomposes this UI with the same arguments
         final class TbErrorStateUIRestart extends s_2 implements p_2 {
            public TbErrorStateUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               ErrorRetryUIKt.TbErrorStateUI(finalModifier, onRetryClick, composer, h1_2.a($changed | 1), $default);
            }
         }
         scopeUpdate.a(new TbErrorStateUIRestart());
      }

   }

   public static final void TbNoNetworkErrorStateUI(Modifier modifier, lz0.a_2<Unit> onRetryClick, Composer $composer, int $changed, int $default) {
      Composer $composer2 = $composer.i(-489853398);
      int modifierDefault = $default & 1;
      int $dirty;
      if (modifierDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = ($composer2.T(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.E(onRetryClick) ? 32 : 16;
      }

      if (($dirty & 91) == 18 && $composer2.k()) {
         $composer2.K();
      } else {
         if (modifierDefault != 0) {
            modifier = PaddingKt.i(Modifier.Companion, g3.h_2.l(16));
         }

         if (ComposerKt.M()) {
            ComposerKt.X(-489853398, $dirty, -1, "com.dornerio.ui_kit.commonUIs.TbNoNetworkErrorStateUI (ErrorRetryUI.kt:49)");
         }

         // This follows the same default-icon and flag forwarding as the generic error state, with
         // only the title and subtitle strings changed.
         ErrorRetryUI(modifier, 0, f_2.b(R.string.no_internet_connection, $composer2, 0),
               f_2.b(R.string.please_turn_on_your_mobile_data_or_connect_to_wifi, $composer2, 0),
               f_2.b(R.string.refresh_page_text, $composer2, 0), onRetryClick, $composer2,
               $dirty & 14 | $dirty << 12 & 458752, 2);
         if (ComposerKt.M()) {
            ComposerKt.W();
         }
      }

      n1_2 scopeUpdate = $composer2.m();
      if (scopeUpdate != null) {
         Modifier finalModifier = modifier;
         // Recomposes this UI with the same arguments
         final class TbNoNetworkErrorStateUIRestart extends s_2 implements p_2 {
            public TbNoNetworkErrorStateUIRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
               invoke((Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               ErrorRetryUIKt.TbNoNetworkErrorStateUI(finalModifier, onRetryClick, composer, h1_2.a($changed | 1), $default);
            }
         }
         scopeUpdate.a(new TbNoNetworkErrorStateUIRestart());
      }

   }
}
