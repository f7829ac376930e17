/*
 * Builds a Jetpack Compose column for a course, with an instructor section and a guest speaker
 * section, each drawn only when its list is non-null. GetInstructorCard opens a restart group and
 * emits one column layout node. Inside it places a titled instructor list, a fixed spacer, then a
 * titled guest speaker list. Clicking an entry in either list hands its string to
 * CustomTabUtils.openUrl with the caller's context. Groups open and close in strict nesting order.
 * On exit the function registers itself with the recompose scope so the runtime can call it again
 * with the same arguments.
 */
package app.instructor.card;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerUiComponentKt;
import com.dornerio.tbapp.base_select_module.instructor.InstructorUiComponentKt;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList;
import com.dornerio.tbapp.android.chromeCustomTab.CustomTabUtils;
import com.dornerio.tbapp.ui.SectionTitleKt;

import composeui.LayoutValues;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


public final class InstructorCardKt {
    /**
     * Both object arguments must be non-null or the checks below throw; changed holds the caller's
     * Compose change flags.
     */
    public static final void GetInstructorCard(Context context, InstructorAndGuestSpeakerList instructorAndGuestSpeakerList, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(instructorAndGuestSpeakerList, "instructorAndGuestSpeakerList");
        // This restart group's key must match the endRestartGroup call at the end; everything
        // emitted in between belongs to it.
        Composer startedComposer = composer.startRestartGroup(-1493512211);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1493512211, changed, -1, "com.dornerio.tbapp.base_select_module.instructor.GetInstructorCard (InstructorCard.kt:22)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Full width, with height wrapped to content, so the card grows or shrinks with the
        // sections actually drawn.
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        // This group and the next are closed in reverse order after the node ends; dropping or
        // reordering any start/end pair leaves the composer's groups unbalanced.
        startedComposer.startReplaceableGroup(-483455358);
        // Children stack from the top and align to the start edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
        startedComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
        CompositionLocalMap compositionContext = startedComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        // Fails early if the composer is not driving a layout node tree.
        if (!(startedComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startedComposer.startReusableNode();
        // On first composition a new node is built from the factory; on later passes the existing
        // node is reused.
        if (startedComposer.getInserting()) {
            startedComposer.createNode(factory);
        } else {
            startedComposer.useNode();
        }
        Composer updaterComposer = startedComposer;
        LayoutValues.setNode(updaterComposer, measurePolicy, companion2.getSetMeasurePolicy());
        LayoutValues.setNode(updaterComposer, compositionContext, companion2.getSetResolvedCompositionLocals());
        Function2 setBlock = companion2.getSetCompositeKeyHash();
        // The key hash is written to the node only on insert or when it differs from the
        // remembered value, so unchanged passes skip the update.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), compositeKeyHash)) {
            updaterComposer.updateRememberedValue(compositeKeyHash);
            updaterComposer.apply(compositeKeyHash, setBlock);
        }
        // Applies the size modifier to the node before its children are emitted.
        LayoutValues.materialize(materializer, startedComposer, 0);
        startedComposer.startReplaceableGroup(2058660585);
        InstructorDataList instructorList = instructorAndGuestSpeakerList.getInstructorList();
        // Wrapping the optional section in its own group keeps later siblings at stable positions
        // whether or not the instructor list is null.
        startedComposer.startReplaceableGroup(-1844323246);
        // A null instructor list skips both title and list, while the spacer below is still
        // emitted.
        if (instructorList != null) {
            String instructorTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.meet_your_instructor, startedComposer, 0);
            long titleColor = ColorPalette.swatch021;
            // Padding is 16dp start, 32dp top, 0 end and 16dp bottom; the no-op EmptyAction0 fills
            // the function parameter, so invoking it does nothing.
            SectionTitleKt.sectionTitleWithViewAll(instructorTitle, false, LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(32), 0.0f, LayoutValues.dp(16)), titleColor, null, false, null, null, EmptyAction0.INSTANCE, startedComposer, 100663728, 240);
            // Opens the clicked instructor entry
            final class BuildItemRecomposeLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    // Throws if handed null; otherwise the string is passed to openUrl with the
                    // context captured from the enclosing call.
                    Intrinsics.checkNotNullParameter(it, "it");
                    CustomTabUtils.Companion.openUrl(context, it);
                }

                public BuildItemRecomposeLambda() {
                    super(1);
                }
            }
            // A fresh callback instance is built on every pass, capturing the current context
            // argument.
            InstructorUiComponentKt.InstructorList(companion, instructorList, new BuildItemRecomposeLambda(), "", startedComposer, 3142);
        }
        startedComposer.endReplaceableGroup();
        // A 12dp gap is always emitted between the sections, even when one or both lists are null.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), startedComposer, 6);
        GuestSpeakerList guestSpeakerList = instructorAndGuestSpeakerList.getGuestSpeakerList();
        startedComposer.startReplaceableGroup(-538443787);
        // Same pattern as the instructor section: a null guest speaker list draws nothing here.
        if (guestSpeakerList != null) {
            String guestSpeakersTitle = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.guest_speakers, startedComposer, 0);
            long titleColor2 = ColorPalette.swatch021;
            // Unlike the instructor title, this one has no bottom padding: 16dp start, 32dp top, 0
            // end and bottom.
            SectionTitleKt.sectionTitleWithViewAll(guestSpeakersTitle, false, LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(32), 0.0f, 0.0f), titleColor2, null, false, null, null, EmptyAction1.INSTANCE, startedComposer, 100663728, 240);
            // Opens the clicked guest speaker entry
            final class NavigateRecomposeLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    CustomTabUtils.Companion.openUrl(context, it);
                }

                public NavigateRecomposeLambda() {
                    super(1);
                }
            }
            GuestSpeakerUiComponentKt.GuestSpeakerComponent(companion, guestSpeakerList, new NavigateRecomposeLambda(), "", startedComposer, 3142);
        }
        startedComposer.endReplaceableGroup();
        // Close the inner group, the node, then the two layout groups, mirroring the order they
        // were opened.
        startedComposer.endReplaceableGroup();
        startedComposer.endNode();
        startedComposer.endReplaceableGroup();
        startedComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means the runtime may need to run this function again; the lambda below
        // supplies the arguments to do so.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is invalidated
            final class ErrorRecomposeLambda extends Lambda implements Function2 {
                public ErrorRecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-enters with the original context and list; changed | 1 sets the lowest
                    // flag bit before updateChangedFlags adjusts the flags.
                    InstructorCardKt.GetInstructorCard(context, instructorAndGuestSpeakerList, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ErrorRecomposeLambda());
        }
    }
}
