package mentorship.presentation.common;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;
import androidx.compose.ui.graphics.painter.Painter;

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.m_2;

import g3.h_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import y2.j_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

import ui.components.BackgroundsKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Empty-state column with an icon, a title and a subtitle. Each argument falls back to a default
 * when its bit in defaults is set.
 */
public final class MentorshipEmptyStateKt {
    public static final void MentorshipEmptyState(Modifier modifier, int iconRes, String title, String subtitle,
            androidx.compose.runtime.a_2 composer, final int changed, final int defaults) {
        // dirty uses three bits per parameter after bit 0. Modifier is 0xe, iconRes 0x70, title
        // 0x380, subtitle 0x1c00. In each group the low value means unchanged and the high value
        // means changed.
        int dirty = changed;
        androidx.compose.runtime.a_2 restartComposer = composer.i(239235717);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // Compose change tracking: each parameter owns a group of bits in the dirty mask
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked static (6), so it never forces recomposition on its
            // own.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.T(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x70) == 0) {
            int changedBits;
            // A defaulted iconRes counts as unchanged (16), because the real value is resolved
            // later from the theme.
            if ((defaults & 2) == 0 && restartComposer.d(iconRes)) {
                changedBits = 32;
            } else {
                changedBits = 16;
            }
            dirty |= changedBits;
        }
        String currentTitle;
        if ((changed & 0x380) == 0) {
            int changedBits;
            if ((defaults & 4) == 0) {
                currentTitle = title;
                if (restartComposer.T(title)) {
                    changedBits = 256;
                } else {
                    changedBits = 128;
                }
            } else {
                currentTitle = title;
                changedBits = 128;
            }
            dirty |= changedBits;
        } else {
            currentTitle = title;
        }
        String currentSubtitle;
        if ((changed & 0x1c00) == 0) {
            int changedBits;
            if ((defaults & 8) == 0) {
                currentSubtitle = subtitle;
                if (restartComposer.T(subtitle)) {
                    changedBits = 2048;
                } else {
                    changedBits = 1024;
                }
            } else {
                currentSubtitle = subtitle;
                changedBits = 1024;
            }
            dirty |= changedBits;
        } else {
            currentSubtitle = subtitle;
        }
        // 0x16db keeps the low bit of every group. 1170 (0x492) means every parameter is
        // unchanged, so the body can be skipped when the composer allows it.
        if ((dirty & 0x16db) == 1170 && restartComposer.k()) {
            restartComposer.K();
        } else {
            restartComposer.F();
            // On a forced recompose that is not inserting, defaults are not recomputed. Only the
            // defaulted groups are cleared from dirty, so the captured values from the last pass
            // are reused.
            if ((changed & 1) != 0 && !restartComposer.M()) {
                restartComposer.K();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.b_4;
                }
                if ((defaults & 2) != 0) {
                    // The default icon follows dark mode, so it is resolved inside composition and
                    // not in the signature.
                    if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
                        iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_calendar_ellipse_dark_100dp;
                    } else {
                        iconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_calendar_ellipse_100dp;
                    }
                    // Clearing the group after substituting a default stops the derived value from
                    // being reported as caller-supplied.
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    currentTitle = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.no_subjects_here_yet,
                            restartComposer, 0);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    currentSubtitle = k2.f_2.b(
                            com.dornerio.tbapp.resource_module.R.string.no_subjects_mentorship_empty_state_subtitle,
                            restartComposer, 0);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.v();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(239235717, dirty, -1,
                        "com.dornerio.tbapp.mentorship.presentation.common.MentorshipEmptyStateUI (TbMentorshipEmptyStateUI.kt:28)");
            }
            // Fills the width with 50dp top padding.
            Modifier columnModifier = androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.e_2.z(currentModifier, null, false, 3, null), 0.0F,
                    h_2.l(50), 1, null);
            l1.b_2.b_3 horizontalAlignment = l1.b_2.a.g();
            restartComposer.A(-483455358);
            d0_2 measurePolicy = m_2.a(f0.c_2.a.h(), horizontalAlignment, restartComposer, 48);
            restartComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 localMap = restartComposer.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> nodeConstructor = nodeCompanion.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent =
                    v_2.c(columnModifier);
            // Throws unless the applier is a layout-node applier, so a Column cannot be emitted
            // into a foreign tree.
            if (!(restartComposer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (restartComposer.g()) {
                restartComposer.N(nodeConstructor);
            } else {
                restartComposer.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is rewritten only when inserting or when it differs from the
            // stored one.
            if (updater.g() || !r_2.e(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // dirty >> 3 & 0xe moves iconRes's group into slot 0 of the callee's mask. For
            // example, a changed iconRes (32) becomes 4.
            Painter painter = androidx.compose.ui.res.a_2.d(iconRes, restartComposer, dirty >> 3 & 0xe);
            Modifier.a_2 modifierCompanion = Modifier.b_4;
            z_2.a(painter, "Empty Data", androidx.compose.foundation.layout.e_2.q(modifierCompanion, h_2.l(100)), null,
                    null, 0.0F, null, restartComposer, 440, 120);
            u_2 titleStyle = TypographyKt.getTitleLargeMedium();
            long titleColor = e1_2.a.a(restartComposer, e1_2.b).i();
            Modifier titleModifier = androidx.compose.foundation.layout.e_2.h(
                    androidx.compose.foundation.layout.d_2.m(modifierCompanion, 0.0F, h_2.l(24), 0.0F, h_2.l(8), 5,
                            null),
                    0.0F, 1, null);
            j_2.a_2 textAlignCompanion = j_2.b;
            d3_2.b(currentTitle, titleModifier, titleColor, 0L, null, null, null, 0L, null,
                    j_2.g(textAlignCompanion.a()), 0L, 0, false, 0, 0, null, titleStyle, restartComposer,
                    dirty >> 6 & 0xe | 0x30, 0, 65016);
            u_2 subtitleStyle = TypographyKt.getTitleLarge();
            Modifier subtitleModifier = androidx.compose.foundation.layout.e_2.h(modifierCompanion, 0.0F, 1, null);
            int centerAlign = textAlignCompanion.a();
            d3_2.b(currentSubtitle, subtitleModifier,
                    BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.swatch098() : g_2.c(4284772217L), 0L,
                    null, null, null, 0L, null, j_2.g(centerAlign), 0L, 0, false, 0, 0, null, subtitleStyle,
                    restartComposer, dirty >> 9 & 0xe | 0x30, 0, 65016);
            // These end calls must mirror the A/H start calls above in reverse order, or the slot
            // table becomes corrupt.
            restartComposer.S();
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // Null when the composer has no restart scope, in which case recomposition cannot restart
        // this call.
        n1_2 scopeUpdate = restartComposer.m();
        if (scopeUpdate != null) {
            Modifier capturedModifier = currentModifier;
            int capturedIconRes = iconRes;
            String capturedTitle = currentTitle;
            String capturedSubtitle = currentSubtitle;
            // Re-invokes this composable with the same arguments on recomposition
            final class Recompose extends s_2 implements p_2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.a_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 nextComposer, int force) {
                    // changed | 1 forces the restarted call past the skip check, while defaults
                    // keeps the fallbacks consistent.
                    MentorshipEmptyStateKt.MentorshipEmptyState(capturedModifier, capturedIconRes, capturedTitle,
                            capturedSubtitle, nextComposer, h1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }
}
