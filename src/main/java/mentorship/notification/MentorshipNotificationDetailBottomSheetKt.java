package mentorship.notification;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.home.MentorshipHomeStickyAnnouncement;
import com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.ComposableSingletons$MentorshipNotificationDetailBottomSheetKt;

import d2.d0_2;
import d2.v_2;

import f0.h_2;
import f0.i_2;
import f0.s0_2;

import g0.w_2;
import g0.x_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n0.g_2;

import r0.e1_2;

import ui.components.ButtonsKt;

import z0.f_2;
import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class MentorshipNotificationDetailBottomSheetKt {

    /**
     * Bottom sheet body: a scrollable column with a drag handle, a title and HTML detail text,
     * with a full-width button pinned to the bottom.
     */
    public static final void MentorshipNotificationDetailBottomSheetUI(String title, String notificationDetail, lz0.a_2<Unit> onButtonClick, Composer composer, int changed) {
        int dirty;
        r_2.j(title, "title");
        r_2.j(notificationDetail, "notificationDetail");
        r_2.j(onButtonClick, "onButtonClick");
        Composer restartComposer = composer.i(-803631696);
        // Record which arguments changed so the group can be skipped when nothing did
        if ((changed & 14) == 0) {
            dirty = (restartComposer.T(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.T(notificationDetail) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.E(onButtonClick) ? 256 : 128;
        }
        // 146 marks all three slots as "unchanged", so the whole body can be skipped. This only
        // happens when the composer allows skipping.
        if ((dirty & 731) == 146 && restartComposer.k()) {
            restartComposer.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-803631696, dirty, -1, "com.dornerio.tbapp.mentorship.presentation.common.bottomSheets.MentorshipNotificationDetailBottomSheetUI (MentorshipNotificationDetailBottomSheet.kt:37)");
            }
            LazyListState listState = LazyListStateKt.a(0, 0, restartComposer, 0, 3);
            // Every A(...) group started here must be closed by a matching S() below, in reverse
            // order. Otherwise the composer's group stack gets out of balance.
            restartComposer.A(733328855);
            Modifier.Companion modifierCompanion = Modifier.b_4;
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxMeasurePolicy = h_2.h(alignment.o(), false, restartComposer, 0);
            restartComposer.A(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 localMap = restartComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            lz0.a_2<ComposeUiNode> constructor = nodeFactory.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(modifierCompanion);
            // The Box node can only be emitted under the expected applier type. Otherwise this
            // errors before any node is created.
            if (!(restartComposer.l() instanceof f_2)) {
                z0.h_2.c();
            }
            restartComposer.H();
            // The node is constructed only while inserting. On recomposition the existing node is
            // reused.
            if (restartComposer.g()) {
                restartComposer.N(constructor);
            } else {
                restartComposer.s();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, boxMeasurePolicy, nodeFactory.e());
            n2_2.c(updater, localMap, nodeFactory.g());
            p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids a redundant update on each recomposition.
            if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
                updater.t(Integer.valueOf(compositeKeyHash));
                updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.A(2058660585);
            i_2 boxScope = BoxScopeInstance.a;
            Modifier listModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            float padding = 16;
            // Only the top corners are rounded
            g_2 topRoundedShape = n0.h_2.h(g3.h_2.l(padding), g3.h_2.l(padding), 0.0f, 0.0f, 12, null);
            e1_2 materialTheme = e1_2.a;
            int themeFlags = e1_2.b;
            // The 80 bottom padding keeps the last list item clear of the button overlaid at the
            // bottom of the Box.
            Modifier listContainerModifier = PaddingKt.m(BackgroundKt.c(listModifier, materialTheme.a(restartComposer, themeFlags).n(), topRoundedShape), 0.0f, 0.0f, 0.0f, g3.h_2.l(80), 7, null);
            f0.c_2.m_2 verticalArrangement = f0.c_2.a.h();
            s0_2 contentPadding = PaddingKt.b(g3.h_2.l(padding), g3.h_2.l(padding));
            restartComposer.A(511388516);
            // The list content lambda is cached and rebuilt only when title or notificationDetail
            // change. onButtonClick is not read inside, so it is not part of this check.
            boolean argsChanged = restartComposer.T(title) | restartComposer.T(notificationDetail);
            Object listContent = restartComposer.C();
            if (argsChanged || listContent == Composer.a.a()) {
                // The dirty bits are captured so each item can pass its own argument's change slot
                // down to the text composables.
                int dirtyFlags = dirty;
                final class LazyColumnContent extends s_2 implements l_2 {
                    public LazyColumnContent() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((x_2) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(x_2 LazyColumn) {
                        r_2.j(LazyColumn, "$this$LazyColumn");
                        w_2.c(LazyColumn, NotificationViewType.TYPE_DRAGGER_VIEW.getKey(), null, ComposableSingletons$MentorshipNotificationDetailBottomSheetKt.INSTANCE.getLambda1(), 2, null);
                        w_2.a(LazyColumn, NotificationViewType.TYPE_NOTIFICATION_TITLE.getKey(), null, g1.c_2.c(-27518134, true, new NotificationTitleItem(title, dirtyFlags)), 2, null);
                        w_2.a(LazyColumn, NotificationViewType.TYPE_NOTIFICATION_CONTENT.getKey(), null, g1.c_2.c(943240513, true, new NotificationContentItem(notificationDetail, dirtyFlags)), 2, null);
                    }
                }
                listContent = new LazyColumnContent();
                restartComposer.t(listContent);
            }
            restartComposer.S();
            g0.c_2.a(listContainerModifier, listState, contentPadding, false, verticalArrangement, null, null, false, (l_2) listContent, restartComposer, 24960, 232);
            // Aligned to the bottom of the Box and painted with the same background colour, so
            // scrolled text does not show through behind the button.
            Modifier buttonModifier = SizeKt.h(PaddingKt.m(BackgroundKt.d(boxScope.g(modifierCompanion, alignment.b()), materialTheme.a(restartComposer, themeFlags).n(), null, 2, null), g3.h_2.l(padding), 0.0f, g3.h_2.l(padding), g3.h_2.l(32), 2, null), 0.0f, 1, null);
            String buttonLabel = k2.f_2.b(com.dornerio.tbapp.resource_module.R.string.tooltip_got_it, restartComposer, 0);
            long buttonColor = materialTheme.a(restartComposer, themeFlags).m();
            // Shifting by 18 moves onButtonClick's slot (896, bits 7-9) to slot 8, 234881024,
            // which matches its position as the 9th PrimaryButton argument. For example, 896 << 18
            // = 234881024.
            ButtonsKt.PrimaryButton(null, buttonLabel, null, null, buttonColor, 0L, buttonModifier, false, onButtonClick, restartComposer, (dirty << 18) & 234881024, 173);
            restartComposer.S();
            // Closes the node opened by H() above. It must come before the trailing S() calls so
            // nesting matches.
            restartComposer.u();
            restartComposer.S();
            restartComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The scope is null when nothing read during this pass can trigger a recomposition. In
        // that case no restart block is registered.
        n1_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeBlock extends s_2 implements p_2 {
                public RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int i) {
                    // Or-ing in 1 forces the restarted call to re-evaluate instead of reusing the
                    // caller's skip state.
                    MentorshipNotificationDetailBottomSheetKt.MentorshipNotificationDetailBottomSheetUI(title, notificationDetail, onButtonClick, innerComposer, h1_2.a(changed | 1));
                }
            }
            scope.a(new RecomposeBlock());
        }
    }

    /**
     * Fixed sample data for previews. It is not read by the composable in this file.
     */
    public static final MentorshipHomeStickyAnnouncement sampleAnnouncement() {
        return new MentorshipHomeStickyAnnouncement("qwer", "Welcome Student", "4 hours ago", "A mentor will be assigned to you within 7 Days. Till then start with your orientation tasks. All the best", "Supermentor Sam Carter");
    }
}
