package app.instructor.card;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.theme.ColorPalette;

import com.dornerio.tbapp.base_select_module.guestSpeaker.GuestSpeakerUiComponentKt;
import com.dornerio.tbapp.base_select_module.instructor.InstructorUiComponentKt;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.GuestSpeakerList;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList;
import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorDataList;
import com.dornerio.tbapp.ui.SectionTitleKt;

import layout.ComposableModifierChain;
import layout.MeasurePolicy;

import foundation.Arrangement;
import foundation.ColumnMeasurePolicy;
import foundation.RowScopeInstance;
import foundation.SpacerKt;

import unit.Dp;

import kotlin.Unit;

import resources.StringResourcesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import alignment.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.MaterialThemeKt;

import navigation.Navigator;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionContext;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

/**
 * Compose-style UI code for a column that shows an instructor section, a 12 dp spacer and a guest
 * speaker section; each section appears only when its list is non-null.
 */
public final class InstructorCardKt {
    public static final void GetInstructorCard(Context context, InstructorAndGuestSpeakerList instructorAndGuestSpeakerList, Composer composer, int changed) {
        // Both arguments must be non-null; the check throws before any group is started, so a
        // failure leaves the composer untouched.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(instructorAndGuestSpeakerList, "instructorAndGuestSpeakerList");
        // Every group started from here (A, i, H) must be matched by an end call (S, u) in the
        // same order before the method returns, or the composer's group stack is corrupted.
        Composer startedComposer = composer.i(-1493512211);
        // Tracing runs only when enabled; the begin here is paired with the end call after the
        // groups close.
        if (ComposerKt.M()) {
            ComposerKt.X(-1493512211, changed, -1, "com.dornerio.tbapp.base_select_module.instructor.GetInstructorCard (InstructorCard.kt:22)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Fills the width and wraps the content height.
        Modifier modifier = SizeKt.z(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        startedComposer.A(-483455358);
        MeasurePolicy measurePolicy = ColumnMeasurePolicy.a(Arrangement.a.h(), Alignment.a.k(), startedComposer, 0);
        startedComposer.A(-1323940314);
        int compositeKeyHash = ComposablesKt.a(startedComposer, 0);
        CompositionContext compositionContext = startedComposer.r();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = companion2.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = ComposableModifierChain.c(modifier);
        // Node creation requires an Applier-based composer; otherwise the helper is called before
        // any node is inserted.
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        // While inserting, a new node is created from the factory; on recomposition the existing
        // node is reused.
        if (startedComposer.g()) {
            startedComposer.N(factory);
        } else {
            startedComposer.s();
        }
        Composer updaterComposer = Updater.a(startedComposer);
        Updater.c(updaterComposer, measurePolicy, companion2.e());
        Updater.c(updaterComposer, compositionContext, companion2.g());
        Function2 setBlock = companion2.b();
        // The composite key hash is written only on insertion or when it differs from the stored
        // value, which avoids redundant updates on every recomposition.
        if (updaterComposer.g() || !Intrinsics.areEqual(updaterComposer.C(), compositeKeyHash)) {
            updaterComposer.t(compositeKeyHash);
            updaterComposer.B(compositeKeyHash, setBlock);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        InstructorDataList instructorList = instructorAndGuestSpeakerList.getInstructorList();
        // This group wraps the conditional block, so the group structure stays the same whether
        // the instructor list is null or not.
        startedComposer.A(-1844323246);
        if (instructorList != null) {
            String instructorTitle = StringResourcesKt.b(com.dornerio.tbapp.resource_module.R.string.meet_your_instructor, startedComposer, 0);
            long titleColor = ColorPalette.swatch021(MaterialThemeKt.a.a(startedComposer, MaterialThemeKt.b));
            // The title gets 16 dp left, 32 dp top and 16 dp bottom padding; its view-all action
            // does nothing.
            SectionTitleKt.sectionTitleWithViewAll(instructorTitle, false, PaddingKt.m(companion, Dp.l(16), Dp.l(32), 0.0f, Dp.l(16), 4, null), titleColor, null, false, null, null, EmptyAction0.INSTANCE, startedComposer, 100663728, 240);
            // Opens the clicked instructor entry
            final class BuildItemRecomposeLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    // The item string must be non-null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    Navigator.open(context, it);
                }

                public BuildItemRecomposeLambda() {
                    super(1);
                }
            }
            InstructorUiComponentKt.InstructorList(companion, instructorList, new BuildItemRecomposeLambda(), "", startedComposer, 3142);
        }
        // Closes the instructor group; this runs on both branches, matching the start above.
        startedComposer.S();
        SpacerKt.a(SizeKt.i(companion, Dp.l(12)), startedComposer, 6);
        GuestSpeakerList guestSpeakerList = instructorAndGuestSpeakerList.getGuestSpeakerList();
        startedComposer.A(-538443787);
        if (guestSpeakerList != null) {
            String guestSpeakersTitle = StringResourcesKt.b(com.dornerio.tbapp.resource_module.R.string.guest_speakers, startedComposer, 0);
            long titleColor2 = ColorPalette.swatch021(MaterialThemeKt.a.a(startedComposer, MaterialThemeKt.b));
            // The guest title has no bottom padding, unlike the instructor title.
            SectionTitleKt.sectionTitleWithViewAll(guestSpeakersTitle, false, PaddingKt.m(companion, Dp.l(16), Dp.l(32), 0.0f, 0.0f, 12, null), titleColor2, null, false, null, null, EmptyAction1.INSTANCE, startedComposer, 100663728, 240);
            // Opens the clicked guest speaker entry
            final class NavigateRecomposeLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Navigator.open(context, it);
                }

                public NavigateRecomposeLambda() {
                    super(1);
                }
            }
            GuestSpeakerUiComponentKt.GuestSpeakerComponent(companion, guestSpeakerList, new NavigateRecomposeLambda(), "", startedComposer, 3142);
        }
        // These closes unwind, in order, the guest group, the content group, the node, the column
        // group and the outer restart group.
        startedComposer.S();
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // The scope is null when nothing here reads state that can change; in that case no restart
        // lambda is registered.
        RecomposeScope scope = startedComposer.m();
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
                    // The changed bits are passed with bit 0 forced on, so the restarted call is
                    // marked as a forced recompose with the same arguments.
                    InstructorCardKt.GetInstructorCard(context, instructorAndGuestSpeakerList, recomposer, ChangedFlags.a(changed | 1));
                }
            }
            scope.a(new ErrorRecomposeLambda());
        }
    }
}
