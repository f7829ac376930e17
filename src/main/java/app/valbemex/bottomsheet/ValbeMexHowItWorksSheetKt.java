package app.valbemex.bottomsheet;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.g_2;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt;
import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail;
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;

import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.d1_2;
import f0.g1_2;
import f0.n_2;

import g3.h_2;

import java.util.List;

import l1.i_2;

import l2.m_2;

import l3.e0_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import app.ui.modifier.ModifierExtensionsKt;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.z0_2;

import app.ui.custom.DottedLineShape;
import shapes.HorizontalDottedLineShape;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

import y2.j_2;

import z0.c2_2;
import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import z0.u0_2;

/**
 * Compose UI for the EMI explainer sheet: a list of EMI rows, a numbered list of steps to enable
 * the mandate, and a bottom call-to-action button.
 */
public final class ValbeMexHowItWorksSheetKt {
    /**
     * Draws one EMI row as three equal-weight cells (number, date, amount). The highlighted row
     * uses emphasized text, the primary text colour and a tinted shadow; other rows use body text
     * and the secondary colour.
     */
    public static final void EMIDetailsRow(Modifier modifier, ValbeMexEMIDetail emiDetail, boolean isHighlighted, androidx.compose.runtime.a_2 composer, int changed) {
        int dirty;
        r_2.j(modifier, "modifier");
        r_2.j(emiDetail, "emiDetail");
        androidx.compose.runtime.a_2 restarted = composer.i(1214957281);
        // Each parameter has a 3-bit slot in changed. Bit 4 marks it as changed and bit 2 as
        // unchanged. Parameter 0 uses mask 14, parameter 1 uses 112 and parameter 2 uses 896.
        if ((changed & 14) == 0) {
            dirty = (restarted.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.T(emiDetail) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.a(isHighlighted) ? 256 : 128;
        }
        // 731 covers the low bit of every slot; 146 means all three report unchanged. Only in that
        // case, and when the composer allows skipping, is the row skipped.
        if ((dirty & 731) == 146 && restarted.k()) {
            restarted.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1214957281, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EMIDetailsRow (ValbeMexHowItWorksInformationBottomSheetUI.kt:255)");
            }
            Modifier wrapped = androidx.compose.foundation.layout.e_2.z(modifier, null, false, 3, null);
            // The highlighted row gets a tinted shadow
            Modifier highlight = !isHighlighted ? Modifier.b_4 : i_2.a(ModifierExtensionsKt.coloredShadow(Modifier.b_4, g_2.c(4278782218L), 0.3f, 0.0f, h_2.l(8), h_2.l(4), h_2.l(0), 4, null), 10.0f);
            e1_2 materialTheme = e1_2.a;
            int themeStable = e1_2.b;
            Modifier row = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.b_2.d(wrapped.j(highlight), materialTheme.a(restarted, themeStable).n(), null, 2, null), h_2.l(16));
            l1.b_2.c_2 centerVertically = l1.b_2.a.i();
            restarted.A(693286680);
            d0_2 rowPolicy = a1_2.a(f0.c_2.a.g(), centerVertically, restarted, 48);
            restarted.A(-1323940314);
            int rowHash = z0.h_2.a(restarted, 0);
            o_2 rowLocals = restarted.r();
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
            lz0.a_2<androidx.compose.ui.node.c_2> rowFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> rowContent = v_2.c(row);
            // The node can only be inserted under a compatible applier; z0.h_2.c() is reached when
            // that check fails.
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            // A new node is created only while inserting; on recomposition the existing one is
            // reused.
            if (restarted.g()) {
                restarted.N(rowFactory);
            } else {
                restarted.s();
            }
            androidx.compose.runtime.a_2 rowUpdater = n2_2.a(restarted);
            n2_2.c(rowUpdater, rowPolicy, node.e());
            n2_2.c(rowUpdater, rowLocals, node.g());
            p_2 setRowHash = node.b();
            // The composite hash is written only when inserting or when it differs from the stored
            // value, so unchanged rows avoid the setter call.
            if (rowUpdater.g() || !r_2.e(rowUpdater.C(), Integer.valueOf(rowHash))) {
                rowUpdater.t(Integer.valueOf(rowHash));
                rowUpdater.B(Integer.valueOf(rowHash), setRowHash);
            }
            rowContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            d1_2 rowScope = d1_2.a;
            Modifier.a_2 companion = Modifier.b_4;
            Modifier numberModifier = b1_2.a(rowScope, companion, 1.0f, false, 2, null);
            // For example, emiNumber 2 gives the label "2 EMI".
            String str = emiDetail.getEmiNumber() + " EMI";
            j_2.a_2 textAlign = j_2.b;
            int alignStart = textAlign.f();
            u_2 numberStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            long textColor;
            if (isHighlighted) {
                // The group keys differ per branch so the composer can tell the two colour paths
                // apart; each A needs the S that follows.
                restarted.A(280957864);
                textColor = materialTheme.a(restarted, themeStable).i();
            } else {
                restarted.A(280957900);
                textColor = ColorPalette.secondaryText(materialTheme.a(restarted, themeStable));
            }
            restarted.S();
            d3_2.b(str, numberModifier, textColor, 0L, null, null, null, 0L, null, j_2.g(alignStart), 0L, 0, false, 0, 0, null, numberStyle, restarted, 0, 0, 65016);
            Modifier dateModifier = b1_2.a(rowScope, companion, 1.0f, false, 2, null);
            String emiDate = emiDetail.getEmiDate();
            int alignCenter = textAlign.a();
            u_2 dateStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            if (isHighlighted) {
                restarted.A(280958181);
                textColor = materialTheme.a(restarted, themeStable).i();
            } else {
                restarted.A(280958217);
                textColor = ColorPalette.secondaryText(materialTheme.a(restarted, themeStable));
            }
            restarted.S();
            d3_2.b(emiDate, dateModifier, textColor, 0L, null, null, null, 0L, null, j_2.g(alignCenter), 0L, 0, false, 0, 0, null, dateStyle, restarted, 0, 0, 65016);
            Modifier amountModifier = b1_2.a(rowScope, companion, 1.0f, false, 2, null);
            String emiAmount = emiDetail.getEmiAmount();
            int alignEnd = textAlign.b();
            u_2 amountStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            if (isHighlighted) {
                restarted.A(280958497);
                textColor = materialTheme.a(restarted, themeStable).i();
            } else {
                restarted.A(280958533);
                textColor = ColorPalette.secondaryText(materialTheme.a(restarted, themeStable));
            }
            restarted.S();
            d3_2.b(emiAmount, amountModifier, textColor, 0L, null, null, null, 0L, null, j_2.g(alignEnd), 0L, 0, false, 0, 0, null, amountStyle, restarted, 0, 0, 65016);
            // These closing calls must balance the A/H calls that opened the row, in reverse
            // order.
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // A scope is returned only when this call was restartable. The restart lambda re-runs with
        // the same arguments and bit 1 forced on in changed.
        n1_2 recomposeScope = restarted.m();
        if (recomposeScope != null) {
            // Runs this composable again when its scope is invalidated
            final class RestartEmiDetailsRow extends s_2 implements p_2 {
                public RestartEmiDetailsRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 recomposer, int force) {
                    EMIDetailsRow(modifier, emiDetail, isHighlighted, recomposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new RestartEmiDetailsRow());
        }
    }

    /**
     * Draws one step as two constrained columns: a numbered circle with a dotted connector, and a
     * title column holding optional body content. defaults bits 1, 2, 4, 8 and 16 mark parameters
     * that were omitted.
     */
    public static final void EMIEnableStepsView(Modifier modifier, boolean isLastStep, String stepNum, String stepTitle, q_2<? super f0.o_2, ? super androidx.compose.runtime.a_2, ? super Integer, Unit> stepContent, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        int dirty;
        q_2 content;
        r_2.j(modifier, "modifier");
        r_2.j(stepNum, "stepNum");
        r_2.j(stepTitle, "stepTitle");
        androidx.compose.runtime.a_2 restarted = composer.i(1123127808);
        // An omitted parameter is treated as unchanged (slot value 6, 48, ...) without comparing
        // it.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.T(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.a(isLastStep) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.T(stepNum) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.T(stepTitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            content = stepContent;
        } else {
            content = stepContent;
            if ((57344 & changed) == 0) {
                dirty |= restarted.E(stepContent) ? 16384 : 8192;
            }
        }
        int dirtyFlags = dirty;
        // 46811 keeps the low bit of all five slots and 9362 is the all-unchanged pattern. Any
        // change, or a composer that cannot skip, forces a full compose.
        if ((46811 & dirtyFlags) != 9362 || !restarted.k()) {
            // When the content argument was omitted, the step has no body.
            if ((defaults & 16) != 0) {
                content = null;
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1123127808, dirtyFlags, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EMIEnableStepsView (ValbeMexHowItWorksInformationBottomSheetUI.kt:305)");
            }
            int modifierFlags = dirtyFlags & 14;
            restarted.A(-270267587);
            restarted.A(-3687241);
            // The Measurer, scope and remeasure flag are each remembered in their own slot, so
            // they survive recomposition. Without this, constraints would be rebuilt each frame.
            Object measurerSlot = restarted.C();
            androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new Measurer();
                restarted.t(measurerSlot);
            }
            restarted.S();
            Measurer measurer = (Measurer) measurerSlot;
            restarted.A(-3687241);
            Object scopeSlot = restarted.C();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new ConstraintLayoutScope();
                restarted.t(scopeSlot);
            }
            restarted.S();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
            restarted.A(-3687241);
            Object remeasureSlot = restarted.C();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = c2_2.j(Boolean.FALSE, null, 2, null);
                restarted.t(remeasureSlot);
            }
            restarted.S();
            Pair<d0_2, lz0.a_2<Unit>> measurePair = l3.j_2.g(257, layoutScope, (u0_2) remeasureSlot, measurer, restarted, modifierFlags >> 3 & 14 | 4544);
            d0_2 measurePolicy = measurePair.a();
            lz0.a_2 remeasure = measurePair.b();
            final class MeasurerSemantics extends s_2 implements l_2 {
                @Override
                public Object invoke(Object o1) {
                    invoke((l2.u_2) o1);
                    return Unit.INSTANCE;
                }

                public final void invoke(l2.u_2 semantics) {
                    r_2.j(semantics, "$this$semantics");
                    // Exposes the measurer to semantics so the constraint layout can be inspected
                    // in tests and tooling.
                    e0_2.a(semantics, measurer);
                }

                public MeasurerSemantics() {
                    super(1);
                }
            }
            Modifier semanticsModifier = m_2.c(modifier, false, new MeasurerSemantics(), 1, null);
            q_2 trailingContent = content;
            final class StepLayoutContent extends s_2 implements p_2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 contentComposer, int contentChanged) {
                    // Bits 11 with value 2 mean the layout content is unchanged, and only then can
                    // it be skipped.
                    if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                        // The helpers hash is captured before reset. If it changes after
                        // composing, remeasure is requested, because constraints can change
                        // without any layout input changing.
                        int helpersHash = layoutScope.l();
                        layoutScope.n();
                        ConstraintLayoutScope scope = layoutScope;
                        ConstraintLayoutScope.b_2 refs = scope.r();
                        l3.g_2 numberRef = refs.a();
                        l3.g_2 titleRef = refs.b();
                        Modifier.a_2 contentCompanion = Modifier.b_4;
                        contentComposer.A(1157296644);
                        boolean titleRefChanged = contentComposer.T(titleRef);
                        Object numberConstraints = contentComposer.C();
                        // The constraint lambda is rebuilt only when the title reference changes;
                        // otherwise the cached instance keeps the modifier stable.
                        if (titleRefChanged || numberConstraints == androidx.compose.runtime.a_2.a.a()) {
                            numberConstraints = new StepNumberConstraints(titleRef);
                            contentComposer.t(numberConstraints);
                        }
                        contentComposer.S();
                        Modifier numberColumnModifier = scope.p(contentCompanion, numberRef, (l_2) numberConstraints);
                        l1.b_2.a_2 alignment = l1.b_2.a;
                        l1.b_2.b_3 centerHorizontally = alignment.g();
                        contentComposer.A(-483455358);
                        f0.c_2 arrangement = f0.c_2.a;
                        d0_2 numberColumnPolicy = f0.m_2.a(arrangement.h(), centerHorizontally, contentComposer, 48);
                        contentComposer.A(-1323940314);
                        int numberColumnHash = z0.h_2.a(contentComposer, 0);
                        o_2 numberColumnLocals = contentComposer.r();
                        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
                        lz0.a_2<androidx.compose.ui.node.c_2> numberColumnFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> numberColumnContent = v_2.c(numberColumnModifier);
                        if (!(contentComposer.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(numberColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        androidx.compose.runtime.a_2 numberColumnUpdater = n2_2.a(contentComposer);
                        n2_2.c(numberColumnUpdater, numberColumnPolicy, node.e());
                        n2_2.c(numberColumnUpdater, numberColumnLocals, node.g());
                        p_2 setNumberColumnHash = node.b();
                        if (numberColumnUpdater.g() || !r_2.e(numberColumnUpdater.C(), Integer.valueOf(numberColumnHash))) {
                            numberColumnUpdater.t(Integer.valueOf(numberColumnHash));
                            numberColumnUpdater.B(Integer.valueOf(numberColumnHash), setNumberColumnHash);
                        }
                        numberColumnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        f0.p_2 columnScope = f0.p_2.a;
                        // The number sits centred in a 28-unit circular badge.
                        Modifier circle = n1.g_2.a(androidx.compose.foundation.layout.e_2.q(contentCompanion, h_2.l(28)), n0.h_2.i());
                        e1_2 materialTheme = e1_2.a;
                        int themeStable = e1_2.b;
                        Modifier circleBackground = androidx.compose.foundation.b_2.d(circle, ColorPalette.stepCircle(materialTheme.a(contentComposer, themeStable)), null, 2, null);
                        contentComposer.A(733328855);
                        d0_2 circlePolicy = f0.h_2.h(alignment.o(), false, contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int circleHash = z0.h_2.a(contentComposer, 0);
                        o_2 circleLocals = contentComposer.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> circleFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> circleContent = v_2.c(circleBackground);
                        if (!(contentComposer.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(circleFactory);
                        } else {
                            contentComposer.s();
                        }
                        androidx.compose.runtime.a_2 circleUpdater = n2_2.a(contentComposer);
                        n2_2.c(circleUpdater, circlePolicy, node.e());
                        n2_2.c(circleUpdater, circleLocals, node.g());
                        p_2 setCircleHash = node.b();
                        if (circleUpdater.g() || !r_2.e(circleUpdater.C(), Integer.valueOf(circleHash))) {
                            circleUpdater.t(Integer.valueOf(circleHash));
                            circleUpdater.B(Integer.valueOf(circleHash), setCircleHash);
                        }
                        circleContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        Modifier numberTextModifier = BoxScopeInstance.a.g(contentCompanion, alignment.e());
                        u_2 numberStyle = TextStyles.emphasized();
                        long numberColor = materialTheme.a(contentComposer, themeStable).m();
                        // dirtyFlags >> 6 & 14 moves the stepNum slot (bits 7–9) into the text
                        // slot for parameter 0.
                        d3_2.b(stepNum, numberTextModifier, numberColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, contentComposer, dirtyFlags >> 6 & 14, 0, 65528);
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.A(698503332);
                        // Dotted connector down to the next step
                        if (!isLastStep) {
                            // The connector has weight 1f, so it fills the height left in the
                            // column and stretches to match the taller title column. It is 1 unit
                            // wide and uses an 8-unit dot pattern.
                            g1_2.a(androidx.compose.foundation.b_2.c(n_2.a(columnScope, androidx.compose.foundation.layout.e_2.v(contentCompanion, h_2.l(1)), 1.0f, false, 2, null), ColorPalette.stepLine(materialTheme.a(contentComposer, themeStable)), new DottedLineShape(h_2.l(8), null)), contentComposer, 0);
                        }
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.A(1157296644);
                        boolean numberRefChanged = contentComposer.T(numberRef);
                        Object titleConstraints = contentComposer.C();
                        if (numberRefChanged || titleConstraints == androidx.compose.runtime.a_2.a.a()) {
                            titleConstraints = new StepTitleConstraints(numberRef);
                            contentComposer.t(titleConstraints);
                        }
                        contentComposer.S();
                        Modifier titleColumnModifier = scope.p(contentCompanion, titleRef, (l_2) titleConstraints);
                        contentComposer.A(-483455358);
                        d0_2 titleColumnPolicy = f0.m_2.a(arrangement.h(), alignment.k(), contentComposer, 0);
                        contentComposer.A(-1323940314);
                        int titleColumnHash = z0.h_2.a(contentComposer, 0);
                        o_2 titleColumnLocals = contentComposer.r();
                        lz0.a_2<androidx.compose.ui.node.c_2> titleColumnFactory = node.a();
                        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> titleColumnContent = v_2.c(titleColumnModifier);
                        if (!(contentComposer.l() instanceof f_2)) {
                            z0.h_2.c();
                        }
                        contentComposer.H();
                        if (contentComposer.g()) {
                            contentComposer.N(titleColumnFactory);
                        } else {
                            contentComposer.s();
                        }
                        androidx.compose.runtime.a_2 titleColumnUpdater = n2_2.a(contentComposer);
                        n2_2.c(titleColumnUpdater, titleColumnPolicy, node.e());
                        n2_2.c(titleColumnUpdater, titleColumnLocals, node.g());
                        p_2 setTitleColumnHash = node.b();
                        if (titleColumnUpdater.g() || !r_2.e(titleColumnUpdater.C(), Integer.valueOf(titleColumnHash))) {
                            titleColumnUpdater.t(Integer.valueOf(titleColumnHash));
                            titleColumnUpdater.B(Integer.valueOf(titleColumnHash), setTitleColumnHash);
                        }
                        titleColumnContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.A(2058660585);
                        float titlePadding = 4;
                        // Puts 4 units of padding above and below the title and fills the width.
                        Modifier titleTextModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.m(contentCompanion, 0.0f, h_2.l(titlePadding), 0.0f, h_2.l(titlePadding), 5, null), 0.0f, 1, null);
                        u_2 titleStyle = TextStyles.emphasized();
                        long titleColor = materialTheme.a(contentComposer, themeStable).i();
                        // dirtyFlags >> 9 & 14 moves the stepTitle slot into the text's
                        // parameter-0 slot.
                        d3_2.b(stepTitle, titleTextModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, dirtyFlags >> 9 & 14 | 48, 0, 65528);
                        contentComposer.A(855975986);
                        q_2 stepBody = trailingContent;
                        if (stepBody != null) {
                            // The body content gets the stepContent slot from bits 13–15 (>> 9 &
                            // 112), with 6 marking the scope as unchanged.
                            stepBody.invoke(columnScope, contentComposer, dirtyFlags >> 9 & 112 | 6);
                        }
                        contentComposer.S();
                        contentComposer.A(698504422);
                        if (!isLastStep) {
                            // Non-final steps get a 32-unit spacer, which also leaves room for the
                            // connector beside it.
                            g1_2.a(androidx.compose.foundation.layout.e_2.i(contentCompanion, h_2.l(32)), contentComposer, 6);
                        }
                        contentComposer.S();
                        contentComposer.S();
                        contentComposer.u();
                        contentComposer.S();
                        contentComposer.S();
                        // A change in the helpers during composition means the measure policy is
                        // stale.
                        if (layoutScope.l() != helpersHash) {
                            remeasure.invoke();
                        }
                    } else {
                        contentComposer.K();
                    }
                }

                public StepLayoutContent() {
                    super(2);
                }
            }
            v_2.a(semanticsModifier, (p_2) g1.c_2.b(restarted, -819894182, true, new StepLayoutContent()), measurePolicy, restarted, 48, 0);
            restarted.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        } else {
            restarted.K();
        }
        n1_2 recomposeScope = restarted.m();
        if (recomposeScope != null) {
            q_2 restartContent = content;
            final class RestartEnableStepsView extends s_2 implements p_2 {
                public RestartEnableStepsView() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 recomposer, int force) {
                    EMIEnableStepsView(modifier, isLastStep, stepNum, stepTitle, restartContent, recomposer, h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new RestartEnableStepsView());
        }
    }

    /**
     * Builds the full sheet: a scrolling constraint layout above a pinned CTA button in a Box.
     * closeIcon defaults to shown and dismissOnCtaClick defaults to false when their defaults bits
     * (8, 16) are set.
     */
    public static final void ValbeMexHowItWorksInformationBottomSheetUI(List<ValbeMexEMIDetail> allEMIsList, List<ValbeMexEnableStepsModel> stepsList, String ctaText, boolean showCloseIcon, boolean dismissOnCtaClick, lz0.a_2<Unit> onCTAClick, lz0.a_2<Unit> onDismissRequest, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        r_2.j(allEMIsList, "allEMIsList");
        r_2.j(stepsList, "stepsList");
        r_2.j(ctaText, "ctaText");
        r_2.j(onCTAClick, "onCTAClick");
        r_2.j(onDismissRequest, "onDismissRequest");
        androidx.compose.runtime.a_2 restarted = composer.i(-729801885);
        boolean closeIconShown = (defaults & 8) != 0 ? true : showCloseIcon;
        boolean ctaDismisses = (defaults & 16) != 0 ? false : dismissOnCtaClick;
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-729801885, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheetUI (ValbeMexHowItWorksInformationBottomSheetUI.kt:68)");
        }
        androidx.compose.foundation.q_2 scrollState = androidx.compose.foundation.p_2.c(0, restarted, 0, 1);
        restarted.A(733328855);
        Modifier.a_2 companion = Modifier.b_4;
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, restarted, 0);
        restarted.A(-1323940314);
        int boxHash = z0.h_2.a(restarted, 0);
        o_2 boxLocals = restarted.r();
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.N;
        lz0.a_2<androidx.compose.ui.node.c_2> boxFactory = node.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> boxContent = v_2.c(companion);
        if (!(restarted.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(boxFactory);
        } else {
            restarted.s();
        }
        androidx.compose.runtime.a_2 boxUpdater = n2_2.a(restarted);
        n2_2.c(boxUpdater, boxPolicy, node.e());
        n2_2.c(boxUpdater, boxLocals, node.g());
        p_2 setBoxHash = node.b();
        if (boxUpdater.g() || !r_2.e(boxUpdater.C(), Integer.valueOf(boxHash))) {
            boxUpdater.t(Integer.valueOf(boxHash));
            boxUpdater.B(Integer.valueOf(boxHash), setBoxHash);
        }
        boxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        f0.i_2 boxScope = BoxScopeInstance.a;
        // The 72-unit bottom padding keeps the last content clear of the button overlaid at the
        // bottom of the Box.
        Modifier scrollColumnModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.ui.input.nestedscroll.a_2.b(companion, g2.d1_2.h(null, restarted, 0, 1), null, 2, null), 0.0f, 0.0f, 0.0f, h_2.l(72), 7, null);
        f0.c_2.m_2 topArrangement = f0.c_2.a.a();
        restarted.A(-483455358);
        d0_2 columnPolicy = f0.m_2.a(topArrangement, alignment.k(), restarted, 6);
        restarted.A(-1323940314);
        int columnHash = z0.h_2.a(restarted, 0);
        o_2 columnLocals = restarted.r();
        lz0.a_2<androidx.compose.ui.node.c_2> columnFactory = node.a();
        q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> columnContent = v_2.c(scrollColumnModifier);
        if (!(restarted.l() instanceof f_2)) {
            z0.h_2.c();
        }
        restarted.H();
        if (restarted.g()) {
            restarted.N(columnFactory);
        } else {
            restarted.s();
        }
        androidx.compose.runtime.a_2 columnUpdater = n2_2.a(restarted);
        n2_2.c(columnUpdater, columnPolicy, node.e());
        n2_2.c(columnUpdater, columnLocals, node.g());
        p_2 setColumnHash = node.b();
        if (columnUpdater.g() || !r_2.e(columnUpdater.C(), Integer.valueOf(columnHash))) {
            columnUpdater.t(Integer.valueOf(columnHash));
            columnUpdater.B(Integer.valueOf(columnHash), setColumnHash);
        }
        columnContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
        restarted.A(2058660585);
        f0.o_2 columnScope = f0.p_2.a;
        restarted.A(371043580);
        if (closeIconShown) {
            // The close box is full width with a transparent background, and its icon is aligned
            // to the top end.
            Modifier closeBoxModifier = columnScope.b(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.e_2.z(androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null), null, false, 3, null), androidx.compose.ui.graphics.e_2.b.g(), null, 2, null), alignment.g());
            l1.b_2 topEnd = alignment.m();
            restarted.A(733328855);
            d0_2 closeBoxPolicy = f0.h_2.h(topEnd, false, restarted, 6);
            restarted.A(-1323940314);
            int closeBoxHash = z0.h_2.a(restarted, 0);
            o_2 closeBoxLocals = restarted.r();
            lz0.a_2<androidx.compose.ui.node.c_2> closeBoxFactory = node.a();
            q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> closeBoxContent = v_2.c(closeBoxModifier);
            if (!(restarted.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restarted.H();
            if (restarted.g()) {
                restarted.N(closeBoxFactory);
            } else {
                restarted.s();
            }
            androidx.compose.runtime.a_2 closeBoxUpdater = n2_2.a(restarted);
            n2_2.c(closeBoxUpdater, closeBoxPolicy, node.e());
            n2_2.c(closeBoxUpdater, closeBoxLocals, node.g());
            p_2 setCloseBoxHash = node.b();
            if (closeBoxUpdater.g() || !r_2.e(closeBoxUpdater.C(), Integer.valueOf(closeBoxHash))) {
                closeBoxUpdater.t(Integer.valueOf(closeBoxHash));
                closeBoxUpdater.B(Integer.valueOf(closeBoxHash), setCloseBoxHash);
            }
            closeBoxContent.invoke(o1_2.a(o1_2.b(restarted)), restarted, 0);
            restarted.A(2058660585);
            // changed >> 18 & 14 passes on the onDismissRequest slot, which is parameter 6.
            z0_2.a(onDismissRequest, null, false, null, ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt.a_5.a(), restarted, changed >> 18 & 14 | 24576, 14);
            restarted.S();
            restarted.u();
            restarted.S();
            restarted.S();
        }
        restarted.S();
        Modifier fullWidth = androidx.compose.foundation.layout.e_2.h(companion, 0.0f, 1, null);
        float sheetRadius = 16;
        // Only the top corners are rounded (16), matching the usual shape of a bottom sheet; the
        // background uses the same shape.
        Modifier sheetClipped = n1.g_2.a(fullWidth, n0.h_2.h(h_2.l(sheetRadius), h_2.l(sheetRadius), 0.0f, 0.0f, 12, null));
        e1_2 materialTheme = e1_2.a;
        int themeStable = e1_2.b;
        // The 32-unit bottom padding sits inside the scroll, and the whole constraint layout
        // scrolls with scrollState.
        Modifier sheetModifier = androidx.compose.foundation.p_2.f(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.b_2.c(sheetClipped, materialTheme.a(restarted, themeStable).n(), n0.h_2.h(h_2.l(sheetRadius), h_2.l(sheetRadius), 0.0f, 0.0f, 12, null)), 0.0f, 0.0f, 0.0f, h_2.l(32), 7, null), scrollState, false, null, false, 14, null);
        restarted.A(-270267587);
        restarted.A(-3687241);
        Object measurerSlot = restarted.C();
        androidx.compose.runtime.a_2.a_3 composerCompanion = androidx.compose.runtime.a_2.a;
        if (measurerSlot == composerCompanion.a()) {
            measurerSlot = new Measurer();
            restarted.t(measurerSlot);
        }
        restarted.S();
        Measurer measurer = (Measurer) measurerSlot;
        restarted.A(-3687241);
        Object scopeSlot = restarted.C();
        if (scopeSlot == composerCompanion.a()) {
            scopeSlot = new ConstraintLayoutScope();
            restarted.t(scopeSlot);
        }
        restarted.S();
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeSlot;
        restarted.A(-3687241);
        Object remeasureSlot = restarted.C();
        if (remeasureSlot == composerCompanion.a()) {
            remeasureSlot = c2_2.j(Boolean.FALSE, null, 2, null);
            restarted.t(remeasureSlot);
        }
        restarted.S();
        Pair<d0_2, lz0.a_2<Unit>> measurePair = l3.j_2.g(257, layoutScope, (u0_2) remeasureSlot, measurer, restarted, 4544);
        d0_2 layoutPolicy = measurePair.a();
        lz0.a_2 remeasure = measurePair.b();
        final class MeasurerSemantics extends s_2 implements l_2 {
            @Override
            public Object invoke(Object o1) {
                invoke((l2.u_2) o1);
                return Unit.INSTANCE;
            }

            public final void invoke(l2.u_2 semantics) {
                r_2.j(semantics, "$this$semantics");
                e0_2.a(semantics, measurer);
            }

            public MeasurerSemantics() {
                super(1);
            }
        }
        final class SheetLayoutContent extends s_2 implements p_2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 contentComposer, int contentChanged) {
                if ((contentChanged & 11) != 2 || !contentComposer.k()) {
                    int helpersHash = layoutScope.l();
                    layoutScope.n();
                    ConstraintLayoutScope scope = layoutScope;
                    ConstraintLayoutScope.b_2 refs = scope.r();
                    l3.g_2 headerRef = refs.a();
                    l3.g_2 titleRef = refs.b();
                    l3.g_2 emiListRef = refs.c();
                    l3.g_2 stepsRef = refs.d();
                    Modifier.a_2 contentCompanion = Modifier.b_4;
                    contentComposer.A(1157296644);
                    boolean emiListRefChanged = contentComposer.T(emiListRef);
                    Object headerConstraints = contentComposer.C();
                    if (emiListRefChanged || headerConstraints == androidx.compose.runtime.a_2.a.a()) {
                        headerConstraints = new EmiTitleConstraints(emiListRef);
                        contentComposer.t(headerConstraints);
                    }
                    contentComposer.S();
                    Modifier headerModifier = scope.p(contentCompanion, headerRef, (l_2) headerConstraints);
                    contentComposer.A(-13698011);
                    // The header strip's colour follows the dark theme, and its rounded top
                    // corners match the sheet.
                    long headerColor = BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.headerBackgroundDark() : ColorPalette.headerBackground(e1_2.a.a(contentComposer, e1_2.b));
                    contentComposer.S();
                    float headerRadius = 16;
                    // The header box has no content of its own. Its constraints stretch it from
                    // the top down to 51 units below the top of the EMI list, so it sits behind
                    // the title and the list's top edge.
                    f0.h_2.a(androidx.compose.foundation.b_2.c(headerModifier, headerColor, n0.h_2.h(h_2.l(headerRadius), h_2.l(headerRadius), 0.0f, 0.0f, 12, null)), contentComposer, 0);
                    // Shared constraint instance: the title has no anchor reference, so it never
                    // needs to be rebuilt.
                    Modifier titleRowModifier = scope.p(contentCompanion, titleRef, CenterStartConstraints.INSTANCE);
                    l1.b_2.a_2 contentAlignment = l1.b_2.a;
                    l1.b_2.c_2 centerVertically = contentAlignment.i();
                    f0.c_2 contentArrangement = f0.c_2.a;
                    f0.c_2.f_2 centerHorizontally = contentArrangement.b();
                    contentComposer.A(693286680);
                    d0_2 titleRowPolicy = a1_2.a(centerHorizontally, centerVertically, contentComposer, 54);
                    contentComposer.A(-1323940314);
                    int titleRowHash = z0.h_2.a(contentComposer, 0);
                    o_2 titleRowLocals = contentComposer.r();
                    androidx.compose.ui.node.c_2.a_2 contentNode = androidx.compose.ui.node.c_2.N;
                    lz0.a_2<androidx.compose.ui.node.c_2> titleRowFactory = contentNode.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> titleRowContent = v_2.c(titleRowModifier);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(titleRowFactory);
                    } else {
                        contentComposer.s();
                    }
                    androidx.compose.runtime.a_2 titleRowUpdater = n2_2.a(contentComposer);
                    n2_2.c(titleRowUpdater, titleRowPolicy, contentNode.e());
                    n2_2.c(titleRowUpdater, titleRowLocals, contentNode.g());
                    p_2 setTitleRowHash = contentNode.b();
                    if (titleRowUpdater.g() || !r_2.e(titleRowUpdater.C(), Integer.valueOf(titleRowHash))) {
                        titleRowUpdater.t(Integer.valueOf(titleRowHash));
                        titleRowUpdater.B(Integer.valueOf(titleRowHash), setTitleRowHash);
                    }
                    titleRowContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    d1_2 titleRowScope = d1_2.a;
                    r0.a1_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_rupee_with_border_22dp, contentComposer, 0), "Rupee icon", null, BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.titleDark() : ColorPalette.titleLight(), contentComposer, 56, 4);
                    g1_2.a(androidx.compose.foundation.layout.e_2.v(contentCompanion, h_2.l(6)), contentComposer, 6);
                    String howEmiWorks = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.how_emi_works, contentComposer, 0);
                    u_2 titleStyle = TextStyles.emphasized();
                    d3_2.b(howEmiWorks, null, BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.titleDark() : ColorPalette.titleLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, contentComposer, 0, 0, 65530);
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.A(1157296644);
                    boolean titleRefChanged = contentComposer.T(titleRef);
                    Object listConstraints = contentComposer.C();
                    if (titleRefChanged || listConstraints == androidx.compose.runtime.a_2.a.a()) {
                        listConstraints = new StepDividerConstraints(titleRef);
                        contentComposer.t(listConstraints);
                    }
                    contentComposer.S();
                    Modifier listModifier = scope.p(contentCompanion, emiListRef, (l_2) listConstraints);
                    long listBackground = e1_2.a.a(contentComposer, e1_2.b).n();
                    float listRadius = 8;
                    // The background and the clip use the same 8-unit rounded shape, so the border
                    // at the end lines up with both.
                    Modifier listClipped = n1.g_2.a(androidx.compose.foundation.b_2.c(listModifier, listBackground, n0.h_2.f(h_2.l(listRadius))), n0.h_2.f(h_2.l(listRadius)));
                    float lineWidth = 1;
                    float borderWidth = h_2.l(lineWidth);
                    n0.g_2 listShape = n0.h_2.f(h_2.l(listRadius));
                    Modifier listBordered = b0.g_2.f(listClipped, borderWidth, BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.borderDark() : ColorPalette.borderLight(), listShape);
                    contentComposer.A(-483455358);
                    d0_2 listPolicy = f0.m_2.a(contentArrangement.h(), contentAlignment.k(), contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int listHash = z0.h_2.a(contentComposer, 0);
                    o_2 listLocals = contentComposer.r();
                    lz0.a_2<androidx.compose.ui.node.c_2> listFactory = contentNode.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> listContent = v_2.c(listBordered);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(listFactory);
                    } else {
                        contentComposer.s();
                    }
                    androidx.compose.runtime.a_2 listUpdater = n2_2.a(contentComposer);
                    n2_2.c(listUpdater, listPolicy, contentNode.e());
                    n2_2.c(listUpdater, listLocals, contentNode.g());
                    p_2 setListHash = contentNode.b();
                    if (listUpdater.g() || !r_2.e(listUpdater.C(), Integer.valueOf(listHash))) {
                        listUpdater.t(Integer.valueOf(listHash));
                        listUpdater.B(Integer.valueOf(listHash), setListHash);
                    }
                    listContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    f0.p_2 listScope = f0.p_2.a;
                    contentComposer.A(-13695769);
                    int emiIndex = 0;
                    for (Object item : allEMIsList) {
                        int nextEmiIndex = emiIndex + 1;
                        // Guards against index overflow on very long lists.
                        if (emiIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        ValbeMexEMIDetail detail = (ValbeMexEMIDetail) item;
                        Modifier.a_2 rowCompanion = Modifier.b_4;
                        // Only the first EMI, at index 0, is highlighted.
                        EMIDetailsRow(androidx.compose.foundation.layout.e_2.h(rowCompanion, 0.0f, 1, null), detail, emiIndex == 0, contentComposer, 6);
                        // The divider is drawn after every row except the first and the last. For
                        // 4 EMIs, dividers follow rows 1 and 2 only, so there is none under the
                        // highlighted row and none at the bottom. With a single EMI, no divider is
                        // drawn.
                        if (emiIndex > 0 && emiIndex != kotlin.collections.CollectionsKt.getLastIndex(allEMIsList)) {
                            f0.h_2.a(androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.e_2.i(androidx.compose.foundation.layout.e_2.h(rowCompanion, 0.0f, 1, null), h_2.l(lineWidth)), ColorPalette.divider(e1_2.a.a(contentComposer, e1_2.b)), new HorizontalDottedLineShape(h_2.l(listRadius), null)), contentComposer, 0);
                        }
                        emiIndex = nextEmiIndex;
                    }
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    Modifier.a_2 stepsCompanion = Modifier.b_4;
                    contentComposer.A(1157296644);
                    boolean listRefChanged = contentComposer.T(emiListRef);
                    Object stepsConstraints = contentComposer.C();
                    if (listRefChanged || stepsConstraints == androidx.compose.runtime.a_2.a.a()) {
                        stepsConstraints = new StepsHeaderConstraints(emiListRef);
                        contentComposer.t(stepsConstraints);
                    }
                    contentComposer.S();
                    Modifier stepsModifier = scope.p(stepsCompanion, stepsRef, (l_2) stepsConstraints);
                    f0.c_2 stepsArrangement = f0.c_2.a;
                    float noSpacing = h_2.l(0);
                    l1.b_2.a_2 stepsAlignment = l1.b_2.a;
                    // Steps are stacked at the top with no spacing. The gaps come from each step's
                    // own 32-unit spacer.
                    f0.c_2.m_2 stepsVertical = stepsArrangement.q(noSpacing, stepsAlignment.l());
                    contentComposer.A(-483455358);
                    d0_2 stepsPolicy = f0.m_2.a(stepsVertical, stepsAlignment.k(), contentComposer, 6);
                    contentComposer.A(-1323940314);
                    int stepsHash = z0.h_2.a(contentComposer, 0);
                    o_2 stepsLocals = contentComposer.r();
                    androidx.compose.ui.node.c_2.a_2 stepsNode = androidx.compose.ui.node.c_2.N;
                    lz0.a_2<androidx.compose.ui.node.c_2> stepsFactory = stepsNode.a();
                    q_2<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> stepsContent = v_2.c(stepsModifier);
                    if (!(contentComposer.l() instanceof f_2)) {
                        z0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(stepsFactory);
                    } else {
                        contentComposer.s();
                    }
                    androidx.compose.runtime.a_2 stepsUpdater = n2_2.a(contentComposer);
                    n2_2.c(stepsUpdater, stepsPolicy, stepsNode.e());
                    n2_2.c(stepsUpdater, stepsLocals, stepsNode.g());
                    p_2 setStepsHash = stepsNode.b();
                    if (stepsUpdater.g() || !r_2.e(stepsUpdater.C(), Integer.valueOf(stepsHash))) {
                        stepsUpdater.t(Integer.valueOf(stepsHash));
                        stepsUpdater.B(Integer.valueOf(stepsHash), setStepsHash);
                    }
                    stepsContent.invoke(o1_2.a(o1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    f0.p_2 stepsScope = f0.p_2.a;
                    contentComposer.A(-13694367);
                    int stepIndex = 0;
                    for (Object step : stepsList) {
                        int nextStepIndex = stepIndex + 1;
                        if (stepIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        ValbeMexEnableStepsModel valbeMexEnableStepsModel = (ValbeMexEnableStepsModel) step;
                        // The last index gets isLastStep, which drops its connector and spacer. An
                        // empty list draws no steps. 24582 marks the modifier and content as
                        // unchanged (6 | 24576).
                        EMIEnableStepsView(androidx.compose.foundation.layout.e_2.h(Modifier.b_4, 0.0f, 1, null), stepIndex == kotlin.collections.CollectionsKt.getLastIndex(stepsList), String.valueOf(valbeMexEnableStepsModel.getStepNumber()), valbeMexEnableStepsModel.getTitle(), (q_2) g1.c_2.b(contentComposer, 788728281, true, new EnableStepsContent(valbeMexEnableStepsModel)), contentComposer, 24582, 0);
                        stepIndex = nextStepIndex;
                    }
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    if (layoutScope.l() != helpersHash) {
                        remeasure.invoke();
                    }
                } else {
                    contentComposer.K();
                }
            }

            public SheetLayoutContent() {
                super(2);
            }
        }
        v_2.a(m_2.c(sheetModifier, false, new MeasurerSemantics(), 1, null), (p_2) g1.c_2.b(restarted, -819894182, true, new SheetLayoutContent()), layoutPolicy, restarted, 48, 0);
        restarted.S();
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        // The button is pinned to the bottom of the Box over the sheet's background, with 16 units
        // of horizontal and 24 of vertical padding.
        Modifier ctaModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.b_2.d(boxScope.g(companion, alignment.b()), materialTheme.a(restarted, themeStable).n(), null, 2, null), h_2.l(sheetRadius), h_2.l(24)), 0.0f, 1, null);
        long ctaColor;
        // When the CTA dismisses the sheet, the theme's colour is used instead of the CTA
        // background colour.
        if (!ctaDismisses) {
            restarted.A(-1549035163);
            ctaColor = ColorPalette.ctaBackground(materialTheme.a(restarted, themeStable));
        } else {
            restarted.A(-1549035127);
            ctaColor = materialTheme.a(restarted, themeStable).l();
        }
        restarted.S();
        Boolean ctaDismissesKey = ctaDismisses;
        restarted.A(1618982084);
        // The click lambda is rebuilt only when the mode or either callback changes.
        boolean clickInvalid = restarted.T(ctaDismissesKey) | restarted.T(onDismissRequest) | restarted.T(onCTAClick);
        Object onClick = restarted.C();
        if (clickInvalid || onClick == composerCompanion.a()) {
            final class CtaClick extends s_2 implements lz0.a_2 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    // In dismiss mode the CTA calls only onDismissRequest; onCTAClick is not
                    // called.
                    if (ctaDismisses) {
                        onDismissRequest.invoke();
                    } else {
                        onCTAClick.invoke();
                    }
                }

                public CtaClick() {
                    super(0);
                }
            }
            onClick = new CtaClick();
            restarted.t(onClick);
        }
        restarted.S();
        // changed >> 3 & 112 passes on the ctaText slot, which is parameter 2, as the button's
        // parameter 1.
        ButtonsKt.primaryButton(null, ctaText, null, null, ctaColor, 0L, ctaModifier, false, (lz0.a_2) onClick, restarted, changed >> 3 & 112, 173);
        restarted.S();
        restarted.u();
        restarted.S();
        restarted.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = restarted.m();
        if (recomposeScope != null) {
            final class RestartBottomSheet extends s_2 implements p_2 {
                public RestartBottomSheet() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 recomposer, int force) {
                    // The restart passes on the resolved defaults, but the defaults mask is also
                    // passed again, so they are re-applied.
                    ValbeMexHowItWorksInformationBottomSheetUI(allEMIsList, stepsList, ctaText, closeIconShown, ctaDismisses, onCTAClick, onDismissRequest, recomposer, h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new RestartBottomSheet());
        }
    }
}
