/*
 * Shows one test pass as a card in a RecyclerView list and reports how users see and tap it. The
 * nested factory inflates the card layout and builds the holder, whose constructor records the
 * call-to-action button's layout text. bind fills the title, prices, unlock text, offer card and
 * coupon marker through the helper methods, wires the card and button clicks, and then sends three
 * analytics events, so every bind of a row also logs a view. A button tap without a pass handler
 * stamps the pass with the module and button label and posts a purchase event on the default event
 * bus.
 */
package app.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.ViewCartEvent;
import app.analytics.events.ViewItemEventWrapper;
import app.analytics.events.ViewItemListEventWrapper;

import app.databinding2.SingleViewBinding;

import app.config.AppPreferences;

import app.payment.analytics.PurchaseTestPassEvent;

import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewCartEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewItemListEventAttributes;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.meldavex.TestPassOffersMetadata;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.utils.PassUtil;

import de.greenrobot.event.EventBus;

import app.dashboard.PassActionHandler;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import livetests.LiveTestActionListener;

import kotlin.text.StringsKt;

public final class TestPassViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final SingleViewBinding binding;
    /**
     * Button label as inflated from the layout, kept so that a recycled holder which last showed
     * the add-more-days label can be reset when it is bound to a pass the user does not own.
     */
    private final CharSequence defaultCtaText;

    public static final int $stable = 8;
    public static final TestPassViewHolderFactory factory = new TestPassViewHolderFactory(null);

    public static final class TestPassViewHolderFactory {
        public TestPassViewHolderFactory() {}

        public final TestPassViewHolder create(Context context, LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated without attaching to the parent, since RecyclerView adds the item view
            // itself.
            SingleViewBinding binding = (SingleViewBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.test_pass_item, viewGroup, false);
            Object companion = TestPassViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new TestPassViewHolder(context, binding);
        }

        public TestPassViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final SingleViewBinding getBinding() {
        return this.binding;
    }

    public TestPassViewHolder(Context context, SingleViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
        this.defaultCtaText = binding.componentHolder.ctaButton.getText();
    }

    /**
     * Must run on every reuse of the holder, because each view state set here (label,
     * visibilities, texts) overwrites what the previous pass left behind. passActionHandler and
     * liveTestActionListener may be null; testPass and module may not.
     */
    public final void bind(final PassActionHandler passActionHandler, final MeldaVex testPass, final String module, final LiveTestActionListener liveTestActionListener) {
        Intrinsics.checkNotNullParameter(testPass, "testPass");
        Intrinsics.checkNotNullParameter(module, "module");
        // An owned pass gets the add-more-days label; otherwise the button is given back the
        // layout's own text.
        if (testPass.havePass) {
            this.binding.componentHolder.ctaButton.setText(this.context.getString(R.string.add_more_days));
        } else {
            this.binding.componentHolder.ctaButton.setText(this.defaultCtaText);
        }
        bindTitle(this.binding, testPass);
        bindPrices(this.binding, testPass);
        bindUnlockText(this.binding, testPass);
        bindOfferCard(this.binding, testPass);
        // INVISIBLE rather than GONE keeps the marker's space, so cards with and without a coupon
        // keep the same layout.
        if (testPass.isCouponApplied) {
            this.binding.componentHolder.couponAppliedView.setVisibility(View.VISIBLE);
        } else {
            this.binding.componentHolder.couponAppliedView.setVisibility(View.INVISIBLE);
        }
        View view = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // Tapping the card notifies whichever listeners are present
        ViewClickUtils.setDebouncedClickListener$default(view, 0L, new Function0() {
            @Override
            public Object invoke() {
                // The handler gets the root view and the pass, the live-test listener only the
                // root's context; when both are set, both run, handler first.
                if (passActionHandler != null) {
                    View rootView = TestPassViewHolder.this.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                    passActionHandler.onTestPassSelected(rootView, testPass);
                }
                if (liveTestActionListener != null) {
                    Context rootContext = TestPassViewHolder.this.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(rootContext, "binding.root.context");
                    liveTestActionListener.onCardClicked(rootContext);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
        // Only without a handler does bind give the button its own listener, which goes straight
        // to a purchase event; with a handler, bind sets no listener on the button.
        if (passActionHandler == null) {
            this.binding.componentHolder.ctaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    TestPassViewHolder.bind$lambda0(TestPassViewHolder.this, testPass, module, clickedView);
                }
            });
        }
        // All three events are sent on every bind, so a pass that is scrolled back into view and
        // rebound is logged again.
        trackViewItemList(testPass);
        trackViewItem(testPass);
        trackViewCart(testPass);
    }

    // Default-argument bridge: bit 8 of the mask leaves out the live-test listener
    public static void bind$default(TestPassViewHolder holder, PassActionHandler passActionHandler, MeldaVex testPass, String module, LiveTestActionListener liveTestActionListener, int mask, Object marker) {
        holder.bind(passActionHandler, testPass, module, (mask & 8) != 0 ? null : liveTestActionListener);
    }

    /**
     * Reads the label at click time, so the event carries whichever text bind set: add-more-days
     * for an owned pass, the layout default otherwise. It writes module and clickText onto the
     * pass object itself, so anything else holding that pass sees the change, and then posts the
     * pass with its item id and type.
     */
    public static final void bind$lambda0(TestPassViewHolder this$0, MeldaVex testPass, String module, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(testPass, "$testPass");
        Intrinsics.checkNotNullParameter(module, "$module");
        String clickText = this$0.binding.componentHolder.ctaButton.getText().toString();
        testPass.module = module;
        testPass.clickText = clickText;
        EventBus bus = EventBus.getDefault();
        String itemId = testPass.itemId;
        Intrinsics.checkNotNullExpressionValue(itemId, "testPass.itemId");
        String itemType = testPass.itemType;
        Intrinsics.checkNotNullExpressionValue(itemType, "testPass.itemType");
        bus.post(new PurchaseTestPassEvent(testPass, itemId, itemType));
    }

    /**
     * Shows the offer block only when metadata exists and reports an available offer; otherwise
     * all five offer views are hidden so a recycled card does not keep the previous pass's offer.
     */
    public final void bindOfferCard(SingleViewBinding binding, MeldaVex testPass) {
        TestPassOffersMetadata testPassOffersMetadata = testPass.testPassOffersMetadata;
        if (testPassOffersMetadata != null && testPassOffersMetadata.isOfferAvailable()) {
            binding.componentHolder.offerTimerLayout.getRoot().setVisibility(View.VISIBLE);
            binding.componentHolder.offerTimerLayout.offerTimerView.setVisibility(View.VISIBLE);
            binding.componentHolder.offerDivider.setVisibility(View.VISIBLE);
            binding.componentHolder.offerTimerLayout.offerTag.setVisibility(View.VISIBLE);
            // updateOfferClaimedText writes its result into the metadata object, not into a view
            // of this card.
            updateOfferClaimedText(testPass);
            binding.componentHolder.offerTimerLayout.offerDescriptionText.setText(testPass.testPassOffersMetadata.getOfferDescription());
            // A lightning deal hides the badge; the other branch shows it.
            if (testPass.testPassOffersMetadata.getOfferType().equals(testPass.testPassOffersMetadata.OFFER_TYPE_LIGHTNINGDEAL)) {
                binding.componentHolder.offerTimerLayout.offerIcon.setImageResource(R.drawable.lightning);
                binding.componentHolder.offerTimerLayout.offerBadge.setVisibility(View.GONE);
            } else {
                binding.componentHolder.offerTimerLayout.offerIcon.setImageResource(R.drawable.ic_offers);
                binding.componentHolder.offerTimerLayout.offerBadge.setVisibility(View.VISIBLE);
            }
            PassUtil.Companion companion = PassUtil.Companion;
            TextView textView = binding.componentHolder.offerTimerLayout.offerEndtimeTv;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.coursePassCard.i…imerLayout.offerEndtimeTv");
            Date offerEndTime = testPass.testPassOffersMetadata.getOfferEndTime();
            Intrinsics.checkNotNullExpressionValue(offerEndTime, "testPass.testPassOffersMetadata.offerEndTime");
            // Counts down on the end-time text from the current moment to the offer's end time.
            companion.startCountdown(textView, offerEndTime, new Date());
            return;
        }
        binding.componentHolder.offerTimerLayout.getRoot().setVisibility(View.GONE);
        binding.componentHolder.offerTimerLayout.offerTimerView.setVisibility(View.GONE);
        binding.componentHolder.offerDivider.setVisibility(View.GONE);
        binding.componentHolder.offerTimerLayout.offerTag.setVisibility(View.GONE);
        binding.componentHolder.offerTimerLayout.offerBadge.setVisibility(View.GONE);
    }

    public final void updateOfferClaimedText(MeldaVex pass) {
        // The offer name picks the text: an exact, case-sensitive match on Special Offer reports
        // how many normal-deal passes were used, and any other name reports how many
        // lightning-deal passes are left.
        if (pass.testPassOffersMetadata.getOfferName().equals("Special Offer")) {
            TestPassOffersMetadata testPassOffersMetadata = pass.testPassOffersMetadata;
            String claimedTemplate = this.context.getString(R.string.x_claimed);
            Intrinsics.checkNotNullExpressionValue(claimedTemplate, "context.getString(com.te…odule.R.string.x_claimed)");
            // Example: numUsed 42 puts 42 in place of every {passesClaimed} in the template; the
            // replace is case-sensitive.
            testPassOffersMetadata.setClaimedText(StringsKt.replace(claimedTemplate, "{passesClaimed}", String.valueOf(pass.offers.getNormalDeal().getNumUsed()), false));
            return;
        }
        // Remaining is quantity minus used: quantity 100 with numUsed 37 gives the string 63 for
        // {passesRemainingCount}.
        String remainingCount = String.valueOf(pass.offers.getLightningDeal().getQuantity() - pass.offers.getLightningDeal().getNumUsed());
        TestPassOffersMetadata offersMetadata = pass.testPassOffersMetadata;
        String remainingTemplate = this.context.getString(R.string.x_passes_remaining);
        Intrinsics.checkNotNullExpressionValue(remainingTemplate, "context.getString(com.te…tring.x_passes_remaining)");
        offersMetadata.setClaimedText(StringsKt.replace(remainingTemplate, "{passesRemainingCount}", remainingCount, false));
    }

    /**
     * Logs a view-item event with fixed category GlobalPass, quantity 1 and currency INR; original
     * price comes from oldCost, price from cost, and the screen is the analytics layer's current
     * screen name.
     */
    public final void trackViewItem(MeldaVex pass) {
        ViewItemEventAttributes viewItemEventAttributes = new ViewItemEventAttributes();
        String passId = pass._id;
        Intrinsics.checkNotNullExpressionValue(passId, "pass._id");
        viewItemEventAttributes.setItemId(passId);
        String title = pass.title;
        Intrinsics.checkNotNullExpressionValue(title, "pass.title");
        viewItemEventAttributes.setItemName(title);
        viewItemEventAttributes.setItemCategory("GlobalPass");
        String currentScreenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
        viewItemEventAttributes.setScreen(currentScreenName);
        viewItemEventAttributes.setQuantity(1);
        viewItemEventAttributes.setOriginalPrice(pass.oldCost);
        viewItemEventAttributes.setPrice(pass.cost);
        viewItemEventAttributes.setCurrency("INR");
        Analytics.trackEvent(new ViewItemEventWrapper(viewItemEventAttributes), this.context);
    }

    /**
     * Sends the same attributes as trackViewItem, but wrapped as a view-cart event.
     */
    public final void trackViewCart(MeldaVex pass) {
        ViewCartEventAttributes viewCartEventAttributes = new ViewCartEventAttributes();
        String passId = pass._id;
        Intrinsics.checkNotNullExpressionValue(passId, "pass._id");
        viewCartEventAttributes.setItemId(passId);
        String title = pass.title;
        Intrinsics.checkNotNullExpressionValue(title, "pass.title");
        viewCartEventAttributes.setItemName(title);
        viewCartEventAttributes.setItemCategory("GlobalPass");
        String currentScreenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
        viewCartEventAttributes.setScreen(currentScreenName);
        viewCartEventAttributes.setQuantity(1);
        viewCartEventAttributes.setOriginalPrice(pass.oldCost);
        viewCartEventAttributes.setPrice(pass.cost);
        viewCartEventAttributes.setCurrency("INR");
        Analytics.trackEvent(new ViewCartEvent(viewCartEventAttributes), this.context);
    }

    /**
     * The list event carries its items as a list, so the single item (here the whole pass object)
     * is wrapped in a one-element list.
     */
    public final void trackViewItemList(Object item) {
        ViewItemListEventAttributes viewItemListEventAttributes = new ViewItemListEventAttributes();
        ArrayList<Object> items = new ArrayList<>();
        items.add(item);
        viewItemListEventAttributes.setItems(items);
        String currentScreenName = Analytics.getCurrentScreenName();
        Intrinsics.checkNotNullExpressionValue(currentScreenName, "getCurrentScreenName()");
        viewItemListEventAttributes.setScreen(currentScreenName);
        Analytics.trackEvent(new ViewItemListEventWrapper(viewItemListEventAttributes), this.context);
    }

    /**
     * The counts come from AppPreferences, so every card shows the same numbers; e.g. stored
     * counts 150 and 12 put 150 in place of {testCount} and 12 in place of {courseCount}.
     */
    public final void bindUnlockText(SingleViewBinding binding, MeldaVex testPass) {
        String mockTestCount = String.valueOf(AppPreferences.getMockTestCount());
        String selfPacedCount = String.valueOf(AppPreferences.getSelfPacedCount());
        String unlockTemplate = this.context.getString(R.string.test_pass_unlock_text);
        Intrinsics.checkNotNullExpressionValue(unlockTemplate, "context.getString(com.te…ng.test_pass_unlock_text)");
        binding.componentHolder.unlockText.setText(StringsKt.replace(StringsKt.replace(unlockTemplate, "{testCount}", mockTestCount, false), "{courseCount}", selfPacedCount, false));
    }

    /**
     * Both prices get a rupee sign and a space, e.g. oldCost 999 shows as ₹ 999; OR-ing 16 adds
     * the strike-through paint flag to the old price while keeping its other flags.
     */
    public final void bindPrices(SingleViewBinding binding, MeldaVex testPass) {
        TextView textView = binding.componentHolder.oldPriceText;
        textView.setText("\u20b9 " + testPass.oldCost);
        textView.setPaintFlags(textView.getPaintFlags() | 16);
        binding.componentHolder.priceText.setText("\u20b9 " + testPass.cost);
    }

    public final void bindTitle(SingleViewBinding binding, MeldaVex testPass) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(testPass, "testPass");
        binding.componentHolder.titleText.setText(testPass.title);
    }
}
