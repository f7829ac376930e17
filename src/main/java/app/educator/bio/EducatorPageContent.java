package app.educator.bio;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.faculty.Links;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.IndividualEducatorPageKt;

import d2.d0_2;
import d2.v_2;

import f0.g1_2;
import f0.m_2;

import app.garrirex.FacultyProfile;
import app.garrirex.GarriRexState;

import g3.h_2;

import goals.GoalMeta;

import java.util.List;

import lz0.l_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;
import r0.n_2;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Composable body of the educator page, laid out inside a ConstraintLayout scope. Every input it
 * renders is captured at construction, so a new instance is needed for the page to see new state.
 */
public final class EducatorPageContent extends s_2 implements p_2 {
    public final ConstraintLayoutScope $layoutScope;
    public final lz0.a_2 $onLayoutChanged;
    public final FacultyProfile $educator;
    public final GoalMeta $goalMeta;
    public final int $index;
    public final TabSelection $tabSelection;
    public final l_2 $onTabChange;
    public final Context $context;
    public final l_2 $onSubjectClick;
    public final int $changedFlags;
    public final GarriRexState $garriRexState;
    public final p_2 $onJoinClick;
    public final int $flagsMask;

    /**
     * The first argument is stored as $layoutScope. Both flag ints are kept to forward slices of
     * $changedFlags to the bio section.
     */
    public EducatorPageContent(ConstraintLayoutScope $directInvokeReceiver, int $flagsMask, lz0.a_2 $onLayoutChanged, FacultyProfile $educator, GoalMeta $goalMeta, int $index, TabSelection $tabSelection, l_2 $onTabChange, Context $context, l_2 $onSubjectClick, int $changedFlags, GarriRexState $garriRexState, p_2 $onJoinClick) {
        super(2);
        this.$layoutScope = $directInvokeReceiver;
        this.$flagsMask = $flagsMask;
        this.$onLayoutChanged = $onLayoutChanged;
        this.$educator = $educator;
        this.$goalMeta = $goalMeta;
        this.$index = $index;
        this.$tabSelection = $tabSelection;
        this.$onTabChange = $onTabChange;
        this.$context = $context;
        this.$onSubjectClick = $onSubjectClick;
        this.$changedFlags = $changedFlags;
        this.$garriRexState = $garriRexState;
        this.$onJoinClick = $onJoinClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Generic entry point: it unboxes the change flags and returns the shared unit value.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // This skips the body only when the changed bits report nothing new and the composer
        // allows skipping. Otherwise the whole tree is emitted again.
        if (((changed & 11) ^ 2) != 0 || !composer.k()) {

            // The helpers hash is taken before the references are reset, so the end of the body
            // can tell whether constraints changed in this pass.
            int helpersHashCode = this.$layoutScope.l();
            this.$layoutScope.n();
            ConstraintLayoutScope layoutScope = this.$layoutScope;
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
            l3.g_2 profileRef = refs.a();
            l3.g_2 buttonRef = refs.b();
            String name = this.$educator.getName();
            String qualification = this.$educator.getQualification();
            String designation = this.$educator.getDesignation();
            String image = this.$educator.getImage();
            boolean superEducator = this.$educator.isSuperEducator();
            Links links = this.$educator.getSocialMediaLinks();
            List<String> subjects = this.$educator.getSubjects();
            int moreSubjectsCount = this.$educator.getMoreSubjectsCount();
            String promoEntityLessonId = this.$educator.getPromoEntityLessonId();
            Modifier.Companion companion = Modifier.Companion;
            Modifier profileModifier = layoutScope.p(companion, profileRef, CenteredConstraints.INSTANCE);
            boolean following = this.$educator.isFollowing();
            GoalMeta goalMeta = this.$goalMeta;
            String goalId;
            // A null goal or a null goal id both become an empty string, so the bio never receives
            // null.
            if (goalMeta == null || (goalId = goalMeta.getGoalId()) == null) {
                goalId = "";
            }

            String coaching = this.$educator.getCoaching();
            goalMeta = this.$goalMeta;
            String goalTitle;
            // A missing goal title falls back to an empty string in the same way as the goal id.
            if (goalMeta == null || (goalTitle = goalMeta.getGoalTitle()) == null) {
                goalTitle = "";
            }

            // The trailing ints are packed change masks. Each shift and mask moves a slice of
            // $changedFlags into the parameter slot it belongs to, so the order of the arguments
            // must stay in step with them.
            EducatorBioSectionKt.EducatorBio(name, designation, qualification, image, superEducator, links, subjects, moreSubjectsCount, promoEntityLessonId, following, this.$index, profileModifier, this.$tabSelection, this.$onTabChange, goalId, coaching, this.$context, goalTitle, this.$onSubjectClick, composer, 2359296, this.$changedFlags >> 12 & 14 | 2097152 | this.$changedFlags >> 12 & 896 | this.$changedFlags >> 6 & 7168 | this.$changedFlags << 3 & 234881024, 0);
            TabSelection tabSelection = this.$tabSelection;
            TabSelection.Selected selected = TabSelection.Selected.INSTANCE;
            // Corner radius depends on the selected tab.
            float topEnd = h_2.l(r_2.e(tabSelection, selected) ? (float) 26 : 0);
            // The top corners are rounded 26 dp only on the Selected tab and are square otherwise.
            // The bottom corners are always 0.
            Modifier clippedModifier = n1.g_2.a(companion, n0.h_2.h(h_2.l(r_2.e(this.$tabSelection, selected) ? (float) 26 : 0), topEnd, 0.0F, 0.0F, 12, null));
            e1_2 materialTheme = e1_2.a;
            int changedFlags = e1_2.b;
            long backgroundColor = materialTheme.a(composer, changedFlags).n();
            float backgroundTopEnd = h_2.l(r_2.e(this.$tabSelection, selected) ? (float) 26 : 0);
            // The background uses the same shape as the clip, so the colour does not bleed past
            // the rounded corners.
            Modifier backgroundModifier = BackgroundKt.c(clippedModifier, backgroundColor, n0.h_2.h(h_2.l(r_2.e(this.$tabSelection, selected) ? (float) 26 : 0), backgroundTopEnd, 0.0F, 0.0F, 12, null));
            // The remembered constraint lambda is rebuilt only when the tab selection or the
            // profile reference changes.
            composer.A(511388516);
            boolean inputsChanged = composer.T(this.$tabSelection) | composer.T(profileRef);
            Object buttonConstraints = composer.C();
            if (inputsChanged || buttonConstraints == Composer.Companion.a()) {
                buttonConstraints = new ButtonOffsetConstraints(this.$tabSelection, profileRef);
                composer.t(buttonConstraints);
            }

            composer.S();
            // The button box is constrained relative to the profile, with an offset that depends
            // on the tab.
            Modifier boxModifier = layoutScope.p(backgroundModifier, buttonRef, (l_2) buttonConstraints);
            composer.A(733328855);
            l1.b_2.a_2 alignment = l1.b_2.a;
            d0_2 boxPolicy = f0.h_2.h(alignment.o(), false, composer, 0);
            composer.A(-1323940314);
            int boxKeyHash = z0.h_2.a(composer, 0);
            o_2 boxLocals = composer.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> boxFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> boxContent = v_2.c(boxModifier);
            // Emitting a layout node needs the expected applier type. If it is absent, the helper
            // is called and the node is still emitted.
            if (!(composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }

            composer.H();
            // A new node is created while inserting, and an existing node is reused on
            // recomposition.
            if (composer.g()) {
                composer.N(boxFactory);
            } else {
                composer.s();
            }

            Composer boxUpdater = n2_2.a(composer);
            n2_2.c(boxUpdater, boxPolicy, node.e());
            n2_2.c(boxUpdater, boxLocals, node.g());
            p_2 boxKeySetter = node.b();
            // The composite key hash is written only on insert or when it differs, which avoids
            // needless node updates.
            if (boxUpdater.g() || !r_2.e(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxKeySetter);
            }

            boxContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            materialTheme.a(composer, changedFlags).o();
            float spacing = 16;
            // Only bottom padding of 16 dp is applied; mask 7 keeps the defaults for start, top
            // and end.
            Modifier columnModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, h_2.l(spacing), 7, null);
            composer.A(-483455358);
            f0.c_2 arrangement = f0.c_2.a;
            d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = z0.h_2.a(composer, 0);
            o_2 columnLocals = composer.r();
            lz0.a_2<ComposeUiNode> columnFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> columnContent = v_2.c(columnModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }

            Composer columnUpdater = n2_2.a(composer);
            n2_2.c(columnUpdater, columnPolicy, node.e());
            n2_2.c(columnUpdater, columnLocals, node.g());
            p_2 columnKeySetter = node.b();
            if (columnUpdater.g() || !r_2.e(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnKeySetter);
            }

            columnContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            f0.p_2 columnScope = f0.p_2.a;
            Modifier innerModifier = PaddingKt.i(companion, h_2.l(spacing));
            composer.A(-483455358);
            d0_2 innerPolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
            composer.A(-1323940314);
            int innerKeyHash = z0.h_2.a(composer, 0);
            o_2 innerLocals = composer.r();
            lz0.a_2<ComposeUiNode> innerFactory = node.a();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> innerContent = v_2.c(innerModifier);
            if (!(composer.l() instanceof z0.f_2)) {
                z0.h_2.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(innerFactory);
            } else {
                composer.s();
            }

            Composer innerUpdater = n2_2.a(composer);
            n2_2.c(innerUpdater, innerPolicy, node.e());
            n2_2.c(innerUpdater, innerLocals, node.g());
            p_2 innerKeySetter = node.b();
            if (innerUpdater.g() || !r_2.e(innerUpdater.C(), innerKeyHash)) {
                innerUpdater.t(innerKeyHash);
                innerUpdater.B(innerKeyHash, innerKeySetter);
            }

            innerContent.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.A(2058660585);
            IndividualEducatorPageKt.EducatorHighlights(this.$educator.getHighlights(), composer, 8);
            composer.A(-1408748855);
            // The About block and its 25 dp spacer appear only for non-empty text. The length call
            // requires getAbout() to be non-null.
            if (this.$educator.getAbout().length() > 0) {
                g1_2.a(SizeKt.i(companion, h_2.l(25)), composer, 6);
                IndividualEducatorPageKt.AboutEducator(this.$educator.getAbout(), composer, 0);
            }

            // These group ends must mirror the starts opened above in reverse order. Adding or
            // removing a group without its pair corrupts the slot table.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.A(1992105774);
            // The join section appears only once the purchase state has loaded. The tab check
            // inside narrows the dotted line and the heading to the Selected tab.
            if (this.$garriRexState instanceof GarriRexState.Loaded) {
                composer.A(-1408748518);
                if (r_2.e(this.$tabSelection, selected)) {
                    // A 1 dp full-width dotted divider, drawn in a theme colour at 20% alpha with
                    // a 10 dp dash.
                    f0.h_2.a(BackgroundKt.c(SizeKt.h(SizeKt.i(companion, h_2.l(1)), 0.0F, 1, null), Color.s(materialTheme.a(composer, changedFlags).i(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null), new DottedLineShape(h_2.l(10), null)), composer, 0);
                    g1_2.a(SizeKt.i(companion, h_2.l(spacing)), composer, 6);
                    String accessText = "Access " + this.$educator.getName() + "'s Courses with ZalteTia";
                    Modifier textModifier = SizeKt.h(companion, 0.0F, 1, null);
                    int textAlign = y2.j_2.b.a();
                    long textColor = ColorPalette.getTitleColor(materialTheme.a(composer, changedFlags));
                    u_2 textStyle = TypographyKt.getTitleStyle();
                    d3_2.b(accessText, textModifier, textColor, 0L, null, null, null, 0L, null, y2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }

                composer.S();
                g1_2.a(SizeKt.i(companion, h_2.l(12)), composer, 6);
                Modifier buttonModifier = PaddingKt.m(SizeKt.h(companion, 0.0F, 1, null), h_2.l(spacing), 0.0F, h_2.l(spacing), 0.0F, 10, null);
                n_2 colors = r0.o_2.a.a(materialTheme.a(composer, changedFlags).l(), 0L, 0L, 0L, composer, r0.o_2.l << 12, 14);
                n0.g_2 shape = n0.h_2.f(h_2.l(8));
                // The button content is a composable lambda keyed by a fixed group id, and it
                // reads the purchase state and goal.
                r0.q_2.a(new JoinClickAction(this.$goalMeta, this.$educator, this.$context, this.$onJoinClick), buttonModifier, false, null, null, shape, null, colors, null, (q_2) g1.c_2.b(composer, -65011256, true, new JoinButtonContent(this.$garriRexState, this.$goalMeta)), composer, 805306416, 348);
            }

            // These group ends close the join section, the column, the box, and the outer groups,
            // in reverse order.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // Notify when the constraint helpers changed during this composition.
            if (this.$layoutScope.l() != helpersHashCode) {
                this.$onLayoutChanged.invoke();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.K();
        }
    }
}
