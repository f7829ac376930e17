/*
 * Composes the body of one educator's page inside a ConstraintLayout. It places the profile block
 * from EducatorBio, then a surface-colored box holding the highlights and optional about text,
 * and, when GarriRexState is Loaded, a join button. Everything it draws comes from the fields
 * captured at construction, so the caller supplies the profile, goal data, tab state and callbacks
 * before invoke runs. TabSelection sets the box's top corner radius, keys the remembered button
 * constraints and decides whether the access banner appears. Every startReplaceableGroup and
 * startReusableNode is closed by a matching end call in strict reverse order; adding or removing
 * one unpaired call breaks the composer's group bookkeeping.
 */
package app.educator.bio;

import composeui.PageValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function0;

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

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import app.garrirex.FacultyProfile;
import app.garrirex.GarriRexState;

import androidx.compose.ui.unit.Dp;

import goals.GoalMeta;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.custom.DottedLineShape;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * A two-argument function, taking a Composer and change flags, that renders a fixed set of
 * captured values each time it is invoked.
 */
public final class EducatorPageContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope $layoutScope;
    /**
     * Invoked at the end of composition, and only when the layout scope's l() value differs from
     * the one sampled before any child was constrained.
     */
    public final Function0 $onLayoutChanged;
    public final FacultyProfile $educator;
    public final GoalMeta $goalMeta;
    public final int $index;
    /**
     * Selected gives 26dp top corners and shows the access banner; any other value gives square
     * corners and no banner. It is also a key for the remembered button constraints.
     */
    public final TabSelection $tabSelection;
    public final Function1 $onTabChange;
    public final Context $context;
    public final Function1 $onSubjectClick;
    /**
     * Bits from the caller; shifted slices of it are forwarded to EducatorBio so that call can
     * skip parameters that did not change.
     */
    public final int $changedFlags;
    /**
     * Only the Loaded subtype enables the join area; any other state shows just the highlights and
     * about text.
     */
    public final GarriRexState $garriRexState;
    public final Function2 $onJoinClick;
    public final int $flagsMask;

    /**
     * super(2) declares arity two, matching the Composer and flags arguments of Function2. The
     * first parameter is stored as $layoutScope.
     */
    public EducatorPageContent(ConstraintLayoutScope $directInvokeReceiver, int $flagsMask, Function0 $onLayoutChanged, FacultyProfile $educator, GoalMeta $goalMeta, int $index, TabSelection $tabSelection, Function1 $onTabChange, Context $context, Function1 $onSubjectClick, int $changedFlags, GarriRexState $garriRexState, Function2 $onJoinClick) {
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

    /**
     * Boxed entry point: it unboxes the flags, so a second argument that is not a Number throws
     * ClassCastException, and it always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the flags report no change and the composer is skipping. For
        // example, changed = 2 gives (2 & 11) ^ 2 = 0, so a skipping composer takes the else
        // branch; changed = 3 gives 1, so the body always runs.
        if (((changed & 11) ^ 2) != 0 || !composer.getSkipping()) {

            // Sampled before anything is constrained so that the check after all groups close can
            // tell whether constraining changed it.
            int helpersHashCode = this.$layoutScope.l();
            this.$layoutScope.n();
            ConstraintLayoutScope layoutScope = this.$layoutScope;
            // The two references returned here are destructured in order: the first is used for
            // the profile block, the second for the content box.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
            ConstrainedLayoutReference profileRef = refs.component1();
            ConstrainedLayoutReference buttonRef = refs.component2();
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
            // The profile block uses the shared CenteredConstraints singleton, so its placement
            // does not depend on tab state.
            Modifier profileModifier = layoutScope.constrainAs(companion, profileRef, CenteredConstraints.INSTANCE);
            boolean following = this.$educator.isFollowing();
            GoalMeta goalMeta = this.$goalMeta;
            String goalId;
            // A null goalMeta, or a goalMeta whose id is null, yields "" so EducatorBio never
            // receives null; goalTitle below follows the same rule.
            if (goalMeta == null || (goalId = goalMeta.getGoalId()) == null) {
                goalId = "";
            }

            String coaching = this.$educator.getCoaching();
            goalMeta = this.$goalMeta;
            String goalTitle;
            if (goalMeta == null || (goalTitle = goalMeta.getGoalTitle()) == null) {
                goalTitle = "";
            }

            // Arguments must follow EducatorBio's parameter order; note that designation is passed
            // before qualification here. The trailing ints are change flags built from
            // $changedFlags, so they must be adjusted whenever parameters are moved.
            EducatorBioSectionKt.EducatorBio(name, designation, qualification, image, superEducator, links, subjects, moreSubjectsCount, promoEntityLessonId, following, this.$index, profileModifier, this.$tabSelection, this.$onTabChange, goalId, coaching, this.$context, goalTitle, this.$onSubjectClick, composer, 2359296, this.$changedFlags >> 12 & 14 | 2097152 | this.$changedFlags >> 12 & 896 | this.$changedFlags >> 6 & 7168 | this.$changedFlags << 3 & 234881024, 0);
            TabSelection tabSelection = this.$tabSelection;
            TabSelection.Selected selected = TabSelection.Selected.INSTANCE;
            // Corner radius depends on the selected tab.
            float topEnd = LayoutValues.dp(Intrinsics.areEqual(tabSelection, selected) ? (float) 26 : 0);
            // Clip and background both use top-start and top-end radii of 26dp when Selected and 0
            // otherwise, with square bottom corners; Unselected therefore gives a plain rectangle.
            // All four radius expressions must stay equal so the painted shape matches the clip.
            Modifier clippedModifier = ClipKt.clip(companion, LayoutValues.roundedCornerShape(LayoutValues.dp(Intrinsics.areEqual(this.$tabSelection, selected) ? (float) 26 : 0), topEnd, 0.0F, 0.0F));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int changedFlags = MaterialTheme.$stable;
            // The box is filled with the surface color of the current MaterialTheme.
            long backgroundColor = KitValues.surface(materialTheme.getColors(composer, changedFlags));
            float backgroundTopEnd = LayoutValues.dp(Intrinsics.areEqual(this.$tabSelection, selected) ? (float) 26 : 0);
            Modifier backgroundModifier = LayoutValues.background(clippedModifier, backgroundColor, LayoutValues.roundedCornerShape(LayoutValues.dp(Intrinsics.areEqual(this.$tabSelection, selected) ? (float) 26 : 0), backgroundTopEnd, 0.0F, 0.0F));
            // Remembers the button's constraint lambda, keyed on the tab selection and the profile
            // reference. It is rebuilt on first composition, when rememberedValue returns the
            // Empty sentinel, or when either key changes; otherwise constrainAs receives the same
            // instance across recompositions.
            composer.startReplaceableGroup(511388516);
            boolean inputsChanged = composer.changed(this.$tabSelection) | composer.changed(profileRef);
            Object buttonConstraints = composer.rememberedValue();
            if (inputsChanged || buttonConstraints == Composer.Companion.getEmpty()) {
                buttonConstraints = new ButtonOffsetConstraints(this.$tabSelection, profileRef);
                composer.updateRememberedValue(buttonConstraints);
            }

            composer.endReplaceableGroup();
            Modifier boxModifier = layoutScope.constrainAs(backgroundModifier, buttonRef, (Function1) buttonConstraints);
            composer.startReplaceableGroup(733328855);
            Alignment.a_2 alignment = Alignment.Companion;
            // The box aligns its children top-start and does not pass its minimum constraints on
            // to them.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
            // These nodes require an Applier-backed composer; any other composer is reported
            // through invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // On first composition the node is created; on later passes the existing node at this
            // slot is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }

            Composer boxUpdater = composer;
            LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> boxKeySetter = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeySetter);
            }

            // Applies the box's modifier chain to the node before its children are emitted.
            LayoutValues.materialize(boxContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            materialTheme.getColors(composer, changedFlags).o();
            float spacing = 16;
            // The outer column adds only 16dp of bottom padding, so the join button ends 16dp
            // above the box's lower edge.
            Modifier columnModifier = LayoutValues.padding(companion, 0.0F, 0.0F, 0.0F, LayoutValues.dp(spacing));
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> columnKeySetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeySetter);
            }

            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner column pads 16dp on every side around the highlights and the about text.
            Modifier innerModifier = LayoutValues.padding(companion, LayoutValues.dp(spacing));
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> innerFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.materializerOf(innerModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }

            Composer innerUpdater = composer;
            LayoutValues.setNode(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> innerKeySetter = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerKeySetter);
            }

            LayoutValues.materialize(innerContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Highlights render in every state, including before GarriRexState is Loaded.
            IndividualEducatorPageKt.EducatorHighlights(this.$educator.getHighlights(), composer, 8);
            composer.startReplaceableGroup(-1408748855);
            // The about block, preceded by a 25dp gap, appears only when the about string is
            // non-empty; an empty string adds nothing.
            if (this.$educator.getAbout().length() > 0) {
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(25)), composer, 6);
                IndividualEducatorPageKt.AboutEducator(this.$educator.getAbout(), composer, 0);
            }

            // Closes the inner column's groups and node, in the reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1992105774);
            // Reached only for the Loaded state. The banner inside it additionally requires
            // Selected, while the gap and button below it do not.
            if (this.$garriRexState instanceof GarriRexState.Loaded) {
                composer.startReplaceableGroup(-1408748518);
                if (Intrinsics.areEqual(this.$tabSelection, selected)) {
                    // The separator is a 1dp-high, full-width box painted with onSurface at 20%
                    // alpha in a DottedLineShape built with 10dp.
                    BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(companion, LayoutValues.dp(1)), 1.0F), ColorValues.copyAlpha(ColorValues.onSurface(materialTheme.getColors(composer, changedFlags)), 0.2F), new DottedLineShape(LayoutValues.dp(10), null)), composer, 0);
                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(spacing)), composer, 6);
                    // The banner text embeds the educator's name; for example, the name X produces
                    // text beginning "Access X's Courses".
                    String accessText = "Access " + this.$educator.getName() + "'s Courses with ZalteTia";
                    Modifier textModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    int textAlign = y2.j_2.b.a();
                    long textColor = ColorPalette.getTitleColor(materialTheme.getColors(composer, changedFlags));
                    TextStyle textStyle = TypographyKt.getTitleStyle();
                    MaterialValues.text(accessText, textModifier, textColor, y2.j_2.g(textAlign), textStyle, composer, 0);
                }

                composer.endReplaceableGroup();
                // This 12dp gap appears whether or not the banner was drawn.
                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composer, 6);
                // The button spans the full width, with 16dp start and end padding and no vertical
                // padding.
                Modifier buttonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(spacing), 0.0F, LayoutValues.dp(spacing), 0.0F);
                n_2 colors = r0.o_2.a.a(PageValues.secondary(materialTheme.getColors(composer, changedFlags)), 0L, 0L, 0L, composer, r0.o_2.l << 12, 14);
                RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(8));
                // Clicks go to JoinClickAction, built from the goal data, profile, context and
                // $onJoinClick. The label is composed by JoinButtonContent from the GarriRexState
                // and the goal data, and it is wrapped in a keyed composable lambda.
                r0.q_2.a(new JoinClickAction(this.$goalMeta, this.$educator, this.$context, this.$onJoinClick), buttonModifier, false, null, null, shape, null, colors, null, (Function3) ComposableLambdaKt.composableLambda(composer, -65011256, true, new JoinButtonContent(this.$garriRexState, this.$goalMeta)), composer, 805306416, 348);
            }

            // Closes the join group, the outer column and the box, then the remaining groups;
            // these end calls must mirror the starts above one for one.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Notify when the constraint helpers changed during this composition.
            if (this.$layoutScope.l() != helpersHashCode) {
                this.$onLayoutChanged.invoke();
            }
        } else {
            // Nothing changed, so the body is skipped and the previous composition is kept.
            composer.skipToGroupEnd();
        }
    }
}
