/*
 * Builds a lesson card row for a schedule list. MasterclassLessonCardWithDateUI derives a
 * month-day label, weekday, time pair, live flag and icon ids from startTime and classType. It
 * places a date column and the card side by side in a ConstraintLayout using StartConstraint and
 * EndConstraint, and hands the card itself to MasterclassLessonCardUI. The card draws a
 * background, a leading icon, title and time texts, and a tinted end icon, and both the card and
 * the end icon call onPlayClick. Each function records per-parameter changes in a dirty bitmask,
 * may skip its body, and registers a Recompose lambda that calls it again with the same arguments.
 */
package app.liveclass.card;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import com.dornerio.tbapp.libs.LibsCommon;

import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lesson.LessonType;

import app.masterclass.schedule.ScheduleHelper;

import theme.ThemeColorsKt;
import app.ui.theme.TypographyKt;

import themeutil.DarkThemeKt;

public final class MasterclassLessonCardKt {
    /**
     * Draws one card as nested Box, Row and Column nodes: an icon from iconRes, a Column with the
     * lessonTitle and startTime texts, and a tinted end icon. The trailing changed and defaultMask
     * carry per-parameter state from the caller. Only endIconRes and endIconColor receive real
     * default values here; the other masked parameters only get their dirty slot marked and keep
     * whatever value was passed.
     */
    public static final void MasterclassLessonCardUI(Modifier modifier, String lessonTitle, String startTime, boolean isLive, int iconRes, int endIconRes, long endIconColor, Function0<Unit> onPlayClick, Composer composer, int changed, int defaultMask) {
        // dirty gives each parameter a 3-bit slot in argument order: modifier 0xe, lessonTitle
        // 0x70, startTime 0x380, isLive 0x1c00, iconRes 0xe000, endIconRes 0x70000, endIconColor
        // 0x380000 and onPlayClick 0x1c00000.
        int dirty = changed;
        Composer started = composer.i(1105814242);
        // A slot is filled only when the caller left it zero. A defaulted parameter gets 6 in its
        // slot (6 for modifier, 0x30 for lessonTitle), and otherwise the check result picks 4 or
        // 2; for example, T(modifier) returning true gives 4 | changed.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (started.T(modifier) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= started.T(lessonTitle) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= started.T(startTime) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= started.a(isLive) ? 2048 : 1024;
        }
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= started.d(iconRes) ? 16384 : 8192;
        }
        // endIconRes and endIconColor have no 6 branch: when defaulted, d or e is not called at
        // all and the lower value, 65536 or 524288, is set.
        if ((0x70000 & changed) == 0) {
            dirty |= (defaultMask & 0x20) == 0 && started.d(endIconRes) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= (defaultMask & 0x40) == 0 && started.e(endIconColor) ? 1048576 : 524288;
        }
        if ((defaultMask & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= started.E(onPlayClick) ? 8388608 : 4194304;
        }
        // Nothing changed and the composer allows skipping
        if ((0x16db6db & dirty) == 4793490 && started.k()) {
            started.K();
        } else {
            // The body runs when some checked slot differs from the skip pattern or k() returns
            // false.
            started.F();
            // When bit 1 of changed is set and M() is false, no defaults are assigned: the passed
            // endIconRes and endIconColor stay, and only their dirty slots are cleared. The
            // Recompose lambda below passes changed | 1 together with the already resolved values.
            if ((changed & 1) != 0 && !started.M()) {
                started.K();
                if ((defaultMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                dirty = (defaultMask & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                // A defaulted endIconRes becomes ic_play_outlined_16dp and a defaulted
                // endIconColor becomes the theme's playIconTint. Clearing the slot makes the later
                // dirty >> 15 & 0xe for the end icon painter yield 0 instead of the earlier 65536
                // marker.
                if ((defaultMask & 0x20) != 0) {
                    endIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_play_outlined_16dp;
                    dirty &= ~0x70000;
                }
                if ((defaultMask & 0x40) != 0) {
                    endIconColor = ThemeColorsKt.playIconTint(MaterialTheme.INSTANCE.a(started, MaterialTheme.$stable));
                    dirty &= ~0x380000;
                }
            }
            started.v();
            // ComposerKt.X here and ComposerKt.W at the end of the body are each guarded by M().
            if (ComposerKt.M()) {
                ComposerKt.X(1105814242, dirty, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.MasterclassLessonCardUI (MasterclassLessonCardUI.kt:137)");
            }
            started.A(375868832);
            // isLive wins over the theme, so a live card is always swatch076. Otherwise
            // isDarkTheme picks swatch101 for dark and swatch133 for light; for example, isLive
            // false in dark theme gives swatch101.
            long backgroundColor = isLive ? ThemeColorsKt.swatch076() : DarkThemeKt.isDarkTheme(started, 0) ? ThemeColorsKt.swatch101() : ThemeColorsKt.swatch133();
            started.S();
            // smallSpacing (4) is reused as the corner size for the card background, the clip and
            // the row background, and as the value given to the time text's PaddingKt.m.
            float smallSpacing = 4;
            // cardModifier wraps modifier three times, innermost first: BackgroundKt.c with
            // backgroundColor and a smallSpacing shape, ClipKt.a with an equal shape, then
            // PaddingKt.m with Dp 2 as its only given value.
            Modifier cardModifier = PaddingKt.m(ClipKt.a(BackgroundKt.c(modifier,
                    backgroundColor, RoundedCornerShapeKt.f(Dp.l(smallSpacing))), RoundedCornerShapeKt.f(Dp.l(smallSpacing))), Dp.l(2), 0.0F, 0.0F, 0.0F, 14, null);
            // The click lambda is cached against onPlayClick. A new CardClick is built and passed
            // to t only when T(onPlayClick) is true or C() returned the empty marker; otherwise
            // the object from C() is reused, so an unchanged callback keeps the same lambda
            // instance.
            started.A(1157296644);
            boolean cardClickChanged = started.T(onPlayClick);
            Object cardClick = started.C();
            if (cardClickChanged || cardClick == Composer.Companion.getEmpty()) {
                // Captures onPlayClick; invoke forwards through callOnPlayClick and returns Unit,
                // which gives the Function0 shape that ClickableKt.e takes.
                final class CardClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        callOnPlayClick();
                        return Unit.INSTANCE;
                    }

                    public final void callOnPlayClick() {
                        onPlayClick.invoke();
                    }

                    public CardClick() {
                        super(0);
                    }
                }
                cardClick = new CardClick();
                started.t(cardClick);
            }
            started.S();
            // cardClick, and through it onPlayClick, is passed to ClickableKt.e with cardModifier
            // and true.
            Modifier clickableCard = ClickableKt.e(cardModifier, true, null, null, (Function0) cardClick, 6, null);
            started.A(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Box node setup takes the measure policy from BoxKt.h, the key hash from
            // ComposablesKt.a, the locals from r() and the factory from node.a(). The Row and
            // Column below repeat this same sequence with their own policies and modifiers.
            MeasurePolicy boxPolicy = BoxKt.h(alignment.o(), false, started, 0);
            started.A(-1323940314);
            int boxKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap boxLocalMap = started.r();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.c(clickableCard);
            // When l() is not an Applier, ComposablesKt.c() is called before H(); the same check
            // comes before the Row and Column nodes.
            if (!(started.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.H();
            // g() decides between N(boxFactory), which receives the factory, and s(), which takes
            // no argument; the Updater writes that follow run in both cases.
            if (started.g()) {
                started.N(boxFactory);
            } else {
                started.s();
            }
            Composer boxUpdater = Updater.a(started);
            // Policy and locals reach the node through Updater.c with the setters node.e() and
            // node.g().
            Updater.c(boxUpdater, boxPolicy, node.e());
            Updater.c(boxUpdater, boxLocalMap, node.g());
            Function2 boxSetKeyHash = node.b();
            // The key hash is written only when g() is true or the value from C() differs from
            // boxKeyHash. For example, an existing node whose stored hash equals boxKeyHash skips
            // both t and B.
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), boxKeyHash)) {
                boxUpdater.t(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            // boxContent, built from clickableCard by LayoutKt.c, is invoked here, before any Row
            // child is emitted.
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(started)), started, 0);
            started.A(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // rowBackground starts from a fresh Modifier, not from cardModifier. It applies
            // BackgroundKt.c with the theme color n() and a smallSpacing shape, then SizeKt.h;
            // rowModifier then adds PaddingKt.i with rowSpacing.
            Modifier rowBackground = SizeKt.h(BackgroundKt.c(modifierCompanion,
                    materialTheme.a(started, themeStable).n(), RoundedCornerShapeKt.f(Dp.l(smallSpacing))), 0.0F, 1, null);
            // rowSpacing (12) is used twice: as the value for PaddingKt.i and as the spacing given
            // to arrangement.p together with alignment.g().
            float rowSpacing = 12;
            Modifier rowModifier = PaddingKt.i(rowBackground, Dp.l(rowSpacing));
            Alignment.Vertical rowVerticalAlignment = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.p(Dp.l(rowSpacing), alignment.g());
            started.A(693286680);
            MeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowVerticalAlignment, started, 54);
            started.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap rowLocalMap = started.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(rowModifier);
            if (!(started.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.H();
            if (started.g()) {
                started.N(rowFactory);
            } else {
                started.s();
            }
            Composer rowUpdater = Updater.a(started);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocalMap, node.g());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(started)), started, 0);
            started.A(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier iconModifier = SizeKt.z(SizeKt.v(modifierCompanion,
                    Dp.l(36)), null, false, 3, null);
            // dirty >> 12 & 0xe moves the iconRes slot (0xe000) down to the lowest slot; for
            // example, a slot value of 4 (16384) becomes 4.
            Painter iconPainter = PainterResources_androidKt.d(iconRes, started, dirty >> 12 & 0xe);
            int startLesson = com.dornerio.tbapp.resource_module.R.string.start_lesson;
            // The leading icon's description string is start_lesson, the same resource the end
            // icon uses below.
            ImageKt.a(iconPainter, StringResources_androidKt.b(startLesson, started, 0), iconModifier, null, null, 0.0F, null, started, 392, 120);
            Modifier columnModifier = RowScope.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            started.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), started, 0);
            started.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(started, 0);
            CompositionLocalMap columnLocalMap = started.r();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(columnModifier);
            if (!(started.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            started.H();
            if (started.g()) {
                started.N(columnFactory);
            } else {
                started.s();
            }
            Composer columnUpdater = Updater.a(started);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocalMap, node.g());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(started)), started, 0);
            started.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle bodyMedium = TypographyKt.getBodyMedium();
            // dirty >> 3 & 0xe moves the lessonTitle slot (0x70) into the lowest slot, which
            // matches the text being the first argument of TextKt.b.
            TextKt.b(lessonTitle, null, materialTheme.a(started, themeStable).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, started,
                    dirty >> 3 & 0xe, 0, 65530);
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            // startTime's slot moves down the same way with dirty >> 6 & 0xe, so 256 becomes 4 and
            // 128 becomes 2. A fixed 0x30 is added in the next slot, for the PaddingKt.m modifier
            // built inside this call.
            TextKt.b(startTime, PaddingKt.m(modifierCompanion, 0.0F, Dp.l(smallSpacing), 0.0F, 0.0F, 13, null),
                    ThemeColorsKt.swatch200(materialTheme.a(started, themeStable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, started,
                    dirty >> 6 & 0xe | 0x30, 0, 65528);
            started.S();
            started.u();
            started.S();
            started.S();
            Modifier endIconModifier = ClipKt.a(SizeKt.q(modifierCompanion, Dp.l(16)), RoundedCornerShapeKt.i());
            // A second cache on onPlayClick builds EndIconClick in the same way as CardClick. The
            // end icon and the card each hold their own lambda, and both call the same callback.
            started.A(1157296644);
            boolean endIconClickChanged = started.T(onPlayClick);
            Object endIconClick = started.C();
            if (endIconClickChanged || endIconClick == Composer.Companion.getEmpty()) {
                final class EndIconClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        callOnPlayClick();
                        return Unit.INSTANCE;
                    }

                    public final void callOnPlayClick() {
                        onPlayClick.invoke();
                    }

                    public EndIconClick() {
                        super(0);
                    }
                }
                endIconClick = new EndIconClick();
                started.t(endIconClick);
            }
            started.S();
            // The end icon's lambda goes to ClickableKt.e with false as the second argument, where
            // the card passed true.
            Modifier clickableEndIcon = ClickableKt.e(endIconModifier, false, null, null, (Function0) endIconClick, 7, null);
            // dirty >> 15 & 0xe takes the endIconRes slot (0x70000). When endIconRes was
            // defaulted, that slot was cleared above, so 0 is passed.
            Painter endIconPainter = PainterResources_androidKt.d(endIconRes, started, dirty >> 15 & 0xe);
            // The tint uses endIconColor, which is either the caller's value or the playIconTint
            // default resolved above.
            ColorFilter endIconTint = ColorFilter.Companion.c(ColorFilter.Companion,
                    endIconColor, 0, 2, null);
            ImageKt.a(endIconPainter, StringResources_androidKt.b(startLesson, started, 0), clickableEndIcon, null, ContentScale.Companion.e(), 0.0F, endIconTint, started, 24584, 40);
            started.S();
            started.u();
            started.S();
            started.S();
            started.S();
            started.u();
            started.S();
            started.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // When m() returns null, no Recompose lambda is registered.
        ScopeUpdateScope endScope = started.m();
        if (endScope != null) {
            // endIconRes and endIconColor were reassigned above, so Java cannot capture them in
            // the local class; these copies hold the resolved values that Recompose passes back.
            int endIconResValue = endIconRes;
            long endIconColorValue = endIconColor;
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    // Re-entry passes the original modifier, texts, isLive, iconRes and callback,
                    // the resolved end icon values, changed | 1 through RecomposeScopeImplKt.a,
                    // and the unchanged defaultMask.
                    MasterclassLessonCardKt.MasterclassLessonCardUI(modifier, lessonTitle, startTime, isLive, iconRes, endIconResValue, endIconColorValue, onPlayClick, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaultMask);
                }
            }
            endScope.a(new Recompose());
        }
    }

    /**
     * Lays out a date column and the lesson card side by side in a ConstraintLayout. The date
     * column takes a StartConstraint anchored to the card, and the card takes an EndConstraint
     * anchored to the date. lessonTitle, startTime, classType and onPlayClick are checked for null
     * before anything else; modifier is not checked.
     */
    public static final void MasterclassLessonCardWithDateUI(Modifier modifier, String lessonTitle, String startTime, LessonType classType, Function0<Unit> onPlayClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(lessonTitle, "lessonTitle");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(classType, "classType");
        Intrinsics.checkNotNullParameter(onPlayClick, "onPlayClick");
        Composer started = composer.i(-720702576);
        // Uses the same 3-bit slots as the card function, in argument order: modifier 0xe,
        // lessonTitle 0x70, startTime 0x380, classType 0x1c00 and onPlayClick 0xe000. There is no
        // defaultMask.
        if ((changed & 0xe) == 0) {
            dirty = (started.T(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= started.T(lessonTitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= started.T(startTime) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= started.T(classType) ? 2048 : 1024;
        }
        // onPlayClick's slot is filled inline into dirtyFlags, which the rest of the method reads
        // instead of dirty.
        int dirtyFlags = (0xe000 & changed) == 0 ? dirty | (started.E(onPlayClick) ? 16384 : 8192) : dirty;
        // Nothing changed and the composer allows skipping
        if ((0xb6db & dirtyFlags) == 9362 && started.k()) {
            started.K();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-720702576, dirtyFlags, -1, "com.dornerio.tbapp.masterclass.v2.ui.common.components.MasterclassLessonCardWithDateUI (MasterclassLessonCardUI.kt:51)");
            }
            // Each derived value is remembered with startTime or classType as its key, so the
            // date, labels, live flag and icons are recomputed only when their source changes.
            started.A(-492369756);
            // The parsed date, month-day label, weekday label and time parts are each keyed on
            // startTime rather than on date, so all four are rebuilt together when startTime
            // changes.
            boolean dateKeyChanged = started.T(startTime);
            Object dateValue = started.C();
            Composer.Companion composerCompanion = Composer.Companion;
            if (dateKeyChanged || dateValue == composerCompanion.getEmpty()) {
                dateValue = LibsCommon.parseDate(startTime);
                started.t(dateValue);
            }
            started.S();
            Date date = (Date) dateValue;
            started.A(-492369756);
            boolean dateLabelKeyChanged = started.T(startTime);
            Object dateLabelValue = started.C();
            if (dateLabelKeyChanged || dateLabelValue == composerCompanion.getEmpty()) {
                // formatMonthDay and, below, formatWeekday turn the cached date into the two
                // labels handed to LessonDateUI.
                dateLabelValue = ScheduleHelper.INSTANCE.formatMonthDay(date);
                started.t(dateLabelValue);
            }
            started.S();
            String dateLabel = (String) dateLabelValue;
            started.A(-492369756);
            boolean weekdayKeyChanged = started.T(startTime);
            Object weekdayValue = started.C();
            if (weekdayKeyChanged || weekdayValue == composerCompanion.getEmpty()) {
                weekdayValue = ScheduleHelper.INSTANCE.formatWeekday(date);
                started.t(weekdayValue);
            }
            started.S();
            String weekdayLabel = (String) weekdayValue;
            started.A(-492369756);
            boolean timePartsKeyChanged = started.T(startTime);
            Object timePartsValue = started.C();
            if (timePartsKeyChanged || timePartsValue == composerCompanion.getEmpty()) {
                // formatTimeParts returns a Pair whose two parts are later joined with a space
                // into the card's time text.
                timePartsValue = ScheduleHelper.INSTANCE.formatTimeParts(date);
                started.t(timePartsValue);
            }
            started.S();
            Pair timeParts = (Pair) timePartsValue;
            started.A(-492369756);
            boolean isLiveKeyChanged = started.T(classType);
            Object isLiveValue = started.C();
            if (isLiveKeyChanged || isLiveValue == composerCompanion.getEmpty()) {
                // Live means LIVE_CLASS or LIVE_YOUTUBE_CLASS, so YOUTUBE_CLASS and FUTURE_CLASS
                // give false. The flag drives both the date gradient and the card's isLive.
                isLiveValue = classType == LessonType.LIVE_CLASS || classType == LessonType.LIVE_YOUTUBE_CLASS;
                started.t(isLiveValue);
            }
            started.S();
            boolean isLiveClass = (Boolean) isLiveValue;
            started.A(-492369756);
            boolean lightIconKeyChanged = started.T(classType);
            Object lightIconValue = started.C();
            if (lightIconKeyChanged || lightIconValue == composerCompanion.getEmpty()) {
                int lightIconRes;
                // DEFAULT shares the past icon, and both YouTube types share ic_youtube_play_36dp.
                // Any enum value not listed throws NoWhenBranchMatchedException.
                switch (classType) {
                    case DEFAULT:
                    case PAST_CLASS:
                        lightIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_past_light_36dp;
                        break;
                    case LIVE_CLASS:
                        lightIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_live_light_36dp;
                        break;
                    case FUTURE_CLASS:
                        lightIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_future_light_36dp;
                        break;
                    case YOUTUBE_CLASS:
                    case LIVE_YOUTUBE_CLASS:
                        lightIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_youtube_play_36dp;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                lightIconValue = lightIconRes;
                started.t(lightIconValue);
            }
            started.S();
            int lightIcon = ((Number) lightIconValue).intValue();
            started.A(-492369756);
            boolean darkIconKeyChanged = started.T(classType);
            Object darkIconValue = started.C();
            if (darkIconKeyChanged || darkIconValue == composerCompanion.getEmpty()) {
                int darkIconRes;
                // Mirrors the light table case for case with dark variants, except that the
                // YouTube types use the same drawable as in light theme.
                switch (classType) {
                    case DEFAULT:
                    case PAST_CLASS:
                        darkIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_past_dark_36dp;
                        break;
                    case LIVE_CLASS:
                        darkIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_live_dark_36dp;
                        break;
                    case FUTURE_CLASS:
                        darkIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_lesson_future_dark_36dp;
                        break;
                    case YOUTUBE_CLASS:
                    case LIVE_YOUTUBE_CLASS:
                        darkIconRes = com.dornerio.tbapp.resource_module.R.drawable.ic_youtube_play_36dp;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                darkIconValue = darkIconRes;
                started.t(darkIconValue);
            }
            started.S();
            int darkIcon = ((Number) darkIconValue).intValue();
            // fullWidth, SizeKt.h applied to the caller's modifier, becomes the root modifier of
            // the ConstraintLayout once the semantics call below wraps it.
            Modifier fullWidth = SizeKt.h(modifier, 0.0F, 1, null);
            started.A(-270267587);
            // The Measurer, ConstraintLayoutScope and Boolean state have no key. Each is created
            // only when C() returns the empty marker and is reused after that, so one scope
            // persists and its helper hash can be compared across runs.
            started.A(-3687241);
            Object measurerValue = started.C();
            if (measurerValue == composerCompanion.getEmpty()) {
                measurerValue = new Measurer();
                started.t(measurerValue);
            }
            started.S();
            Measurer measurer = (Measurer) measurerValue;
            started.A(-3687241);
            Object scopeValue = started.C();
            if (scopeValue == composerCompanion.getEmpty()) {
                scopeValue = new ConstraintLayoutScope();
                started.t(scopeValue);
            }
            started.S();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
            started.A(-3687241);
            Object remeasureState = started.C();
            if (remeasureState == composerCompanion.getEmpty()) {
                remeasureState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                started.t(remeasureState);
            }
            started.S();
            // ConstraintLayoutKt.g receives the scope, state and measurer and returns a Pair. Its
            // a() is the measure policy given to LayoutKt.a, and its b() is the callback run when
            // the helper hash changes.
            Pair<MeasurePolicy, Function0<Unit>> policyAndReset = ConstraintLayoutKt.g(257, layoutScope, (MutableState) remeasureState, measurer, started, 4544);
            MeasurePolicy measurePolicy = policyAndReset.a();
            Function0 onHelpersChanged = policyAndReset.b();
            // Emits the two constrained children; it captures the cached labels, flag and icon ids
            // computed above, together with the caller's parameters.
            final class ConstraintContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // Java applies & before ^, so the test is (contentChanged & 0xb) == 2. For
                    // example, contentChanged 2 may skip when k() is true, while 3 always runs the
                    // body.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.k()) {
                        contentComposer.K();
                    } else {
                        // The helper hash is read before n() and r(), so it can be compared after
                        // both children have been emitted.
                        int helpersHashCode = layoutScope.l();
                        layoutScope.n();
                        ConstraintLayoutScope scope = layoutScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.r();
                        // refs.a() is used for the date column and refs.b() for the card.
                        ConstrainedLayoutReference dateRef = refs.a();
                        ConstrainedLayoutReference cardRef = refs.b();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        contentComposer.A(1157296644);
                        // The date's StartConstraint is cached against cardRef because it anchors
                        // its top and bottom to the card, so the date column spans the card's
                        // height.
                        boolean cardRefChanged = contentComposer.T(cardRef);
                        Object dateConstraints = contentComposer.C();
                        if (cardRefChanged || dateConstraints == Composer.Companion.getEmpty()) {
                            dateConstraints = new StartConstraint(cardRef);
                            contentComposer.t(dateConstraints);
                        }
                        contentComposer.S();
                        Modifier dateModifier = scope.p(modifierCompanion, dateRef, (Function1) dateConstraints);
                        Brush.Companion brushCompanion = Brush.Companion;
                        List gradientColors;
                        // Live classes get two colors, liveGradientStart and liveGradientEnd, each
                        // passed through Color.s with first extra values 0.0F and 0.05F. Other
                        // classes get colorCompanion.g() twice.
                        if (isLiveClass) {
                            gradientColors = CollectionsKt.listOf(new Color[]{Color.k(Color.s(ThemeColorsKt.liveGradientStart(),
                                    0.0F, 0.0F, 0.0F, 0.0F, 14, null)),
                                    Color.k(Color.s(ThemeColorsKt.liveGradientEnd(),
                                    0.05F, 0.0F, 0.0F, 0.0F, 14, null))});
                        } else {
                            Color[] colors = new Color[2];
                            Color.Companion colorCompanion = Color.Companion;
                            colors[0] = Color.k(colorCompanion.g());
                            colors[1] = Color.k(colorCompanion.g());
                            gradientColors = CollectionsKt.listOf(colors);
                        }
                        // The brush built from gradientColors is applied through BackgroundKt.b on
                        // dateModifier, so it sits on the same modifier as the date's constraints.
                        Modifier gradientModifier = BackgroundKt.b(dateModifier,
                                Brush.Companion.c(brushCompanion, gradientColors, 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null);
                        float datePadding = 8;
                        // LessonDateUI receives the gradient modifier with datePadding 8 given as
                        // the second and third values of PaddingKt.m, the two date labels, true,
                        // and isLiveClass.
                        LessonDateKt.LessonDateUI(PaddingKt.m(gradientModifier, 0.0F, Dp.l(datePadding), Dp.l(datePadding), 0.0F, 9,
                                null), dateLabel, weekdayLabel, true, isLiveClass, contentComposer, 28080, 0);
                        contentComposer.A(1157296644);
                        // The card's EndConstraint is cached against dateRef because the card
                        // starts where the date column ends and fills to the parent's end.
                        boolean dateRefChanged = contentComposer.T(dateRef);
                        Object cardConstraints = contentComposer.C();
                        if (dateRefChanged || cardConstraints == Composer.Companion.getEmpty()) {
                            cardConstraints = new EndConstraint(dateRef);
                            contentComposer.t(cardConstraints);
                        }
                        contentComposer.S();
                        Modifier cardModifier = scope.p(modifierCompanion, cardRef, (Function1) cardConstraints);
                        String title = lessonTitle;
                        // The two parts are joined with one space: parts X and Y give "X Y".
                        String timeLabel = (String) timeParts.c() + " " + (String) timeParts.d();
                        boolean live = isLiveClass;
                        // The icon is picked from the cached light and dark ids on every run of
                        // this content, so a theme switch changes it without classType changing.
                        int icon = DarkThemeKt.isDarkTheme(contentComposer, 0) ? darkIcon : lightIcon;
                        LessonType type = classType;
                        LessonType futureClass = LessonType.FUTURE_CLASS;
                        // The play icon is used only when classType is not FUTURE_CLASS and
                        // isFutureTime(startTime) is false. A FUTURE_CLASS, or any type whose
                        // startTime isFutureTime reports as future, gets the chevron.
                        int endIcon = type != futureClass && !ScheduleHelper.INSTANCE.isFutureTime(startTime)
                                ? com.dornerio.tbapp.resource_module.R.drawable.ic_play_outlined_16dp
                                : com.dornerio.tbapp.resource_module.R.drawable.ic_chevron_right_16dp;
                        long endIconColor;
                        // Repeats the endIcon condition with a second isFutureTime call, so
                        // playIconTint goes with the play icon and chevronIconTint with the
                        // chevron.
                        if (classType != futureClass && !ScheduleHelper.INSTANCE.isFutureTime(startTime)) {
                            contentComposer.A(-194016413);
                            endIconColor = ThemeColorsKt.playIconTint(MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.$stable));
                            contentComposer.S();
                        } else {
                            contentComposer.A(-194016483);
                            endIconColor = ThemeColorsKt.chevronIconTint(MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.$stable));
                            contentComposer.S();
                        }
                        Function0 playClick = onPlayClick;
                        int flags = dirtyFlags;
                        // flags << 9 & 0x1c00000 moves onPlayClick's slot (0xe000) into the card's
                        // onPlayClick slot, and flags & 0x70 keeps lessonTitle where it is. 0xc00
                        // puts into the isLive slot the value the card's own default branch would
                        // set. With defaultMask 0, the card keeps the explicit endIcon and
                        // endIconColor.
                        MasterclassLessonCardKt.MasterclassLessonCardUI(cardModifier, title, timeLabel, live, icon, endIcon, endIconColor, playClick, contentComposer, flags << 9 & 0x1c00000 | (flags & 0x70 | 0xc00), 0);
                        // Helpers were added or removed during composition, so the layout has to be remeasured
                        if (layoutScope.l() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                public ConstraintContent() {
                    super(2);
                }
            }
            // Hands the cached measurer to ToolingUtilsKt.a for the receiver; it is attached to
            // fullWidth through SemanticsModifierKt.c.
            final class DesignInfoSemantics extends Lambda implements Function1 {
                @Override
                public Object invoke(Object receiver) {
                    invoke((SemanticsPropertyReceiver) receiver);
                    return Unit.INSTANCE;
                }

                public final void invoke(SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    ToolingUtilsKt.a(receiver, measurer);
                }

                public DesignInfoSemantics() {
                    super(1);
                }
            }
            // The root layout receives the semantics-wrapped fullWidth, ConstraintContent wrapped
            // by ComposableLambdaKt.b, and the policy from ConstraintLayoutKt.g.
            LayoutKt.a(SemanticsModifierKt.c(fullWidth, false, new DesignInfoSemantics(), 1, null), (Function2) ComposableLambdaKt.b(started, -819894182, true, new ConstraintContent()),
                    measurePolicy, started, 48, 0);
            started.S();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // As in the card function, nothing is registered when m() returns null. Otherwise
        // Recompose calls this function again with the same arguments and with changed | 1 passed
        // through RecomposeScopeImplKt.a.
        ScopeUpdateScope endScope = started.m();
        if (endScope != null) {
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object nextChanged) {
                    invoke((Composer) nextComposer, ((Number) nextChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int nextChanged) {
                    MasterclassLessonCardKt.MasterclassLessonCardWithDateUI(modifier, lessonTitle, startTime, classType, onPlayClick, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            endScope.a(new Recompose());
        }
    }
}
