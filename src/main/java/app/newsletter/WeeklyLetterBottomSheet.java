package app.newsletter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import uilayout.MeasurePolicy;
import uilayout.ComposableModifierChain;

import columns.Arrangement;
import columns.ColumnMeasurePolicy;
import columns.RowScopeInstance;

import units.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shapes.BorderStroke;
import shapes.BorderStrokeKt;

import text.FontFamily;

import material.MaterialThemeKt;
import material.SurfaceKt;

import alignment.Alignment;

import foundation.Borders;

import lambdas.ComposableLambdas;

import composeruntime.Applier;
import composeruntime.ChangedFlags;
import composeruntime.Composables;
import composeruntime.LocalValueMap;
import composeruntime.RecomposeScope;
import composeruntime.SkippableUpdater;
import composeruntime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

public final class WeeklyLetterBottomSheet {
    // Bottom sheet describing the weekly letter program with an enroll button, disabled once enrolled.
    public static final void WeeklyLetterBottomSheet(String title, final String description, boolean isEnrolled, final Function0<Unit> onWriteEmailClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onWriteEmailClick, "onWriteEmailClick");
        Composer restartGroup = composer.startRestartGroup(-1563337939);
        // A defaulted title counts as static (6). Otherwise, when the caller did not already
        // supply its flag, the title is compared by equality.
        int titleDefault = defaults & 1;
        String sheetTitle;
        if (titleDefault != 0) {
            dirty = changed | 6;
            sheetTitle = title;
        } else if ((changed & 14) == 0) {
            sheetTitle = title;
            dirty = (restartGroup.changed(title) ? 4 : 2) | changed;
        } else {
            sheetTitle = title;
        }
        // Parameter slot 2 (mask 112) belongs to description. It uses the same 16/32 encoding for
        // "same" and "different".
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(description) ? 32 : 16;
        }
        // Slot 3 (mask 896) belongs to isEnrolled. Its default value of false is applied only
        // after the skip check.
        int enrolledDefault = defaults & 4;
        if (enrolledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(isEnrolled) ? 256 : 128;
        }
        // Slot 4 (mask 7168) belongs to the callback, which is compared by instance identity.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.changedInstance(onWriteEmailClick) ? 2048 : 1024;
        }
        // 5851 masks the force bit plus the low two bits of each of the four slots. A result of
        // 1170 means every parameter is unchanged, so rendering can be skipped.
        if ((dirty & 5851) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the non-skipped path. A skipped pass keeps the
            // previously composed output.
            if (titleDefault != 0) {
                sheetTitle = "Meera Iyer\u2019s Weekly Mentorship Email Program";
            }
            if (enrolledDefault != 0) {
                isEnrolled = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1563337939, dirty, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyLetterBottomSheet (WeeklyLetterBottomSheet.kt:19)");
            }
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            float cornerRadius = 14;
            // Only the top two corners are rounded, at 14dp. The bottom corners stay square.
            BorderStroke shape = BorderStrokeKt.createShape(Dp.of(cornerRadius), Dp.of(cornerRadius), 0.0f, 0.0f, 12, null);
            final String capturedTitle = sheetTitle;
            // The dirty bits are captured so the child calls can forward the stability of title
            // and description.
            final int capturedDirty = dirty;
            final boolean capturedEnrolled = isEnrolled;
            final class SheetContent extends Lambda implements Function2 {
                public SheetContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer content, int contentChanged) {
                    if ((contentChanged & 11) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1234656151, contentChanged, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyLetterBottomSheet.<anonymous> (WeeklyLetterBottomSheet.kt:29)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier outerModifier = SizeKt.h(companion, 0.0f, 1, null);
                    String headerTitle = capturedTitle;
                    int contentDirty = capturedDirty;
                    final boolean enrolled = capturedEnrolled;
                    final Function0<Unit> onClick = onWriteEmailClick;
                    String descriptionText = description;
                    content.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy outerPolicy = ColumnMeasurePolicy.create(top, alignment.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int outerKeyHash = Composables.currentCompositeKeyHash(content, 0);
                    LocalValueMap outerLocals = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> outerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerSkippable = ComposableModifierChain.materializerOf(outerModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        Composables.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(outerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer outerUpdater = Updater.wrap(content);
                    Updater.set(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
                    Updater.set(outerUpdater, outerLocals, node.getSetCompositionLocalMap());
                    Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
                    if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                        outerUpdater.updateRememberedValue(outerKeyHash);
                        outerUpdater.apply(outerKeyHash, outerSetKeyHash);
                    }
                    outerSkippable.invoke(SkippableUpdater.box(SkippableUpdater.wrap(content)), content, 0);
                    content.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // (contentDirty & 14) passes the title's changed state to the header. The
                    // value 48 marks the second argument as a static null.
                    EmailLetterSimilarComponentKt.EmailLetterSimilarComponent(headerTitle, null, com.dornerio.tbapp.resource_module.R.drawable.ic_mail, content, (contentDirty & 14) | 48, 0);
                    // Bordered box holding the description text.
                    float boxTop = Dp.of(24);
                    float spacing = 16;
                    // The padding order matters: outer padding is applied first, so the 1dp border
                    // sits inside the 16dp side margins and below the 24dp top gap. The flag 8
                    // leaves the bottom padding at its default.
                    Modifier boxModifier = Borders.border(SizeKt.h(PaddingKt.m(companion, Dp.of(spacing), boxTop, Dp.of(spacing), 0.0f, 8, null), 0.0f, 1, null), Dp.of(1), ColorPalette.swatch133(), BorderStrokeKt.createUniformShape(Dp.of(8)));
                    content.startReplaceableGroup(-483455358);
                    MeasurePolicy innerPolicy = ColumnMeasurePolicy.create(arrangement.getTop(), alignment.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int innerKeyHash = Composables.currentCompositeKeyHash(content, 0);
                    LocalValueMap innerLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> innerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerSkippable = ComposableModifierChain.materializerOf(boxModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        Composables.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(innerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer innerUpdater = Updater.wrap(content);
                    Updater.set(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
                    Updater.set(innerUpdater, innerLocals, node.getSetCompositionLocalMap());
                    Function2 innerSetKeyHash = node.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                        innerUpdater.updateRememberedValue(innerKeyHash);
                        innerUpdater.apply(innerKeyHash, innerSetKeyHash);
                    }
                    innerSkippable.invoke(SkippableUpdater.box(SkippableUpdater.wrap(content)), content, 0);
                    content.startReplaceableGroup(2058660585);
                    // Shifting the dirty bits right by 3 moves description's slot into the first
                    // position. This lets the text composable skip when the description is
                    // unchanged.
                    TextViewsKt.styledText(descriptionText, PaddingKt.i(companion, Dp.of(spacing)), FontFamily.copy(TypographyKt.getMulishRegular(), MaterialThemeKt.INSTANCE.getColors(content, MaterialThemeKt.stableFlags).getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, content, ((contentDirty >> 3) & 14) | 48, 0, 524280);
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    // Once enrolled, the button is shown disabled.
                    boolean buttonEnabled = !enrolled;
                    Modifier buttonWidth = SizeKt.h(companion, 0.0f, 1, null);
                    float buttonTop = Dp.of(20);
                    Modifier buttonModifier = PaddingKt.l(buttonWidth, Dp.of(spacing), buttonTop, Dp.of(spacing), Dp.of(spacing));
                    Boolean enrolledKey = enrolled;
                    content.startReplaceableGroup(511388516);
                    // Both the enrolled flag and the callback key the remembered click lambda. A
                    // change in either rebuilds it, so the lambda never holds a stale value.
                    boolean clickChanged = content.changed(enrolledKey) | content.changed(onClick);
                    Object remembered = content.rememberedValue();
                    if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                        final class EnrollClick extends Lambda implements Function0 {
                            public EnrollClick() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                click();
                                return Unit.INSTANCE;
                            }

                            public final void click() {
                                // This guard also blocks the callback when enrolled, covering any
                                // click path that bypasses the disabled state.
                                if (!enrolled) {
                                    onClick.invoke();
                                }
                            }
                        }
                        remembered = new EnrollClick();
                        content.updateRememberedValue(remembered);
                    }
                    content.endReplaceableGroup();
                    // Full-width button with 20dp top padding and 16dp padding on the other sides.
                    ButtonsKt.primaryButton(null, "Enroll For Free", null, null, 0L, 0L, buttonModifier, buttonEnabled, (Function0) remembered, content, 48, 61);
                    // These end calls close the outer column's group, node and wrapping groups in
                    // the reverse order they were opened.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The Surface hosts the keyed content lambda, so recomposition reuses the same lambda
            // instance.
            SurfaceKt.surface(modifier, shape, 0L, 0L, null, 0.0f, (Function2) ComposableLambdas.composableLambda(restartGroup, -1234656151, true, new SheetContent()), restartGroup, 1572870, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        RecomposeScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The resolved title and enrolled values are captured for the restart. defaults is
            // passed along too, so defaults are re-resolved the same way.
            final String restartTitle = sheetTitle;
            final boolean restartEnrolled = isEnrolled;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // Re-invokes the function with the force bit set so the restarted pass is not
                    // skipped.
                    WeeklyLetterBottomSheet.WeeklyLetterBottomSheet(restartTitle, description, restartEnrolled, onWriteEmailClick, recomposer, ChangedFlags.update(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
