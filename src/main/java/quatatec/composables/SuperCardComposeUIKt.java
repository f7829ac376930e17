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

import alignment.Alignment;

import brush.Brush;

import coil.request.ImageRequest;

import coilcompose.AsyncImageKt;
import coilcompose.AsyncImagePainter;
import coilcompose.AsyncImagePainterKt;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardPostPurchaseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardPrePurchaseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.models.tb_super.goalSelection.FacultyDetail;
import com.dornerio.tbapp.resource_module.R;

import composelambda.ComposableLambdaKt;

import composition.Applier;
import composition.ChangedFlags;
import composition.ComposablesKt;
import composition.CompositionLocalMap;
import composition.FloatState;
import composition.FloatStateKt;
import composition.MutableState;
import composition.ScopeUpdateScope;
import composition.SkippableUpdater;
import composition.SnapshotStateKt;
import composition.Updater;

import constraints.ConstrainedLayoutReference;
import constraints.ConstraintLayoutKt;
import constraints.SemanticsKt;

import draw.ClipKt;

import foundation.BorderKt;
import foundation.BorderStroke;
import foundation.BorderStrokeKt;
import foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import imaging.ImageSizing;

import interaction.MutableInteractionSource;

import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import layouts.Arrangement;
import layouts.BoxKt;
import layouts.ColumnKt;
import layouts.ColumnScopeInstance;
import layouts.RowKt;
import layouts.RowScope;
import layouts.RowScopeDefaults;
import layouts.RowScopeInstance;
import layouts.SpacerKt;

import material.DividerKt;
import material.MaterialTheme;
import material.ProgressIndicatorKt;
import material.SurfaceKt;
import material.TextComposable;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import resources.StringResources;

import semantics.SemanticsModifierKt;
import semantics.SemanticsPropertyReceiver;

import shadow.ShadowKt;

import shapes.RoundedCornerShape;
import shapes.RoundedCornerShapeKt;

import textformat.TextAlign;
import textformat.TextDecoration;
import textformat.TextOverflow;

import textstyles.SpanStyle;
import textstyles.TextStyle;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import theme.UrlUtils;

import uilayout.ComposableModifierChain;
import uilayout.ContentScale;
import uilayout.MeasurePolicy;

import units.Dp;
import units.TextUnitKt;

/**
 * Entry points for the goal card UI. Each composable opens nested groups and nodes on the composer
 * and must close every one in reverse order before asking for its restart scope.
 */
public final class SuperCardComposeUIKt {
    /**
     * Renders one course row: logo, title, completion percent, progress bar and arrow. A null
     * courseUiData still renders, with an empty title, 0% and a click that does nothing.
     */
    public static final void CourseCard(CourseUiData courseUiData,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer cardComposer = composer.i(258731121);
        // Bits 1-3 of changed describe courseUiData. When the caller leaves them unset, the
        // composer compares against the last value and records 4 (changed) or 2 (same) in dirty.
        if ((changed & 0xe) == 0) {
            dirty = (cardComposer.T(courseUiData) ? 4 : 2) | changed;
        }
        // Bits 4-6 describe the click callback in the same way, with 32 meaning changed and 16
        // meaning same.
        if ((changed & 0x70) == 0) {
            dirty |= cardComposer.E(onCourseCardClicked) ? 32 : 16;
        }
        Composer endComposer;
        // Masking with 0x5b keeps the "changed" bits and the force bit. The value 18 means both
        // parameters were reported as unchanged (2|16), so the whole body may be skipped when the
        // composer allows it.
        if ((dirty & 0x5b) == 18 && cardComposer.k()) {
            // Inputs unchanged: skip this group
            cardComposer.K();
            endComposer = cardComposer;
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(258731121, dirty, -1,
                        "com.dornerio.tbapp.base_tb_super.quataTec.composables.CourseCard (SuperCardComposeUI.kt:482)");
            }
            // The initial progress is remembered only on first composition. A later courseUiData
            // with a new completion value does not move the bar until this group leaves the
            // composition.
            cardComposer.A(-492369756);
            Object rememberedProgress = cardComposer.C();
            Composer.Companion composerCompanion = Composer.a;
            if (rememberedProgress == composerCompanion.a()) {
                rememberedProgress = FloatStateKt.a(courseUiData != null
                        ? courseUiData.getCourseCompletionFloatForIndicator() : 0.0F);
                cardComposer.t(rememberedProgress);
            }
            cardComposer.S();
            FloatState progressState = (FloatState) rememberedProgress;
            cardComposer.A(-492369756);
            Object rememberedSource = cardComposer.C();
            if (rememberedSource == composerCompanion.a()) {
                rememberedSource = InteractionSourceKt.a();
                cardComposer.t(rememberedSource);
            }
            cardComposer.S();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            cardComposer.A(511388516);
            // The click lambda is rebuilt whenever either the data or the callback identity
            // changes. Without that, a cached lambda would keep reporting the old course.
            boolean inputsChanged = cardComposer.T(courseUiData) | cardComposer.T(onCourseCardClicked);
            Object rememberedClick = cardComposer.C();
            if (inputsChanged || rememberedClick == composerCompanion.a()) {
                final class CourseClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }

                    public final void invokeAction() {
                        CourseUiData data = courseUiData;
                        if (data != null) {
                            onCourseCardClicked.invoke(data);
                        }
                    }

                    public CourseClick() {
                        super(0);
                    }
                }
                rememberedClick = new CourseClick();
                cardComposer.t(rememberedClick);
            }
            cardComposer.S();
            // The remembered interaction source is passed in. The trailing 28 is the default mask
            // for the unset clickable arguments.
            Modifier clickableModifier = ClickableKt.c(modifier, interactionSource, null, false, null, null,
                    (Function0) rememberedClick, 28, null);
            Alignment.Companion alignmentCompanion = Alignment.a;
            Alignment.Vertical centerVertically = alignmentCompanion.i();
            cardComposer.A(693286680);
            Arrangement arrangement = Arrangement.a;
            // The last argument, 48, tells the row that the vertical alignment argument is static.
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, cardComposer, 48);
            cardComposer.A(-1323940314);
            int rowHash = ComposablesKt.a(cardComposer, 0);
            CompositionLocalMap rowLocals = cardComposer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    ComposableModifierChain.c(clickableModifier);
            // The node can only be emitted into a UI tree; any other applier makes the composer
            // raise an error here.
            if (!(cardComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            cardComposer.H();
            // While inserting, a new layout node is created through the factory. On recomposition
            // the existing node is reused instead.
            if (cardComposer.g()) {
                cardComposer.N(rowFactory);
            } else {
                cardComposer.s();
            }
            Composer rowUpdater = Updater.a(cardComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 setRowHash = nodeCompanion.b();
            // The composite hash is written again only on insert or when it differs from the
            // stored one. This keeps the node update step cheap on recomposition.
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                rowUpdater.t(rowHash);
                rowUpdater.B(rowHash, setRowHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
            cardComposer.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // A null logo URL is still passed to the image loader, which decides what a null model
            // shows.
            AsyncImagePainter logoPainter = AsyncImagePainterKt.a(courseUiData != null ? courseUiData.getCourseLogo() : null,
                    null, null, null, 0, cardComposer, 0, 30);
            String logoDescription = courseUiData != null ? courseUiData.getTitle() : null;
            ContentScale logoScale = ContentScale.a.a();
            // The logo is fixed at 110dp wide and 60dp tall, and clipped with 8dp corners.
            Modifier logoModifier = SizeKt.i(SizeKt.v(modifierCompanion, Dp.l(110)), Dp.l(60));
            float logoCorner = 8;
            ImageKt.a(logoPainter, logoDescription, ClipKt.a(logoModifier, RoundedCornerShapeKt.f(Dp.l(logoCorner))), null,
                    logoScale, 0.0F, null, cardComposer, 24576, 104);
            // The same 8dp value is reused as the start gap between the logo and the text column.
            Modifier columnModifier = PaddingKt.m(modifierCompanion, Dp.l(logoCorner), 0.0F, 0.0F, 0.0F, 14, null);
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.e();
            cardComposer.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, alignmentCompanion.k(), cardComposer, 6);
            cardComposer.A(-1323940314);
            int columnHash = ComposablesKt.a(cardComposer, 0);
            CompositionLocalMap columnLocals = cardComposer.r();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                    ComposableModifierChain.c(columnModifier);
            if (!(cardComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            cardComposer.H();
            if (cardComposer.g()) {
                cardComposer.N(columnFactory);
            } else {
                cardComposer.s();
            }
            Composer columnUpdater = Updater.a(cardComposer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 setColumnHash = nodeCompanion.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
                columnUpdater.t(columnHash);
                columnUpdater.B(columnHash, setColumnHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
            cardComposer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String title;
            if (courseUiData == null || (title = courseUiData.getTitle()) == null) {
                title = "";
            }
            long titleColor = MaterialTheme.a.a(cardComposer, MaterialTheme.b).i();
            int titleAlign = TextAlign.b.f();
            TextStyle titleStyle = TypographyKt.p();
            int titleOverflow = TextOverflow.a.b();
            // The title is capped at 2 lines and ends with the chosen overflow, so long course
            // names do not grow the card.
            TextComposable.b(title, SizeKt.h(modifierCompanion, 0.0F, 1, null), titleColor, 0L, null, null, null, 0L,
                    null, TextAlign.g(titleAlign), 0L, titleOverflow, false, 2, 2, null, titleStyle, cardComposer, 48,
                    27696, 38392);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(4)), cardComposer, 6);
            Modifier progressRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            // The progress row is a ConstraintLayout. The measurer, scope and remeasure flag are
            // each remembered once, so constraints persist across recompositions.
            cardComposer.A(-270267587);
            cardComposer.A(-3687241);
            Object rememberedMeasurer = cardComposer.C();
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new Measurer();
                cardComposer.t(rememberedMeasurer);
            }
            cardComposer.S();
            Measurer measurer = (Measurer) rememberedMeasurer;
            cardComposer.A(-3687241);
            Object rememberedScope = cardComposer.C();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new ConstraintLayoutScope();
                cardComposer.t(rememberedScope);
            }
            cardComposer.S();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            cardComposer.A(-3687241);
            Object rememberedState = cardComposer.C();
            if (rememberedState == composerCompanion.a()) {
                rememberedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                cardComposer.t(rememberedState);
            }
            cardComposer.S();
            // 257 is the layout's optimisation level. The returned pair holds the measure policy
            // and a callback that forces a remeasure.
            Pair<MeasurePolicy, Function0<Unit>> policyPair = ConstraintLayoutKt.g(257, scope,
                    (MutableState) rememberedState, measurer, cardComposer, 4544);
            MeasurePolicy constraintPolicy = policyPair.a();
            Function0 onRemeasure = policyPair.b();
            final class DesignInfoSemantics extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    SemanticsKt.a($this$semantics, measurer);
                }

                public DesignInfoSemantics() {
                    super(1);
                }
            }
            final class ProgressRowContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    invoke((Composer) composerObject, ((Number) changedObject).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // (contentChanged & 0xb ^ 2) == 0 means the lambda was called with no changes,
                    // so the content may be skipped.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        // The helper hash is captured before the references are reset. It is
                        // compared again at the end to detect that constraints changed during this
                        // pass.
                        int helpersHash = scope.l();
                        scope.n();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.r();
                        ConstrainedLayoutReference percentRef = refs.a();
                        ConstrainedLayoutReference progressRef = refs.b();
                        ConstrainedLayoutReference arrowRef = refs.c();
                        StringBuilder builder = new StringBuilder();
                        StringCompanionObject stringCompanion = StringCompanionObject.a;
                        Locale locale = Locale.US;
                        Object[] formatArgs = new Object[1];
                        CourseUiData data = courseUiData;
                        formatArgs[0] = data != null ? data.getCourseCompletionPercent() : 0.0F;
                        // The percent is formatted with Locale.US and no decimals, so digits and
                        // rounding do not depend on the device locale. For example, 42.6 becomes
                        // "43" and the label shows "43%".
                        String percentText = String.format(locale, "%.0f", Arrays.copyOf(formatArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(percentText, "format(locale, format, *args)");
                        String percentLabel = builder.append(percentText).append('%').toString();
                        MaterialTheme theme = MaterialTheme.a;
                        int themeKey = MaterialTheme.b;
                        long percentColor = ColorPalette.N2(theme.a(contentComposer, themeKey));
                        TextStyle percentStyle = TypographyKt.e();
                        long percentSize = TextUnitKt.g(11);
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        // The percent label is 40dp wide. The progress bar reserves the same 40dp
                        // as end padding so it stays clear of the label.
                        float percentWidth = 40;
                        TextComposable.b(percentLabel, layoutScope.p(SizeKt.v(contentCompanion, Dp.l(percentWidth)),
                                percentRef, ParentEdgesConstraint.INSTANCE), percentColor, percentSize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, contentComposer, 3072, 0, 65520);
                        SpacerKt.a(SizeKt.v(contentCompanion, Dp.l(4)), contentComposer, 6);
                        long trackColor = ColorPalette.A(theme.a(contentComposer, themeKey));
                        float progress = SuperCardComposeUIKt.readCourseProgress(progressState);
                        long indicatorColor = ColorPalette.e(theme.a(contentComposer, themeKey));
                        // The width of 0 is a placeholder. The real width comes from
                        // TwoAnchorConstraint, which stretches the bar between the label and the
                        // arrow.
                        Modifier progressModifier = ClipKt.a(SizeKt.v(contentCompanion, Dp.l(0)),
                                RoundedCornerShapeKt.f(Dp.l(8)));
                        contentComposer.A(511388516);
                        // The bar constraint is keyed on both references it anchors to, and is
                        // rebuilt only when either reference changes.
                        boolean refsChanged = contentComposer.T(percentRef) | contentComposer.T(arrowRef);
                        Object rememberedConstraint = contentComposer.C();
                        if (refsChanged || rememberedConstraint == Composer.a.a()) {
                            rememberedConstraint = new TwoAnchorConstraint(percentRef, arrowRef);
                            contentComposer.t(rememberedConstraint);
                        }
                        contentComposer.S();
                        ProgressIndicatorKt.g(progress,
                                PaddingKt.m(layoutScope.p(progressModifier, progressRef, (Function1) rememberedConstraint),
                                0.0F, 0.0F, Dp.l(percentWidth), 0.0F, 11, null), indicatorColor, trackColor, 0,
                                contentComposer, 0, 16);
                        // The arrow drawable follows the result of BackgroundsKt.b, choosing
                        // between a dark-mode and a light-mode variant.
                        Painter arrowPainter = PainterResources_androidKt.d(BackgroundsKt.b(contentComposer, 0)
                                ? R.drawable.right_arrow_blue_dark_mode
                                : R.drawable.right_arrow_blue_light_mode, contentComposer, 0);
                        contentComposer.A(1157296644);
                        boolean percentRefChanged = contentComposer.T(percentRef);
                        Object rememberedArrowConstraint = contentComposer.C();
                        if (percentRefChanged || rememberedArrowConstraint == Composer.a.a()) {
                            rememberedArrowConstraint = new StartConstraint(percentRef);
                            contentComposer.t(rememberedArrowConstraint);
                        }
                        contentComposer.S();
                        ImageKt.a(arrowPainter, "Open course",
                                layoutScope.p(contentCompanion, arrowRef, (Function1) rememberedArrowConstraint), null,
                                null, 0.0F, null, contentComposer, 56, 120);
                        // If constraints changed during this pass, the layout must be measured
                        // again or the old positions would stay.
                        if (scope.l() != helpersHash) {
                            onRemeasure.invoke();
                        }
                    }
                }

                public ProgressRowContent() {
                    super(2);
                }
            }
            // Passing the measurer through semantics exposes design info for the constraint layout
            // tooling.
            ComposableModifierChain.a(SemanticsModifierKt.c(progressRowModifier, false, new DesignInfoSemantics(), 1, null),
                    (Function2) ComposableLambdaKt.b(endComposer = cardComposer, -819894182, true,
                    new ProgressRowContent()), constraintPolicy, endComposer, 48, 0);
            // These end calls close, in reverse order, the row, column and group starts opened
            // above. The count must match the starts exactly.
            endComposer.S();
            endComposer.S();
            endComposer.u();
            endComposer.S();
            endComposer.S();
            endComposer.S();
            endComposer.u();
            endComposer.S();
            endComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart scope is null when nothing read here can trigger recomposition.
        ScopeUpdateScope updateScope = endComposer.m();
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
                    // changed | 1 sets the force bit so that the restarted call does not skip
                    // itself.
                    SuperCardComposeUIKt.CourseCard(courseUiData, onCourseCardClicked, nextComposer,
                            ChangedFlags.a(changed | 1));
                }
            }
            updateScope.a(new CourseCardRestart());
        }
    }

    /**
     * Shows the crossed-out original price with its discount tag, then an optional EMI badge and
     * the current price with its tenure. The 2 bit of defaults means the caller omitted the
     * modifier.
     */
    public static final void GoalCostDetailSection(SuperCardUiModel model, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Composer sectionComposer = composer.i(846842863);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(846842863, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.GoalCostDetailSection (SuperCardComposeUI.kt:379)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Fill-width comes first and the caller's modifier is appended after it, so the caller
        // cannot shrink the column below full width.
        Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null).j(resolvedModifier);
        sectionComposer.A(-483455358);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical topArrangement = arrangement.h();
        Alignment.Companion alignmentCompanion = Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignmentCompanion.k(), sectionComposer, 0);
        sectionComposer.A(-1323940314);
        int columnHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                ComposableModifierChain.c(columnModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(columnFactory);
        } else {
            sectionComposer.s();
        }
        Composer columnUpdater = Updater.a(sectionComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2 setColumnHash = nodeCompanion.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.B(columnHash, setColumnHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        sectionComposer.A(-1318216849);
        // The cost line is empty when the model, its pre-purchase data or its actual-cost text is
        // null.
        AnnotatedString.Builder costBuilder = new AnnotatedString.Builder(0, 1, null);
        if (model != null) {
            SuperCardPrePurchaseUiData prePurchaseUiData = model.getPrePurchaseUiData();
            if (prePurchaseUiData != null) {
                String actualCostText = prePurchaseUiData.getActualCostText();
                if (actualCostText != null) {
                    costBuilder.i(actualCostText);
                    Unit actualCostUnit = Unit.INSTANCE;
                }
            }
        }
        SuperCardPrePurchaseUiData prePurchaseUiData;
        String discountPercentText;
        if (model != null && (prePurchaseUiData = model.getPrePurchaseUiData()) != null) {
            discountPercentText = prePurchaseUiData.getDiscountPercentText();
        } else {
            discountPercentText = null;
        }
        if (discountPercentText != null) {
            FontWeight discountWeight = FontWeight.b.d();
            long discountSize = TextUnitKt.g(12);
            long discountColor = ColorPalette.H2();
            TextDecoration discountDecoration = TextDecoration.b.c();
            // The discount style span is pushed before the text is appended, so only the discount
            // text gets the colour, size and decoration. The finally block pops the span even if
            // building the text throws, which keeps the builder's span stack balanced.
            int discountStyleIndex = costBuilder.m(new SpanStyle(discountColor, discountSize, discountWeight, null, null,
                    null, null, 0L, null, null, null, 0L, discountDecoration, null, null, null, 61432, null));
            try {
                // The {perc} placeholder in the resource is replaced by the percent text, and the
                // result is upper-cased with Locale.ROOT so it does not change with the device
                // language.
                String discountLabel = StringsKt.replace(StringResources.b(R.string.perc_off, sectionComposer, 0), "{perc}",
                        discountPercentText, false).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(discountLabel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The three leading spaces separate the discount tag from the actual cost.
                costBuilder.i("   " + discountLabel);
                Unit discountUnit = Unit.INSTANCE;
            } finally {
                costBuilder.k(discountStyleIndex);
            }
        }
        AnnotatedString costText = costBuilder.n();
        sectionComposer.S();
        Modifier costModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        TextStyle costStyle = TypographyKt.d();
        long costColor = ColorPalette.G2();
        TextDecoration costDecoration = TextDecoration.b.b();
        Modifier restartModifier = resolvedModifier;
        // The line-through decoration is passed for the whole text. The discount span above
        // overrides it with its own decoration.
        TextComposable.c(costText, costModifier, costColor, 0L, null, null, null, 0L, costDecoration, null, 0L, 0, false,
                0, 0, null, null, costStyle, sectionComposer, 100663344, 0, 130808);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(4)), sectionComposer, 6);
        Modifier priceRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        Alignment.Vertical centerVertically = alignmentCompanion.i();
        sectionComposer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), centerVertically, sectionComposer, 48);
        sectionComposer.A(-1323940314);
        int rowHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap rowLocals = sectionComposer.r();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                ComposableModifierChain.c(priceRowModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(rowFactory);
        } else {
            sectionComposer.s();
        }
        Composer rowUpdater = Updater.a(sectionComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
        Function2 setRowHash = nodeCompanion.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
            rowUpdater.t(rowHash);
            rowUpdater.B(rowHash, setRowHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        sectionComposer.A(-719809524);
        SuperCardPrePurchaseUiData badgeData;
        int showEmiBadge;
        // The EMI badge appears only when the pre-purchase data reports EMI data.
        if (model != null && (badgeData = model.getPrePurchaseUiData()) != null && badgeData.getHasEmiData()) {
            showEmiBadge = 1;
        } else {
            showEmiBadge = 0;
        }
        if (showEmiBadge != 0) {
            int x_emis_of_label = R.string.x_emis_of_label;
            Object[] labelArgs = new Object[1];
            SuperCardPrePurchaseUiData emiData = model.getPrePurchaseUiData();
            // 0 EMIs are shown if the data disappears between the two reads.
            labelArgs[0] = emiData != null ? emiData.getNumberOfEMIs() : 0;
            String emiLabel = StringResources.c(x_emis_of_label, labelArgs, sectionComposer, 64);
            TextStyle emiStyle = TypographyKt.f();
            long emiSize = TextUnitKt.g(9);
            Modifier emiModifier = SizeKt.D(modifierCompanion, null, false, 3, null);
            // The badge background is a horizontal gradient from a fixed colour to a theme colour.
            Brush emiBrush = Brush.Companion.c(Brush.b,
                    CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4281915795L)),
                    Color.k(ColorPalette.v(MaterialTheme.a.a(sectionComposer, MaterialTheme.b)))}), 0.0F, 0.0F, 0, 14,
                    null);
            float badgeCorner = 2;
            Modifier badgeBackground = BackgroundKt.b(emiModifier, emiBrush, RoundedCornerShapeKt.f(Dp.l(badgeCorner)),
                    0.0F, 4, null);
            float badgePadding = 6;
            Modifier badgeModifier = ClipKt.a(PaddingKt.j(badgeBackground, Dp.l(badgePadding), Dp.l(3)),
                    RoundedCornerShapeKt.f(Dp.l(badgeCorner)));
            int badgeAlign = TextAlign.b.a();
            TextComposable.b(emiLabel, badgeModifier, Color.b.i(), emiSize, null, null, null, 0L, null,
                    TextAlign.g(badgeAlign), 0L, 0, false, 0, 0, null, emiStyle, sectionComposer, 3456, 0, 65008);
            SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(badgePadding)), sectionComposer, 6);
        }
        sectionComposer.S();
        AnnotatedString.Builder priceBuilder = new AnnotatedString.Builder(0, 1, null);
        SuperCardPrePurchaseUiData priceData;
        int hasEmiPrice;
        if (model != null && (priceData = model.getPrePurchaseUiData()) != null && priceData.getHasEmiData()) {
            hasEmiPrice = 1;
        } else {
            hasEmiPrice = 0;
        }
        String priceText = "";
        String emiPlanCost;
        // With EMI data the main price is the EMI plan cost; otherwise it is the discounted cost.
        // A missing value falls back to an empty string.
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
        priceBuilder.i(priceText);
        FontWeight tenureWeight = FontWeight.b.e();
        long tenureSize = TextUnitKt.g(12);
        long tenureColor = ColorPalette.G2();
        // The tenure text is pushed as a smaller, lighter span after the price, with two leading
        // spaces.
        int tenureStyleIndex = priceBuilder.m(new SpanStyle(tenureColor, tenureSize, tenureWeight, null, null, null, null,
                0L, null, null, null, 0L, null, null, null, null, 65528, null));
        try {
            if (model != null) {
                SuperCardPrePurchaseUiData tenureData = model.getPrePurchaseUiData();
                if (tenureData != null) {
                    String purchaseTenureText = tenureData.getPurchaseTenureText();
                    if (purchaseTenureText != null) {
                        priceBuilder.i("  " + purchaseTenureText);
                        Unit tenureUnit = Unit.INSTANCE;
                    }
                }
            }
            Unit priceUnit = Unit.INSTANCE;
        } finally {
            priceBuilder.k(tenureStyleIndex);
        }
        AnnotatedString priceAnnotated = priceBuilder.n();
        Modifier priceModifier = SizeKt.D(modifierCompanion, null, false, 3, null);
        TextStyle priceStyle = TypographyKt.i();
        TextComposable.c(priceAnnotated, priceModifier, MaterialTheme.a.a(sectionComposer, MaterialTheme.b).i(), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, priceStyle, sectionComposer, 48, 0, 131064);
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope updateScope = sectionComposer.m();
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
                    SuperCardComposeUIKt.GoalCostDetailSection(model, restartModifier, nextComposer,
                            ChangedFlags.a(changed | 1), defaults);
                }
            }
            updateScope.a(new GoalCostDetailRestart());
        }
    }

    /**
     * Shows the subscribed view: a header with the goal title and active tag, the course list, and
     * a button that opens the dashboard. A null model gives an empty title, no courses and a
     * button that does nothing.
     */
    public static final void PostPurchaseSection(SuperCardUiModel model,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onGoToSuperDashboardClicked, "onGoToSuperDashboardClicked");
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer sectionComposer = composer.i(1498096112);
        if (ComposerKt.M()) {
            ComposerKt.X(1498096112, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.PostPurchaseSection (SuperCardComposeUI.kt:276)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = SizeKt.z(modifierCompanion, null, false, 3, null);
        sectionComposer.A(-483455358);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical topArrangement = arrangement.h();
        Alignment.Companion alignmentCompanion = Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignmentCompanion.k(), sectionComposer, 0);
        sectionComposer.A(-1323940314);
        int columnHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                ComposableModifierChain.c(columnModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(columnFactory);
        } else {
            sectionComposer.s();
        }
        Composer columnUpdater = Updater.a(sectionComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2 setColumnHash = nodeCompanion.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.B(columnHash, setColumnHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The header band is 70dp tall, and its colour follows the result of BackgroundsKt.b.
        Modifier headerBackground = BackgroundKt.d(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.l(70)),
                BackgroundsKt.b(sectionComposer, 0) ? ColorPalette.Y0() : ColorPalette.c2(), null, 2, null);
        float sidePadding = 16;
        float headerHorizontalPadding = Dp.l(sidePadding);
        float gap = 12;
        Modifier headerModifier = PaddingKt.j(headerBackground, headerHorizontalPadding, Dp.l(gap));
        Alignment.Vertical centerVertically = alignmentCompanion.i();
        Arrangement.HorizontalOrVertical headerArrangement = arrangement.e();
        sectionComposer.A(693286680);
        MeasurePolicy headerPolicy = RowKt.a(headerArrangement, centerVertically, sectionComposer, 54);
        sectionComposer.A(-1323940314);
        int headerHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap headerLocals = sectionComposer.r();
        Function0<ComposeUiNode> headerFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerContent =
                ComposableModifierChain.c(headerModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(headerFactory);
        } else {
            sectionComposer.s();
        }
        Composer headerUpdater = Updater.a(sectionComposer);
        Updater.c(headerUpdater, headerPolicy, nodeCompanion.e());
        Updater.c(headerUpdater, headerLocals, nodeCompanion.g());
        Function2 setHeaderHash = nodeCompanion.b();
        if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerHash)) {
            headerUpdater.t(headerHash);
            headerUpdater.B(headerHash, setHeaderHash);
        }
        headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        RowScope rowScope = RowScopeInstance.a;
        Painter superIcon = PainterResources_androidKt.d(R.drawable.ic_super_icon_small, sectionComposer, 0);
        Modifier iconModifier = ClipKt.a(SizeKt.q(rowScope.b(modifierCompanion, alignmentCompanion.i()), Dp.l(36)),
                RoundedCornerShapeKt.f(Dp.l(7)));
        MaterialTheme theme = MaterialTheme.a;
        int themeKey = MaterialTheme.b;
        ImageKt.a(superIcon, "FeatureLogo",
                PaddingKt.i(BackgroundKt.d(iconModifier, ColorPalette.e0(theme.a(sectionComposer, themeKey)), null, 2,
                null), Dp.l(6)), null, null, 0.0F, null, sectionComposer, 56, 120);
        SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(gap)), sectionComposer, 6);
        String goalTitle;
        if (model == null || (goalTitle = model.getGoalTitle()) == null) {
            goalTitle = "";
        }
        TextStyle goalTitleStyle = TypographyKt.i();
        // The title takes 70% of the leftover row width, leaving room for the active tag.
        TextComposable.b(goalTitle, RowScopeDefaults.a(rowScope, modifierCompanion, 0.7F, false, 2, null),
                BackgroundsKt.b(sectionComposer, 0) ? ColorPalette.I0() : ColorPalette.A1(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, goalTitleStyle, sectionComposer, 0, 0, 65528);
        int active_label = R.string.active_label;
        Composer labelComposer = sectionComposer;
        String activeText = StringResources.b(active_label, labelComposer, 0);
        TextStyle activeStyle = TypographyKt.f();
        Modifier activeModifier = SizeKt.D(modifierCompanion, null, false, 3, null);
        long activeBackground = ColorPalette.p(theme.a(labelComposer, themeKey));
        float activeCorner = 2;
        Modifier activeBackgroundModifier = BackgroundKt.c(activeModifier, activeBackground,
                RoundedCornerShapeKt.f(Dp.l(activeCorner)));
        float activeHorizontalPadding = Dp.l(3);
        float thinSize = 1;
        Modifier activeLabelModifier = ClipKt.a(PaddingKt.j(activeBackgroundModifier, activeHorizontalPadding,
                Dp.l(thinSize)), RoundedCornerShapeKt.f(Dp.l(activeCorner)));
        int activeAlign = TextAlign.b.a();
        TextComposable.b(activeText, activeLabelModifier, ColorPalette.H2(), 0L, null, null, null, 0L, null,
                TextAlign.g(activeAlign), 0L, 0, false, 0, 0, null, activeStyle, sectionComposer, 0, 0, 65016);
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        Modifier titleSpacerModifier = SizeKt.i(modifierCompanion, Dp.l(gap));
        Composer titleComposer = sectionComposer;
        SpacerKt.a(titleSpacerModifier, titleComposer, 6);
        String continueTitle = StringResources.b(R.string.continue_your_courses_title, titleComposer, 0);
        TextStyle continueStyle = TypographyKt.d();
        TextComposable.b(continueTitle,
                PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.l(sidePadding), 0.0F, 2, null),
                ColorPalette.R2(theme.a(titleComposer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, continueStyle, sectionComposer, 48, 0, 65528);
        Modifier courseListModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.l(sidePadding), 0.0F,
                2, null);
        sectionComposer.A(-483455358);
        MeasurePolicy listPolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), sectionComposer, 0);
        sectionComposer.A(-1323940314);
        int listHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap listLocals = sectionComposer.r();
        Function0<ComposeUiNode> listFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listContent =
                ComposableModifierChain.c(courseListModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(listFactory);
        } else {
            sectionComposer.s();
        }
        Composer listUpdater = Updater.a(sectionComposer);
        Updater.c(listUpdater, listPolicy, nodeCompanion.e());
        Updater.c(listUpdater, listLocals, nodeCompanion.g());
        Function2 setListHash = nodeCompanion.b();
        if (listUpdater.g() || !Intrinsics.areEqual(listUpdater.C(), listHash)) {
            listUpdater.t(listHash);
            listUpdater.B(listHash, setListHash);
        }
        listContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        SuperCardPostPurchaseUiData postPurchaseUiData;
        Iterable courseList;
        if (model != null && (postPurchaseUiData = model.getPostPurchaseUiData()) != null) {
            courseList = postPurchaseUiData.getCourseList();
        } else {
            courseList = null;
        }
        // Each course sits between two 12dp spacers. A divider follows only the first course.
        sectionComposer.A(1959167389);
        if (courseList != null) {
            int index = 0;
            for (Object item : courseList) {
                int nextIndex = index + 1;
                // A negative index can only come from an overflow; the helper called in that case
                // fails.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                CourseUiData data = (CourseUiData) item;
                Modifier.Companion itemCompanion = Modifier.Companion;
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(gap)), sectionComposer, 6);
                // Only the callback's changed bits are forwarded, moved into CourseCard's second
                // parameter slot. The data bits are left unset, so CourseCard compares the data
                // itself.
                CourseCard(data, onCourseCardClicked, sectionComposer, changed >> 3 & 0x70);
                SpacerKt.a(SizeKt.i(itemCompanion, Dp.l(gap)), sectionComposer, 6);
                if (index == 0) {
                    DividerKt.a(null, 0L, Dp.l(thinSize), 0.0F, sectionComposer, 384, 11);
                }
                index = nextIndex;
            }
            Unit listUnit = Unit.INSTANCE;
        }
        sectionComposer.S();
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        Modifier.Companion footerCompanion = Modifier.Companion;
        SpacerKt.a(SizeKt.i(footerCompanion, Dp.l(sidePadding)), sectionComposer, 6);
        DividerKt.a(null, 0L, Dp.l(thinSize), 0.0F, sectionComposer, 384, 11);
        SpacerKt.a(SizeKt.i(footerCompanion, Dp.l(gap)), sectionComposer, 6);
        String viewAllText = StringResources.b(R.string.view_all_activities_title, sectionComposer, 0);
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
        // The view-all button fills the width with 16dp sides and a 12dp bottom gap.
        ButtonsKt.e(PaddingKt.m(SizeKt.h(footerCompanion, 0.0F, 1, null), Dp.l(sidePadding), 0.0F, Dp.l(sidePadding),
                Dp.l(gap), 2, null), null, viewAllText, null,
                ColorPalette.e(MaterialTheme.a.a(sectionComposer, MaterialTheme.b)), null, Color.b.i(), null, 0.0F, 0L,
                new ViewAllClick(), sectionComposer, 1572870, 0, 938);
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope updateScope = sectionComposer.m();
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
                    SuperCardComposeUIKt.PostPurchaseSection(model, onGoToSuperDashboardClicked, onCourseCardClicked,
                            nextComposer, ChangedFlags.a(changed | 1));
                }
            }
            updateScope.a(new PostPurchaseRestart());
        }
    }

    /**
     * Shows the unsubscribed view: the goal image, the cost details, and a row with the optional
     * faculty and a join button.
     */
    public static final void PrePurchaseSection(SuperCardUiModel model,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Composer sectionComposer = composer.i(719029974);
        if (ComposerKt.M()) {
            ComposerKt.X(719029974, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.PrePurchaseSection (SuperCardComposeUI.kt:158)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier columnModifier = SizeKt.z(modifierCompanion, null, false, 3, null);
        sectionComposer.A(-483455358);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical topArrangement = arrangement.h();
        Alignment.Companion alignmentCompanion = Alignment.a;
        MeasurePolicy columnPolicy = ColumnKt.a(topArrangement, alignmentCompanion.k(), sectionComposer, 0);
        sectionComposer.A(-1323940314);
        int columnHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap columnLocals = sectionComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                ComposableModifierChain.c(columnModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(columnFactory);
        } else {
            sectionComposer.s();
        }
        Composer columnUpdater = Updater.a(sectionComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2 setColumnHash = nodeCompanion.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnHash)) {
            columnUpdater.t(columnHash);
            columnUpdater.B(columnHash, setColumnHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // Wide card images use the first content scale; all others, including a null model, use
        // the alternative scale.
        ContentScale imageScale = (model != null && model.getShowWideCardImage() ? 1 : 0) != 0 ? ContentScale.a.a()
                : ContentScale.a.e();
        Modifier imageBoxSize = SizeKt.B(modifierCompanion, null, false, 3, null);
        float corner = 8;
        // Only the top corners are rounded, so the image joins the details area below without a
        // gap.
        Modifier imageBoxModifier = ClipKt.a(imageBoxSize, RoundedCornerShapeKt.h(Dp.l(corner), Dp.l(corner), 0.0F,
                0.0F, 12, null));
        Alignment boxAlignment = alignmentCompanion.b();
        sectionComposer.A(733328855);
        MeasurePolicy boxPolicy = BoxKt.h(boxAlignment, false, sectionComposer, 6);
        sectionComposer.A(-1323940314);
        int boxHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap boxLocals = sectionComposer.r();
        Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent =
                ComposableModifierChain.c(imageBoxModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(boxFactory);
        } else {
            sectionComposer.s();
        }
        Composer boxUpdater = Updater.a(sectionComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
        Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
        Function2 setBoxHash = nodeCompanion.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.B(boxHash, setBoxHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        AsyncImageKt.a(model != null ? model.getGoalCardIcon() : null, model != null ? model.getGoalTitle() : null,
                ClipKt.a(SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.l(164)),
                RoundedCornerShapeKt.h(Dp.l(corner), Dp.l(corner), 0.0F, 0.0F, 12, null)), null, null, null,
                imageScale, 0.0F, null, 0, sectionComposer, 0, 952);
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(12)), sectionComposer, 6);
        Modifier detailsWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
        float detailsPadding = 16;
        Modifier detailsModifier = PaddingKt.m(detailsWidth, Dp.l(detailsPadding), 0.0F, Dp.l(detailsPadding),
                Dp.l(detailsPadding), 2, null);
        sectionComposer.A(-483455358);
        MeasurePolicy detailsPolicy = ColumnKt.a(arrangement.h(), alignmentCompanion.k(), sectionComposer, 0);
        sectionComposer.A(-1323940314);
        int detailsHash = ComposablesKt.a(sectionComposer, 0);
        CompositionLocalMap detailsLocals = sectionComposer.r();
        Function0<ComposeUiNode> detailsFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent =
                ComposableModifierChain.c(detailsModifier);
        if (!(sectionComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sectionComposer.H();
        if (sectionComposer.g()) {
            sectionComposer.N(detailsFactory);
        } else {
            sectionComposer.s();
        }
        Composer detailsUpdater = Updater.a(sectionComposer);
        Updater.c(detailsUpdater, detailsPolicy, nodeCompanion.e());
        Updater.c(detailsUpdater, detailsLocals, nodeCompanion.g());
        Function2 setDetailsHash = nodeCompanion.b();
        if (detailsUpdater.g() || !Intrinsics.areEqual(detailsUpdater.C(), detailsHash)) {
            detailsUpdater.t(detailsHash);
            detailsUpdater.B(detailsHash, setDetailsHash);
        }
        detailsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sectionComposer)), sectionComposer, 0);
        sectionComposer.A(2058660585);
        // 8 marks the model as unchanged-stable for the child. Defaults 2 means the modifier falls
        // back to the default.
        GoalCostDetailSection(model, null, sectionComposer, 8, 2);
        SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(detailsPadding)), sectionComposer, 6);
        Modifier surfaceModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
        RoundedCornerShape surfaceShape = RoundedCornerShapeKt.f(Dp.l(corner));
        float borderWidth = Dp.l((float) 0.5);
        MaterialTheme theme = MaterialTheme.a;
        int themeKey = MaterialTheme.b;
        BorderStroke surfaceBorder = BorderStrokeKt.a(borderWidth, ColorPalette.b(theme.a(sectionComposer, themeKey)));
        long surfaceColor;
        // Each branch opens its own group with its own key, so switching between the two branches
        // does not mix their remembered state.
        if (BackgroundsKt.b(sectionComposer, 0)) {
            sectionComposer.A(655234960);
            surfaceColor = ColorPalette.b(theme.a(sectionComposer, themeKey));
        } else {
            sectionComposer.A(655234995);
            surfaceColor = ColorPalette.a(theme.a(sectionComposer, themeKey));
        }
        sectionComposer.S();
        final class JoinNowRow extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerObject, Object changedObject) {
                invoke((Composer) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer rowComposer, int rowChanged) {
                // The lambda is skipped when it was called with no changes.
                if ((rowChanged & 0xb) == 2 && rowComposer.k()) {
                    rowComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-292358617, rowChanged, -1,
                                "com.dornerio.tbapp.base_tb_super.quataTec.composables.PrePurchaseSection.<anonymous>.<anonymous>.<anonymous> (SuperCardComposeUI.kt:207)");
                    }
                    Modifier.Companion rowCompanion = Modifier.Companion;
                    float rowVerticalPadding = Dp.l(6);
                    Modifier rowModifier = PaddingKt.j(rowCompanion, Dp.l(12), rowVerticalPadding);
                    Alignment.Companion rowAlignment = Alignment.a;
                    Alignment.Vertical rowCenterVertically = rowAlignment.i();
                    SuperCardUiModel cardModel = model;
                    Function1<? super SuperCardUiModel, Unit> onBuyNow = onPrePurchaseCardBuyNowClicked;
                    rowComposer.A(693286680);
                    Arrangement rowArrangement = Arrangement.a;
                    MeasurePolicy rowPolicy = RowKt.a(rowArrangement.g(), rowCenterVertically, rowComposer, 48);
                    rowComposer.A(-1323940314);
                    int rowHash = ComposablesKt.a(rowComposer, 0);
                    CompositionLocalMap rowLocals = rowComposer.r();
                    ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.N;
                    Function0<ComposeUiNode> rowFactory = rowNodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                            ComposableModifierChain.c(rowModifier);
                    if (!(rowComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    rowComposer.H();
                    if (rowComposer.g()) {
                        rowComposer.N(rowFactory);
                    } else {
                        rowComposer.s();
                    }
                    Composer rowUpdater = Updater.a(rowComposer);
                    Updater.c(rowUpdater, rowPolicy, rowNodeCompanion.e());
                    Updater.c(rowUpdater, rowLocals, rowNodeCompanion.g());
                    Function2 setRowHash = rowNodeCompanion.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowHash)) {
                        rowUpdater.t(rowHash);
                        rowUpdater.B(rowHash, setRowHash);
                    }
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(rowComposer)), rowComposer, 0);
                    rowComposer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    rowComposer.A(930686820);
                    FacultyDetail faculty;
                    CharSequence id;
                    if (cardModel != null && (faculty = cardModel.getFaculty()) != null) {
                        id = faculty.getId();
                    } else {
                        id = null;
                    }
                    // Faculty block is shown only when the faculty has an id
                    if ((id != null && id.length() != 0 ? 0 : 1) == 0) {
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(
                                rowComposer.z(AndroidCompositionLocals_androidKt.g()));
                        FacultyDetail photoFaculty;
                        String photo;
                        String photoUrl;
                        if (cardModel != null && (photoFaculty = cardModel.getFaculty()) != null
                                && (photo = photoFaculty.getPhoto()) != null) {
                            // The photo path is turned into a full URL before loading. A null
                            // photo loads null, so the placeholder and error drawable are shown.
                            photoUrl = UrlUtils.c(photo);
                        } else {
                            photoUrl = null;
                        }
                        ImageRequest.Builder dataBuilder = requestBuilder.d(photoUrl);
                        int default_user_dp = R.drawable.default_user_dp;
                        AsyncImagePainter facultyPainter = AsyncImagePainterKt.a(
                                dataBuilder.h(default_user_dp).m(default_user_dp).z(ImageSizing.d).a(), null, null,
                                null, 0, rowComposer, 8, 30);
                        FacultyDetail nameFaculty;
                        String name;
                        if (cardModel != null && (nameFaculty = cardModel.getFaculty()) != null) {
                            name = nameFaculty.getName();
                        } else {
                            name = null;
                        }
                        ContentScale facultyScale = ContentScale.a.a();
                        Alignment facultyAlignment = rowAlignment.m();
                        ImageKt.a(facultyPainter, name,
                                BackgroundKt.d(BorderKt.f(ClipKt.a(SizeKt.q(rowCompanion, Dp.l(32)),
                                RoundedCornerShapeKt.i()), Dp.l(1), Color.b.i(), RoundedCornerShapeKt.i()),
                                ColorPalette.J2(), null, 2, null), facultyAlignment, facultyScale, 0.0F, null,
                                rowComposer, 27648, 96);
                        SpacerKt.a(SizeKt.v(rowCompanion, Dp.l(8)), rowComposer, 6);
                        // The name column fills the row width left over beside the join button.
                        Modifier facultyColumnModifier = RowScopeDefaults.a(rowScope,
                                SizeKt.h(rowCompanion, 0.0F, 1, null), 1.0F, false, 2, null);
                        rowComposer.A(-483455358);
                        MeasurePolicy facultyPolicy = ColumnKt.a(rowArrangement.h(), rowAlignment.k(), rowComposer, 0);
                        rowComposer.A(-1323940314);
                        int facultyHash = ComposablesKt.a(rowComposer, 0);
                        CompositionLocalMap facultyLocals = rowComposer.r();
                        Function0<ComposeUiNode> facultyFactory = rowNodeCompanion.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> facultyContent =
                                ComposableModifierChain.c(facultyColumnModifier);
                        if (!(rowComposer.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        rowComposer.H();
                        if (rowComposer.g()) {
                            rowComposer.N(facultyFactory);
                        } else {
                            rowComposer.s();
                        }
                        Composer facultyUpdater = Updater.a(rowComposer);
                        Updater.c(facultyUpdater, facultyPolicy, rowNodeCompanion.e());
                        Updater.c(facultyUpdater, facultyLocals, rowNodeCompanion.g());
                        Function2 setFacultyHash = rowNodeCompanion.b();
                        if (facultyUpdater.g() || !Intrinsics.areEqual(facultyUpdater.C(), facultyHash)) {
                            facultyUpdater.t(facultyHash);
                            facultyUpdater.B(facultyHash, setFacultyHash);
                        }
                        facultyContent.invoke(SkippableUpdater.a(SkippableUpdater.b(rowComposer)), rowComposer, 0);
                        rowComposer.A(2058660585);
                        ColumnScopeInstance facultyColumnScope = ColumnScopeInstance.a;
                        String coursesByText = StringResources.b(R.string.courses_by_text, rowComposer, 0);
                        TextStyle coursesByStyle = TypographyKt.m();
                        TextComposable.b(coursesByText, null, ColorPalette.N2(MaterialTheme.a.a(rowComposer,
                                MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                coursesByStyle, rowComposer, 0, 0, 65530);
                        SpacerKt.a(SizeKt.i(rowCompanion, Dp.l(2)), rowComposer, 6);
                        FacultyDetail labelFaculty;
                        String facultyName;
                        if (cardModel == null || (labelFaculty = cardModel.getFaculty()) == null
                                || (facultyName = labelFaculty.getName()) == null) {
                            facultyName = "";
                        }
                        TextStyle facultyNameStyle = TypographyKt.d();
                        TextComposable.b(facultyName, null, BackgroundsKt.b(rowComposer, 0) ? ColorPalette.I0()
                                : ColorPalette.A1(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                facultyNameStyle, rowComposer, 0, 0, 65530);
                        rowComposer.S();
                        rowComposer.u();
                        rowComposer.S();
                        rowComposer.S();
                    }
                    rowComposer.S();
                    String joinNowText = StringResources.b(R.string.join_now, rowComposer, 0);
                    // The join button takes half the row's leftover width. Its click is ignored
                    // when the model is null.
                    ButtonsKt.g(RowScopeDefaults.a(rowScope, rowCompanion, 0.5F, false, 2, null), joinNowText, null,
                            null, ColorPalette.f(MaterialTheme.a.a(rowComposer, MaterialTheme.b)), Color.b.i(), false,
                            0L, null, new ModelClickHandler(cardModel, onBuyNow), rowComposer, 196608, 460);
                    rowComposer.S();
                    rowComposer.u();
                    rowComposer.S();
                    rowComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public JoinNowRow() {
                super(2);
            }
        }
        // The surface flags mark the shape and content as static.
        SurfaceKt.a(surfaceModifier, surfaceShape, surfaceColor, 0L, surfaceBorder, 0.0F,
                (Function2) ComposableLambdaKt.b(sectionComposer, -292358617, true, new JoinNowRow()), sectionComposer,
                1572870, 40);
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        sectionComposer.S();
        sectionComposer.u();
        sectionComposer.S();
        sectionComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope updateScope = sectionComposer.m();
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
                    SuperCardComposeUIKt.PrePurchaseSection(model, onPrePurchaseCardBuyNowClicked, nextComposer,
                            ChangedFlags.a(changed | 1));
                }
            }
            updateScope.a(new PrePurchaseRestart());
        }
    }

    /**
     * Card shell with shadow, border and background. Its content is the post-purchase view when
     * the model is subscribed and the pre-purchase view otherwise, including for a null model.
     */
    public static final void ZalteTiaCard(SuperCardUiModel model, Modifier modifier,
            Function1<? super SuperCardUiModel, Unit> onPrePurchaseCardBuyNowClicked,
            Function1<? super SuperCardUiModel, Unit> onGoToSuperDashboardClicked,
            Function1<? super CourseUiData, Unit> onCourseCardClicked, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onPrePurchaseCardBuyNowClicked, "onPrePurchaseCardBuyNowClicked");
        Intrinsics.checkNotNullParameter(onGoToSuperDashboardClicked, "onGoToSuperDashboardClicked");
        Intrinsics.checkNotNullParameter(onCourseCardClicked, "onCourseCardClicked");
        Composer cardComposer = composer.i(256944617);
        Modifier resolvedModifier;
        if ((defaults & 2) != 0) {
            resolvedModifier = Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(256944617, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.quataTec.composables.ZalteTiaCard (SuperCardComposeUI.kt:104)");
        }
        int notSubscribed = 0;
        // The shadow colour, alpha and elevation all follow BackgroundsKt.b, so both themes keep a
        // visible edge.
        long shadowColor = ColorPalette.w0(BackgroundsKt.b(cardComposer, 0) ? "#09090A" : "#36394014");
        float shadowAlpha = BackgroundsKt.b(cardComposer, 0) ? 0.16F : 0.12F;
        float cornerSize = 12;
        float shadowCornerRadius = Dp.l(cornerSize);
        float shadowSize = Dp.l(cornerSize);
        float shadowOffset = Dp.l(0);
        final class CardClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invokeAction();
                return Unit.INSTANCE;
            }

            /**
             * The whole-card click goes to the dashboard when subscribed and to buy-now otherwise.
             * Nothing happens when the model is null.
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
        // Shadow is applied before the clip so it is drawn outside the rounded shape. The clip
        // comes last, before clickable, so the ripple stays inside the corners.
        Modifier cardModifier = ClickableKt.e(ClipKt.a(BackgroundKt.c(BorderKt.f(ShadowKt.a(resolvedModifier,
                shadowColor, shadowAlpha, shadowCornerRadius, shadowSize,
                Dp.l(BackgroundsKt.b(cardComposer, 0) ? (float) 8 : 4), shadowOffset), Dp.l(1),
                ColorPalette.T2(MaterialTheme.a.a(cardComposer, MaterialTheme.b)), RoundedCornerShapeKt.f(Dp.l(cornerSize))),
                BackgroundsKt.b(cardComposer, 0) ? ColorPalette.X0() : ColorPalette.b2(),
                RoundedCornerShapeKt.f(Dp.l(cornerSize))), RoundedCornerShapeKt.f(Dp.l(cornerSize))),
                false, null, null, new CardClick(), 7, null);
        cardComposer.A(733328855);
        MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false, cardComposer, 0);
        cardComposer.A(-1323940314);
        int boxHash = ComposablesKt.a(cardComposer, 0);
        CompositionLocalMap boxLocals = cardComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent =
                ComposableModifierChain.c(cardModifier);
        if (!(cardComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        cardComposer.H();
        if (cardComposer.g()) {
            cardComposer.N(boxFactory);
        } else {
            cardComposer.s();
        }
        Composer boxUpdater = Updater.a(cardComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
        Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
        Function2 setBoxHash = nodeCompanion.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxHash)) {
            boxUpdater.t(boxHash);
            boxUpdater.B(boxHash, setBoxHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
        cardComposer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // Each branch uses its own group key, so the two sections never share slot state.
        if ((model != null && model.isSubscribed() ? 1 : notSubscribed) != 0) {
            cardComposer.A(-1640405358);
            int shiftedChanged = changed >> 6;
            // This moves the caller's callback bits into the child's parameter slots, and 8 marks
            // the model as unchanged-stable.
            PostPurchaseSection(model, onGoToSuperDashboardClicked, onCourseCardClicked, cardComposer,
                    shiftedChanged & 0x380 | (shiftedChanged & 0x70 | 8));
            cardComposer.S();
        } else {
            cardComposer.A(-1640405126);
            PrePurchaseSection(model, onPrePurchaseCardBuyNowClicked, cardComposer, changed >> 3 & 0x70 | 8);
            cardComposer.S();
        }
        cardComposer.S();
        cardComposer.u();
        cardComposer.S();
        cardComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope updateScope = cardComposer.m();
        if (updateScope != null) {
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
                    SuperCardComposeUIKt.ZalteTiaCard(model, restartModifier, onPrePurchaseCardBuyNowClicked,
                            onGoToSuperDashboardClicked, onCourseCardClicked, nextComposer, ChangedFlags.a(changed | 1),
                            defaults);
                }
            }
            updateScope.a(new ZalteTiaCardRestart());
        }
    }

    /**
     * Reading the state value here is what subscribes the reader to progress changes.
     */
    public static final float courseProgress(FloatState floatState) {
        return floatState.a();
    }

    public static final float readCourseProgress(FloatState floatState) {
        return courseProgress(floatState);
    }
}
