/*
 * Renders one UIComponent inside a RecyclerView row through a Compose view hosted in a
 * data-binding layout. The Companion inflates that layout and wraps the binding in a holder. bind
 * then sets the view's content to a themed composition that draws something only for components
 * whose id is "image_component": a padded box with a background, holding a full-width image whose
 * URL comes from the icon's light or dark variant, chosen by the current theme. Tapping the box
 * sends either the component's deeplink or a converted popup to the shared view model, depending
 * on the component's type.
 */
package obredex.landing.viewholders;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.LayoutValues;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.ui.Alignment;

import androidx.databinding.DataBindingUtil;

import androidx.compose.foundation.layout.BoxKt;

import coil.request.ImageRequest;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.IconData;
import com.dornerio.tbapp.models.misc.UIComponent;
import com.dornerio.tbapp.models.tb_super.goalpage.GenericPopupResponseData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalFeatureDetailsPopupData;
import com.dornerio.tbapp.tb_super.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.databinding5.AbstractComposeViewBinding;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import composeui.CardValues;

import coil.size.Size;

import app.fragment.util.ImageLoader;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.MaterialTheme;

import composeui.PageValues;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;


public final class GenericUIComponentViewHolder extends RecyclerView.ViewHolder {

    /**
     * Single shared instance, built through the marker constructor, which delegates to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The layout read by getLayoutRes and inflated by create; its generated binding must be an
     * AbstractComposeViewBinding or the cast in create fails.
     */
    private static final int layoutRes = R.layout.layout_generic_ui_component;

    /**
     * Kept so that every call to bind reaches the same composeView, including after the row is
     * recycled for another item.
     */
    private final AbstractComposeViewBinding binding;

    public GenericUIComponentViewHolder(AbstractComposeViewBinding binding) {
        // The binding's root becomes the row view that RecyclerView measures and attaches.
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Shows the component's icon as a clickable image when the component is an image component.
     */
    public final void bind(final UIComponent item, final ObreDexLandingSharedViewModel sharedViewModel) {
        // Both checks throw before any content is set, so a null item or view model never reaches
        // the click lambdas below.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");

        // setContent replaces whatever content the view held, so rebinding a recycled holder drops
        // the previous item's composition; the new lambdas capture this call's item and
        // sharedViewModel.
        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1189713379, true, new Function2<Composer, Integer, Unit>() {

            @Override
            public Unit invoke(Composer composer, Integer changed) {

                // When the change flags match this pattern and the composer allows skipping, the
                // whole body is skipped and the previous output is kept.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing runs only while a trace is active, and each traceEventStart here is
                    // paired with the traceEventEnd after the theme call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1189713379, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinGenericUIComponentViewHolder.bind.<anonymous>.<anonymous> (SyriLinGenericUIComponentViewHolder.kt:54)");
                    }

                    // Wrapping the content in TbAppTheme means the MaterialTheme colors read below
                    // are the app theme's colors, not the defaults.
                    BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1684470982, true, new Function2<Composer, Integer, Unit>() {

                        @Override
                        public Unit invoke(Composer themedComposer, Integer themedChanged) {
                            if ((themedChanged & 11) == 2 && themedComposer.getSkipping()) {
                                themedComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1684470982, themedChanged, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinGenericUIComponentViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinGenericUIComponentViewHolder.kt:55)");
                                }

                                // Intrinsics.areEqual is null-safe, so a null id simply counts as
                                // a non-match, and the theme then composes nothing.
                                boolean isImageComponent = Intrinsics.areEqual(item.getId(), "image_component");
                                if (isImageComponent) {
                                    Modifier.Companion companion = Modifier.Companion;
                                    MaterialTheme theme = MaterialTheme.INSTANCE;
                                    int themeChanged = MaterialTheme.$stable;
                                    // The box's background color is derived from the theme's
                                    // colors, so it follows a light or dark theme change on
                                    // recomposition.
                                    Modifier background = LayoutValues.background(companion, composeui.ColorValues.background(theme.getColors(themedComposer, themeChanged)));

                                    // Clickable without ripple indication
                                    Modifier modifier = LayoutValues.padding(ComposedModifierKt.composed(background, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new Function3<Modifier, Composer, Integer, Modifier>() {

                                                @Override
                                                public Modifier invoke(Modifier composedModifier, Composer clickComposer, Integer clickChanged) {
                                                    // composed passes the modifier it is applied to as
                                                    // the receiver, and this check throws if it is null.
                                                    Intrinsics.checkNotNullParameter(composedModifier, "$this$composed");
                                                    // This group is closed just before the modifier is
                                                    // returned, and the pairing must stay balanced for
                                                    // the composer's group table to stay consistent.
                                                    clickComposer.startReplaceableGroup(-1745605152);
                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventStart(-1745605152, clickChanged, -1, "com.dornerio.ui_kit.extensions.noRippleClickable.<anonymous> (Extensions.kt:42)");
                                                    }
                                                    // Standard remember pattern: the interaction source
                                                    // is created only when the slot is still empty and
                                                    // is then stored, so the same source is reused on
                                                    // every recomposition instead of a new one being
                                                    // made each time.
                                                    clickComposer.startReplaceableGroup(-492369756);
                                                    Object interactionSource = clickComposer.rememberedValue();
                                                    if (interactionSource == Composer.Companion.getEmpty()) {
                                                        interactionSource = InteractionSourceKt.MutableInteractionSource();
                                                        clickComposer.updateRememberedValue(interactionSource);
                                                    }
                                                    clickComposer.endReplaceableGroup();
                                                    // The click callback reads the item's type when the
                                                    // tap happens, not when the modifier is built.
                                                    Modifier clickable = LayoutValues.clickable(composedModifier, (MutableInteractionSource) interactionSource, null, new Function0<Unit>() {
                                                        @Override
                                                        public Unit invoke() {
                                                            // Calling equals on the literal tolerates a null
                                                            // type, and a type that is neither "deeplink" nor
                                                            // "popup" makes the tap do nothing.
                                                            if ("deeplink".equals(item.getType())) {
                                                                sharedViewModel.setStateValue(item.getDeeplink());
                                                            } else if ("popup".equals(item.getType())) {
                                                                // When the item has no popup, toPopupData returns
                                                                // null, so the view model receives null.
                                                                sharedViewModel.setFeatureDetailsPopup(toPopupData(item.getPopup()));
                                                            }
                                                            return Unit.INSTANCE;
                                                        }
                                                    });
                                                    if (ComposerKt.isTraceInProgress()) {
                                                        ComposerKt.traceEventEnd();
                                                    }
                                                    clickComposer.endReplaceableGroup();
                                                    return clickable;
                                                }
                                            }), LayoutValues.dp(16));

                                    // Box layout written out node by node
                                    themedComposer.startReplaceableGroup(733328855);
                                    // The box aligns its content to the top start, and min
                                    // constraints are not passed on to the image.
                                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, themedComposer, 0);
                                    themedComposer.startReplaceableGroup(-1323940314);
                                    // The composite key hash and the current composition locals
                                    // are read before the node exists, so they can be written onto
                                    // it right after it is created or reused.
                                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(themedComposer, 0);
                                    CompositionLocalMap localMap = themedComposer.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                                    // Guards against running under an applier that cannot build UI
                                    // nodes.
                                    if (!(themedComposer.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    themedComposer.startReusableNode();
                                    // On first composition a new layout node is created; on
                                    // recomposition the node already at this position is reused.
                                    if (themedComposer.getInserting()) {
                                        themedComposer.createNode(constructor);
                                    } else {
                                        themedComposer.useNode();
                                    }
                                    Composer updater = themedComposer;
                                    // The measure policy and the resolved locals are set on the
                                    // node; setNode is expected to write a value only when it
                                    // differs from the stored one.
                                    LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                    // The key hash is written only when the node is new or the
                                    // stored hash differs, which avoids a redundant update on each
                                    // recomposition.
                                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                                        updater.updateRememberedValue(compositeKeyHash);
                                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                                    }
                                    // Applies the padded, clickable background chain built above
                                    // to this node.
                                    LayoutValues.materialize(materializer, themedComposer, 0);
                                    themedComposer.startReplaceableGroup(2058660585);
                                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

                                    // Coil's request builder needs an Android Context, taken from
                                    // the composition's LocalContext.
                                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(themedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                                    // A light theme picks the icon's light URL and a dark theme
                                    // picks its dark URL; a missing icon gives a null URL in both
                                    // cases.
                                    boolean isLight = theme.getColors(themedComposer, themeChanged).isLight();
                                    IconData icon = item.getIcon();
                                    String iconUrl;
                                    if (isLight) {
                                        if (icon != null) {
                                            iconUrl = icon.getIconLight();
                                        } else {
                                            iconUrl = null;
                                        }
                                    } else if (icon != null) {
                                        iconUrl = icon.getIconDark();
                                    } else {
                                        iconUrl = null;
                                    }
                                    // A null URL leaves the request with null data, while a
                                    // present one goes through ImageLoader.toImageUrl first;
                                    // Size.ORIGINAL asks for the image at its own size rather than
                                    // one scaled to the view.
                                    ImageRequest request = requestBuilder.data(iconUrl != null ? ImageLoader.toImageUrl(iconUrl) : null).size(Size.ORIGINAL).build();
                                    Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                                    long shadowColor = ColorPalette.cardShadowColor(theme.getColors(themedComposer, themeChanged));
                                    // The shadow color comes from the theme's card shadow color,
                                    // so it changes along with the theme.
                                    Modifier imageModifier = PageValues.coloredShadow(fillWidth, shadowColor, 0.12F, LayoutValues.dp(3), LayoutValues.dp(8), LayoutValues.dp(4), LayoutValues.dp(0));
                                    // The painter is remembered against the request and scaled
                                    // with FillWidth, so the image spans the box width and its
                                    // height follows the image's proportions.
                                    ImageKt.Image(CardValues.rememberAsyncImagePainter(request, themedComposer, 8), "", imageModifier, null, ContentScale.Companion.getFillWidth(), 0.0F, null, themedComposer, 24624, 104);
                                    // These four closings undo, in reverse order, the group opened
                                    // before the Image call, the node, the group around the node,
                                    // and the outer box group; changing their order or count
                                    // breaks the composer's group structure.
                                    themedComposer.endReplaceableGroup();
                                    themedComposer.endNode();
                                    themedComposer.endReplaceableGroup();
                                    themedComposer.endReplaceableGroup();
                                }

                                // Closes the trace opened for the themed body, but only if a trace
                                // is still in progress.
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }

                    }), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * A null input gives null. Otherwise the title, subtitle and description are copied over; both
     * icon URLs are null when there is no icon, and the CTA text, deeplink and hint are null when
     * there is no CTA. The last three constructor arguments are always null.
     */
    private final GoalFeatureDetailsPopupData toPopupData(GenericPopupResponseData popupData) {
        GoalFeatureDetailsPopupData data = null;
        if (popupData != null) {
            data = new GoalFeatureDetailsPopupData(
                    popupData.getTitle(),
                    popupData.getSubTitle(),
                    popupData.getDescription(),
                    popupData.getIcon() != null ? popupData.getIcon().getIconLight() : null,
                    popupData.getIcon() != null ? popupData.getIcon().getIconDark() : null,
                    popupData.getCta() != null ? popupData.getCta().getText() : null,
                    popupData.getCta() != null ? popupData.getCta().getDeeplink() : null,
                    popupData.getCta() != null ? popupData.getCta().getCtaHint() : null,
                    null, null, null
            );
        }
        return data;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Exposes the layout to callers, so the adapter and create use the same layout.
         */
        public final int getLayoutRes() {
            return GenericUIComponentViewHolder.layoutRes;
        }

        /**
         * Factory that adapters call when they need a new row of this kind.
         */
        public final GenericUIComponentViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");

            // attachToParent is false because RecyclerView attaches the row view itself; attaching
            // it here as well would add the view twice.
            AbstractComposeViewBinding holder = (AbstractComposeViewBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            // Throws if inflation produced no binding, so the holder is never built around a null
            // binding.
            Intrinsics.checkNotNullExpressionValue(holder, "binding");

            return new GenericUIComponentViewHolder(holder);
        }
    }

}
