/*
 * Shows a dialog whose body is a themed surface holding the confirmButton content, laid out by
 * CustomToastContent. defaultFlags marks which optional arguments the caller left out, and those
 * are replaced by defaults: modifier, title, text, dismissButton, shape, background color, content
 * color and dialog properties. changed carries per-argument change state from the caller. The
 * function merges it with composer checks into dirty, skips the whole body when nothing it tracks
 * changed, and forwards slices of dirty to Dialog, ToastValues.surface and the content. When the
 * scope can be restarted, a lambda re-calls this function with the values resolved in this run.
 */
package userprofile.edit.dialogs;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Shape;

import composeui.ToastValues;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds the single static dialog entry point.
 */
public final class CustomToastComposeTopKt {

    /**
     * Only onDismissRequest and confirmButton are checked for null; the other slot lambdas may be
     * null or be replaced by defaults.
     */
    public static final void CustomToastComposeTop(final Function0<Unit> onDismissRequest, Modifier modifier,
                                                   Function2<? super Composer, ? super Integer, Unit> title,
                                                   Function2<? super Composer, ? super Integer, Unit> text,
                                                   final Function2<? super Composer, ? super Integer, Unit> confirmButton,
                                                   Function2<? super Composer, ? super Integer, Unit> dismissButton,
                                                   Shape shape, long backgroundColor, long contentColor,
                                                   DialogProperties properties, Composer composer, final int changed, final int defaultFlags) {
        int dirty;
        Modifier currentModifier;
        DialogProperties currentProperties;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(confirmButton, "confirmButton");
        // This restart group must be closed by endRestartGroup below on every path, including the
        // skip path.
        Composer restartComposer = composer.startRestartGroup(1296385801);
        // Each argument owns a 3-bit slot in changed and dirty: 14 for the first, then 14 shifted
        // left by 3 per argument (112, 896, 7168, 57344, ...). An empty slot is filled by asking
        // the composer, with the larger code meaning changed (4 versus 2 here).
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Modifier slot (mask 112): a defaulted modifier is marked with a fixed value, while a
        // passed one is compared by equality.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 112) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(currentModifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // confirmButton sits in the fifth slot (57344 = 14 << 12); CustomToastContent later reads
        // it back with a shift of 12.
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else {
            if ((changed & 57344) == 0) {
                dirty |= restartComposer.changedInstance(confirmButton) ? 16384 : 8192;
            }
        }

        if ((changed & 3670016) == 0) {
            // A defaulted shape is recorded as unchanged (524288) without a comparison; otherwise
            // changed decides between 1048576 and 524288.
            dirty |= (defaultFlags & 64) == 0 && restartComposer.changed(shape) ? 1048576 : 524288;
        }

        if ((changed & 29360128) == 0) {
            dirty |= (defaultFlags & 128) == 0 && restartComposer.changed(backgroundColor) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            int contentColorFlag;
            // Content color follows the same rule: defaulted or equal gives the unchanged code
            // 33554432.
            if ((defaultFlags & 256) != 0 || !restartComposer.changed(contentColor)) {
                contentColorFlag = 33554432;
            } else {
                contentColorFlag = 67108864;
            }
            dirty |= contentColorFlag;
        }
        // properties occupies the last slot (mask 1879048192 = 14 << 27).
        if ((defaultFlags & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartComposer.changed(properties) ? 536870912 : 268435456;
        }

        // Skip recomposition when no tracked argument changed
        if ((0x5b68a05b & dirty) == 306716690 && restartComposer.getSkipping()) {
            // On a skip the previous output is kept, so the passed properties are only recorded
            // for the restart lambda.
            restartComposer.skipToGroupEnd();
            currentProperties = properties;
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // whether they must be recomputed.
            restartComposer.startDefaults();
            // Bit 1 of changed is set by the restart lambda below, so a restart with valid
            // defaults keeps the defaults already stored and only clears the defaulted slots in
            // dirty.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 64) != 0) {
                    // -3670017 equals ~3670016, so this clears the whole shape slot; the next two
                    // lines do the same for the two color slots.
                    dirty &= -3670017;
                }
                if ((defaultFlags & 128) != 0) {
                    dirty &= -29360129;
                }
                if ((defaultFlags & 256) != 0) {
                    dirty &= -234881025;
                }
                currentProperties = properties;
            } else {
                // Each defaultFlags bit names one optional argument: 2 modifier, 4 title, 8 text,
                // 32 dismissButton, 64 shape, 128 background, 256 content color, 512 properties.
                if ((defaultFlags & 2) != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaultFlags & 4) != 0) {
                    title = null;
                }
                if ((defaultFlags & 8) != 0) {
                    text = null;
                }
                if ((defaultFlags & 32) != 0) {
                    dismissButton = null;
                }
                if ((defaultFlags & 64) != 0) {
                    // The default shape is the medium shape of the current MaterialTheme.
                    shape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getMedium();

                    dirty &= -3670017;
                }
                if ((defaultFlags & 128) != 0) {
                    backgroundColor = composeui.KitValues.surface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));

                    dirty &= -29360129;
                }
                if ((defaultFlags & 256) != 0) {
                    // The background slot is moved down to the first position for contentColorFor:
                    // bits at 21 and above shifted right by 21 and masked with 14. This step must
                    // follow the background default so it sees the resolved color.
                    contentColor = ToastValues.contentColorFor(backgroundColor, restartComposer, (dirty >> 21) & 14);

                    dirty &= -234881025;
                }
                // Omitted properties get a fresh DialogProperties with its own defaults.
                currentProperties = (defaultFlags & 512) != 0 ? new DialogProperties() : properties;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1296385801, dirty, -1,
                        "com.dornerio.tbapp.userprofile.edit.dialogs.CustomToastComposeTop (CustomToastComposeTop.kt:16)");
            }
            // Resolved values are copied into finals so the dialog content lambda can capture
            // them.
            final Modifier surfaceModifier = currentModifier;
            final Shape surfaceShape = shape;
            final long surfaceColor = backgroundColor;
            final long surfaceContentColor = contentColor;

            final int dirtyFlags = dirty;
            final class DialogContentLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Skips the dialog body when its composer reports no relevant change and
                    // skipping is allowed.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(206345682, changed2, -1, "com.dornerio.tbapp.userprofile.edit.dialogs.CustomToastComposeTop.<anonymous> (CustomToastComposeTop.kt:31)");
                    }
                    // The confirmButton lambda and the full dirty mask go into CustomToastContent,
                    // which extracts confirmButton's slot from the mask itself.
                    ComposableLambda content = ComposableLambdaKt.composableLambda(composer2, 445481238, true, new CustomToastContent(confirmButton, dirtyFlags));
                    // The shifts move the caller's slots into surface's argument order. (dirty >>
                    // 3) & 14 moves modifier into slot one, and >> 15 moves shape, background and
                    // content color (masks 3670016, 29360128, 234881024) into slots two to four.
                    // 24576 is a fixed value in slot five, the content argument.
                    ToastValues.surface(surfaceModifier, surfaceShape, surfaceColor, surfaceContentColor,
                            (Function2) content,
                            composer2, 24576 | ((dirtyFlags >> 3) & 14) | ((dirtyFlags >> 15) & 112) | ((dirtyFlags >> 15) & 896) | ((dirtyFlags >> 15) & 7168));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public DialogContentLambda() {
                    super(2);
                }
            }
            // Dialog gets onDismissRequest's slot unchanged, the properties slot moved down by 24
            // into slot two (masks 1879048192 to 112), and the fixed 384 in slot three for the
            // content lambda.
            AndroidDialog_androidKt.Dialog(onDismissRequest, currentProperties, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 206345682, true, new DialogContentLambda()), restartComposer,
                    (dirty & 14) | 384 | ((dirty >> 24) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A null scope means no restart can be requested, so no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {

            // Values resolved in this run, defaults included, are captured so a restart reuses
            // them instead of the raw arguments.
            final Modifier restartModifier = currentModifier;
            final Function2<? super Composer, ? super Integer, Unit> restartTitle = title;
            final Function2<? super Composer, ? super Integer, Unit> restartText = text;
            final Function2<? super Composer, ? super Integer, Unit> restartDismissButton = dismissButton;
            final Shape restartShape = shape;
            final long restartColor = backgroundColor;
            final long restartContentColor = contentColor;
            final DialogProperties restartProperties = currentProperties;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // changed | 1 marks the call as a restart, which takes the
                    // keep-stored-defaults branch above; defaultFlags is passed unchanged.
                    CustomToastComposeTopKt.CustomToastComposeTop(onDismissRequest, restartModifier, restartTitle, restartText, confirmButton,
                            restartDismissButton, restartShape, restartColor, restartContentColor, restartProperties, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
