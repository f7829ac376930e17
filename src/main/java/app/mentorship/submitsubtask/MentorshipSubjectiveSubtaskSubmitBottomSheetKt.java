package app.mentorship.submitsubtask;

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
import androidx.compose.ui.draw.ShadowKt;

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

import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;

import app.ui.modifier.ModifierExtensionsKt;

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
import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.Dp;

import upload.state.UploadStatus;

/**
 * Composable UI for the subjective subtask submission bottom sheet, plus the row that shows one
 * attached file and its upload state.
 */
public final class MentorshipSubjectiveSubtaskSubmitBottomSheetKt {

    public static final void MentorshipSubjectiveSubtaskSubmitBottomSheetUI(
            SubjectiveAssignmentSubmitUiState uiState,
            Function0<Unit> addAttachment,
            Function0<Unit> onDeleteAttachment,
            Function1<? super String, Unit> onSubmitClick,
            Function1<? super Boolean, Unit> onCloseClick,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(addAttachment, "addAttachment");
        Intrinsics.checkNotNullParameter(onDeleteAttachment, "onDeleteAttachment");
        Intrinsics.checkNotNullParameter(onSubmitClick, "onSubmitClick");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer sheetComposer = composer.i(1977291857);
        if (ComposerKt.M()) {
            ComposerKt.X(1977291857, changed, -1, "com.dornerio.tbapp.mentorship.presentation.submitSubtask.MentorshipSubjectiveSubtaskSubmitBottomSheetUI (MentorshipSubjectiveSubtaskSubmitBottomSheet.kt:55)");
        }
        Modifier.Companion modifier2 = Modifier.b_4;
        Modifier modifier = SizeKt.h(modifier2, 0.0f, 1, null);
        Alignment.Companion alignments = Alignment.a;
        Alignment rootAlignment = alignments.b();
        sheetComposer.A(733328855);
        MeasurePolicy rootPolicy = BoxKt.h(rootAlignment, false, sheetComposer, 6);
        sheetComposer.A(-1323940314);
        int rootKeyHash = ComposablesKt.a(sheetComposer, 0);
        CompositionLocalMap rootLocals = sheetComposer.r();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
        Function0<ComposeUiNode> rootConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = LayoutKt.c(modifier);
        if (!(sheetComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sheetComposer.H();
        if (sheetComposer.g()) {
            sheetComposer.N(rootConstructor);
        } else {
            sheetComposer.s();
        }
        Composer rootUpdater = Updater.a(sheetComposer);
        Updater.c(rootUpdater, rootPolicy, nodeFactory.e());
        Updater.c(rootUpdater, rootLocals, nodeFactory.g());
        Function2<ComposeUiNode, Integer, Unit> rootSetKeyHash = nodeFactory.b();
        if (rootUpdater.g() || !Intrinsics.areEqual(rootUpdater.C(), Integer.valueOf(rootKeyHash))) {
            rootUpdater.t(Integer.valueOf(rootKeyHash));
            rootUpdater.B(Integer.valueOf(rootKeyHash), rootSetKeyHash);
        }
        rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.A(2058660585);
        BoxScope boxScope = BoxScopeInstance.a;
        Modifier closeBoxModifier = PaddingKt.i(SizeKt.z(SizeKt.h(boxScope.g(modifier2, alignments.m()), 0.0f, 1, null), null, false, 3, null), Dp.l((float) 6));
        Alignment closeBoxAlignment = alignments.e();
        sheetComposer.A(733328855);
        MeasurePolicy closeBoxPolicy = BoxKt.h(closeBoxAlignment, false, sheetComposer, 6);
        sheetComposer.A(-1323940314);
        int closeBoxKeyHash = ComposablesKt.a(sheetComposer, 0);
        CompositionLocalMap closeBoxLocals = sheetComposer.r();
        Function0<ComposeUiNode> closeBoxConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> closeBoxContent = LayoutKt.c(closeBoxModifier);
        if (!(sheetComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sheetComposer.H();
        if (sheetComposer.g()) {
            sheetComposer.N(closeBoxConstructor);
        } else {
            sheetComposer.s();
        }
        Composer closeBoxUpdater = Updater.a(sheetComposer);
        Updater.c(closeBoxUpdater, closeBoxPolicy, nodeFactory.e());
        Updater.c(closeBoxUpdater, closeBoxLocals, nodeFactory.g());
        Function2<ComposeUiNode, Integer, Unit> closeBoxSetKeyHash = nodeFactory.b();
        if (closeBoxUpdater.g() || !Intrinsics.areEqual(closeBoxUpdater.C(), Integer.valueOf(closeBoxKeyHash))) {
            closeBoxUpdater.t(Integer.valueOf(closeBoxKeyHash));
            closeBoxUpdater.B(Integer.valueOf(closeBoxKeyHash), closeBoxSetKeyHash);
        }
        closeBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.A(2058660585);
        Painter closePainter = PainterResources_androidKt.d(R.drawable.ic_close_grey_cross, sheetComposer, 0);
        float iconSize = (float) 24;
        final class CloseClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            /**
             * Closing reports whether uiState currently allows going back, which lets the caller
             * decide between dismissing the sheet and navigating back.
             */
            public final void performClick() {
                onCloseClick.invoke(uiState.getCanGoBack());
            }

            public CloseClick() {
                super(0);
            }
        }
        Modifier closeIconModifier = ClickableKt.e(ClipKt.a(SizeKt.q(modifier2, Dp.l(iconSize)), RoundedCornerShapeKt.i()), false, null, null, new CloseClick(), 7, null);
        MaterialTheme theme = MaterialTheme.a;
        int themeStable = MaterialTheme.b;
        Modifier closeIconBackground = BackgroundKt.d(closeIconModifier, theme.a(sheetComposer, themeStable).n(), null, 2, null);
        float smallSpacing = (float) 4;
        IconKt.a(closePainter, "Close Button", PaddingKt.i(closeIconBackground, Dp.l(smallSpacing)), theme.a(sheetComposer, themeStable).i(), sheetComposer, 56, 0);
        sheetComposer.S();
        sheetComposer.u();
        sheetComposer.S();
        sheetComposer.S();
        // The 36 dp top padding pushes the sheet body below the close button, which is aligned to
        // the top of the same Box.
        Modifier sheetModifier = SizeKt.z(SizeKt.h(PaddingKt.m(modifier2, 0.0f, Dp.l((float) 36), 0.0f, 0.0f, 13, null), 0.0f, 1, null), null, false, 3, null);
        float f11 = (float) 16;
        RoundedCornerShape topCorners = RoundedCornerShapeKt.h(Dp.l(f11), Dp.l(f11), 0.0f, 0.0f, 12, null);
        Modifier sheetBackground = BackgroundKt.c(sheetModifier, theme.a(sheetComposer, themeStable).n(), topCorners);
        // The 112 dp bottom padding leaves room for the submit button. That button is overlaid at
        // the bottom of the outer Box rather than placed inside the column.
        float bottomPadding = Dp.l((float) 112);
        float startPadding = Dp.l(f11);
        float endPadding = Dp.l(f11);
        Modifier columnModifier = PaddingKt.l(sheetBackground, startPadding, Dp.l(f11), endPadding, bottomPadding);
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical columnArrangement = arrangement.h();
        Alignment.Horizontal columnAlignment = alignments.g();
        sheetComposer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, columnAlignment, sheetComposer, 54);
        sheetComposer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(sheetComposer, 0);
        CompositionLocalMap columnLocals = sheetComposer.r();
        Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
        if (!(sheetComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sheetComposer.H();
        if (sheetComposer.g()) {
            sheetComposer.N(columnConstructor);
        } else {
            sheetComposer.s();
        }
        Composer columnUpdater = Updater.a(sheetComposer);
        Updater.c(columnUpdater, columnPolicy, nodeFactory.e());
        Updater.c(columnUpdater, columnLocals, nodeFactory.g());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeFactory.b();
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.A(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        Modifier handleBoxModifier = PaddingKt.m(BackgroundKt.d(SizeKt.z(SizeKt.h(modifier2, 0.0f, 1, null), null, false, 3, null), theme.a(sheetComposer, themeStable).n(), null, 2, null), 0.0f, 0.0f, 0.0f, Dp.l((float) 20), 7, null);
        sheetComposer.A(733328855);
        MeasurePolicy handleBoxPolicy = BoxKt.h(alignments.o(), false, sheetComposer, 0);
        sheetComposer.A(-1323940314);
        int handleBoxKeyHash = ComposablesKt.a(sheetComposer, 0);
        CompositionLocalMap handleBoxLocals = sheetComposer.r();
        Function0<ComposeUiNode> handleBoxConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> handleBoxContent = LayoutKt.c(handleBoxModifier);
        if (!(sheetComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sheetComposer.H();
        if (sheetComposer.g()) {
            sheetComposer.N(handleBoxConstructor);
        } else {
            sheetComposer.s();
        }
        Composer handleBoxUpdater = Updater.a(sheetComposer);
        Updater.c(handleBoxUpdater, handleBoxPolicy, nodeFactory.e());
        Updater.c(handleBoxUpdater, handleBoxLocals, nodeFactory.g());
        Function2<ComposeUiNode, Integer, Unit> handleBoxSetKeyHash = nodeFactory.b();
        if (handleBoxUpdater.g() || !Intrinsics.areEqual(handleBoxUpdater.C(), Integer.valueOf(handleBoxKeyHash))) {
            handleBoxUpdater.t(Integer.valueOf(handleBoxKeyHash));
            handleBoxUpdater.B(Integer.valueOf(handleBoxKeyHash), handleBoxSetKeyHash);
        }
        handleBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.A(2058660585);
        SpacerKt.a(BackgroundKt.c(boxScope.g(SizeKt.v(SizeKt.i(PaddingKt.k(modifier2, Dp.l(f11), 0.0f, 2, null), Dp.l(smallSpacing)), Dp.l((float) 48)), alignments.e()), ColorPalette.swatch133(), RoundedCornerShapeKt.b(100)), sheetComposer, 0);
        sheetComposer.S();
        sheetComposer.u();
        sheetComposer.S();
        sheetComposer.S();
        String title = StringResources_androidKt.b(R.string.your_solution, sheetComposer, 0);
        TextStyle titleStyle = TypographyKt.getBodyLargeEmphasis();
        long titleColor = theme.a(sheetComposer, themeStable).i();
        TextKt.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, sheetComposer, 0, 0, 65530);
        Modifier attachmentBoxModifier = SizeKt.h(PaddingKt.m(modifier2, 0.0f, Dp.l(f11), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
        float mediumSpacing = (float) 8;
        Modifier attachmentBorder = BorderKt.f(ClipKt.a(attachmentBoxModifier, RoundedCornerShapeKt.f(Dp.l(mediumSpacing))), Dp.l((float) 1), ColorPalette.swatch003(theme.a(sheetComposer, themeStable)), RoundedCornerShapeKt.f(Dp.l(mediumSpacing)));
        boolean canAddAttachment = uiState.getCanAddAttachment();
        // The add-attachment lambda is cached in the composition and rebuilt only when
        // addAttachment changes identity. This keeps the clickable modifier stable across
        // recompositions.
        sheetComposer.A(1157296644);
        boolean T2 = sheetComposer.T(addAttachment);
        Object C2 = sheetComposer.C();
        if (T2 || C2 == Composer.a.a()) {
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
            sheetComposer.t(C2);
        }
        sheetComposer.S();
        // Clicks are enabled only while uiState allows another attachment. The border and
        // background are still drawn when clicks are disabled.
        Modifier attachmentModifier = BackgroundKt.d(ClickableKt.e(attachmentBorder, canAddAttachment, null, null, (Function0) C2, 6, null), ColorPalette.swatch001(theme.a(sheetComposer, themeStable)), null, 2, null);
        float verticalPadding = Dp.l((float) 56);
        Modifier rowModifier = PaddingKt.j(attachmentModifier, Dp.l(f11), verticalPadding);
        Arrangement.Horizontal rowArrangement = arrangement.b();
        Alignment.Vertical rowAlignment = alignments.i();
        sheetComposer.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, sheetComposer, 54);
        sheetComposer.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(sheetComposer, 0);
        CompositionLocalMap rowLocals = sheetComposer.r();
        Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
        if (!(sheetComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        sheetComposer.H();
        if (sheetComposer.g()) {
            sheetComposer.N(rowConstructor);
        } else {
            sheetComposer.s();
        }
        Composer rowUpdater = Updater.a(sheetComposer);
        Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
        Updater.c(rowUpdater, rowLocals, nodeFactory.g());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.t(Integer.valueOf(rowKeyHash));
            rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(sheetComposer)), sheetComposer, 0);
        sheetComposer.A(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        Painter clipPainter = PainterResources_androidKt.d(R.drawable.download_clip, sheetComposer, 0);
        long accentColor = theme.a(sheetComposer, themeStable).m();
        IconKt.a(clipPainter, "Add Attachment", PaddingKt.i(SizeKt.q(modifier2, Dp.l(iconSize)), Dp.l((float) 2)), accentColor, sheetComposer, 440, 0);
        String addAttachmentLabel = StringResources_androidKt.b(R.string.add_attachment, sheetComposer, 0);
        TextStyle addAttachmentStyle = TypographyKt.getButtonSmall();
        TextKt.b(addAttachmentLabel, null, theme.a(sheetComposer, themeStable).m(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, addAttachmentStyle, sheetComposer, 0, 0, 65530);
        sheetComposer.S();
        sheetComposer.u();
        sheetComposer.S();
        sheetComposer.S();
        Modifier hintModifier = SizeKt.h(PaddingKt.m(modifier2, 0.0f, Dp.l(mediumSpacing), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
        int hintAlign = TextAlign.b.a();
        TextStyle hintStyle = TypographyKt.getBodyLarge();
        long hintColor = ColorPalette.swatch200(theme.a(sheetComposer, themeStable));
        // The fixed second line is appended after the localized hint. That English text is not
        // translated.
        TextKt.b(StringResources_androidKt.b(R.string.attach_max_file, sheetComposer, 0) + " \nMultiple files are to be attached as pdf or zip", hintModifier, hintColor, 0L, null, null, null, 0L, null, TextAlign.g(hintAlign), 0L, 0, false, 0, 0, null, hintStyle, sheetComposer, 48, 0, 65016);
        sheetComposer.A(1195437104);
        String fileName = uiState.getFileName();
        // The row appears only for a non-null, non-blank file name, so a name of only whitespace
        // shows nothing.
        if (fileName != null && !StringsKt.isBlank(fileName)) {
            // The mask 0xe000 is the fifth 3-bit slot, bits 13 to 15. The caller's
            // onDeleteAttachment flags sit in bits 7 to 9 of changed, the third parameter slot.
            // Shifting left by 6 moves them into UploadingComponent's fifth slot, onDeleteClick.
            // The trailing 6 marks the freshly built modifier as static. Keep this arithmetic in
            // step if either parameter list is reordered.
            UploadingComponent(SizeKt.h(PaddingKt.m(modifier2, 0.0f, Dp.l(f11), 0.0f, 0.0f, 13, null), 0.0f, 1, null), uiState.getFileName(), uiState.getFileSize(), uiState.getUploadingState(), onDeleteAttachment, sheetComposer, 0xe000 & changed << 6 | 6, 0);
        }
        sheetComposer.S();
        sheetComposer.S();
        sheetComposer.u();
        sheetComposer.S();
        sheetComposer.S();
        // The submit bar is a sibling of the column in the root Box, aligned bottom-centre. It
        // therefore floats over the column content instead of scrolling with it.
        Modifier buttonBackground = BackgroundKt.d(ShadowKt.b(boxScope.g(modifier2, alignments.b()), Dp.l(f11), null, false, 0L, 0L, 30, null), theme.a(sheetComposer, themeStable).n(), null, 2, null);
        float l13 = Dp.l(f11);
        float l14 = Dp.l(f11);
        float buttonBottomPadding = Dp.l((float) 32);
        Modifier buttonModifier = SizeKt.h(PaddingKt.l(buttonBackground, l13, Dp.l(f11), l14, buttonBottomPadding), 0.0f, 1, null);
        final class SubmitClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            /**
             * Submitting passes the uploaded file's CDN URL, or null when no upload response
             * exists yet. The receiver must accept null.
             */
            public final void performClick() {
                Function1<? super String, Unit> function1 = onSubmitClick;
                UploadLinkResponse linksModel = uiState.getLinksModel();
                function1.invoke(linksModel != null ? linksModel.getCdnUrl() : null);
            }

            public SubmitClick() {
                super(0);
            }
        }
        // The button is disabled while a submit is in flight, so repeated taps cannot fire
        // onSubmitClick twice. Its label switches to the "submitting" string at the same time.
        ButtonsKt.FilledButtonLarge(null, StringResources_androidKt.b(uiState.isSubmitting() ? R.string.submitting : R.string.submit, sheetComposer, 0), null, null, theme.a(sheetComposer, themeStable).m(), 0L, buttonModifier, uiState.getCanSubmit() && !uiState.isSubmitting(), new SubmitClick(), sheetComposer, 0, 45);
        sheetComposer.S();
        sheetComposer.u();
        sheetComposer.S();
        sheetComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing read during this call can invalidate it. In that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = sheetComposer.m();
        if (scope != null) {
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
                    // Adding 1 to changed marks the restart as a forced recomposition of the same
                    // arguments.
                    MentorshipSubjectiveSubtaskSubmitBottomSheetUI(uiState, addAttachment, onDeleteAttachment, onSubmitClick, onCloseClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new BottomSheetRestart());
        }
    }

    /**
     * Shows one file's name, size and upload state in a dashed-border row. While uploading, a
     * spinner replaces the delete icon, and the delete action can run in any other state.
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
        int flags = changed;
        Composer componentComposer = composer.i(5723734);
        // Bit 0 of defaults means the caller omitted modifier. Its slot is then forced to 6
        // (static), so it never triggers recomposition by itself.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (componentComposer.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= componentComposer.T(fileName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= componentComposer.T(fileSize) ? 256 : 128;
        }
        int statusDefault = defaults & 8;
        UploadStatus status = uploadStatus;
        // When status is defaulted, its slot is marked static here. The actual IDLE value is only
        // assigned inside the non-skipped branch below.
        if (statusDefault != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= componentComposer.T(uploadStatus) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else if ((changed & 57344) == 0) {
            // The delete callback is compared with E rather than T. Swapping to a different lambda
            // instance therefore counts as a change and re-runs this component.
            flags |= componentComposer.E(onDeleteClick) ? 16384 : 8192;
        }
        // Each parameter has a 3-bit slot in flags: 6 means "not changed / static", 4 means
        // "changed", and 2 means "same". The mask 46811 keeps the low two bits of all five slots,
        // and 9362 is 0b010 in each slot. So the body is skipped only when every argument compared
        // equal and the composer allows skipping.
        if ((46811 & flags) == 9362 && componentComposer.k()) {
            componentComposer.K();
        } else {
            if (statusDefault != 0) {
                status = UploadStatus.IDLE;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(5723734, flags, -1, "com.dornerio.tbapp.mentorship.presentation.submitSubtask.UploadingComponent (MentorshipSubjectiveSubtaskSubmitBottomSheet.kt:195)");
            }
            Modifier wrappedModifier = SizeKt.z(SizeKt.h(modifier, 0.0f, 1, null), null, false, 3, null);
            float f11 = (float) 8;
            Modifier clippedModifier = ClipKt.a(wrappedModifier, RoundedCornerShapeKt.f(Dp.l(f11)));
            float borderWidth = Dp.l((float) 1.2);
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            long borderColor = ColorPalette.swatch029(theme.a(componentComposer, themeStable));
            RoundedCornerShape borderShape = RoundedCornerShapeKt.f(Dp.l(f11));
            float dashSize = (float) 3;
            Modifier rowModifier = PaddingKt.i(BackgroundKt.d(ModifierExtensionsKt.dashedBorderWithColor(clippedModifier, borderWidth, borderColor, borderShape, Dp.l(dashSize), Dp.l(dashSize)), ColorPalette.swatch024(theme.a(componentComposer, themeStable)), null, 2, null), Dp.l((float) 9));
            Alignment.Vertical rowAlignment = Alignment.a.i();
            Arrangement.Horizontal rowArrangement = Arrangement.a.e();
            componentComposer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, componentComposer, 54);
            componentComposer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(componentComposer, 0);
            CompositionLocalMap rowLocals = componentComposer.r();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.N;
            Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(componentComposer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            componentComposer.H();
            if (componentComposer.g()) {
                componentComposer.N(rowConstructor);
            } else {
                componentComposer.s();
            }
            Composer rowUpdater = Updater.a(componentComposer);
            Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
            Updater.c(rowUpdater, rowLocals, nodeFactory.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(componentComposer)), componentComposer, 0);
            componentComposer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Painter filePainter = PainterResources_androidKt.d(R.drawable.submitted_file, componentComposer, 0);
            Modifier.Companion modifier2 = Modifier.b_4;
            Modifier fileIconModifier = SizeKt.q(modifier2, Dp.l((float) 16));
            UploadStatus errorStatus = UploadStatus.ERROR;
            long f59r;
            // An ERROR status turns the icon, name, size and delete icon all to the same error
            // colour. Every other status uses the normal colours.
            if (status == errorStatus) {
                componentComposer.A(499619615);
                f59r = ColorPalette.swatch073(theme.a(componentComposer, themeStable));
            } else {
                componentComposer.A(499619652);
                f59r = ColorPalette.swatch035(theme.a(componentComposer, themeStable));
            }
            componentComposer.S();
            IconKt.a(filePainter, null, fileIconModifier, f59r, componentComposer, 440, 0);
            SpacerKt.a(SizeKt.v(modifier2, Dp.l(f11)), componentComposer, 6);
            Modifier modifier4 = RowScope.a(rowScopeInstance, SizeKt.z(modifier2, null, false, 3, null), 1.0f, false, 2, null);
            long f56o;
            if (status == errorStatus) {
                componentComposer.A(499619928);
                f56o = ColorPalette.swatch073(theme.a(componentComposer, themeStable));
            } else {
                componentComposer.A(499619965);
                f56o = ColorPalette.swatch196(theme.a(componentComposer, themeStable));
            }
            componentComposer.S();
            TextStyle fileNameStyle = TypographyKt.getBodyMedium();
            // The name takes the remaining row width through weight 1 and is limited to one line
            // with ellipsis, so a long file name cannot push the size or delete icon out of the
            // row.
            TextKt.b(fileName, modifier4, f56o, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, 0, null, fileNameStyle, componentComposer, flags >> 3 & 14, 3120, 55288);
            // A null size renders as an empty string, so the text element keeps its slot in the
            // row.
            String sizeText = fileSize == null ? "" : fileSize;
            // The size text is capped at 36 dp wide plus 8 dp horizontal padding on each side,
            // giving 52 dp in total. Longer size strings are cut to one line.
            Modifier sizeModifier = SizeKt.v(SizeKt.z(PaddingKt.k(modifier2, Dp.l(f11), 0.0f, 2, null), null, false, 3, null), Dp.l((float) 36));
            long sizeColor;
            if (status == errorStatus) {
                componentComposer.A(499620367);
                sizeColor = ColorPalette.swatch073(theme.a(componentComposer, themeStable));
            } else {
                componentComposer.A(499620404);
                sizeColor = ColorPalette.swatch200(theme.a(componentComposer, themeStable));
            }
            componentComposer.S();
            TextKt.b(sizeText, sizeModifier, sizeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodyLarge(), componentComposer, 48, 3072, 57336);
            // A progress indicator is shown only in the UPLOADING state. Deleting is therefore
            // impossible until the upload finishes or fails.
            if (status == UploadStatus.UPLOADING) {
                componentComposer.A(499620555);
                float f12 = (float) 15;
                ProgressIndicatorKt.b(SizeKt.v(SizeKt.i(modifier2, Dp.l(f12)), Dp.l(f12)), ColorPalette.swatch005(theme.a(componentComposer, themeStable)), Dp.l((float) 1), 0L, 0, componentComposer, 390, 24);
                componentComposer.S();
            } else {
                componentComposer.A(499620821);
                Painter deletePainter = PainterResources_androidKt.d(R.drawable.delete_uploaded_file, componentComposer, 0);
                long f57p;
                if (status == errorStatus) {
                    componentComposer.A(499621043);
                    f57p = ColorPalette.swatch073(theme.a(componentComposer, themeStable));
                } else {
                    componentComposer.A(499621080);
                    f57p = ColorPalette.swatch196(theme.a(componentComposer, themeStable));
                }
                componentComposer.S();
                Modifier deleteModifier = PaddingKt.i(ClipKt.a(SizeKt.q(modifier2, Dp.l((float) 17)), RoundedCornerShapeKt.i()), Dp.l((float) 1));
                // The delete lambda is cached and recreated only when onDeleteClick changes,
                // matching the caching used for the add-attachment click.
                componentComposer.A(1157296644);
                boolean T = componentComposer.T(onDeleteClick);
                Object C = componentComposer.C();
                if (T || C == Composer.a.a()) {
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
                    componentComposer.t(C);
                }
                componentComposer.S();
                IconKt.a(deletePainter, null, ClickableKt.e(deleteModifier, false, null, null, (Function0) C, 7, null), f57p, componentComposer, 56, 0);
                componentComposer.S();
            }
            componentComposer.S();
            componentComposer.u();
            componentComposer.S();
            componentComposer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = componentComposer.m();
        if (scope != null) {
            // The restart lambda captures the resolved status, so a defaulted call restarts with
            // IDLE as well as the original defaults mask. Because the defaults bit is still set,
            // status is re-defaulted on the next run in any case.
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
                    invokeUploadingComponent(modifier, fileName, fileSize, restartStatus, onDeleteClick, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            }
            scope.a(new UploadingComponentRestart());
        }
    }

    /**
     * Entry point used by the restart lambda to re-run UploadingComponent with its original
     * changed and defaults values.
     */
    public static final void invokeUploadingComponent(Modifier modifier, String fileName, String fileSize, UploadStatus uploadStatus, Function0 onDeleteClick,
            Composer composer, int changed, int defaults) {
        UploadingComponent(modifier, fileName, fileSize, uploadStatus, onDeleteClick, composer, changed, defaults);
    }
}
