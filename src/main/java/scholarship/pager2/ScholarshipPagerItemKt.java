package scholarship.pager2;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import foundation.BorderStroke;
import foundation.BorderStrokeFactory;
import foundation.ImageKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipEventsData;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;
import com.dornerio.tbapp.models.student.StudentProfilePicsKt;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.ScholarshipTestDetailActivity;

import app.analytics.clicks.ClickAttributes;
import app.analytics.clicks.ScholarshipTestClickEvent;

import uilayout.ComposableModifierChain;
import uilayout.MeasurePolicy;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacerKt;

import unit.Dp;

import java.util.List;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import text.SpanStyle;
import text.TextStyle;

import material.DividerKt;
import material.IconKt;
import material.MaterialTheme;
import material.SurfaceKt;
import material.TextComposable;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;

import imageloading.AsyncImagePainters;

import resources.StringResourcesKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;

public final class ScholarshipPagerItemKt {
    /**
     * Draws one scholarship card with a header, a date row, a details row, an action button and a
     * status footer. The button either calls registerScholarship with the test id or opens the
     * test detail screen. Every branch reads only the live state flags on uiModel, so the card's
     * content is fully determined by those flags.
     */
    public static final void ScholarshipPagerItem(final Modifier modifier, final ScholarshipsUiModel uiModel, final String screen, final Function1<? super String, Unit> registerScholarship, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(registerScholarship, "registerScholarship");
        Composer restartComposer = composer.i(-1443327971);
        // When bit 0 of defaults is set, the modifier argument is ignored and the default is used,
        // so a caller that passes a modifier must leave that bit clear.
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.b_4 : modifier;
        if (ComposerKt.M()) {
            ComposerKt.X(-1443327971, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipPagerItem (ScholarshipPagerItem.kt:56)");
        }
        // The random avatar set is remembered so it stays the same across recompositions
        restartComposer.A(-492369756);
        Object cached = restartComposer.C();
        if (cached == Composer.a.a()) {
            cached = StudentProfilePicsKt.getRandom3Image();
            restartComposer.t(cached);
        }
        restartComposer.S();
        // This list is reused on every recomposition. The footer's overlapping avatars therefore
        // keep the same faces while the card is shown instead of reshuffling on each redraw.
        final List list = (List) cached;
        final Context context = (Context) restartComposer.z(androidx.compose.ui.platform.b_2.g());
        // The caller's modifier is chained after the full-width sizing, so it can add to that
        // sizing or override it but never comes before it.
        Modifier surfaceModifier = SizeKt.z(SizeKt.h(Modifier.b_4, 0.0f, 1, null), null, false, 3, null).j(modifier2);
        float borderWidth = 1;
        // The outline is 1dp, and its colour comes from the current theme, so it follows light and
        // dark themes.
        final BorderStroke border = BorderStrokeFactory.a(Dp.l(borderWidth), ColorPalette.swatch202(MaterialTheme.a.a(restartComposer, MaterialTheme.b)));
        RoundedCornerShape shape = RoundedCornerShapeKt.f(Dp.l(12));
        ComposableLambda content = ComposableLambdaKt.b(restartComposer, 1361287450, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int contentChanged) {
                if ((contentChanged & 11) == 2 && composer2.k()) {
                    composer2.K();
                    return;
                }
                if (ComposerKt.M()) {
                    ComposerKt.X(1361287450, contentChanged, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipPagerItem.<anonymous> (ScholarshipPagerItem.kt:75)");
                }
                final ScholarshipsUiModel scholarshipsUiModel = uiModel;
                final String itemScreen = screen;
                final Context itemContext = context;
                final Function1<? super String, Unit> onRegister = registerScholarship;
                Modifier.a_2 modifierCompanion = Modifier.b_4;
                // The whole card content is inset 16dp on every side. The 12dp spacing below is
                // measured inside that inset.
                final Modifier columnModifier = PaddingKt.i(modifierCompanion, Dp.l(16));
                List<String> images = list;
                composer2.A(-483455358);
                Arrangement arrangement = Arrangement.a;
                Arrangement.m_2 columnArrangement = arrangement.h();
                Alignment.a_2 companion = Alignment.a;
                MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, companion.k(), composer2, 0);
                composer2.A(-1323940314);
                int columnKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap columnLocals = composer2.r();
                ComposeUiNode.a_2 companion2 = ComposeUiNode.N;
                Function0<ComposeUiNode> columnFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = ComposableModifierChain.c(columnModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(columnFactory);
                } else {
                    composer2.s();
                }
                Composer columnUpdater = Updater.a(composer2);
                Updater.c(columnUpdater, columnPolicy, companion2.e());
                Updater.c(columnUpdater, columnLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = companion2.b();
                if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.t(Integer.valueOf(columnKeyHash));
                    columnUpdater.B(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                Modifier headerModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                Arrangement.e_2 headerArrangement = arrangement.g();
                Alignment.c_2 headerAlignment = companion.i();
                composer2.A(693286680);
                MeasurePolicy headerPolicy = RowKt.a(headerArrangement, headerAlignment, composer2, 54);
                composer2.A(-1323940314);
                int headerKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap headerLocals = composer2.r();
                Function0<ComposeUiNode> headerFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = ComposableModifierChain.c(headerModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(headerFactory);
                } else {
                    composer2.s();
                }
                Composer headerUpdater = Updater.a(composer2);
                Updater.c(headerUpdater, headerPolicy, companion2.e());
                Updater.c(headerUpdater, headerLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = companion2.b();
                if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.t(Integer.valueOf(headerKeyHash));
                    headerUpdater.B(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                }
                headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                // The test image is a 40dp square. Its URL passes through toImageUrl first, so
                // getTestImage may hold a value that is not already a full URL.
                ImageKt.a(AsyncImagePainters.a(OverlapImagesKt.toImageUrl(scholarshipsUiModel.getTestImage()), null, null, null, 0, composer2, 0, 30), "faculty image", SizeKt.q(modifierCompanion, Dp.l(40)), null, null, 0.0f, null, composer2, 432, 120);
                float spacing = 12;
                SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(spacing)), composer2, 6);
                TextComposable.b(scholarshipsUiModel.getScholarshipName(), null, MaterialTheme.a.a(composer2, MaterialTheme.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer2, 0, 0, 65530);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                // The 12dp vertical padding on the divider gives the same gap above and below it
                // as the spacer after the image.
                DividerKt.a(PaddingKt.k(modifierCompanion, 0.0f, Dp.l(spacing), 1, null), 0L, 0.0f, 0.0f, composer2, 6, 14);
                Modifier dateModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                Arrangement.e_2 dateArrangement = arrangement.g();
                Alignment.c_2 dateAlignment = companion.i();
                composer2.A(693286680);
                MeasurePolicy datePolicy = RowKt.a(dateArrangement, dateAlignment, composer2, 54);
                composer2.A(-1323940314);
                int dateKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap dateLocals = composer2.r();
                Function0<ComposeUiNode> dateFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dateMaterializer = ComposableModifierChain.c(dateModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(dateFactory);
                } else {
                    composer2.s();
                }
                Composer dateUpdater = Updater.a(composer2);
                Updater.c(dateUpdater, datePolicy, companion2.e());
                Updater.c(dateUpdater, dateLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> dateSetKeyHash = companion2.b();
                if (dateUpdater.g() || !Intrinsics.areEqual(dateUpdater.C(), Integer.valueOf(dateKeyHash))) {
                    dateUpdater.t(Integer.valueOf(dateKeyHash));
                    dateUpdater.B(Integer.valueOf(dateKeyHash), dateSetKeyHash);
                }
                dateMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                IconKt.a(androidx.compose.ui.res.a_2.d(R.drawable.ic_calendar, composer2, 0), "calendar icon", null, ColorPalette.mutedColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), composer2, 56, 4);
                SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(2)), composer2, 6);
                TextComposable.b(scholarshipsUiModel.getAvailableFromTill(), null, ColorPalette.mutedColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                SpacerKt.a(SizeKt.i(modifierCompanion, Dp.l(8)), composer2, 6);
                Modifier detailsModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                Arrangement.e_2 detailsArrangement = arrangement.g();
                Alignment.c_2 detailsAlignment = companion.i();
                composer2.A(693286680);
                MeasurePolicy detailsPolicy = RowKt.a(detailsArrangement, detailsAlignment, composer2, 54);
                composer2.A(-1323940314);
                int detailsKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap detailsLocals = composer2.r();
                Function0<ComposeUiNode> detailsFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsMaterializer = ComposableModifierChain.c(detailsModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(detailsFactory);
                } else {
                    composer2.s();
                }
                Composer detailsUpdater = Updater.a(composer2);
                Updater.c(detailsUpdater, detailsPolicy, companion2.e());
                Updater.c(detailsUpdater, detailsLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> detailsSetKeyHash = companion2.b();
                if (detailsUpdater.g() || !Intrinsics.areEqual(detailsUpdater.C(), Integer.valueOf(detailsKeyHash))) {
                    detailsUpdater.t(Integer.valueOf(detailsKeyHash));
                    detailsUpdater.B(Integer.valueOf(detailsKeyHash), detailsSetKeyHash);
                }
                detailsMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                TextComposable.b(scholarshipsUiModel.getQuesOrScore(), null, ColorPalette.emphasisColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                // This is a thin vertical separator between the question/score text and the
                // duration: 1dp wide, 16dp tall, with 6dp of horizontal padding. Its colour is the
                // theme colour at 12% alpha.
                BoxKt.a(BackgroundKt.d(SizeKt.v(SizeKt.i(PaddingKt.k(modifierCompanion, Dp.l(6), 0.0f, 2, null), Dp.l(16)), Dp.l(1)), Color.s(MaterialTheme.a.a(composer2, MaterialTheme.b).i(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), composer2, 0);
                TextComposable.b(scholarshipsUiModel.getDuration(), null, ColorPalette.mutedColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                Modifier buttonModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, Dp.l(spacing), 1, null);
                String buttonText = StringResourcesKt.stringResource(scholarshipsUiModel.getCtaResource(), composer2, 0);
                long buttonColor = Color.b.i();
                TextStyle buttonTextStyle = TypographyKt.getBodyLargeEmphasis();
                Function0<Unit> onClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // Upcoming tests the user has not registered for are registered in place;
                    // every other state opens the test detail screen.
                    public final void handleClick() {
                        ScholarshipEventsData testEventsData = scholarshipsUiModel.getEventsData();
                        // If eventsData or its test id is null, an empty string is passed to
                        // registerScholarship. Callers must handle an empty id.
                        String registerTestId = "";
                        String scholarshipTestId = testEventsData != null ? testEventsData.getScholarshipTestId() : null;
                        if (scholarshipTestId == null) {
                            scholarshipTestId = "";
                        }
                        String scholarshipName = scholarshipsUiModel.getScholarshipName();
                        // The analytics label is read from the same resource as the button text,
                        // so the logged label always matches what the user tapped.
                        String string = itemContext.getString(scholarshipsUiModel.getCtaResource());
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(uiModel.ctaResource)");
                        ScholarshipEventsData eventsData = scholarshipsUiModel.getEventsData();
                        String targetId = eventsData != null ? eventsData.getTargetId() : null;
                        if (targetId == null) {
                            targetId = "";
                        }
                        ScholarshipEventsData eventsData2 = scholarshipsUiModel.getEventsData();
                        String targetName = eventsData2 != null ? eventsData2.getTargetName() : null;
                        if (targetName == null) {
                            targetName = "";
                        }
                        // The click is logged before the branch, so it is recorded for both
                        // registering and opening details. The two empty strings fill fixed
                        // positions in ClickAttributes, and their order must not be changed.
                        logAnalyticsEvent(new ClickAttributes(scholarshipTestId, scholarshipName, "", "", string, targetId, targetName, itemScreen), itemContext);
                        // Register in place only when the test is upcoming: not live, not over,
                        // not registered, not attempted. Each flag is checked, so a stale
                        // combination such as registered but not live still opens the detail
                        // screen.
                        if (!scholarshipsUiModel.isLive() && !scholarshipsUiModel.getTestOver() && !scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.isAttempted()) {
                            ScholarshipEventsData eventsData3 = scholarshipsUiModel.getEventsData();
                            if (eventsData3 != null) {
                                String registeredTestId = eventsData3.getScholarshipTestId();
                                if (registeredTestId != null) {
                                    registerTestId = registeredTestId;
                                }
                            }
                            // The return keeps a registration click from also opening the detail
                            // screen.
                            onRegister.invoke(registerTestId);
                            return;
                        }
                        ScholarshipTestDetailActivity.Companion.start(itemContext, scholarshipsUiModel.getScholarshipId());
                    }
                };
                // The button is enabled when the test was attempted or is not yet over. A test
                // that ended without an attempt shows a disabled button, and onClick cannot fire
                // in that state.
                ButtonsKt.ButtonWithProgressIndicator(buttonModifier, buttonText, null, 0L, MaterialTheme.a.a(composer2, MaterialTheme.b).m(), null, buttonColor, 0L, buttonTextStyle, false, uiModel.isAttempted() || !uiModel.getTestOver(), onClick, composer2, 806879622, 0, 168);
                Modifier footerModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                Arrangement.f_2 footerArrangement = arrangement.b();
                Alignment.c_2 footerAlignment = companion.i();
                composer2.A(693286680);
                MeasurePolicy footerPolicy = RowKt.a(footerArrangement, footerAlignment, composer2, 54);
                composer2.A(-1323940314);
                int footerKeyHash = ComposablesKt.a(composer2, 0);
                CompositionLocalMap footerLocals = composer2.r();
                Function0<ComposeUiNode> footerFactory = companion2.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerMaterializer = ComposableModifierChain.c(footerModifier);
                if (!(composer2.l() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.H();
                if (composer2.g()) {
                    composer2.N(footerFactory);
                } else {
                    composer2.s();
                }
                Composer footerUpdater = Updater.a(composer2);
                Updater.c(footerUpdater, footerPolicy, companion2.e());
                Updater.c(footerUpdater, footerLocals, companion2.g());
                Function2<ComposeUiNode, Integer, Unit> footerSetKeyHash = companion2.b();
                if (footerUpdater.g() || !Intrinsics.areEqual(footerUpdater.C(), Integer.valueOf(footerKeyHash))) {
                    footerUpdater.t(Integer.valueOf(footerKeyHash));
                    footerUpdater.B(Integer.valueOf(footerKeyHash), footerSetKeyHash);
                }
                footerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.A(2058660585);
                composer2.A(-813641150);
                // The avatar stack appears only for upcoming tests the user has not registered
                // for. That is the same state in which the enrolled count is shown, so the avatars
                // sit next to "students have already registered".
                if (!scholarshipsUiModel.isLive() && !scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.getTestOver()) {
                    OverlapImagesKt.OverlapImages(16, images, composer2, 70);
                    SpacerKt.a(SizeKt.v(modifierCompanion, Dp.l(6)), composer2, 6);
                }
                composer2.S();
                composer2.A(-813640882);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                // The enrolled count is bold and comes first, followed by the registered-students
                // text chosen below. Both use the same three-flag test, and they must stay in step
                // or the sentence reads wrongly.
                if (!scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.getTestOver() && !scholarshipsUiModel.isLive()) {
                    int enrolledStyleIndex = builder.m(new SpanStyle(0L, 0L, FontWeight.b.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                    // The try/finally pops the pushed style even if appending fails, so later text
                    // never inherits the bold span.
                    try {
                        builder.i(scholarshipsUiModel.getEnrolledCount());
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.k(enrolledStyleIndex);
                    }
                }
                // The first matching state wins: over, then live and attempted, then live, then
                // registered, otherwise the registered-students line. For example, a test that is
                // live and attempted shows "wait for final results", not "closing".
                builder.i(StringResourcesKt.stringResource(scholarshipsUiModel.getTestOver() ? R.string.test_window_closed : (scholarshipsUiModel.isLive() && scholarshipsUiModel.isAttempted()) ? R.string.wait_for_final_results : scholarshipsUiModel.isLive() ? R.string.test_window_closing : scholarshipsUiModel.isRegistered() ? R.string.registered_for_test : R.string.students_have_already_registered, composer2, 0));
                // A countdown suffix is added only while the test is live and not attempted, which
                // is the case that shows "window closing". The first branch ends the sentence with
                // " soon". The other appends " in " and the countdown in bold.
                if (!scholarshipsUiModel.isAttempted() && scholarshipsUiModel.isLive()) {
                    if (StringsKt.isBlank(scholarshipsUiModel.getCountDownText())) {
                        builder.i(" soon");
                    } else {
                        builder.i(" in ");
                        int countdownStyleIndex = builder.m(new SpanStyle(0L, 0L, FontWeight.b.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                        try {
                            builder.i(scholarshipsUiModel.getCountDownText());
                            Unit unit2 = Unit.INSTANCE;
                        } finally {
                            builder.k(countdownStyleIndex);
                        }
                    }
                }
                AnnotatedString statusText = builder.n();
                composer2.S();
                TextComposable.c(statusText, null, ColorPalette.mutedColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.getOverline(), composer2, 0, 0, 131066);
                composer2.A(1164181860);
                // The "Test starts in" line with a 4dp dot appears only for registered upcoming
                // tests that have countdown text. It mirrors the live-state suffix above, but
                // applies before the window opens.
                if (scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.isLive() && !scholarshipsUiModel.getTestOver() && !StringsKt.isBlank(scholarshipsUiModel.getCountDownText())) {
                    BoxKt.a(BackgroundKt.c(SizeKt.q(PaddingKt.k(modifierCompanion, Dp.l(6), 0.0f, 2, null), Dp.l(4)), ColorPalette.emphasisColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), RoundedCornerShapeKt.i()), composer2, 0);
                    AnnotatedString.Builder builder2 = new AnnotatedString.Builder(0, 1, null);
                    builder2.i("Test starts in ");
                    int startsInStyleIndex = builder2.m(new SpanStyle(0L, 0L, FontWeight.b.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                    try {
                        builder2.i(scholarshipsUiModel.getCountDownText());
                        Unit unit3 = Unit.INSTANCE;
                    } finally {
                        builder2.k(startsInStyleIndex);
                    }
                    AnnotatedString startsInText = builder2.n();
                    TextComposable.c(startsInText, null, ColorPalette.mutedColor(MaterialTheme.a.a(composer2, MaterialTheme.b)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TypographyKt.getOverline(), composer2, 0, 0, 131066);
                }
                composer2.S();
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                composer2.S();
                composer2.u();
                composer2.S();
                composer2.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        });
        // The card is drawn inside a surface with 12dp rounded corners and the themed 1dp border
        // built above.
        SurfaceKt.a(surfaceModifier, shape, 0L, 0L, border, 0.0f, content, restartComposer, 1572864, 44);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The restart block calls this function again with the same arguments, including defaults,
        // so a recomposition keeps the same modifier choice.
        RecomposeScope scope = restartComposer.m();
        if (scope != null) {
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int scopeChanged) {
                    ScholarshipPagerItemKt.ScholarshipPagerItem(modifier2, uiModel, screen, registerScholarship, composer2, ChangedFlags.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * This sends one ScholarshipTestClickEvent built from the given attributes through Analytics.
     */
    public static final void sendAnalyticsEvent(ClickAttributes clickAttributes, Context context) {
        Analytics.trackEvent(new ScholarshipTestClickEvent(clickAttributes), context);
    }

    /**
     * The button click goes through this entry point, which forwards the attributes and context
     * unchanged to sendAnalyticsEvent.
     */
    public static final void logAnalyticsEvent(ClickAttributes clickAttributes, Context context) {
        sendAnalyticsEvent(clickAttributes, context);
    }
}
