/*
 * Composes one row of a summary strip in a ConstraintLayout over the section background colour: an
 * 18 dp icon, a label, the time spent followed by " Hrs", and a details text that carries an
 * OpenBrilaLinAction. A Measurer, a ConstraintLayoutScope and a Boolean state are remembered
 * across recompositions and turned into a measure policy. The Content lambda declares the four
 * children and positions each with a constraint class from this package, remembering the ones that
 * capture references. A Restart lambda registered at the end lets Compose re-run the function with
 * the same arguments.
 */
package app.brilalin.ui;

import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.layout.RowKt;
import composeui.MaterialValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.Pair;

import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import ui.course.listener.CourseHomeListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

public final class StreakBottomNavKt {

    /**
     * modifier and brilaLinUiData must be non-null or checkNotNullParameter throws; listener may
     * be null because OpenBrilaLinAction skips the scroll call when it is. changed carries
     * Compose's change flags for the arguments.
     */
    public static final void StreakBottomNavSection(Modifier modifier, BrilaLinUiData brilaLinUiData,
            CourseHomeListener listener, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(brilaLinUiData, "brilaLinUiData");
        // Opens the restart group that endRestartGroup closes near the end; every path through the
        // body must reach that call so the groups stay balanced.
        Composer restartComposer = composer.startRestartGroup(833048161);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(833048161, changed, -1,
                    "com.dornerio.tbapp.base_tb_super.analytics.brilaLin.streak.StreakBottomNavSection (StreakBottomNavComposeUI.kt:32)");
        }
        Context context = restartComposer.consume(androidx.compose.ui.platform.b_2.g());
        MaterialTheme theme = MaterialTheme.INSTANCE;
        int themeFlags = MaterialTheme.$stable;
        theme.getColors(restartComposer, themeFlags).o();
        Modifier backgroundModifier = androidx.compose.foundation.b_2.d(Modifier.Companion,
                ColorPalette.sectionBackground(theme.getColors(restartComposer, themeFlags)), null, 2, null);
        // Start and end padding both come from horizontalPadding(); top and bottom are 14 dp each,
        // so the row has 28 dp of vertical padding in total.
        float horizontalPadding = BrilaLinComponentComposeUI.horizontalPadding();
        float verticalPadding = 14;
        // paddedModifier, derived from the caller's modifier and the background and padding chain,
        // is the modifier that receives the semantics block and layout below.
        Modifier paddedModifier = modifier.j(LayoutValues.padding(backgroundModifier, horizontalPadding, LayoutValues.dp(verticalPadding), BrilaLinComponentComposeUI.horizontalPadding(), LayoutValues.dp(verticalPadding)));
        // Replaceable group closed right after the layout call; the three remember blocks inside
        // it are positional, so changing their order would hand each cast the wrong object on
        // recomposition.
        restartComposer.startReplaceableGroup(-270267587);
        restartComposer.startReplaceableGroup(-3687241);
        Object measurerValue = restartComposer.rememberedValue();
        Composer.a_3 composerCompanion = Composer.a;
        // rememberedValue returns the Empty sentinel only while the slot has never been filled, so
        // the Measurer is created once and reused on later recompositions.
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            restartComposer.updateRememberedValue(measurerValue);
        }
        restartComposer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        restartComposer.startReplaceableGroup(-3687241);
        Object scopeValue = restartComposer.rememberedValue();
        if (scopeValue == composerCompanion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            restartComposer.updateRememberedValue(scopeValue);
        }
        restartComposer.endReplaceableGroup();
        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeValue;
        restartComposer.startReplaceableGroup(-3687241);
        Object remeasureValue = restartComposer.rememberedValue();
        if (remeasureValue == composerCompanion.getEmpty()) {
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(remeasureValue);
        }
        restartComposer.endReplaceableGroup();
        // The returned Pair's first element is the MeasurePolicy given to the layout call; its
        // second is a no-argument function that Content runs when the value of constraintScope.l()
        // changes while the children are declared.
        Pair<MeasurePolicy, Function0<Unit>> policyAndCallback = j_2.g(257, constraintScope, (MutableState) remeasureValue, measurer,
                restartComposer, 4544);
        MeasurePolicy measurePolicy = policyAndCallback.a();
        Function0 onHelpersChanged = policyAndCallback.b();
        // Content lambda of the layout; it captures constraintScope, brilaLinUiData, context,
        // listener and onHelpersChanged from the enclosing call and declares the four children
        // each time it composes.
        final class Content extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Because & binds tighter than ^, this tests (contentChanged & 0xb) == 2: for
                // contentChanged 2 it yields 0 and the body is skipped when the composer allows
                // skipping, while for 3 it yields 1 and the children are composed again.
                if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    // The value is read before any child is declared so the comparison after the
                    // last child can tell whether declaring them changed it.
                    int helpersHash = constraintScope.l();
                    constraintScope.n();
                    ConstraintLayoutScope scope = constraintScope;
                    // The four references are taken in this order and used as icon, label, hours
                    // and details; each constraint object below links to one or more of them.
                    ConstraintLayoutScope.b_2 refs = scope.r();
                    ConstrainedLayoutReference iconRef = refs.component1();
                    ConstrainedLayoutReference labelRef = refs.component2();
                    ConstrainedLayoutReference hoursRef = refs.component3();
                    ConstrainedLayoutReference detailsRef = refs.d();
                    Painter painter = PainterResources_androidKt.painterResource(
                            com.dornerio.tbapp.resource_module.R.drawable.ic_analytics_study_time, contentComposer, 0);
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int materialThemeFlags = MaterialTheme.$stable;
                    long iconTint = ColorPalette.iconTint(materialTheme.getColors(contentComposer, materialThemeFlags));
                    // The same string resource serves as the icon's content description and,
                    // looked up again below, as the visible label text.
                    int totalStudyHours = com.dornerio.tbapp.resource_module.R.string.total_study_hours;
                    String iconDescription = StringResources_androidKt.stringResource(totalStudyHours, contentComposer, 0);
                    Modifier.a_2 companion = Modifier.Companion;
                    float iconSize = 18;
                    // The icon is an 18 dp square placed by the shared StartEndConstraint
                    // instance, which captures no references and so needs no remember.
                    MaterialValues.icon(painter, iconDescription,
                            scope.constrainAs(LayoutValues.height(LayoutValues.width(companion, LayoutValues.dp(iconSize)), LayoutValues.dp(iconSize)), iconRef,
                                    StartEndConstraint.INSTANCE),
                            iconTint, contentComposer, 8);
                    String labelText = StringResources_androidKt.stringResource(totalStudyHours, contentComposer, 0);
                    // Remember keyed on iconRef: a new TimeSpentConstraint is built only when
                    // changed reports a new reference or the slot is empty, otherwise the stored
                    // object is reused.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean labelChanged = contentComposer.changed(iconRef);
                    Object labelConstraints = contentComposer.rememberedValue();
                    if (labelChanged || labelConstraints == Composer.Companion.getEmpty()) {
                        labelConstraints = new TimeSpentConstraint(iconRef);
                        contentComposer.updateRememberedValue(labelConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier labelModifier = scope.constrainAs(companion, labelRef, (Function1) labelConstraints);
                    TextStyle labelTextStyle = TypographyKt.labelStyle();
                    MaterialValues.text(labelText, labelModifier, ColorPalette.labelColor(materialTheme.getColors(contentComposer, materialThemeFlags)), labelTextStyle, contentComposer, 0);
                    // Plain string concatenation: a time spent of 12 renders as "12 Hrs".
                    String hoursText = brilaLinUiData.getTimeSpent() + " Hrs";
                    contentComposer.startReplaceableGroup(1618982084);
                    // The non-short-circuit | makes all three changed calls run on every pass;
                    // each one reads and updates its own slot, so skipping one would misalign the
                    // slots that follow.
                    boolean hoursChanged = contentComposer.changed(iconRef) | contentComposer.changed(labelRef)
                            | contentComposer.changed(detailsRef);
                    Object hoursConstraints = contentComposer.rememberedValue();
                    if (hoursChanged || hoursConstraints == Composer.Companion.getEmpty()) {
                        hoursConstraints = new HoursConstraint(iconRef, labelRef, detailsRef);
                        contentComposer.updateRememberedValue(hoursConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier hoursModifier = scope.constrainAs(companion, hoursRef, (Function1) hoursConstraints);
                    TextStyle valueTextStyle = TypographyKt.valueStyle();
                    MaterialValues.text(hoursText, hoursModifier, ColorValues.onSurface(materialTheme.getColors(contentComposer, materialThemeFlags)), valueTextStyle, contentComposer, 0);
                    String detailsText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_details, contentComposer, 0);
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean detailsChanged = contentComposer.changed(iconRef);
                    Object detailsConstraints = contentComposer.rememberedValue();
                    if (detailsChanged || detailsConstraints == Composer.Companion.getEmpty()) {
                        detailsConstraints = new ViewDetailsConstraint(iconRef);
                        contentComposer.updateRememberedValue(detailsConstraints);
                    }
                    contentComposer.endReplaceableGroup();
                    // A fresh OpenBrilaLinAction is built each time this lambda composes, carrying
                    // the current brilaLinUiData, context and listener for the details text.
                    Modifier detailsModifier = androidx.compose.foundation.e_2.e(
                            scope.constrainAs(companion, detailsRef, (Function1) detailsConstraints), false, null, null,
                            new OpenBrilaLinAction(brilaLinUiData, context, listener), 7, null);
                    TextStyle detailsTextStyle = TypographyKt.labelStyle();
                    MaterialValues.text(detailsText, detailsModifier, ColorValues.secondaryVariant(materialTheme.getColors(contentComposer, materialThemeFlags)), detailsTextStyle, contentComposer, 0);
                    // Helpers added during composition require the measure policy to be refreshed.
                    if (constraintScope.l() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            public Content() {
                super(2);
            }
        }
        Content content;
        // Semantics block handed the same remembered measurer that the measure policy was built
        // from.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                invoke((SemanticsPropertyReceiver) receiver);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                e0_2.a($this$semantics, measurer);
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // Content is wrapped by composableLambda under key -819894182 and also kept in the content
        // local; the semantics block goes on paddedModifier, and measurePolicy is the first
        // element of the pair built above.
        LayoutKt.a(SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoSemantics()),
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, -819894182, true, content = new Content()), measurePolicy,
                restartComposer, 48, 0);
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no restart scope to update, in which case no
        // Restart lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Re-runs the whole section with the captured arguments and a new composer,
                 * passing changed with its lowest bit set through updateChangedFlags.
                 */
                public final void invoke(Composer innerComposer, int innerChanged) {
                    StreakBottomNavKt.StreakBottomNavSection(modifier, brilaLinUiData, listener, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }
}
