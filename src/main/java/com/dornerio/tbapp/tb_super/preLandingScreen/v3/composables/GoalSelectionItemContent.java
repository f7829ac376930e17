package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;
import com.dornerio.tbapp.ui.SectionTitleKt;

import d2.d0_2;
import d2.v_2;

import f0.c_2;
import f0.g1_2;
import f0.m_2;

import g0.e_2;

import g3.h_2;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import app.ui.theme.ColorPalette;

import ui.components.BackgroundsKt;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/* Section with the purchased goals title and the row of enrolled goal cards. */
public final class GoalSelectionItemContent extends s_2 implements q_2 {

    /**
     * May be null. The title and the row are then both skipped, but the spacer still shows.
     */
    public final TargetWiseGoalSelectionUIModel goalSelectionModel;

    public final float cardWidth;

    public final l_2<SuperCardUiModel, Unit> onCardClick;

    public final l_2<SuperCardUiModel, Unit> onCardSecondaryClick;

    public final l_2<CourseUiData, Unit> onCourseClick;

    public final int changed;

    public GoalSelectionItemContent(TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel, float f, l_2<? super SuperCardUiModel, Unit> onCardClick, l_2<? super SuperCardUiModel, Unit> onCardSecondaryClick, l_2<? super CourseUiData, Unit> onCourseClick, int i) {
        // Arity 3: item scope, composer and flags.
        super(3);
        this.goalSelectionModel = targetWiseGoalSelectionUIModel;
        this.cardWidth = f;
        this.onCardClick = (l_2<SuperCardUiModel, Unit>) onCardClick;
        this.onCardSecondaryClick = (l_2<SuperCardUiModel, Unit>) onCardSecondaryClick;
        this.onCourseClick = (l_2<CourseUiData, Unit>) onCourseClick;
        this.changed = i;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        invoke((e_2) scope, (Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 itemScope, Composer composer, int changedFlags) {
        Number title;
        r_2.j(itemScope, "$this$item");
        // Mask 81 with result 16 means the composer slot is unchanged. If the composer can skip,
        // the whole section keeps its previous output.
        if ((changedFlags & 81) == 16 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1036467671, changedFlags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:151)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The background follows the dark or light theme and is read during composition, so it is
        // re-read each time this recomposes.
        Modifier background = BackgroundKt.d(companion, BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.darkModeBackground() : ColorPalette.lightModeBackground(), null, 2, null);
        float f = 16;
        // Padding of 16 on top and 24 on the bottom. Mask 5 leaves start and end at their
        // defaults.
        Modifier paddedModifier = PaddingKt.m(background, 0.0f, h_2.l(f), 0.0f, h_2.l(24), 5, null);
        TargetWiseGoalSelectionUIModel targetWiseGoalSelectionUIModel = this.goalSelectionModel;
        float cardWidth = this.cardWidth;
        l_2<SuperCardUiModel, Unit> onCardClick = this.onCardClick;
        l_2<SuperCardUiModel, Unit> onCardSecondaryClick = this.onCardSecondaryClick;
        l_2<CourseUiData, Unit> onCourseClick = this.onCourseClick;
        int i = this.changed;
        // Inlined Column layout.
        composer.A(-483455358);
        c_2 arrangement = c_2.a;
        d0_2 measurePolicy = m_2.a(arrangement.h(), l1.b_2.a.k(), composer, 0);
        composer.A(-1323940314);
        int compositeKeyHash = z0.h_2.a(composer, 0);
        o_2 localMap = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        lz0.a_2<ComposeUiNode> nodeFactory = nodeCompanion.a();
        q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializer = v_2.c(paddedModifier);
        // The node can only be attached to the expected applier type. Otherwise z0.h_2.c is
        // called.
        if (!(composer.l() instanceof f_2)) {
            z0.h_2.c();
        }
        composer.H();
        // On first composition the node is created. On later passes the existing node is reused.
        if (composer.g()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        Composer updater = n2_2.a(composer);
        n2_2.c(updater, measurePolicy, nodeCompanion.e());
        n2_2.c(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids needless updates.
        if (updater.g() || !r_2.e(updater.C(), Integer.valueOf(compositeKeyHash))) {
            updater.t(Integer.valueOf(compositeKeyHash));
            updater.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
        composer.A(2058660585);
        f0.p_2 columnScope = f0.p_2.a;
        PurchasedGoalsUIModel purchasedGoalsUIModel = targetWiseGoalSelectionUIModel != null ? targetWiseGoalSelectionUIModel.getPurchasedGoalsUIModel() : null;
        // A group is wrapped around the optional title so that showing or hiding it keeps the
        // group structure stable. It is closed by the S that follows.
        composer.A(-449013857);
        // A title given as a number is treated as a resource id and resolved to text.
        if (purchasedGoalsUIModel != null && (title = purchasedGoalsUIModel.getTitle()) != null) {
            SectionTitleKt.sectionTitle(k2.f_2.b(title.intValue(), composer, 0), null, h_2.l(20), 0L, 0.0f, h_2.l(0), 0.0f, false, composer, 196992, 218);
        }
        composer.S();
        // 12 dp gap between the title and the row.
        g1_2.a(SizeKt.i(companion, h_2.l(12)), composer, 6);
        // 16 dp between cards, which matches the row's horizontal padding.
        c_2.f_2 spacing = arrangement.o(h_2.l(f));
        EnrolledGoalsRowContent enrolledGoalsRowContent = new EnrolledGoalsRowContent(targetWiseGoalSelectionUIModel, cardWidth, onCardClick, onCardSecondaryClick, onCourseClick, i);
        // The row has 16 dp padding at start and end and none at top and bottom. Its items come
        // from EnrolledGoalsRowContent.
        g0.c_2.b(null, null, PaddingKt.e(h_2.l(f), 0.0f, h_2.l(f), 0.0f, 10, null), false, spacing, null, null, false, enrolledGoalsRowContent, composer, 24960, 235);
        // Closes the groups in reverse order of opening: column content, node, then the layout
        // groups.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }
}
