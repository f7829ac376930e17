/*
 * A RecyclerView holder whose item view is a ComposeView; bind replaces that view's Compose
 * content for one delivery address. The content nests a themed wrapper, a rounded card surface and
 * an inline column layout. The column holds a title, the address text and, only when the address
 * can be updated, a full-width button. That button launches the address details screen with the
 * transaction, address and book IDs captured from the bound item. Companion.create builds each
 * holder around a fresh ComposeView made from the parent's context.
 */
package com.dornerio.tbapp.orderSummary;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.address.AddressDetailsActivity;
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress;
import com.dornerio.tbapp.resource_module.R;

import ui.components.ButtonsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.text.TextStyle;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.Alignment;

import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;

public final class AddressDetailsViewHolder extends RecyclerView.ViewHolder {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 0;

    /**
     * This is also the holder's itemView; every bind call replaces its content instead of adding
     * to it.
     */
    public final ComposeView composeView;

    public AddressDetailsViewHolder(ComposeView composeView) {
        super(composeView);
        Intrinsics.checkNotNullParameter(composeView, "composeView");
        this.composeView = composeView;
    }

    /**
     * Every nested lambda captures data and view, so the button's click handler always uses the
     * item from the most recent bind.
     */
    public final void bind(final StudentDeliveryAddress data) {
        Intrinsics.checkNotNullParameter(data, "data");
        final ComposeView view = this.composeView;
        // The integer is the key for this composable lambda's group, and the same value is passed
        // to traceEventStart below.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-873243393, true, new Function2() {
            @Override
            public Object invoke(Object $receiver, Object $changed) {
                invoke((Composer) $receiver, ((Number) $changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $receiver, int $changed) {
                // The body is composed unless the changed flags report nothing new and the
                // composer allows skipping. For example, $changed = 2 gives 2 & 11 = 2, so with
                // skipping allowed it jumps to skipToGroupEnd. $changed = 0 gives 0, which is not
                // 2, so the body always runs.
                if (($changed & 11) != 2 || !$receiver.getSkipping()) {
                    // Tracing is opt-in; each traceEventStart here is matched by the traceEventEnd
                    // at the end of the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-873243393, $changed, -1, "com.dornerio.tbapp.orderSummary.AddressDetailsViewHolder.bind.<anonymous>.<anonymous> (AddressDetailsViewHolder.kt:41)");
                    }
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda($receiver, 1451702082, true, new Function2() {
                        @Override
                        public Object invoke(Object $receiver, Object $changed) {
                            invoke((Composer) $receiver, ((Number) $changed).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $receiver, int $changed) {
                            if (($changed & 11) != 2 || !$receiver.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1451702082, $changed, -1, "com.dornerio.tbapp.orderSummary.AddressDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (AddressDetailsViewHolder.kt:42)");
                                }
                                // The outer card has 12dp rounded corners and is passed 16dp and
                                // 8dp of padding, with the second value held in verticalPadding.
                                RoundedCornerShape cardShape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
                                Modifier.Companion modifierCompanion = Modifier.Companion;
                                float verticalPadding = LayoutValues.dp(8);
                                MaterialValues.surface(LayoutValues.padding(modifierCompanion, LayoutValues.dp(16), verticalPadding), cardShape, (Function2) ComposableLambdaKt.composableLambda($receiver, 765312229, true, new Function2() {
                                    @Override
                                    public Object invoke(Object $receiver, Object $changed) {
                                        invoke((Composer) $receiver, ((Number) $changed).intValue());
                                        return Unit.INSTANCE;
                                    }

                                    public final void invoke(Composer $receiver, int $changed) {
                                        if (($changed & 11) != 2 || !$receiver.getSkipping()) {
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventStart(765312229, $changed, -1, "com.dornerio.tbapp.orderSummary.AddressDetailsViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddressDetailsViewHolder.kt:46)");
                                            }
                                            Modifier.Companion modifierCompanion = Modifier.Companion;
                                            // Inside the card, the column fills the full width and
                                            // is passed 16dp and 24dp of padding.
                                            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                                            float verticalPadding = LayoutValues.dp(24);
                                            Modifier modifier = LayoutValues.padding(fillWidth, LayoutValues.dp(16), verticalPadding);
                                            // Lines from here to the materialize call form an
                                            // inlined Column. The four replaceable groups opened
                                            // here and below, plus the node, must close in reverse
                                            // order at the end of the block, or the composer's
                                            // group structure is corrupted.
                                            $receiver.startReplaceableGroup(-483455358);
                                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $receiver, 0);
                                            $receiver.startReplaceableGroup(-1323940314);
                                            // The key hash and composition locals are read before
                                            // the node starts, so they describe this position in
                                            // the parent.
                                            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($receiver, 0);
                                            CompositionLocalMap localMap = $receiver.getCurrentCompositionLocalMap();
                                            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                                            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                                            // invalidApplier is called when the composer's applier
                                            // is not an Applier.
                                            if (!($receiver.getApplier() instanceof Applier)) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            // On first composition a new layout node is created
                                            // from the constructor; on recomposition the existing
                                            // node is reused.
                                            $receiver.startReusableNode();
                                            if ($receiver.getInserting()) {
                                                $receiver.createNode(nodeConstructor);
                                            } else {
                                                $receiver.useNode();
                                            }
                                            Composer updater = $receiver;
                                            // The measure policy and the resolved composition
                                            // locals are written onto the node through
                                            // LayoutValues.setNode.
                                            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                            // The key hash is written only on insertion or when it
                                            // differs from the remembered value, which avoids a
                                            // redundant node update on every recomposition.
                                            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                                                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                                                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                                            }
                                            // This applies the padded, full-width modifier to the
                                            // node before any children are emitted.
                                            LayoutValues.materialize(materializer, $receiver, 0);
                                            $receiver.startReplaceableGroup(2058660585);
                                            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                            String title = StringResources_androidKt.stringResource(R.string.delivery_address, $receiver, 0);
                                            TextStyle titleStyle = TypographyKt.getTitleLarge();
                                            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                            int themeStable = MaterialTheme.$stable;
                                            // The title uses the current MaterialTheme's onSurface
                                            // colour and the titleLarge text style.
                                            MaterialValues.text(title, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors($receiver, themeStable)), titleStyle, $receiver, 0);
                                            SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(8)), $receiver, 6);
                                            String addressText = data.getAddressLine1() + "\n" + data.getAddressLine2() + "\n" + data.getLandmark() + "\n" + data.getCity() + ", " + data.getState() + " - " + data.getPincode();
                                            TextStyle addressStyle = TypographyKt.getHeadlineLarge();
                                            MaterialValues.text(addressText, Modifier.Companion, ColorValues.onSurface(materialTheme.getColors($receiver, themeStable)), addressStyle, $receiver, 0);
                                            // This group wraps the conditional button, so the
                                            // composition keeps the same shape whether or not the
                                            // button is shown.
                                            $receiver.startReplaceableGroup(-1738077249);
                                            // Only when this flag is true does the item show a
                                            // 14dp spacer and the update button.
                                            if (data.getUpdateShipmentAddress()) {
                                                SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(14)), $receiver, 6);
                                                String updateAddress = StringResources_androidKt.stringResource(R.string.update_address, $receiver, 0);
                                                // The button gets the update_address label, fills
                                                // the width and is passed true. Its click lambda
                                                // opens the address details screen.
                                                ButtonsKt.TbAppFilledButtonLarge(updateAddress, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), true, new Function0() {
                                                    @Override
                                                    public Object invoke() {
                                                        openAddressDetails();
                                                        return Unit.INSTANCE;
                                                    }

                                                    public final void openAddressDetails() {
                                                        AddressDetailsActivity.Companion activityCompanion = AddressDetailsActivity.Companion;
                                                        // The context is taken from the ComposeView at click
                                                        // time, not at bind time.
                                                        Context context = view.getContext();
                                                        String transactionId = data.getTransactionId();
                                                        String addressId = data.getAddressId();
                                                        String bookId = data.getBookId();
                                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                                        // The launch passes the context, an empty string,
                                                        // three true flags, the source "OrderSummary" and
                                                        // the bound item's transaction, book and address
                                                        // IDs.
                                                        activityCompanion.launch(context, "", true, "OrderSummary", transactionId, true, bookId, addressId, true);
                                                    }
                                                }, $receiver, 0, 0);
                                            }
                                            // The closes run in reverse order of opening: the
                                            // conditional group, the column content group, the
                                            // node, and then the two layout groups.
                                            $receiver.endReplaceableGroup();
                                            $receiver.endReplaceableGroup();
                                            $receiver.endNode();
                                            $receiver.endReplaceableGroup();
                                            $receiver.endReplaceableGroup();
                                            if (ComposerKt.isTraceInProgress()) {
                                                ComposerKt.traceEventEnd();
                                            }
                                        } else {
                                            $receiver.skipToGroupEnd();
                                        }
                                    }
                                }), $receiver, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                $receiver.skipToGroupEnd();
                            }
                        }
                    }), $receiver, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $receiver.skipToGroupEnd();
                }
            }
        }));
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The ComposeView is created with the parent's context but not attached; RecyclerView adds
         * it when the holder is laid out.
         */
        public final AddressDetailsViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            return new AddressDetailsViewHolder(new ComposeView(context));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
