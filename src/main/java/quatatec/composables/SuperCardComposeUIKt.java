/*
 * Builds a Compose card for a goal in two forms chosen by the model's subscription flag.
 * ZalteTiaCard draws the shadowed, rounded, clickable frame and hosts PostPurchaseSection for a
 * subscribed model, or PrePurchaseSection otherwise, including for a null model.
 * PrePurchaseSection shows the goal image, the price block from GoalCostDetailSection and a
 * faculty-and-join row; PostPurchaseSection shows a header, one CourseCard per course and a
 * view-all button. Click callbacks are passed down and called only with a non-null model or
 * course. Each function opens composer groups and nodes that must be closed in exact reverse
 * order, then registers a restart lambda that re-runs it with the same arguments.
 */
package quatatec.composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.Brush;

import coil.request.ImageRequest;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;
import coil.compose.AsyncImagePainterKt;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardPostPurchaseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardPrePurchaseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.models.tb_super.goalSelection.FacultyDetail;
import com.dornerio.tbapp.resource_module.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import coil.size.Size;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;
import composeui.CardValues;
import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import composeui.LayoutScopes;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.OfferCardValues;
import composeui.PageValues;
import composeui.PitchValues;
import composeui.OfferCardValues;
import composeui.TextValues;
import composeui.SuperCardValues;
import composeui.PostPurchaseValues;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SurfaceKt;
import composeui.TextForms;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.draw.ShadowKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import images.ImageUrls;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Holds only static functions and no fields; all state that must survive between compositions
 * lives in the composer's remembered slots of each call.
 */
public final class SuperCardComposeUIKt {
    /**
     * Draws one course row: the course logo, then a column with the title and a progress row made
     * of a percent label, a bar and an arrow, with the whole row clickable. A null courseUiData
     * yields an empty title, a 0% label, zero progress and a click that does nothing. Unlike the
     * section functions below, it tests its changed bits and can skip its whole body.
     */
    public static final void CourseCard(CourseUiData courseUiData,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed) {
        // dirty starts as the caller's flags and gains the composer's own comparison results for
        // any parameter the caller left unsettled.
        int dirty = changed;
        // Only the callback is required; courseUiData may be null and every read of it below is
        // guarded.
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer cardComposer = composer.startRestartGroup(258731121);
        // A zero in the first parameter's bits means the caller did not settle them, so the
        // composer compares courseUiData with its last value and records 4 for changed or 2 for
        // same; the callback check below does the same with 32 or 16, comparing by instance.
        if ((changed & 0xe) == 0) {
            dirty = (cardComposer.changed(courseUiData) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= cardComposer.changedInstance(onCourseCardClicked) ? 32 : 16;
        }
        Composer endComposer;
        // Skips only when both inputs are the same, bit 0 is clear and the composer allows
        // skipping. With no changes dirty is 2 | 16 = 18, which masks to 18, so the body is
        // skipped; a new course gives 4 | 16 = 20, which masks to 16, so the body runs.
        if ((dirty & 0x5b) == 18 && cardComposer.getSkipping()) {
            // Inputs unchanged: skip this group
            cardComposer.skipToGroupEnd();
            // In the skipped path endComposer must still be set, because the endRestartGroup call
            // after the branch uses it.
            endComposer = cardComposer;
        } else {
            // Tracing runs only while a composition trace is recording; this start is paired with
            // the traceEventEnd at the end of the same branch, so both must stay inside it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(258731121, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.CourseCard (SuperCardComposeUI.kt:482)");
            }
            // The progress state is remembered per courseUiData. A later courseUiData with a new
            // completion value rebuilds the state, so the bar follows the percent label.
            cardComposer.startReplaceableGroup(1157296644);
            // The Empty sentinel marks a slot never written, so the first composition always
            // creates the state; later passes create a new one only when courseUiData compares
            // unequal. Example: a null course stores a state holding 0.
            boolean progressKeyChanged = cardComposer.changed(courseUiData);
            Object rememberedProgress = cardComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (progressKeyChanged || rememberedProgress == composerCompanion.getEmpty()) {
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(courseUiData != null
                        ? courseUiData.getCourseCompletionFloatForIndicator() : 0.0F);
                cardComposer.updateRememberedValue(rememberedProgress);
            }
            cardComposer.endReplaceableGroup();
            // The remembered slot holds an Object, so it is cast back to the FloatState stored
            // above.
            FloatState progressState = (FloatState) rememberedProgress;
            // Unkeyed remember: the interaction source is created on the first composition and
            // reused on every later pass, so the clickable keeps one press-state source for the
            // life of this card.
            cardComposer.startReplaceableGroup(-492369756);
            Object rememberedSource = cardComposer.rememberedValue();
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                cardComposer.updateRememberedValue(rememberedSource);
            }
            cardComposer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            cardComposer.startReplaceableGroup(511388516);
            // Keyed on both captured values with a non-short-circuit OR, so both changed calls
            // always run and keep their slots in order; a fresh CourseClick is made only when the
            // course or the callback differs, otherwise the same instance is handed to the
            // clickable.
            boolean inputsChanged = cardComposer.changed(courseUiData) | cardComposer.changed(onCourseCardClicked);
            Object rememberedClick = cardComposer.rememberedValue();
            if (inputsChanged || rememberedClick == composerCompanion.getEmpty()) {
                // Local lambda class capturing courseUiData and onCourseCardClicked of the pass
                // that created it, which is why it must be re-created whenever either of them
                // changes.
                final class CourseClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        CourseUiData data = courseUiData;
                        // A null course makes the click a no-op instead of calling the callback
                        // with null.
                        if (data != null) {
                            onCourseCardClicked.invoke(data);
                        }
                    }

                    public CourseClick() {
                        super(0);
                    }
                }
                rememberedClick = new CourseClick();
                cardComposer.updateRememberedValue(rememberedClick);
            }
            cardComposer.endReplaceableGroup();
            // The click handler is attached after fillMaxWidth, using the remembered interaction
            // source and the remembered click lambda.
            Modifier clickableModifier = LayoutValues.clickable(modifier, interactionSource, null,
                    (Function0) rememberedClick);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            cardComposer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Row measure policy: children laid out from the start and centred vertically. This
            // Row's two groups, its node and its content group are closed by the last calls of the
            // body, in reverse order of opening.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, cardComposer, 48);
            cardComposer.startReplaceableGroup(-1323940314);
            // Every layout in this class emits its node the same way: read the composite key hash
            // and the current locals, start a reusable node, create it only while inserting and
            // otherwise reuse the existing one, then push measure policy, locals and hash.
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
            CompositionLocalMap rowLocals = cardComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(cardComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            cardComposer.startReusableNode();
            if (cardComposer.getInserting()) {
                cardComposer.createNode(rowFactory);
            } else {
                cardComposer.useNode();
            }
            Composer rowUpdater = cardComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // copy, so an unchanged node is not updated again; the measure policy and locals are
            // handed to setNode on every pass.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            // Materializes the clickable modifier chain onto the new or reused node before any
            // child is emitted.
            LayoutValues.materialize(rowContent, cardComposer, 0);
            // Content group of the Row; everything up to its matching end call is a child of the
            // Row node.
            cardComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The logo is loaded asynchronously from the course's logo value, with null data when
            // there is no course.
            AsyncImagePainter logoPainter = PitchValues.asyncImagePainter(courseUiData != null ? courseUiData.getCourseLogo() : null,
                    null, null, null, cardComposer, 0);
            // The course title doubles as the logo's content description, and is null for a
            // missing course.
            String logoDescription = courseUiData != null ? courseUiData.getTitle() : null;
            ContentScale logoScale = ContentScale.Companion.getCrop();
            // Crop scaling fills the frame given 110 and 60 dp and trims whatever overflows; the 8
            // dp rounded clip applied next shapes the cropped image.
            Modifier logoModifier = LayoutValues.height(LayoutValues.width(modifierCompanion, LayoutValues.dp(110)), LayoutValues.dp(60));
            float logoCorner = 8;
            ImageKt.Image(logoPainter, logoDescription, ClipKt.clip(logoModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(logoCorner))), null,
                    logoScale, 0.0F, null, cardComposer, 24576, 104);
            // logoCorner also supplies this column's 8 dp padding value, so changing the corner
            // radius changes the spacing between logo and text as well.
            Modifier columnModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(logoCorner), 0.0F, 0.0F, 0.0F );
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.getSpaceBetween();
            cardComposer.startReplaceableGroup(-483455358);
            // The text column uses SpaceBetween vertically with start alignment; it holds the
            // title, a 4 dp spacer and the progress row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), cardComposer, 6);
            cardComposer.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
            CompositionLocalMap columnLocals = cardComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                    LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(cardComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            cardComposer.startReusableNode();
            if (cardComposer.getInserting()) {
                cardComposer.createNode(columnFactory);
            } else {
                cardComposer.useNode();
            }
            Composer columnUpdater = cardComposer;
            LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            LayoutValues.materialize(columnContent, cardComposer, 0);
            cardComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title;
            // A missing course or title still emits the Text, with an empty string, so every card
            // has the same node structure whatever its data.
            if (courseUiData == null || (title = courseUiData.getTitle()) == null) {
                title = "";
            }
            // The title takes the theme's on-surface color, start alignment and an ellipsis
            // overflow mode from the helper values.
            long titleColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable));
            TextAlign titleAlign = CardValues.textAlignStart();
            TextStyle titleStyle = TypographyKt.getBodyLargeEmphasis();
            int titleOverflow = SuperCardValues.ellipsisOverflow();
            TextForms.Text(title, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), titleColor, 0L, null, null, null, 0L,
                    null, titleAlign, 0L, titleOverflow, false, 2, 2, null, titleStyle, cardComposer, 48,
                    27696, 38392);
            // A 4 dp gap between the title and the progress row.
            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), cardComposer, 6);
            Modifier progressRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // Sets up the ConstraintLayout for the progress row: three unkeyed remembers create
            // the Measurer, the ConstraintLayoutScope and a boolean state once each. Remembered
            // slots are matched by position within the group, so these calls must keep their
            // order.
            cardComposer.startReplaceableGroup(-270267587);
            cardComposer.startReplaceableGroup(-3687241);
            Object rememberedMeasurer = cardComposer.rememberedValue();
            if (rememberedMeasurer == composerCompanion.getEmpty()) {
                // The Measurer takes the density current when it is created; being unkeyed, it is
                // not rebuilt if the density later changes.
                rememberedMeasurer = new Measurer((Density) cardComposer.consume(CompositionLocalsKt.getLocalDensity()));
                cardComposer.updateRememberedValue(rememberedMeasurer);
            }
            cardComposer.endReplaceableGroup();
            Measurer measurer = (Measurer) rememberedMeasurer;
            cardComposer.startReplaceableGroup(-3687241);
            Object rememberedScope = cardComposer.rememberedValue();
            if (rememberedScope == composerCompanion.getEmpty()) {
                rememberedScope = new ConstraintLayoutScope();
                cardComposer.updateRememberedValue(rememberedScope);
            }
            cardComposer.endReplaceableGroup();
            // The same scope object is reused on every pass; the content resets it before
            // declaring references, so no constraints carry over from the previous pass.
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            cardComposer.startReplaceableGroup(-3687241);
            Object rememberedState = cardComposer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                cardComposer.updateRememberedValue(rememberedState);
            }
            cardComposer.endReplaceableGroup();
            // constraintRemeasure turns the boolean state into the layout's measure policy and a
            // callback; the content below invokes that callback when its constraint helpers
            // change.
            Pair<MeasurePolicy, Function0<Unit>> policyPair = SuperCardValues.constraintRemeasure(
                    (MutableState) rememberedState);
            MeasurePolicy constraintPolicy = policyPair.getFirst();
            Function0 onRemeasure = policyPair.getSecond();
            // Semantics hook that registers the measurer as the design-info provider read by
            // ConstraintLayout tooling; it adds no visible content.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                public DesignInfoSemantics() {
                    super(1);
                }
            }
            // The progress row's content, run by the ConstraintLayout. It captures scope,
            // courseUiData, progressState and onRemeasure from the card call and can recompose on
            // its own through the composable lambda that wraps it.
            final class ProgressRowContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // & binds tighter than ^, so this tests (contentChanged & 0xb) == 2: with 2
                    // the result is 2 ^ 2 = 0 and the content may be skipped; with 3 it is 3 ^ 2 =
                    // 1 and the content runs.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        // The helpers hash is read before reset and compared after all constrainAs
                        // calls; a difference means the constraint set changed during this pass.
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        // Fresh references for this pass, taken after reset: percent label,
                        // progress bar and arrow, in that order.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        ConstrainedLayoutReference percentRef = refs.component1();
                        ConstrainedLayoutReference progressRef = refs.component2();
                        ConstrainedLayoutReference arrowRef = refs.component3();
                        StringBuilder builder = new StringBuilder();
                        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                        // A fixed US locale keeps the percent format independent of the device
                        // locale.
                        Locale locale = Locale.US;
                        Object[] formatArgs = new Object[1];
                        CourseUiData data = courseUiData;
                        formatArgs[0] = data != null ? data.getCourseCompletionPercent() : 0.0F;
                        // %.0f rounds half up to a whole number: 42.5 becomes 43 and the label
                        // reads 43%; a null course formats 0.0 as 0%.
                        String percentText = String.format(locale, "%.0f", Arrays.copyOf(formatArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(percentText, "format(locale, format, *args)");
                        String percentLabel = builder.append(percentText).append('%').toString();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeKey = MaterialTheme.$stable;
                        // Percent text uses the theme's secondary text color at 11 sp in the small
                        // label style.
                        long percentColor = ColorPalette.secondaryTextColor(theme.getColors(contentComposer, themeKey));
                        TextStyle percentStyle = TypographyKt.getLabelSmall();
                        long percentSize = TextUnitKt.getSp(11);
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        // percentWidth is used twice, as the label's fixed width and as a padding
                        // value on the bar, so changing it moves both together.
                        float percentWidth = 40;
                        TextForms.Text(percentLabel, layoutScope.constrainAs(LayoutValues.width(contentCompanion, LayoutValues.dp(percentWidth)),
                                percentRef, ParentEdgesConstraint.INSTANCE), percentColor, percentSize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, contentComposer, 3072, 0, 65520);
                        // A 4 dp wide spacer emitted inside the ConstraintLayout with no
                        // constrainAs of its own.
                        SpacerKt.Spacer(LayoutValues.width(contentCompanion, LayoutValues.dp(4)), contentComposer, 6);
                        // Track and indicator colors come from the palette: a progress-track color
                        // behind and the primary color for the filled part.
                        long trackColor = ColorPalette.progressTrack(theme.getColors(contentComposer, themeKey));
                        // The bar's value is read here, inside this content, so a change to
                        // progressState invalidates this content's scope rather than the whole
                        // card.
                        float progress = SuperCardComposeUIKt.readCourseProgress(progressState);
                        long indicatorColor = ColorPalette.primaryColor(theme.getColors(contentComposer, themeKey));
                        // Inside ConstraintLayout the fill-to-constraints width set by
                        // TwoAnchorConstraint sizes the bar to the gap between label and arrow;
                        // the 0 dp here is only its own preferred width, clipped to 8 dp corners.
                        Modifier progressModifier = ClipKt.clip(LayoutValues.width(contentCompanion, LayoutValues.dp(0)),
                                LayoutValues.roundedCornerShape(LayoutValues.dp(8)));
                        // Keyed on both anchors the bar links to; a new TwoAnchorConstraint is
                        // built only when the label or arrow reference differs from the previous
                        // pass, so the constrainAs argument keeps its identity otherwise.
                        contentComposer.startReplaceableGroup(511388516);
                        boolean refsChanged = contentComposer.changed(percentRef) | contentComposer.changed(arrowRef);
                        Object rememberedConstraint = contentComposer.rememberedValue();
                        if (refsChanged || rememberedConstraint == Composer.Companion.getEmpty()) {
                            rememberedConstraint = new TwoAnchorConstraint(percentRef, arrowRef);
                            contentComposer.updateRememberedValue(rememberedConstraint);
                        }
                        contentComposer.endReplaceableGroup();
                        // The padding wrapper is applied after constrainAs on the bar's modifier,
                        // with percentWidth as its fourth value.
                        PostPurchaseValues.linearProgressIndicator(progress,
                                LayoutValues.padding(layoutScope.constrainAs(progressModifier, progressRef, (Function1) rememberedConstraint),
                                0.0F, 0.0F, LayoutValues.dp(percentWidth), 0.0F ), indicatorColor, trackColor,
                                contentComposer, 0);
                        // The arrow drawable follows the current dark-mode check, so a theme
                        // switch swaps the image on the next recomposition.
                        Painter arrowPainter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(contentComposer, 0)
                                ? R.drawable.right_arrow_blue_dark_mode
                                : R.drawable.right_arrow_blue_light_mode, contentComposer, 0);
                        // Keyed on the label reference only, because StartConstraint reads just
                        // that one anchor.
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean percentRefChanged = contentComposer.changed(percentRef);
                        Object rememberedArrowConstraint = contentComposer.rememberedValue();
                        if (percentRefChanged || rememberedArrowConstraint == Composer.Companion.getEmpty()) {
                            // The arrow shares the label's top and bottom and is pinned to the
                            // parent's end.
                            rememberedArrowConstraint = new StartConstraint(percentRef);
                            contentComposer.updateRememberedValue(rememberedArrowConstraint);
                        }
                        contentComposer.endReplaceableGroup();
                        // The literal string is the arrow's content description for accessibility.
                        ImageKt.Image(arrowPainter, "Open course",
                                layoutScope.constrainAs(contentCompanion, arrowRef, (Function1) rememberedArrowConstraint), null,
                                null, 0.0F, null, contentComposer, 56, 120);
                        // Only a changed helper set calls onRemeasure, so an unchanged progress
                        // row does not request another measure pass.
                        if (scope.getHelpersHashCode() != helpersHash) {
                            onRemeasure.invoke();
                        }
                    }
                }

                public ProgressRowContent() {
                    super(2);
                }
            }
            // endComposer is assigned inside the argument list so both branches leave it set for
            // the closing calls and endRestartGroup; the content lambda is wrapped with tracking
            // on, letting the progress row recompose apart from the card.
            SuperCardValues.constraintLayoutContent(SemanticsModifierKt.semantics(progressRowModifier, false, new DesignInfoSemantics()),
                    (Function2) ComposableLambdaKt.composableLambda(endComposer = cardComposer, -819894182, true,
                    new ProgressRowContent()), endComposer, 48);
            // Closes, in reverse order of opening, the ConstraintLayout group, then the column's
            // content group, node and two groups, then the Row's content group, node and two
            // groups; a missing or extra end call would leave the composer's group stack
            // unbalanced.
            endComposer.endReplaceableGroup();
            endComposer.endReplaceableGroup();
            endComposer.endNode();
            endComposer.endReplaceableGroup();
            endComposer.endReplaceableGroup();
            endComposer.endReplaceableGroup();
            endComposer.endNode();
            endComposer.endReplaceableGroup();
            endComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, in which case no restart lambda is registered for this
        // call.
        ScopeUpdateScope updateScope = endComposer.endRestartGroup();
        if (updateScope != null) {
            // Recomposes this card with the same arguments
            final class CourseCardRestart extends Lambda implements Function2 {
                public CourseCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Passes the original changed, not dirty, with bit 0 set, and
                    // updateChangedFlags adjusts those flags for the rerun.
                    SuperCardComposeUIKt.CourseCard(courseUiData, onCourseCardClicked, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The scope keeps this lambda and calls it with a new composer when the card must
            // recompose.
            updateScope.updateScope(new CourseCardRestart());
        }
    }

    /**
     * Builds the price block: a struck-through original cost with an optional discount label, then
     * a row with an optional EMI-count badge and the current price followed by its tenure. Any
     * missing model, pre-purchase data or text leaves that piece empty or absent. The changed bits
     * are only passed on to the restart lambda and never tested, so the body runs on every call.
     */
    public static final void GoalCostDetailSection(SuperCardUiModel model, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Composer sectionComposer = composer.startRestartGroup(846842863);
        Modifier resolvedModifier;
        // The 2 flag in defaults marks the modifier as omitted: PrePurchaseSection passes null
        // with defaults 2, so Modifier.Companion is used instead of the null.
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(846842863, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.GoalCostDetailSection (SuperCardComposeUI.kt:379)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The caller's modifier is chained after fillMaxWidth, so it applies on top of the
        // full-width default.
        Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F).then(resolvedModifier);
        sectionComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical topArrangement = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Outer column: top arrangement, start alignment; it holds the cost text, a 4 dp spacer
        // and the price row.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignmentCompanion.getStart(), sectionComposer, 0);
        sectionComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(columnFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer columnUpdater = sectionComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        LayoutValues.materialize(columnContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // This replaceable group encloses the building of the cost text, which includes composable
        // calls for the string resource and the theme color.
        sectionComposer.startReplaceableGroup(-1318216849);
        // Builder for the first line; it may end up empty when neither the original cost nor the
        // discount is present.
        AnnotatedString.Builder costBuilder = new AnnotatedString.Builder(16);
        // The original cost is appended only when model, pre-purchase data and actual-cost text
        // are all present; otherwise the builder starts empty.
        if (model != null) {
            SuperCardPrePurchaseUiData prePurchaseUiData = model.getPrePurchaseUiData();
            if (prePurchaseUiData != null) {
                String actualCostText = prePurchaseUiData.getActualCostText();
                if (actualCostText != null) {
                    costBuilder.append(actualCostText);
                    Unit actualCostUnit = Unit.INSTANCE;
                }
            }
        }
        SuperCardPrePurchaseUiData prePurchaseUiData;
        String discountPercentText;
        // The discount text is looked up again from the model rather than reused, giving null when
        // model or pre-purchase data is missing.
        if (model != null && (prePurchaseUiData = model.getPrePurchaseUiData()) != null) {
            discountPercentText = prePurchaseUiData.getDiscountPercentText();
        } else {
            discountPercentText = null;
        }
        if (discountPercentText != null) {
            // The discount span uses medium weight, 12 sp and the palette's savings-text color.
            FontWeight discountWeight = FontWeight.Companion.getMedium();
            long discountSize = TextUnitKt.getSp(12);
            long discountColor = ColorPalette.savingsText(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable));
            TextDecoration discountDecoration = TextDecoration.Companion.getNone();
            // pushStyle returns the stack index that the finally block pops, keeping the builder's
            // style stack balanced even if building the label throws.
            int discountStyleIndex = costBuilder.pushStyle(SuperCardValues.decoratedSpanStyle(discountColor, discountSize, discountWeight,
                    discountDecoration));
            try {
                // The resource's {perc} placeholder is replaced with the percent text and the
                // result uppercased with the root locale; a template of {perc} off with 20% would
                // give 20% OFF.
                String discountLabel = StringsKt.replace(StringResources_androidKt.stringResource(R.string.perc_off, sectionComposer, 0), "{perc}",
                        discountPercentText, false).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(discountLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Three spaces separate the discount label from the original cost on the same
                // line.
                costBuilder.append("   " + discountLabel);
                Unit discountUnit = Unit.INSTANCE;
            } finally {
                costBuilder.pop(discountStyleIndex);
            }
        }
        // The finished string carries the discount span only when a discount text was present.
        AnnotatedString costText = costBuilder.toAnnotatedString();
        sectionComposer.endReplaceableGroup();
        Modifier costModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        TextStyle costStyle = TypographyKt.getTitleSmall();
        long costColor = ColorPalette.oldPriceColor(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable));
        // Line-through is applied to the whole text, while the discount span above is given
        // TextDecoration.None.
        TextDecoration costDecoration = TextDecoration.Companion.getLineThrough();
        // Kept for the restart lambda, which passes the already resolved modifier back in.
        Modifier restartModifier = resolvedModifier;
        // Full-width cost line in the title-small style and the palette's old-price color.
        HeaderPitchValues.annotatedText(costText, costModifier, costColor, 0L, null, null, null, 0L, costDecoration, null, 0L, 0, false,
                0, 0, null, null, costStyle, sectionComposer, 100663344, 0, 130808);
        // A 4 dp gap between the original-cost line and the price row.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(4)), sectionComposer, 6);
        Modifier priceRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
        sectionComposer.startReplaceableGroup(693286680);
        // Price row: start arrangement, children centred vertically; it holds the optional badge
        // and then the price text.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, sectionComposer, 48);
        sectionComposer.startReplaceableGroup(-1323940314);
        int rowHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap rowLocals = sectionComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                LayoutKt.modifierMaterializerOf(priceRowModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(rowFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer rowUpdater = sectionComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setRowHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, setRowHash);
        }
        LayoutValues.materialize(rowContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // A separate group around the badge, which is emitted only for some models, so its slots
        // stay apart from the price text that follows.
        sectionComposer.startReplaceableGroup(-719809524);
        SuperCardPrePurchaseUiData badgeData;
        int showEmiBadge;
        // showEmiBadge is an int flag: 1 only when model and pre-purchase data exist and report
        // EMI data, else 0.
        if (model != null && (badgeData = model.getPrePurchaseUiData()) != null && badgeData.getHasEmiData()) {
            showEmiBadge = 1;
        } else {
            showEmiBadge = 0;
        }
        if (showEmiBadge != 0) {
            int x_emis_of_label = R.string.x_emis_of_label;
            Object[] labelArgs = new Object[1];
            SuperCardPrePurchaseUiData emiData = model.getPrePurchaseUiData();
            labelArgs[0] = emiData != null ? emiData.getNumberOfEMIs() : 0;
            // The label template is filled with the number of EMIs as its one format argument,
            // using 0 when the pre-purchase data is null.
            String emiLabel = StringResources_androidKt.stringResource(x_emis_of_label, labelArgs, sectionComposer, 64);
            TextStyle emiStyle = TypographyKt.getLabelTiny();
            long emiSize = TextUnitKt.getSp(9);
            // The badge wraps its content width rather than filling the row.
            Modifier emiModifier = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
            // The badge background is a horizontal gradient from a fixed color to the theme's
            // savings-text color.
            Brush emiBrush = ColorValues.horizontalGradient(
                    CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4281915795L)),
                    ColorValues.box(ColorPalette.savingsText(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable)))
                    }));
            // badgeCorner rounds both the gradient background and the clip, so the two shapes
            // match; badgePadding is reused for the spacer after the badge.
            float badgeCorner = 2;
            Modifier badgeBackground = LayoutValues.background(emiModifier, emiBrush,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(badgeCorner)));
            float badgePadding = 6;
            Modifier badgeModifier = ClipKt.clip(LayoutValues.padding(badgeBackground, LayoutValues.dp(badgePadding), LayoutValues.dp(3)),
                    LayoutValues.roundedCornerShape(LayoutValues.dp(badgeCorner)));
            TextAlign badgeAlign = TextValues.textAlignCenter();
            // Badge text is white, centred and 9 sp in the tiny label style.
            TextForms.Text(emiLabel, badgeModifier, ColorValues.white(), emiSize, null, null, null, 0L, null,
                    badgeAlign, 0L, 0, false, 0, 0, null, emiStyle, sectionComposer, 3456, 0, 65008);
            // Spacing between the badge and the price equals the badge's padding value.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(badgePadding)), sectionComposer, 6);
        }
        sectionComposer.endReplaceableGroup();
        // Second builder for the price line; it is always emitted, even when empty.
        AnnotatedString.Builder priceBuilder = new AnnotatedString.Builder(16);
        SuperCardPrePurchaseUiData priceData;
        int hasEmiPrice;
        // Recomputes the same EMI condition as the badge; with EMI data the price shows the EMI
        // plan cost, otherwise the cost after discount.
        if (model != null && (priceData = model.getPrePurchaseUiData()) != null && priceData.getHasEmiData()) {
            hasEmiPrice = 1;
        } else {
            hasEmiPrice = 0;
        }
        // The price falls back to an empty string: for example EMI data with a null plan cost
        // leaves priceText empty rather than using the discounted cost.
        String priceText = "";
        String emiPlanCost;
        if (hasEmiPrice != 0) {
            SuperCardPrePurchaseUiData costData = model.getPrePurchaseUiData();
            if (costData != null) {
                emiPlanCost = costData.getEmiPlanCost();
                if (emiPlanCost != null) {
                    priceText = emiPlanCost;
                }
            }
        } else if (model != null) {
            SuperCardPrePurchaseUiData costData = model.getPrePurchaseUiData();
            if (costData != null) {
                emiPlanCost = costData.getCostAfterDiscountText();
                if (emiPlanCost != null) {
                    priceText = emiPlanCost;
                }
            }
        }
        priceBuilder.append(priceText);
        FontWeight tenureWeight = FontWeight.Companion.getNormal();
        long tenureSize = TextUnitKt.getSp(12);
        long tenureColor = ColorPalette.oldPriceColor(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable));
        // The tenure is styled smaller, in 12 sp normal weight and the old-price color; the
        // finally block pops this style even if the append throws.
        int tenureStyleIndex = priceBuilder.pushStyle(HeaderPitchValues.spanStyle(tenureColor, tenureSize, tenureWeight,
                0L));
        try {
            if (model != null) {
                SuperCardPrePurchaseUiData tenureData = model.getPrePurchaseUiData();
                if (tenureData != null) {
                    String purchaseTenureText = tenureData.getPurchaseTenureText();
                    if (purchaseTenureText != null) {
                        // Two spaces separate the tenure from the price.
                        priceBuilder.append("  " + purchaseTenureText);
                        Unit tenureUnit = Unit.INSTANCE;
                    }
                }
            }
            Unit priceUnit = Unit.INSTANCE;
        } finally {
            priceBuilder.pop(tenureStyleIndex);
        }
        AnnotatedString priceAnnotated = priceBuilder.toAnnotatedString();
        // The price text wraps its width, centred horizontally within the space it is given.
        Modifier priceModifier = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
        TextStyle priceStyle = TypographyKt.getTitleLarge();
        // The price is drawn in the title-large style and the on-surface color; only the tenure
        // span overrides color and size.
        HeaderPitchValues.annotatedText(priceAnnotated, priceModifier, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable)), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, priceStyle, sectionComposer, 48, 0, 131064);
        // Closes the price row's content group, node and two groups, then the outer column's
        // content group, node and two groups, in reverse order of opening.
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = sectionComposer.endRestartGroup();
        if (updateScope != null) {
            final class GoalCostDetailRestart extends Lambda implements Function2 {
                public GoalCostDetailRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs with the captured model and resolved modifier, the original changed
                    // with bit 0 set, and the same defaults.
                    SuperCardComposeUIKt.GoalCostDetailSection(model, restartModifier, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new GoalCostDetailRestart());
        }
    }

    /**
     * Builds the subscribed view: a header with icon, goal title and active label, a section
     * title, one CourseCard per course with spacing and a divider, then a full-width button that
     * sends the model to onGoToSuperDashboardClicked. A null model shows an empty title, no
     * courses and a button that does nothing. The body has no skip check and runs on every call.
     */
    public static final void PostPurchaseSection(SuperCardUiModel model,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed) {
        // Both callbacks are required; model may be null and every read of it below is guarded.
        Intrinsics.checkNotNullParameter(onGoToSuperDashboardClicked, "onGoToSuperDashboardClicked");
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer sectionComposer = composer.startRestartGroup(1498096112);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1498096112, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.PostPurchaseSection (SuperCardComposeUI.kt:276)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer column wraps its content height and holds the header row, the section title,
        // the course list column and the footer items.
        Modifier columnModifier = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
        sectionComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical topArrangement = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignmentCompanion.getStart(), sectionComposer, 0);
        sectionComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(columnFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer columnUpdater = sectionComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        LayoutValues.materialize(columnContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A 70 dp full-width header whose background follows the dark-mode check.
        Modifier headerBackground = LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(70)),
                BackgroundsKt.isDarkMode(sectionComposer, 0) ? ColorPalette.headerBackgroundDark() : ColorPalette.lightSurfaceColor());
        // sidePadding 16 and gap 12 are reused across the section for paddings, spacers and the
        // button, so each constant changes several spacings at once.
        float sidePadding = 16;
        float headerHorizontalPadding = LayoutValues.dp(sidePadding);
        float gap = 12;
        Modifier headerModifier = LayoutValues.padding(headerBackground, headerHorizontalPadding, LayoutValues.dp(gap));
        Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
        Arrangement.HorizontalOrVertical headerArrangement = arrangement.getSpaceBetween();
        sectionComposer.startReplaceableGroup(693286680);
        // The header row uses SpaceBetween with children centred vertically.
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, centerVertically, sectionComposer, 54);
        sectionComposer.startReplaceableGroup(-1323940314);
        int headerHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap headerLocals = sectionComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> headerFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent =
                LayoutKt.modifierMaterializerOf(headerModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(headerFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer headerUpdater = sectionComposer;
        LayoutValues.setNode(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(headerUpdater, headerLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setHeaderHash = nodeCompanion.getSetCompositeKeyHash();
        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
            headerUpdater.updateRememberedValue(headerHash);
            headerUpdater.apply(headerHash, setHeaderHash);
        }
        LayoutValues.materialize(headerContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        RowScope rowScope = RowScopeInstance.INSTANCE;
        Painter superIcon = PainterResources_androidKt.painterResource(R.drawable.ic_super_icon_small, sectionComposer, 0);
        // Chain order matters here: the clip comes before the background, so the icon's background
        // is rounded to 7 dp; the 6 dp padding after it insets the icon within that background.
        Modifier iconModifier = ClipKt.clip(LayoutValues.size(rowScope.align(modifierCompanion, alignmentCompanion.getCenterVertically()), LayoutValues.dp(36)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(7)));
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        ImageKt.Image(superIcon, "FeatureLogo",
                LayoutValues.padding(LayoutValues.background(iconModifier, ColorPalette.getIconBackgroundColor(theme.getColors(sectionComposer, themeKey))),
                LayoutValues.dp(6)), null, null, 0.0F, null, sectionComposer, 56, 120);
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(gap)), sectionComposer, 6);
        String goalTitle;
        // A missing model or goal title yields an empty string; the Text is still emitted.
        if (model == null || (goalTitle = model.getGoalTitle()) == null) {
            goalTitle = "";
        }
        TextStyle goalTitleStyle = TypographyKt.getTitleLarge();
        // The title is the row's only weighted child, so its 0.7 weight still takes all width left
        // after the icon, the spacer and the active label.
        TextForms.Text(goalTitle, rowScope.weight(modifierCompanion, 0.7F, true),
                BackgroundsKt.isDarkMode(sectionComposer, 0) ? ColorPalette.titleDark() : ColorPalette.titleLight(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, goalTitleStyle, sectionComposer, 0, 0, 65528);
        int active_label = R.string.active_label;
        Composer labelComposer = sectionComposer;
        // The active label is a string resource drawn as a small badge in savings colors.
        String activeText = StringResources_androidKt.stringResource(active_label, labelComposer, 0);
        TextStyle activeStyle = TypographyKt.getLabelTiny();
        Modifier activeModifier = SizeKt.wrapContentWidth(modifierCompanion, Alignment.Companion.getCenterHorizontally(), false);
        long activeBackground = ColorPalette.savingsBackground(theme.getColors(labelComposer, themeKey));
        float activeCorner = 2;
        Modifier activeBackgroundModifier = LayoutValues.background(activeModifier, activeBackground,
                LayoutValues.roundedCornerShape(LayoutValues.dp(activeCorner)));
        float activeHorizontalPadding = LayoutValues.dp(3);
        // thinSize of 1 serves both as a padding value for the active label and as the divider
        // thickness further down.
        float thinSize = 1;
        Modifier activeLabelModifier = ClipKt.clip(LayoutValues.padding(activeBackgroundModifier, activeHorizontalPadding,
                LayoutValues.dp(thinSize)), LayoutValues.roundedCornerShape(LayoutValues.dp(activeCorner)));
        TextAlign activeAlign = TextValues.textAlignCenter();
        TextForms.Text(activeText, activeLabelModifier, ColorPalette.savingsText(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null,
                activeAlign, 0L, 0, false, 0, 0, null, activeStyle, sectionComposer, 0, 0, 65016);
        // Closes the header row: content group, node and its two groups.
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        Modifier titleSpacerModifier = LayoutValues.height(modifierCompanion, LayoutValues.dp(gap));
        Composer titleComposer = sectionComposer;
        SpacerKt.Spacer(titleSpacerModifier, titleComposer, 6);
        // Section title above the course list, in the heading color with the 16 dp side padding
        // value.
        String continueTitle = StringResources_androidKt.stringResource(R.string.continue_your_courses_title, titleComposer, 0);
        TextStyle continueStyle = TypographyKt.getTitleSmall();
        TextForms.Text(continueTitle,
                LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(sidePadding), 0.0F ),
                ColorPalette.headingColor(theme.getColors(titleComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, continueStyle, sectionComposer, 48, 0, 65528);
        // The course list column repeats the 16 dp side padding value used for the section title.
        Modifier courseListModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(sidePadding),
                0.0F);
        sectionComposer.startReplaceableGroup(-483455358);
        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), sectionComposer, 0);
        sectionComposer.startReplaceableGroup(-1323940314);
        int listHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap listLocals = sectionComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> listFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listContent =
                LayoutKt.modifierMaterializerOf(courseListModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(listFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer listUpdater = sectionComposer;
        LayoutValues.setNode(listUpdater, listPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(listUpdater, listLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setListHash = nodeCompanion.getSetCompositeKeyHash();
        if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), listHash)) {
            listUpdater.updateRememberedValue(listHash);
            listUpdater.apply(listHash, setListHash);
        }
        LayoutValues.materialize(listContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        SuperCardPostPurchaseUiData postPurchaseUiData;
        Iterable courseList;
        // The course list is null when the model or its post-purchase data is missing, and then no
        // cards are drawn.
        if (model != null && (postPurchaseUiData = model.getPostPurchaseUiData()) != null) {
            courseList = postPurchaseUiData.getCourseList();
        } else {
            courseList = null;
        }
        // A replaceable group wraps the loop so the variable number of emitted cards stays inside
        // one group.
        sectionComposer.startReplaceableGroup(1959167389);
        if (courseList != null) {
            int index = 0;
            for (Object item : courseList) {
                int nextIndex = index + 1;
                // index turns negative only after overflowing past Integer.MAX_VALUE, in which
                // case throwIndexOverflow ends the loop with an error.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Items are cast to CourseUiData; each card gets its own course but the one shared
                // click callback.
                CourseUiData data = (CourseUiData) item;
                Modifier.Companion itemCompanion = Modifier.Companion;
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(gap)), sectionComposer, 6);
                // Each course is drawn between two 12 dp spacers.
                CourseCard(data, onCourseCardClicked, sectionComposer, changed >> 3 & 0x70);
                SpacerKt.Spacer(LayoutValues.height(itemCompanion, LayoutValues.dp(gap)), sectionComposer, 6);
                // The divider follows only the first card: with three courses it appears after the
                // card at index 0 and nowhere else.
                if (index == 0) {
                    SuperCardValues.dividerOfThickness(LayoutValues.dp(thinSize), sectionComposer, 0);
                }
                index = nextIndex;
            }
            Unit listUnit = Unit.INSTANCE;
        }
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        Modifier.Companion footerCompanion = Modifier.Companion;
        // Footer: 16 dp space, a 1 dp divider, 12 dp space, then the button.
        SpacerKt.Spacer(LayoutValues.height(footerCompanion, LayoutValues.dp(sidePadding)), sectionComposer, 6);
        SuperCardValues.dividerOfThickness(LayoutValues.dp(thinSize), sectionComposer, 0);
        SpacerKt.Spacer(LayoutValues.height(footerCompanion, LayoutValues.dp(gap)), sectionComposer, 6);
        String viewAllText = StringResources_androidKt.stringResource(R.string.view_all_activities_title, sectionComposer, 0);
        // Click action capturing model and the dashboard callback; a null model makes the button a
        // no-op. It is not remembered, so a new instance is created on each pass.
        final class ViewAllClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            public final void invokeAction() {
                SuperCardUiModel cardModel = model;
                if (cardModel != null) {
                    onGoToSuperDashboardClicked.invoke(cardModel);
                }
            }

            public ViewAllClick() {
                super(0);
            }
        }
        // Full-width button built from the side padding and gap values, given the theme's primary
        // color and white.
        ButtonsKt.FilledButton(LayoutValues.padding(SizeKt.fillMaxWidth(footerCompanion, 1.0F), LayoutValues.dp(sidePadding), 0.0F, LayoutValues.dp(sidePadding),
                LayoutValues.dp(gap) ), null, viewAllText, null,
                ColorPalette.primaryColor(MaterialTheme.INSTANCE.getColors(sectionComposer, MaterialTheme.$stable)), null, ColorValues.white(), null, 0.0F, 0L,
                new ViewAllClick(), sectionComposer, 1572870, 0, 938);
        // Closes the outer column's content group, node and two groups.
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = sectionComposer.endRestartGroup();
        if (updateScope != null) {
            final class PostPurchaseRestart extends Lambda implements Function2 {
                public PostPurchaseRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs with the captured model and both callbacks, passing the original
                    // changed with bit 0 set.
                    SuperCardComposeUIKt.PostPurchaseSection(model, onGoToSuperDashboardClicked, onCourseCardClicked,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new PostPurchaseRestart());
        }
    }

    /**
     * Builds the unsubscribed view: the goal image in a rounded box, the price block from
     * GoalCostDetailSection, and a bordered surface holding an optional faculty block and a join
     * button. Every model read is guarded, so a null model still draws the layout with empty or
     * default content. The join button sends the model to onPrePurchaseCardBuyNowClicked through
     * ModelClickHandler.
     */
    public static final void PrePurchaseSection(SuperCardUiModel model,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Composer sectionComposer = composer.startRestartGroup(719029974);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(719029974, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.PrePurchaseSection (SuperCardComposeUI.kt:158)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer column wraps its content height: image box, 12 dp spacer, then the details
        // column.
        Modifier columnModifier = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
        sectionComposer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical topArrangement = arrangement.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignmentCompanion.getStart(), sectionComposer, 0);
        sectionComposer.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(columnFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer columnUpdater = sectionComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setColumnHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, setColumnHash);
        }
        LayoutValues.materialize(columnContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Wide card images are cropped to fill; others are fit inside the frame. A null model
        // counts as not wide, so Fit is used.
        ContentScale imageScale = (model != null && model.getShowWideCardImage() ? 1 : 0) != 0 ? ContentScale.Companion.getCrop()
                : ContentScale.Companion.getFit();
        Modifier imageBoxSize = SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false);
        float corner = 8;
        // Two corners are rounded with 8 dp and two left square; the image inside is clipped with
        // the same shape so both agree.
        Modifier imageBoxModifier = ClipKt.clip(imageBoxSize, LayoutValues.roundedCornerShape(LayoutValues.dp(corner), LayoutValues.dp(corner), 0.0F,
                 0.0F));
        Alignment boxAlignment = alignmentCompanion.getBottomCenter();
        sectionComposer.startReplaceableGroup(733328855);
        // The box aligns its child to bottom centre; its measure policy is remembered for that
        // alignment.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, sectionComposer, 6);
        sectionComposer.startReplaceableGroup(-1323940314);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap boxLocals = sectionComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent =
                LayoutKt.modifierMaterializerOf(imageBoxModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(boxFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer boxUpdater = sectionComposer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setBoxHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
        }
        LayoutValues.materialize(boxContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The goal icon is loaded with the goal title as its description, each null for a null
        // model, into a full-width 164 dp frame.
        SuperCardValues.scaledAsyncImage(model != null ? model.getGoalCardIcon() : null, model != null ? model.getGoalTitle() : null,
                ClipKt.clip(LayoutValues.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), LayoutValues.dp(164)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(corner), LayoutValues.dp(corner), 0.0F,  0.0F)),
                imageScale, sectionComposer, 0);
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(12)), sectionComposer, 6);
        Modifier detailsWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float detailsPadding = 16;
        // Details column padding: three of the four values are 16 dp and the second is 0.
        Modifier detailsModifier = LayoutValues.padding(detailsWidth, LayoutValues.dp(detailsPadding), 0.0F, LayoutValues.dp(detailsPadding),
                LayoutValues.dp(detailsPadding) );
        sectionComposer.startReplaceableGroup(-483455358);
        MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), sectionComposer, 0);
        sectionComposer.startReplaceableGroup(-1323940314);
        int detailsHash = ComposablesKt.getCurrentCompositeKeyHash(sectionComposer, 0);
        CompositionLocalMap detailsLocals = sectionComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> detailsFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent =
                LayoutKt.modifierMaterializerOf(detailsModifier);
        if (!(sectionComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sectionComposer.startReusableNode();
        if (sectionComposer.getInserting()) {
            sectionComposer.createNode(detailsFactory);
        } else {
            sectionComposer.useNode();
        }
        Composer detailsUpdater = sectionComposer;
        LayoutValues.setNode(detailsUpdater, detailsPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(detailsUpdater, detailsLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setDetailsHash = nodeCompanion.getSetCompositeKeyHash();
        if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), detailsHash)) {
            detailsUpdater.updateRememberedValue(detailsHash);
            detailsUpdater.apply(detailsHash, setDetailsHash);
        }
        LayoutValues.materialize(detailsContent, sectionComposer, 0);
        sectionComposer.startReplaceableGroup(2058660585);
        // The price block is emitted inline in this column, above the 16 dp spacer and the join
        // surface.
        GoalCostDetailSection(model, null, sectionComposer, 8, 2);
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(detailsPadding)), sectionComposer, 6);
        Modifier surfaceModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        RoundedCornerShape surfaceShape = LayoutValues.roundedCornerShape(LayoutValues.dp(corner));
        // A 0.5 dp border in the card-border color outlines the surface.
        float borderWidth = LayoutValues.dp((float) 0.5);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        BorderStroke surfaceBorder = OfferCardValues.borderStroke(borderWidth, ColorPalette.cardBorderColor(theme.getColors(sectionComposer, themeKey)));
        long surfaceColor;
        // Dark mode fills the surface with the card-border color, light mode with the card
        // background color; each branch opens its own group so switching modes does not mix their
        // slots.
        if (BackgroundsKt.isDarkMode(sectionComposer, 0)) {
            sectionComposer.startReplaceableGroup(655234960);
            surfaceColor = ColorPalette.cardBorderColor(theme.getColors(sectionComposer, themeKey));
        } else {
            sectionComposer.startReplaceableGroup(655234995);
            surfaceColor = ColorPalette.cardBackgroundColor(theme.getColors(sectionComposer, themeKey));
        }
        sectionComposer.endReplaceableGroup();
        // The surface's content: a padded row with the optional faculty block and the join button,
        // recomposable on its own through the composable lambda that wraps it.
        final class JoinNowRow extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                invoke((Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer rowComposer, int rowChanged) {
                // Skips only when the masked low bits are exactly 2 and the composer allows it;
                // for example 3 masks to 3 and the row runs.
                if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292358617, rowChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.quataTec.composables.PrePurchaseSection.<anonymous>.<anonymous>.<anonymous> (SuperCardComposeUI.kt:207)");
                    }
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    float rowVerticalPadding = LayoutValues.dp(6);
                    // Row padding uses 12 dp and 6 dp; children are start-arranged and centred
                    // vertically.
                    Modifier rowModifier = LayoutValues.padding(rowCompanion, LayoutValues.dp(12), rowVerticalPadding);
                    Alignment.Companion rowAlignment = Alignment.Companion;
                    Alignment.Vertical rowCenterVertically = rowAlignment.getCenterVertically();
                    SuperCardUiModel cardModel = model;
                    Function1<? super SuperCardUiModel, Unit> onBuyNow = onPrePurchaseCardBuyNowClicked;
                    rowComposer.startReplaceableGroup(693286680);
                    Arrangement rowArrangement = Arrangement.INSTANCE;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement.getStart(), rowCenterVertically, rowComposer, 48);
                    rowComposer.startReplaceableGroup(-1323940314);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                    CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowFactory = rowNodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                            LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(rowComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    rowComposer.startReusableNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(rowFactory);
                    } else {
                        rowComposer.useNode();
                    }
                    Composer rowUpdater = rowComposer;
                    LayoutValues.setNode(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, rowNodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setRowHash = rowNodeCompanion.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, setRowHash);
                    }
                    LayoutValues.materialize(rowContent, rowComposer, 0);
                    rowComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Group around the optional faculty block so its slots come and go as one unit
                    // when the id appears or disappears.
                    rowComposer.startReplaceableGroup(930686820);
                    FacultyDetail faculty;
                    CharSequence id;
                    if (cardModel != null && (faculty = cardModel.getFaculty()) != null) {
                        id = faculty.getId();
                    } else {
                        id = null;
                    }
                    // Faculty block is shown only when the faculty has an id
                    if ((id != null && id.length() != 0 ? 0 : 1) == 0) {
                        // The Coil request is built with the Android context read from the
                        // composition locals.
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                                rowComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                        FacultyDetail photoFaculty;
                        String photo;
                        String photoUrl;
                        // The photo value is turned into an image URL by ImageUrls; with no photo
                        // the request data is null.
                        if (cardModel != null && (photoFaculty = cardModel.getFaculty()) != null
                                && (photo = photoFaculty.getPhoto()) != null) {
                            photoUrl = ImageUrls.toImageUrl(photo);
                        } else {
                            photoUrl = null;
                        }
                        ImageRequest.Builder dataBuilder = requestBuilder.data(photoUrl);
                        int default_user_dp = R.drawable.default_user_dp;
                        // The default user picture serves both as placeholder while loading and as
                        // error image on failure; Size.ORIGINAL asks Coil for the image at its
                        // original size.
                        AsyncImagePainter facultyPainter = PitchValues.asyncImagePainter(
                                dataBuilder.error(default_user_dp).placeholder(default_user_dp).size(Size.ORIGINAL).build(), null, null,
                                null, rowComposer, 8);
                        FacultyDetail nameFaculty;
                        String name;
                        if (cardModel != null && (nameFaculty = cardModel.getFaculty()) != null) {
                            name = nameFaculty.getName();
                        } else {
                            name = null;
                        }
                        ContentScale facultyScale = ContentScale.Companion.getCrop();
                        Alignment facultyAlignment = rowAlignment.getTopCenter();
                        // A 32 dp circular picture with a 1 dp white border and the placeholder
                        // color behind it; Crop with top-centre alignment keeps the top of an
                        // oversized photo visible.
                        ImageKt.Image(facultyPainter, name,
                                LayoutValues.background(LayoutValues.border(ClipKt.clip(LayoutValues.size(rowCompanion, LayoutValues.dp(32)),
                                RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp(1), ColorValues.white(), RoundedCornerShapeKt.getCircleShape()),
                                ColorPalette.placeholderColor(MaterialTheme.INSTANCE.getColors(rowComposer, MaterialTheme.$stable))), facultyAlignment, facultyScale, 0.0F, null,
                                rowComposer, 27648, 96);
                        SpacerKt.Spacer(LayoutValues.width(rowCompanion, LayoutValues.dp(8)), rowComposer, 6);
                        // Weights share leftover width: this column has 1.0 and the join button
                        // 0.5, so with the faculty block shown the button gets one third and the
                        // column two thirds; without the block the button takes all of it.
                        Modifier facultyColumnModifier = rowScope.weight(
                                SizeKt.fillMaxWidth(rowCompanion, 1.0F), 1.0F, true);
                        rowComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy facultyPolicy = ColumnKt.columnMeasurePolicy(rowArrangement.getTop(), rowAlignment.getStart(), rowComposer, 0);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int facultyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        CompositionLocalMap facultyLocals = rowComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> facultyFactory = rowNodeCompanion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> facultyContent =
                                LayoutKt.modifierMaterializerOf(facultyColumnModifier);
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(facultyFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        Composer facultyUpdater = rowComposer;
                        LayoutValues.setNode(facultyUpdater, facultyPolicy, rowNodeCompanion.getSetMeasurePolicy());
                        LayoutValues.setNode(facultyUpdater, facultyLocals, rowNodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setFacultyHash = rowNodeCompanion.getSetCompositeKeyHash();
                        if (facultyUpdater.getInserting() || !Intrinsics.areEqual(facultyUpdater.rememberedValue(), facultyHash)) {
                            facultyUpdater.updateRememberedValue(facultyHash);
                            facultyUpdater.apply(facultyHash, setFacultyHash);
                        }
                        LayoutValues.materialize(facultyContent, rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance facultyColumnScope = ColumnScopeInstance.INSTANCE;
                        // Caption line above the faculty name, with a 2 dp gap between them.
                        String coursesByText = StringResources_androidKt.stringResource(R.string.courses_by_text, rowComposer, 0);
                        TextStyle coursesByStyle = TypographyKt.getCaptionLight();
                        TextForms.Text(coursesByText, null, ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.getColors(rowComposer,
                                MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                coursesByStyle, rowComposer, 0, 0, 65530);
                        SpacerKt.Spacer(LayoutValues.height(rowCompanion, LayoutValues.dp(2)), rowComposer, 6);
                        FacultyDetail labelFaculty;
                        String facultyName;
                        // A missing name shows as an empty line rather than dropping the Text.
                        if (cardModel == null || (labelFaculty = cardModel.getFaculty()) == null
                                || (facultyName = labelFaculty.getName()) == null) {
                            facultyName = "";
                        }
                        TextStyle facultyNameStyle = TypographyKt.getTitleSmall();
                        TextForms.Text(facultyName, null, BackgroundsKt.isDarkMode(rowComposer, 0) ? ColorPalette.titleDark()
                                : ColorPalette.titleLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                facultyNameStyle, rowComposer, 0, 0, 65530);
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                    }
                    // Closes the faculty group, which is opened whether or not the block is drawn.
                    rowComposer.endReplaceableGroup();
                    String joinNowText = StringResources_androidKt.stringResource(R.string.join_now, rowComposer, 0);
                    // A new ModelClickHandler is built on each pass with the current model and
                    // callback; a null model makes the button do nothing.
                    ButtonsKt.filledButton(rowScope.weight(rowCompanion, 0.5F, true), joinNowText, null,
                            null, ColorPalette.buttonColor(MaterialTheme.INSTANCE.getColors(rowComposer, MaterialTheme.$stable)), ColorValues.white(), false,
                            0L, null, new ModelClickHandler(cardModel, onBuyNow), rowComposer, 196608, 460);
                    // Closes the row's content group, node and two groups.
                    rowComposer.endReplaceableGroup();
                    rowComposer.endNode();
                    rowComposer.endReplaceableGroup();
                    rowComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            public JoinNowRow() {
                super(2);
            }
        }
        // Surface with rounded corners, the chosen fill and border; its content lambda is wrapped
        // with tracking so the row can recompose apart from the section.
        SuperCardValues.borderedSurface(surfaceModifier, surfaceShape, surfaceColor, surfaceBorder,
                (Function2) ComposableLambdaKt.composableLambda(sectionComposer, -292358617, true, new JoinNowRow()), sectionComposer,
                0);
        // Closes the details column's content group, node and two groups, then the outer column's.
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endNode();
        sectionComposer.endReplaceableGroup();
        sectionComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = sectionComposer.endRestartGroup();
        if (updateScope != null) {
            final class PrePurchaseRestart extends Lambda implements Function2 {
                public PrePurchaseRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs with the captured model and callback, passing the original changed
                    // with bit 0 set.
                    SuperCardComposeUIKt.PrePurchaseSection(model, onPrePurchaseCardBuyNowClicked, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new PrePurchaseRestart());
        }
    }

    /**
     * Entry card: draws the shadowed, bordered, rounded and clickable frame, then fills it with
     * PostPurchaseSection when the model is subscribed and PrePurchaseSection otherwise. A tap
     * anywhere on the frame goes to the dashboard callback for a subscribed model and to the
     * buy-now callback for any other non-null model. The modifier is optional, signalled through
     * the 2 flag in defaults.
     */
    public static final void ZalteTiaCard(SuperCardUiModel model, Modifier modifier,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Intrinsics.checkNotNullParameter(onGoToSuperDashboardClicked, "onGoToSuperDashboardClicked");
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer cardComposer = composer.startRestartGroup(256944617);
        Modifier resolvedModifier;
        // With the 2 flag set the modifier argument is ignored and Modifier.Companion starts the
        // chain.
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(256944617, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaCard (SuperCardComposeUI.kt:104)");
        }
        // notSubscribed is the 0 used as the false value of the subscription test below.
        int notSubscribed = 0;
        // Dark mode picks a different shadow color and a stronger alpha, 0.16 against 0.12 in
        // light mode.
        long shadowColor = ColorPalette.parseColor(BackgroundsKt.isDarkMode(cardComposer, 0) ? "#09090A" : "#36394014");
        float shadowAlpha = BackgroundsKt.isDarkMode(cardComposer, 0) ? 0.16F : 0.12F;
        // cornerSize 12 drives the shadow's corner radius and size, the border shape, the
        // background shape and the clip, so they stay in step.
        float cornerSize = 12;
        float shadowCornerRadius = LayoutValues.dp(cornerSize);
        float shadowSize = LayoutValues.dp(cornerSize);
        float shadowOffset = LayoutValues.dp(0);
        final class CardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            /**
             * Null model: no callback. Subscribed: dashboard. Otherwise: buy now. This mirrors the
             * section choice below, except that a null model there still draws the pre-purchase
             * section.
             */
            public final void invokeAction() {
                SuperCardUiModel cardModel = model;
                if (cardModel != null) {
                    Function1<? super SuperCardUiModel, Unit> dashboardClick = onGoToSuperDashboardClicked;
                    Function1<? super SuperCardUiModel, Unit> buyNowClick = onPrePurchaseCardBuyNowClicked;
                    if (cardModel.isSubscribed()) {
                        dashboardClick.invoke(cardModel);
                    } else {
                        buyNowClick.invoke(cardModel);
                    }
                }
            }

            public CardClick() {
                super(0);
            }
        }
        // Modifiers apply in chain order: the caller's modifier, the colored shadow, a 1 dp
        // border, the background, the clip, then the click handler, all using the same 12 dp
        // rounded shape; the shadow's extra dp value is 8 in dark mode and 4 in light.
        Modifier cardModifier = LayoutValues.clickable(ClipKt.clip(LayoutValues.background(LayoutValues.border(PageValues.coloredShadow(resolvedModifier,
                shadowColor, shadowAlpha, shadowCornerRadius, shadowSize,
                LayoutValues.dp(BackgroundsKt.isDarkMode(cardComposer, 0) ? (float) 8 : 4), shadowOffset), LayoutValues.dp(1),
                ColorPalette.cardBorderColor(MaterialTheme.INSTANCE.getColors(cardComposer, MaterialTheme.$stable)), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))),
                BackgroundsKt.isDarkMode(cardComposer, 0) ? ColorPalette.darkRowBackground() : ColorPalette.lightCardSurfaceColor(),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))), LayoutValues.roundedCornerShape(LayoutValues.dp(cornerSize))),
                new CardClick());
        cardComposer.startReplaceableGroup(733328855);
        // The box places its single child at top start.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, cardComposer, 0);
        cardComposer.startReplaceableGroup(-1323940314);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
        CompositionLocalMap boxLocals = cardComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent =
                LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(cardComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        cardComposer.startReusableNode();
        if (cardComposer.getInserting()) {
            cardComposer.createNode(boxFactory);
        } else {
            cardComposer.useNode();
        }
        Composer boxUpdater = cardComposer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setBoxHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
        }
        LayoutValues.materialize(boxContent, cardComposer, 0);
        cardComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // A null model yields notSubscribed, so it falls to the pre-purchase branch; each branch
        // has its own group so switching subscription replaces the section's slots wholesale.
        if ((model != null && model.isSubscribed() ? 1 : notSubscribed) != 0) {
            cardComposer.startReplaceableGroup(-1640405358);
            // The card's changed bits are shifted and masked so the flags of the forwarded
            // callbacks line up with the parameter positions of the section being called.
            int shiftedChanged = changed >> 6;
            PostPurchaseSection(model, onGoToSuperDashboardClicked, onCourseCardClicked, cardComposer,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
            cardComposer.endReplaceableGroup();
        } else {
            cardComposer.startReplaceableGroup(-1640405126);
            PrePurchaseSection(model, onPrePurchaseCardBuyNowClicked, cardComposer, changed >> 3 & 0x70 | 8);
            cardComposer.endReplaceableGroup();
        }
        // Closes the box's content group, node and two groups.
        cardComposer.endReplaceableGroup();
        cardComposer.endNode();
        cardComposer.endReplaceableGroup();
        cardComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope updateScope = cardComposer.endRestartGroup();
        if (updateScope != null) {
            // The resolved modifier is captured so the restart reuses it along with the same
            // defaults.
            Modifier restartModifier = resolvedModifier;
            final class ZalteTiaCardRestart extends Lambda implements Function2 {
                public ZalteTiaCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs with all captured arguments, the original changed with bit 0 set,
                    // and the same defaults.
                    SuperCardComposeUIKt.ZalteTiaCard(model, restartModifier, onPrePurchaseCardBuyNowClicked,
                            onGoToSuperDashboardClicked, onCourseCardClicked, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }
            }
            updateScope.updateScope(new ZalteTiaCardRestart());
        }
    }

    /**
     * Reads the float without boxing; the read registers with whatever scope calls it, which for
     * the progress bar is the progress-row content.
     */
    public static final float courseProgress(FloatState floatState) {
        return floatState.getFloatValue();
    }

    /**
     * Pass-through to courseProgress; the progress row reads the bar value through this.
     */
    public static final float readCourseProgress(FloatState floatState) {
        return courseProgress(floatState);
    }
}
