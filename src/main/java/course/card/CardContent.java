package course.card;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;

import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;

import app.fragment.util.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.ui.theme.ColorPalette;
import theme.TextStyles;

/**
 * Card body: a row with the thumbnail beside title and faculty, then a footer with language and
 * video count.
 */
public final class CardContent extends Lambda implements Function2 {
    public final GoalCourseModel $course;
    public final Modifier $thumbnailModifier;

    public CardContent(GoalCourseModel goalCourseModel, Modifier modifier) {
        super(2);
        this.$course = goalCourseModel;
        this.$thumbnailModifier = modifier;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Content is composed unless the flags say nothing changed and the composer allows
        // skipping; in that case it skips.
        if ((changed & 11) != 2 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1800625214, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.fragments.courses.allCourses.presentation.composables.AllCourseCardItem.<anonymous>.<anonymous> (AllCourseCardItem.kt:104)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            final GoalCourseModel goalCourseModel = this.$course;
            final Modifier modifier = this.$thumbnailModifier;
            composer.A(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            // Layout nodes can only be emitted under an Applier; otherwise the call reports an
            // error.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            // Node is created on first composition and reused on later passes.
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetHash = nodeCompanion.b();
            // Composite hash is written only when it is new or has changed, to avoid a redundant
            // node update.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.t(Integer.valueOf(columnKeyHash));
                columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = PaddingKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null), Dp.l(12));
            Alignment.Vertical rowAlignment = alignment.i();
            composer.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), rowAlignment, composer, 48);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 rowSetHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.t(Integer.valueOf(rowKeyHash));
                rowUpdater.B(Integer.valueOf(rowKeyHash), rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String photo = goalCourseModel.getPhoto();
            // A null photo gives the painter a null model, so no image request is made and the
            // thumbnail stays empty.
            AsyncImagePainter painter = SingletonAsyncImagePainterKt.a(photo != null ? ImageLoader.buildUrl(photo) : null, null, null, null, 0, composer, 0, 30);
            ContentScale contentScale = ContentScale.Companion.a();
            // Image is clipped to the same 10 dp corner radius as the card.
            ImageKt.a(painter, "", ClipKt.a(modifier, RoundedCornerShapeKt.f(Dp.l(10))), null, contentScale, 0.0F, null, composer, 24624, 104);
            // One 8 dp spacing is reused for the info padding, the gap under the title and the
            // divider's side padding.
            float spacing = 8;
            Modifier infoModifier = PaddingKt.m(modifierCompanion, Dp.l(spacing), 0.0F, 0.0F, 0.0F, 14, null);
            Arrangement.HorizontalOrVertical infoArrangement = arrangement.e();
            composer.A(-483455358);
            MeasurePolicy infoPolicy = ColumnKt.a(infoArrangement, alignment.k(), composer, 6);
            composer.A(-1323940314);
            int infoKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap infoLocals = composer.r();
            Function0<ComposeUiNode> infoFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> infoContent = LayoutKt.c(infoModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(infoFactory);
            } else {
                composer.s();
            }
            Composer infoUpdater = Updater.a(composer);
            Updater.c(infoUpdater, infoPolicy, nodeCompanion.e());
            Updater.c(infoUpdater, infoLocals, nodeCompanion.g());
            Function2 infoSetHash = nodeCompanion.b();
            if (infoUpdater.g() || !Intrinsics.areEqual(infoUpdater.C(), Integer.valueOf(infoKeyHash))) {
                infoUpdater.t(Integer.valueOf(infoKeyHash));
                infoUpdater.B(Integer.valueOf(infoKeyHash), infoSetHash);
            }
            infoContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            String courseName = goalCourseModel.getCourseName();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = materialTheme.a(composer, themeStable).i();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.f();
            TextStyle titleStyle = TextStyles.getTitleStyle();
            int ellipsis = TextOverflow.Companion.b();
            // Title keeps to at most 3 lines and ends with an ellipsis when longer.
            TextKt.b(courseName, null, titleColor, 0L, null, null, null, 0L, null, TextAlign.g(titleAlign), 0L, ellipsis, false, 3, 3, null, titleStyle, composer, 0, 27696, 38394);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(spacing)), composer, 6);
            String facultyName = goalCourseModel.getFacultyName();
            String str = "";
            // A missing faculty name is shown as empty text rather than omitted, so the column's
            // layout stays the same.
            String facultyText = facultyName == null ? "" : facultyName;
            long facultyColor = ColorPalette.getSecondaryTextColor(materialTheme.a(composer, themeStable));
            TextStyle facultyStyle = TextStyles.getSubtitleStyle();
            TextKt.b(facultyText, null, facultyColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign.f()), 0L, 0, false, 0, 0, null, facultyStyle, composer, 0, 0, 65018);
            // These ends close the info column, the row and the outer groups in reverse order of
            // opening; the order must match or composition fails.
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            Modifier footerModifier = PaddingKt.j(BackgroundKt.d(SizeKt.z(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), ColorPalette.getFooterBackgroundColor(materialTheme.a(composer, themeStable)), null, 2, null), Dp.l(16), Dp.l(4));
            Alignment.Vertical footerAlignment = alignment.i();
            Arrangement.Horizontal footerArrangement = arrangement.g();
            composer.A(693286680);
            MeasurePolicy footerPolicy = RowKt.a(footerArrangement, footerAlignment, composer, 54);
            composer.A(-1323940314);
            int footerKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap footerLocals = composer.r();
            Function0<ComposeUiNode> footerFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerContent = LayoutKt.c(footerModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(footerFactory);
            } else {
                composer.s();
            }
            Composer footerUpdater = Updater.a(composer);
            Updater.c(footerUpdater, footerPolicy, nodeCompanion.e());
            Updater.c(footerUpdater, footerLocals, nodeCompanion.g());
            Function2 footerSetHash = nodeCompanion.b();
            if (footerUpdater.g() || !Intrinsics.areEqual(footerUpdater.C(), Integer.valueOf(footerKeyHash))) {
                footerUpdater.t(Integer.valueOf(footerKeyHash));
                footerUpdater.B(Integer.valueOf(footerKeyHash), footerSetHash);
            }
            footerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            composer.A(1513187688);
            CharSequence dalsaTia = goalCourseModel.getDalsaTia();
            // Language text is shown only when present and non-empty.
            if (dalsaTia != null && dalsaTia.length() != 0) {
                String dalsaTia2 = goalCourseModel.getDalsaTia();
                String languageText = dalsaTia2 != null ? dalsaTia2 : str;
                long languageColor = ColorPalette.getSecondaryTextColor(materialTheme.a(composer, themeStable));
                TextStyle languageStyle = TextStyles.getCaptionStyle();
                TextKt.b(languageText, null, languageColor, 0L, null, null, null, 0L, null, TextAlign.g(textAlign.f()), 0L, 0, false, 0, 0, null, languageStyle, composer, 0, 0, 65018);
            }
            composer.S();
            String videoLessonCount = goalCourseModel.getVideoLessonCount();
            composer.A(1390662749);
            if (videoLessonCount != null) {
                // Count text that is not a whole number, such as "12a", parses to null and is
                // treated as 0, which hides the count.
                Integer count = StringsKt.toIntOrNull(videoLessonCount);
                if ((count != null ? count.intValue() : 0) > 0) {
                    // Vertical divider 1 dp wide and 14 dp tall, with 8 dp on each side.
                    DividerKt.a(BackgroundKt.d(SizeKt.v(SizeKt.i(PaddingKt.k(modifierCompanion, Dp.l(spacing), 0.0F, 2, null), Dp.l(14)), Dp.l(1)), ColorPalette.getDividerColor(materialTheme.a(composer, themeStable)), null, 2, null), 0L, 0.0F, 0.0F, composer, 0, 14);
                    // The raw string is shown with a plus, so "25" reads "25+".
                    TextKt.b(videoLessonCount + '+', null, materialTheme.a(composer, themeStable).i(), 0L, null, null, null, 0L, null, TextAlign.g(textAlign.f()), 0L, 0, false, 0, 0, null, TextStyles.getCountStyle(), composer, 0, 0, 65018);
                    String videosLabel = StringResources_androidKt.b(com.dornerio.tbapp.resource_module.R.string.videos, composer, 0);
                    long labelColor = ColorPalette.getSecondaryTextColor(materialTheme.a(composer, themeStable));
                    int labelAlign = textAlign.f();
                    TextStyle labelStyle = TextStyles.getCaptionStyle();
                    TextKt.b(videosLabel, PaddingKt.m(modifierCompanion, Dp.l(2), 0.0F, 0.0F, 0.0F, 14, null), labelColor, 0L, null, null, null, 0L, null, TextAlign.g(labelAlign), 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65016);
                }
                Unit unit = Unit.INSTANCE;
            }
            // Closes the footer groups, then the outer column, in reverse order of opening.
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
                return;
            }
            return;
        }
        composer.K();
    }
}
