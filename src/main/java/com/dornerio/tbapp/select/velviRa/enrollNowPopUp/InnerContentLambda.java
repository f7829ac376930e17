/*
 * Body of the enroll-now sheet. On each composition it reads the sheet's EnrollNowInfo from
 * LiveData as Compose state and sets the info's button label from the sheet's ctaClickType. It
 * then emits a full-width Column holding EnrollNowCard. The card appears only once the LiveData
 * holds a value, and its selection callback is an OnListSelectedLambda that sends the chosen list
 * back to EnrollNowBottomSheet.handleCtaClick. Because observeAsState subscribes here, a new
 * LiveData value recomposes this block and relabels the new info.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import com.dornerio.tbapp.models.velviRa.EnrollNowInfo;
import com.dornerio.tbapp.select.velviRa.VelviRaViewModel;

import enrollnow.EnrollNowCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import composeui.LayoutValues;

public final class InnerContentLambda extends Lambda implements Function2 {

    public final ComposeView view;
    public final EnrollNowBottomSheet sheet;

    public InnerContentLambda(ComposeView view, EnrollNowBottomSheet sheet) {
        super(2);
        this.view = view;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same skip rule as ContentLambda: if the flags show no change while the composer is
        // skipping, the previous output is kept.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-617270445, changed, -1, "com.dornerio.tbapp.select.velviRa.enrollNowPopUp.EnrollNowBottomSheet.onCreateView.<anonymous>.<anonymous>.<anonymous> (EnrollNowBottomSheet.kt:112)");
            }

            if (view.getContext() != null) {
                // The value is null until the LiveData first emits, so those passes set no label
                // and draw no card.
                EnrollNowInfo info = (EnrollNowInfo) LiveDataAdapterKt.observeAsState(sheet.getViewModel().getEnrollNowInfoLiveData(), composer, 8).getValue();
                String clickType = sheet.ctaClickType;
                // Cases match on hashCode and then confirm with equals. A case without break falls
                // through, but the next case's equals check fails for the other string and breaks,
                // so each type sets only its own label. An unknown type leaves the label
                // unchanged.
                switch (clickType.hashCode()) {
                    case -850291119:
                        if (clickType.equals("view_full_curriculum")) {
                            if (info == null) {
                                break;
                            }

                            // The label is written into the observed info object itself, which the
                            // card then reads.
                            info.setButtonCta("Proceed To Curriculum");
                        }
                    case 115681213:
                        if (!clickType.equals("enroll_now")) {
                            break;
                        }

                        if (info != null) {
                            info.setButtonCta("Proceed To Enroll");
                        }
                        break;
                    case 179773947:
                        if (clickType.equals("download_brochure")) {
                            if (info == null) {
                                break;
                            }

                            info.setButtonCta("Download Brochure");
                        }
                    case 1747711131:
                        if (!clickType.equals("talk_to_expert")) {
                            break;
                        }

                        if (info != null) {
                            info.setButtonCta("Talk To Expert");
                        }
                        break;
                    default:
                }

                // Inlined Column layout holding the enroll card.
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Full width, with the height wrapped to the content and centered vertically in
                // the space the sheet gives.
                Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                // Every start call below has a matching end call at the close of this block, in
                // reverse order. Adding or removing one without its partner unbalances the
                // composer's group stack.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedContent = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                composer.startReusableNode();
                // On first composition a new layout node is created; on recomposition the existing
                // one is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                Composer updater = composer;
                LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is applied to the node only when inserting or when it
                // differs from the remembered value, which avoids repeated updates.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }

                LayoutValues.materialize(materializedContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1990907260);
                // When info is null the Column is still emitted, just empty.
                if (info != null) {
                    VelviRaViewModel viewModel = sheet.getVelviRaViewModel();
                    FragmentManager childFragmentManager = sheet.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // Product id and name come from the sheet's arguments. The callback captures
                    // this info instance, so handleCtaClick receives the info the card was built
                    // with.
                    EnrollNowCardKt.EnrollNowCard(modifierCompanion, info, viewModel, childFragmentManager, sheet.getProductId(), sheet.getProductName(), null, new OnListSelectedLambda(sheet, info), composer, 4678, 64);
                }

                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
