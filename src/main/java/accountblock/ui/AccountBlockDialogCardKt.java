package accountblock.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import arrange.Arrangement;
import arrange.ColumnKt;
import arrange.ColumnScopeInstance;

import lambdas.ComposableLambdaKt;

import units.Dp;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import align.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shapes.CornerShapes;

import material.SurfaceKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.Updater;

import com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockViewModel;

/**
 * Compose card for the account block dialog: a header, a mark check section and action buttons
 * inside a rounded surface.
 */
public final class AccountBlockDialogCardKt {
    public static final void AccountBlockDialogCard(
            Modifier modifier,
            long backgroundColor,
            String title,
            String description,
            String markText,
            String buttonText,
            int buttonColor,
            String icon,
            String supportEmail,
            AccountBlockViewModel viewModel,
            String type,
            Context context,
            Function1<? super Boolean, Unit> startMail,
            Function1<? super Boolean, Unit> toDismissDialogCard,
            Composer composer,
            int changed,
            int changed1,
            int defaults
    ) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(markText, "markText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startMail, "startMail");
        Intrinsics.checkNotNullParameter(toDismissDialogCard, "toDismissDialogCard");
        // Opens a restart group keyed to this composable; it must be balanced by the end calls and
        // the scope update below.
        Composer startedComposer = composer.i(116769382);
        // Bit 0 of defaults means modifier was not supplied, so the empty Modifier is used
        // instead.
        Modifier baseModifier = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        // Bit 9 (0x200) of defaults means viewModel was not supplied, so null is passed on to the
        // card actions.
        AccountBlockViewModel accountBlockViewModel = (defaults & 0x200) != 0 ? null : viewModel;
        if (ComposerKt.M()) {
            ComposerKt.X(116769382, changed, changed1, "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockDialogCard (AccountBlockDialogCard.kt:20)");
        }
        // remember block: the color state is created once and reused from the slot table on later
        // recompositions.
        startedComposer.A(-492369756);
        Object cachedColor = startedComposer.C();
        Composer.Companion composerCompanion = Composer.a;
        if (cachedColor == composerCompanion.a()) {
            // The mark color starts from a fixed Color value and is shared with both
            // MarkCheckSection and CardActions, so a change made by one is seen by the other.
            MutableState newColorState = SnapshotStateKt.j(Color.k(Color.b.e()), null, 2, null);
            startedComposer.t(newColorState);
            cachedColor = newColorState;
        }
        startedComposer.S();
        MutableState markColorState = (MutableState) cachedColor;
        startedComposer.A(-492369756);
        Object cachedVisibility = startedComposer.C();
        if (cachedVisibility == composerCompanion.a()) {
            // Visibility state is remembered as true; nothing in this function reads it afterward.
            MutableState newVisibleState = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
            startedComposer.t(newVisibleState);
            cachedVisibility = newVisibleState;
        }
        startedComposer.S();
        MutableState visibleState = (MutableState) cachedVisibility;
        Arrangement.Vertical columnArrangement = Arrangement.a.a();
        startedComposer.A(-483455358);
        Modifier.Companion columnModifier = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, Alignment.a.k(), startedComposer, 6);
        startedComposer.A(-1323940314);
        int keyHash = ComposablesKt.a(startedComposer, 0);
        CompositionLocalMap localMap = startedComposer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.N;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = ComposableModifierChain.c(columnModifier);
        // Layout nodes can only be emitted with the UI applier; any other applier is reported as
        // an error.
        if (!(startedComposer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        startedComposer.H();
        // When inserting, a new node is created from the factory; otherwise the existing node is
        // reused.
        if (startedComposer.g()) {
            startedComposer.N(nodeFactory);
        } else {
            startedComposer.s();
        }
        Composer updater = Updater.a(startedComposer);
        Updater.c(updater, columnPolicy, nodeCompanion.e());
        Updater.c(updater, localMap, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        // The composite key hash is written only on insert or when it changed, which avoids
        // needless node updates.
        if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
            updater.t(Integer.valueOf(keyHash));
            updater.B(Integer.valueOf(keyHash), setKeyHash);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
        startedComposer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // Modifier chain: wrap content height, fill max width, then the caller's background color
        // behind the card.
        Modifier cardModifier = BackgroundKt.d(SizeKt.h(SizeKt.z(baseModifier, null, false, 3, null), 0.0f, 1, null), backgroundColor, null, 2, null);
        float f = 10;

        // Card body: header column with the mark section and the action buttons below it
        final class DialogCardContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int flags) {
                // When the changed bits show no parameter changed and the composer can skip, the
                // whole body is skipped.
                if ((flags & 0xb) == 2 && content.k()) {
                    content.K();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-2107065729, flags, -1,
                                "com.dornerio.tbapp.userprofile.accountBlockFlow.components.AccountBlockDialogCard.<anonymous>.<anonymous> (AccountBlockDialogCard.kt:51)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fillWidth = SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0f, 1, null);
                    float small = 5;
                    float startPadding = Dp.l(small);
                    float topPadding = Dp.l(10);
                    float endPadding = Dp.l(small);
                    float noPadding = 0;
                    // Padding of 5dp at the start and end and 10dp on top, with no bottom padding.
                    Modifier contentModifier = PaddingKt.l(fillWidth, startPadding, topPadding, endPadding, Dp.l(noPadding));
                    Alignment.Companion alignments = Alignment.a;
                    Alignment.Horizontal centered = alignments.g();
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical contentArrangement = arrangement.a();
                    content.A(-483455358);
                    MeasurePolicy contentPolicy = ColumnKt.a(contentArrangement, centered, content, 54);
                    content.A(-1323940314);
                    int contentKeyHash = ComposablesKt.a(content, 0);
                    CompositionLocalMap contentLocals = content.r();
                    ComposeUiNode.Companion node = ComposeUiNode.N;
                    Function0<ComposeUiNode> contentFactory = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterialized = ComposableModifierChain.c(contentModifier);
                    if (!(content.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    content.H();
                    if (content.g()) {
                        content.N(contentFactory);
                    } else {
                        content.s();
                    }
                    Composer contentUpdater = Updater.a(content);
                    Updater.c(contentUpdater, contentPolicy, node.e());
                    Updater.c(contentUpdater, contentLocals, node.g());
                    Function2<ComposeUiNode, Integer, Unit> setContentKeyHash = node.b();
                    if (contentUpdater.g() || !Intrinsics.areEqual(contentUpdater.C(), Integer.valueOf(contentKeyHash))) {
                        contentUpdater.t(Integer.valueOf(contentKeyHash));
                        contentUpdater.B(Integer.valueOf(contentKeyHash), setContentKeyHash);
                    }
                    contentMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(content)), content, 0);
                    content.A(2058660585);
                    ColumnScopeInstance contentScope = ColumnScopeInstance.a;
                    // Icon, title and description are joined into one string for the header; 20
                    // and 5 are passed as numbers to CardHeader.
                    AccountBlockCardComponentsKt.CardHeader(icon + title + description, 20, 5, type, content, changed1 << 9 & 0x1c00 | 0x1b0);
                    // Section column fills the width with 5dp of bottom padding only.
                    Modifier sectionModifier = PaddingKt.l(SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0f, 1, null),
                            Dp.l(noPadding), Dp.l(noPadding), Dp.l(noPadding), Dp.l(small));
                    Arrangement.Vertical sectionArrangement = arrangement.a();
                    content.A(-483455358);
                    MeasurePolicy sectionPolicy = ColumnKt.a(sectionArrangement, alignments.k(), content, 6);
                    content.A(-1323940314);
                    int sectionKeyHash = ComposablesKt.a(content, 0);
                    CompositionLocalMap sectionLocals = content.r();
                    Function0<ComposeUiNode> sectionFactory = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> sectionMaterialized = ComposableModifierChain.c(sectionModifier);
                    if (!(content.l() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    content.H();
                    if (content.g()) {
                        content.N(sectionFactory);
                    } else {
                        content.s();
                    }
                    Composer sectionUpdater = Updater.a(content);
                    Updater.c(sectionUpdater, sectionPolicy, node.e());
                    Updater.c(sectionUpdater, sectionLocals, node.g());
                    Function2<ComposeUiNode, Integer, Unit> setSectionKeyHash = node.b();
                    if (sectionUpdater.g() || !Intrinsics.areEqual(sectionUpdater.C(), Integer.valueOf(sectionKeyHash))) {
                        sectionUpdater.t(Integer.valueOf(sectionKeyHash));
                        sectionUpdater.B(Integer.valueOf(sectionKeyHash), setSectionKeyHash);
                    }
                    sectionMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(content)), content, 0);
                    content.A(2058660585);
                    // Changed bits are shifted so that each parameter's stability flags sit where
                    // the callee expects them; reordering arguments here would misalign them.
                    int shiftedChanged = changed >> 12;
                    AccountBlockCardComponentsKt.MarkCheckSection(markText, markColorState, type, content,
                            shiftedChanged & 0xe | 0x30 | changed1 << 6 & 0x380);
                    int shiftedChanged1 = changed1 << 12;
                    AccountBlockCardComponentsKt.CardActions(markColorState, buttonText, accountBlockViewModel, supportEmail, context, type,
                            startMail, toDismissDialogCard, content,
                            shiftedChanged & 0x70 | 0x8206 | changed >> 15 & 0x1c00 | 0x70000 & changed1 << 15
                                    | 0x380000 & shiftedChanged1 | 0x1c00000 & shiftedChanged1);
                    // These end calls close, in reverse order, the groups and nodes opened for the
                    // section and content columns; the count must match the starts.
                    content.S();
                    content.u();
                    content.S();
                    content.S();
                    content.S();
                    content.u();
                    content.S();
                    content.S();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            public DialogCardContent() {
                super(2);
            }
        }

        // The surface gets 10dp of outer padding, a 20dp rounded corner shape and a 10dp
        // elevation; the content lambda is keyed so that recomposition can reuse it.
        SurfaceKt.a(PaddingKt.i(cardModifier, Dp.l(f)), CornerShapes.f(Dp.l((float) 20)), 0L, 0L, null, Dp.l(f),
                (Function2) ComposableLambdaKt.b(startedComposer, -2107065729, true, new DialogCardContent()), startedComposer, 1769472, 28);
        startedComposer.S();
        startedComposer.u();
        startedComposer.S();
        startedComposer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // A scope is present only when this call can be restarted; in that case a lambda is
        // registered that recomposes the card with the same arguments.
        ScopeUpdateScope scope = startedComposer.m();
        if (scope != null) {
            Modifier restartModifier = baseModifier;

            // Re-runs this composable with the same arguments when the scope recomposes
            final class DialogCardRestart extends Lambda implements Function2 {
                public DialogCardRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    AccountBlockDialogCard(restartModifier, backgroundColor, title, description, markText, buttonText, buttonColor,
                            icon, supportEmail, accountBlockViewModel, type, context, startMail, toDismissDialogCard, restartComposer,
                            ChangedFlags.a(changed | 1), ChangedFlags.a(changed1), defaults);
                }
            }
            scope.a(new DialogCardRestart());
        }
    }
}
