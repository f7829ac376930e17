package app.qna.answercard;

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

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.d1_2;

import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;
import r0.e1_2;

import z0.h1_2;
import z0.n1_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

public final class QuestionAnswerLanguageFilterKt {
    /**
     * Draws a clickable row with a language icon, the selected language label and a drop-down
     * arrow. The whole row forwards taps to onClick, with no ripple.
     */
    public static final void QuestionAnswerLanguageFilter(final String selectedLanguage, final lz0.a_2<Unit> onClick, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(351317681);
        // Each parameter owns three bits of changed. Bits 14 cover selectedLanguage and 112 cover
        // onClick. When the caller has not already decided, the composer is asked and the result
        // is recorded as 4 (changed) or 2 (unchanged).
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(selectedLanguage) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // Masking with 91 and comparing to 18 is true only when both parameters are recorded as
        // unchanged. Only then may the previous output be reused.
        if (((dirty & 91) ^ 18) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(351317681, dirty, -1, "com.example.app.qna_module.questionAnswersMcq.composables.QuestionAnswerLanguageFilter (QuestionAnswerLanguageFilter.kt:21)");
            }
            l1.b_2.c_2 verticalAlignment = l1.b_2.a.i();
            f0.c_2.f_2 horizontalArrangement = f0.c_2.a.b();
            Modifier.Companion companion = Modifier.Companion;
            // Clickable modifier without indication, backed by a remembered interaction source
            final class NoRippleClickable extends s_2 implements q_2 {
                /**
                 * The interaction source is remembered, so the same instance survives
                 * recompositions of this modifier. A new one on each pass would reset press state.
                 */
                public final Modifier invoke(Modifier $this$composed, Composer factoryComposer, int factoryChanged) {
                    factoryComposer.startReplaceableGroup(-1745605152);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1745605152, factoryChanged, -1, "com.example.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                    }
                    factoryComposer.startReplaceableGroup(-492369756);
                    Object interactionSource = factoryComposer.rememberedValue();
                    if (interactionSource == Composer.Companion.getEmpty()) {
                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                        factoryComposer.updateRememberedValue(interactionSource);
                    }
                    factoryComposer.endReplaceableGroup();
                    // The indication argument is null, which is why this click shows no ripple.
                    Modifier clickable = ClickableKt.c($this$composed, (e0.j_2) interactionSource, null, false, null, null, new ClickForwarder(onClick), 28, null);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    factoryComposer.endReplaceableGroup();
                    return clickable;
                }

                public NoRippleClickable() {
                    super(3);
                }

                @Override
                public Object invoke(Object modifier, Object factoryComposer, Object factoryChanged) {
                    return invoke((Modifier) modifier, (Composer) factoryComposer, ((Number) factoryChanged).intValue());
                }
            }
            // The modifier is composed, so the remembered interaction source belongs to each place
            // the modifier is used rather than being shared.
            Modifier rowModifier = ComposedModifierKt.composed$default(SizeKt.B(companion, null, false, 3, null), null, new NoRippleClickable(), 1, null);
            restartComposer.startReplaceableGroup(693286680);
            d0_2 measurePolicy = a1_2.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(restartComposer, 0);
            o_2 localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            lz0.a_2<ComposeUiNode> nodeFactory = uiNode.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> skippableContent = v_2.c(rowModifier);
            // Row node setup requires the UI applier. Any other applier goes to the library's
            // failure path before a node is created.
            if (!(restartComposer.getApplier() instanceof z0.f_2)) {
                z0.h_2.c();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting. On later passes the existing node is reused
            // and only changed properties are reapplied.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = n2_2.a(restartComposer);
            n2_2.c(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            n2_2.c(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value. This avoids redundant writes.
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableContent.invoke(o1_2.a(o1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            d1_2 rowScope = d1_2.a;
            z_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_language_hindi_english_dodger, restartComposer, 0), "change language icon", SizeKt.q(companion, g3.h_2.l(24)), null, null, 0.0f, null, restartComposer, 440, 120);
            u_2 labelStyle = TypographyKt.labelStyle();
            // (dirty & 14) passes selectedLanguage's change bits through, so the text call can
            // skip when the label is unchanged.
            d3_2.b(selectedLanguage, PaddingKt.k(companion, g3.h_2.l(6), 0.0f, 2, null), e1_2.a.a(restartComposer, e1_2.b).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, (dirty & 14) | 48, 0, 65528);
            r0.a1_2.a(PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_list_drop_down_arrow_grey, restartComposer, 0), "drop down icon", null, 0L, restartComposer, 56, 12);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed alone. The restart lambda re-invokes
        // it with the same arguments.
        n1_2 scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class LanguageFilterRestart extends s_2 implements p_2 {
                public LanguageFilterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    // changed has its lowest bit set before being passed to the recomposed call.
                    QuestionAnswerLanguageFilterKt.QuestionAnswerLanguageFilter(selectedLanguage, onClick, nextComposer, h1_2.a(changed | 1));
                }
            }
            scopeUpdate.a(new LanguageFilterRestart());
        }
    }
}
