/*
 * Builds a dashboard card for a group of live classes with Jetpack Compose. SuperGroupCard lays
 * out a title row and then either a loading placeholder, or up to two lesson entries or an empty
 * state, each followed by an explore button. It counts the lessons flagged for you, and that count
 * picks each entry's heading text and spacing. Each entry goes through
 * LiveClassViewWithTopHeading, which works out whether the class has started and which
 * LiveClassAction applies, then hands off to LiveClassItemCard. Action objects return taps to the
 * caller: they bind list index 0 or 1, or send true from the group title row and false from the
 * explore button.
 */
package app.dashboard.answerwriting;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.masterclass.v2.models.MasterclassUILessonItem;
import com.dornerio.tbapp.resource_module.R;

import components.DarkModeKt;
import components.TbAppOutlinedButtonLargeKt;

import effects.ShadowKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.liveclass.card.LiveClassAction;
import app.liveclass.card.LiveClassItemCardUIKt;

import app.masterclass.schedule.ScheduleHelper;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

/**
 * Static holder for the card composables. Each method takes a Composer and then the changed and
 * defaults bit masks after its own parameters. It ends by giving any ScopeUpdateScope it gets a
 * lambda that calls the same method again with the resolved arguments.
 */
public final class MasterclassDashboardSupergroupCardKt {

    /**
     * Draws one lesson entry as a column: an optional heading row above a LiveClassItemCard. Bits
     * in defaults mark omitted arguments: 1 sets modifier to Modifier.Companion, 4 sets
     * showHeading to true, 8 sets reminderFlag to null, 0x80 sets onOptionalClick to null and
     * 0x100 sets compactMode to false. heading has no fallback bit and is not null-checked; a null
     * heading is treated like a blank one. liveClassData and onWatchClick must be non-null, as the
     * first checks enforce.
     */
    public static final void LiveClassViewWithTopHeading(
            Modifier modifier,
            String heading,
            boolean showHeading,
            Boolean reminderFlag,
            final MasterclassUILessonItem liveClassData,
            final Function0<Unit> onWatchClick,
            final Function0<Unit> onRemindClick,
            Function0<Unit> onOptionalClick,
            boolean compactMode,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(liveClassData, "liveClassData");
        Intrinsics.checkNotNullParameter(onWatchClick, "onWatchClick");
        Composer composer2 = composer.i(-1782390184);
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // showHeading falls back to true. A caller that omits it still gets a heading row, and
        // with no heading text that row shows only the divider.
        if ((defaults & 4) != 0) {
            showHeading = true;
        }
        Boolean reminderFlag2;
        if ((defaults & 8) != 0) {
            reminderFlag2 = null;
        } else {
            reminderFlag2 = reminderFlag;
        }
        Function0<Unit> onOptionalClick2;
        if ((defaults & 0x80) != 0) {
            onOptionalClick2 = null;
        } else {
            onOptionalClick2 = onOptionalClick;
        }
        if ((defaults & 0x100) != 0) {
            compactMode = false;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1782390184, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.LiveClassViewWithTopHeading (MasterclassDashboardSupergroupCard.kt:318)");
        }
        int modifierFlags = changed & 0xe;
        composer2.A(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.h();
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignment.k();
        int shiftedFlags = modifierFlags >> 3;
        MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer2, shiftedFlags & 0x70 | shiftedFlags & 0xe);
        composer2.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap localMap = composer2.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(modifier2);
        int materializerFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(nodeFactory);
        } else {
            composer2.s();
        }
        Composer updater = Updater.a(composer2);
        Updater.c(updater, columnPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
        if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, materializerFlags >> 3 & 0x70);
        composer2.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer2.A(-1704579976);
        // With showHeading false no heading row is built at all, so the card follows directly.
        // SuperGroupCard passes false for its first entry unless exactly two lessons are for you.
        if (showHeading) {
            Alignment.Vertical centerVertically = alignment.i();
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
            // The value passed to PaddingKt.m is spacing (8) in one slot. The last slot also gets
            // 8 when heading is null or blank, and a non-blank heading swaps in 4 there.
            float spacing = 8;
            // Less bottom space when a heading text is shown.
            Modifier rowModifier = PaddingKt.m(fillWidth, 0.0F, Dp.l(spacing), 0.0F,
                    Dp.l((heading != null && !StringsKt.isBlank(heading) ? 0 : 1) == 0 ? 4 : spacing), 5, null);
            composer2.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, centerVertically, composer2, 54);
            composer2.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap rowLocalMap = composer2.r();
            Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
            if (!(composer2.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.H();
            if (composer2.g()) {
                composer2.N(rowNodeFactory);
            } else {
                composer2.s();
            }
            Composer rowUpdater = Updater.a(composer2);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = nodeCompanion.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetCompositeKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer2.A(2076974083);
            // The 0/1 expression is 0 only for a non-null, non-blank heading, so blank text is
            // never drawn. The divider after it is drawn either way, which gives a bare divider
            // row when showHeading is true but heading is empty.
            if ((heading != null && !StringsKt.isBlank(heading) ? 0 : 1) == 0) {
                TextStyle overline = TypographyKt.getOverline();
                long headingColor = ColorPalette.getBluishLochmaraSwatch(MaterialTheme.INSTANCE.a(composer2, MaterialTheme.$stable));
                TextKt.b(heading, PaddingKt.m(companion, 0.0F, 0.0F, Dp.l(10), 0.0F, 11, null), headingColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, overline, composer2, changed >> 3 & 0xe | 0x30, 0,
                        65528);
            }
            composer2.S();
            float dividerThickness = Dp.l(1);
            // The divider uses a thickness of 1 and the same pink-gray palette swatch as the
            // divider SuperGroupCard draws under a single lesson.
            DividerKt.a(null, ColorPalette.getPinkGraySwatch(MaterialTheme.INSTANCE.a(composer2, MaterialTheme.$stable)), dividerThickness, 0.0F, composer2, 384, 9);
            composer2.S();
            composer2.u();
            composer2.S();
            composer2.S();
        }
        composer2.S();
        // cardPadding is 8 while startPadding and endPadding are 0, and all three go to
        // LiveClassItemCard. The side inset around an entry comes from the modifier SuperGroupCard
        // builds, with 16 passed as its start and end values.
        float cardPadding = Dp.l(8);
        float noPadding = 0;
        float startPadding = Dp.l(noPadding);
        float endPadding = Dp.l(noPadding);
        // hasStarted is true at once for a lesson that is live by its schedule. Otherwise it is
        // true only when ScheduleHelper.isPastTime returns exactly Boolean.TRUE, so a false or
        // null result both count as not started. A null start time is sent as an empty string
        // rather than null.
        boolean liveAsPerLessonSchedule = liveClassData.isLiveAsPerLessonSchedule();
        String emptyString = "";
        boolean hasStarted;
        if (!liveAsPerLessonSchedule) {
            ScheduleHelper scheduleHelper = ScheduleHelper.INSTANCE;
            String startTime = liveClassData.getStartTime();
            if (!Intrinsics.areEqual(scheduleHelper.isPastTime(startTime == null ? "" : startTime), Boolean.TRUE)) {
                hasStarted = false;
            } else {
                hasStarted = true;
            }
        } else {
            hasStarted = true;
        }
        // Course classes are checked first. A course class always gets VIEW_COURSE, even when it
        // is live by schedule. Example: for a class that is not a course and not live by schedule,
        // a start time that is not yet past gives REMIND, and the same lesson after its start time
        // gives OPEN_LESSON_OR_VIDEO.
        LiveClassAction liveClassAction;
        if (liveClassData.isCourseClass()) {
            liveClassAction = LiveClassAction.VIEW_COURSE;
        } else if (!liveClassData.isLiveAsPerLessonSchedule()) {
            // This repeats the hasStarted test, so for non-course classes REMIND appears exactly
            // when hasStarted is false.
            ScheduleHelper scheduleHelper = ScheduleHelper.INSTANCE;
            String startTime = liveClassData.getStartTime();
            if (!Intrinsics.areEqual(scheduleHelper.isPastTime(startTime != null ? startTime : emptyString), Boolean.TRUE)) {
                liveClassAction = LiveClassAction.REMIND;
            } else {
                liveClassAction = LiveClassAction.OPEN_LESSON_OR_VIDEO;
            }
        } else {
            liveClassAction = LiveClassAction.OPEN_LESSON_OR_VIDEO;
        }
        int shiftedChanged = changed << 9;
        // LiveClassItemCard receives the hasStarted and liveClassAction computed above, along with
        // the resolved reminderFlag2 and compactMode. onRemindClick is passed without a null
        // check, and onOptionalClick2 may be null when the caller omitted it.
        LiveClassItemCardUIKt.LiveClassItemCard(liveClassData, cardPadding, startPadding, endPadding, true, hasStarted, false, reminderFlag2,
                onWatchClick, onRemindClick, null, onOptionalClick2, liveClassAction, null, null, compactMode, composer2,
                0x1c00000 & changed << 12 | 0x6db8 | 0xe000000 & shiftedChanged | 0x70000000 & shiftedChanged,
                changed >> 18 & 0x70 | 6 | 0x70000 & changed >> 9, 24640);
        composer2.S();
        composer2.u();
        composer2.S();
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            // showHeading and compactMode are parameters that the defaults checks reassigned, so
            // the anonymous class can capture them only through final copies. The other values are
            // copied alongside them so that the re-run sees the resolved values.
            final Modifier modifier3 = modifier2;
            final boolean showHeading2 = showHeading;
            final Boolean reminderFlag3 = reminderFlag2;
            final Function0<Unit> onOptionalClick3 = onOptionalClick2;
            final boolean compactMode2 = compactMode;
            // Re-runs this composable with the same arguments on recomposition.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    invoke(composer3, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    MasterclassDashboardSupergroupCardKt.LiveClassViewWithTopHeading(modifier3, heading, showHeading2, reminderFlag3,
                            liveClassData, onWatchClick, onRemindClick, onOptionalClick3, compactMode2, composer3,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Card showing the group title row, then a loading placeholder, up to two live classes or an
     * empty state, and an explore button. Bits of defaults mark omitted arguments: 8 isLoading,
     * 0x10 hideRenleRel, 0x100 goalTitle, 0x200 onHeaderClick, 0x400 onOptionalClick, 0x800
     * compactMode.
     */
    public static final void SuperGroupCard(
            final Painter painter,
            final String title,
            final List<MasterclassUILessonItem> liveClassList,
            boolean isLoading,
            boolean hideRenleRel,
            final Function1<? super Boolean, Unit> onExploreClick,
            final Function1<? super MasterclassUILessonItem, Unit> onPlayClick,
            final Function2<? super MasterclassUILessonItem, ? super Integer, Unit> onRemindMeClick,
            String goalTitle,
            Function0<Unit> onHeaderClick,
            Function1<? super MasterclassUILessonItem, Unit> onOptionalClick,
            boolean compactMode,
            Composer composer,
            final int changed,
            final int changed1,
            final int defaults) {
        // These checks run before any drawing and throw on a null logo painter, title, list or
        // required callback. goalTitle, onHeaderClick and onOptionalClick may legitimately be
        // null.
        Intrinsics.checkNotNullParameter(painter, "logoPainter");
        Intrinsics.checkNotNullParameter(title, "groupTitle");
        Intrinsics.checkNotNullParameter(liveClassList, "liveClassList");
        Intrinsics.checkNotNullParameter(onExploreClick, "onExploreClick");
        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        Intrinsics.checkNotNullParameter(onRemindMeClick, "onRemindMeClick");
        Composer composer2 = composer.i(-556005749);
        // Each omitted argument falls back to false or null. The content lambda and the re-run
        // below capture these resolved copies rather than the raw parameters.
        final boolean isLoading2 = (defaults & 8) != 0 ? false : isLoading;
        final boolean hideRenleRel2 = (defaults & 0x10) != 0 ? false : hideRenleRel;
        final String goalTitle2 = (defaults & 0x100) != 0 ? null : goalTitle;
        final Function0<Unit> onHeaderClick2 = (defaults & 0x200) != 0 ? null : onHeaderClick;
        final Function1<? super MasterclassUILessonItem, Unit> onOptionalClick2 = (defaults & 0x400) != 0 ? null : onOptionalClick;
        final boolean compactMode2 = (defaults & 0x800) != 0 ? false : compactMode;
        if (ComposerKt.M()) {
            ComposerKt.X(-556005749, changed, changed1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardSuperGroupCard (MasterclassDashboardSupergroupCard.kt:62)");
        }
        // Number of lessons flagged as for-you, remembered per list size.
        Integer listSize = liveClassList.size();
        composer2.A(1157296644);
        // The counting loop runs only when sizeChanged is true or the stored value matches
        // Composer.Companion.a(). Otherwise the Integer stored earlier is reused unchanged.
        boolean sizeChanged = composer2.T(listSize);
        Object forYouCountValue = composer2.C();
        if (sizeChanged || forYouCountValue == Composer.Companion.a()) {
            int count;
            if (liveClassList.isEmpty()) {
                count = 0;
            } else {
                Iterator<MasterclassUILessonItem> iterator = liveClassList.iterator();
                count = 0;
                // Only Boolean.TRUE counts, so null and FALSE both count as not for you. Example:
                // isForYou values TRUE, null, TRUE give a count of 2.
                while (iterator.hasNext()) {
                    // The count only goes negative on int overflow, and throwCountOverflow then
                    // throws.
                    if (Intrinsics.areEqual(iterator.next().isForYou(), Boolean.TRUE) && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
            forYouCountValue = count;
            composer2.t(forYouCountValue);
        }
        composer2.S();
        // forYouCount drives the entry headings and spacing below. The branches test only for
        // exactly 1 and exactly 2, so 0 and any value above 2 share one layout.
        final int forYouCount = ((Number) forYouCountValue).intValue();
        Modifier cardModifier = SizeKt.j(SizeKt.z(SizeKt.h(Modifier.Companion,
                0.0F, 1, null), null, false, 3, null), Dp.l(456), Dp.l(480));
        long shadowColor = ColorPalette.getFawnWhiteSwatch(MaterialTheme.INSTANCE.a(composer2, MaterialTheme.$stable));
        // cornerRadius 14 feeds both the elevation argument of coloredShadow and the rounded shape
        // given to the surface, so changing it alters both.
        float cornerRadius = 14;
        float elevation = Dp.l(cornerRadius);
        float offsetY = Dp.l(3);
        float offsetX = Dp.l(0);
        // Body of the card surface: a column holding the title row and then either the loading
        // placeholder or the lesson entries and explore button. It reads the resolved defaults and
        // forYouCount captured from the enclosing call. While loading, the explore button is not
        // drawn.
        Function2<Composer, Integer, Unit> content = new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer flags) {
                invoke(composer3, flags.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int flags) {
                if ((flags & 0xb) == 2 && composer3.k()) {
                    composer3.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-943901745, flags, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardSuperGroupCard.<anonymous> (MasterclassDashboardSupergroupCard.kt:95)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.d(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 1, null);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
                    Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.e();
                    composer3.A(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer3, 54);
                    composer3.A(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(composer3, 0);
                    CompositionLocalMap localMap = composer3.r();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.c(columnModifier);
                    if (!(composer3.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer3.H();
                    if (composer3.g()) {
                        composer3.N(nodeFactory);
                    } else {
                        composer3.s();
                    }
                    Composer updater = Updater.a(composer3);
                    Updater.c(updater, columnPolicy, nodeCompanion.e());
                    Updater.c(updater, localMap, nodeCompanion.g());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.b();
                    if (updater.g() || !Intrinsics.areEqual(updater.C(), compositeKeyHash)) {
                        updater.t(compositeKeyHash);
                        updater.B(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, 0);
                    composer3.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The choice depends only on whether goalTitle2 is null or empty, never on its
                    // text. Null or empty gives the tappable group title row. Anything else,
                    // including a blank but non-empty string, gives the post-purchase row labelled
                    // with the all_live_classes string and no click handler.
                    if ((goalTitle2 != null && goalTitle2.length() != 0 ? 0 : 1) != 0) {
                        composer3.A(-2051274961);
                        composer3.A(1157296644);
                        // A new ExploreClickTrueAction is made only when exploreChanged is true or
                        // the stored value matches Composer.Companion.a(). Otherwise the stored
                        // instance is handed to the title row again.
                        boolean exploreChanged = composer3.T(onExploreClick);
                        Object titleClick = composer3.C();
                        if (exploreChanged || titleClick == Composer.Companion.a()) {
                            titleClick = new ExploreClickTrueAction(onExploreClick);
                            composer3.t(titleClick);
                        }
                        composer3.S();
                        // The call uses defaults 0, so titleClick becomes the row's onClick: the
                        // row is clickable and a tap calls onExploreClick(true).
                        MasterclassDashboardSupergroupCardKt.SuperGroupTitleRowUI(painter, title, (Function0<Unit>) titleClick, composer3, changed & 0x70 | 8, 0);
                        composer3.S();
                    } else {
                        composer3.A(-2051274724);
                        MasterclassDashboardSupergroupCardKt.SuperPostPurchaseGoalTitleRowUI(painter,
                                StringResources_androidKt.b(R.string.all_live_classes, composer3, 0), null, composer3, 392, 0);
                        composer3.S();
                    }
                    // While isLoading2 is true, the placeholder stands in for the lessons, the
                    // empty state and the explore button.
                    if (isLoading2) {
                        composer3.A(-2051274427);
                        float horizontal = 16;
                        float paddingStart = Dp.l(horizontal);
                        float paddingEnd = Dp.l(horizontal);
                        LoadingPlaceholderKt.LoadingPlaceholder(SizeKt.z(PaddingKt.l(companion, paddingStart,
                                Dp.l(12), paddingEnd, Dp.l(24)), null, false, 3, null), composer3, 0, 0);
                        composer3.S();
                    } else {
                        composer3.A(-2051274032);
                        // An empty list, or hideRenleRel, shows the empty state; neither path
                        // ever reads index 0.
                        if (!hideRenleRel2 && !liveClassList.isEmpty()) {
                            composer3.A(-2051273803);
                            float horizontal = 16;
                            float paddingStart = Dp.l(horizontal);
                            float paddingEnd = Dp.l(horizontal);
                            float small = 4;
                            // The first entry gets 16 at its sides and 4 (small) above. The last
                            // value is 2 when exactly two lessons are for you and 6 otherwise.
                            Modifier firstItemModifier = PaddingKt.l(companion, paddingStart, Dp.l(small), paddingEnd,
                                    Dp.l(forYouCount == 2 ? (float) 2 : 6));
                            composer3.A(-2051273440);
                            // Example: a forYouCount of 2 gives the first entry the for_you
                            // heading with showHeading true. A count of 1 gives it an empty
                            // heading with showHeading false, so no heading row is drawn.
                            String firstHeading = forYouCount == 2 ? StringResources_androidKt.b(R.string.for_you, composer3, 0) : "";
                            composer3.S();
                            boolean showFirstHeading = forYouCount == 2;
                            // The reminder flag and the liveClassData come from the same get(0)
                            // item. Both are read here while the list is known to be non-empty.
                            Boolean reminderFlag = liveClassList.get(0).getReminderFlag();
                            MasterclassUILessonItem firstItem = liveClassList.get(0);
                            // These actions are built anew on every pass, unlike the cached
                            // explore callbacks, and each reads its index from liveClassList when
                            // tapped. firstOptionalAction is never null, even when
                            // onOptionalClick2 is, so the entry always receives an optional
                            // callback, which does nothing in that case.
                            FirstItemPlayAction firstPlayAction = new FirstItemPlayAction(onPlayClick, liveClassList);
                            FirstItemRemindAction firstRemindAction = new FirstItemRemindAction(onRemindMeClick, liveClassList);
                            FirstItemOptionalLessonAction firstOptionalAction = new FirstItemOptionalLessonAction(onOptionalClick2, liveClassList);
                            int itemFlags = changed1 << 21 & 0xe000000 | 0x8000;
                            MasterclassDashboardSupergroupCardKt.LiveClassViewWithTopHeading(firstItemModifier, firstHeading, showFirstHeading,
                                    reminderFlag, firstItem, firstPlayAction, firstRemindAction, firstOptionalAction, compactMode2, composer3, itemFlags, 0);
                            // A second entry is drawn only for lists of two or more. Items past
                            // index 1 never appear on this card.
                            if (liveClassList.size() > 1) {
                                composer3.A(-2051272535);
                                float secondStart = Dp.l(horizontal);
                                float secondEnd = Dp.l(horizontal);
                                // The second entry's top value is 0 when forYouCount is 2 and
                                // small (4) otherwise. Its sides match the first entry's 16.
                                Modifier secondItemModifier = PaddingKt.m(companion, secondStart,
                                        forYouCount == 2 ? Dp.l(0) : Dp.l(small), secondEnd, 0.0F, 8, null);
                                composer3.A(-2051272187);
                                // Example: a forYouCount of 1 gives the second entry the
                                // more_for_you heading. A count of 2 passes showHeading false, so
                                // there is no heading row. Any other count passes showHeading true
                                // with an empty heading, which draws only the divider row.
                                String secondHeading = forYouCount == 1
                                        ? StringResources_androidKt.b(R.string.more_for_you, composer3, 0)
                                        : "";
                                composer3.S();
                                MasterclassDashboardSupergroupCardKt.LiveClassViewWithTopHeading(secondItemModifier, secondHeading, forYouCount != 2,
                                        liveClassList.get(1).getReminderFlag(), liveClassList.get(1),
                                        new SecondItemPlayAction(onPlayClick, liveClassList),
                                        new SecondItemRemindAction(onRemindMeClick, liveClassList),
                                        new SecondItemOptionalAction(onOptionalClick2, liveClassList), compactMode2, composer3,
                                        itemFlags, 0);
                                composer3.S();
                            } else {
                                composer3.A(-2051271235);
                                // With exactly one lesson, a divider and a spacer built with 128
                                // take the second entry's place. The divider has 16 at its sides
                                // and 6 vertically. The spacer's top value is 4 when forYouCount
                                // is 2 and 8 otherwise.
                                Modifier dividerBase = SizeKt.h(companion, 0.0F, 1, null);
                                float dividerVertical = Dp.l(6);
                                Modifier dividerModifier = PaddingKt.j(dividerBase, Dp.l(horizontal), dividerVertical);
                                float dividerThickness = Dp.l(1);
                                DividerKt.a(dividerModifier, ColorPalette.getPinkGraySwatch(MaterialTheme.INSTANCE.a(composer3, MaterialTheme.$stable)),
                                        dividerThickness, 0.0F, composer3, 384, 8);
                                SpacerKt.a(SizeKt.i(PaddingKt.m(companion, 0.0F,
                                        forYouCount == 2 ? Dp.l(small) : Dp.l(8), 0.0F, 0.0F, 13, null),
                                        Dp.l(128)), composer3, 0);
                                composer3.S();
                            }
                            composer3.S();
                        } else {
                            composer3.A(-2051273973);
                            // The empty state is built with 250 passed to SizeKt.k. The explore
                            // button below still follows it.
                            EmptyRenleRelKt.EmptyRenleRel(SizeKt.k(companion, Dp.l(250), 0.0F, 2, null), composer3, 6, 0);
                            composer3.S();
                        }
                        float minSize = 1;
                        Modifier buttonBase = SizeKt.a(companion, Dp.l(minSize), Dp.l(minSize));
                        float buttonPadding = 16;
                        float buttonStart = Dp.l(buttonPadding);
                        float buttonEnd = Dp.l(buttonPadding);
                        Modifier buttonModifier = SizeKt.h(PaddingKt.l(buttonBase,
                                buttonStart, Dp.l(24), buttonEnd, Dp.l(buttonPadding)), 0.0F, 1, null);
                        long buttonColor = MaterialTheme.INSTANCE.a(composer3, MaterialTheme.$stable).m();
                        // The explore button follows both the lesson entries and the empty state,
                        // and it takes its colour from the theme.
                        String exploreText = StringResources_androidKt.b(R.string.explore_live_classes, composer3, 0);
                        composer3.A(1157296644);
                        // This uses the same caching as the title-row callback, in its own slot.
                        // The stored ExploreClickFalseAction sends false, so the handler can tell
                        // this tap apart from the title row's true.
                        boolean exploreChanged = composer3.T(onExploreClick);
                        Object exploreClick = composer3.C();
                        if (exploreChanged || exploreClick == Composer.Companion.a()) {
                            exploreClick = new ExploreClickFalseAction(onExploreClick);
                            composer3.t(exploreClick);
                        }
                        composer3.S();
                        TbAppOutlinedButtonLargeKt.TbAppOutlinedButtonLarge(buttonModifier, null, exploreText, null, 0L, 0L, null, buttonColor, 0L,
                                (Function0<Unit>) exploreClick, composer3, 0, 378);
                        composer3.S();
                    }
                    composer3.S();
                    composer3.u();
                    composer3.S();
                    composer3.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }
        };
        // The call on SurfaceKt receives cardModifier with the coloured shadow, then the rounded
        // shape built from cornerRadius, then the content lambda. coloredShadow gets shadowColor,
        // 0.2F, elevation (14), offsetY (3), 1 and offsetX (0) in that order.
        SurfaceKt.a(ShadowKt.coloredShadow(cardModifier, shadowColor, 0.2F, elevation, offsetY, Dp.l(1), offsetX),
                RoundedCornerShapeKt.f(Dp.l(cornerRadius)), 0L, 0L, null, 0.0F,
                (Function2) ComposableLambdaKt.b(composer2, -943901745, true, content), composer2, 1572864, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            // The re-run passes the resolved values back along with the original defaults mask.
            // Any bit set on the first call therefore forces the same fallback again, which
            // matches the captured value.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    invoke(composer3, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    MasterclassDashboardSupergroupCardKt.SuperGroupCard(painter, title, liveClassList, isLoading2, hideRenleRel2,
                            onExploreClick, onPlayClick, onRemindMeClick, goalTitle2, onHeaderClick2, onOptionalClick2, compactMode2,
                            composer3, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
                }
            });
        }
    }

    /**
     * Title row: the logo, then the group title, then a small round arrow. onClick is optional
     * through defaults bit 4, and without it the row does not react to taps. The logo gets the
     * for-you border based on the title text alone.
     */
    public static final void SuperGroupTitleRowUI(
            final Painter supergroupLogoPainter,
            final String groupTitle,
            Function0<Unit> onClick,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(supergroupLogoPainter, "supergroupLogoPainter");
        Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        Composer composer2 = composer.i(-1053221137);
        final Function0<Unit> onClick2;
        if ((defaults & 4) != 0) {
            onClick2 = null;
        } else {
            onClick2 = onClick;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(-1053221137, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.SuperGroupTitleRowUI (MasterclassDashboardSupergroupCard.kt:213)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier background = BackgroundKt.d(fillWidth, ColorPalette.getTitleRowBackground(theme.a(composer2, themeStable)), null, 2, null);
        // clickable is false when onClick2 is null, so the row ignores taps then. The wrapper
        // lambda below still checks onClick2 for null before calling it.
        boolean clickable = onClick2 != null;
        composer2.A(1157296644);
        // The wrapper is rebuilt only when onClickChanged is true or the stored value matches
        // Composer.Companion.a(). Otherwise the stored wrapper is reused.
        boolean onClickChanged = composer2.T(onClick2);
        Object clickAction = composer2.C();
        if (onClickChanged || clickAction == Composer.Companion.a()) {
            clickAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (onClick2 != null) {
                        onClick2.invoke();
                    }
                    return Unit.INSTANCE;
                }
            };
            composer2.t(clickAction);
        }
        composer2.S();
        Modifier rowModifier = PaddingKt.i(ClickableKt.e(background, clickable,
                null, null, (Function0<Unit>) clickAction, 6, null), Dp.l(16));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical centerVertically = alignment.i();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = arrangement.g();
        composer2.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, centerVertically, composer2, 54);
        composer2.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap rowLocalMap = composer2.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
        if (!(composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(rowNodeFactory);
        } else {
            composer2.s();
        }
        Composer rowUpdater = Updater.a(composer2);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = nodeCompanion.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetCompositeKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The logo is sized with 36 and clipped to a rounded shape using corner (8). The same
        // corner value later sizes the arrow icon, so changing it alters both.
        Modifier logoSize = SizeKt.q(companion, Dp.l(36));
        float corner = 8;
        Modifier logoClip = ClipKt.a(logoSize, RoundedCornerShapeKt.f(Dp.l(corner)));
        // contains with ignoreCase true matches "For You" in any letter case, anywhere in
        // groupTitle. Without a match, logoBorder is the bare Modifier.Companion.
        composer2.A(-427839209);
        // The for-you group gets a bordered logo.
        Modifier logoBorder = StringsKt.contains(groupTitle, "For You", true)
                ? BorderKt.f(companion, Dp.l(1), ColorPalette.getForYouBorderColor(theme.a(composer2, themeStable)), RoundedCornerShapeKt.f(Dp.l(corner))) : companion;
        composer2.S();
        Modifier logoModifier = logoClip.j(logoBorder);
        long shadowColor = ColorPalette.getShadowColor();
        float shadowOffset = Dp.l(4);
        // logoPadding (12) goes into the logo's coloredShadow call and is reused as the value
        // given to PaddingKt.k for the title text.
        float logoPadding = 12;
        Modifier logoBackground = BackgroundKt.d(ShadowKt.coloredShadow$default(logoModifier, shadowColor, 0.08F, 0.0F, Dp.l(logoPadding), shadowOffset,
                0.0F, 36, null), ColorPalette.getLogoBackground(theme.a(composer2, themeStable)), null, 2, null);
        ContentScale contentScale = ContentScale.Companion.f();
        ImageKt.a(supergroupLogoPainter, null, logoBackground, null, contentScale, 0.0F, null, composer2, 24632, 104);
        Modifier innerRowModifier = SizeKt.h(companion, 0.0F, 1, null);
        Alignment.Vertical innerVertical = alignment.i();
        Arrangement.HorizontalOrVertical innerArrangement = arrangement.e();
        composer2.A(693286680);
        MeasurePolicy innerRowPolicy = RowKt.a(innerArrangement, innerVertical, composer2, 54);
        composer2.A(-1323940314);
        int innerKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap innerLocalMap = composer2.r();
        Function0<ComposeUiNode> innerNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterializer = LayoutKt.c(innerRowModifier);
        if (!(composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(innerNodeFactory);
        } else {
            composer2.s();
        }
        Composer innerUpdater = Updater.a(composer2);
        Updater.c(innerUpdater, innerRowPolicy, nodeCompanion.e());
        Updater.c(innerUpdater, innerLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> innerSetCompositeKeyHash = nodeCompanion.b();
        if (innerUpdater.g() || !Intrinsics.areEqual(innerUpdater.C(), innerKeyHash)) {
            innerUpdater.t(innerKeyHash);
            innerUpdater.B(innerKeyHash, innerSetCompositeKeyHash);
        }
        innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        // This row passes 0.9F where SuperPostPurchaseGoalTitleRowUI passes 1.0F. Only this row
        // follows the title with the arrow box.
        Modifier titleModifier = PaddingKt.k(RowScope.a(rowScope, companion, 0.9F, false, 2, null),
                Dp.l(logoPadding), 0.0F, 2, null);
        TextStyle titleStyle = TypographyKt.getTitleStyle();
        TextKt.b(groupTitle, titleModifier, theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2,
                changed >> 3 & 0xe, 0, 65528);
        // The arrow box is built with 20 and a round shape. Its background switches on
        // DarkModeKt.isDarkMode between the dark and light arrow colours.
        Modifier arrowModifier = BackgroundKt.d(ClipKt.a(SizeKt.q(companion,
                Dp.l(20)), RoundedCornerShapeKt.i()), DarkModeKt.isDarkMode(composer2, 0) ? ColorPalette.getArrowBackgroundDark() : ColorPalette.getArrowBackgroundLight(), null, 2, null);
        Alignment center = alignment.e();
        composer2.A(733328855);
        MeasurePolicy boxPolicy = BoxKt.h(center, false, composer2, 6);
        composer2.A(-1323940314);
        int boxKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap boxLocalMap = composer2.r();
        Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.c(arrowModifier);
        if (!(composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(boxNodeFactory);
        } else {
            composer2.s();
        }
        Composer boxUpdater = Updater.a(composer2);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> boxSetCompositeKeyHash = nodeCompanion.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
            boxUpdater.t(boxKeyHash);
            boxUpdater.B(boxKeyHash, boxSetCompositeKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The arrow icon is the ic_arrow_right_blue drawable, sized by corner (8), centred in the
        // box, and tinted from the theme.
        IconKt.a(PainterResources_androidKt.d(R.drawable.ic_arrow_right_blue, composer2,
                0), null, SizeKt.q(companion, Dp.l(corner)), theme.a(composer2, themeStable).l(), composer2, 440, 0);
        composer2.S();
        composer2.u();
        composer2.S();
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
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            // The re-run reuses the resolved onClick2 and the original defaults mask, so an
            // omitted onClick stays null on every pass.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    invoke(composer3, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    MasterclassDashboardSupergroupCardKt.SuperGroupTitleRowUI(supergroupLogoPainter, groupTitle, onClick2, composer3,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Variant of the title row with only the logo and the title: there is no arrow and no for-you
     * border, and the title gets an explicit TextAlign value. SuperGroupCard calls it with a null
     * onClick, so in that card the row does not react to taps.
     */
    public static final void SuperPostPurchaseGoalTitleRowUI(
            final Painter supergroupLogoPainter,
            final String groupTitle,
            Function0<Unit> onClick,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(supergroupLogoPainter, "supergroupLogoPainter");
        Intrinsics.checkNotNullParameter(groupTitle, "groupTitle");
        Composer composer2 = composer.i(512424670);
        final Function0<Unit> onClick2;
        if ((defaults & 4) != 0) {
            onClick2 = null;
        } else {
            onClick2 = onClick;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(512424670, changed, -1, "com.dornerio.tbapp.masterclass.v2.ui.dashboard.SuperPostPurchaseGoalTitleRowUI (MasterclassDashboardSupergroupCard.kt:280)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier background = BackgroundKt.d(fillWidth, ColorPalette.getTitleRowBackground(theme.a(composer2, themeStable)), null, 2, null);
        // As in SuperGroupTitleRowUI, a null onClick2 makes the row not clickable, and the wrapper
        // still checks onClick2 for null before calling it.
        boolean clickable = onClick2 != null;
        composer2.A(1157296644);
        boolean onClickChanged = composer2.T(onClick2);
        Object clickAction = composer2.C();
        if (onClickChanged || clickAction == Composer.Companion.a()) {
            clickAction = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    if (onClick2 != null) {
                        onClick2.invoke();
                    }
                    return Unit.INSTANCE;
                }
            };
            composer2.t(clickAction);
        }
        composer2.S();
        Modifier rowModifier = PaddingKt.i(ClickableKt.e(background, clickable,
                null, null, (Function0<Unit>) clickAction, 6, null), Dp.l(16));
        Alignment.Vertical centerVertically = Alignment.Companion.i();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.g();
        composer2.A(693286680);
        MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, centerVertically, composer2, 54);
        composer2.A(-1323940314);
        int rowKeyHash = ComposablesKt.a(composer2, 0);
        CompositionLocalMap rowLocalMap = composer2.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
        if (!(composer2.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer2.H();
        if (composer2.g()) {
            composer2.N(rowNodeFactory);
        } else {
            composer2.s();
        }
        Composer rowUpdater = Updater.a(composer2);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.e());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> rowSetCompositeKeyHash = nodeCompanion.b();
        if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
            rowUpdater.t(rowKeyHash);
            rowUpdater.B(rowKeyHash, rowSetCompositeKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
        composer2.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The logo uses the same size of 36, corner of 8 and shadow values (4 and 12) as in
        // SuperGroupTitleRowUI, but with no border.
        Modifier logoModifier = ClipKt.a(SizeKt.q(companion, Dp.l(36)), RoundedCornerShapeKt.f(Dp.l(8)));
        long shadowColor = ColorPalette.getShadowColor();
        float shadowOffset = Dp.l(4);
        float logoPadding = 12;
        Modifier logoBackground = BackgroundKt.d(ShadowKt.coloredShadow$default(logoModifier, shadowColor, 0.08F, 0.0F, Dp.l(logoPadding), shadowOffset,
                0.0F, 36, null), ColorPalette.getLogoBackground(theme.a(composer2, themeStable)), null, 2, null);
        ContentScale contentScale = ContentScale.Companion.f();
        ImageKt.a(supergroupLogoPainter, null, logoBackground, null, contentScale, 0.0F, null, composer2, 24632, 104);
        // The title takes the remaining row space with 1.0F, since no arrow follows it.
        Modifier titleModifier = PaddingKt.k(RowScope.a(rowScope, companion, 1.0F, false, 2, null),
                Dp.l(logoPadding), 0.0F, 2, null);
        TextStyle titleStyle = TypographyKt.getTitleStyle();
        TextKt.b(groupTitle, titleModifier, theme.a(composer2, themeStable).i(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.f()), 0L, 0, false, 0, 0,
                null, titleStyle, composer2, changed >> 3 & 0xe, 0, 65016);
        composer2.S();
        composer2.u();
        composer2.S();
        composer2.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = composer2.m();
        if (scope != null) {
            // The re-run reuses the resolved onClick2 and the original defaults mask, so an
            // omitted onClick stays null on every pass.
            scope.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer flags) {
                    invoke(composer3, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    MasterclassDashboardSupergroupCardKt.SuperPostPurchaseGoalTitleRowUI(supergroupLogoPainter, groupTitle, onClick2, composer3,
                            RecomposeScopeImplKt.a(changed | 1), defaults);
                }
            });
        }
    }
}
