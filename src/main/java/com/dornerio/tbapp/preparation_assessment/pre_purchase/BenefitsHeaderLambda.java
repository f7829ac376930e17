package com.dornerio.tbapp.preparation_assessment.pre_purchase;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import b0.z_2;

import kotlin.Unit;

import d2.d0_2;
import d2.v_2;

import f0.a1_2;
import f0.b1_2;
import f0.c_2;
import f0.d1_2;

import g0.e_2;

import g3.h_2;

import l1.b_2;

import lz0.a_2;
import lz0.p_2;
import lz0.q_2;

import mz0.r_2;
import mz0.s_2;

import n2.u_2;

import r0.d3_2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import y2.j_2;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;

/**
 * Header row for the benefits list: a shooting-star image, the benefits text taking the remaining
 * width, and a second star rotated 180 degrees.
 */
public final class BenefitsHeaderLambda extends s_2 implements q_2 {
    public static final BenefitsHeaderLambda INSTANCE = new BenefitsHeaderLambda();

    public BenefitsHeaderLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((e_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(e_2 $this$item, Composer $composer, int $changed) {
        r_2.j($this$item, "$this$item");
        // Same skip rule as the other lambdas: when the masked change bits equal 16 and the
        // composer can skip, the whole group is skipped.
        if ((($changed & 0x51) != 16 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(364809931, $changed, -1, "com.dornerio.tbapp.preparation_assessment.pre_purchase.ComposableSingletons$AIAnalyticsPrePurchaseFragmentKt.lambda-2.<anonymous> (AIAnalyticsPrePurchaseFragment.kt:286)");
            }

            // Fills the width and adds a 16-unit top padding. Mask 13 means every padding side
            // except the top keeps its default.
            Modifier modifier = PaddingKt.m(
                    SizeKt.h(Modifier.Companion, 0f, 1, null),
                    0f,
                    h_2.l(16),
                    0f,
                    0f,
                    13,
                    null
            );

            // Inlined Row layout
            $composer.startReplaceableGroup(693286680);
            // Row layout inlined by hand. The start and end group calls below must stay paired
            // exactly, or the composer's group stack is corrupted.
            d0_2 rowMeasurePolicy = a1_2.a(c_2.a.g(), b_2.a.l(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a($composer, 0);
            o_2 localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2<ComposeUiNode> factory = nodeCompanion.getConstructor();
            q_2<o1_2<ComposeUiNode>, Composer, Integer, Unit> materializerOf = v_2.c(modifier);

            // The node has to be attached through the expected applier type. When it is not,
            // z0.h_2.c() is called before continuing.
            if (!($composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }

            $composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = n2_2.a($composer);
            n2_2.c(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            n2_2.c(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            p_2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written again only on insertion or when it differs from the
            // remembered value, which avoids redundant applies.
            if (updater.getInserting() || !r_2.e(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializerOf.invoke(o1_2.a(o1_2.b($composer)), $composer, Integer.valueOf(0));
            $composer.startReplaceableGroup(2058660585);

            d1_2 rowScope = d1_2.a;

            z_2.a(
                    PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_shooting_star, $composer, 0),
                    "header",
                    null,
                    null,
                    null,
                    0f,
                    null,
                    $composer,
                    56,
                    124
            );

            String benefitsText = k2.f_2.b(
                    com.dornerio.tbapp.resource_module.R.string.enjoy_the_following_benefits,
                    $composer,
                    0
            );

            // A weight of 1.0 with fill false lets the text take the space left between the two
            // images.
            Modifier textModifier = b1_2.a(
                    rowScope,
                    Modifier.Companion,
                    1.0f,
                    false,
                    2,
                    null
            );

            int textAlignType = j_2.b.a();
            u_2 headlineLargeStyle = TypographyKt.getHeadlineLarge();

            d3_2.b(
                    benefitsText,
                    textModifier,
                    ColorPalette.getHeaderTextColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    j_2.g(textAlignType),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    headlineLargeStyle,
                    $composer,
                    0,
                    0,
                    65016
            );

            // Rotates the second star by 180 degrees so it mirrors the first.
            Modifier imageModifier = n1.o_2.a(
                    Modifier.Companion,
                    180f
            );

            z_2.a(
                    PainterResources_androidKt.painterResource(com.dornerio.tbapp.resource_module.R.drawable.ic_shooting_star, $composer, 0),
                    "header",
                    imageModifier,
                    null,
                    null,
                    0f,
                    null,
                    $composer,
                    440,
                    120
            );

            // Closes the groups in reverse order of opening: content group, node, layout group,
            // then the outer row group.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
