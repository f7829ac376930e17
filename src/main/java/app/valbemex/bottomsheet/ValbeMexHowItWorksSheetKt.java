/*
 * Composes a bottom sheet about EMIs: an optional close button, a scrolling rounded card with a
 * tinted header, a title row, a bordered list of EMI rows and a numbered list of steps, and a CTA
 * button laid over the bottom of the outer Box. ValbeMexHowItWorksInformationBottomSheetUI builds
 * that tree, calling EMIDetailsRow once per EMI and EMIEnableStepsView once per step with an
 * EnableStepsContent body. The constraint blocks of this package place the card's children and
 * each step's two columns by linking their references to one another. Every composable opens a
 * restart group, emits nodes in nested start/end pairs and may register a lambda that reruns it.
 */
package app.valbemex.bottomsheet;

import android.view.View;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt;
import com.dornerio.tbapp.models.valbeMexEmiPreview.ValbeMexEMIDetail;
import com.dornerio.tbapp.models.valbeMexHowItWorks.ValbeMexEnableStepsModel;
import ui.components.ButtonsKt;
import ui.components.BackgroundsKt;
import java.util.List;
import app.ui.custom.DottedLineShape;
import app.ui.theme.ColorPalette;
import theme.TextStyles;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.CardValues;
import composeui.PageValues;
import composeui.TextValues;
import composeui.SheetValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValbeMexHowItWorksSheetKt {
    /**
     * Draws one EMI as a Row of three equal-weight text cells: the EMI number followed by " EMI"
     * at the start, the date centered and the amount at the end. isHighlighted switches every cell
     * to the emphasized style and the onSurface color and adds a shadowed layer; otherwise the
     * cells use the body style and the secondary text color. modifier and emiDetail are checked
     * non-null before the restart group opens.
     */
    public static final void EMIDetailsRow(Modifier modifier, ValbeMexEMIDetail emiDetail, boolean isHighlighted, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(emiDetail, "emiDetail");
        // Every start call that follows is paired with an end in reverse order; the restart group
        // itself closes at endRestartGroup, which both the skip path and the compose path reach.
        Composer restarted = composer.startRestartGroup(1214957281);
        // changed gives each parameter a three-bit slot: modifier under mask 14, emiDetail under
        // 112, isHighlighted under 896. A slot the caller left at 0 is filled by comparing with
        // the stored value, giving 4, 32 or 256 if it differs and 2, 16 or 128 if it matches.
        if ((changed & 14) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.changed(emiDetail) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.changed(isHighlighted) ? 256 : 128;
        }
        // 731 keeps bit 0 and the 2 and 8 bits of each slot, and 146 is 2 + 16 + 128, the three
        // match values, so the row is skipped only if every argument matched and bit 0 is clear.
        // The sheet passes 6: 6 & 731 is 2, so the modifier counts as matched without a comparison
        // and only emiDetail and isHighlighted decide.
        if ((dirty & 731) == 146 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1214957281, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EMIDetailsRow (ValbeMexHowItWorksInformationBottomSheetUI.kt:255)");
            }
            // wrapContentHeight with center alignment comes right after the caller's modifier,
            // letting the row take its own height and centering it when the incoming constraints
            // ask for more.
            Modifier wrapped = SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false);
            // The highlighted row gets a tinted shadow
            Modifier highlight = !isHighlighted ? Modifier.Companion : ZIndexModifierKt.zIndex(PageValues.coloredShadow(Modifier.Companion, ColorKt.Color(4278782218L), 0.3f, 0.0f, LayoutValues.dp(8), LayoutValues.dp(4), LayoutValues.dp(0)), 10.0f);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // Chain order is the highlight layer, which also raises the row to zIndex 10 so its
            // shadow can draw over neighbouring rows, then the surface background, then dp(16)
            // padding; because padding follows background, the painted area includes the padding.
            Modifier row = LayoutValues.padding(LayoutValues.background(wrapped.then(highlight), KitValues.surface(materialTheme.getColors(restarted, themeStable))), LayoutValues.dp(16));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            restarted.startReplaceableGroup(693286680);
            // Row measure policy with start arrangement and vertical centering; the composite key
            // hash and current composition locals are read next so they can be stored on the node
            // created below.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, restarted, 48);
            restarted.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            // The constructor is used only while the node is being inserted; on recomposition the
            // existing node is reused instead.
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(row);
            // The node can only be inserted under a compatible applier; ComposablesKt.invalidApplier() is reached when
            // that check fails.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens the node group; createNode runs on first insertion and
            // useNode otherwise, and endNode after the cells closes it, so each start here must
            // keep its matching end.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(rowFactory);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = restarted;
            // Measure policy and composition locals are handed to LayoutValues.setNode with the
            // node's setters on every pass.
            LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowHash = node.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the hash
            // remembered at this slot, and it is remembered first so the next pass has a value to
            // compare.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                rowUpdater.apply(Integer.valueOf(rowHash), setRowHash);
            }
            // Runs the materializer from modifierMaterializerOf(row), setting the row's modifier
            // chain on the node before its cells are emitted.
            LayoutValues.materialize(rowContent, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // weight 1f with fill true on all three cells splits the row width into thirds,
            // whatever each text's length.
            Modifier numberModifier = rowScope.weight(companion, 1.0f, true);
            // The number is joined with a suffix, so an EMI number of 3 shows as "3 EMI".
            String str = emiDetail.getEmiNumber() + " EMI";
            androidx.compose.ui.text.style.TextAlign alignStart = CardValues.textAlignStart();
            TextStyle numberStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            long textColor;
            // Each color branch opens its own group with a distinct key because both branches make
            // composable calls; when isHighlighted flips, the composer meets a different group
            // instead of mismatched slots. The same pattern repeats for the date and amount cells.
            if (isHighlighted) {
                restarted.startReplaceableGroup(280957864);
                textColor = ColorValues.onSurface(materialTheme.getColors(restarted, themeStable));
            } else {
                restarted.startReplaceableGroup(280957900);
                textColor = ColorPalette.secondaryText(materialTheme.getColors(restarted, themeStable));
            }
            restarted.endReplaceableGroup();
            MaterialValues.text(str, numberModifier, textColor, alignStart, numberStyle, restarted, 0);
            Modifier dateModifier = rowScope.weight(companion, 1.0f, true);
            // Date and amount strings are shown exactly as the model returns them; no formatting
            // happens here.
            String emiDate = emiDetail.getEmiDate();
            androidx.compose.ui.text.style.TextAlign alignCenter = TextValues.textAlignCenter();
            TextStyle dateStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            if (isHighlighted) {
                restarted.startReplaceableGroup(280958181);
                textColor = ColorValues.onSurface(materialTheme.getColors(restarted, themeStable));
            } else {
                restarted.startReplaceableGroup(280958217);
                textColor = ColorPalette.secondaryText(materialTheme.getColors(restarted, themeStable));
            }
            restarted.endReplaceableGroup();
            MaterialValues.text(emiDate, dateModifier, textColor, alignCenter, dateStyle, restarted, 0);
            Modifier amountModifier = rowScope.weight(companion, 1.0f, true);
            String emiAmount = emiDetail.getEmiAmount();
            androidx.compose.ui.text.style.TextAlign alignEnd = SheetValues.textAlignEnd();
            TextStyle amountStyle = !isHighlighted ? TextStyles.body() : TextStyles.emphasized();
            if (isHighlighted) {
                restarted.startReplaceableGroup(280958497);
                textColor = ColorValues.onSurface(materialTheme.getColors(restarted, themeStable));
            } else {
                restarted.startReplaceableGroup(280958533);
                textColor = ColorPalette.secondaryText(materialTheme.getColors(restarted, themeStable));
            }
            restarted.endReplaceableGroup();
            MaterialValues.text(emiAmount, amountModifier, textColor, alignEnd, amountStyle, restarted, 0);
            // Closes, in reverse order of opening, the cell group, the row node and the two groups
            // opened before the measure policy.
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null; a restart lambda is attached only when a scope comes
        // back.
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            // Runs this composable again when its scope is invalidated
            final class RestartEmiDetailsRow extends Lambda implements Function2 {
                public RestartEmiDetailsRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // Reruns with the arguments captured from this call; bit 0 is ORed into the
                    // original changed before it goes through updateChangedFlags.
                    EMIDetailsRow(modifier, emiDetail, isHighlighted, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            recomposeScope.updateScope(new RestartEmiDetailsRow());
        }
    }

    /**
     * Draws one step as a ConstraintLayout of two columns: on the left a 28dp circle with stepNum
     * and, unless isLastStep, a dotted vertical line below it; on the right stepTitle, then
     * stepContent, then, unless isLastStep, a 32dp spacer. The left column's bottom follows the
     * right column's bottom, so the line lengthens with the step's content. defaults bits 1, 2, 4,
     * 8 and 16 mark the five parameters as omitted, but only an omitted stepContent changes
     * behavior: it becomes null and no body is drawn.
     */
    public static final void EMIEnableStepsView(Modifier modifier, boolean isLastStep, String stepNum, String stepTitle, Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> stepContent, Composer composer, int changed, int defaults) {
        int dirty;
        Function3 content;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(stepNum, "stepNum");
        Intrinsics.checkNotNullParameter(stepTitle, "stepTitle");
        Composer restarted = composer.startRestartGroup(1123127808);
        // An omitted parameter gets 6 in its slot (6, 48, 384, 3072, 24576) with no comparison;
        // otherwise a slot the caller left at 0 is compared, stepContent by instance through
        // changedInstance.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.changed(isLastStep) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restarted.changed(stepNum) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.changed(stepTitle) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            content = stepContent;
        } else {
            content = stepContent;
            if ((57344 & changed) == 0) {
                dirty |= restarted.changedInstance(stepContent) ? 16384 : 8192;
            }
        }
        int dirtyFlags = dirty;
        // 46811 is 1 plus 10 in each of the five slots (10 × 4681), and 9362 is 2 in each slot, so
        // skipping needs every slot to read as matched or omitted and bit 0 clear. The sheet
        // passes 24582, that is 24576 + 6: the content and modifier slots count as matched at
        // once, and only isLastStep, stepNum and stepTitle are compared.
        if ((46811 & dirtyFlags) != 9362 || !restarted.getSkipping()) {
            // An omitted stepContent is cleared only after the skip test, so once the body runs
            // the layout lambda and the restart lambda both capture null for it.
            if ((defaults & 16) != 0) {
                content = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1123127808, dirtyFlags, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.EMIEnableStepsView (ValbeMexHowItWorksInformationBottomSheetUI.kt:305)");
            }
            // Only the modifier's slot is forwarded as ConstraintLayout's changed value, since
            // modifier is the one argument passed on to it.
            int modifierFlags = dirtyFlags & 14;
            // The public ConstraintLayout remembers the measurer, scope and remeasure flag and
            // resets the scope around the content, as the inlined expansion did.
            Function3 trailingContent = content;
            final class StepLayoutContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object o0, Object o1, Object o2) {
                    invoke((ConstraintLayoutScope) o0, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                    // Bits 81 with value 16 mean the layout content is unchanged, and only then can
                    // it be skipped.
                    if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                        // Both references come from this scope's createRefs, so each column's
                        // constraint block can point at the other: numberRef places the left
                        // column and titleRef the right.
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                        ConstrainedLayoutReference numberRef = refs.component1();
                        ConstrainedLayoutReference titleRef = refs.component2();
                        Modifier.Companion contentCompanion = Modifier.Companion;
                        contentComposer.startReplaceableGroup(1157296644);
                        // The constraint lambda is remembered keyed on titleRef: a new
                        // StepNumberConstraints is built on first composition, when the stored
                        // value is the Empty sentinel, or when the reference changes; otherwise
                        // constrainAs gets the same instance.
                        boolean titleRefChanged = contentComposer.changed(titleRef);
                        Object numberConstraints = contentComposer.rememberedValue();
                        if (titleRefChanged || numberConstraints == Composer.Companion.getEmpty()) {
                            numberConstraints = new StepNumberConstraints(titleRef);
                            contentComposer.updateRememberedValue(numberConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier numberColumnModifier = scope.constrainAs(contentCompanion, numberRef, (Function1) numberConstraints);
                        Alignment.Companion alignment = Alignment.Companion;
                        Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
                        contentComposer.startReplaceableGroup(-483455358);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Centering children horizontally puts the circle and the 1dp line on one
                        // vertical axis.
                        MeasurePolicy numberColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, contentComposer, 48);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int numberColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap numberColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> numberColumnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> numberColumnContent = LayoutKt.modifierMaterializerOf(numberColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(numberColumnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer numberColumnUpdater = contentComposer;
                        LayoutValues.setNode(numberColumnUpdater, numberColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(numberColumnUpdater, numberColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setNumberColumnHash = node.getSetCompositeKeyHash();
                        if (numberColumnUpdater.getInserting() || !Intrinsics.areEqual(numberColumnUpdater.rememberedValue(), Integer.valueOf(numberColumnHash))) {
                            numberColumnUpdater.updateRememberedValue(Integer.valueOf(numberColumnHash));
                            numberColumnUpdater.apply(Integer.valueOf(numberColumnHash), setNumberColumnHash);
                        }
                        LayoutValues.materialize(numberColumnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // A 28dp square is clipped to a circle and then filled; the clip comes
                        // first so the step-circle color stays inside the round shape.
                        Modifier circle = ClipKt.clip(LayoutValues.size(contentCompanion, LayoutValues.dp(28)), RoundedCornerShapeKt.getCircleShape());
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        Modifier circleBackground = LayoutValues.background(circle, ColorPalette.stepCircle(materialTheme.getColors(contentComposer, themeStable)));
                        contentComposer.startReplaceableGroup(733328855);
                        // Top-start Box policy for the circle; its single child, the number text,
                        // is aligned to the center, so the number sits in the middle of the circle
                        // whatever its width.
                        MeasurePolicy circlePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int circleHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap circleLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> circleFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> circleContent = LayoutKt.modifierMaterializerOf(circleBackground);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(circleFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer circleUpdater = contentComposer;
                        LayoutValues.setNode(circleUpdater, circlePolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(circleUpdater, circleLocals, node.getSetResolvedCompositionLocals());
                        Function2 setCircleHash = node.getSetCompositeKeyHash();
                        if (circleUpdater.getInserting() || !Intrinsics.areEqual(circleUpdater.rememberedValue(), Integer.valueOf(circleHash))) {
                            circleUpdater.updateRememberedValue(Integer.valueOf(circleHash));
                            circleUpdater.apply(Integer.valueOf(circleHash), setCircleHash);
                        }
                        LayoutValues.materialize(circleContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        Modifier numberTextModifier = BoxScopeInstance.INSTANCE.align(contentCompanion, alignment.getCenter());
                        TextStyle numberStyle = TextStyles.emphasized();
                        // The number inside the circle uses the theme's secondaryVariant color,
                        // while the title text uses onSurface.
                        long numberColor = ColorValues.secondaryVariant(materialTheme.getColors(contentComposer, themeStable));
                        MaterialValues.text(stepNum, numberTextModifier, numberColor, numberStyle, contentComposer, 0);
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        // The optional line has its own group, so showing or hiding it with
                        // isLastStep keeps the slots that follow in place.
                        contentComposer.startReplaceableGroup(698503332);
                        // Dotted connector down to the next step
                        if (!isLastStep) {
                            // weight 1f with fill true lets the 1dp-wide spacer take all column
                            // height left under the circle; that height is bounded only because
                            // StepNumberConstraints fills the column to the title column's bottom.
                            // DottedLineShape(dp(8), null) is the shape its step-line background
                            // is drawn with.
                            SpacerKt.Spacer(LayoutValues.background(columnScope.weight(LayoutValues.width(contentCompanion, LayoutValues.dp(1)), 1.0f, true), ColorPalette.stepLine(materialTheme.getColors(contentComposer, themeStable)), new DottedLineShape(LayoutValues.dp(8), null)), contentComposer, 0);
                        }
                        contentComposer.endReplaceableGroup();
                        // Closes the circle's content group, then the number column's content
                        // group, node and the two groups opened before its measure policy.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(1157296644);
                        boolean numberRefChanged = contentComposer.changed(numberRef);
                        Object titleConstraints = contentComposer.rememberedValue();
                        // Same remember pattern, keyed this time on numberRef, for the title
                        // column's StepTitleConstraints.
                        if (numberRefChanged || titleConstraints == Composer.Companion.getEmpty()) {
                            titleConstraints = new StepTitleConstraints(numberRef);
                            contentComposer.updateRememberedValue(titleConstraints);
                        }
                        contentComposer.endReplaceableGroup();
                        Modifier titleColumnModifier = scope.constrainAs(contentCompanion, titleRef, (Function1) titleConstraints);
                        contentComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int titleColumnHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap titleColumnLocals = contentComposer.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> titleColumnFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleColumnContent = LayoutKt.modifierMaterializerOf(titleColumnModifier);
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(titleColumnFactory);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer titleColumnUpdater = contentComposer;
                        LayoutValues.setNode(titleColumnUpdater, titleColumnPolicy, node.getSetMeasurePolicy());
                        LayoutValues.setNode(titleColumnUpdater, titleColumnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setTitleColumnHash = node.getSetCompositeKeyHash();
                        if (titleColumnUpdater.getInserting() || !Intrinsics.areEqual(titleColumnUpdater.rememberedValue(), Integer.valueOf(titleColumnHash))) {
                            titleColumnUpdater.updateRememberedValue(Integer.valueOf(titleColumnHash));
                            titleColumnUpdater.apply(Integer.valueOf(titleColumnHash), setTitleColumnHash);
                        }
                        LayoutValues.materialize(titleColumnContent, contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        float titlePadding = 4;
                        // dp(4) goes on two of the four padding arguments, and fillMaxWidth makes
                        // the title fill the width StepTitleConstraints leaves beside the number
                        // column, so long titles wrap there.
                        Modifier titleTextModifier = SizeKt.fillMaxWidth(LayoutValues.padding(contentCompanion, 0.0f, LayoutValues.dp(titlePadding), 0.0f, LayoutValues.dp(titlePadding)), 1.0f);
                        TextStyle titleStyle = TextStyles.emphasized();
                        long titleColor = ColorValues.onSurface(materialTheme.getColors(contentComposer, themeStable));
                        MaterialValues.text(stepTitle, titleTextModifier, titleColor, titleStyle, contentComposer, 0);
                        contentComposer.startReplaceableGroup(855975986);
                        Function3 stepBody = trailingContent;
                        if (stepBody != null) {
                            // The body gets this column's scope and changed = dirtyFlags >> 9 &
                            // 112 | 6, which moves the stepContent slot (mask 57344) into mask
                            // 112. Example: the sheet's 24576 becomes 48 and 48 & 81 is 16, so
                            // EnableStepsContent may skip; a changed content slot, 16384, becomes
                            // 32, and 32 & 81 is 0, so it recomposes.
                            stepBody.invoke(columnScope, contentComposer, dirtyFlags >> 9 & 112 | 6);
                        }
                        contentComposer.endReplaceableGroup();
                        contentComposer.startReplaceableGroup(698504422);
                        if (!isLastStep) {
                            // Without this 32dp spacer consecutive steps would touch, since the
                            // steps column uses spacedBy(dp(0)); the last step omits it so nothing
                            // trails the list.
                            SpacerKt.Spacer(LayoutValues.height(contentCompanion, LayoutValues.dp(32)), contentComposer, 6);
                        }
                        contentComposer.endReplaceableGroup();
                        // Closes the title column's content group, node and opening groups,
                        // mirroring the number column.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                    } else {
                        // A skipped layout keeps its previous nodes; the composer jumps to the end
                        // of the content group.
                        contentComposer.skipToGroupEnd();
                    }
                }

                public StepLayoutContent() {
                    super(3);
                }
            }
            // Optimization level 257 as before; the animation spec and its listener keep their
            // defaults (mask 12).
            ConstraintLayoutKt.ConstraintLayout(modifier, 257, null, null, (Function3) ComposableLambdaKt.composableLambda(restarted, -819894182, true, new StepLayoutContent()), restarted, modifierFlags, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            // Captures content after the default handling, so a rerun sees the same value, and the
            // defaults mask is passed on unchanged.
            Function3 restartContent = content;
            final class RestartEnableStepsView extends Lambda implements Function2 {
                public RestartEnableStepsView() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    EMIEnableStepsView(modifier, isLastStep, stepNum, stepTitle, restartContent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new RestartEnableStepsView());
        }
    }

    /**
     * Top-level sheet composable; the two lists, ctaText and both callbacks must be non-null. It
     * performs no skip test of its own, so each call composes the whole tree, and the children's
     * skip checks and the remembered lambdas limit repeated work.
     */
    public static final void ValbeMexHowItWorksInformationBottomSheetUI(List<ValbeMexEMIDetail> allEMIsList, List<ValbeMexEnableStepsModel> stepsList, String ctaText, boolean showCloseIcon, boolean dismissOnCtaClick, Function0<Unit> onCTAClick, Function0<Unit> onDismissRequest, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(allEMIsList, "allEMIsList");
        Intrinsics.checkNotNullParameter(stepsList, "stepsList");
        Intrinsics.checkNotNullParameter(ctaText, "ctaText");
        Intrinsics.checkNotNullParameter(onCTAClick, "onCTAClick");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer restarted = composer.startRestartGroup(-729801885);
        // Defaults: bit 8 forces the close icon on and bit 16 forces dismissOnCtaClick off,
        // whatever was passed; defaults 24, for example, gives closeIconShown true and
        // ctaDismisses false.
        boolean closeIconShown = (defaults & 8) != 0 ? true : showCloseIcon;
        boolean ctaDismisses = (defaults & 16) != 0 ? false : dismissOnCtaClick;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-729801885, changed, -1, "com.dornerio.tbapp.valbeMexEMI.bottomSheetsAndDialogs.ValbeMexHowItWorksInformationBottomSheetUI (ValbeMexHowItWorksInformationBottomSheetUI.kt:68)");
        }
        // The scroll position is remembered across recompositions and read by verticalScroll on
        // the card below.
        ScrollState scrollState = ScrollKt.rememberScrollState(0, restarted, 0, 1);
        restarted.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        Alignment.Companion alignment = Alignment.Companion;
        // The outer Box uses top-start alignment and an empty modifier and holds two children: the
        // column and, emitted after it, the CTA button, which therefore draws on top.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restarted, 0);
        restarted.startReplaceableGroup(-1323940314);
        int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(companion);
        // Same emission sequence as every layout node here: applier check, reusable node created
        // or reused, policy, locals and key hash set, then the modifier materialized and the
        // children emitted.
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(boxFactory);
        } else {
            restarted.useNode();
        }
        Composer boxUpdater = restarted;
        LayoutValues.setNode(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
        Function2 setBoxHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxHash));
            boxUpdater.apply(Integer.valueOf(boxHash), setBoxHash);
        }
        LayoutValues.materialize(boxContent, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The column joins nested scrolling with the enclosing Android View through the interop
        // connection; null with mask 1 leaves the view argument to its default. dp(72) goes on the
        // last padding argument.
        Modifier scrollColumnModifier = LayoutValues.padding(NestedScrollModifierKt.nestedScroll(companion, NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection((View) null, restarted, 0, 1), null), 0.0f, 0.0f, 0.0f, LayoutValues.dp(72));
        // Despite its name, topArrangement holds Arrangement.Bottom: when the column has more
        // height than its children need, they gather at its bottom.
        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getBottom();
        restarted.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), restarted, 6);
        restarted.startReplaceableGroup(-1323940314);
        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
        CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(scrollColumnModifier);
        if (!(restarted.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restarted.startReusableNode();
        if (restarted.getInserting()) {
            restarted.createNode(columnFactory);
        } else {
            restarted.useNode();
        }
        Composer columnUpdater = restarted;
        LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
        Function2 setColumnHash = node.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
            columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
        }
        LayoutValues.materialize(columnContent, restarted, 0);
        restarted.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        restarted.startReplaceableGroup(371043580);
        // When shown, the close button sits in a full-width light-gray strip centered in the
        // column, and the strip's Box aligns its child to the top end, so the button lands in that
        // corner.
        if (closeIconShown) {
            Modifier closeBoxModifier = columnScope.align(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false), SheetValues.lightGray()), alignment.getCenterHorizontally());
            Alignment topEnd = alignment.getTopEnd();
            restarted.startReplaceableGroup(733328855);
            MeasurePolicy closeBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topEnd, false, restarted, 6);
            restarted.startReplaceableGroup(-1323940314);
            int closeBoxHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap closeBoxLocals = restarted.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> closeBoxFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> closeBoxContent = LayoutKt.modifierMaterializerOf(closeBoxModifier);
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(closeBoxFactory);
            } else {
                restarted.useNode();
            }
            Composer closeBoxUpdater = restarted;
            LayoutValues.setNode(closeBoxUpdater, closeBoxPolicy, node.getSetMeasurePolicy());
            LayoutValues.setNode(closeBoxUpdater, closeBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 setCloseBoxHash = node.getSetCompositeKeyHash();
            if (closeBoxUpdater.getInserting() || !Intrinsics.areEqual(closeBoxUpdater.rememberedValue(), Integer.valueOf(closeBoxHash))) {
                closeBoxUpdater.updateRememberedValue(Integer.valueOf(closeBoxHash));
                closeBoxUpdater.apply(Integer.valueOf(closeBoxHash), setCloseBoxHash);
            }
            LayoutValues.materialize(closeBoxContent, restarted, 0);
            restarted.startReplaceableGroup(2058660585);
            // Clicking runs onDismissRequest, and the icon comes from a shared singleton lambda.
            // changed >> 18 & 14 moves onDismissRequest's slot (the seventh parameter) into
            // IconButton's first slot, 24576 marks its content slot, and defaults 14 leaves
            // modifier, enabled and interactionSource at their defaults.
            IconButtonKt.IconButton(onDismissRequest, null, false, null, ComposableSingletons$ValbeMexHowItWorksInformationBottomSheetUIKt.INSTANCE.getLambda1(), restarted, changed >> 18 & 14 | 24576, 14);
            restarted.endReplaceableGroup();
            restarted.endNode();
            restarted.endReplaceableGroup();
            restarted.endReplaceableGroup();
        }
        // Closes the close-button group whether or not it was shown, keeping the card's slots in
        // the same place.
        restarted.endReplaceableGroup();
        Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        float sheetRadius = 16;
        // Clipping and background share a shape rounded by dp(16) on its first two corners and
        // square on the others, so the card's fill and its children are both cut to those corners.
        Modifier sheetClipped = ClipKt.clip(fullWidth, LayoutValues.roundedCornerShape(LayoutValues.dp(sheetRadius), LayoutValues.dp(sheetRadius), 0.0f, 0.0f));
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Padding sits before verticalScroll in the chain, so the dp(32) on its last side lies
        // outside the scrolling viewport and stays fixed while the content moves.
        Modifier sheetModifier = ScrollKt.verticalScroll(LayoutValues.padding(LayoutValues.background(sheetClipped, KitValues.surface(materialTheme.getColors(restarted, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(sheetRadius), LayoutValues.dp(sheetRadius), 0.0f, 0.0f)), 0.0f, 0.0f, 0.0f, LayoutValues.dp(32)), scrollState, true, null, false);
        // The public ConstraintLayout remembers the measurer, scope and remeasure flag and
        // resets the scope around the content, as the inlined expansion did.
        final class SheetLayoutContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object o0, Object o1, Object o2) {
                invoke((ConstraintLayoutScope) o0, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Four references come from one createRefs call: headerRef for the background,
             * titleRef for the title row, emiListRef for the bordered list and stepsRef for the
             * steps. The title hangs from the parent top, the list from the title, the steps from
             * the list, and the header background reaches down to a point set against the list's
             * top.
             */
            public final void invoke(ConstraintLayoutScope scope, Composer contentComposer, int contentChanged) {
                // Same skip test as the step layout: the card's content is skipped only when bits
                // 1, 16 and 64 read 16 and the composer allows it.
                if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                    ConstrainedLayoutReference headerRef = refs.component1();
                    ConstrainedLayoutReference titleRef = refs.component2();
                    ConstrainedLayoutReference emiListRef = refs.component3();
                    ConstrainedLayoutReference stepsRef = refs.component4();
                    Modifier.Companion contentCompanion = Modifier.Companion;
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean emiListRefChanged = contentComposer.changed(emiListRef);
                    Object headerConstraints = contentComposer.rememberedValue();
                    // The header block is remembered keyed on emiListRef, the reference its bottom
                    // edge links to; it is rebuilt only on first composition or when that
                    // reference changes.
                    if (emiListRefChanged || headerConstraints == Composer.Companion.getEmpty()) {
                        headerConstraints = new EmiTitleConstraints(emiListRef);
                        contentComposer.updateRememberedValue(headerConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier headerModifier = scope.constrainAs(contentCompanion, headerRef, (Function1) headerConstraints);
                    contentComposer.startReplaceableGroup(-13698011);
                    // Dark mode uses a fixed header color; otherwise the color comes from the
                    // theme colors. The group is needed because only one branch reads
                    // MaterialTheme colors.
                    long headerColor = BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.headerBackgroundDark() : ColorPalette.headerBackground(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable));
                    contentComposer.endReplaceableGroup();
                    float headerRadius = 16;
                    // An empty Box that only paints the header color in a shape rounded on two
                    // corners; it is emitted first, so the title row and the list, emitted later
                    // in this scope, draw over it.
                    BoxKt.Box(LayoutValues.background(headerModifier, headerColor, LayoutValues.roundedCornerShape(LayoutValues.dp(headerRadius), LayoutValues.dp(headerRadius), 0.0f, 0.0f)), contentComposer, 0);
                    // CenterStartConstraints captures nothing, so its shared INSTANCE goes
                    // straight to constrainAs without remember.
                    Modifier titleRowModifier = scope.constrainAs(contentCompanion, titleRef, CenterStartConstraints.INSTANCE);
                    Alignment.Companion contentAlignment = Alignment.Companion;
                    Alignment.Vertical centerVertically = contentAlignment.getCenterVertically();
                    Arrangement contentArrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical centerHorizontally = contentArrangement.getCenter();
                    contentComposer.startReplaceableGroup(693286680);
                    // Row with center arrangement and vertical centering, so the icon, a 6dp gap
                    // and the title form one centered group inside the row.
                    MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(centerHorizontally, centerVertically, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap titleRowLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion contentNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> titleRowFactory = contentNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(titleRowModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(titleRowFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer titleRowUpdater = contentComposer;
                    LayoutValues.setNode(titleRowUpdater, titleRowPolicy, contentNode.getSetMeasurePolicy());
                    LayoutValues.setNode(titleRowUpdater, titleRowLocals, contentNode.getSetResolvedCompositionLocals());
                    Function2 setTitleRowHash = contentNode.getSetCompositeKeyHash();
                    if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), Integer.valueOf(titleRowHash))) {
                        titleRowUpdater.updateRememberedValue(Integer.valueOf(titleRowHash));
                        titleRowUpdater.apply(Integer.valueOf(titleRowHash), setTitleRowHash);
                    }
                    LayoutValues.materialize(titleRowContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance titleRowScope = RowScopeInstance.INSTANCE;
                    // The rupee icon and the title text take the same color, titleDark in dark
                    // mode and titleLight otherwise, each chosen by its own isDarkMode call.
                    MaterialValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_rupee_with_border_22dp, contentComposer, 0), "Rupee icon", Modifier.Companion, BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.titleDark() : ColorPalette.titleLight(), contentComposer, 0);
                    SpacerKt.Spacer(LayoutValues.width(contentCompanion, LayoutValues.dp(6)), contentComposer, 6);
                    String howEmiWorks = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.how_emi_works, contentComposer, 0);
                    TextStyle titleStyle = TextStyles.emphasized();
                    MaterialValues.text(howEmiWorks, Modifier.Companion, (long) (BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.titleDark() : ColorPalette.titleLight()), titleStyle, contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean titleRefChanged = contentComposer.changed(titleRef);
                    Object listConstraints = contentComposer.rememberedValue();
                    if (titleRefChanged || listConstraints == Composer.Companion.getEmpty()) {
                        // The list is placed by StepDividerConstraints against titleRef, so it
                        // sits dp(16) below the title row; like the other blocks it is remembered
                        // on its anchor reference.
                        listConstraints = new StepDividerConstraints(titleRef);
                        contentComposer.updateRememberedValue(listConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier listModifier = scope.constrainAs(contentCompanion, emiListRef, (Function1) listConstraints);
                    long listBackground = KitValues.surface(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable));
                    float listRadius = 8;
                    // Background and clip use the same dp(8) rounded shape, and the border below
                    // reuses it, so fill, rows and border all follow one rounded edge.
                    Modifier listClipped = ClipKt.clip(LayoutValues.background(listModifier, listBackground, LayoutValues.roundedCornerShape(LayoutValues.dp(listRadius))), LayoutValues.roundedCornerShape(LayoutValues.dp(listRadius)));
                    float lineWidth = 1;
                    float borderWidth = LayoutValues.dp(lineWidth);
                    RoundedCornerShape listShape = LayoutValues.roundedCornerShape(LayoutValues.dp(listRadius));
                    // lineWidth is 1, giving a 1dp border whose color follows isDarkMode;
                    // listRadius and lineWidth are reused later by the dotted dividers between
                    // rows.
                    Modifier listBordered = LayoutValues.border(listClipped, borderWidth, BackgroundsKt.isDarkMode(contentComposer, 0) ? ColorPalette.borderDark() : ColorPalette.borderLight(), listShape);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(contentArrangement.getTop(), contentAlignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int listHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap listLocals = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> listFactory = contentNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> listContent = LayoutKt.modifierMaterializerOf(listBordered);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(listFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer listUpdater = contentComposer;
                    LayoutValues.setNode(listUpdater, listPolicy, contentNode.getSetMeasurePolicy());
                    LayoutValues.setNode(listUpdater, listLocals, contentNode.getSetResolvedCompositionLocals());
                    Function2 setListHash = contentNode.getSetCompositeKeyHash();
                    if (listUpdater.getInserting() || !Intrinsics.areEqual(listUpdater.rememberedValue(), Integer.valueOf(listHash))) {
                        listUpdater.updateRememberedValue(Integer.valueOf(listHash));
                        listUpdater.apply(Integer.valueOf(listHash), setListHash);
                    }
                    LayoutValues.materialize(listContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance listScope = ColumnScopeInstance.INSTANCE;
                    // The EMI loop has its own group, so a change in list length stays contained
                    // inside it.
                    contentComposer.startReplaceableGroup(-13695769);
                    int emiIndex = 0;
                    for (Object item : allEMIsList) {
                        int nextEmiIndex = emiIndex + 1;
                        // The index is tracked by hand beside the for-each; it can only turn
                        // negative by int overflow, which throwIndexOverflow reports.
                        if (emiIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        ValbeMexEMIDetail detail = (ValbeMexEMIDetail) item;
                        Modifier.Companion rowCompanion = Modifier.Companion;
                        // Index 0 makes the first EMI the highlighted row. Rows get changed 6, so
                        // their modifier slot counts as matched and each row compares only its
                        // detail and highlight flag.
                        EMIDetailsRow(SizeKt.fillMaxWidth(rowCompanion, 1.0f), detail, emiIndex == 0, contentComposer, 6);
                        // A dotted divider follows a row only when its index is neither 0 nor the
                        // last index. Example: four EMIs, indices 0 to 3, get dividers after rows
                        // 1 and 2, while one or two EMIs get none. Each divider is a full-width
                        // 1dp Box with the divider color drawn in DottedLineShape(dp(8)).
                        if (emiIndex > 0 && emiIndex != kotlin.collections.CollectionsKt.getLastIndex(allEMIsList)) {
                            BoxKt.Box(LayoutValues.background(LayoutValues.height(SizeKt.fillMaxWidth(rowCompanion, 1.0f), LayoutValues.dp(lineWidth)), ColorPalette.divider(MaterialTheme.INSTANCE.getColors(contentComposer, MaterialTheme.$stable)), new DottedLineShape(LayoutValues.dp(listRadius), null)), contentComposer, 0);
                        }
                        emiIndex = nextEmiIndex;
                    }
                    // Closes the loop group, then the list's content group, node and opening
                    // groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    Modifier.Companion stepsCompanion = Modifier.Companion;
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean listRefChanged = contentComposer.changed(emiListRef);
                    Object stepsConstraints = contentComposer.rememberedValue();
                    if (listRefChanged || stepsConstraints == Composer.Companion.getEmpty()) {
                        // StepsHeaderConstraints anchored on emiListRef, remembered on that
                        // reference, places the steps column dp(24) below the list.
                        stepsConstraints = new StepsHeaderConstraints(emiListRef);
                        contentComposer.updateRememberedValue(stepsConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier stepsModifier = scope.constrainAs(stepsCompanion, stepsRef, (Function1) stepsConstraints);
                    Arrangement stepsArrangement = Arrangement.INSTANCE;
                    float noSpacing = LayoutValues.dp(0);
                    Alignment.Companion stepsAlignment = Alignment.Companion;
                    // spacedBy(dp(0)) leaves no gap between steps; separation comes from each
                    // non-last step's own 32dp spacer.
                    Arrangement.Vertical stepsVertical = KitValues.spacedBy(noSpacing, stepsAlignment.getTop());
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy stepsPolicy = ColumnKt.columnMeasurePolicy(stepsVertical, stepsAlignment.getStart(), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int stepsHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap stepsLocals = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion stepsNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> stepsFactory = stepsNode.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stepsContent = LayoutKt.modifierMaterializerOf(stepsModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(stepsFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer stepsUpdater = contentComposer;
                    LayoutValues.setNode(stepsUpdater, stepsPolicy, stepsNode.getSetMeasurePolicy());
                    LayoutValues.setNode(stepsUpdater, stepsLocals, stepsNode.getSetResolvedCompositionLocals());
                    Function2 setStepsHash = stepsNode.getSetCompositeKeyHash();
                    if (stepsUpdater.getInserting() || !Intrinsics.areEqual(stepsUpdater.rememberedValue(), Integer.valueOf(stepsHash))) {
                        stepsUpdater.updateRememberedValue(Integer.valueOf(stepsHash));
                        stepsUpdater.apply(Integer.valueOf(stepsHash), setStepsHash);
                    }
                    LayoutValues.materialize(stepsContent, contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance stepsScope = ColumnScopeInstance.INSTANCE;
                    // The steps loop sits in its own group; a different number of steps changes
                    // only what lies inside it.
                    contentComposer.startReplaceableGroup(-13694367);
                    int stepIndex = 0;
                    // Same manual index and overflow guard as the EMI loop; here the index is used
                    // only to find the last step.
                    for (Object step : stepsList) {
                        int nextStepIndex = stepIndex + 1;
                        if (stepIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        ValbeMexEnableStepsModel valbeMexEnableStepsModel = (ValbeMexEnableStepsModel) step;
                        // isLastStep is true only for index size - 1, so with three steps the
                        // flags run false, false, true and only the third drops its line and
                        // trailing spacer. The step number is shown through String.valueOf, and
                        // the body is an EnableStepsContent for this model wrapped by
                        // composableLambda with tracking on.
                        EMIEnableStepsView(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), stepIndex == kotlin.collections.CollectionsKt.getLastIndex(stepsList), String.valueOf(valbeMexEnableStepsModel.getStepNumber()), valbeMexEnableStepsModel.getTitle(), (Function3) ComposableLambdaKt.composableLambda(contentComposer, 788728281, true, new EnableStepsContent(valbeMexEnableStepsModel)), contentComposer, 24582, 0);
                        stepIndex = nextStepIndex;
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                } else {
                    contentComposer.skipToGroupEnd();
                }
            }

            public SheetLayoutContent() {
                super(3);
            }
        }
        // The card's ConstraintLayout takes sheetModifier, so header, title, list and steps all
        // scroll together inside the rounded card; changed 0 leaves the modifier for
        // ConstraintLayout to compare.
        ConstraintLayoutKt.ConstraintLayout(sheetModifier, 257, null, null, (Function3) ComposableLambdaKt.composableLambda(restarted, -819894182, true, new SheetLayoutContent()), restarted, 0, 12);
        // Closes the column's content group, node and opening groups; the CTA below is therefore
        // the Box's second child.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        // The CTA is aligned to the Box's bottom center; background precedes padding, so the
        // surface color also fills the dp(16) and dp(24) padding, and fillMaxWidth stretches it
        // across the Box.
        Modifier ctaModifier = SizeKt.fillMaxWidth(LayoutValues.padding(LayoutValues.background(boxScope.align(companion, alignment.getBottomCenter()), KitValues.surface(materialTheme.getColors(restarted, themeStable))), LayoutValues.dp(sheetRadius), LayoutValues.dp(24)), 1.0f);
        long ctaColor;
        // The CTA color follows ctaDismisses: the theme's secondary color when the click
        // dismisses, ctaBackground otherwise, with each branch in its own keyed group since both
        // make composable calls.
        if (!ctaDismisses) {
            restarted.startReplaceableGroup(-1549035163);
            ctaColor = ColorPalette.ctaBackground(materialTheme.getColors(restarted, themeStable));
        } else {
            restarted.startReplaceableGroup(-1549035127);
            ctaColor = PageValues.secondary(materialTheme.getColors(restarted, themeStable));
        }
        restarted.endReplaceableGroup();
        Boolean ctaDismissesKey = ctaDismisses;
        restarted.startReplaceableGroup(1618982084);
        // The click lambda is rebuilt only when ctaDismisses, onDismissRequest or onCTAClick
        // changes. The non-short-circuit | makes all three changed calls run on every pass, so
        // each keeps its slot even when an earlier one already reported a change.
        boolean clickInvalid = restarted.changed(ctaDismissesKey) | restarted.changed(onDismissRequest) | restarted.changed(onCTAClick);
        Object onClick = restarted.rememberedValue();
        if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
            final class CtaClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    // Exactly one callback runs per click: onDismissRequest when ctaDismisses is
                    // set, otherwise onCTAClick. The flag is the one captured when this lambda was
                    // built, and the remember keys rebuild the lambda when the flag changes.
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
            restarted.updateRememberedValue(onClick);
        }
        restarted.endReplaceableGroup();
        // primaryButton receives ctaText, ctaColor, ctaModifier and the remembered click. changed
        // >> 3 & 112 moves ctaText's slot (mask 896) into the button's second slot, and defaults
        // 173 (1 + 4 + 8 + 32 + 128) marks the first, third, fourth, sixth and eighth arguments,
        // the ones passed as null, 0L or false, as omitted.
        ButtonsKt.primaryButton(null, ctaText, null, null, ctaColor, 0L, ctaModifier, false, (Function0<Unit>) onClick, restarted, changed >> 3 & 112, 173);
        // Closes the outer Box's content group, node and opening groups before tracing ends.
        restarted.endReplaceableGroup();
        restarted.endNode();
        restarted.endReplaceableGroup();
        restarted.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup runs after the full composition; when it returns a scope, the rerun
        // lambda is attached.
        ScopeUpdateScope recomposeScope = restarted.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartBottomSheet extends Lambda implements Function2 {
                public RestartBottomSheet() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int force) {
                    // The rerun passes closeIconShown and ctaDismisses, already resolved, together
                    // with the same defaults; re-applying those defaults to them gives the same
                    // values.
                    ValbeMexHowItWorksInformationBottomSheetUI(allEMIsList, stepsList, ctaText, closeIconShown, ctaDismisses, onCTAClick, onDismissRequest, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            recomposeScope.updateScope(new RestartBottomSheet());
        }
    }
}
