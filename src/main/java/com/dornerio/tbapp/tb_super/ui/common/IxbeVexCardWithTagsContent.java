/*
 * Draws one lazy-list item made of two parts. First comes an IxbeVexCardItem built from fixed
 * literals and two tags, with explicit padding and IxbeVexCardOnClick as its callback. Below it
 * comes a Box written out step by step: full width, filled with the theme background, holding a 1
 * dp divider Spacer. The Box emission follows the Compose runtime protocol. It opens groups,
 * creates or reuses a layout node, and sets its measure policy, locals and key hash. It then
 * applies the modifier, emits the child, and closes everything in reverse order. Trace events
 * bracket the whole body when tracing is active.
 */
package com.dornerio.tbapp.tb_super.ui.common;

import composeui.PageValues;
import composeui.ColorValues;
import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.base_tb_super.ui.IxbeVexGenericUIComponentKt;
import com.dornerio.tbapp.models.common.LabelTagData;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.IxbeVexCardDataModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class IxbeVexCardWithTagsContent extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public static final IxbeVexCardWithTagsContent INSTANCE = new IxbeVexCardWithTagsContent();

    public IxbeVexCardWithTagsContent() {
        super(3);
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer num) {
        // Unboxes the Integer, so a null num throws here.
        invoke(itemScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: i = 16 gives 16 & 0x51 = 16, so a skipping composer jumps to the group end and
        // neither the card nor the divider is emitted again.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1268858957, i, -1, "com.dornerio.tbapp.tb_super.ui.common.ComposableSingletons$CommonComponentsKt.lambda-13.<anonymous> (CommonComponents.kt:760)");
        }
        // Two tags, each a label followed by four hex color strings.
        List listOf = CollectionsKt.listOf((Object[]) new LabelTagData[]{new LabelTagData("LIVE", "#FFFFFF", "#F4707D", "#FFFFFF", "#F4707D"), new LabelTagData("Hinglish", "#C6CCDA", "#363940", "#5B5F69", "#F0F2F7")});
        // The title carries a newline, and the subtitle is HTML with one 12 by 12 inline image and
        // a non-breaking space.
        IxbeVexCardDataModel ixbeVexCardDataModel = new IxbeVexCardDataModel("Live GS Foundation Super IAS 2024 Batch (400+ Live Hours)\n3rd Line text", "<img style=\"vertical-align: middle;\" src=\"https://www.svgrepo.com/show/35457/calendar-symbol.svg\" alt=\"calendar\" width=\"12\" height=\"12\" /> &nbsp; Batch starts on 12 June 2023", "https://yt3.googleusercontent.com/m4mXxpt8D2wryqgYzk1M2UCUgQ5i_9y3kVQbaxmviMS1yGGJFgjQdzDCnIZVf3NDmZ7mudA3=s900-c-k-c0x00ffffff-no-rj", null, "3274832yrjhgebnm", listOf, false);
        // The four padding values are 16, 0, 16 and 16 dp, passed in that order.
        IxbeVexGenericUIComponentKt.IxbeVexCardItem(ixbeVexCardDataModel, PageValues.paddingValues(LayoutValues.dp(16), LayoutValues.dp(0), LayoutValues.dp(16), LayoutValues.dp(16)), IxbeVexCardOnClick.INSTANCE, composer, 392, 0);
        // Inlined Box: a full-width themed background holding a 1dp line
        Modifier.Companion companion = Modifier.Companion;
        // A fraction of 1.0f makes the Box span all of the width it is offered.
        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The background color is read from the current MaterialTheme colors through
        // ColorValues.background. The same theme object is read again for the divider color.
        Modifier boxModifier = LayoutValues.background(fillWidth, ColorValues.background(materialTheme.getColors(composer, themeStable)));
        // This group must be closed by the last endReplaceableGroup below. The nesting is: this
        // group, the group at the next startReplaceableGroup, the reusable node, and the content
        // group, closed in reverse.
        composer.startReplaceableGroup(733328855);
        // Children are placed at the top start, and the false flag passes no minimum constraints
        // on to them.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The hash and the locals map are read before the node starts, so they describe this call
        // site's position and locals.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // Calls invalidApplier when the current applier does not pass this instanceof test.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built with the constructor; on recomposition the
        // existing node at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.m2234constructorimpl(composer);
        // The measure policy and resolved locals are pushed to the node through the updater on
        // every pass.
        Updater.m2241setimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.m2241setimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Sets the key hash only when needed. On the first pass inserting is true, so it is set.
        // On later passes it is set again only if the remembered hash differs, and an equal hash
        // skips both the remember and the apply.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the Box modifier (full width plus background) to the node now that the node
        // exists.
        materializer.invoke(SkippableUpdater.m2225boximpl(SkippableUpdater.m2226constructorimpl(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The divider is inset by the 16 dp padding argument, given a 1 dp height, and filled with
        // the divider color that ColorPalette takes from the theme colors.
        SpacerKt.Spacer(LayoutValues.background(LayoutValues.height(PaddingKt.m387paddingVpY3zN4$default(companion, LayoutValues.dp(16), 0.0f, 2, null), LayoutValues.dp(1)), ColorPalette.getDividerColor(materialTheme.getColors(composer, themeStable))), composer, 0);
        // The closing calls run in reverse of the opening ones: the content group, then the node,
        // then the two outer groups. A missing or reordered call leaves the slot table unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
