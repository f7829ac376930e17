package app.announcement.compose;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.e_2;

import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.base_select_module.announcement.ComposableSingletons$AnnouncementBottomSheetKt;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.g1_2;
import f0.m_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.e1_2;
import r0.i2_2;
import r0.z0_2;

import ui.components.TextViewsKt;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class AnnouncementBottomSheetKt {

    /**
     * Renders the announcement content inside a bottom sheet using the provided value.
     */
    public static final void AnnouncementBottomSheet(final String announcementValue, final lz0.a_2<Unit> onCrossClick, androidx.compose.runtime.a_2 composer, final int i) {
        // Both arguments are non-null; the checks throw before any composition work starts, so a
        // null never reaches the layout below.
        r_2.j(announcementValue, "announcementValue");
        r_2.j(onCrossClick, "onCrossClick");
        androidx.compose.runtime.a_2 startRestartGroup = composer.i(1336912312);
        int partialDirty = i;
        if ((i & 14) == 0) {
            partialDirty = (startRestartGroup.T(announcementValue) ? 4 : 2) | i;
        }
        // Each parameter takes two bits of the changed mask: bits 1-2 for announcementValue (4 =
        // changed, 2 = same) and bits 4-5 for onCrossClick (32 or 16). A set caller bit is kept as
        // is.
        final int dirty = (i & 112) == 0 ? partialDirty | (startRestartGroup.E(onCrossClick) ? 32 : 16) : partialDirty;
        // 91 masks both parameter slots plus the force bit; a result of 18 means both are known
        // unchanged, and then the body is skipped only if the composer allows skipping.
        if ((dirty & 91) != 18 || !startRestartGroup.k()) {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1336912312, dirty, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCardBottomSheet (AnnouncementBottomSheet.kt:28)");
            }
            startRestartGroup.A(-483455358);
            Modifier.a_2 companion = Modifier.b_4;
            c_2.m_2 verticalArrangement = c_2.a.h();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), startRestartGroup, 0);
            startRestartGroup.A(-1323940314);
            int columnHash = h_2.a(startRestartGroup, 0);
            o_2 columnLocals = startRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(companion);
            // The layout node must be created under the matching node applier; any other applier
            // fails here before a node is inserted.
            if (!(startRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            startRestartGroup.H();
            // On first composition the node is created from the factory; on recomposition the
            // existing node is reused.
            if (startRestartGroup.g()) {
                startRestartGroup.N(columnFactory);
            } else {
                startRestartGroup.s();
            }
            androidx.compose.runtime.a_2 columnUpdater = n2_2.a(startRestartGroup);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 setColumnHash = node.b();
            // The hash is written again only when the node is new or the stored value differs, so
            // an unchanged hash costs no node update.
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnHash))) {
                columnUpdater.t(Integer.valueOf(columnHash));
                columnUpdater.B(Integer.valueOf(columnHash), setColumnHash);
            }
            columnContent.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.A(2058660585);
            // The close button sits in a box aligned to one side of the column, with a background
            // drawn behind it.
            Modifier closeModifier = f0.p_2.a.b(androidx.compose.foundation.b_2.d(companion, e_2.b.g(), null, 2, null), alignment.g());
            l1.b_2 boxAlignment = alignment.m();
            startRestartGroup.A(733328855);
            d0_2 boxPolicy = f0.h_2.h(boxAlignment, false, startRestartGroup, 6);
            startRestartGroup.A(-1323940314);
            int boxHash = h_2.a(startRestartGroup, 0);
            o_2 boxLocals = startRestartGroup.r();
            lz0.a_2<androidx.compose.ui.node.c_2> boxFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> boxContent = v_2.c(closeModifier);
            if (!(startRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            startRestartGroup.H();
            if (startRestartGroup.g()) {
                startRestartGroup.N(boxFactory);
            } else {
                startRestartGroup.s();
            }
            androidx.compose.runtime.a_2 boxUpdater = n2_2.a(startRestartGroup);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 setBoxHash = node.b();
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), Integer.valueOf(boxHash))) {
                boxUpdater.t(Integer.valueOf(boxHash));
                boxUpdater.B(Integer.valueOf(boxHash), setBoxHash);
            }
            boxContent.invoke(o1_2.a(o1_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Bits 4-5 of dirty, shifted down, carry the onCrossClick state into the first slot of
            // the button's mask; 24576 marks its content lambda as static.
            z0_2.a(onCrossClick, null, false, null, ComposableSingletons$AnnouncementBottomSheetKt.INSTANCE.getLambda1(), startRestartGroup, ((dirty >> 3) & 14) | 24576, 14);
            // These ends close, in reverse order, the groups and node opened for the box; a
            // missing or extra end corrupts the slot table.
            startRestartGroup.S();
            startRestartGroup.u();
            startRestartGroup.S();
            startRestartGroup.S();
            // 14 dp is used both as the gap under the close button and as the top corner radius of
            // the sheet surface.
            float sheetSpacing = 14;
            g1_2.a(androidx.compose.foundation.layout.e_2.i(companion, g3.h_2.l(sheetSpacing)), startRestartGroup, 6);
            // Sheet body showing the announcement text
            final class SheetBody extends s_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int i2) {
                    // Bits 0-1 equal to 2 mean no input changed, so the text is not recomposed
                    // when skipping is allowed.
                    if ((i2 & 11) == 2 && composer2.k()) {
                        composer2.K();
                    } else {
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.X(-1301500730, i2, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCardBottomSheet.<anonymous>.<anonymous> (AnnouncementBottomSheet.kt:57)");
                        }
                        String text = announcementValue;
                        Modifier.a_2 textCompanion = Modifier.b_4;
                        float textPadding = 16;
                        // Padding is 16 dp on start, top and bottom and 6 dp at the end. Mask bits
                        // 1-2 of dirty pass through whether the announcement text changed; 48
                        // marks the modifier as static.
                        TextViewsKt.AppText(text, d_2.l(textCompanion, g3.h_2.l(textPadding), g3.h_2.l(textPadding), g3.h_2.l(6), g3.h_2.l(textPadding)),
                                u_2.g(TypographyKt.bodyStyle(), e1_2.a.a(composer2, e1_2.b).i(), 0L, null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null,
                                null, 16777214, null), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false,
                                0L, null, null, composer2, dirty & 14 | 48, 0, 524280);
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.W();
                        }
                    }
                }

                public SheetBody() {
                    super(2);
                }
            }
            // The group key -1301500730 must stay equal to the one used inside SheetBody for trace
            // output to match. Only the two top corners are rounded, by 14 dp; the bottom two are
            // 0.
            i2_2.a(androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null), n0.h_2.h(g3.h_2.l(sheetSpacing), g3.h_2.l(sheetSpacing), 0.0f, 0.0f, 12, null), 0L, 0L, null, 0.0f, (p_2) g1.c_2.b(startRestartGroup, -1301500730, true, new SheetBody()), startRestartGroup, 1572870, 60);
            // Closes the column groups and node opened at the top; order must mirror the opens.
            startRestartGroup.S();
            startRestartGroup.u();
            startRestartGroup.S();
            startRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            startRestartGroup.K();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // registered.
        n1_2 scope = startRestartGroup.m();
        if (scope != null) {
            final class Restart extends s_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.a_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 composer2, int i2) {
                    // Bit 0 is forced on so the restarted call recomposes instead of skipping on
                    // its stored mask.
                    AnnouncementBottomSheetKt.AnnouncementBottomSheet(announcementValue, onCrossClick, composer2, h1_2.a(i | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
