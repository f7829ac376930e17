/*
 * Draws a single-row badge on the theme's primary colour: a secure-badge icon followed by a text
 * line. EMIProcessSecureUI follows the Compose runtime convention, in which the changed and
 * defaults bitmasks say which arguments the caller has already compared and which need default
 * values. It skips its body when nothing changed. When defaulted, the text comes from a string
 * resource and both flags become true. The row's layout node is created on first insertion and
 * reused on later passes, and a restart lambda re-runs the function with the resolved arguments.
 */
package emi.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import com.dornerio.tbapp.resource_module.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.MaterialTheme;
import composeui.LayoutValues;
import composeui.MaterialValues;

public final class EMIProcessSecureUIKt {
    /**
     * Each parameter owns three bits in changed and dirty: modifier 0xe, value 0x70, useExtraSpace
     * 0x380, roundedCorners 0x1c00. Bit 0 is set by the restart lambda below. The defaults bits 1,
     * 2, 4 and 8 follow the same parameter order, and only the last three have a value
     * substituted.
     */
    public static final void EMIProcessSecureUI(Modifier modifier, String value, boolean useExtraSpace,
            boolean roundedCorners, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains a per-slot result wherever the composer is
        // asked to compare.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer currentComposer = composer.startRestartGroup(1683970154);
        // A defaulted modifier gets 6 in its slot; the skip mask reads only the lower of those
        // bits (2), so the slot counts as unchanged and is never compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer compares only when the caller left this slot at zero: 4 means changed,
            // 2 means the same.
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        }
        String title;
        if ((changed & 0x70) == 0) {
            int titleFlag;
            // Without a default, the passed text is compared (32 changed, 16 same). With a default
            // it is recorded as unchanged, because the real text is read from resources further
            // down.
            if ((defaults & 2) == 0) {
                title = value;
                if (currentComposer.changed(value)) {
                    titleFlag = 32;
                } else {
                    titleFlag = 16;
                }
            } else {
                title = value;
                titleFlag = 16;
            }
            dirty |= titleFlag;
        } else {
            title = value;
        }
        // Kept in a local because the default substitution inside the defaults group tests the
        // same bit again.
        int useExtraSpaceDefault = defaults & 4;
        if (useExtraSpaceDefault != 0) {
            // 0x180 in this slot is read by the skip mask as 128, the unchanged value; the same
            // holds for 0xc00 below, read as 1024.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changed(useExtraSpace) ? 256 : 128;
        }
        int roundedCornersDefault = defaults & 8;
        if (roundedCornersDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changed(roundedCorners) ? 2048 : 1024;
        }
        // Skips the body only when the masked flags equal 1170 = 2 + 16 + 128 + 1024, meaning
        // every slot reports unchanged, no changed bit is set, bit 0 is clear, and the composer
        // allows skipping. Example: changed 0 with an unchanged modifier, defaulted title and both
        // flags defaulted gives 2 | 16 | 0x180 | 0xc00, which masks to exactly 1170.
        if ((dirty & 0x16db) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Default expressions run between startDefaults and endDefaults, so the runtime can
            // decide whether they must be evaluated again.
            currentComposer.startDefaults();
            // On a restart (bit 0 set) with defaults still valid, the defaults group is skipped.
            // The values captured by the restart lambda, which already hold the resolved defaults,
            // are used as they are.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // dirty is read after this only by traceEventStart, so clearing the title slot
                    // affects only the traced flags.
                    dirty &= ~0x70;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Whatever was passed for a defaulted title, null included, is replaced by
                    // this resource string.
                    title = StringResources_androidKt.stringResource(R.string.this_process_is_completely_secure, currentComposer, 0);
                    dirty &= ~0x70;
                }
                if (useExtraSpaceDefault != 0) {
                    useExtraSpace = true;
                }
                if (roundedCornersDefault != 0) {
                    roundedCorners = true;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1683970154, dirty, -1,
                        "com.dornerio.tbapp.valbeMexEMI.commonComponents.EMIProcessSecureUI (EMIProcessSecureUI.kt:25)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The background uses the theme's primary colour in an 8 dp rounded shape when
            // roundedCorners is true and a plain rectangle otherwise. LayoutValues.padding then
            // adds 12 dp and 8 dp.
            Modifier containerModifier = LayoutValues.padding(LayoutValues.background(modifier, ColorPalette.primaryColor(theme.getColors(currentComposer, themeStable)), roundedCorners ? LayoutValues.roundedCornerShape(LayoutValues.dp(8)) : RectangleShapeKt.getRectangleShape()), LayoutValues.dp(12), LayoutValues.dp(8));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // When useExtraSpace is true, icon and text are packed from the start and the text
            // takes the spare width (see below); when false, both are centred as a group.
            Arrangement.Horizontal horizontalArrangement = useExtraSpace ? arrangement.getStart() : arrangement.getCenter();
            // These two groups, the reusable node and the content group close in reverse order
            // after the text; any extra start needs a matching end, or the composer's group
            // structure no longer lines up.
            currentComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(containerModifier);
            if (!(currentComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Inserting means this position is being composed for the first time, so a new layout
            // node is built; otherwise the existing node is reused and only updated.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(constructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = currentComposer;
            LayoutValues.setNode(updater, rowMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the value remembered in the slot, which avoids a redundant update on every
            // recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializes containerModifier onto the row node before the children are emitted.
            LayoutValues.materialize(content, currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            Modifier iconModifier = LayoutValues.size(emptyModifier, LayoutValues.dp(16));
            // A 16 dp icon tinted with the theme's icon tint, using "Secure icon" as its content
            // description.
            MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_secure_badge_with_tick_16dp, currentComposer, 0), "Secure icon", iconModifier, ColorPalette.iconTint(theme.getColors(currentComposer, themeStable)), currentComposer, 0);
            // The text takes the remaining row width only when extra space is used
            Modifier textModifier = LayoutValues.padding(emptyModifier, LayoutValues.dp(10), 0.0F)
                    .then(useExtraSpace ? rowScope.weight(emptyModifier, 1.0F, true) : emptyModifier);
            TextStyle bodyLarge = TypographyKt.getBodyLarge();
            // The resolved title is shown in the subtitle colour with the bodyLarge style.
            MaterialValues.text(title, textModifier, ColorPalette.subtitleColor(theme.getColors(currentComposer, themeStable)), bodyLarge, currentComposer, 0);
            // Closes the content group, the node and the two row groups, in reverse order of
            // opening.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime needs no restart for this scope; otherwise
        // a lambda is registered that re-runs the function.
        ScopeUpdateScope endScope = currentComposer.endRestartGroup();
        if (endScope != null) {
            // Java local classes capture only effectively final locals, and title, useExtraSpace
            // and roundedCorners may be reassigned above, so they are copied here; the copies hold
            // the resolved defaults.
            String finalTitle = title;
            boolean finalUseExtraSpace = useExtraSpace;
            boolean finalRoundedCorners = roundedCorners;
            // Restarts this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    // Re-invokes with the same modifier and defaults mask, plus the caller's
                    // changed flags with bit 0 set, passed through updateChangedFlags, so a valid
                    // defaults group is skipped on the next pass.
                    EMIProcessSecureUIKt.EMIProcessSecureUI(modifier, finalTitle, finalUseExtraSpace,
                            finalRoundedCorners, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endScope.updateScope(new RestartLambda());
        }
    }
}
