/*
 * Composable content of the curriculum bottom sheet. It reads the enroll-now info from the sheet's
 * view model as state, sets the info's button label from the sheet's click type, and lays out a
 * full-width column holding one enroll-now card. ComposeHost wraps it in the app theme, and the
 * card reports a submitted list back to the sheet through ListCallback. Because the LiveData is
 * observed as state, a new value triggers recomposition, and the label is then set on the new
 * object.
 */
package com.dornerio.tbapp.select.velviRa.enrollNowPopUp;

import composeui.LayoutValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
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

public final class ComposeBody extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final ComposeView $view;
    public final DownloadCurriculumBottomSheet this$0;

    public ComposeBody(ComposeView composeView, DownloadCurriculumBottomSheet downloadCurriculumBottomSheet) {
        super(2);
        this.$view = composeView;
        this.this$0 = downloadCurriculumBottomSheet;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Unit unit;
        // When the changed flags report unchanged input and the composer allows skipping, the
        // whole body is skipped through skipToGroupEnd; otherwise it is composed.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-583932191, changed, -1, "com.dornerio.tbapp.select.velviRa.enrollNowPopUp.DownloadCurriculumBottomSheet.onCreateView.<anonymous>.<anonymous>.<anonymous> (DownloadCurriculumBottomSheet.kt:117)");
            }
            // Nothing is emitted when the view has no context, but the trace is still ended below.
            if (this.$view.getContext() != null) {
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit != null) {
                DownloadCurriculumBottomSheet downloadCurriculumBottomSheet = this.this$0;
                // The value is null until the LiveData holds one, so each later use of the info is
                // guarded.
                EnrollNowInfo enrollNowInfo = (EnrollNowInfo) LiveDataAdapterKt.observeAsState(downloadCurriculumBottomSheet.getViewModel().getEnrollNowInfo(), composer, 8).getValue();
                String clickType = DownloadCurriculumBottomSheet.getCtaClickType(downloadCurriculumBottomSheet);
                // Each hash case is confirmed with equals, so only the exact strings match.
                // Example: "enroll_now" sets the label "Proceed To Enroll", while an unlisted type
                // such as "other" reaches the default and leaves the label as the info carried it.
                switch (clickType.hashCode()) {
                    case -850291119:
                        if (!clickType.equals("view_full_curriculum") || enrollNowInfo == null) {
                            break;
                        }
                        enrollNowInfo.setButtonCta("Proceed To Curriculum");
                        break;
                    case 115681213:
                        if (!clickType.equals("enroll_now") || enrollNowInfo == null) {
                            break;
                        }
                        enrollNowInfo.setButtonCta("Proceed To Enroll");
                        break;
                    case 179773947:
                        if (!clickType.equals("download_brochure") || enrollNowInfo == null) {
                            break;
                        }
                        enrollNowInfo.setButtonCta("Download Brochure");
                        break;
                    case 1747711131:
                        if (!clickType.equals("talk_to_expert") || enrollNowInfo == null) {
                            break;
                        }
                        enrollNowInfo.setButtonCta("Talk To Expert");
                        break;
                    default:
                        break;
                }
                // Bottom arrangement and horizontal centering place the card at the foot of a
                // column that fills the width and wraps its height.
                Arrangement.Vertical arrangement = Arrangement.INSTANCE.getBottom();
                Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                // The four replaceable groups opened here and below, and the node begun at
                // startReusableNode, must close in reverse order at the end; an unbalanced start
                // or end corrupts the composer's group structure.
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A layout node is created on first insertion; on recomposition the existing node
                // is reused and only its properties are updated.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = composer;
                LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The composite key hash is kept in a remembered slot and reapplied to the node
                // only on insertion or when it has changed.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                LayoutValues.materialize(materializer, composer, 0);
                composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                composer.startReplaceableGroup(659966541);
                // Until the info arrives the column stays empty, because the card and its callback
                // are built only from a non-null value.
                if (enrollNowInfo != null) {
                    VelviRaViewModel velviRaViewModel = downloadCurriculumBottomSheet.getVelviRaViewModel();
                    FragmentManager childFragmentManager = downloadCurriculumBottomSheet.getChildFragmentManager();
                    // The first call to getVelviRaViewModel creates the activity-shared view
                    // model. The card also gets the child fragment manager, the product id and
                    // name, the literal "DownloadCurriculum", and a ListCallback bound to this
                    // exact info object.
                    EnrollNowCardKt.enrollNowCard(modifierCompanion, enrollNowInfo, velviRaViewModel, childFragmentManager, downloadCurriculumBottomSheet.getProductId(), downloadCurriculumBottomSheet.getProductName(), "DownloadCurriculum", new ListCallback(downloadCurriculumBottomSheet, enrollNowInfo), composer, 1577542, 0);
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
        } else {
            composer.skipToGroupEnd();
        }
    }
}
