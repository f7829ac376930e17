/*
 * Builds a Jetpack Compose bottom sheet for submitting a subjective subtask answer. It has a close
 * icon above a sheet with rounded top corners, a drag handle, a title, a tappable attachment area,
 * a file-size hint, an optional uploaded-file row and a submit button pinned to the bottom. All
 * displayed data comes from one SubjectiveAssignmentSubmitUiState, and user actions leave only
 * through the callbacks passed in. The sheet function calls UploadingComponent when the state
 * holds a non-blank file name, and that row changes its colours and trailing control by
 * UploadStatus. Every group and node opened on the Composer is closed in reverse order, and each
 * function registers a restart lambda that re-runs it with the same arguments.
 */
package app.mentorship.submitsubtask;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.MentorHubValues;
import composeui.TextValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.BorderKt;

import com.dornerio.tbapp.mentorship.domain.models.SubjectiveAssignmentSubmitUiState;
import com.dornerio.tbapp.models.mentorship.subTask.submit.UploadLinkResponse;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;


import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

import upload.state.UploadStatus;

/**
 * Stateless holder for the composable functions as static methods; the only data kept between runs
 * is what the Composer remembers in its slot table.
 */
public final class MentorshipSubjectiveSubtaskSubmitBottomSheetKt {

    /**
     * Emits the whole sheet into the root Box. The close box, the sheet column and the submit
     * button are its three children, emitted in that order, so the button is drawn on top of the
     * column. addAttachment fires only while uiState allows adding. onSubmitClick receives the
     * uploaded CDN URL or null. onCloseClick receives the canGoBack flag. onDeleteAttachment is
     * only forwarded to the file row.
     */
    public static final void MentorshipSubjectiveSubtaskSubmitBottomSheetUI(
            SubjectiveAssignmentSubmitUiState uiState,
            Function0<Unit> addAttachment,
            Function0<Unit> onDeleteAttachment,
            Function1<? super String, Unit> onSubmitClick,
            Function1<? super Boolean, Unit> onCloseClick,
            Composer composer,
            int changed) {
        // These checks throw before any group is opened, so a null argument never leaves the
        // Composer with an unbalanced group.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(addAttachment, "addAttachment");
        Intrinsics.checkNotNullParameter(onDeleteAttachment, "onDeleteAttachment");
        Intrinsics.checkNotNullParameter(onSubmitClick, "onSubmitClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        // Opens the restartable group that endRestartGroup closes at the end. There is no skip
        // check here, so the whole body runs on every recomposition of this scope.
        Composer sheetComposer = composer.startRestartGroup(1977291857);
        // Trace events are recorded only while a Compose trace is active; the matching
        // traceEventEnd sits just before endRestartGroup.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1977291857, changed, -1, "com.dornerio.tbapp.mentorship.presentation.submitSubtask.MentorshipSubjectiveSubtaskSubmitBottomSheetUI (MentorshipSubjectiveSubtaskSubmitBottomSheet.kt:55)");
        }
        Modifier.Companion modifier2 = Modifier.Companion;
        // The root Box fills the width and uses BottomCenter as its default child alignment. The
        // sheet column has no align of its own, so it sits at the bottom, while the close box and
        // the button align themselves explicitly.
        Modifier modifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
        Alignment.Companion alignments = Alignment.Companion;
        Alignment rootAlignment = alignments.getBottomCenter();
        sheetComposer.startReplaceableGroup(733328855);
        // The root box measure policy is remembered against the alignment, with minimum
        // constraints not passed to children.
        MeasurePolicy rootPolicy = BoxKt.rememberBoxMeasurePolicy(rootAlignment, false, sheetComposer, 6);
        sheetComposer.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are read before the node is
        // created or reused, so both can be written onto it below.
        int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
        CompositionLocalMap rootLocals = sheetComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rootConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.materializerOf(modifier);
        // Fails fast if the composition is not driven by an Applier, because nodes could not be
        // inserted otherwise.
        if (!(sheetComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sheetComposer.startReusableNode();
        // On first composition a new layout node is created at this slot; on later runs the
        // existing node is reused and only updated.
        if (sheetComposer.getInserting()) {
            sheetComposer.createNode(rootConstructor);
        } else {
            sheetComposer.useNode();
        }
        Composer rootUpdater = sheetComposer;
        // Writes the measure policy and the resolved composition locals onto the current node
        // through the node setters.
        LayoutValues.setNode(rootUpdater, rootPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(rootUpdater, rootLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rootSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged hash causes no node update on recomposition.
        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), Integer.valueOf(rootKeyHash))) {
            rootUpdater.updateRememberedValue(Integer.valueOf(rootKeyHash));
            rootUpdater.apply(Integer.valueOf(rootKeyHash), rootSetKeyHash);
        }
        // Applies the modifier-derived content to the node before the Box children are emitted.
        LayoutValues.materialize(rootContent, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Close-icon container: aligned to the top centre of the root, full width, wrapping its
        // height, with 6dp padding on every side. A 24dp icon plus 6dp above and below gives a
        // 36dp tall strip.
        Modifier closeBoxModifier = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(boxScope.align(modifier2, alignments.getTopCenter()), 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp((float) 6));
        Alignment closeBoxAlignment = alignments.getCenter();
        sheetComposer.startReplaceableGroup(733328855);
        MeasurePolicy closeBoxPolicy = BoxKt.rememberBoxMeasurePolicy(closeBoxAlignment, false, sheetComposer, 6);
        sheetComposer.startReplaceableGroup(-1323940314);
        int closeBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
        CompositionLocalMap closeBoxLocals = sheetComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> closeBoxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> closeBoxContent = LayoutKt.materializerOf(closeBoxModifier);
        if (!(sheetComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sheetComposer.startReusableNode();
        if (sheetComposer.getInserting()) {
            sheetComposer.createNode(closeBoxConstructor);
        } else {
            sheetComposer.useNode();
        }
        Composer closeBoxUpdater = sheetComposer;
        LayoutValues.setNode(closeBoxUpdater, closeBoxPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(closeBoxUpdater, closeBoxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> closeBoxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (closeBoxUpdater.getInserting() || !Intrinsics.areEqual(closeBoxUpdater.rememberedValue(), Integer.valueOf(closeBoxKeyHash))) {
            closeBoxUpdater.updateRememberedValue(Integer.valueOf(closeBoxKeyHash));
            closeBoxUpdater.apply(Integer.valueOf(closeBoxKeyHash), closeBoxSetKeyHash);
        }
        LayoutValues.materialize(closeBoxContent, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(2058660585);
        // Loads the grey cross drawable for the close control.
        Painter closePainter = PainterResources_androidKt.painterResource(R.drawable.ic_close_grey_cross, sheetComposer, 0);
        float iconSize = (float) 24;
        // Not remembered, so a new instance is made on each run. It captures the uiState of that
        // run and forwards its canGoBack flag to onCloseClick when tapped.
        final class CloseClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                onCloseClick.invoke(uiState.getCanGoBack());
            }

            public CloseClick() {
                super(0);
            }
        }
        // The order is size 24dp, then a circular clip, then clickable, so the click ripple stays
        // inside the circle. The 4dp padding added below leaves a 16dp glyph (24 - 2 × 4).
        Modifier closeIconModifier = LayoutValues.clickable(ClipKt.clip(LayoutValues.size(modifier2, LayoutValues.dp(iconSize)), RoundedCornerShapeKt.getCircleShape()), new CloseClick());
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The surface-coloured background is added after clickable, so it fills the same 24dp
        // circle.
        Modifier closeIconBackground = LayoutValues.background(closeIconModifier, KitValues.surface(theme.getColors(sheetComposer, themeStable)));
        float smallSpacing = (float) 4;
        // Draws the icon with an accessibility label and tints it with the theme's onSurface
        // colour.
        MaterialValues.icon(closePainter, "Close Button", LayoutValues.padding(closeIconBackground, LayoutValues.dp(smallSpacing)), ColorValues.onSurface(theme.getColors(sheetComposer, themeStable)), sheetComposer, 0);
        // Closes the close box in reverse order: its content group, the node, then the two outer
        // replaceable groups.
        sheetComposer.endReplaceableGroup();
        sheetComposer.endNode();
        sheetComposer.endReplaceableGroup();
        sheetComposer.endReplaceableGroup();
        // The sheet starts 36dp below the root's top edge, which matches the height of the close
        // strip above, so the icon sits just over the sheet's top edge.
        Modifier sheetModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(LayoutValues.padding(modifier2, 0.0F, LayoutValues.dp((float) 36), 0.0F, 0.0F), 1.0F), Alignment.Companion.getCenterVertically(), false);
        float f11 = (float) 16;
        // Only the top two corners are rounded, by 16dp; the bottom corners stay square because
        // the sheet meets the screen's bottom edge.
        RoundedCornerShape topCorners = LayoutValues.roundedCornerShape(LayoutValues.dp(f11), LayoutValues.dp(f11), 0.0f, 0.0f);
        Modifier sheetBackground = LayoutValues.background(sheetModifier, KitValues.surface(theme.getColors(sheetComposer, themeStable)), topCorners);
        // A 112dp bottom padding keeps the column's last rows above the area where the
        // bottom-aligned submit button is drawn.
        float bottomPadding = LayoutValues.dp((float) 112);
        float startPadding = LayoutValues.dp(f11);
        float endPadding = LayoutValues.dp(f11);
        // Padding order is start, top, end, bottom, which gives 16, 16, 16 and 112dp.
        Modifier columnModifier = LayoutValues.padding(sheetBackground, startPadding, LayoutValues.dp(f11), endPadding, bottomPadding);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical columnArrangement = arrangement.getTop();
        Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
        sheetComposer.startReplaceableGroup(-483455358);
        // The column stacks children from the top and centres each one horizontally.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, sheetComposer, 54);
        sheetComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
        CompositionLocalMap columnLocals = sheetComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(sheetComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sheetComposer.startReusableNode();
        if (sheetComposer.getInserting()) {
            sheetComposer.createNode(columnConstructor);
        } else {
            sheetComposer.useNode();
        }
        Composer columnUpdater = sheetComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // The handle container is full width with the surface colour and 20dp of padding below it,
        // which spaces the handle from the title.
        Modifier handleBoxModifier = LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier2, 1.0F), Alignment.Companion.getCenterVertically(), false), KitValues.surface(theme.getColors(sheetComposer, themeStable))), 0.0F, 0.0F, 0.0F, LayoutValues.dp((float) 20));
        sheetComposer.startReplaceableGroup(733328855);
        // The handle box uses TopStart with no propagated constraints; the spacer inside overrides
        // this with its own centre alignment.
        MeasurePolicy handleBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(-1323940314);
        int handleBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
        CompositionLocalMap handleBoxLocals = sheetComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> handleBoxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> handleBoxContent = LayoutKt.materializerOf(handleBoxModifier);
        if (!(sheetComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sheetComposer.startReusableNode();
        if (sheetComposer.getInserting()) {
            sheetComposer.createNode(handleBoxConstructor);
        } else {
            sheetComposer.useNode();
        }
        Composer handleBoxUpdater = sheetComposer;
        LayoutValues.setNode(handleBoxUpdater, handleBoxPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(handleBoxUpdater, handleBoxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> handleBoxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (handleBoxUpdater.getInserting() || !Intrinsics.areEqual(handleBoxUpdater.rememberedValue(), Integer.valueOf(handleBoxKeyHash))) {
            handleBoxUpdater.updateRememberedValue(Integer.valueOf(handleBoxKeyHash));
            handleBoxUpdater.apply(Integer.valueOf(handleBoxKeyHash), handleBoxSetKeyHash);
        }
        LayoutValues.materialize(handleBoxContent, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(2058660585);
        // Drag handle: 16dp of horizontal padding wraps a 48dp × 4dp bar, so it takes 80dp of
        // width. The bar is centred and drawn with a 100 percent corner radius, which gives fully
        // rounded ends.
        SpacerKt.Spacer(LayoutValues.background(boxScope.align(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifier2, LayoutValues.dp(f11), 0.0F), LayoutValues.dp(smallSpacing)), LayoutValues.dp((float) 48)), alignments.getCenter()), ColorPalette.swatch133, RoundedCornerShapeKt.RoundedCornerShape(100)), sheetComposer, 0);
        // Closes the handle box in the same reverse order used for every node.
        sheetComposer.endReplaceableGroup();
        sheetComposer.endNode();
        sheetComposer.endReplaceableGroup();
        sheetComposer.endReplaceableGroup();
        // Title text, styled with the emphasised large body style and the onSurface colour.
        String title = StringResources_androidKt.stringResource(R.string.your_solution, sheetComposer, 0);
        TextStyle titleStyle = TypographyKt.getBodyLargeEmphasis();
        long titleColor = ColorValues.onSurface(theme.getColors(sheetComposer, themeStable));
        MaterialValues.text(title, Modifier.Companion, titleColor, titleStyle, sheetComposer, 0);
        // Attachment area: 16dp top margin and full width.
        Modifier attachmentBoxModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifier2, 0.0F, LayoutValues.dp(f11), 0.0F, 0.0F), 1.0F);
        float mediumSpacing = (float) 8;
        // Clips to 8dp rounded corners and draws a 1dp border of the same shape, so the border
        // follows the clipped outline.
        Modifier attachmentBorder = LayoutValues.border(ClipKt.clip(attachmentBoxModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(mediumSpacing))), LayoutValues.dp((float) 1), ColorPalette.swatch003(theme.getColors(sheetComposer, themeStable)), LayoutValues.roundedCornerShape(LayoutValues.dp(mediumSpacing)));
        // Read once per composition; it decides whether the clickable below is enabled, so a
        // disabled area ignores taps but is still drawn.
        boolean canAddAttachment = uiState.getCanAddAttachment();
        // Remembers the click lambda keyed on the addAttachment instance. A new AddAttachmentClick
        // is built only on first composition (empty slot) or when the callback changes; otherwise
        // the stored one is reused.
        sheetComposer.startReplaceableGroup(1157296644);
        boolean T2 = sheetComposer.changed(addAttachment);
        Object C2 = sheetComposer.rememberedValue();
        if (T2 || C2 == Composer.Companion.getEmpty()) {
            final class AddAttachmentClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    addAttachment.invoke();
                }

                public AddAttachmentClick() {
                    super(0);
                }
            }
            C2 = new AddAttachmentClick();
            sheetComposer.updateRememberedValue(C2);
        }
        sheetComposer.endReplaceableGroup();
        // Clickable sits inside the clip and border, and the background is applied after it,
        // filling the clipped area.
        Modifier attachmentModifier = LayoutValues.background(LayoutValues.clickable(attachmentBorder, canAddAttachment, (Function0) C2), ColorPalette.swatch001(theme.getColors(sheetComposer, themeStable)));
        float verticalPadding = LayoutValues.dp((float) 56);
        // 16dp horizontal and 56dp vertical padding make the tap target at least 112dp taller than
        // the icon-and-label row.
        Modifier rowModifier = LayoutValues.padding(attachmentModifier, LayoutValues.dp(f11), verticalPadding);
        Arrangement.Horizontal rowArrangement = arrangement.getCenter();
        Alignment.Vertical rowAlignment = alignments.getCenterVertically();
        sheetComposer.startReplaceableGroup(693286680);
        // The row centres its children on both axes.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, sheetComposer, 54);
        sheetComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(sheetComposer, 0);
        CompositionLocalMap rowLocals = sheetComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(sheetComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        sheetComposer.startReusableNode();
        if (sheetComposer.getInserting()) {
            sheetComposer.createNode(rowConstructor);
        } else {
            sheetComposer.useNode();
        }
        Composer rowUpdater = sheetComposer;
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        LayoutValues.materialize(rowContent, sheetComposer, 0);
        sheetComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        Painter clipPainter = PainterResources_androidKt.painterResource(R.drawable.download_clip, sheetComposer, 0);
        long accentColor = ColorValues.secondaryVariant(theme.getColors(sheetComposer, themeStable));
        // A 24dp icon box with 2dp inner padding leaves a 20dp glyph, tinted with the same
        // secondaryVariant colour as the label.
        MaterialValues.icon(clipPainter, "Add Attachment", LayoutValues.padding(LayoutValues.size(modifier2, LayoutValues.dp(iconSize)), LayoutValues.dp((float) 2)), accentColor, sheetComposer, 0);
        String addAttachmentLabel = StringResources_androidKt.stringResource(R.string.add_attachment, sheetComposer, 0);
        TextStyle addAttachmentStyle = TypographyKt.getButtonSmall();
        MaterialValues.text(addAttachmentLabel, Modifier.Companion, ColorValues.secondaryVariant(theme.getColors(sheetComposer, themeStable)), addAttachmentStyle, sheetComposer, 0);
        // Closes the attachment row.
        sheetComposer.endReplaceableGroup();
        sheetComposer.endNode();
        sheetComposer.endReplaceableGroup();
        sheetComposer.endReplaceableGroup();
        // The hint sits 8dp below the attachment area and spans the full width so the centre
        // alignment applies across the sheet.
        Modifier hintModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifier2, 0.0F, LayoutValues.dp(mediumSpacing), 0.0F, 0.0F), 1.0F);
        TextAlign hintAlign = TextValues.textAlignCenter();
        TextStyle hintStyle = TypographyKt.getBodyLarge();
        long hintColor = ColorPalette.swatch200(theme.getColors(sheetComposer, themeStable));
        // The resource string is followed by a newline and a fixed second line about attaching
        // several files as pdf or zip.
        MaterialValues.text(StringResources_androidKt.stringResource(R.string.attach_max_file, sheetComposer, 0) + " \nMultiple files are to be attached as pdf or zip", hintModifier, hintColor, hintAlign, hintStyle, sheetComposer, 0);
        // Wraps the optional file row in its own group so the Composer can tell whether the row
        // was present or absent across recompositions.
        sheetComposer.startReplaceableGroup(1195437104);
        String fileName = uiState.getFileName();
        // A null, empty or whitespace-only name such as "  " hides the row entirely.
        if (fileName != null && !StringsKt.isBlank(fileName)) {
            // Passes the name, size, upload state and delete callback through. The last argument
            // of 0 means no parameter takes its default, so the status comes from uiState.
            UploadingComponent(SizeKt.fillMaxWidth(LayoutValues.padding(modifier2, 0.0F, LayoutValues.dp(f11), 0.0F, 0.0F), 1.0F), uiState.getFileName(), uiState.getFileSize(), uiState.getUploadingState(), onDeleteAttachment, sheetComposer, 0xe000 & changed << 6 | 6, 0);
        }
        sheetComposer.endReplaceableGroup();
        // Closes the column's content group, its node and its two outer groups.
        sheetComposer.endReplaceableGroup();
        sheetComposer.endNode();
        sheetComposer.endReplaceableGroup();
        sheetComposer.endReplaceableGroup();
        // The button container is aligned to the root's bottom centre, with a 16dp shadow and a
        // surface background. As the last Box child, it is drawn over the column's bottom padding.
        Modifier buttonBackground = LayoutValues.background(MentorHubValues.shadow(boxScope.align(modifier2, alignments.getBottomCenter()), LayoutValues.dp(f11)), KitValues.surface(theme.getColors(sheetComposer, themeStable)));
        float l13 = LayoutValues.dp(f11);
        float l14 = LayoutValues.dp(f11);
        float buttonBottomPadding = LayoutValues.dp((float) 32);
        // Padding is 16dp at the start, top and end and 32dp at the bottom, around a full-width
        // button.
        Modifier buttonModifier = SizeKt.fillMaxWidth(LayoutValues.padding(buttonBackground, l13, LayoutValues.dp(f11), l14, buttonBottomPadding), 1.0F);
        // Reads the links model when tapped, not when composed. If no upload response exists yet,
        // onSubmitClick receives null.
        final class SubmitClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                Function1<? super String, Unit> function1 = onSubmitClick;
                UploadLinkResponse linksModel = uiState.getLinksModel();
                function1.invoke(linksModel != null ? linksModel.getCdnUrl() : null);
            }

            public SubmitClick() {
                super(0);
            }
        }
        // The label switches to the submitting string while a submission runs. The button is
        // enabled only when canSubmit is true and no submission is in progress, so repeated taps
        // during submission are ignored.
        ButtonsKt.primaryButton(null, StringResources_androidKt.stringResource(uiState.isSubmitting() ? R.string.submitting : R.string.submit, sheetComposer, 0), null, null, ColorValues.secondaryVariant(theme.getColors(sheetComposer, themeStable)), 0L, buttonModifier, uiState.getCanSubmit() && !uiState.isSubmitting(), new SubmitClick(), sheetComposer, 0, 45);
        sheetComposer.endReplaceableGroup();
        sheetComposer.endNode();
        sheetComposer.endReplaceableGroup();
        sheetComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can trigger a restart; in that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = sheetComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes the sheet with the same captured arguments and the original change flags
            // with bit 0 set, passed through updateChangedFlags.
            final class BottomSheetRestart extends Lambda implements Function2 {
                public BottomSheetRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    MentorshipSubjectiveSubtaskSubmitBottomSheetUI(uiState, addAttachment, onDeleteAttachment, onSubmitClick, onCloseClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new BottomSheetRestart());
        }
    }

    /**
     * Draws one uploaded-file row: a file icon, a weighted and ellipsised name, a fixed-width size
     * and a trailing control. When status is ERROR, the icon, name, size and delete icon all use
     * one colour; otherwise each has its own. UPLOADING shows a spinner in place of the delete
     * icon, so a file cannot be deleted mid-upload. Bit 8 of defaults makes uploadStatus fall back
     * to IDLE.
     */
    public static final void UploadingComponent(
            Modifier modifier,
            String fileName,
            String fileSize,
            UploadStatus uploadStatus,
            Function0<Unit> onDeleteClick,
            Composer composer,
            int changed,
            int defaults) {
        // Accumulates per-parameter change information, starting from the flags supplied by the
        // caller.
        int flags = changed;
        Composer componentComposer = composer.startRestartGroup(5723734);
        // The same pattern repeats for each parameter, with each slot three bits above the
        // previous one (4/2, 32/16, 256/128, …). A defaulted parameter gets its slot filled
        // directly. A slot the caller left empty is filled by asking the Composer whether the
        // value changed, using the higher value for changed and the lower for unchanged.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (componentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= componentComposer.changed(fileName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= componentComposer.changed(fileSize) ? 256 : 128;
        }
        int statusDefault = defaults & 8;
        UploadStatus status = uploadStatus;
        if (statusDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= componentComposer.changed(uploadStatus) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 57344) == 0) {
            // The callback is compared by instance identity, not equality.
            flags |= componentComposer.changedInstance(onDeleteClick) ? 16384 : 8192;
        }
        // The body is skipped only when the combined flags show every parameter unchanged and the
        // Composer is in skipping mode. Otherwise the row is rebuilt.
        if ((46811 & flags) == 9362 && componentComposer.getSkipping()) {
            componentComposer.skipToGroupEnd();
        } else {
            // The IDLE default is resolved only when the body actually runs, and the restart
            // lambda captures the resolved value.
            if (statusDefault != 0) {
                status = UploadStatus.IDLE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(5723734, flags, -1, "com.dornerio.tbapp.mentorship.presentation.submitSubtask.UploadingComponent (MentorshipSubjectiveSubtaskSubmitBottomSheet.kt:195)");
            }
            // Fills the given modifier's width, wraps its height and clips to 8dp rounded corners.
            Modifier wrappedModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically(), false);
            float f11 = (float) 8;
            Modifier clippedModifier = ClipKt.clip(wrappedModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(f11)));
            float borderWidth = LayoutValues.dp((float) 1.2);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long borderColor = ColorPalette.swatch029(theme.getColors(componentComposer, themeStable));
            RoundedCornerShape borderShape = LayoutValues.roundedCornerShape(LayoutValues.dp(f11));
            float dashSize = (float) 3;
            // Adds a 1.2dp dashed border in an 8dp rounded shape, given two 3dp lengths, then a
            // background, then 9dp of inner padding.
            Modifier rowModifier = LayoutValues.padding(LayoutValues.background(LayoutValues.dashedBorderWithColor(clippedModifier, borderWidth, borderColor, borderShape, LayoutValues.dp(dashSize), LayoutValues.dp(dashSize)), ColorPalette.swatch024(theme.getColors(componentComposer, themeStable))), LayoutValues.dp((float) 9));
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // SpaceBetween pushes the first and last children to the row's edges.
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getSpaceBetween();
            componentComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, componentComposer, 54);
            componentComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(componentComposer, 0);
            CompositionLocalMap rowLocals = componentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
            if (!(componentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            componentComposer.startReusableNode();
            if (componentComposer.getInserting()) {
                componentComposer.createNode(rowConstructor);
            } else {
                componentComposer.useNode();
            }
            Composer rowUpdater = componentComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            LayoutValues.materialize(rowContent, componentComposer, 0);
            componentComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Painter filePainter = PainterResources_androidKt.painterResource(R.drawable.submitted_file, componentComposer, 0);
            Modifier.Companion modifier2 = Modifier.Companion;
            Modifier fileIconModifier = LayoutValues.size(modifier2, LayoutValues.dp((float) 16));
            UploadStatus errorStatus = UploadStatus.ERROR;
            long f59r;
            // Each colour choice opens a replaceable group with its own key per branch, so the
            // Composer keeps separate slots for the error and non-error branches; the shared
            // endReplaceableGroup follows the if-else.
            if (status == errorStatus) {
                componentComposer.startReplaceableGroup(499619615);
                f59r = ColorPalette.swatch073(theme.getColors(componentComposer, themeStable));
            } else {
                componentComposer.startReplaceableGroup(499619652);
                f59r = ColorPalette.swatch035(theme.getColors(componentComposer, themeStable));
            }
            componentComposer.endReplaceableGroup();
            MaterialValues.icon(filePainter, null, fileIconModifier, f59r, componentComposer, 0);
            // 8dp gap between the file icon and the name.
            SpacerKt.Spacer(LayoutValues.width(modifier2, LayoutValues.dp(f11)), componentComposer, 6);
            // Weight 1 with fill lets the name take all width left after the icon, gap, size and
            // trailing control; the text is limited to one line with an ellipsis.
            Modifier modifier4 = rowScopeInstance.weight(SizeKt.wrapContentHeight(modifier2, Alignment.Companion.getCenterVertically(), false), 1.0f, true);
            long f56o;
            if (status == errorStatus) {
                componentComposer.startReplaceableGroup(499619928);
                f56o = ColorPalette.swatch073(theme.getColors(componentComposer, themeStable));
            } else {
                componentComposer.startReplaceableGroup(499619965);
                f56o = ColorPalette.swatch196(theme.getColors(componentComposer, themeStable));
            }
            componentComposer.endReplaceableGroup();
            TextStyle fileNameStyle = TypographyKt.getBodyMedium();
            KitValues.textEllipsis(fileName, modifier4, f56o, 1, fileNameStyle, componentComposer, 0);
            // A null size shows as empty text, but its slot still keeps its width.
            String sizeText = fileSize == null ? "" : fileSize;
            // 8dp horizontal padding surrounds a 36dp-wide size label, so it takes 52dp of row
            // width.
            Modifier sizeModifier = LayoutValues.width(SizeKt.wrapContentHeight(LayoutValues.padding(modifier2, LayoutValues.dp(f11), 0.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp((float) 36));
            long sizeColor;
            if (status == errorStatus) {
                componentComposer.startReplaceableGroup(499620367);
                sizeColor = ColorPalette.swatch073(theme.getColors(componentComposer, themeStable));
            } else {
                componentComposer.startReplaceableGroup(499620404);
                sizeColor = ColorPalette.swatch200(theme.getColors(componentComposer, themeStable));
            }
            componentComposer.endReplaceableGroup();
            KitValues.text(sizeText, sizeModifier, sizeColor, 1, TypographyKt.getBodyLarge(), componentComposer, 0);
            // UPLOADING shows a 15dp × 15dp progress spinner with a 1dp stroke. IDLE, ERROR and
            // any other status show the delete icon.
            if (status == UploadStatus.UPLOADING) {
                componentComposer.startReplaceableGroup(499620555);
                float f12 = (float) 15;
                MaterialValues.circularProgressIndicator(LayoutValues.width(LayoutValues.height(modifier2, LayoutValues.dp(f12)), LayoutValues.dp(f12)), ColorPalette.swatch005(theme.getColors(componentComposer, themeStable)), LayoutValues.dp((float) 1), componentComposer, 0);
                componentComposer.endReplaceableGroup();
            } else {
                componentComposer.startReplaceableGroup(499620821);
                Painter deletePainter = PainterResources_androidKt.painterResource(R.drawable.delete_uploaded_file, componentComposer, 0);
                long f57p;
                if (status == errorStatus) {
                    componentComposer.startReplaceableGroup(499621043);
                    f57p = ColorPalette.swatch073(theme.getColors(componentComposer, themeStable));
                } else {
                    componentComposer.startReplaceableGroup(499621080);
                    f57p = ColorPalette.swatch196(theme.getColors(componentComposer, themeStable));
                }
                componentComposer.endReplaceableGroup();
                // The delete icon is 17dp, clipped to a circle, with 1dp of padding.
                Modifier deleteModifier = LayoutValues.padding(ClipKt.clip(LayoutValues.size(modifier2, LayoutValues.dp((float) 17)), RoundedCornerShapeKt.getCircleShape()), LayoutValues.dp((float) 1));
                // Same remember pattern as the attachment click: a new DeleteClick is made only
                // when onDeleteClick changes or the slot is empty.
                componentComposer.startReplaceableGroup(1157296644);
                boolean T = componentComposer.changed(onDeleteClick);
                Object C = componentComposer.rememberedValue();
                if (T || C == Composer.Companion.getEmpty()) {
                    final class DeleteClick extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            performClick();
                            return Unit.INSTANCE;
                        }

                        public final void performClick() {
                            onDeleteClick.invoke();
                        }

                        public DeleteClick() {
                            super(0);
                        }
                    }
                    C = new DeleteClick();
                    componentComposer.updateRememberedValue(C);
                }
                componentComposer.endReplaceableGroup();
                // No content description is given, and the tint follows the error rule above.
                MaterialValues.icon(deletePainter, null, LayoutValues.clickable(deleteModifier, (Function0) C), f57p, componentComposer, 0);
                componentComposer.endReplaceableGroup();
            }
            // Closes the row's content group, its node and its two outer groups.
            componentComposer.endReplaceableGroup();
            componentComposer.endNode();
            componentComposer.endReplaceableGroup();
            componentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart only when the scope reports one is needed.
        ScopeUpdateScope scope = componentComposer.endRestartGroup();
        if (scope != null) {
            // Captured after the default was resolved, so a restart passes the effective status.
            // The defaults mask is passed on unchanged, so a defaulted status resolves to IDLE
            // again.
            UploadStatus restartStatus = status;
            final class UploadingComponentRestart extends Lambda implements Function2 {
                public UploadingComponentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextFlags) {
                    // Calls through the public forwarding method with the original flags, bit 0
                    // set via updateChangedFlags.
                    invokeUploadingComponent(modifier, fileName, fileSize, restartStatus, onDeleteClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new UploadingComponentRestart());
        }
    }

    /**
     * Forwards every argument unchanged to UploadingComponent; the restart lambda above uses it to
     * re-enter the composable.
     */
    public static final void invokeUploadingComponent(Modifier modifier, String fileName, String fileSize, UploadStatus uploadStatus, Function0 onDeleteClick,
            Composer composer, int changed, int defaults) {
        UploadingComponent(modifier, fileName, fileSize, uploadStatus, onDeleteClick, composer, changed, defaults);
    }
}
