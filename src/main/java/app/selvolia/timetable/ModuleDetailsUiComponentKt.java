/*
 * Renders one TimetableEvent as a Compose card: a top handle, the module name, a bordered details
 * row, optional practice and instructor rows, and an action button. The event's type string
 * decides every branch: the badge gradient, the live icon, the date prefix, which rows appear and
 * the button label. Any unrecognised type gets default styling. ModuleDetailsUiCard is the entry
 * point. It calls getBackgroundAndOutlineCardColor twice with the same type and wasLive, once for
 * the outline and once for the fill, so the details row and badge stay in step. The card holds no
 * state apart from the click handler it stores with the composer. At the end it registers a lambda
 * that reruns it with the same modifier, event and callback.
 */
package app.selvolia.timetable;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.selvoLia.TimetableEvent;
import com.dornerio.tbapp.models.testbookSelect.suggestedCourses.Instructor;

import images.ImageUrlUtils;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.components.ButtonsKt;
import ui.components.ThemeUtilsKt;

import wa.b_2;
import wa.j_2;

/**
 * Holds two static functions and no fields. Every value comes from the arguments, the theme read
 * through the composer, or ColorPalette.
 */
public final class ModuleDetailsUiComponentKt {

    /**
     * Builds the card for one event. timetableEvent's getters are called directly, and onClick is
     * reached only through the handler given to the primary button. The changed bits go to
     * ComposerKt.X and, with bit 1 set, to the rerun lambda at the end. Children follow this
     * order: handle, module name, details row (badge, calendar icon, date), optional question row,
     * optional instructor row, action button.
     */
    public static final void ModuleDetailsUiCard(Modifier modifier, TimetableEvent timetableEvent, Function0<Unit> onClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.i(-299522004);
        if (ComposerKt.M()) {
            ComposerKt.X(-299522004, changed, -1,
                    "com.dornerio.tbapp.android.selvoLia.studyPlan.timetable.ModuleDetailsUiCard (ModuleDetailsUiComponent.kt:68)");
        }
        // The context serves only getString calls: the was-live prefix, the question label and the
        // four action labels.
        Context context = composer.z(AndroidCompositionLocals_androidKt.g());
        // cardModifier starts from the caller's modifier, so anything the caller applied sits
        // underneath the background and padding added next.
        Modifier cardModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.b;
        long cardBackground = materialTheme.a(composer, themeFlags).n();
        // dp16 is passed as the first two corner arguments, with 0 for the last two, and again as
        // the column's padding value.
        float dp16 = 16;
        Modifier columnModifier = PaddingKt.i(BackgroundKt.c(cardModifier, cardBackground,
                RoundedCornerShapeKt.h(Dp.l(dp16), Dp.l(dp16), 0.0F, 0.0F, 12, null)), Dp.l(dp16));
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical columnArrangement = arrangement.b();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignment.k();
        composer.A(-483455358);
        // The measure policy combines columnArrangement and columnAlignment, and it lays out every
        // child emitted into this column.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
        composer.A(-1323940314);
        // The composite key hash is read before the node is set up, so it can be compared with the
        // value read back from columnUpdater below.
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocalMap = composer.r();
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnNodeFactory = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(columnNodeFactory);
        } else {
            composer.s();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, uiNode.e());
        Updater.c(columnUpdater, columnLocalMap, uiNode.g());
        Function2 columnSetKeyHash = uiNode.b();
        // The key-hash setter runs only when the first check holds or the stored value differs
        // from columnKeyHash. An unchanged hash therefore is not written again.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
            columnUpdater.t(columnKeyHash);
            columnUpdater.B(columnKeyHash, columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        float dp4 = 4;
        // Small colored handle at the top of the card
        Modifier handleModifier = SizeKt.v(SizeKt.i(companion, Dp.l(dp4)), Dp.l(48));
        // handleColor takes no theme argument, unlike cardBackground, so the handle does not
        // follow the MaterialTheme colors.
        long handleColor = ColorPalette.sheetHandleColor();
        float dp3 = 3;
        // The handle gets its own alignment through columnScope.align, separate from
        // columnAlignment used for the other children.
        SpacerKt.Spacer(columnScope.align(BackgroundKt.c(handleModifier, handleColor, RoundedCornerShapeKt.f(Dp.l(dp3))), alignment.g()), composer, 0);
        String moduleName = timetableEvent.getModuleName();
        TextStyle headingStyle = TypographyKt.headingStyle();
        // The heading color switches on ThemeUtilsKt.isDarkTheme: a Color.Companion constant in
        // dark theme, ColorPalette.primaryTextColor otherwise. The date, question count and bio
        // texts repeat this switch.
        TextKt.b(moduleName, PaddingKt.m(SizeKt.B(companion, null, false, 3, null), 0.0F, Dp.l(24), 0.0F, 0.0F, 13, null),
                ThemeUtilsKt.isDarkTheme(composer, 0) ? Color.Companion.i() : ColorPalette.primaryTextColor(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 2, 0, null, headingStyle, composer, 48, 3072, 57336);
        float dp15 = 15;
        SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp15)), composer, 6);
        // The outline call passes defaults 4, so the helper ignores its false argument and treats
        // background as false. The fill call passes true with defaults 0. Example: type "Practice"
        // gives swatch003 for the outline and swatch001 for the fill.
        long outlineColor = getBackgroundAndOutlineCardColor(timetableEvent.getType(), timetableEvent.getWasLive(), false, composer, 0, 4);
        long backgroundColor = getBackgroundAndOutlineCardColor(timetableEvent.getType(), timetableEvent.getWasLive(), true, composer, 384, 0);
        Modifier detailsBaseModifier = SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
        float dp10 = 10;
        Modifier detailsPaddedModifier = PaddingKt.m(detailsBaseModifier, 0.0F, Dp.l(dp10), 0.0F, 0.0F, 13, null);
        float dp8 = 8;
        // The fill goes on first, then a border of width argument 1 in outlineColor over the same
        // 8-valued rounded shape, then padding dp3 inside it.
        Modifier detailsModifier = PaddingKt.i(BorderKt.f(BackgroundKt.c(detailsPaddedModifier, backgroundColor, RoundedCornerShapeKt.f(Dp.l(dp8))),
                Dp.l(1), outlineColor, RoundedCornerShapeKt.f(Dp.l(dp8))), Dp.l(dp3));
        Alignment.Vertical detailsAlignment = alignment.i();
        Arrangement.Horizontal detailsArrangement = arrangement.g();
        // The details row repeats the column's node setup, using detailsPolicy built from
        // detailsArrangement and detailsAlignment.
        composer.A(693286680);
        MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(detailsArrangement, detailsAlignment, composer, 54);
        composer.A(-1323940314);
        int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap detailsLocalMap = composer.r();
        Function0<ComposeUiNode> detailsNodeFactory = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsContent = LayoutKt.c(detailsModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(detailsNodeFactory);
        } else {
            composer.s();
        }
        Composer detailsUpdater = Updater.a(composer);
        Updater.c(detailsUpdater, detailsPolicy, uiNode.e());
        Updater.c(detailsUpdater, detailsLocalMap, uiNode.g());
        Function2 detailsSetKeyHash = uiNode.b();
        if (detailsUpdater.g() || !Intrinsics.areEqual(detailsUpdater.C(), detailsKeyHash)) {
            detailsUpdater.t(detailsKeyHash);
            detailsUpdater.B(detailsKeyHash, detailsSetKeyHash);
        }
        detailsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        // Badge gradients per event type
        List liveGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.liveGradientStart()),
                Color.k(ColorPalette.liveGradientEnd())});
        Color[] practiceColors = new Color[2];
        practiceColors[0] = Color.k(ColorPalette.practiceGradientStart(materialTheme.a(composer, themeFlags)));
        practiceColors[1] = Color.k(ColorPalette.practiceGradientEnd(materialTheme.a(composer, themeFlags)));
        List practiceGradient = CollectionsKt.listOf(practiceColors);
        // notesGradient lists the same color twice, so its brush paints a single flat color.
        List notesGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.notesBadgeColor(materialTheme.a(composer,
                themeFlags))), Color.k(ColorPalette.notesBadgeColor(materialTheme.a(composer, themeFlags)))});
        // defaultGradient starts from a literal ARGB value rather than a palette entry.
        List defaultGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4289771203L)),
                Color.k(ColorPalette.defaultGradientEnd())});
        List lessonGradient = CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.lessonGradientStart()),
                Color.k(ColorPalette.lessonGradientEnd())});
        Modifier badgeBaseModifier = SizeKt.B(companion, null, false, 3, null);
        RoundedCornerShape badgeShape = RoundedCornerShapeKt.f(Dp.l(dp4));
        // The brush is picked in this order: Practice; then a Live Class with wasLive false, or
        // any Doubt Class; then Notes; then Lesson; else defaultGradient. && binds tighter than
        // ||, so wasLive only matters for Live Class. Example: "Live Class" with wasLive true
        // fails the live test, matches neither Notes nor Lesson, and gets defaultGradient. This
        // matches the final branch of getBackgroundAndOutlineCardColor.
        Modifier badgeModifier = PaddingKt.i(BackgroundKt.b(badgeBaseModifier,
                Brush.Companion.c(Brush.Companion,
                Intrinsics.areEqual(timetableEvent.getType(), "Practice") ? practiceGradient
                : Intrinsics.areEqual(timetableEvent.getType(), "Live Class") && !timetableEvent.getWasLive() || Intrinsics.areEqual(timetableEvent.getType(), "Doubt Class") ? liveGradient
                : Intrinsics.areEqual(timetableEvent.getType(), "Notes") ? notesGradient : Intrinsics.areEqual(timetableEvent.getType(), "Lesson") ? lessonGradient : defaultGradient, 0.0F, 0.0F, 0, 14,
                null), badgeShape, 0.0F, 4, null), Dp.l(dp4));
        Alignment.Vertical badgeAlignment = alignment.i();
        Arrangement.HorizontalOrVertical badgeArrangement = arrangement.d();
        // The badge row holds an optional live icon and the uppercased type label, spaced by
        // badgeArrangement.
        composer.A(693286680);
        MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(badgeArrangement, badgeAlignment, composer, 54);
        composer.A(-1323940314);
        int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap badgeLocalMap = composer.r();
        Function0<ComposeUiNode> badgeNodeFactory = uiNode.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> badgeContent = LayoutKt.c(badgeModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(badgeNodeFactory);
        } else {
            composer.s();
        }
        Composer badgeUpdater = Updater.a(composer);
        Updater.c(badgeUpdater, badgePolicy, uiNode.e());
        Updater.c(badgeUpdater, badgeLocalMap, uiNode.g());
        Function2 badgeSetKeyHash = uiNode.b();
        if (badgeUpdater.g() || !Intrinsics.areEqual(badgeUpdater.C(), badgeKeyHash)) {
            badgeUpdater.t(badgeKeyHash);
            badgeUpdater.B(badgeKeyHash, badgeSetKeyHash);
        }
        badgeContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        composer.A(-1504987628);
        // The icon tests only the type string. A Live Class that already aired still shows it
        // while getting defaultGradient, and a Doubt Class gets liveGradient but no icon.
        if (Intrinsics.areEqual(timetableEvent.getType(), "Live Class")) {
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_select_live_course,
                    composer, 0), "live now icon", SizeKt.v(SizeKt.i(companion, Dp.l(9)), Dp.l(12)), null, null, 0.0F, null, composer, 440,
                    120);
            // This spacer is emitted only with the icon, so a badge without an icon starts
            // directly with the label.
            SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp4)), composer, 6);
        }
        composer.S();
        String type = timetableEvent.getType();
        Locale locale = Locale.getDefault();
        // Uppercasing uses the device's default locale. "Live Class" becomes "LIVE CLASS" in most
        // locales, but a locale with special casing such as Turkish maps the letter i differently.
        String typeLabel = type.toUpperCase(locale);
        Modifier typeModifier = SizeKt.B(companion, null, false, 3, null);
        TextStyle labelStyle = TypographyKt.labelStyle();
        Color.Companion colors = Color.Companion;
        // The label uses a fixed Color.Companion constant whatever the theme, unlike the texts
        // outside the badge.
        TextKt.b(typeLabel, typeModifier, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 432, 0,
                65528);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp15)), composer, 6);
        Painter calendarIcon = PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.calander_icon,
                composer, 0);
        float dp12 = 12;
        // The calendar icon gets a ColorFilter from the same dark-theme switch as the texts: a
        // Color.Companion constant or primaryTextColor.
        ImageKt.Image(calendarIcon, "live now icon", SizeKt.v(SizeKt.i(companion, Dp.l(dp12)), Dp.l(dp10)), null, null, 0.0F,
                ThemeUtilsKt.isDarkTheme(composer, 0)
                ? ColorFilter.Companion.c(ColorFilter.Companion, colors.i(), 0, 2, null)
                : ColorFilter.Companion.c(ColorFilter.Companion, ColorPalette.primaryTextColor(), 0, 2, null),
                composer, 440, 56);
        SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp4)), composer, 6);
        String startTime = timetableEvent.getStartTime();
        composer.A(-1272127351);
        // The date appears only when getStartTime is non-null and DateUtil.formatStartTime returns
        // non-null. Otherwise nothing follows the calendar icon and its spacer.
        if (startTime != null) {
            String formattedStart = DateUtil.Companion.formatStartTime(startTime);
            if (formattedStart != null) {
                // Only a Live Class with wasLive true gets the was_live_on string, a space, then
                // the formatted start. Every other type, including a Doubt Class, shows the
                // formatted start alone.
                String dateText = Intrinsics.areEqual(timetableEvent.getType(), "Live Class") && timetableEvent.getWasLive()
                        ? context.getString(com.dornerio.tbapp.resource_module.R.string.was_live_on) + " " + formattedStart : formattedStart;
                Modifier dateModifier = SizeKt.B(companion, null, false, 3, null);
                TextStyle dateStyle = TypographyKt.captionStyle();
                TextKt.b(dateText, dateModifier, ThemeUtilsKt.isDarkTheme(composer, 0) ? colors.i() : ColorPalette.primaryTextColor(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, dateStyle, composer, 48, 0, 65528);
            }
        }
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.A(-1272126475);
        // The question row appears only for Practice events, after a dp12 spacer. It shows the
        // number_of_question label, a dp4 spacer and the count.
        if (Intrinsics.areEqual(timetableEvent.getType(), "Practice")) {
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(dp12)), composer, 6);
            Modifier questionRowModifier = SizeKt.B(companion, null, false, 3, null);
            composer.A(693286680);
            // Unlike the other rows, this measure policy uses arrangement.g() with alignment.l()
            // and passes 0 as its changed value.
            MeasurePolicy questionRowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), composer, 0);
            composer.A(-1323940314);
            int questionRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap questionRowLocalMap = composer.r();
            Function0<ComposeUiNode> questionRowNodeFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> questionRowContent = LayoutKt.c(questionRowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(questionRowNodeFactory);
            } else {
                composer.s();
            }
            Composer questionRowUpdater = Updater.a(composer);
            Updater.c(questionRowUpdater, questionRowPolicy, uiNode.e());
            Updater.c(questionRowUpdater, questionRowLocalMap, uiNode.g());
            Function2 questionRowSetKeyHash = uiNode.b();
            if (questionRowUpdater.g() || !Intrinsics.areEqual(questionRowUpdater.C(), questionRowKeyHash)) {
                questionRowUpdater.t(questionRowKeyHash);
                questionRowUpdater.B(questionRowKeyHash, questionRowSetKeyHash);
            }
            questionRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            String questionCountLabel = context.getString(com.dornerio.tbapp.resource_module.R.string.number_of_question);
            Modifier questionLabelModifier = SizeKt.B(companion, null, false, 3, null);
            TextStyle questionLabelStyle = TypographyKt.captionStyle();
            // The label color comes from labelTextColor with the theme colors rather than from the
            // dark-theme switch used for the count next to it.
            long questionLabelColor = ColorPalette.labelTextColor(materialTheme.a(composer, themeFlags));
            TextKt.b(questionCountLabel, questionLabelModifier, questionLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, questionLabelStyle, composer,
                    48, 0, 65528);
            SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp4)), composer, 6);
            // The count is shown exactly as the string getQuestionCount returns, with no
            // formatting.
            String questionCount = timetableEvent.getQuestionCount();
            Modifier questionCountModifier = SizeKt.B(companion, null, false, 3, null);
            TextStyle questionCountStyle = TypographyKt.captionStyle();
            TextKt.b(questionCount, questionCountModifier, ThemeUtilsKt.isDarkTheme(composer, 0) ? colors.i() : ColorPalette.primaryTextColor(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, questionCountStyle, composer, 48, 0, 65528);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
        }
        composer.S();
        // This dp12 spacer is emitted for every type, whether or not the question or instructor
        // rows appear.
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l(dp12)), composer, 6);
        composer.A(-1272125538);
        // Instructor details are not shown for practice sets and notes
        if (!Intrinsics.areEqual(timetableEvent.getType(), "Practice") && !Intrinsics.areEqual(timetableEvent.getType(), "Notes")) {
            // The row fills the width, gets the value 80 from the size helper and top padding
            // dp10. Since only Practice and Notes are excluded, Live Class, Doubt Class, Lesson
            // and any unknown type all show it.
            Modifier instructorRowModifier = PaddingKt.m(SizeKt.i(SizeKt.h(companion, 0.0F, 1, null), Dp.l(80)), 0.0F, Dp.l(dp10), 0.0F, 0.0F, 13,
                    null);
            Alignment.Vertical instructorRowAlignment = alignment.i();
            Arrangement.Horizontal instructorRowArrangement = arrangement.g();
            composer.A(693286680);
            MeasurePolicy instructorRowPolicy = RowKt.rowMeasurePolicy(instructorRowArrangement, instructorRowAlignment, composer, 54);
            composer.A(-1323940314);
            int instructorRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap instructorRowLocalMap = composer.r();
            Function0<ComposeUiNode> instructorRowNodeFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> instructorRowContent = LayoutKt.c(instructorRowModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(instructorRowNodeFactory);
            } else {
                composer.s();
            }
            Composer instructorRowUpdater = Updater.a(composer);
            Updater.c(instructorRowUpdater, instructorRowPolicy, uiNode.e());
            Updater.c(instructorRowUpdater, instructorRowLocalMap, uiNode.g());
            Function2 instructorRowSetKeyHash = uiNode.b();
            if (instructorRowUpdater.g() || !Intrinsics.areEqual(instructorRowUpdater.C(), instructorRowKeyHash)) {
                instructorRowUpdater.t(instructorRowKeyHash);
                instructorRowUpdater.B(instructorRowKeyHash, instructorRowSetKeyHash);
            }
            instructorRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            // imageOnCdn is true only when an instructor exists, its image is non-null, and the
            // image contains the fixed CDN host text as a case-sensitive substring.
            Instructor instructor = timetableEvent.getInstructor();
            String image;
            boolean imageOnCdn;
            if (instructor != null && (image = instructor.getImage()) != null
                    && StringsKt.contains$default(image, "cdn.learnhub.example", false, 2, null)) {
                imageOnCdn = true;
            } else {
                imageOnCdn = false;
            }
            String imageUrl;
            // Matching images go through ImageUrlUtils.getCdnImageUrl, and others are used
            // unchanged. The instructor is read again from the event in both branches. With no
            // instructor or image, String.valueOf yields the four-letter text "null", and that
            // becomes imageUrl.
            if (imageOnCdn) {
                ImageUrlUtils imageUrlUtils = ImageUrlUtils.INSTANCE;
                Instructor imageInstructor = timetableEvent.getInstructor();
                imageUrl = imageUrlUtils.getCdnImageUrl(String.valueOf(imageInstructor != null ? imageInstructor.getImage() : null));
            } else {
                Instructor imageInstructor = timetableEvent.getInstructor();
                imageUrl = String.valueOf(imageInstructor != null ? imageInstructor.getImage() : null);
            }
            // imageUrl is passed to j_2.a with otherwise default arguments. The result is drawn by
            // ImageKt.Image over a placeholder-colored rounded background, using contentScale.e().
            b_2 instructorPainter = j_2.a(imageUrl, null, null, null, 0, composer, 0, 30);
            Modifier instructorImageModifier = BackgroundKt.c(SizeKt.v(SizeKt.i(companion, Dp.l(73)), Dp.l(56)),
                    ColorPalette.imagePlaceholderColor(), RoundedCornerShapeKt.f(Dp.l(dp4)));
            ContentScale.Companion contentScale = ContentScale.Companion;
            ImageKt.Image(instructorPainter, "Instructor Image", instructorImageModifier, null, contentScale.e(), 0.0F, null, composer, 24624, 104);
            SpacerKt.Spacer(SizeKt.v(companion, Dp.l(dp10)), composer, 6);
            // The info column starts from the caller's modifier rather than Modifier.Companion, so
            // whatever the caller applied to the card is applied again here.
            Modifier instructorInfoModifier = SizeKt.z(SizeKt.h(modifier, 0.0F, 1, null), null, false, 3, null);
            Arrangement.HorizontalOrVertical instructorInfoArrangement = arrangement.d();
            composer.A(-483455358);
            // The info column holds, in order, the name, the bio, a dp4 spacer and the company
            // logo, spaced by instructorInfoArrangement.
            MeasurePolicy instructorInfoPolicy = ColumnKt.columnMeasurePolicy(instructorInfoArrangement, alignment.k(), composer, 6);
            composer.A(-1323940314);
            int instructorInfoKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap instructorInfoLocalMap = composer.r();
            Function0<ComposeUiNode> instructorInfoNodeFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> instructorInfoContent = LayoutKt.c(instructorInfoModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.H();
            if (composer.g()) {
                composer.N(instructorInfoNodeFactory);
            } else {
                composer.s();
            }
            Composer instructorInfoUpdater = Updater.a(composer);
            Updater.c(instructorInfoUpdater, instructorInfoPolicy, uiNode.e());
            Updater.c(instructorInfoUpdater, instructorInfoLocalMap, uiNode.g());
            Function2 instructorInfoSetKeyHash = uiNode.b();
            if (instructorInfoUpdater.g() || !Intrinsics.areEqual(instructorInfoUpdater.C(), instructorInfoKeyHash)) {
                instructorInfoUpdater.t(instructorInfoKeyHash);
                instructorInfoUpdater.B(instructorInfoKeyHash, instructorInfoSetKeyHash);
            }
            instructorInfoContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            // Name and bio each re-read getInstructor with their own null check. A missing
            // instructor, name or bio skips that text, and the spacer and logo still follow.
            Instructor nameInstructor = timetableEvent.getInstructor();
            String name;
            if (nameInstructor != null) {
                name = nameInstructor.getName();
            } else {
                name = null;
            }
            composer.A(-1504982929);
            if (name != null) {
                Modifier nameModifier = SizeKt.B(companion, null, false, 3, null);
                TextStyle nameStyle = TypographyKt.subheadingStyle();
                // In light theme the name uses a second Color.Companion constant rather than
                // primaryTextColor, unlike the other texts.
                TextKt.b(name, nameModifier, ThemeUtilsKt.isDarkTheme(composer, 0) ? colors.i() : colors.a(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, nameStyle, composer, 48, 0, 65528);
            }
            composer.S();
            Instructor bioInstructor = timetableEvent.getInstructor();
            String shortBio;
            if (bioInstructor != null) {
                shortBio = bioInstructor.getShortBio();
            } else {
                shortBio = null;
            }
            composer.A(-1504982421);
            if (shortBio != null) {
                Modifier bioModifier = SizeKt.B(companion, null, false, 3, null);
                TextStyle bioStyle = TypographyKt.captionStyle();
                // In light theme the bio uses ColorPalette.secondaryTextColor; in dark theme it
                // uses the same constant as the other texts.
                TextKt.b(shortBio, bioModifier, ThemeUtilsKt.isDarkTheme(composer, 0) ? colors.i() : ColorPalette.secondaryTextColor(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 2, 0, null, bioStyle, composer, 48, 3072, 57336);
            }
            composer.S();
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(dp4)), composer, 6);
            Instructor logoInstructor = timetableEvent.getInstructor();
            String companyLogo;
            boolean logoOnCdn;
            // The company logo follows the instructor-image rule: a case-sensitive host match,
            // getCdnImageUrl for matches, and the text "null" when the instructor or logo is
            // missing.
            if (logoInstructor != null && (companyLogo = logoInstructor.getCompanyLogo()) != null
                    && StringsKt.contains$default(companyLogo, "cdn.learnhub.example", false, 2, null)) {
                logoOnCdn = true;
            } else {
                logoOnCdn = false;
            }
            String logoUrl;
            if (logoOnCdn) {
                ImageUrlUtils imageUrlUtils = ImageUrlUtils.INSTANCE;
                Instructor urlInstructor = timetableEvent.getInstructor();
                logoUrl = imageUrlUtils.getCdnImageUrl(String.valueOf(urlInstructor != null ? urlInstructor.getCompanyLogo() : null));
            } else {
                Instructor urlInstructor = timetableEvent.getInstructor();
                logoUrl = String.valueOf(urlInstructor != null ? urlInstructor.getCompanyLogo() : null);
            }
            // Both instructor images use contentScale.e(), but the logo gets the values 58 and 20
            // instead of the portrait's 73 and 56.
            ImageKt.Image(j_2.a(logoUrl, null, null, null, 0, composer, 0, 30), "company logo", SizeKt.i(SizeKt.v(companion, Dp.l(58)), Dp.l(20)),
                    null, contentScale.e(), 0.0F, null, composer, 25008, 104);
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            composer.S();
            composer.u();
            composer.S();
            composer.S();
            // Types that show the instructor row get this second dp12 spacer, so they have two
            // spacers before the button while Practice and Notes have one.
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(dp12)), composer, 6);
        }
        composer.S();
        String actionText;
        // The label is chosen by type: Notes gives read_note, Practice gives start_practice,
        // Lesson gives go_to_lesson. Live Class, Doubt Class and any other value give go_to_class.
        if (Intrinsics.areEqual(timetableEvent.getType(), "Notes")) {
            actionText = context.getString(com.dornerio.tbapp.resource_module.R.string.read_note);
        } else if (Intrinsics.areEqual(timetableEvent.getType(), "Practice")) {
            actionText = context.getString(com.dornerio.tbapp.resource_module.R.string.start_practice);
        } else if (Intrinsics.areEqual(timetableEvent.getType(), "Lesson")) {
            actionText = context.getString(com.dornerio.tbapp.resource_module.R.string.go_to_lesson);
        } else {
            actionText = context.getString(com.dornerio.tbapp.resource_module.R.string.go_to_class);
        }
        // actionColor and actionContainerColor both read ColorPalette.buttonColor, and the text
        // color is a Color.Companion constant, so the button does not follow the theme.
        long actionColor = ColorPalette.buttonColor();
        Modifier buttonModifier = PaddingKt.k(SizeKt.z(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null), 0.0F, Dp.l(dp4), 1, null);
        long actionContainerColor = ColorPalette.buttonColor();
        long actionTextColor = colors.i();
        composer.A(1157296644);
        // The wrapper lambda is rebuilt only when onClickChanged is true or the value read back
        // equals Composer.Companion.a(). Otherwise the stored handler is reused, so PrimaryButton
        // receives the same callback object across reruns while onClick stays the same.
        boolean onClickChanged = composer.T(onClick);
        Object clickHandler = composer.C();
        if (onClickChanged || clickHandler == Composer.Companion.a()) {
            clickHandler = (Function0<Unit>) () -> {
                onClick.invoke();
                return Unit.INSTANCE;
            };
            composer.t(clickHandler);
        }
        composer.S();
        ButtonsKt.PrimaryButton(buttonModifier, null, actionText, null, actionContainerColor, actionColor, null, actionTextColor, 0L, (Function0) clickHandler, composer, 12585990, 322);
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A scope is present only when the composer returns one. Its lambda calls this function
        // again with the same modifier, event and onClick. The changed value passes through
        // updateChangedFlags with bit 1 set, e.g. changed 0 becomes 1 before that call.
        ScopeUpdateScope scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignoredChanged) -> {
                ModuleDetailsUiCard(modifier, timetableEvent, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns a ColorPalette swatch for an event type, with background choosing between the fill
     * and the outline. Bit 4 of defaults marks background as omitted, and it then counts as false.
     * Practice gives 001 or 003. A Live Class not yet aired, or any Doubt Class, gives 048 or 050.
     * Lesson gives 016 for both, Notes 045 or 046, and anything else 024 or 029.
     */
    public static final long getBackgroundAndOutlineCardColor(String type, boolean wasLive, boolean background, Composer composer, int changed, int defaults) {
        long color;
        composer.A(-1363494634);
        // Example: the outline call sends false with defaults 4, and 4 & 4 is non-zero, so
        // isBackground is false. The fill call sends true with defaults 0, and true is kept.
        boolean isBackground = (defaults & 4) != 0 ? false : background;
        if (ComposerKt.M()) {
            ComposerKt.X(-1363494634, changed, -1, "com.dornerio.tbapp.android.selvoLia.studyPlan.timetable.getBackgroundAndOutlineCardColor (ModuleDetailsUiComponent.kt:357)");
        }
        // Types are compared with Intrinsics.areEqual, so a null type matches no named type and
        // reaches the final branch.
        if (Intrinsics.areEqual(type, "Practice")) {
            composer.A(865969049);
            if (isBackground) {
                composer.A(865969082);
                color = ColorPalette.swatch001(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            } else {
                composer.A(865969141);
                color = ColorPalette.swatch003(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            }
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else if ((Intrinsics.areEqual(type, "Live Class") && !wasLive) || Intrinsics.areEqual(type, "Doubt Class")) {
            composer.A(865969298);
            if (isBackground) {
                composer.A(865969331);
                color = ColorPalette.swatch048(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            } else {
                composer.A(865969389);
                color = ColorPalette.swatch050(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            }
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else if (Intrinsics.areEqual(type, "Lesson")) {
            composer.A(865969489);
            // Both arms read swatch016, so a Lesson card's border has the same color as its fill.
            if (isBackground) {
                composer.A(865969522);
                color = ColorPalette.swatch016(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            } else {
                composer.A(865969589);
                color = ColorPalette.swatch016(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            }
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else if (Intrinsics.areEqual(type, "Notes")) {
            composer.A(865969697);
            if (isBackground) {
                composer.A(865969730);
                color = ColorPalette.swatch045(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            } else {
                composer.A(865969791);
                color = ColorPalette.swatch046(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            }
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            // This branch covers an aired Live Class, an unknown type and a null type. It mirrors
            // defaultGradient in the card's badge.
            composer.A(865969858);
            if (isBackground) {
                composer.A(865969891);
                color = ColorPalette.swatch024(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            } else {
                composer.A(865969950);
                color = ColorPalette.swatch029(MaterialTheme.INSTANCE.a(composer, MaterialTheme.b));
                composer.S();
            }
            composer.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        composer.S();
        // Every branch assigns color before this point, each time from the current MaterialTheme
        // colors.
        return color;
    }
}
