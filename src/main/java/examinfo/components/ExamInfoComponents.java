/*
 * Static Compose UI functions for exam information screens: overview rows with a drawable, strings
 * and an optional arrow, an exam-dates row built from a stage list, a header with share drawables,
 * a notification card with a download button, link rows for child pages, a latest-updates card,
 * and several loading placeholders. Every composable method takes a composer and a changed bit
 * set, opens its group with composer.i(key), and before returning registers a lambda on the scope
 * from m() that calls the same method again with h1_2.a(changed | 1). ExamOverViewHeader builds
 * the share text and link for ShareOnSocialMedia, whose click classes call shareQuote; shareQuote
 * turns the passed view into a bitmap and hands it to ShareHelper. The download button calls
 * download and then the caller's callback, and combineQuoteAndLink joins share text and link for
 * most share targets.
 */
package examinfo.components;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import b0.z_2;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.DownloadUtil;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.exam_pages.components.ExamOverVIewItemView;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.examPages.childInfo.Meta;
import com.dornerio.tbapp.models.examPages.info.ChildPage;
import com.dornerio.tbapp.models.examPages.info.Stage;

import d2.d0_2;
import d2.v_2;

import ui.components.ButtonsKt;
import ui.components.CardViews;
import ui.components.LabelsKt;

import f0.a1_2;
import f0.b1_2;
import f0.c1_2;
import f0.c_2;
import f0.d1_2;
import f0.g1_2;
import f0.m_2;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.i0_2;

import app.ui.dimens.ShareHelper;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;
import y2.t_2;

import z0.f_2;
import z0.h1_2;
import z0.h_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static methods and no fields, so all state lives in each call's parameters, the
 * composer passed in, and the objects captured by the local lambda classes declared inside the
 * methods.
 */
public final class ExamInfoComponents {
    /**
     * Emits a column of five identical placeholder rows; it takes no data, so the drawing depends
     * on nothing but the theme values read from materialTheme.a(...). Each row mirrors the nesting
     * of ExamOverViewItem (outer layout, inner layout, weighted column) so the placeholder
     * occupies the same shape as the row it stands in for.
     */
    public static final void BlankExamOverViewLoadingItem(androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-1935942663);
        // With no parameters there are no per-argument slots to test, so the skip check looks at
        // changed as a whole: only changed == 0 together with k() returning true leads to the
        // single K() call, and any non-zero changed forces the full body.
        if (changed == 0 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            // X here and W() at the end of this branch are guarded by the same M() test, so they
            // run as a pair; an early return added between them would leave the X call unmatched.
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-1935942663, changed, -1,
                        "com.dornerio.tbapp.exam_pages.components.BlankExamOverViewLoadingItem (ExamInfoComponents.kt:623)");
            }
            // A(-483455358) is the opener that precedes every m_2.a measure policy in this file,
            // while layouts built with a1_2.a are preceded by A(693286680); the S/u runs after the
            // loop close what is opened here.
            composerStartRestartGroup.A(-483455358);
            Modifier.a_2 companion = Modifier.b_4;
            // The outer column gets c_2.a.h() and l1.b_2.a.k() with flag 0, the same pair the
            // inner weighted columns in this file use for their m_2.a calls.
            d0_2 measurePolicy = m_2.a(c_2.a.h(), l1.b_2.a.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            // The key hash, localMap and the materialized modifier content are all gathered before
            // H() and the node branch, because the updater writes below need measurePolicy,
            // localMap and the hash ready for whichever node N(constructor) or s() selects.
            int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap = composerStartRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(companion);
            // The instanceof test against f_2 runs before H() for every layout in this file; when
            // l() is not an f_2, h_2.c() is called and the method then continues with the same
            // steps.
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            // When g() is true the node comes from constructor through N; otherwise s() is called
            // instead. Both paths are followed by the same updater writes, so the measure policy
            // and locals are set on new and existing nodes alike.
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            // The updater obtained from n2_2.a receives measurePolicy and localMap through the
            // setters nodeCompanion.e() and nodeCompanion.g(); those two writes happen on every
            // pass, unlike the hash write below, which is conditional.
            androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The hash is written through t and B only when g() is true or the value read by C()
            // differs; for example a stored 42 compared with a new 42 while g() is false writes
            // nothing, while a stored 41 triggers both calls.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            // The content built by v_2.c from the modifier is invoked after the node setters and
            // before A(2058660585), which opens the child section, so the modifier content is in
            // place before any child call below.
            materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            composerStartRestartGroup.A(-1832859508);
            // Placeholder rows shown while the overview loads
            for (int index = 0; index < 5; index++) {
                Modifier.a_2 itemCompanion = Modifier.b_4;
                // The chain e_2.h, e_2.z, e_2.b with 60 and then d_2.i with 16 is the same one
                // ExamOverViewItem uses for its row, minus the click modifier, which keeps
                // placeholders and real rows aligned.
                Modifier itemModifier = e_2.b(e_2.z(e_2.h(itemCompanion, 0.0F, 1, null), null, false, 3, null), 0.0F,
                        g3.h_2.l(60), 1, null);
                float padding = 16;
                Modifier paddedModifier = d_2.i(itemModifier, g3.h_2.l(padding));
                composerStartRestartGroup.A(693286680);
                c_2 arrangement = c_2.a;
                c_2.e_2 horizontalArrangement = arrangement.g();
                l1.b_2.a_2 alignment = l1.b_2.a;
                d0_2 measurePolicy2 = a1_2.a(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(-1323940314);
                int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
                o_2 localMap2 = composerStartRestartGroup.r();
                androidx.compose.ui.node.c_2.a_2 itemNodeCompanion = androidx.compose.ui.node.c_2.N;
                Function0<androidx.compose.ui.node.c_2> constructor2 = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(paddedModifier);
                if (!(composerStartRestartGroup.l() instanceof f_2)) {
                    h_2.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor2);
                } else {
                    composerStartRestartGroup.s();
                }
                androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
                n2_2.c(updater2, measurePolicy2, itemNodeCompanion.e());
                n2_2.c(updater2, localMap2, itemNodeCompanion.g());
                Function2 setCompositeKeyHash2 = itemNodeCompanion.b();
                if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
                    updater2.t(compositeKeyHash2);
                    updater2.B(compositeKeyHash2, setCompositeKeyHash2);
                }
                materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                d1_2 rowScope = d1_2.a;
                // e_2.q with 32 is the same modifier ExamOverViewItem gives its leading drawable,
                // so the filled element here takes that drawable's place.
                Modifier iconModifier = e_2.q(itemCompanion, g3.h_2.l(32));
                e1_2 materialTheme = e1_2.a;
                int themeDefault = e1_2.b;
                // Every filled element in this placeholder takes its value from
                // materialTheme.a(composer, themeDefault).c(), while the real rows pass .i() to
                // their string calls, so placeholders and strings read different members of the
                // same theme object.
                g1_2.a(androidx.compose.foundation.b_2.d(iconModifier, materialTheme.a(composerStartRestartGroup, themeDefault).c(),
                        null, 2, null), composerStartRestartGroup, 0);
                // The inner layout repeats the inner layout of ExamOverViewItem: arrangement.e()
                // with alignment.l() and flag 54; every a1_2.a call in this file built on
                // arrangement e() passes 54, while those built on g() pass 0.
                Modifier innerRowModifier = e_2.h(itemCompanion, 0.0F, 1, null);
                c_2.f_2 innerArrangement = arrangement.e();
                l1.b_2.c_2 innerAlignment = alignment.l();
                composerStartRestartGroup.A(693286680);
                d0_2 measurePolicy3 = a1_2.a(innerArrangement, innerAlignment, composerStartRestartGroup, 54);
                composerStartRestartGroup.A(-1323940314);
                int compositeKeyHash3 = h_2.a(composerStartRestartGroup, 0);
                o_2 localMap3 = composerStartRestartGroup.r();
                Function0<androidx.compose.ui.node.c_2> constructor3 = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent3 = v_2.c(innerRowModifier);
                if (!(composerStartRestartGroup.l() instanceof f_2)) {
                    h_2.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor3);
                } else {
                    composerStartRestartGroup.s();
                }
                androidx.compose.runtime.a_2 updater3 = n2_2.a(composerStartRestartGroup);
                n2_2.c(updater3, measurePolicy3, itemNodeCompanion.e());
                n2_2.c(updater3, localMap3, itemNodeCompanion.g());
                Function2 setCompositeKeyHash3 = itemNodeCompanion.b();
                if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compositeKeyHash3)) {
                    updater3.t(compositeKeyHash3);
                    updater3.B(compositeKeyHash3, setCompositeKeyHash3);
                }
                materializedContent3.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                // b1_2.a takes rowScope and the weight 1.0F, so this column shares the inner row
                // with the leading element by weight; the 12 passed to d_2.m is the only non-zero
                // value in that call.
                Modifier weightModifier = b1_2.a(rowScope, d_2.m(itemCompanion, g3.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F,
                        false, 2, null);
                composerStartRestartGroup.A(-483455358);
                // Nested columns use arrangement.h() with alignment.k(), the same pair as the
                // outer column above, and are opened with the same A(-483455358) / A(-1323940314)
                // sequence.
                d0_2 measurePolicy4 = m_2.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(-1323940314);
                int compositeKeyHash4 = h_2.a(composerStartRestartGroup, 0);
                o_2 localMap4 = composerStartRestartGroup.r();
                Function0<androidx.compose.ui.node.c_2> constructor4 = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent4 = v_2.c(weightModifier);
                if (!(composerStartRestartGroup.l() instanceof f_2)) {
                    h_2.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor4);
                } else {
                    composerStartRestartGroup.s();
                }
                androidx.compose.runtime.a_2 updater4 = n2_2.a(composerStartRestartGroup);
                n2_2.c(updater4, measurePolicy4, itemNodeCompanion.e());
                n2_2.c(updater4, localMap4, itemNodeCompanion.g());
                Function2 setCompositeKeyHash4 = itemNodeCompanion.b();
                if (updater4.g() || !Intrinsics.areEqual(updater4.C(), compositeKeyHash4)) {
                    updater4.t(compositeKeyHash4);
                    updater4.B(compositeKeyHash4, setCompositeKeyHash4);
                }
                materializedContent4.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                f0.p_2 innerColumnScope = f0.p_2.a;
                // The two filled elements mirror the two strings of ExamOverViewItem: the first
                // uses 16 with a top value of 4, then the g1_2.a element from 8, then a second one
                // from 20 with the same top value of 4.
                Modifier titleModifier = e_2.h(e_2.i(itemCompanion, g3.h_2.l(padding)), 0.0F, 1, null);
                float topPadding = 4;
                g1_2.a(androidx.compose.foundation.b_2.d(d_2.m(titleModifier, 0.0F, g3.h_2.l(topPadding), 0.0F, 0.0F, 13, null),
                        materialTheme.a(composerStartRestartGroup, themeDefault).c(), null, 2, null), composerStartRestartGroup, 0);
                // This g1_2.a call passes flag 6 and no theme value, matching the element
                // ExamOverViewItem places between its title and subtitle.
                g1_2.a(e_2.i(itemCompanion, g3.h_2.l(8)), composerStartRestartGroup, 6);
                g1_2.a(androidx.compose.foundation.b_2.d(d_2.m(e_2.h(e_2.i(itemCompanion, g3.h_2.l(20)), 0.0F, 1, null), 0.0F,
                        g3.h_2.l(topPadding), 0.0F, 0.0F, 13, null), materialTheme.a(composerStartRestartGroup, themeDefault).c(), null, 2,
                        null), composerStartRestartGroup, 0);
                // Three S/u/S/S runs close the column, the inner row and the outer row in that
                // order, innermost first; removing or reordering one would leave the groups opened
                // above unbalanced for the next iteration.
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
            }
            // This first S closes the A(-1832859508) group wrapped around the loop; the S/u/S/S
            // run after it closes the outer column opened at the top of the method.
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        // m() may return null, in which case nothing is registered; otherwise the lambda re-enters
        // this method with flags from h1_2.a(changed | 1), so a later call goes through the same
        // skip test as the first.
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            // Captures only changed from the enclosing call, since this composable has no other
            // parameters; the Object-typed invoke unboxes its two arguments and forwards them to
            // the typed overload, returning Unit.INSTANCE.
            final class BlankExamOverViewLoadingItemRecompose extends Lambda implements Function2 {
                public BlankExamOverViewLoadingItemRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.BlankExamOverViewLoadingItem(innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new BlankExamOverViewLoadingItemRecompose());
        }
    }

    /**
     * Wraps DownloadNotificationCardContent inside CardViews.appCardView, handing the card a body
     * lambda and DownloadCardClick.INSTANCE as its third argument. The non-null checks run before
     * any composer call, so a null string or callback throws at once. Each of the four parameters
     * owns a three-bit slot in changed: content 0xe, examName 0x70, pdfLink 0x380, downloadClick
     * 0x1c00.
     */
    public static final void DownloadNotificationCard(String content, String examName, String pdfLink,
            Function0<Unit> downloadClick, androidx.compose.runtime.a_2 composer, int changed) {
        // dirty starts as the caller's bits and only gains bits for slots the caller left at zero;
        // a slot the caller already filled is passed through untouched.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(pdfLink, "pdfLink");
        Intrinsics.checkNotNullParameter(downloadClick, "downloadClick");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1004965884);
        // Strings record 4 or 2 from T and the callback records 2048 or 1024 from E; with changed
        // = 0 and every check reporting false, dirtyFlags becomes 2 | 16 | 128 | 1024 = 1170.
        if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.T(content) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.T(examName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerStartRestartGroup.T(pdfLink) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0x1c00) == 0 ? dirty | (composerStartRestartGroup.E(downloadClick) ? 2048 : 1024) : dirty;
        // 0x16db keeps bit 0 and bits 0b01 and 0b100 of each slot, so only the low values 2, 16,
        // 128 and 1024 survive the mask; the body is replaced by K() only when the masked value
        // equals 1170 and k() is true. If content records 4, the 4 is masked out, the value drops
        // to 1168 and the card is drawn.
        if ((dirtyFlags & 0x16db) == 1170 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1004965884, dirtyFlags, -1,
                        "com.dornerio.tbapp.exam_pages.components.DownloadNotificationCard (ExamInfoComponents.kt:315)");
            }
            // Runs inside the card with its own skip test, innerChanged & 0xb == 2 together with
            // k(); otherwise it calls DownloadNotificationCardContent with the outer dirtyFlags
            // limited to the four slots, since 0xe | 0x70 | 0x380 | 0x1c00 = 0x1ffe drops bit 0
            // and any higher bits.
            final class DownloadNotificationCardBody extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.K();
                    } else {
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.X(1459685119, innerChanged, -1,
                                    "com.dornerio.tbapp.exam_pages.components.DownloadNotificationCard.<anonymous> (ExamInfoComponents.kt:317)");
                        }
                        // The four parameters are forwarded in the same order as this method's
                        // own, so each slot in the passed flags still lines up with the same
                        // argument in DownloadNotificationCardContent.
                        ExamInfoComponents.DownloadNotificationCardContent(content, examName, pdfLink, downloadClick, innerComposer,
                                dirtyFlags & 0xe | dirtyFlags & 0x70 | dirtyFlags & 0x380 | dirtyFlags & 0x1c00);
                        if (androidx.compose.runtime.b_2.M()) {
                            androidx.compose.runtime.b_2.W();
                        }
                    }
                }

                public DownloadNotificationCardBody() {
                    super(2);
                }
            }
            // g1.c_2.b is given the same key, 1459685119, that the body's X call reports, together
            // with true and a new body instance.
            g1.a_2 cardContent = g1.c_2.b(composerStartRestartGroup, 1459685119, true, new DownloadNotificationCardBody());
            Modifier.a_2 companion = Modifier.b_4;
            float horizontalPadding = 16;
            // The same value 16 is passed as the second and fourth values of d_2.m with 0.0F
            // between them; the card call receives 438 and 8 as its final two ints.
            CardViews.appCardView((Function2) cardContent, d_2.m(companion, g3.h_2.l(horizontalPadding), 0.0F,
                    g3.h_2.l(horizontalPadding), 0.0F, 10, null), DownloadCardClick.INSTANCE, null, composerStartRestartGroup, 438, 8);
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class DownloadNotificationCardRecompose extends Lambda implements Function2 {
                public DownloadNotificationCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    // The lambda captures all four original arguments, so a re-entry draws the
                    // card with the same strings and callback even if the caller has since moved
                    // on to different ones.
                    ExamInfoComponents.DownloadNotificationCard(content, examName, pdfLink, downloadClick, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new DownloadNotificationCardRecompose());
        }
    }

    /**
     * Lays out the notification drawable beside a weighted column holding notificationContent, a
     * g1_2.a element from 10, and a layout holding one AppTextButton. Flag handling matches
     * DownloadNotificationCard slot for slot, including the 1170 skip comparison. The Context is
     * read from composer.z(...) before any layout and is captured by the button's click class.
     */
    public static final void DownloadNotificationCardContent(String notificationContent, String examName, String pdfLink,
            Function0<Unit> downloadClick, androidx.compose.runtime.a_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(notificationContent, "notificationContent");
        Intrinsics.checkNotNullParameter(examName, "examName");
        Intrinsics.checkNotNullParameter(pdfLink, "pdfLink");
        Intrinsics.checkNotNullParameter(downloadClick, "downloadClick");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1129551059);
        if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.T(notificationContent) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.T(examName) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerStartRestartGroup.T(pdfLink) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0x1c00) == 0 ? dirty | (composerStartRestartGroup.E(downloadClick) ? 2048 : 1024) : dirty;
        if ((dirtyFlags & 0x16db) == 1170 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1129551059, dirtyFlags, -1,
                        "com.dornerio.tbapp.exam_pages.components.DownloadNotificationCardContent (ExamInfoComponents.kt:328)");
            }
            // The Context is read once per run of the body; the DownloadClick built later in this
            // pass captures this same instance and passes it to download.
            Context context = composerStartRestartGroup.z(androidx.compose.ui.platform.b_2.g());
            Modifier.a_2 companion = Modifier.b_4;
            // The modifier chain d_2.i with 16, e_2.h, then e_2.z is repeated in
            // NotificationCardLoading, which keeps the loading card and this card on the same
            // outer shape.
            Modifier rowModifier = e_2.z(e_2.h(d_2.i(companion, g3.h_2.l(16)), 0.0F, 1, null), null, false, 3, null);
            composerStartRestartGroup.A(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 horizontalArrangement = arrangement.g();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 measurePolicy = a1_2.a(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap = composerStartRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(rowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            d1_2 rowScope = d1_2.a;
            // ic_notfication_download_svg is referenced by its resource name as it stands; the
            // painter call receives 440 and 120 as its flag ints, the same pair used for the
            // leading drawable in ExamOverViewItem.
            z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_notfication_download_svg,
                    composerStartRestartGroup, 0), null, e_2.q(companion, g3.h_2.l(32)), null, null, 0.0F, null,
                    composerStartRestartGroup, 440, 120);
            Modifier innerRowModifier = e_2.h(companion, 0.0F, 1, null);
            c_2.f_2 innerArrangement = arrangement.e();
            l1.b_2.c_2 innerAlignment = alignment.l();
            composerStartRestartGroup.A(693286680);
            d0_2 measurePolicy2 = a1_2.a(innerArrangement, innerAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap2 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor2 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(innerRowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor2);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater2, measurePolicy2, nodeCompanion.e());
            n2_2.c(updater2, localMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
                updater2.t(compositeKeyHash2);
                updater2.B(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            // The weighted column again takes the 12 value and weight 1.0F from the shared
            // pattern, so the text and button column fills whatever width the leading drawable
            // leaves.
            Modifier weightModifier = b1_2.a(rowScope, d_2.m(companion, g3.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false,
                    2, null);
            composerStartRestartGroup.A(-483455358);
            d0_2 measurePolicy3 = m_2.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash3 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap3 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor3 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent3 = v_2.c(weightModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor3);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater3 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater3, measurePolicy3, nodeCompanion.e());
            n2_2.c(updater3, localMap3, nodeCompanion.g());
            Function2 setCompositeKeyHash3 = nodeCompanion.b();
            if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compositeKeyHash3)) {
                updater3.t(compositeKeyHash3);
                updater3.B(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializedContent3.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            // The title-small style and the .i() theme value are read on every run, so a theme
            // change reaches this string on the next pass through the body.
            u_2 contentStyle = TypographyKt.getTitleSmall();
            long contentColor = e1_2.a.a(composerStartRestartGroup, e1_2.b).i();
            // Only content's slot, dirtyFlags & 0xe, is forwarded as this call's flags, because
            // notificationContent is the call's first argument; a recorded 4 passes through as 4.
            d3_2.b(notificationContent, null, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    contentStyle, composerStartRestartGroup, dirtyFlags & 0xe, 0, 65530);
            g1_2.a(e_2.i(companion, g3.h_2.l(10)), composerStartRestartGroup, 6);
            // The button sits in its own layout using arrangement.c() and flag 6, unlike the text
            // layouts above that use g() or e(); NotificationCardLoading reuses the same
            // arrangement for its button placeholder.
            Modifier buttonRowModifier = e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null);
            c_2.e_2 buttonArrangement = arrangement.c();
            composerStartRestartGroup.A(693286680);
            d0_2 measurePolicy4 = a1_2.a(buttonArrangement, alignment.l(), composerStartRestartGroup, 6);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash4 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap4 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor4 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent4 = v_2.c(buttonRowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor4);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater4 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater4, measurePolicy4, nodeCompanion.e());
            n2_2.c(updater4, localMap4, nodeCompanion.g());
            Function2 setCompositeKeyHash4 = nodeCompanion.b();
            if (updater4.g() || !Intrinsics.areEqual(updater4.C(), compositeKeyHash4)) {
                updater4.t(compositeKeyHash4);
                updater4.B(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializedContent4.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            // Calls download with pdfLink as the URL and examName as the name, then invokes
            // downloadClick; the callback runs only after download returns, so an exception thrown
            // by download stops the callback from running.
            final class DownloadClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    ExamInfoComponents.download(pdfLink, examName, context);
                    downloadClick.invoke();
                }

                public DownloadClick() {
                    super(0);
                }
            }
            // The label is a fixed literal passed with flags 6 and 14; a fresh DownloadClick is
            // created on each pass through the body rather than being stored through C() and t()
            // as the click wrapper in ExamOverViewItem is.
            ButtonsKt.AppTextButton("Download Notification", null, null, null, new DownloadClick(), composerStartRestartGroup, 6,
                    14);
            // Four S/u/S/S runs close the button layout, the text column, the inner row and the
            // outer row, innermost first.
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class DownloadNotificationCardContentRecompose extends Lambda implements Function2 {
                public DownloadNotificationCardContentRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    // Re-entry passes the same four captured arguments and h1_2.a(changed | 1), so
                    // the dirty-flag computation at the top runs afresh.
                    ExamInfoComponents.DownloadNotificationCardContent(notificationContent, examName, pdfLink, downloadClick,
                            innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new DownloadNotificationCardContentRecompose());
        }
    }

    /**
     * Lays out a clickable row with the iconRes painter, an "Exam Dates" heading, one string per
     * stage that has a date, and the arrow drawable when currentLink is non-empty. It has no skip
     * test, so the body runs on every call and changed only feeds the painter's flags. stages and
     * onclick must be non-null; an empty stages list yields just the heading.
     */
    public static final void ExamOverViewExamDatesItem(List<Stage> stages, int iconRes, String link,
            Function0<Unit> onclick, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(stages, "stages");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-1932310627);
        String currentLink;
        // link is the third parameter here, so its defaults bit is 4; in ExamOverViewItem link is
        // fourth and uses bit 8. Setting the bit forces null regardless of the passed value.
        if ((defaults & 4) != 0) {
            currentLink = null;
        } else {
            currentLink = link;
        }
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-1932310627, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.ExamOverViewExamDatesItem (ExamInfoComponents.kt:110)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        Modifier itemModifier = e_2.b(e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null), 0.0F, g3.h_2.l(60), 1,
                null);
        // The click wrapper is cached: A(1157296644) opens a group, and a new ExamDatesClick is
        // built and stored with t() only when T(onclick) reports true or C() returns the
        // androidx.compose.runtime.a_2.a.a() marker; otherwise the object from C() is reused. S()
        // then closes the group before the wrapper is used.
        composerStartRestartGroup.A(1157296644);
        boolean clickChanged = composerStartRestartGroup.T(onclick);
        Object rememberedClick = composerStartRestartGroup.C();
        if (clickChanged || rememberedClick == androidx.compose.runtime.a_2.a.a()) {
            // Forwards to the onclick captured from the call that built it; because a cached
            // instance may be reused later, only the T(onclick) check decides whether a wrapper
            // around a newer callback replaces it.
            final class ExamDatesClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onclick.invoke();
                }

                public ExamDatesClick() {
                    super(0);
                }
            }
            rememberedClick = new ExamDatesClick();
            composerStartRestartGroup.t(rememberedClick);
        }
        composerStartRestartGroup.S();
        // The cast to Function0 is needed because C() yields Object; the cached wrapper goes into
        // the click modifier together with false, null and null.
        Modifier clickableModifier = d_2.i(androidx.compose.foundation.e_2.e(itemModifier, false, null, null,
                (Function0) rememberedClick, 7, null), g3.h_2.l(16));
        composerStartRestartGroup.A(693286680);
        c_2 arrangement = c_2.a;
        c_2.e_2 horizontalArrangement = arrangement.g();
        l1.b_2.a_2 alignment = l1.b_2.a;
        d0_2 measurePolicy = a1_2.a(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap = composerStartRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(clickableModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        c1_2 rowScope = d1_2.a;
        // changed >> 3 & 0xe moves iconRes's slot, bits 4 to 6 of changed, down to bits 1 to 3,
        // the first-argument slot of the painter call; changed = 0x20 gives 0x4.
        z_2.a(androidx.compose.ui.res.a_2.d(iconRes, composerStartRestartGroup, changed >> 3 & 0xe), null,
                e_2.q(companion, g3.h_2.l(32)), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
        Modifier innerRowModifier = e_2.h(companion, 0.0F, 1, null);
        c_2.f_2 innerArrangement = arrangement.e();
        l1.b_2.c_2 innerAlignment = alignment.l();
        composerStartRestartGroup.A(693286680);
        d0_2 measurePolicy2 = a1_2.a(innerArrangement, innerAlignment, composerStartRestartGroup, 54);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap2 = composerStartRestartGroup.r();
        Function0<androidx.compose.ui.node.c_2> constructor2 = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(innerRowModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor2);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater2, measurePolicy2, nodeCompanion.e());
        n2_2.c(updater2, localMap2, nodeCompanion.g());
        Function2 setCompositeKeyHash2 = nodeCompanion.b();
        if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
            updater2.t(compositeKeyHash2);
            updater2.B(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        Modifier weightModifier = b1_2.a(rowScope, d_2.m(companion, g3.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2,
                null);
        composerStartRestartGroup.A(-483455358);
        d0_2 measurePolicy3 = m_2.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash3 = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap3 = composerStartRestartGroup.r();
        Function0<androidx.compose.ui.node.c_2> constructor3 = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent3 = v_2.c(weightModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor3);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater3 = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater3, measurePolicy3, nodeCompanion.e());
        n2_2.c(updater3, localMap3, nodeCompanion.g());
        Function2 setCompositeKeyHash3 = nodeCompanion.b();
        if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compositeKeyHash3)) {
            updater3.t(compositeKeyHash3);
            updater3.B(compositeKeyHash3, setCompositeKeyHash3);
        }
        materializedContent3.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        // The heading string is fixed; it gets the overline style and a top value of 4 from d_2.m,
        // the same values ExamOverViewItem gives its title.
        d3_2.b("Exam Dates", d_2.m(companion, 0.0F, g3.h_2.l(4), 0.0F, 0.0F, 13, null),
                e1_2.a.a(composerStartRestartGroup, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TypographyKt.getOverline(), composerStartRestartGroup, 54, 0, 65528);
        // The whole loop sits in one A(-555937058) group closed by the first S() after it, so the
        // number of children inside that group grows and shrinks with the size of stages.
        composerStartRestartGroup.A(-555937058);
        // The g1_2.a element from 8 is emitted before the null check, so a stage whose
        // getDateToShow() is null still adds that element but no string. A shown line is value,
        // colon, space, date: value "Stage A" with date "TBA" prints "Stage A: TBA".
        for (Stage stage : stages) {
            g1_2.a(e_2.i(Modifier.b_4, g3.h_2.l(8)), composerStartRestartGroup, 6);
            String dateToShow = stage.getDateToShow();
            if (dateToShow == null) {
                continue;
            }
            d3_2.b(stage.getValue() + ": " + dateToShow, null, e1_2.a.a(composerStartRestartGroup, e1_2.b).i(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getFootnote(), composerStartRestartGroup, 0, 0,
                    65530);
        }
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        // The arrow test sits between A(476868781) and the following S(), so that pair runs
        // whether the arrow is drawn or not.
        composerStartRestartGroup.A(476868781);
        // Only a non-null, non-empty link shows the arrow here. ExamOverViewItem also
        // requires a non-empty link.
        if (currentLink != null && currentLink.length() > 0) {
            // The arrow passes through rowScope.b with l1.b_2.a.i() and the value 11, and uses
            // flags 56 where the leading painter uses 440.
            z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_thin_rounded,
                    composerStartRestartGroup, 0), null, rowScope.b(e_2.q(Modifier.b_4, g3.h_2.l(11)), l1.b_2.a.i()), null,
                    null, 0.0F, null, composerStartRestartGroup, 56, 120);
        }
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            // currentLink, already null when defaults bit 4 was set, is copied into a local so the
            // lambda can capture it; passing it back with the same defaults makes a re-entry
            // compute the same link.
            String recomposeLink = currentLink;
            final class ExamDatesRecompose extends Lambda implements Function2 {
                public ExamDatesRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ExamOverViewExamDatesItem(stages, iconRes, recomposeLink, onclick, innerComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new ExamDatesRecompose());
        }
    }

    /**
     * Lays out a row with the exam_overview string as a SectionTitle and the share drawables
     * beside it, building both share inputs here: the quote is examName followed by a fixed
     * promotional line that contains a newline, and the link is a fixed site prefix plus
     * targetSlug. With no skip test, both strings are rebuilt on every call. All three parameters
     * must be non-null.
     */
    public static final void ExamOverViewHeader(ExamOverVIewItemView examOverVIewItemView, String targetSlug, String examName,
            androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(examOverVIewItemView, "examOverVIewItemView");
        Intrinsics.checkNotNullParameter(targetSlug, "targetSlug");
        Intrinsics.checkNotNullParameter(examName, "examName");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-597562485);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-597562485, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.ExamOverViewHeader (ExamInfoComponents.kt:166)");
        }
        Modifier fillWidthModifier = e_2.h(Modifier.b_4, 0.0F, 1, null);
        float horizontalPadding = 16;
        // The same value 16 goes to the second and fourth values of d_2.m after e_2.h, the same
        // padding values DownloadNotificationCard gives its card.
        Modifier rowModifier = d_2.m(fillWidthModifier, g3.h_2.l(horizontalPadding), 0.0F, g3.h_2.l(horizontalPadding), 0.0F,
                10, null);
        l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
        c_2.f_2 horizontalArrangement = c_2.a.e();
        composerStartRestartGroup.A(693286680);
        // This layout uses c_2.a.e() with l1.b_2.a.i() and flag 54, the combination ImportantLinks
        // and ImportantLinksChildPages also use.
        d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composerStartRestartGroup, 54);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap = composerStartRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(rowModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        d1_2 rowScope = d1_2.a;
        // The title string comes from the exam_overview resource through k2.f_2.b, so it follows
        // the resource rather than a literal in code.
        LabelsKt.SectionTitle(k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.exam_overview, composerStartRestartGroup, 0),
                null, composerStartRestartGroup, 0, 2);
        // ShareOnSocialMedia receives 8 as its flags whatever this call's changed holds; the link
        // is the prefix followed directly by targetSlug with no separator added, so targetSlug
        // "abc" ends the link in "abc".
        ShareOnSocialMedia(examOverVIewItemView, examName + " : Stay updated with latest exam notifications and Prepare with Free Lessons, Tests and Quizzes on PrepPoint\nClick the link below to get started!",
                "https://preppoint.example/" + targetSlug, composerStartRestartGroup, 8);
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ExamOverViewHeaderRecompose extends Lambda implements Function2 {
                public ExamOverViewHeaderRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ExamOverViewHeader(examOverVIewItemView, targetSlug, examName, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ExamOverViewHeaderRecompose());
        }
    }

    /**
     * Lays out one clickable overview row: the iconRes painter, a weighted column with title above
     * subTitle, and the arrow drawable when the link is non-empty. Five parameters each own a
     * three-bit slot in dirty, from 0xe for title to 0xe000 for onclick, and defaults bits 1, 2,
     * 4, 8 and 0x10 mark which were omitted. title, subTitle and onclick are checked for null
     * before any of that, even when marked as defaulted.
     */
    public static final void ExamOverViewItem(String title, String subTitle, int iconRes, String link,
            Function0<Unit> onclick, androidx.compose.runtime.a_2 composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-1649373401);
        // An omitted parameter fills its slot with fixed bits instead of asking the composer: 6
        // for title, then 0x30, 0x180, 0xc00 and 0x6000. Under the 0xb6db mask these reduce to 2,
        // 16, 128, 1024 and 8192, the same values an argument gets when T, d or E reports false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.T(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.T(subTitle) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // iconRes is an int, so it is checked with d() rather than T(), recording 256 or 128
            // in its slot.
            dirty |= composerStartRestartGroup.d(iconRes) ? 256 : 128;
        }
        // link is assigned on every branch; when defaults bit 8 is set it is replaced with null
        // only inside the drawing branch, after the skip test has run.
        int linkDefault = defaults & 8;
        String currentLink;
        if (linkDefault != 0) {
            dirty |= 0xc00;
            currentLink = link;
        } else if ((changed & 0x1c00) == 0) {
            currentLink = link;
            dirty |= composerStartRestartGroup.T(link) ? 2048 : 1024;
        } else {
            currentLink = link;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerStartRestartGroup.E(onclick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the low value of all five slots. If subTitle had
        // recorded 32, that bit is masked out, the value becomes 9346 and the row redraws; with
        // k() false the row redraws even at 9362.
        if ((0xb6db & dirty) == 9362 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (linkDefault != 0) {
                currentLink = null;
            }
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-1649373401, dirty, -1,
                        "com.dornerio.tbapp.exam_pages.components.ExamOverViewItem (ExamInfoComponents.kt:61)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            Modifier itemModifier = e_2.b(e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null), 0.0F, g3.h_2.l(60),
                    1, null);
            // Same cached wrapper scheme as ExamOverViewExamDatesItem, keyed only on onclick;
            // changes to title, subTitle, iconRes or link do not cause a new click object to be
            // built.
            composerStartRestartGroup.A(1157296644);
            boolean clickChanged = composerStartRestartGroup.T(onclick);
            Object rememberedClick = composerStartRestartGroup.C();
            if (clickChanged || rememberedClick == androidx.compose.runtime.a_2.a.a()) {
                final class ExamItemClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        onclick.invoke();
                    }

                    public ExamItemClick() {
                        super(0);
                    }
                }
                rememberedClick = new ExamItemClick();
                composerStartRestartGroup.t(rememberedClick);
            }
            composerStartRestartGroup.S();
            Modifier clickableModifier = d_2.i(androidx.compose.foundation.e_2.e(itemModifier, false, null, null,
                    (Function0) rememberedClick, 7, null), g3.h_2.l(16));
            composerStartRestartGroup.A(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 horizontalArrangement = arrangement.g();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 measurePolicy = a1_2.a(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap = composerStartRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(clickableModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            c1_2 rowScope = d1_2.a;
            // dirty >> 6 & 0xe moves iconRes's 0x380 slot into the painter call's first-argument
            // slot, so a recorded 256 becomes 4.
            z_2.a(androidx.compose.ui.res.a_2.d(iconRes, composerStartRestartGroup, dirty >> 6 & 0xe), null,
                    e_2.q(companion, g3.h_2.l(32)), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
            Modifier innerRowModifier = e_2.h(companion, 0.0F, 1, null);
            c_2.f_2 innerArrangement = arrangement.e();
            l1.b_2.c_2 innerAlignment = alignment.l();
            composerStartRestartGroup.A(693286680);
            d0_2 measurePolicy2 = a1_2.a(innerArrangement, innerAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap2 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor2 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(innerRowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor2);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater2, measurePolicy2, nodeCompanion.e());
            n2_2.c(updater2, localMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
                updater2.t(compositeKeyHash2);
                updater2.B(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            Modifier weightModifier = b1_2.a(rowScope, d_2.m(companion, g3.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false,
                    2, null);
            composerStartRestartGroup.A(-483455358);
            d0_2 measurePolicy3 = m_2.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash3 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap3 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor3 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent3 = v_2.c(weightModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor3);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater3 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater3, measurePolicy3, nodeCompanion.e());
            n2_2.c(updater3, localMap3, nodeCompanion.g());
            Function2 setCompositeKeyHash3 = nodeCompanion.b();
            if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compositeKeyHash3)) {
                updater3.t(compositeKeyHash3);
                updater3.B(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializedContent3.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier titleModifier = d_2.m(companion, 0.0F, g3.h_2.l(4), 0.0F, 0.0F, 13, null);
            e1_2 materialTheme = e1_2.a;
            int themeDefault = e1_2.b;
            // title's own slot, dirty & 0xe, is combined with 0x30 for the modifier argument;
            // subTitle below gets dirty >> 3 & 0xe, which shifts its 0x70 slot down so a recorded
            // 32 becomes 4.
            d3_2.b(title, titleModifier, materialTheme.a(composerStartRestartGroup, themeDefault).i(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypographyKt.getOverline(), composerStartRestartGroup,
                    dirty & 0xe | 0x30, 0, 65528);
            // The g1_2.a element from 8 between the two strings matches the one from 8 used
            // between the placeholder bars in BlankExamOverViewLoadingItem.
            g1_2.a(e_2.i(companion, g3.h_2.l(8)), composerStartRestartGroup, 6);
            d3_2.b(subTitle, null, materialTheme.a(composerStartRestartGroup, themeDefault).i(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, TypographyKt.getFootnote(), composerStartRestartGroup, dirty >> 3 & 0xe, 0,
                    65530);
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            // A(-1036808394) and the S() right after the if run whether or not the arrow is drawn,
            // mirroring the A(476868781) pair in ExamOverViewExamDatesItem.
            composerStartRestartGroup.A(-1036808394);
            if (currentLink != null && currentLink.length() > 0) {
                z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_right_arrow_thin_rounded,
                        composerStartRestartGroup, 0), null, rowScope.b(e_2.q(companion, g3.h_2.l(11)), alignment.i()), null,
                        null, 0.0F, null, composerStartRestartGroup, 56, 120);
            }
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            // When the skip branch ran, currentLink still holds the incoming link rather than
            // null; the lambda passes that value with defaults back, so bit 8 nulls it again on
            // re-entry before anything is drawn.
            String recomposeLink = currentLink;
            final class ExamItemRecompose extends Lambda implements Function2 {
                public ExamItemRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ExamOverViewItem(title, subTitle, iconRes, recomposeLink, onclick, innerComposer,
                            h1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new ExamItemRecompose());
        }
    }

    /**
     * Lays out one tappable row with childPage's name and the ic_up_arrow painter, and reports a
     * tap by passing the same childPage to navigateToDescription. It has no skip test. It differs
     * from ImportantLinksChildPages only in using 46 instead of 48, the theme's .n() value instead
     * of ColorPalette.getCardBackground, no n0.h_2.f(12) clip, and the footnote style instead of
     * headline-large.
     */
    public static final void ImportantLinks(ChildPage childPage, Function1<? super ChildPage, Unit> navigateToDescription,
            androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(childPage, "childPage");
        Intrinsics.checkNotNullParameter(navigateToDescription, "navigateToDescription");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1706827547);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(1706827547, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.ImportantLinks (ExamInfoComponents.kt:400)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        Modifier rowSizeModifier = e_2.i(e_2.h(companion, 0.0F, 1, null), g3.h_2.l(46));
        e1_2 materialTheme = e1_2.a;
        int themeDefault = e1_2.b;
        // A new ImportantLinkClick is created on every composition and not cached through C() and
        // t(); it captures childPage and navigateToDescription from this call.
        final class ImportantLinkClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                navigateToDescription.invoke(childPage);
            }

            public ImportantLinkClick() {
                super(0);
            }
        }
        // The .n() theme value is applied to the sized modifier first, and the click wrapper is
        // then added around that result.
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(androidx.compose.foundation.b_2.d(rowSizeModifier,
                materialTheme.a(composerStartRestartGroup, themeDefault).n(), null, 2, null), false, null, null,
                new ImportantLinkClick(), 7, null);
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.c_2 verticalAlignment = alignment.i();
        c_2.f_2 horizontalArrangement = c_2.a.e();
        composerStartRestartGroup.A(693286680);
        d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composerStartRestartGroup, 54);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap = composerStartRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(clickableModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        c1_2 rowScope = d1_2.a;
        // getName() is read on every composition and passed straight through; the null check on
        // childPage at the top is what guards this call.
        String name = childPage.getName();
        u_2 nameStyle = TypographyKt.getFootnote();
        // The name's modifier stacks e_2.h, d_2.m with 16, e_2.z, a weight of 1.0F through b1_2.a,
        // and finally rowScope.b with alignment.i(), so the name takes the row width left by the
        // arrow and the g1_2.a element from 21.
        Modifier nameModifier = rowScope.b(b1_2.a(rowScope,
                e_2.z(d_2.m(e_2.h(companion, 0.0F, 1, null), g3.h_2.l(16), 0.0F, 0.0F, 0.0F, 14, null), null, false, 3, null),
                1.0F, false, 2, null), alignment.i());
        int overflow = j_2.b.d();
        d3_2.b(name, nameModifier, materialTheme.a(composerStartRestartGroup, themeDefault).i(), 0L, null, null, null, 0L, null,
                j_2.g(overflow), 0L, 0, false, 0, 0, null, nameStyle, composerStartRestartGroup, 0, 0, 65016);
        // The arrow painter goes through n1.o_2.a with 90.0F after rowScope.b with alignment.i();
        // ImportantLinksChildPages passes the identical values.
        z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_up_arrow, composerStartRestartGroup,
                0), null, n1.o_2.a(rowScope.b(e_2.q(companion, g3.h_2.l(20)), alignment.i()), 90.0F), null, null, 0.0F, null,
                composerStartRestartGroup, 56, 120);
        g1_2.a(e_2.v(companion, g3.h_2.l(21)), composerStartRestartGroup, 6);
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ImportantLinksRecompose extends Lambda implements Function2 {
                public ImportantLinksRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ImportantLinks(childPage, navigateToDescription, innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ImportantLinksRecompose());
        }
    }

    /**
     * Same structure and click behaviour as ImportantLinks; apart from the differences noted there
     * the two bodies match call for call, so a change to the shared layout has to be made in both.
     */
    public static final void ImportantLinksChildPages(ChildPage childPage,
            Function1<? super ChildPage, Unit> navigateToDescription, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(childPage, "childPage");
        Intrinsics.checkNotNullParameter(navigateToDescription, "navigateToDescription");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-806248909);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(-806248909, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.ImportantLinksChildPages (ExamInfoComponents.kt:451)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        // The 48 value and the n0.h_2.f(12) shape through n1.g_2.a are applied before the
        // background and click wrapper are added.
        Modifier clippedModifier = n1.g_2.a(e_2.i(e_2.h(companion, 0.0F, 1, null), g3.h_2.l(48)), n0.h_2.f(g3.h_2.l(12)));
        e1_2 materialTheme = e1_2.a;
        int themeDefault = e1_2.b;
        final class ImportantLinkChildClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                navigateToDescription.invoke(childPage);
            }

            public ImportantLinkChildClick() {
                super(0);
            }
        }
        // The background value comes from ColorPalette.getCardBackground applied to the theme
        // object, where ImportantLinks reads .n() directly.
        Modifier clickableModifier = androidx.compose.foundation.e_2.e(androidx.compose.foundation.b_2.d(clippedModifier,
                ColorPalette.getCardBackground(materialTheme.a(composerStartRestartGroup, themeDefault)), null, 2, null), false,
                null, null, new ImportantLinkChildClick(), 7, null);
        l1.b_2.a_2 alignment = l1.b_2.a;
        l1.b_2.c_2 verticalAlignment = alignment.i();
        c_2.f_2 horizontalArrangement = c_2.a.e();
        composerStartRestartGroup.A(693286680);
        d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composerStartRestartGroup, 54);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap = composerStartRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(clickableModifier);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        c1_2 rowScope = d1_2.a;
        String name = childPage.getName();
        Modifier nameModifier = rowScope.b(b1_2.a(rowScope,
                e_2.z(d_2.m(e_2.h(companion, 0.0F, 1, null), g3.h_2.l(16), 0.0F, 0.0F, 0.0F, 14, null), null, false, 3, null),
                1.0F, false, 2, null), alignment.i());
        int overflow = j_2.b.d();
        u_2 nameStyle = TypographyKt.getHeadlineLarge();
        d3_2.b(name, nameModifier, materialTheme.a(composerStartRestartGroup, themeDefault).i(), 0L, null, null, null, 0L, null,
                j_2.g(overflow), 0L, 0, false, 0, 0, null, nameStyle, composerStartRestartGroup, 0, 0, 65016);
        z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_up_arrow, composerStartRestartGroup,
                0), null, n1.o_2.a(rowScope.b(e_2.q(companion, g3.h_2.l(20)), alignment.i()), 90.0F), null, null, 0.0F, null,
                composerStartRestartGroup, 56, 120);
        g1_2.a(e_2.v(companion, g3.h_2.l(21)), composerStartRestartGroup, 6);
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ImportantLinksChildPagesRecompose extends Lambda implements Function2 {
                public ImportantLinksChildPagesRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ImportantLinksChildPages(childPage, navigateToDescription, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ImportantLinksChildPagesRecompose());
        }
    }

    /**
     * Lays out a column of six placeholder rows, each using the same 46 value ImportantLinks gives
     * its rows and holding one filled element padded by 16 on two sides, followed by an i0_2.a
     * call. It takes no data and uses the changed == 0 skip test of the other loading views.
     */
    public static final void ImportantLinksLoadingView(androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1808988260);
        if (changed == 0 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1808988260, changed, -1,
                        "com.dornerio.tbapp.exam_pages.components.ImportantLinksLoadingView (ExamInfoComponents.kt:546)");
            }
            composerStartRestartGroup.A(-483455358);
            Modifier.a_2 companion = Modifier.b_4;
            d0_2 measurePolicy = m_2.a(c_2.a.h(), l1.b_2.a.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap = composerStartRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(companion);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            composerStartRestartGroup.A(-364404483);
            // Placeholder link rows shown while the links load
            for (int index = 0; index < 6; index++) {
                Modifier.a_2 itemCompanion = Modifier.b_4;
                Modifier rowModifier = e_2.i(e_2.h(itemCompanion, 0.0F, 1, null), g3.h_2.l(46));
                l1.b_2.a_2 alignment = l1.b_2.a;
                l1.b_2.c_2 verticalAlignment = alignment.i();
                c_2.f_2 horizontalArrangement = c_2.a.e();
                composerStartRestartGroup.A(693286680);
                d0_2 measurePolicy2 = a1_2.a(horizontalArrangement, verticalAlignment, composerStartRestartGroup, 54);
                composerStartRestartGroup.A(-1323940314);
                int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
                o_2 localMap2 = composerStartRestartGroup.r();
                androidx.compose.ui.node.c_2.a_2 itemNodeCompanion = androidx.compose.ui.node.c_2.N;
                Function0<androidx.compose.ui.node.c_2> constructor2 = itemNodeCompanion.a();
                Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(rowModifier);
                if (!(composerStartRestartGroup.l() instanceof f_2)) {
                    h_2.c();
                }
                composerStartRestartGroup.H();
                if (composerStartRestartGroup.g()) {
                    composerStartRestartGroup.N(constructor2);
                } else {
                    composerStartRestartGroup.s();
                }
                androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
                n2_2.c(updater2, measurePolicy2, itemNodeCompanion.e());
                n2_2.c(updater2, localMap2, itemNodeCompanion.g());
                Function2 setCompositeKeyHash2 = itemNodeCompanion.b();
                if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
                    updater2.t(compositeKeyHash2);
                    updater2.B(compositeKeyHash2, setCompositeKeyHash2);
                }
                materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
                composerStartRestartGroup.A(2058660585);
                c1_2 rowScope = d1_2.a;
                Modifier placeholderModifier = e_2.i(e_2.h(itemCompanion, 0.0F, 1, null), g3.h_2.l(20));
                float horizontalPadding = 16;
                // The filled element's modifier is built as e_2.h and e_2.i with 20, then d_2.m
                // with 16 on two sides, then rowScope.b with alignment.i(), before the .c() theme
                // value is applied.
                g1_2.a(androidx.compose.foundation.b_2.d(rowScope.b(d_2.m(placeholderModifier, g3.h_2.l(horizontalPadding), 0.0F,
                        g3.h_2.l(horizontalPadding), 0.0F, 10, null), alignment.i()),
                        e1_2.a.a(composerStartRestartGroup, e1_2.b).c(), null, 2, null), composerStartRestartGroup, 0);
                // i0_2.a is called with null, 0L and two 0.0F values plus flags 0 and 15 after
                // each filled element, inside the same row.
                i0_2.a(null, 0L, 0.0F, 0.0F, composerStartRestartGroup, 0, 15);
                composerStartRestartGroup.S();
                composerStartRestartGroup.u();
                composerStartRestartGroup.S();
                composerStartRestartGroup.S();
            }
            // The first S closes the A(-364404483) group around the loop; the run after it closes
            // the outer column.
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ImportantLinksLoadingViewRecompose extends Lambda implements Function2 {
                public ImportantLinksLoadingViewRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ImportantLinksLoadingView(innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ImportantLinksLoadingViewRecompose());
        }
    }

    /**
     * Draws a card for a child page from the childInfo model: an optional meta title, an "N days
     * ago" line, and an optional meta description inside CardViews.appCardView. onclick is used
     * twice, once as appCardView's third argument and once through a cached wrapper on the inner
     * column, so both end in the same callback. There is no outer skip test; only the body lambda
     * checks innerChanged.
     */
    public static final void latestExamUpdatesCard(com.dornerio.tbapp.models.examPages.childInfo.ChildPage childPage,
            Function0<Unit> onclick, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(childPage, "childPage");
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(298788763);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(298788763, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.LatestExamUpdatesCard (ExamInfoComponents.kt:255)");
        }
        Modifier.a_2 companion = Modifier.b_4;
        float horizontalPadding = 6;
        // 6 is applied to two sides by d_2.m with 0.0F between them, and e_2.v with 300 is applied
        // after it.
        Modifier cardModifier = e_2.v(d_2.m(companion, g3.h_2.l(horizontalPadding), 0.0F, g3.h_2.l(horizontalPadding), 0.0F, 10,
                null), g3.h_2.l(300));
        final class LatestExamUpdatesCardBody extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                // innerChanged & 0xb == 2 together with k() is the only skip test on this card's
                // path, so the title, days-ago line and description are composed again whenever
                // this body runs.
                if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                    innerComposer.K();
                } else {
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.X(184286, innerChanged, -1,
                                "com.dornerio.tbapp.exam_pages.components.LatestExamUpdatesCard.<anonymous> (ExamInfoComponents.kt:260)");
                    }
                    Modifier.a_2 innerCompanion = Modifier.b_4;
                    Function0<Unit> clickAction = onclick;
                    // Same cached wrapper scheme as the other clickable rows, but run on
                    // innerComposer inside the body lambda; clickAction is copied from onclick so
                    // the wrapper class can capture it.
                    innerComposer.A(1157296644);
                    boolean clickChanged = innerComposer.T(clickAction);
                    Object rememberedClick = innerComposer.C();
                    if (clickChanged || rememberedClick == androidx.compose.runtime.a_2.a.a()) {
                        final class CardClick extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                invoke_2();
                                return Unit.INSTANCE;
                            }

                            public final void invoke_2() {
                                clickAction.invoke();
                            }

                            public CardClick() {
                                super(0);
                            }
                        }
                        rememberedClick = new CardClick();
                        innerComposer.t(rememberedClick);
                    }
                    innerComposer.S();
                    // The wrapper goes onto innerCompanion and d_2.i adds 16 after it, so the
                    // clickable column sits inside the card that also receives onclick.
                    Modifier clickableModifier = d_2.i(androidx.compose.foundation.e_2.e(innerCompanion, false, null, null,
                            (Function0) rememberedClick, 7, null), g3.h_2.l(16));
                    // page is childPage itself, which the checkNotNullParameter call above already
                    // requires to be non-null, so the later getUpdatedOn() and getMeta() calls run
                    // on an object that exists.
                    com.dornerio.tbapp.models.examPages.childInfo.ChildPage page = childPage;
                    innerComposer.A(-483455358);
                    c_2.m_2 verticalArrangement = c_2.a.h();
                    l1.b_2.a_2 alignment = l1.b_2.a;
                    d0_2 measurePolicy = m_2.a(verticalArrangement, alignment.k(), innerComposer, 0);
                    innerComposer.A(-1323940314);
                    int compositeKeyHash = h_2.a(innerComposer, 0);
                    o_2 localMap = innerComposer.r();
                    androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
                    Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
                    Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(clickableModifier);
                    if (!(innerComposer.l() instanceof f_2)) {
                        h_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.N(constructor);
                    } else {
                        innerComposer.s();
                    }
                    androidx.compose.runtime.a_2 updater = n2_2.a(innerComposer);
                    n2_2.c(updater, measurePolicy, nodeCompanion.e());
                    n2_2.c(updater, localMap, nodeCompanion.g());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializedContent.invoke(o1_2.a(o1_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.A(2058660585);
                    f0.p_2 columnScope = f0.p_2.a;
                    Meta meta;
                    String title;
                    // title is null when page or its getMeta() is null, and then neither the title
                    // string nor the g1_2.a element from 4 is drawn; the A(-767310526) and S()
                    // pair still runs.
                    if (page != null && (meta = page.getMeta()) != null) {
                        title = meta.getTitle();
                    } else {
                        title = null;
                    }
                    innerComposer.A(-767310526);
                    if (title != null) {
                        Modifier titleModifier = e_2.z(e_2.i(e_2.h(innerCompanion, 0.0F, 1, null), g3.h_2.l(40)), alignment.l(),
                                false, 2, null);
                        long titleColor = e1_2.a.a(innerComposer, e1_2.b).i();
                        u_2 titleStyle = TypographyKt.getFootnote();
                        // The title call passes t_2.a.b(), false and 2 among its arguments with
                        // flags 48, 3120 and 55288; the description call further down uses the
                        // same pattern with 3 in place of 2.
                        d3_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, t_2.a.b(), false, 2, 0,
                                null, titleStyle, innerComposer, 48, 3120, 55288);
                        g1_2.a(e_2.i(innerCompanion, g3.h_2.l(4)), innerComposer, 6);
                    }
                    innerComposer.S();
                    // getDaysDifference receives the current time first and the parsed
                    // getUpdatedOn() second, and the result is joined with " days ago"; a
                    // difference of 3 yields "3 days ago". new Date() is read during composition,
                    // so the count only changes when this body is composed again.
                    String daysAgo = LibsCommon.getDaysDifference(new Date(), LibsCommon.parseDate(page.getUpdatedOn()))
                            + " days ago";
                    Modifier daysAgoModifier = d_2.m(innerCompanion, 0.0F, g3.h_2.l(4), 0.0F, 0.0F, 13, null);
                    e1_2 materialTheme = e1_2.a;
                    int themeDefault = e1_2.b;
                    // The days-ago line reads ColorPalette.getSecondary from the theme object and
                    // uses the title-large style, unlike the title and description, which read
                    // members of the theme object directly.
                    d3_2.b(daysAgo, daysAgoModifier, ColorPalette.getSecondary(materialTheme.a(innerComposer, themeDefault)), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(),
                            innerComposer, 48, 0, 65528);
                    g1_2.a(e_2.i(innerCompanion, g3.h_2.l(8)), innerComposer, 6);
                    // getMeta() is called a second time rather than reusing meta from above; a
                    // null result leaves description null and skips its string, inside the
                    // A(1219289404) and S() pair that runs either way.
                    Meta pageMeta = page.getMeta();
                    String description;
                    if (pageMeta != null) {
                        description = pageMeta.getDescription();
                    } else {
                        description = null;
                    }
                    innerComposer.A(1219289404);
                    if (description != null) {
                        Modifier descriptionModifier = e_2.z(e_2.h(innerCompanion, 0.0F, 1, null), alignment.l(), false, 2,
                                null);
                        long descriptionColor = materialTheme.a(innerComposer, themeDefault).e();
                        u_2 descriptionStyle = TypographyKt.getBodyLarge();
                        d3_2.b(description, descriptionModifier, descriptionColor, 0L, null, null, null, 0L, null, null, 0L,
                                t_2.a.b(), false, 3, 0, null, descriptionStyle, innerComposer, 48, 3120, 55288);
                    }
                    // The first S closes the description's group, and the S/u/S/S run closes the
                    // column opened inside the body.
                    innerComposer.S();
                    innerComposer.S();
                    innerComposer.u();
                    innerComposer.S();
                    innerComposer.S();
                    if (androidx.compose.runtime.b_2.M()) {
                        androidx.compose.runtime.b_2.W();
                    }
                }
            }

            public LatestExamUpdatesCardBody() {
                super(2);
            }
        }
        // changed << 3 & 0x380 moves onclick's slot (0x70, the second parameter here) into
        // appCardView's third-argument slot, then 0x36 is added for the first two; changed = 0x20
        // gives 0x100 | 0x36 = 0x136.
        CardViews.appCardView((Function2) g1.c_2.b(composerStartRestartGroup, 184286, true, new LatestExamUpdatesCardBody()),
                cardModifier, onclick, null, composerStartRestartGroup, changed << 3 & 0x380 | 0x36, 8);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class LatestExamUpdatesCardRecompose extends Lambda implements Function2 {
                public LatestExamUpdatesCardRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.latestExamUpdatesCard(childPage, onclick, innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new LatestExamUpdatesCardRecompose());
        }
    }

    /**
     * Placeholder form of DownloadNotificationCardContent with the same four nested layouts and
     * values: a filled element from the 32 modifier, a bar from 16 where the content string sits,
     * the g1_2.a element from 10, and a bar from 20 and 120 where the button sits. It takes no
     * data and uses the changed == 0 skip test.
     */
    public static final void NotificationCardLoading(androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(-494354949);
        if (changed == 0 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(-494354949, changed, -1,
                        "com.dornerio.tbapp.exam_pages.components.NotificationCardLoading (ExamInfoComponents.kt:571)");
            }
            Modifier.a_2 companion = Modifier.b_4;
            float padding = 16;
            // padding is used twice, first for d_2.i on the outer modifier and later for the bar
            // from e_2.i, so changing it moves both.
            Modifier rowModifier = e_2.z(e_2.h(d_2.i(companion, g3.h_2.l(padding)), 0.0F, 1, null), null, false, 3, null);
            composerStartRestartGroup.A(693286680);
            c_2 arrangement = c_2.a;
            c_2.e_2 horizontalArrangement = arrangement.g();
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 measurePolicy = a1_2.a(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap = composerStartRestartGroup.r();
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
            Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(rowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater, measurePolicy, nodeCompanion.e());
            n2_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            d1_2 rowScope = d1_2.a;
            Modifier iconModifier = e_2.q(companion, g3.h_2.l(32));
            e1_2 materialTheme = e1_2.a;
            int themeDefault = e1_2.b;
            g1_2.a(androidx.compose.foundation.b_2.d(iconModifier, materialTheme.a(composerStartRestartGroup, themeDefault).c(),
                    null, 2, null), composerStartRestartGroup, 0);
            Modifier innerRowModifier = e_2.h(companion, 0.0F, 1, null);
            c_2.f_2 innerArrangement = arrangement.e();
            l1.b_2.c_2 innerAlignment = alignment.l();
            composerStartRestartGroup.A(693286680);
            d0_2 measurePolicy2 = a1_2.a(innerArrangement, innerAlignment, composerStartRestartGroup, 54);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash2 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap2 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor2 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent2 = v_2.c(innerRowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor2);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater2 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater2, measurePolicy2, nodeCompanion.e());
            n2_2.c(updater2, localMap2, nodeCompanion.g());
            Function2 setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.g() || !Intrinsics.areEqual(updater2.C(), compositeKeyHash2)) {
                updater2.t(compositeKeyHash2);
                updater2.B(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializedContent2.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            Modifier weightModifier = b1_2.a(rowScope, d_2.m(companion, g3.h_2.l(12), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false,
                    2, null);
            composerStartRestartGroup.A(-483455358);
            d0_2 measurePolicy3 = m_2.a(arrangement.h(), alignment.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash3 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap3 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor3 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent3 = v_2.c(weightModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor3);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater3 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater3, measurePolicy3, nodeCompanion.e());
            n2_2.c(updater3, localMap3, nodeCompanion.g());
            Function2 setCompositeKeyHash3 = nodeCompanion.b();
            if (updater3.g() || !Intrinsics.areEqual(updater3.C(), compositeKeyHash3)) {
                updater3.t(compositeKeyHash3);
                updater3.B(compositeKeyHash3, setCompositeKeyHash3);
            }
            materializedContent3.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            g1_2.a(androidx.compose.foundation.b_2.d(e_2.h(e_2.i(companion, g3.h_2.l(padding)), 0.0F, 1, null),
                    materialTheme.a(composerStartRestartGroup, themeDefault).c(), null, 2, null), composerStartRestartGroup, 0);
            g1_2.a(e_2.i(companion, g3.h_2.l(10)), composerStartRestartGroup, 6);
            Modifier buttonRowModifier = e_2.z(e_2.h(companion, 0.0F, 1, null), null, false, 3, null);
            c_2.e_2 buttonArrangement = arrangement.c();
            composerStartRestartGroup.A(693286680);
            d0_2 measurePolicy4 = a1_2.a(buttonArrangement, alignment.l(), composerStartRestartGroup, 6);
            composerStartRestartGroup.A(-1323940314);
            int compositeKeyHash4 = h_2.a(composerStartRestartGroup, 0);
            o_2 localMap4 = composerStartRestartGroup.r();
            Function0<androidx.compose.ui.node.c_2> constructor4 = nodeCompanion.a();
            Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent4 = v_2.c(buttonRowModifier);
            if (!(composerStartRestartGroup.l() instanceof f_2)) {
                h_2.c();
            }
            composerStartRestartGroup.H();
            if (composerStartRestartGroup.g()) {
                composerStartRestartGroup.N(constructor4);
            } else {
                composerStartRestartGroup.s();
            }
            androidx.compose.runtime.a_2 updater4 = n2_2.a(composerStartRestartGroup);
            n2_2.c(updater4, measurePolicy4, nodeCompanion.e());
            n2_2.c(updater4, localMap4, nodeCompanion.g());
            Function2 setCompositeKeyHash4 = nodeCompanion.b();
            if (updater4.g() || !Intrinsics.areEqual(updater4.C(), compositeKeyHash4)) {
                updater4.t(compositeKeyHash4);
                updater4.B(compositeKeyHash4, setCompositeKeyHash4);
            }
            materializedContent4.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.A(2058660585);
            // The button placeholder sits in a layout built with arrangement.c() and flag 6, the
            // same arrangement DownloadNotificationCardContent gives its button layout.
            g1_2.a(androidx.compose.foundation.b_2.d(e_2.v(e_2.i(companion, g3.h_2.l(20)), g3.h_2.l(120)),
                    materialTheme.a(composerStartRestartGroup, themeDefault).c(), null, 2, null), composerStartRestartGroup, 0);
            // Four S/u/S/S runs close the button layout, column, inner row and outer row in the
            // same order as in DownloadNotificationCardContent.
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            composerStartRestartGroup.u();
            composerStartRestartGroup.S();
            composerStartRestartGroup.S();
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class NotificationCardLoadingRecompose extends Lambda implements Function2 {
                public NotificationCardLoadingRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.NotificationCardLoading(innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new NotificationCardLoadingRecompose());
        }
    }

    /**
     * Lays out three tappable drawables (ic_whatsapp, ic_facebook, ic_share_svg), each built with
     * the 24 value and separated by g1_2.a elements from 10. Each drawable's click class calls
     * shareQuote with a fixed target string, "whatsapp", "facebook" or "allapps", and the Context
     * read from z(...) at the start of this call. The "instagram" branch of shareQuote is not
     * reached from these three. There is no skip test.
     */
    public static final void ShareOnSocialMedia(ExamOverVIewItemView examOverVIewItemView, String quoteText,
            String contentLink, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(examOverVIewItemView, "examOverVIewItemView");
        Intrinsics.checkNotNullParameter(quoteText, "quoteText");
        Intrinsics.checkNotNullParameter(contentLink, "contentLink");
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1628718975);
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.X(1628718975, changed, -1,
                    "com.dornerio.tbapp.exam_pages.components.ShareOnSocialMedia (ExamInfoComponents.kt:184)");
        }
        // The Context is read before any layout and captured by all three click classes, so every
        // share call from one composition uses the same instance.
        Context context = composerStartRestartGroup.z(androidx.compose.ui.platform.b_2.g());
        l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
        c_2.e_2 horizontalArrangement = c_2.a.c();
        composerStartRestartGroup.A(693286680);
        Modifier.a_2 companion = Modifier.b_4;
        d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, composerStartRestartGroup, 54);
        composerStartRestartGroup.A(-1323940314);
        int compositeKeyHash = h_2.a(composerStartRestartGroup, 0);
        o_2 localMap = composerStartRestartGroup.r();
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.N;
        Function0<androidx.compose.ui.node.c_2> constructor = nodeCompanion.a();
        Function3<o1_2<androidx.compose.ui.node.c_2>, androidx.compose.runtime.a_2, Integer, Unit> materializedContent = v_2.c(companion);
        if (!(composerStartRestartGroup.l() instanceof f_2)) {
            h_2.c();
        }
        composerStartRestartGroup.H();
        if (composerStartRestartGroup.g()) {
            composerStartRestartGroup.N(constructor);
        } else {
            composerStartRestartGroup.s();
        }
        androidx.compose.runtime.a_2 updater = n2_2.a(composerStartRestartGroup);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializedContent.invoke(o1_2.a(o1_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.A(2058660585);
        d1_2 rowScope = d1_2.a;
        Painter whatsappPainter = androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_whatsapp,
                composerStartRestartGroup, 0);
        float iconSize = 24;
        // Each of the three click classes captures context, examOverVIewItemView, quoteText and
        // contentLink and differs only in the target string; a new instance of each is built on
        // every composition.
        final class ShareWhatsAppClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                ExamInfoComponents.shareQuote("whatsapp", context, examOverVIewItemView, quoteText, contentLink);
            }

            public ShareWhatsAppClick() {
                super(0);
            }
        }
        // The click wrapper goes around e_2.q with 24, so the tappable area is built from the same
        // value as the drawable itself.
        z_2.a(whatsappPainter, null,
                androidx.compose.foundation.e_2.e(e_2.q(companion, g3.h_2.l(iconSize)), false, null, null,
                        new ShareWhatsAppClick(), 7, null), null, null, 0.0F, null, composerStartRestartGroup, 56, 120);
        float iconSpacing = 10;
        g1_2.a(e_2.v(companion, g3.h_2.l(iconSpacing)), composerStartRestartGroup, 6);
        final class ShareFacebookClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // "facebook" selects the branch in shareQuote that passes quoteText and
                // contentLink separately instead of the joined string.
                ExamInfoComponents.shareQuote("facebook", context, examOverVIewItemView, quoteText, contentLink);
            }

            public ShareFacebookClick() {
                super(0);
            }
        }
        z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_facebook, composerStartRestartGroup,
                0), null, androidx.compose.foundation.e_2.e(e_2.q(companion, g3.h_2.l(iconSize)), false, null, null,
                new ShareFacebookClick(), 7, null), null, null, 0.0F, null, composerStartRestartGroup, 56, 120);
        g1_2.a(e_2.v(companion, g3.h_2.l(iconSpacing)), composerStartRestartGroup, 6);
        final class ShareAllAppsClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // "allapps" selects the shareAll branch, which gets the joined quote and link
                // together with the view's bitmap.
                ExamInfoComponents.shareQuote("allapps", context, examOverVIewItemView, quoteText, contentLink);
            }

            public ShareAllAppsClick() {
                super(0);
            }
        }
        z_2.a(androidx.compose.ui.res.a_2.d(com.dornerio.tbapp.resource_module.R.drawable.ic_share_svg, composerStartRestartGroup,
                0), null, androidx.compose.foundation.e_2.e(e_2.q(companion, g3.h_2.l(iconSize)), false, null, null,
                new ShareAllAppsClick(), 7, null), null, null, 0.0F, null, composerStartRestartGroup, 56, 120);
        composerStartRestartGroup.S();
        composerStartRestartGroup.u();
        composerStartRestartGroup.S();
        composerStartRestartGroup.S();
        if (androidx.compose.runtime.b_2.M()) {
            androidx.compose.runtime.b_2.W();
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ShareOnSocialMediaRecompose extends Lambda implements Function2 {
                public ShareOnSocialMediaRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ShareOnSocialMedia(examOverVIewItemView, quoteText, contentLink, innerComposer,
                            h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ShareOnSocialMediaRecompose());
        }
    }

    /**
     * Delegates to g0.c_2.a with ShimmerListContent.INSTANCE as its last object argument and a
     * d_2.c value built from 26, passing flags 100663680 and 251. It takes no data and uses the
     * changed == 0 skip test of the other loading views.
     */
    public static final void ShimmerLoading(androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.a_2 composerStartRestartGroup = composer.i(1046390513);
        if (changed == 0 && composerStartRestartGroup.k()) {
            composerStartRestartGroup.K();
        } else {
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.X(1046390513, changed, -1,
                        "com.dornerio.tbapp.exam_pages.components.ShimmerLoading (ExamInfoComponents.kt:505)");
            }
            g0.c_2.a(null, null, d_2.c(0.0F, g3.h_2.l(26), 1, null), false, null, null, null, false,
                    ShimmerListContent.INSTANCE, composerStartRestartGroup, 100663680, 251);
            if (androidx.compose.runtime.b_2.M()) {
                androidx.compose.runtime.b_2.W();
            }
        }
        n1_2 recomposeScope = composerStartRestartGroup.m();
        if (recomposeScope != null) {
            final class ShimmerLoadingRecompose extends Lambda implements Function2 {
                public ShimmerLoadingRecompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((androidx.compose.runtime.a_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.a_2 innerComposer, int innerChanged) {
                    ExamInfoComponents.ShimmerLoading(innerComposer, h1_2.a(changed | 1));
                }
            }
            recomposeScope.a(new ShimmerLoadingRecompose());
        }
    }

    /**
     * Takes a bitmap of examOverVIewItemView first, for every shareTo value, then dispatches on
     * the exact string. "allapps", "instagram" and "whatsapp" send the joined quote and link
     * together with the bitmap; "facebook" sends quoteText and contentLink separately without the
     * bitmap; any other string does nothing more after the bitmap is made. Matching uses String
     * equality, so "WhatsApp" falls to default.
     */
    public static final void shareQuote(String shareTo, Context context, ExamOverVIewItemView examOverVIewItemView,
            String quoteText, String contentLink) {
        Intrinsics.checkNotNullParameter(shareTo, "shareTo");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(examOverVIewItemView, "examOverVIewItemView");
        Intrinsics.checkNotNullParameter(quoteText, "quoteText");
        Intrinsics.checkNotNullParameter(contentLink, "contentLink");
        // The bitmap is computed even for "facebook" and unmatched targets, which never use it, so
        // every call pays for getBitmapFromView whatever the target.
        Bitmap bitmap = ImageUtils.INSTANCE.getBitmapFromView(examOverVIewItemView);
        switch (shareTo) {
            case "allapps":
                // combineQuoteAndLink is called inside each branch that needs it rather than once
                // before the switch, so the facebook and default paths never build the joined
                // string.
                ShareHelper.INSTANCE.shareAll(context, combineQuoteAndLink(quoteText, contentLink), bitmap);
                break;
            case "instagram":
                ShareHelper.INSTANCE.shareInstagram(context, combineQuoteAndLink(quoteText, contentLink), bitmap);
                break;
            case "facebook":
                // Only this branch hands over quote and link as two separate arguments; the other
                // three give ShareHelper a single string with the link after a newline.
                ShareHelper.INSTANCE.shareFacebook(context, quoteText, contentLink);
                break;
            case "whatsapp":
                ShareHelper.INSTANCE.shareWhatsapp(context, combineQuoteAndLink(quoteText, contentLink), bitmap);
                break;
            default:
                break;
        }
    }

    /**
     * Forwards url, name and context to DownloadUtil's downloadFile through its Kotlin $default
     * overload, with getDefaultDownloadLocation() as the location argument. The mask 16 sets bit
     * 4, which under Kotlin's default-argument convention marks the fifth argument, so the false
     * passed there is replaced by that parameter's declared default. All three inputs must be
     * non-null.
     */
    public static final void download(String url, String name, Context context) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(context, "context");
        DownloadUtil.Companion downloadUtil = DownloadUtil.Companion;
        DownloadUtil.Companion.downloadFile$default(downloadUtil, url, name, context, downloadUtil.getDefaultDownloadLocation(),
                false, 16, null);
    }

    /**
     * Joins with a single newline and no trimming: quote "Hi" and link "x/y" give "Hi", a newline,
     * then "x/y". A quote that already ends in a newline therefore produces an empty line before
     * the link.
     */
    public static final String combineQuoteAndLink(String quoteText, String contentLink) {
        Intrinsics.checkNotNullParameter(quoteText, "quoteText");
        Intrinsics.checkNotNullParameter(contentLink, "contentLink");
        return quoteText + "\n" + contentLink;
    }
}
