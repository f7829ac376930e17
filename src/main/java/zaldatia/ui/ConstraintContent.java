/*
 * Composes the popup body inside a ConstraintLayout scope: a logo, a heading, a pitch title, a
 * column of up to four pitch rows, an illustration and a full-width button. Each element is bound
 * to one reference from the scope and placed by a constraint lambda. The heading, title, list and
 * illustration lambdas each depend on a neighbour's reference and are remembered keyed on it.
 * Texts and the price come from SuperPitchPopupData, and the button's click goes through
 * ExploreClick to onExploreNow. A value read from the scope before composing is compared
 * afterwards, and onLayoutCompleted runs when it differs.
 */
package zaldatia.ui;

import composeui.ColorValues;
import composeui.CardValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.misc.ProductPitchesNumber;
import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import components.FilledButtonsKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;


import app.fragment.util.ImageLoader;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Composable content lambda of arity 2, called with the Composer and the changed bit flags.
 * SuperPitchPopup's surface content creates it with the scope and callbacks it remembered.
 */
public final class ConstraintContent extends Lambda implements Function2 {
    /**
     * The caller remembers this scope, so each recomposition sees the same instance, and the same
     * scope is handed to the measure policy.
     */
    public final ConstraintLayoutScope constraintScope;
    /**
     * Comes from the pair returned alongside the measure policy. It is invoked only at the end of
     * composition, when the scope value sampled at the start has changed.
     */
    public final Function0 onLayoutCompleted;
    public final SuperPitchPopupData data;
    /**
     * Receives the goal id and goal title on a button click, wrapped in a new ExploreClick on each
     * composition.
     */
    public final Function2 onExploreNow;
    public final int flags;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits masked with 0xb equal 2 and the composer allows skipping, the
        // previous output is kept. For example, changed = 2 gives 2 & 0xb = 2, and 2 ^ 2 = 0.
        if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Sampled before any child is composed, so the check at the end can tell whether
            // composing the children changed it.
            int helpersHashCode = constraintScope.l();
            constraintScope.n();
            ConstraintLayoutScope scope = constraintScope;
            // Six references are read in a fixed order, and each is bound to exactly one element
            // below; reordering these reads would swap which element gets which constraints.
            ConstraintLayoutScope.b_2 refs = scope.r();
            ConstrainedLayoutReference logoRef = refs.component1();
            ConstrainedLayoutReference headingRef = refs.component2();
            ConstrainedLayoutReference pitchTitleRef = refs.component3();
            ConstrainedLayoutReference pitchListRef = refs.d();
            ConstrainedLayoutReference assetRef = refs.e();
            ConstrainedLayoutReference ctaRef = refs.f();
            Painter logoPainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_super_coaching_dark,
                    composer, 0);
            Modifier.a_2 companion = Modifier.Companion;
            // LogoConstraint reads no references, so its shared singleton is used without
            // remember.
            ImageKt.Image(logoPainter, "super coaching logo", scope.constrainAs(companion, logoRef, LogoConstraint.instance), null, null, 0.0F, null, composer, 56, 120);
            GoalProperties goalProperties = data.getGoalProperties();
            String heading;
            // A missing properties object or a null heading both fall back to "", so the text
            // element is still emitted and keeps its place in the constraint chain.
            if (goalProperties == null || (heading = goalProperties.getHeading()) == null) {
                heading = "";
            }
            long headingColor = ColorPalette.headingColor();
            TextAlign.a_2 textAlignCompanion = TextAlign.b;
            int headingAlign = textAlignCompanion.f();
            TextStyle headingStyle = TypographyKt.headingStyle();
            // Remembers the heading's constraint lambda. It is rebuilt only when logoRef differs
            // from the last composition or the slot is still empty, so constrainAs otherwise gets
            // the same instance.
            composer.startReplaceableGroup(1157296644);
            boolean logoChanged = composer.changed(logoRef);
            Object headingConstraint = composer.rememberedValue();
            if (logoChanged || headingConstraint == Composer.Companion.getEmpty()) {
                headingConstraint = new HeadingConstraint(logoRef);
                composer.updateRememberedValue(headingConstraint);
            }
            composer.endReplaceableGroup();
            MaterialValues.text(heading, scope.constrainAs(companion, headingRef, (Function1) headingConstraint), headingColor, TextAlign.g(headingAlign), headingStyle, composer, 0);
            GoalProperties titleProperties = data.getGoalProperties();
            String pitchTitle;
            // Same fallback as the heading: no properties or no pitch title yields "".
            if (titleProperties == null || (pitchTitle = titleProperties.getPitchTitle()) == null) {
                pitchTitle = "";
            }
            long pitchTitleColor = ColorPalette.bodyTextColor();
            int pitchTitleAlign = textAlignCompanion.f();
            TextStyle pitchTitleStyle = TypographyKt.bodyStyle();
            // Same remember pattern, keyed on headingRef, because the title hangs below the
            // heading.
            composer.startReplaceableGroup(1157296644);
            boolean headingRefChanged = composer.changed(headingRef);
            Object pitchTitleConstraint = composer.rememberedValue();
            if (headingRefChanged || pitchTitleConstraint == Composer.Companion.getEmpty()) {
                pitchTitleConstraint = new PitchTitleConstraint(headingRef);
                composer.updateRememberedValue(pitchTitleConstraint);
            }
            composer.endReplaceableGroup();
            MaterialValues.text(pitchTitle, scope.constrainAs(companion, pitchTitleRef, (Function1) pitchTitleConstraint), pitchTitleColor, TextAlign.g(pitchTitleAlign), pitchTitleStyle, composer, 0);
            // Keyed on pitchTitleRef because the list column hangs below the pitch title.
            composer.startReplaceableGroup(1157296644);
            boolean pitchTitleRefChanged = composer.changed(pitchTitleRef);
            Object pitchListConstraint = composer.rememberedValue();
            if (pitchTitleRefChanged || pitchListConstraint == Composer.Companion.getEmpty()) {
                pitchListConstraint = new PitchListConstraint(pitchTitleRef);
                composer.updateRememberedValue(pitchListConstraint);
            }
            composer.endReplaceableGroup();
            Modifier listModifier = scope.constrainAs(companion, pitchListRef, (Function1) pitchListConstraint);
            Alignment.b_3 listAlignment = Alignment.Companion.getStart();
            Arrangement.f_2 listArrangement = Arrangement.INSTANCE.getCenter();
            // Emits the Column layout node by hand, with a start-aligned, centre-arranged measure
            // policy. The node is created on first insertion and reused otherwise.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(listArrangement, listAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnNodeFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(listModifier);
            // Calls invalidApplier if the current applier is not an Applier, before any node is
            // touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnNodeFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            // The measure policy and composition locals are written on every pass. The composite
            // key hash is written only on insertion or when it differs from the remembered value.
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Applies listModifier, which carries the pitch-list constraints, to the node just
            // created or reused.
            LayoutValues.materialize(columnContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            GoalProperties listProperties = data.getGoalProperties();
            List<ProductPitchesNumber> pitchNumbers;
            Iterable shownNumbers;
            // At most four entries are shown: six pitches yield four rows and two yield two. Null
            // properties or a null list yield no rows, although the empty column is still emitted.
            if (listProperties != null && (pitchNumbers = listProperties.getPitchNumbers()) != null) {
                shownNumbers = CollectionsKt.take(pitchNumbers, 4);
            } else {
                shownNumbers = null;
            }
            // This group wraps the loop so that the variable number of rows sits inside one
            // replaceable group.
            composer.startReplaceableGroup(-606395513);
            if (shownNumbers != null) {
                for (ProductPitchesNumber number : (Iterable<ProductPitchesNumber>) shownNumbers) {
                    Modifier.a_2 rowCompanion = Modifier.Companion;
                    // Each row takes 0.6 of the column's width, for example 180 dp of a 300 dp
                    // column, with items start-arranged and vertically centred.
                    Modifier rowModifier = SizeKt.fillMaxWidth(rowCompanion, 0.6F);
                    Alignment.c_2 rowAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.e_2 rowArrangement = Arrangement.INSTANCE.getStart();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.a_2 rowNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowNodeFactory = rowNodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rowNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer rowUpdater = composer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, rowNodeCompanion.e());
                    LayoutValues.setNode(rowUpdater, rowLocals, rowNodeCompanion.g());
                    Function2 setRowKeyHash = rowNodeCompanion.b();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    LayoutValues.materialize(rowContent, composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon is loaded from a URL built from the pitch's icon value. Its
                    // modifier chain sizes it to 24 dp, clips it to 4 dp corners, tints the
                    // background at 0.24 alpha and adds 6 dp padding.
                    ImageKt.Image(CardValues.rememberAsyncImagePainter(ImageLoader.imageUrl(number.getIcon()), composer, 0), "pitch pointer icon",
                            LayoutValues.padding(LayoutValues.background(ClipKt.clip(LayoutValues.size(rowCompanion,
                            LayoutValues.dp(24)), LayoutValues.roundedCornerShape(LayoutValues.dp(4))), ColorValues.copyAlpha(ColorPalette.iconBackgroundColor(), 0.24F)), LayoutValues.dp(6)), null, null, 0.0F, null, composer, 48, 120);
                    SpacerKt.Spacer(LayoutValues.width(rowCompanion, LayoutValues.dp(8)), composer, 6);
                    // The label is the count, a space and the heading; for example, count 120 and
                    // heading "Mock tests" give "120 Mock tests".
                    MaterialValues.text(number.getCount() + " " + number.getHeading(), Modifier.Companion, ColorPalette.bodyTextColor(), TextAlign.g(TextAlign.b.f()), TypographyKt.bodyStyle(), composer, 0);
                    // These closing calls mirror the row's opening calls in reverse order: content
                    // group, node, then the two groups opened before the node. Any imbalance
                    // leaves the composer's groups mismatched.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // The 12 dp gap follows every row, including the last, so four rows add 48 dp.
                    SpacerKt.Spacer(LayoutValues.height(rowCompanion, LayoutValues.dp(12)), composer, 6);
                }
                Unit done = Unit.INSTANCE;
            }
            // Closes the loop group, the column content group, the column node and the two groups
            // opened before it.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            Painter assetPainter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.super_pitch_popup_asset,
                    composer, 0);
            Modifier.a_2 assetCompanion = Modifier.Companion;
            // The height is fixed at 195 dp before the constraint modifier is added.
            Modifier assetModifier = LayoutValues.height(assetCompanion, LayoutValues.dp(195));
            composer.startReplaceableGroup(1157296644);
            // Keyed on ctaRef because the illustration's bottom is tied to the button's top.
            boolean ctaRefChanged = composer.changed(ctaRef);
            Object assetConstraint = composer.rememberedValue();
            if (ctaRefChanged || assetConstraint == Composer.Companion.getEmpty()) {
                assetConstraint = new AssetConstraint(ctaRef);
                composer.updateRememberedValue(assetConstraint);
            }
            composer.endReplaceableGroup();
            ImageKt.Image(assetPainter, "svg asset", scope.constrainAs(assetModifier, assetRef, (Function1) assetConstraint), null, ContentScale.a.c(), 0.0F, null, composer, 24632,
                    104);
            String ctaText;
            // The plain label is used only when the display cost is empty and isPaid is true. A
            // non-empty cost, or an empty cost with isPaid false, takes the priced string, where
            // every "{price}" is replaced by the cost: with cost "499", "{price}" becomes "499".
            if ((data.getCostToDisplay().length() > 0 ? 1 : 0) == 0 && data.isPaid()) {
                // Each branch opens its own group, so switching branches between compositions
                // swaps whole groups.
                composer.startReplaceableGroup(-606393366);
                ctaText = StringResources_androidKt.stringResource(com.dornerio.tbapp.base_tb_super.R.string.start_preparing_now, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-606393430);
                ctaText = StringsKt.replace(StringResources_androidKt.stringResource(com.dornerio.tbapp.base_tb_super.R.string.start_preparing_now_at, composer, 0), "{price}", data.getCostToDisplay(), false);
                composer.endReplaceableGroup();
            }
            long buttonAccentColor = ColorPalette.buttonAccentColor();
            // The button is placed by the CtaConstraint singleton. Its click handler is a new
            // ExploreClick bound to this composition's data.
            FilledButtonsKt.TbAppFilledButtonLarge(null, ctaText, null, null, ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable)), buttonAccentColor, scope.constrainAs(assetCompanion, ctaRef, CtaConstraint.instance), false,
                    new ExploreClick(onExploreNow, data), composer, 0, 141);
            // Helpers changed while composing: let the layout react
            if (constraintScope.l() != helpersHashCode) {
                onLayoutCompleted.invoke();
            }
        }
    }

    public ConstraintContent(ConstraintLayoutScope constraintScope, int flags, Function0 onLayoutCompleted, SuperPitchPopupData data, Function2 onExploreNow) {
        // Arity 2 matches invoke(Composer, int).
        super(2);
        this.constraintScope = constraintScope;
        this.onLayoutCompleted = onLayoutCompleted;
        this.data = data;
        this.onExploreNow = onExploreNow;
        this.flags = flags;
    }
}
