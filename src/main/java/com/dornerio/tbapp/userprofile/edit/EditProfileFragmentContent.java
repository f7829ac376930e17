/*
 * Draws the edit-profile content as a single Box-style layout node that fills its parent and holds
 * CommonComposablesKt.BoxContent with a padded modifier. The body drives the composer by hand. It
 * opens groups and a node, sets the node's measure policy, composition locals and key hash, then
 * emits the child and closes everything in reverse order.
 * ComposableSingletons$EditProfileFragmentKt wraps the single INSTANCE under the same key this
 * code traces with.
 */
package com.dornerio.tbapp.userprofile.edit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import common.CommonComposablesKt;

import d2.d0_2;
import d2.v_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.f_2;
import z0.n2_2;
import z0.o1_2;
import z0.o_2;
import kotlin.jvm.functions.Function0;

public final class EditProfileFragmentContent extends Lambda implements Function2 {
    public static final EditProfileFragmentContent INSTANCE = new EditProfileFragmentContent();

    public EditProfileFragmentContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Bridge for the untyped Function2 call: unboxes the int flags and always returns Unit.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example i
        // = 2 gives 2 & 11 = 2 and may skip, while i = 3 gives 3 and always recomposes.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1341832296, i, -1, "com.dornerio.tbapp.userprofile.edit.ComposableSingletons$EditProfileFragmentKt.lambda-1.<anonymous> (EditProfileFragment.kt:654)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = SizeKt.f(companion, 0.0f, 1, null);
            l1.b_2 alignment = l1.b_2.a.m();
            // Inlined Box layout holding a single child
            composer.startReplaceableGroup(733328855);
            d0_2 measurePolicy = f0.h_2.h(alignment, false, composer, 6);
            // This group and the outer one are closed by the last two endReplaceableGroup calls
            // after endNode; moving or dropping any start or end call unbalances the composition.
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = z0.h_2.a(composer, 0);
            o_2 localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.a();
            Function3<o1_2<ComposeUiNode>, Composer, Integer, Unit> content = v_2.c(modifier);
            if (!(composer.getApplier() instanceof f_2)) {
                z0.h_2.c();
            }
            composer.startReusableNode();
            // A node is created from the constructor only while inserting new content; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = n2_2.a(composer);
            n2_2.c(nodeComposer, measurePolicy, nodeCompanion.e());
            n2_2.c(nodeComposer, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is stored and pushed to the node with setCompositeKeyHash only when
            // this check passes, so an unchanged hash causes no node update.
            if (nodeComposer.g() || !Intrinsics.areEqual(nodeComposer.C(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.t(Integer.valueOf(compositeKeyHash));
                nodeComposer.B(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            content.invoke(o1_2.a(o1_2.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The child's padding passes 16 in the second of PaddingKt.m's four float slots and 0
            // in the rest.
            CommonComposablesKt.BoxContent(PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, g3.h_2.l(16), 0.0f, 0.0f, 13, null), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when nothing changed and skipping is allowed, leaving the previous output in
            // place.
            composer.skipToGroupEnd();
        }
    }
}
