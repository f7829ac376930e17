/*
 * Renders an informational sheet in a surface with rounded top corners. It shows a header with a
 * mail icon, a bordered box holding the caller's description, and an enroll button. title and
 * isEnrolled can be omitted through the defaults bit mask, and isEnrolled both disables the button
 * and blocks its handler. WeeklyLetterBottomSheet first builds a dirty mask over its four
 * parameters to decide whether to skip. It then passes the resolved values to the SheetContent
 * lambda and registers a Restart lambda that reruns it with the same values.
 */
package app.newsletter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import composeui.LayoutValues;
import composeui.MaterialValues;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.ButtonsKt;

/**
 * Holds a single static composable and keeps no state of its own.
 */
public final class WeeklyLetterBottomSheet {
    // Bottom sheet describing the weekly letter program with an enroll button, disabled once enrolled.
    public static final void WeeklyLetterBottomSheet(String title, final String description, boolean isEnrolled, final Function0<Unit> onWriteEmailClick, Composer composer, final int changed, final int defaults) {
        // dirty gathers three bits per parameter above the force bit: title in mask 14,
        // description in 112, isEnrolled in 896, onWriteEmailClick in 7168. Within each slot, 1
        // means same, 2 different and 3 static.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onWriteEmailClick, "onWriteEmailClick");
        Composer restartGroup = composer.startRestartGroup(-1563337939);
        // Bit 0 of defaults marks title as omitted. Its slot is then set to 6, meaning static, and
        // the default text is assigned only after the skip check.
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
        // Bit 1 of defaults covers description; 48 sets its slot to static, and otherwise 32 or 16
        // records whether it changed.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(description) ? 32 : 16;
        }
        int enrolledDefault = defaults & 4;
        // isEnrolled follows the same pattern with bit 2 of defaults; its default of false is
        // applied only inside the body.
        if (enrolledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.changed(isEnrolled) ? 256 : 128;
        }
        // The callback is compared by instance rather than equality.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.changedInstance(onWriteEmailClick) ? 2048 : 1024;
        }
        // 5851 keeps the force bit and the low and high bit of each slot. The result is 1170
        // (2+16+128+1024) only when every parameter is same or static and nothing is forced. If
        // description changed, its slot gives 32 instead of 16, so the check fails and the body
        // runs.
        if ((dirty & 5851) == 1170 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only in the branch that composes. A skipped pass keeps what
            // was composed before.
            if (titleDefault != 0) {
                sheetTitle = "Meera Iyer\u2019s Weekly Mentorship Email Program";
            }
            if (enrolledDefault != 0) {
                isEnrolled = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1563337939, dirty, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyLetterBottomSheet (WeeklyLetterBottomSheet.kt:19)");
            }
            // Full-width surface whose 14 dp radius applies to the top corners only; the shape is
            // passed straight to the surface.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            float cornerRadius = 14;
            RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0f, 0.0f);
            // Final copies let the local lambda classes capture the resolved title, the mask and
            // the enrolled flag.
            final String capturedTitle = sheetTitle;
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
                    // Skips the content when the lambda's own mask shows no change and no forced
                    // recompose.
                    if ((contentChanged & 11) == 2 && content.getSkipping()) {
                        content.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1234656151, contentChanged, -1, "com.dornerio.tbapp.ui.weeklyNewsLetter.WeeklyLetterBottomSheet.<anonymous> (WeeklyLetterBottomSheet.kt:29)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier outerModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    String headerTitle = capturedTitle;
                    int contentDirty = capturedDirty;
                    final boolean enrolled = capturedEnrolled;
                    final Function0<Unit> onClick = onWriteEmailClick;
                    String descriptionText = description;
                    // Opens the outer column's group, node and groups. The four closing calls near
                    // the end of invoke must match them in reverse order.
                    content.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap outerLocals = content.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> outerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerSkippable = LayoutKt.modifierMaterializerOf(outerModifier);
                    // Rejects an applier that cannot hold layout nodes.
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    // Creates the layout node on first composition and reuses it on later passes.
                    if (content.getInserting()) {
                        content.createNode(outerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer outerUpdater = content;
                    LayoutValues.setNode(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
                    Function2 outerSetKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is boxed to compare with the remembered value. It is reapplied
                    // only on insert or when it changed.
                    if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                        outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                        outerUpdater.apply(Integer.valueOf(outerKeyHash), outerSetKeyHash);
                    }
                    LayoutValues.materialize(outerSkippable, content, 0);
                    content.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The header gets the title, a null second argument and the mail icon. The
                    // title's slot bits (contentDirty & 14) are passed on so the header can skip
                    // when the title is unchanged, and 48 marks the null argument as static.
                    EmailLetterSimilarComponentKt.EmailLetterSimilarComponent(headerTitle, null, com.dornerio.tbapp.resource_module.R.drawable.ic_mail, content, (contentDirty & 14) | 48, 0);
                    // Bordered box holding the description text.
                    float boxTop = LayoutValues.dp(24);
                    float spacing = 16;
                    // The box has 16 dp side padding and 24 dp top padding, fills the width, and
                    // draws a 1 dp swatch-colored border with 8 dp rounded corners. The text
                    // inside adds its own 16 dp padding.
                    Modifier boxModifier = LayoutValues.border(SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(spacing), boxTop, LayoutValues.dp(spacing), 0.0f), 1.0f), LayoutValues.dp(1), ColorPalette.swatch133, LayoutValues.roundedCornerShape(LayoutValues.dp(8)));
                    content.startReplaceableGroup(-483455358);
                    MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), content, 0);
                    content.startReplaceableGroup(-1323940314);
                    int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                    CompositionLocalMap innerLocals = content.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> innerFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerSkippable = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!(content.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    content.startReusableNode();
                    if (content.getInserting()) {
                        content.createNode(innerFactory);
                    } else {
                        content.useNode();
                    }
                    Composer innerUpdater = content;
                    LayoutValues.setNode(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
                    Function2 innerSetKeyHash = node.getSetCompositeKeyHash();
                    if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                        innerUpdater.updateRememberedValue(Integer.valueOf(innerKeyHash));
                        innerUpdater.apply(Integer.valueOf(innerKeyHash), innerSetKeyHash);
                    }
                    LayoutValues.materialize(innerSkippable, content, 0);
                    content.startReplaceableGroup(2058660585);
                    MaterialValues.text(descriptionText, LayoutValues.padding(companion, LayoutValues.dp(spacing)), ColorPalette.textColor(MaterialTheme.INSTANCE.getColors(content, MaterialTheme.$stable)), TypographyKt.getBodyMedium(), content, 0);
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    // enrolled is used twice: here it disables the button, and the handler below
                    // also ignores clicks while enrolled, so onWriteEmailClick is never reached
                    // once enrolled.
                    boolean buttonEnabled = !enrolled;
                    Modifier buttonWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    float buttonTop = LayoutValues.dp(20);
                    // The button gets 16 dp sides and bottom padding and 20 dp top padding.
                    Modifier buttonModifier = LayoutValues.padding(buttonWidth, LayoutValues.dp(spacing), buttonTop, LayoutValues.dp(spacing), LayoutValues.dp(spacing));
                    // The handler is keyed on both enrolled and onClick. A change to either builds
                    // a new EnrollClick, so the handler never holds a stale enrolled value.
                    Boolean enrolledKey = enrolled;
                    content.startReplaceableGroup(511388516);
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
                                if (!enrolled) {
                                    onClick.invoke();
                                }
                            }
                        }
                        remembered = new EnrollClick();
                        content.updateRememberedValue(remembered);
                    }
                    content.endReplaceableGroup();
                    // buttonEnabled is passed explicitly so the button shows as disabled once
                    // enrolled; the remaining arguments keep their defaults.
                    ButtonsKt.primaryButton(null, "Enroll For Free", null, null, 0L, 0L, buttonModifier, buttonEnabled, (Function0) remembered, content, 48, 61);
                    // Closes the outer column.
                    content.endReplaceableGroup();
                    content.endNode();
                    content.endReplaceableGroup();
                    content.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The content lambda is keyed under this restart group so the runtime can recompose it
            // separately from the caller.
            MaterialValues.surface(modifier, shape, (Function2) ComposableLambdaKt.composableLambda(restartGroup, -1234656151, true, new SheetContent()), restartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be rerun by itself, so Restart is registered on it.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Restart captures the resolved title and enrolled values. Because defaults is passed
            // again, any omitted parameter is reset to its default on the rerun.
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
                    // Reruns with the same arguments; updateChangedFlags on changed | 1 sets the
                    // force bit so this pass does not skip.
                    WeeklyLetterBottomSheet.WeeklyLetterBottomSheet(restartTitle, description, restartEnrolled, onWriteEmailClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
