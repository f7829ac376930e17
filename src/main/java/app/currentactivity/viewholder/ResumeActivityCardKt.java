/*
 * Renders a Compose card that lets the user resume or start a course module, and provides the
 * helpers it uses for subtitles and icons. ResumeActivityCardUI builds a surface holding a column
 * with a title, a row containing the module icon and two texts, and a full-width button. The icon
 * comes from getModuleIcon or getModuleIconDark depending on the theme, and the second text comes
 * from getSubTitle, all keyed on the module type string. The button's click is a ResumeClickAction
 * built from the same activity and course values, and the caller's onResumeClicked receives the
 * bundle it builds. After composing, the function registers a restart callback that calls itself
 * again with the resolved arguments.
 */
package app.currentactivity.viewholder;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.g_2;
import n0.h_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;
import ui.components.ThemeKt;

import utils.DurationFormatter;

import kotlin.text.StringsKt;

public final class ResumeActivityCardKt {

    /**
     * The $default bits pick which optional parameters fall back: bit 1 gives modifier a plain
     * Modifier, 0x20 sets isSkillCourse to false and 0x40 sets isDalteVia to false. For
     * example, $default = 0x61 applies all three fallbacks. isPremium has no fallback, so callers
     * must always pass it.
     */
    public static final void ResumeActivityCardUI(
            Modifier modifier,
            CurrentActivity activity,
            String courseId,
            String courseName,
            boolean isPremium,
            boolean isSkillCourse,
            boolean isDalteVia,
            Function1<? super SelvoLiaModuleBundle, Unit> onResumeClicked,
            Composer composer,
            int $changed,
            int $default
    ) {
        // Everything after this point composes through restartComposer, including the theme colour
        // lookup and the surface, not through the composer that was passed in.
        Composer restartComposer = composer.i(-1635414344);
        Modifier modifier2;
        // When bit 1 is set, the passed modifier is ignored even if it is non-null.
        if (($default & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        // Only bits 1, 0x20 and 0x40 of $default are tested, so activity, courseId, courseName,
        // isPremium and onResumeClicked are always used exactly as passed.
        boolean skillCourse = ($default & 0x20) != 0 ? false : isSkillCourse;
        boolean dalteVia = ($default & 0x40) != 0 ? false : isDalteVia;
        if (ComposerKt.M()) {
            ComposerKt.X(-1635414344, $changed, -1, "com.dornerio.tbapp.base.dashboard.resumeModuleComponent.ResumeActivityCardUI (ResumeActivityCardUI.kt:38)");
        }
        // The size modifiers are chained after the caller's modifier rather than replacing it, so
        // whatever the caller set comes first in the chain.
        Modifier cardModifier = SizeKt.z(SizeKt.h(modifier2, 0.0f, 1, null), null, false, 3, null);
        // The surface colour is read from the theme here, outside the content lambda, and passed
        // to the surface as a plain value.
        long surfaceColor = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).n();
        // The card shape is built from a 12 dp value and the elevation is 0 dp. Both go to the
        // surface call together with the content lambda.
        g_2 shape = h_2.f(Dp.l(12));
        float elevation = Dp.l(0);

        // Content lambda of the surface. It captures activity, courseId, courseName, isPremium,
        // skillCourse, dalteVia and onResumeClicked from the enclosing call, so the card body
        // always uses the values from the call that created this instance.
        final class CardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                // Bridge for the generic Function2 entry point: the second argument is unboxed
                // through Number, so anything that is not a Number would throw ClassCastException
                // here.
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changed) {
                // The body is bypassed through K() only when (changed & 0xb) equals 2 and
                // contentComposer.k() is true. For example, changed = 6 gives 6 & 11 = 2 and can
                // skip, while changed = 3 gives 3 and always composes the card contents.
                if ((changed & 0xb) == 2 && contentComposer.k()) {
                    contentComposer.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(280599515, changed, -1, "com.dornerio.tbapp.base.dashboard.resumeModuleComponent.ResumeActivityCardUI.<anonymous> (ResumeActivityCardUI.kt:55)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.h(companion, 0.0f, 1, null);
                    // The same 16 dp value pads the outer column on both axes and, below, the top
                    // and bottom of the icon row, so changing it moves both.
                    float padding = 16;
                    Modifier columnModifier = PaddingKt.j(fillWidth, Dp.l(padding), Dp.l(padding));

                    // Outer column: title, module row and action button
                    contentComposer.A(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.h();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int columnKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap columnLocals = contentComposer.r();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = nodeFactory.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(columnModifier);
                    // The applier check, node creation or reuse, and policy, locals and key-hash
                    // updates that follow are repeated in the same order for the row and for the
                    // inner column. The three copies must stay in step with each other.
                    if (!(contentComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(columnConstructor);
                    } else {
                        contentComposer.s();
                    }
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.c(columnUpdater, columnPolicy, nodeFactory.e());
                    Updater.c(columnUpdater, columnLocals, nodeFactory.g());
                    Function2 columnSetKeyHash = nodeFactory.b();
                    // If the stored hash already equals columnKeyHash and g() is false, neither
                    // t() nor B() runs, so the setter from nodeFactory.b() is not applied again on
                    // an unchanged recomposition.
                    if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                        columnUpdater.t(columnKeyHash);
                        columnUpdater.B(columnKeyHash, columnSetKeyHash);
                    }
                    columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // isNextModule is a nullable Boolean compared through areEqual with TRUE, so
                    // null and false both select the resume title. Only an explicit true selects
                    // the next-activity title.
                    Boolean nextModule = activity.isNextModule();
                    Boolean isTrue = Boolean.TRUE;
                    int titleRes;
                    if (Intrinsics.areEqual(nextModule, isTrue)) {
                        contentComposer.A(854999527);
                        titleRes = R.string.Next_Activity;
                    } else {
                        contentComposer.A(854999576);
                        titleRes = R.string.resume_activity;
                    }
                    String title = StringResources_androidKt.b(titleRes, contentComposer, 0);
                    contentComposer.S();
                    long titleColor;
                    // Dark theme takes the title colour straight from the theme colours, while
                    // light theme passes the theme colours through
                    // ColorPalette.secondaryTextColor.
                    if (ThemeKt.isDarkTheme(contentComposer, 0)) {
                        contentComposer.A(854999724);
                        titleColor = MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.$stable).i();
                    } else {
                        contentComposer.A(854999760);
                        titleColor = ColorPalette.secondaryTextColor(MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.$stable));
                    }
                    contentComposer.S();
                    TextKt.b(title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.headingStyle(),
                            contentComposer, 0, 0, 65530);

                    // Row: module icon next to the module texts
                    Modifier rowModifier = PaddingKt.m(companion, 0.0f, Dp.l(padding), 0.0f, Dp.l(padding), 5, null);
                    contentComposer.A(693286680);
                    MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), alignment.l(), contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int rowKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap rowLocals = contentComposer.r();
                    Function0<ComposeUiNode> rowConstructor = nodeFactory.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
                    if (!(contentComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(rowConstructor);
                    } else {
                        contentComposer.s();
                    }
                    Composer rowUpdater = Updater.a(contentComposer);
                    Updater.c(rowUpdater, rowPolicy, nodeFactory.e());
                    Updater.c(rowUpdater, rowLocals, nodeFactory.g());
                    Function2 rowSetKeyHash = nodeFactory.b();
                    if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                        rowUpdater.t(rowKeyHash);
                        rowUpdater.B(rowKeyHash, rowSetKeyHash);
                    }
                    rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    int iconRes;
                    // A null module type is turned into an empty string before the lookup. That
                    // matches no case in either icon function, so it falls back to the video icon
                    // in both themes.
                    if (ThemeKt.isDarkTheme(contentComposer, 0)) {
                        String moduleType = activity.getModuleType();
                        iconRes = getModuleIconDark(moduleType == null ? "" : moduleType);
                    } else {
                        String moduleType = activity.getModuleType();
                        iconRes = getModuleIcon(moduleType == null ? "" : moduleType);
                    }
                    Painter painter = PainterResources_androidKt.d(iconRes, contentComposer, 0);
                    // The single 36 dp value is applied through two size modifiers, sizing the
                    // icon on both axes.
                    float iconSize = 36;
                    ImageKt.Image(painter, "", SizeKt.i(SizeKt.v(companion, Dp.l(iconSize)), Dp.l(iconSize)), null, null, 0.0f, null, contentComposer, 440, 120);

                    // Inner column: module name and subtitle
                    Modifier textColumnModifier = PaddingKt.m(companion, Dp.l(12), 0.0f, 0.0f, 0.0f, 14, null);
                    contentComposer.A(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), contentComposer, 0);
                    contentComposer.A(-1323940314);
                    int textColumnKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap textColumnLocals = contentComposer.r();
                    Function0<ComposeUiNode> textColumnConstructor = nodeFactory.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.c(textColumnModifier);
                    if (!(contentComposer.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.H();
                    if (contentComposer.g()) {
                        contentComposer.N(textColumnConstructor);
                    } else {
                        contentComposer.s();
                    }
                    Composer textColumnUpdater = Updater.a(contentComposer);
                    Updater.c(textColumnUpdater, textColumnPolicy, nodeFactory.e());
                    Updater.c(textColumnUpdater, textColumnLocals, nodeFactory.g());
                    Function2 textColumnSetKeyHash = nodeFactory.b();
                    if (textColumnUpdater.g() || !Intrinsics.areEqual(textColumnUpdater.C(), textColumnKeyHash)) {
                        textColumnUpdater.t(textColumnKeyHash);
                        textColumnUpdater.B(textColumnKeyHash, textColumnSetKeyHash);
                    }
                    textColumnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.A(2058660585);
                    // String.valueOf turns a null module name into the text "null". The other
                    // activity fields below fall back to empty strings or 0 instead.
                    String moduleName = String.valueOf(activity.getModuleName());
                    TextStyle nameStyle = TypographyKt.headingStyle();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long nameColor = theme.a(contentComposer, themeStable).i();
                    TextKt.b(moduleName, PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.l(4), 7, null), nameColor, 0L, null, null, null, 0L, null,
                            null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, nameStyle, contentComposer, 48, 3120, 55288);
                    // Missing fields are defaulted before the subtitle is built: a null type,
                    // question count or section becomes an empty string, and null module or mark
                    // totals become 0. A null duration is passed on as null, and getSubTitle
                    // handles it.
                    String moduleType = activity.getModuleType();
                    String type = moduleType == null ? "" : moduleType;
                    String totalQuestions = activity.getTotalQuestions();
                    String questionCount = totalQuestions == null ? "" : totalQuestions;
                    Integer totalModules = activity.getTotalModules();
                    int moduleCount = totalModules != null ? totalModules.intValue() : 0;
                    Long duration = activity.getDuration();
                    String sectionName = activity.getSectionName();
                    String section = sectionName == null ? "" : sectionName;
                    Integer totalMarks = activity.getTotalMarks();
                    // The section name goes into getSubTitle's assignmentType parameter, which
                    // only the Assignment case returns.
                    String subtitle = getSubTitle(type, questionCount, moduleCount, duration, section, totalMarks != null ? totalMarks.intValue() : 0, contentComposer, 0);
                    TextStyle subtitleStyle = TypographyKt.captionStyle();
                    contentComposer.A(-862495119);
                    long subtitleColor;
                    // In dark theme the subtitle uses a fixed colour constant rather than a theme
                    // colour, so changing the theme colours leaves it unchanged. Light theme uses
                    // the same secondary text colour as the title.
                    if (ThemeKt.isDarkTheme(contentComposer, 0)) {
                        subtitleColor = ColorKt.c(4289705669L);
                    } else {
                        subtitleColor = ColorPalette.secondaryTextColor(theme.a(contentComposer, themeStable));
                    }
                    contentComposer.S();
                    TextKt.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 0, 0,
                            65530);
                    // These S() and u() calls mirror the calls made when the inner column and then
                    // the row were opened, innermost first. Adding or removing a nested layout
                    // means changing both sides together.
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();

                    // Live classes that are no longer live are labelled as videos
                    String buttonText;
                    // Both branches build the label the same way and differ only in the template:
                    // start_module for a next module and resume_module otherwise.
                    if (Intrinsics.areEqual(activity.isNextModule(), isTrue)) {
                        contentComposer.A(855001785);
                        String template = StringResources_androidKt.b(R.string.start_module, contentComposer, 0);
                        String moduleLabel;
                        // Only the exact, case-sensitive type "Live Class" is checked. With isLive
                        // null or false the label becomes "Video", with isLive true it stays "Live
                        // Class", and any other type is used as is, for example "Quiz".
                        if (Intrinsics.areEqual(activity.getModuleType(), "Live Class")) {
                            if (!Intrinsics.areEqual(activity.isLive(), isTrue)) {
                                moduleLabel = "Video";
                            } else {
                                moduleLabel = activity.getModuleType();
                                if (moduleLabel == null) {
                                    moduleLabel = "";
                                }
                            }
                        } else {
                            moduleLabel = activity.getModuleType();
                            if (moduleLabel == null) {
                                moduleLabel = "";
                            }
                        }
                        // Every occurrence of {module} in the template is replaced, matching case.
                        // A template without the placeholder is shown unchanged.
                        buttonText = StringsKt.replace$default(template, "{module}", moduleLabel, false, 4, null);
                        contentComposer.S();
                    } else {
                        // Same label rule as the branch above, applied to the resume template.
                        contentComposer.A(855002117);
                        String template = StringResources_androidKt.b(R.string.resume_module, contentComposer, 0);
                        String moduleLabel;
                        if (Intrinsics.areEqual(activity.getModuleType(), "Live Class")) {
                            if (!Intrinsics.areEqual(activity.isLive(), isTrue)) {
                                moduleLabel = "Video";
                            } else {
                                moduleLabel = activity.getModuleType();
                                if (moduleLabel == null) {
                                    moduleLabel = "";
                                }
                            }
                        } else {
                            moduleLabel = activity.getModuleType();
                            if (moduleLabel == null) {
                                moduleLabel = "";
                            }
                        }
                        buttonText = StringsKt.replace$default(template, "{module}", moduleLabel, false, 4, null);
                        contentComposer.S();
                    }
                    // The button colour comes from ColorPalette.buttonColor with the current theme
                    // colours, and the text colour is a fixed library colour that does not depend
                    // on the theme.
                    long buttonColor = ColorPalette.buttonColor(theme.a(contentComposer, themeStable));
                    long buttonTextColor = Color.Companion.i();
                    Modifier buttonModifier = SizeKt.h(companion, 0.0f, 1, null);
                    // This second modifier is aligned within the outer column's scope and padded
                    // by 6 dp at the top and bottom. The first modifier only sets the width.
                    Modifier alignedModifier = SizeKt.z(columnScope.b(companion, alignment.g()), null, false, 3, null);
                    float buttonPadding = 6;
                    // A new ResumeClickAction is created on every composition of the content. Its
                    // arguments follow the constructor's order: courseName comes before courseId,
                    // and isPremium comes after the two flags. Swapping the two strings would
                    // still compile but would put the values into the wrong bundle fields.
                    ButtonsKt.PrimaryButton(buttonModifier, PaddingKt.m(alignedModifier, 0.0f, Dp.l(buttonPadding), 0.0f, Dp.l(buttonPadding), 5, null), buttonText, null, buttonColor,
                            null, buttonTextColor, null, 0.0f, 0L, new ResumeClickAction(activity, courseName, courseId, skillCourse, dalteVia, isPremium, onResumeClicked), contentComposer, 1572870, 0, 936);
                    // Closes what was opened for the outer column, mirroring the opening sequence
                    // in reverse.
                    contentComposer.S();
                    contentComposer.u();
                    contentComposer.S();
                    contentComposer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public CardContent() {
                super(2);
            }
        }

        // A new CardContent is wrapped with restartComposer under the same key its body passes to
        // ComposerKt.X, then handed to the surface as its content.
        ComposableLambda content = ComposableLambdaKt.b(restartComposer, 280599515, true, new CardContent());
        SurfaceKt.a(cardModifier, shape, surfaceColor, 0L, null, elevation, content, restartComposer, 1769472, 24);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A restart callback is only registered when m() returns a scope. With null, the function
        // returns without one.
        ScopeUpdateScope endRestartGroup = restartComposer.m();
        if (endRestartGroup == null) {
            return;
        }

        // Reruns the card with modifier2, skillCourse and dalteVia already resolved, but with the
        // original $default. The same bits therefore pick the same fallbacks again: bit 1 again
        // gives Modifier.Companion, and 0x20 or 0x40 again give false. The result matches the
        // first call.
        final class RestartCallback extends Lambda implements Function2 {
            public RestartCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int changed) {
                ResumeActivityCardUI(modifier2, activity, courseId, courseName, isPremium, skillCourse, dalteVia, onResumeClicked, recomposer,
                        RecomposeScopeImplKt.a($changed | 1), $default);
            }
        }
        endRestartGroup.a(new RestartCallback());
    }

    /**
     * Maps the module type to a subtitle by exact, case-sensitive match. Lesson gives the activity
     * count plus a singular or plural text. Practice gives a label, qCount and a questions text.
     * Assignment returns assignmentType unchanged. Quiz and Test fill templates. Notes gives a
     * fixed text. Video, Doubt Class and Live Class give a label and a formatted duration. Any
     * other type, or null, gives an empty string. Each case reads only the parameters it needs.
     */
    public static final String getSubTitle(String moduleType, String qCount, int activityCount, Long duration, String assignmentType, int maxMarks, Composer composer, int $changed) {
        composer.A(667866620);
        if (ComposerKt.M()) {
            ComposerKt.X(667866620, $changed, -1, "com.dornerio.tbapp.base.dashboard.resumeModuleComponent.getSubTitle (ResumeActivityCardUI.kt:198)");
        }
        // Unknown types break out of this labelled block to the empty-string return. The three
        // video-like types only leave the switch and fall into the shared video code inside the
        // block.
        knownType: {
            if (moduleType != null) {
                switch (moduleType) {
                    case "Lesson": {
                        composer.A(1114497127);
                        composer.A(1114497141);
                        // Only a count of exactly 1 uses the singular text: 1 gives "1" followed
                        // by space_activity, while 0 or 3 use space_activities. The number is
                        // joined directly to the resource text with no separator added here.
                        if (activityCount == 1) {
                            String lessonSubtitle = activityCount + StringResources_androidKt.b(R.string.space_activity, composer, 0);
                            // Each return path in this case makes three S() calls, matching the
                            // three A() calls made on the way in (the function's own, the case's
                            // and the branch's). The singular path therefore makes its own extra
                            // S() before returning.
                            composer.S();
                            composer.S();
                            if (ComposerKt.M()) {
                                ComposerKt.W();
                            }
                            composer.S();
                            return lessonSubtitle;
                        }
                        composer.S();
                        String lessonSubtitle = activityCount + StringResources_androidKt.b(R.string.space_activities, composer, 0);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return lessonSubtitle;
                    }
                    case "Practice": {
                        composer.A(1114497908);
                        // qCount is inserted as given, so "20" yields the practice text, a space,
                        // 20, a space and the questions text. An empty qCount leaves two spaces
                        // side by side.
                        String practiceSubtitle = StringResources_androidKt.b(R.string.practice_dot_design, composer, 0) + " " + qCount + " "
                                + StringResources_androidKt.b(R.string.questions, composer, 0);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return practiceSubtitle;
                    }
                    case "Assignment":
                        composer.A(1114498936);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        // The value is returned unchanged. The card passes the section name here,
                        // so an Assignment subtitle is that name, or empty when it is missing.
                        return assignmentType;
                    case "Quiz": {
                        composer.A(1114497591);
                        // The placeholders are replaced case-sensitively. A null duration leaves
                        // the time empty, as the video subtitle does.
                        String quizSubtitle = StringsKt.replace(StringsKt.replace(StringResources_androidKt.b(R.string.quiz_subtitle, composer, 0),
                                "{qCount}", qCount, false), "{totalT}", duration != null ? String.valueOf(duration) : "", false);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return quizSubtitle;
                    }
                    case "Test": {
                        composer.A(1114498512);
                        // The replacements run in order: {qCount}, then {totalT} with the raw
                        // duration number, then {maxM} with maxMarks. The card passes 0 for
                        // missing total marks, so that case shows 0. Unlike the video case, the
                        // duration is not passed through DurationFormatter.
                        String testSubtitle = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringResources_androidKt.b(R.string.test_subtitle, composer, 0),
                                "{qCount}", qCount, false), "{totalT}", duration != null ? String.valueOf(duration) : "", false),
                                "{maxM}", String.valueOf(maxMarks), false);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return testSubtitle;
                    }
                    case "Notes": {
                        composer.A(1114497429);
                        // The notes subtitle is a fixed resource text that ignores every other
                        // parameter.
                        String notesSubtitle = StringResources_androidKt.b(R.string.study_notes_reading_assignment, composer, 0);
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return notesSubtitle;
                    }
                    // These three cases break out of the switch only, not out of the labelled
                    // block, so they share the video subtitle below.
                    case "Video":
                        break;
                    case "Doubt Class":
                        break;
                    case "Live Class":
                        break;
                    default:
                        break knownType;
                }
                // Video, doubt class and live class share the video subtitle
                composer.A(1114498229);
                // A null duration leaves the subtitle as the video label followed by a single
                // trailing space.
                String durationText = duration != null ? DurationFormatter.INSTANCE.format(duration.longValue()) : "";
                String videoSubtitle = StringResources_androidKt.b(R.string.video_dot_design, composer, 0) + " " + durationText;
                composer.S();
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
                composer.S();
                return videoSubtitle;
            }
        }
        // Reached for a null type and for any type outside the cases above. The composer calls
        // still balance before the empty string is returned.
        composer.A(1114498998);
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return "";
    }

    /**
     * Light-theme icon lookup by exact type. "Doubt Class", "Live Class", an empty string, null
     * and any unknown type all fall back to the video outline icon.
     */
    public static final int getModuleIcon(String moduleType) {
        if (moduleType != null) {
            switch (moduleType) {
                case "Lesson":
                    return R.drawable.ic_lesson_item;
                case "Practice":
                    return R.drawable.ic_practice_outline;
                case "Assignment":
                    return R.drawable.assignment_module_icon;
                case "Quiz":
                    return R.drawable.ic_quiz_outline;
                case "Test":
                    return R.drawable.ic_test_icon_for_module;
                case "Notes":
                    return R.drawable.ic_notes_outline;
                case "Video":
                    return R.drawable.ic_video_outline;
                default:
                    break;
            }
        }
        return R.drawable.ic_video_outline;
    }

    /**
     * Dark-theme counterpart with the same fallback rule. Practice and Assignment reuse the same
     * drawables as in the light lookup, while the other types have dark-specific icons.
     */
    public static final int getModuleIconDark(String moduleType) {
        if (moduleType != null) {
            switch (moduleType) {
                case "Lesson":
                    return R.drawable.ic_lesson_past_dark_36dp;
                case "Practice":
                    return R.drawable.ic_practice_outline;
                case "Assignment":
                    return R.drawable.assignment_module_icon;
                case "Quiz":
                    return R.drawable.ic_test_series_explore_quick_nav_quizzes_dark;
                case "Test":
                    return R.drawable.ic_test_analytics_dark;
                case "Notes":
                    return R.drawable.ic_notes_analytics_dark;
                case "Video":
                    return R.drawable.ic_videos_dark_theme;
                default:
                    break;
            }
        }
        return R.drawable.ic_videos_dark_theme;
    }
}
