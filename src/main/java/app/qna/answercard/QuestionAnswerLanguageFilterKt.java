/*
 * Draws a centred, tappable row holding a language icon, the selected language text and a
 * drop-down arrow, and reports each tap through onClick without a ripple. The function opens a
 * restart group and compares its two arguments with the previous composition to decide whether it
 * can skip. Otherwise it emits one Row layout node with three children. Last, it registers a
 * restart lambda that calls the function again with the same arguments when its scope is
 * invalidated. Every group start must be matched by an end in reverse nesting order, or the
 * composer's slot table falls out of step.
 */
package app.qna.answercard;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.theme.TypographyKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class QuestionAnswerLanguageFilterKt {
    public static final void QuestionAnswerLanguageFilter(final String selectedLanguage, final Function0<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(351317681);
        // Bits 1-3 (mask 14) carry the caller's knowledge of selectedLanguage. When they are zero
        // the state is unknown, so the composer compares the value itself and records 4 for
        // changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(selectedLanguage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick uses bits 4-6 (mask 112) in the same way, recording 32 for a new instance and 16
        // for the same one. changedInstance compares by reference rather than by equals.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // The mask 91 keeps bit 0 and the low and high bits of each slot, so "changed" (4 or 32)
        // masks away. Example: with both arguments unchanged, dirty is 18 (2 | 16), the masked
        // value is 18 and the XOR is 0, so the body is skipped. With selectedLanguage changed,
        // dirty is 20, it masks to 16, the XOR is 2 and the body runs.
        if (((dirty & 91) ^ 18) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(351317681, dirty, -1, "com.example.app.qna_module.questionAnswersMcq.composables.QuestionAnswerLanguageFilter (QuestionAnswerLanguageFilter.kt:21)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // Clickable modifier without indication, backed by a remembered interaction source
            final class NoRippleClickable extends Lambda implements Function3 {
                /**
                 * This runs inside composed, so the remembered interaction source belongs to each
                 * modifier instance that uses it rather than to the enclosing function's slots.
                 */
                public final Modifier invoke(Modifier $this$composed, Composer factoryComposer, int factoryChanged) {
                    factoryComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, factoryChanged, -1, "com.example.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    // The interaction source is created only while the slot still holds the Empty
                    // sentinel, which happens on first composition. Later recompositions reuse it,
                    // so press state survives across them.
                    factoryComposer.startReplaceableGroup(-492369756);
                    Object interactionSource = factoryComposer.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        factoryComposer.updateRememberedValue(interactionSource);
                    }
                    factoryComposer.endReplaceableGroup();
                    // A new ClickForwarder is built each time this factory runs and simply calls
                    // onClick. null is passed in the position after the interaction source.
                    Modifier clickable = LayoutValues.clickable($this$composed, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, null, new ClickForwarder(onClick::invoke));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    factoryComposer.endReplaceableGroup();
                    return clickable;
                }

                /**
                 * Arity 3 matches Function3: the receiver modifier, the composer and the changed
                 * flags.
                 */
                public NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object modifier, Object factoryComposer, Object factoryChanged) {
                    return invoke((Modifier) modifier, (Composer) factoryComposer, ((Number) factoryChanged).intValue());
                }
            }
            // The click behaviour is chained after wrapContentSize, so it acts on the
            // content-sized, centred box rather than on the full space the parent offers.
            Modifier rowModifier = ComposedModifierKt.composed(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable());
            restartComposer.startReplaceableGroup(693286680);
            // getCenter places the children in the middle horizontally and getCenterVertically
            // aligns them on the row's vertical centre.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are read before the node is started, so they
            // describe this position and the locals in effect here.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.materializerOf(rowModifier);
            // invalidApplier fails composition when the current applier is not a UI node applier,
            // instead of creating a node that could not be attached.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while inserting, that is on the first composition
            // at this position. On recomposition the existing node is reused and only its
            // properties are refreshed below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            // setNode pushes the measure policy and then the composition locals into the node
            // through the ComposeUiNode setters.
            LayoutValues.setNode(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered copy, avoiding a redundant apply on every pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // The row modifier, including the click handling, is applied to the node before any
            // child is emitted.
            LayoutValues.materialize(skippableContent, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is fixed at 24 dp. Its content description gives accessibility services a
            // spoken label.
            ImageKt.Image(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_language_hindi_english_dodger, restartComposer, 0), "change language icon", LayoutValues.size(companion, LayoutValues.dp(24)), null, null, 0.0f, null, restartComposer, 440, 120);
            TextStyle labelStyle = TypographyKt.labelStyle();
            // The text colour is derived from the current Material theme colours, so it follows
            // the active palette. The padding call gets 6 dp and 0 as its two values.
            MaterialValues.text(selectedLanguage, LayoutValues.padding(companion, LayoutValues.dp(6), 0.0F), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), labelStyle, restartComposer, 0);
            composeui.AnswerCardValues.icon(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_list_drop_down_arrow_grey, restartComposer, 0), "drop down icon", restartComposer, 56);
            // The closing order mirrors the opening: first the content group, then the node, then
            // the two replaceable groups opened before the measure policy.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup hands back a scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class LanguageFilterRestart extends Lambda implements Function2 {
                public LanguageFilterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // OR-ing in bit 0 pushes the restarted call past the skip test, because 91
                    // keeps bit 0 and the masked value can then never equal 18. The arguments are
                    // the ones captured from this call.
                    QuestionAnswerLanguageFilterKt.QuestionAnswerLanguageFilter(selectedLanguage, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new LanguageFilterRestart());
        }
    }
}
