/*
 * Draws one course as a clickable card inside a constraint layout, optionally topped by a ribbon
 * badge, and records a screen-visit analytics event when the card is tapped. AllCourseCardItem
 * first fills in defaulted arguments from the defaults bitmask. It then remembers a Measurer and a
 * ConstraintLayoutScope across recompositions and hands ConstraintContent to the layout. That
 * content places the optional ribbon through RibbonConstraint and the card surface through
 * ParentConstraint, with CardContent as the surface body and OnClickAction as its click handler.
 * Once the restart group closes, a Restart lambda is registered so Compose can rerun the function
 * with the same arguments.
 */
package course.card;

import androidx.compose.ui.Alignment;
import composeui.LayoutValues;
import composeui.LayoutScopes;
import composeui.MentorHubValues;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import ui.components.BackgroundsKt;

import app.ui.custom.CourseCardBadgeKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CustomScreenVisitEventAttributes;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseCardBadgeDetails;
import com.dornerio.tbapp.models.tb_super.ui.fragments.courses.allCourses.GoalCourseModel;

import app.analytics.events.CustomScreenVisitEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllCourseCardItemKt {
    /**
     * Each set bit of defaults marks an omitted optional parameter: 2 for modifier, 4 for source,
     * 8 for thumbnailModifier and 16 for ribbonDetails. A caller passing only course and onClick
     * therefore sends 30 (2+4+8+16), and all four fall back to their defaults below.
     */
    public static final void AllCourseCardItem(final GoalCourseModel course,
                                              Modifier modifier,
                                              String source,
                                              Modifier thumbnailModifier,
                                              GoalCourseCardBadgeDetails ribbonDetails,
                                              final Function0<Unit> onClick,
                                              Composer composer,
                                              final int changed,
                                              final int defaults) {
        // A null course or onClick throws here, before the restart group is started, so the
        // composer is left with no open group.
        Intrinsics.checkNotNullParameter(course, "course");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restart group that endRestartGroup closes near the end; every start and end
        // call between them must stay balanced and in order.
        Composer scopeComposer = composer.startRestartGroup(-427880340);
        final Modifier modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        // An omitted source becomes an empty string, so the analytics label still gets its
        // separator, as "ZalteTiaCourse~Name~".
        final String source2 = (defaults & 4) != 0 ? "" : source;
        // The default thumbnail is 160 by 90 dp, a 16:9 frame that CardContent crops into and
        // clips to rounded corners.
        final Modifier thumbnailModifier2 = (defaults & 8) != 0 ? LayoutValues.size(Modifier.Companion, LayoutValues.dp(160), LayoutValues.dp(90)) : thumbnailModifier;
        // Without ribbonDetails the ribbon branch in ConstraintContent never runs, so only the
        // card surface is placed.
        final GoalCourseCardBadgeDetails ribbonDetails2 = (defaults & 16) != 0 ? null : ribbonDetails;
        // Trace markers are emitted only while a composition trace is recording; the matching
        // traceEventEnd is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-427880340, changed, -1, "com.dornerio.tbapp.base_tb_super.ui.fragments.courses.allCourses.presentation.composables.AllCourseCardItem (AllCourseCardItem.kt:57)");
        }
        // The Context is read from the composition locals while composing and captured by
        // OnClickAction, so the later click can pass it to analytics.
        final Context context = (Context) scopeComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The outer card fills the width, keeps its height between 155 and 180 dp, and gets
        // padding of 0 and 8 dp.
        Modifier cardModifier = LayoutValues.padding(SizeKt.fillMaxWidth(MentorHubValues.heightIn(Modifier.Companion, LayoutValues.dp(155), LayoutValues.dp(180)), 1.0F), 0.0F, LayoutValues.dp(8));
        // This group spans the whole constraint-layout setup and is closed only after
        // constraintLayout returns.
        scopeComposer.startReplaceableGroup(-270267587);
        scopeComposer.startReplaceableGroup(-3687241);
        // Each remembered value follows the same pattern: read the slot, and only when it holds
        // the Empty sentinel create the object and store it, so the first composition builds it
        // and later ones reuse it.
        Object measurerValue = scopeComposer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (measurerValue == companion.getEmpty()) {
            // The Measurer is built from the density current at the first composition; later
            // passes find the slot filled and keep that instance.
            measurerValue = new Measurer((Density) scopeComposer.consume(CompositionLocalsKt.getLocalDensity()));
            scopeComposer.updateRememberedValue(measurerValue);
        }
        scopeComposer.endReplaceableGroup();
        final Measurer measurer = (Measurer) measurerValue;
        scopeComposer.startReplaceableGroup(-3687241);
        Object scopeValue = scopeComposer.rememberedValue();
        if (scopeValue == companion.getEmpty()) {
            // The same ConstraintLayoutScope survives recompositions; ConstraintContent calls
            // createRefs on it on every pass.
            scopeValue = new ConstraintLayoutScope();
            scopeComposer.updateRememberedValue(scopeValue);
        }
        scopeComposer.endReplaceableGroup();
        final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
        scopeComposer.startReplaceableGroup(-3687241);
        Object stateValue = scopeComposer.rememberedValue();
        if (stateValue == companion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            scopeComposer.updateRememberedValue(stateValue);
        }
        scopeComposer.endReplaceableGroup();
        // (ConstraintLayout keeps its own measure policy and scope; the content gets that scope.)

        final class MeasurerSemantics extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            }

            public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(semanticsPropertyReceiver, measurer);
            }

            public MeasurerSemantics() {
                super(1);
            }
        }
        // The false argument leaves mergeDescendants off, so the card's children keep their own
        // semantics nodes.
        Modifier semanticsModifier = SemanticsModifierKt.semantics(cardModifier, false, new MeasurerSemantics());

        // Content run inside the constraint layout with its scope. It creates two references,
        // ribbonRef and cardRef, and constrains the ribbon relative to the card.
        final class ConstraintContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object s, Object o, Object o1) {
                invoke((ConstraintLayoutScope) s, (Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ConstraintLayoutScope constraintLayoutScope, Composer composer2, int changed2) {
                // The whole body is skipped when the masked change bits equal 2 and the composer
                // allows skipping; the previous ribbon and surface then stay as they were.
                if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintLayoutScope.createRefs();
                final ConstrainedLayoutReference ribbonRef = references.component1();
                final ConstrainedLayoutReference cardRef = references.component2();
                // This group encloses the optional ribbon, so whether or not the ribbon is
                // emitted, the slots that follow stay in the same positions.
                composer2.startReplaceableGroup(-1723737165);
                // The ribbon is only placed when the badge has text
                if (ribbonDetails2 != null) {
                    CharSequence ribbonText = ribbonDetails2.getRibbonText();
                    // A null text counts as length 0, so a null or empty text leaves the ribbon
                    // out, while a three-character text gives 3 > 0 and shows it.
                    boolean hasRibbon = (ribbonText != null ? ribbonText.length() : 0) > 0;
                    if (hasRibbon) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        composer2.startReplaceableGroup(1157296644);
                        // The RibbonConstraint is rebuilt only when cardRef differs from the
                        // remembered reference or the slot is still empty; otherwise the stored
                        // block is reused.
                        boolean refChanged = composer2.changed(cardRef);
                        Object constrainBlock = composer2.rememberedValue();
                        if (refChanged || constrainBlock == Composer.Companion.getEmpty()) {
                            constrainBlock = new RibbonConstraint(cardRef);
                            composer2.updateRememberedValue(constrainBlock);
                        }
                        composer2.endReplaceableGroup();
                        String ribbonLabel = ribbonDetails2.getRibbonText();
                        if (ribbonLabel == null) {
                            ribbonLabel = "";
                        }
                        // A missing background colour is passed to CourseCardBadge as an empty
                        // string rather than null.
                        String bgColor = "";
                        String badgeColor = ribbonDetails2.getBgColor();
                        if (badgeColor != null) {
                            bgColor = badgeColor;
                        }
                        // zIndex 1 draws the badge above the card surface, which is emitted
                        // afterwards at the default zIndex; later siblings otherwise draw on top
                        // and would cover the overlapping ribbon.
                        CourseCardBadgeKt.CourseCardBadge(ZIndexModifierKt.zIndex(SizeKt.wrapContentSize(constraintLayoutScope.constrainAs(modifierCompanion, ribbonRef, (Function1) constrainBlock), Alignment.Companion.getCenter(), false), 1.0F), ribbonLabel, bgColor, null, 0L, ribbonDetails2.isLiveBatch(), composer2, 0, 24);
                    }
                }
                composer2.endReplaceableGroup();
                RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(10));
                // The caller's modifier goes on the surface rather than the outer layout.
                // ParentConstraint ties it to the parent's top, start and end.
                Modifier surfaceModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(constraintLayoutScope.constrainAs(modifier2, cardRef, ParentConstraint.INSTANCE), 1.0F), Alignment.Companion.getCenterVertically(), false);
                // Elevation is 6 dp in dark mode and 2 dp otherwise.
                float elevation = BackgroundsKt.isDarkMode(composer2, 0) ? LayoutValues.dp(6) : LayoutValues.dp(2);
                // The surface gets OnClickAction as its click callback and CardContent wrapped as
                // a composable lambda. The key 1800625214 matches the one CardContent traces with.
                LayoutScopes.surface(new OnClickAction(onClick, context, course, source2), surfaceModifier, cardShape, elevation, (Function2) ComposableLambdaKt.composableLambda(composer2, 1800625214, true, new CardContent(course, thumbnailModifier2)), composer2, 0);
            }

            public ConstraintContent() {
                super(3);
            }
        }
        // Runs the layout with the semantics-bearing modifier; the fixed key -819894182 keeps the
        // content lambda's identity across recompositions.
        LayoutScopes.constraintLayout(semanticsModifier, (Function3) ComposableLambdaKt.composableLambda(scopeComposer, -819894182, true, new ConstraintContent()), scopeComposer, 0);
        scopeComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this scope has nothing that can trigger a rerun;
        // otherwise the Restart lambda is registered for that purpose.
        ScopeUpdateScope updateScope = scopeComposer.endRestartGroup();
        if (updateScope != null) {
            // The resolved defaults are captured, and the original defaults mask is passed again,
            // so a rerun resolves the same values.
            final Modifier modifier5 = modifier2;
            final Modifier modifier6 = thumbnailModifier2;

            // Recomposes the card with the same arguments
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Setting the lowest bit of changed forces this rerun; updateChangedFlags
                    // adjusts the flags before they are passed back in.
                    AllCourseCardItemKt.AllCourseCardItem(course, modifier5, source2, modifier6, ribbonDetails2, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Label format is "ZalteTiaCourse~<courseName>~<source>"; a null name or source appears
     * as the text "null".
     */
    public static final void logScreenVisit(Context context, String courseName, String source) {
        // screenName is always the same fixed value, while screenType carries the course and
        // source; events from different courses share a name and differ only in type.
        CustomScreenVisitEventAttributes customScreenVisitEventAttributes = new CustomScreenVisitEventAttributes();
        customScreenVisitEventAttributes.setScreenName("ZalteTiaCourse");
        customScreenVisitEventAttributes.setScreenType("ZalteTiaCourse~" + courseName + "~" + source);
        // The context is the one captured when the card was composed, handed through
        // OnClickAction.
        Analytics.trackEvent(new CustomScreenVisitEvent(customScreenVisitEventAttributes), context);
    }

    /**
     * trackScreenVisit only forwards to logScreenVisit; OnClickAction calls it after the caller's
     * onClick.
     */
    public static final void trackScreenVisit(Context context, String courseName, String source) {
        logScreenVisit(context, courseName, source);
    }
}
