package course.curriculum.ui;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Pair;
import kotlin.Unit;

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle;
import com.dornerio.tbapp.models.velviRa.ModuleEntity;
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams;
import com.dornerio.tbapp.models.params.LessonExploreActivityParams;
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams;
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams;
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalWithSubData;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity;

import d2.LayoutKt;
import d2.MeasurePolicy;

import e0.MutableInteractionSource;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;

import g1.ComposableLambda;
import g1.ComposableLambdaKt;

import g3.Dp;

import java.util.List;

import k2.StringResources_androidKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShape;
import n0.RoundedCornerShapeKt;

import n2.TextStyle;

import r0.DividerKt;
import r0.IconKt;
import r0.MaterialTheme;
import r0.SurfaceKt;
import r0.TextKt;

import s0.Icons;

import quabenor.QuabeNorHolder;

import t0.j_2;
import t0.k_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.MutableState;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.SnapshotStateKt;
import z0.Updater;

/**
 * Composable for one collapsible curriculum section: a header with the section name, subtitle and
 * arrow, and below it one clickable row per module when the section is expanded.
 */
public final class RenroTroKt {
    /**
     * changed and changed1 are Compose change bitmasks for the parameters; the Recompose block
     * passes them back so a restart can skip unchanged arguments.
     */
    public static final void RenroTro(final List<ModuleEntity> moduleData, final Integer sectionNumber, final String name, final String subjectId, final String goalId, final String goalName, final int sectionIndex, final String courseId, final String subTitle, final boolean hasAccess, final String courseName, final boolean fromPremiumCourse, final String subjectCurTime, final String clickText, final GoalWithSubData goalWithSubData, final Function1<? super Boolean, Unit> onLockCLick, final Function1<? super String, Unit> launchLead, Composer composer, final int changed, final int changed1) {
        Intrinsics.checkNotNullParameter(moduleData, "moduleData");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(subjectCurTime, "subjectCurTime");
        Intrinsics.checkNotNullParameter(clickText, "clickText");
        Intrinsics.checkNotNullParameter(onLockCLick, "onLockCLick");
        Intrinsics.checkNotNullParameter(launchLead, "launchLead");
        // The group key 1528268398 must match the end-of-call bookkeeping and the live-edit trace
        // below, so it stays as a fixed constant.
        Composer restarted = composer.i(1528268398);
        if (ComposerKt.M()) {
            ComposerKt.X(1528268398, changed, changed1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro (RenroTro.kt:59)");
        }
        // Remembered once per composition slot: the empty sentinel means first composition, so the
        // state is created and stored, and every later pass reuses it.
        restarted.A(-492369756);
        Object rememberedExpanded = restarted.C();
        Composer.Companion composerCompanion = Composer.a;
        if (rememberedExpanded == composerCompanion.a()) {
            // Starts at -1, so every section is collapsed on first display.
            MutableState expandedState = SnapshotStateKt.j(-1, null, 2, null);
            restarted.t(expandedState);
            rememberedExpanded = expandedState;
        }
        restarted.S();
        // index of the expanded section, -1 when all are collapsed
        final MutableState<Integer> expandedSection = (MutableState) rememberedExpanded;
        restarted.A(-492369756);
        // Holds whether a locked module was tapped; it is shared by all module rows of this
        // section.
        Object rememberedLocked = restarted.C();
        if (rememberedLocked == composerCompanion.a()) {
            rememberedLocked = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            restarted.t(rememberedLocked);
        }
        restarted.S();
        final MutableState<Boolean> sectionLocked = (MutableState) rememberedLocked;
        // The Android context is read from the composition so module rows can start screens from
        // click handlers.
        final Context context = restarted.z(AndroidCompositionLocals_androidKt.g());
        RoundedCornerShape shape = RoundedCornerShapeKt.f(Dp.l(12));
        // Full width with 10dp vertical padding around the section card.
        Modifier modifier = PaddingKt.k(SizeKt.h(Modifier.b_4, 0.0f, 1, null), 0.0f, Dp.l(10), 1, null);
        MutableInteractionSource interactionSource = InteractionSourceKt.a();
        Integer boxedIndex = sectionIndex;
        // The click lambda is cached and rebuilt only when the expanded state, sectionIndex or
        // launchLead changes, so the Surface does not see a new lambda on every recomposition.
        restarted.A(1618982084);
        boolean expandedChanged = restarted.T(expandedSection);
        boolean invalid = restarted.T(boxedIndex) | expandedChanged | restarted.T(launchLead);
        Object onClick = restarted.C();
        if (invalid || onClick == composerCompanion.a()) {
            // Toggles this section. Each call builds its own state, so tapping one section does
            // not collapse another; expandedSection only ever holds -1 or this sectionIndex.
            final class ToggleSection extends Lambda<Unit> implements Function0<Unit> {
                ToggleSection() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    MutableState<Integer> state = expandedSection;
                    int current = RenroTroKt.access$getIntValue(state);
                    int index = sectionIndex;
                    // Tapping an open section closes it (-1). Tapping a closed one opens it. For
                    // example, with sectionIndex 2, the value goes -1 to 2 to -1.
                    RenroTroKt.access$setIntValue(state, current == index ? -1 : index);
                    // The analytics event fires only when the tap opened the section, never when
                    // it collapsed it.
                    if (RenroTroKt.access$getIntValue(expandedSection) != -1) {
                        launchLead.invoke("course_curriculum_topics_clicked");
                    }
                }
            }
            onClick = new ToggleSection();
            restarted.t(onClick);
        }
        restarted.S();
        // Card body: an outer column holding the header row, and below it the module list only
        // while this section is expanded.
        final class SectionContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            SectionContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // Bit test on the change mask: when no inputs changed and the composer can skip,
                // the whole body is skipped.
                if ((changed2 & 11) == 2 && composer2.k()) {
                    composer2.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1926792367, changed2, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro.<anonymous> (RenroTro.kt:97)");
                    }
                    composer2.A(-483455358);
                    Modifier.Companion companion = Modifier.b_4;
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical top = arrangement.h();
                    Alignment.Companion alignment = Alignment.a;
                    MeasurePolicy outerColumnPolicy = ColumnKt.a(top, alignment.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int outerKeyHash = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap outerLocalMap = composer2.r();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.N;
                    Function0<ComposeUiNode> outerFactory = uiNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerMaterializer = LayoutKt.c(companion);
                    // Layout nodes need an Applier-backed composer; otherwise ComposablesKt.c()
                    // reports the invalid state.
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node is reused.
                    if (composer2.g()) {
                        composer2.N(outerFactory);
                    } else {
                        composer2.s();
                    }
                    Composer outerUpdater = Updater.a(composer2);
                    Updater.c(outerUpdater, outerColumnPolicy, uiNode.e());
                    Updater.c(outerUpdater, outerLocalMap, uiNode.g());
                    Function2 outerSetKeyHash = uiNode.b();
                    // The composite key hash is rewritten only on insert or when it changed, which
                    // avoids redundant node updates.
                    if (outerUpdater.g() || !Intrinsics.areEqual(outerUpdater.C(), outerKeyHash)) {
                        outerUpdater.t(outerKeyHash);
                        outerUpdater.B(outerKeyHash, outerSetKeyHash);
                    }
                    outerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    Arrangement.HorizontalOrVertical headerArrangement = arrangement.e();
                    Modifier headerModifier = SizeKt.h(companion, 0.0f, 1, null);
                    composer2.A(693286680);
                    MeasurePolicy headerRowPolicy = RowKt.a(headerArrangement, alignment.l(), composer2, 6);
                    composer2.A(-1323940314);
                    int headerKeyHash = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap headerLocalMap = composer2.r();
                    Function0<ComposeUiNode> headerFactory = uiNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.c(headerModifier);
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
                    Updater.c(headerUpdater, headerRowPolicy, uiNode.e());
                    Updater.c(headerUpdater, headerLocalMap, uiNode.g());
                    Function2 headerSetKeyHash = uiNode.b();
                    if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.C(), headerKeyHash)) {
                        headerUpdater.t(headerKeyHash);
                        headerUpdater.B(headerKeyHash, headerSetKeyHash);
                    }
                    headerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    composer2.A(-483455358);
                    MeasurePolicy titleColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer2, 0);
                    composer2.A(-1323940314);
                    int titleKeyHash = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap titleLocalMap = composer2.r();
                    Function0<ComposeUiNode> titleFactory = uiNode.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleMaterializer = LayoutKt.c(companion);
                    if (!(composer2.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.H();
                    if (composer2.g()) {
                        composer2.N(titleFactory);
                    } else {
                        composer2.s();
                    }
                    Composer titleUpdater = Updater.a(composer2);
                    Updater.c(titleUpdater, titleColumnPolicy, uiNode.e());
                    Updater.c(titleUpdater, titleLocalMap, uiNode.g());
                    Function2 titleSetKeyHash = uiNode.b();
                    if (titleUpdater.g() || !Intrinsics.areEqual(titleUpdater.C(), titleKeyHash)) {
                        titleUpdater.t(titleKeyHash);
                        titleUpdater.B(titleKeyHash, titleSetKeyHash);
                    }
                    titleMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.A(2058660585);
                    TextStyle titleStyle = TypographyKt.getTitleTextStyle();
                    MaterialTheme theme = MaterialTheme.a;
                    int themeStable = MaterialTheme.b;
                    long titleColor = theme.a(composer2, themeStable).i();
                    float sixteen = 16;
                    float titleTop = Dp.l(sixteen);
                    // (changed >> 6) & 14 picks the change bits of name, the third parameter, so
                    // the Text call can skip when name is unchanged.
                    TextKt.b(name, SizeKt.g(PaddingKt.m(companion, Dp.l(sixteen), titleTop, 0.0f, 0.0f, 12, null), 0.7f), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, (changed >> 6) & 14, 0, 65528);
                    TextStyle subtitleStyle = TypographyKt.getSubtitleTextStyle();
                    long subtitleColor = ColorPalette.getSubtitleColor(theme.a(composer2, themeStable));
                    float subtitleTop = Dp.l(4);
                    // (changed >> 24) & 14 picks the change bits of subTitle, the ninth parameter.
                    TextKt.b(subTitle, PaddingKt.m(companion, Dp.l(sixteen), subtitleTop, 0.0f, Dp.l(sixteen), 4, null), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer2, (changed >> 24) & 14, 0, 65528);
                    // This run of S and u calls closes the title column, then the header row. It
                    // must mirror the A and H calls above exactly, or the slot table is corrupted.
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // The arrow shape follows the same expanded test as the module list, so the
                    // icon and the content never disagree.
                    ImageVector arrow = RenroTroKt.access$getIntValue(expandedSection) == sectionIndex ? k_2.a(Icons.a_3.a) : j_2.a(Icons.a_3.a);
                    float iconVertical = 23;
                    float iconTop = Dp.l(iconVertical);
                    float iconBottom = Dp.l(iconVertical);
                    IconKt.b(arrow, "Expand/Collapse", PaddingKt.m(companion, 0.0f, iconTop, Dp.l((float) 18.5), iconBottom, 1, null), 0L, composer2, 48, 8);
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    // The keyed group wraps the conditional block so that expanding or collapsing
                    // keeps the later slots aligned.
                    composer2.A(-1843308627);
                    if (RenroTroKt.access$getIntValue(expandedSection) == sectionIndex) {
                        composer2.A(-483455358);
                        MeasurePolicy modulesColumnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), composer2, 0);
                        composer2.A(-1323940314);
                        int modulesKeyHash = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap modulesLocalMap = composer2.r();
                        Function0<ComposeUiNode> modulesFactory = uiNode.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modulesMaterializer = LayoutKt.c(companion);
                        if (!(composer2.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.H();
                        if (composer2.g()) {
                            composer2.N(modulesFactory);
                        } else {
                            composer2.s();
                        }
                        Composer modulesUpdater = Updater.a(composer2);
                        Updater.c(modulesUpdater, modulesColumnPolicy, uiNode.e());
                        Updater.c(modulesUpdater, modulesLocalMap, uiNode.g());
                        Function2 modulesSetKeyHash = uiNode.b();
                        if (modulesUpdater.g() || !Intrinsics.areEqual(modulesUpdater.C(), modulesKeyHash)) {
                            modulesUpdater.t(modulesKeyHash);
                            modulesUpdater.B(modulesKeyHash, modulesSetKeyHash);
                        }
                        modulesMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.A(2058660585);
                        long dividerColor = ColorPalette.getDividerColor(theme.a(composer2, themeStable));
                        // 1dp-high divider with 20dp horizontal inset, drawn between the header
                        // and the first module.
                        DividerKt.a(SizeKt.v(PaddingKt.k(SizeKt.h(companion, 0.0f, 1, null), Dp.l(20), 0.0f, 2, null), Dp.l(1)), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
                        composer2.A(-636391214);
                        for (ModuleEntity moduleEntity : moduleData) {
                            // Null entries in moduleData are skipped rather than drawn as empty
                            // rows.
                            if (moduleEntity != null) {
                                float elevation = Dp.l(0);
                                Modifier itemModifier = SizeKt.h(Modifier.b_4, 0.0f, 1, null);
                                // A new click handler is built for each module on every
                                // recomposition. It captures sectionLocked so any module can raise
                                // the lock flag.
                                ModuleClickHandler clickHandler = new ModuleClickHandler(moduleEntity, hasAccess, subjectCurTime, onLockCLick, context, goalId, courseId, fromPremiumCourse, courseName, name, subjectId, sectionLocked);
                                ComposableLambda itemContent = ComposableLambdaKt.b(composer2, 1651802149, true, new ModuleItemContent(moduleEntity, hasAccess, context));
                                SurfaceKt.b(clickHandler, itemModifier, false, null, 0L, 0L, null, elevation, null, (Function2) itemContent, composer2, 817889328, 380);
                            }
                        }
                        composer2.S();
                        composer2.S();
                        composer2.u();
                        composer2.S();
                        composer2.S();
                    }
                    composer2.S();
                    composer2.S();
                    composer2.u();
                    composer2.S();
                    composer2.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }
        }
        // The whole card is clickable, so a tap on the header or on any part of the body toggles
        // the section.
        SurfaceKt.a(ClickableKt.c(modifier, interactionSource, null, false, null, null, (Function0) onClick, 28, null), shape, 0L, 0L, null, 0.0f, (Function2) ComposableLambdaKt.b(restarted, -1926792367, true, new SectionContent()), restarted, 1572864, 60);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing is read that could trigger a restart. Otherwise the
        // lambda re-invokes this function with the same arguments.
        ScopeUpdateScope scope = restarted.m();
        if (scope != null) {
            final class Recompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                Recompose() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 sets the force bit so the restarted call recomposes instead of
                    // skipping.
                    RenroTroKt.RenroTro(moduleData, sectionNumber, name, subjectId, goalId, goalName, sectionIndex, courseId, subTitle, hasAccess, courseName, fromPremiumCourse, subjectCurTime, clickText, goalWithSubData, onLockCLick, launchLead, composer2, RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1));
                }
            }
            scope.a(new Recompose());
        }
    }

    public static final void setIntValue(MutableState<Integer> state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    public static final void setBoolValue(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Builds a module subtitle from its type. For example, Test fills {qCount}, {totalT} and
     * {maxM} in the test_subtitle template. A null or unknown type yields "", which the caller
     * treats as no subtitle.
     */
    public static final String getSubTitle(Context context, String type, String totalT, String maxM, String qCount, String module, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(totalT, "totalT");
        Intrinsics.checkNotNullParameter(maxM, "maxM");
        Intrinsics.checkNotNullParameter(qCount, "qCount");
        Intrinsics.checkNotNullParameter(module, "module");
        // Each return path closes the groups it opened before returning; any new branch must
        // balance them the same way.
        composer.A(340021945);
        if (ComposerKt.M()) {
            ComposerKt.X(340021945, changed, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.getSubTitle (RenroTro.kt:299)");
        }
        if (type != null) {
            switch (type) {
                case "Lesson": {
                    composer.A(-1486872496);
                    composer.A(-1486872482);
                    // module is a count as text, so "1" takes the singular resource and anything
                    // else, including "null", takes the plural.
                    if (Intrinsics.areEqual(module, "1")) {
                        String result = module + StringResources_androidKt.b(R.string.space_activity, composer, 0);
                        composer.S();
                        composer.S();
                        if (ComposerKt.M()) {
                            ComposerKt.W();
                        }
                        composer.S();
                        return result;
                    }
                    composer.S();
                    String result = module + StringResources_androidKt.b(R.string.space_activities, composer, 0);
                    composer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    composer.S();
                    return result;
                }
                case "Practice": {
                    composer.A(-1486871851);
                    String result = StringResources_androidKt.b(R.string.practice_dot_design, composer, 0) + " " + qCount + " " + StringResources_androidKt.b(R.string.questions, composer, 0);
                    composer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    composer.S();
                    return result;
                }
                case "Quiz": {
                    composer.A(-1486872122);
                    // Literal, case-sensitive replacement of the placeholders; a missing
                    // placeholder in the template leaves the text unchanged.
                    String result = kotlin.text.StringsKt__StringsJVMKt.C(kotlin.text.StringsKt__StringsJVMKt.C(StringResources_androidKt.b(R.string.quiz_subtitle, composer, 0), "{qCount}", qCount, false), "{totalT}", totalT, false);
                    composer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    composer.S();
                    return result;
                }
                case "Test": {
                    composer.A(-1486871672);
                    String result = kotlin.text.StringsKt__StringsJVMKt.C(kotlin.text.StringsKt__StringsJVMKt.C(kotlin.text.StringsKt__StringsJVMKt.C(StringResources_androidKt.b(R.string.test_subtitle, composer, 0), "{qCount}", qCount, false), "{totalT}", totalT, false), "{maxM}", maxM, false);
                    composer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    composer.S();
                    return result;
                }
                case "Notes": {
                    composer.A(-1486872249);
                    String result = StringResources_androidKt.b(R.string.study_notes_reading_assignment, composer, 0);
                    composer.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                    composer.S();
                    return result;
                }
                default:
                    break;
            }
        }
        composer.A(-1486871341);
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        composer.S();
        return "";
    }

    /**
     * Dark-theme icon for a module type. isDemoClass does not affect the result, and null or
     * unknown types fall back to the video icon.
     */
    public static final int getModuleIconDark(String type, Boolean isDemoClass) {
        if (type != null) {
            switch (type) {
                case "Lesson":
                    return R.drawable.ic_lesson_past_dark_36dp;
                case "Practice":
                    return R.drawable.ic_practice_outline;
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

    /**
     * Light-theme counterpart of getModuleIconDark, with the same fallback to the video icon.
     */
    public static final int getModuleIcon(String type, Boolean isDemoClass) {
        if (type != null) {
            switch (type) {
                case "Lesson":
                    return R.drawable.ic_lesson_item;
                case "Practice":
                    return R.drawable.ic_practice_card_super_landing;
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
     * Opens the screen for a module type. Most types send params through QuabeNorHolder paired
     * with the context. Video, Doubt Class and Live Class start the promoted video lesson screen
     * directly. Any other type does nothing.
     */
    public static final void navigateToModule(String type, Context context, String goalId, String courseId, String moduleId, String moduleName, boolean moduleAvailable, boolean fromPremiumCourse, String courseName, String sectionName, String subjectId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        switch (type) {
            case "Lesson": {
                LessonExploreActivityParams lessonExploreActivityParams = new LessonExploreActivityParams();
                lessonExploreActivityParams.setCourseId(courseId);
                lessonExploreActivityParams.setModuleId(String.valueOf(moduleId));
                lessonExploreActivityParams.setDalteVia(true);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, lessonExploreActivityParams));
                return;
            }
            case "Practice": {
                // 8388576 is the default-argument mask for this bundle constructor; it must stay
                // consistent with the number of arguments passed.
                CytaNoNewBundle cytaNoNewBundle = new CytaNoNewBundle(courseId, moduleId, "section_id", "Free Demo", courseName, false, null, false, null, false, false, null, null, null, null, null, false, null, false, null, null, null, null, 8388576, null);
                cytaNoNewBundle.setCourseId(courseId);
                cytaNoNewBundle.setModuleAvailable(moduleAvailable);
                cytaNoNewBundle.setFromPremiumCourse(fromPremiumCourse);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, cytaNoNewBundle));
                return;
            }
            case "Quiz": {
                DailyQuizAttemptActivityParams dailyQuizAttemptActivityParams = new DailyQuizAttemptActivityParams();
                dailyQuizAttemptActivityParams.setCourseId(courseId);
                // A null moduleId becomes an empty string here, while Test below requires it to be
                // non-null.
                dailyQuizAttemptActivityParams.setModuleId(moduleId == null ? "" : moduleId);
                dailyQuizAttemptActivityParams.setScreenName("Quiz Analysis");
                dailyQuizAttemptActivityParams.setModuleAvailable(moduleAvailable);
                dailyQuizAttemptActivityParams.setSectionName(sectionName);
                dailyQuizAttemptActivityParams.setSectionId(subjectId);
                dailyQuizAttemptActivityParams.setCourseName(courseName);
                dailyQuizAttemptActivityParams.setTempCourseId(courseId);
                dailyQuizAttemptActivityParams.setFromPremiumCourse(fromPremiumCourse);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, dailyQuizAttemptActivityParams));
                return;
            }
            case "Test": {
                TestAnalysisActivityParams testAnalysisActivityParams = new TestAnalysisActivityParams();
                // Throws if moduleId is null, so a Test module without an id fails at the click.
                Intrinsics.checkNotNull(moduleId);
                testAnalysisActivityParams.setModuleId(moduleId);
                testAnalysisActivityParams.setCourseId(courseId);
                testAnalysisActivityParams.setModuleAvailable(moduleAvailable);
                testAnalysisActivityParams.setSectionName(sectionName);
                testAnalysisActivityParams.setSectionId(subjectId);
                testAnalysisActivityParams.setCourseName(courseName);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, testAnalysisActivityParams));
                return;
            }
            case "Notes": {
                IxbeVexNotesActivityParams ixbeVexNotesActivityParams = new IxbeVexNotesActivityParams();
                // String.valueOf turns a null id or name into the text "null" rather than failing.
                ixbeVexNotesActivityParams.setModuleId(String.valueOf(moduleId));
                ixbeVexNotesActivityParams.setModuleName(String.valueOf(moduleName));
                ixbeVexNotesActivityParams.setPaidCourse(true);
                ixbeVexNotesActivityParams.setEnrolledCourse(false);
                ixbeVexNotesActivityParams.setClassProgress(null);
                ixbeVexNotesActivityParams.setSectionId("section_id");
                ixbeVexNotesActivityParams.setDemo(true);
                ixbeVexNotesActivityParams.setSectionName("Free Demo");
                ixbeVexNotesActivityParams.setCourseId(courseId);
                ixbeVexNotesActivityParams.setCourseName(courseName);
                ixbeVexNotesActivityParams.setModuleAvailable(moduleAvailable);
                QuabeNorHolder.INSTANCE.sendChannelData(new Pair<>(context, ixbeVexNotesActivityParams));
                return;
            }
            case "Video":
                break;
            case "Doubt Class":
                break;
            case "Live Class":
                break;
            default:
                return;
        }
        // video-like modules open the promoted video lesson screen
        SuperPromotedVideoLessonActivity.Companion.start(context, goalId, courseId, moduleId, null, "class");
    }

    public static final int getIntValue(MutableState<Integer> state) {
        return state.getValue_2().intValue();
    }

    public static final boolean getBoolValue(MutableState<Boolean> state) {
        return state.getValue_2().booleanValue();
    }

    public static final int access$getIntValue(MutableState state) {
        return getIntValue(state);
    }

    public static final void access$setIntValue(MutableState state, int value) {
        setIntValue(state, value);
    }

    public static final boolean access$getBoolValue(MutableState state) {
        return getBoolValue(state);
    }

    public static final void access$setBoolValue(MutableState state, boolean value) {
        setBoolValue(state, value);
    }
}
