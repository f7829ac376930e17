/*
 * Binds one pass plan to a RecyclerView card. bind styles the card for selection, fills in the
 * title, prices and coupon text, and sets up the offer area from a MeldaVex. It then installs a
 * click listener that logs analytics and asks the shared view model to refresh content for that
 * pass. Offer areas run an OfferCountdownTimer kept in countDownTimer, and each holder cancels its
 * old timer before starting or dropping one. A coupon celebration swaps the main card for an
 * animated overlay, and a delayed Handler callback swaps it back. The static animationEnabled flag
 * is shared by every holder: Factory.create turns it on and playing the animation turns it off.
 */
package passes.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.databinding.PassCardBinding;
import app.ui.dimens.AppViewUtils;
import app.analytics.events.ProductClickedEvent;
import app.common.RichTextUtils;
import app.fragment.util.ImageLoader;
import app.meldavex.bottomsheet.MeldaVexBottomSheetViewModel;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedEventAttributes;
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.resource_module.R;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class PassViewHolder extends RecyclerView.ViewHolder {

    public final PassCardBinding binding;
    public final MeldaVexBottomSheetViewModel viewModel;
    /**
     * Set by startCountdown. bind cancels and nulls it when the item has no offer, so at most one
     * timer per holder writes to the card.
     */
    public CountDownTimer countDownTimer;

    /**
     * Single shared factory instance; adapters call create on it rather than the constructor.
     */
    public static final Factory companion = new Factory();

    /**
     * Static, so one value is shared by every holder in the process rather than held per card.
     */
    public static boolean animationEnabled = true;

    public static final class Factory {
        public Factory() {
        }

        public final PassViewHolder create(
                LayoutInflater inflater,
                ViewGroup viewGroup,
                MeldaVexBottomSheetViewModel viewModel) {
            // attachToRoot is false because RecyclerView adds the item view to the list itself.
            ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                    com.dornerio.tbapp.payment.R.layout.tb_pass_bottomsheet_item_card_new,
                    viewGroup,
                    false
            );
            PassCardBinding binding = (PassCardBinding) dataBinding;
            // Turns the shared flag back on, so after any new holder is created the next
            // coupon-applied bind may animate again.
            setAnimationEnabled(true);
            return new PassViewHolder(binding, viewModel);
        }

        /**
         * Its only effect is the static flag; it holds no state of its own.
         */
        public final void setAnimationEnabled(boolean enabled) {
            PassViewHolder.setAnimationEnabled(enabled);
        }
    }

    public PassViewHolder(PassCardBinding binding, MeldaVexBottomSheetViewModel viewModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
    }

    /**
     * Analytics are recorded before refreshContent, so the event uses the adapter position held
     * when the tap happened; the view model is keyed only by the pass _id.
     */
    public static final void onItemClicked(PassViewHolder viewHolder, MeldaVex item, View v) {
        viewHolder.trackClick(item);
        MeldaVexBottomSheetViewModel passViewModel = viewHolder.viewModel;
        String passId = item._id;
        passViewModel.refreshContent(passId);
    }

    /**
     * Undoes both visibility changes made by playCouponAnimation. It is run from the delayed
     * callback posted there.
     */
    public static final void hideCelebration(PassViewHolder viewHolder) {
        if (viewHolder.itemView != null) {
            viewHolder.binding.passMaincardContainerCl.setVisibility(View.VISIBLE);
            viewHolder.binding.couponAppliedContainerCl.setVisibility(View.GONE);
        }
    }

    /**
     * Holders are recycled, so every branch below sets views both ways; otherwise a view left by
     * an earlier item would still show.
     */
    public final void bind(final MeldaVex item) {
        if (item.isRecommended) {
            this.binding.bestOfferTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so card layout stays the same
            // whether or not the label shows.
            this.binding.bestOfferTv.setVisibility(View.INVISIBLE);
        }
        // Selected cards get a 1dp stroke in the selector colour and 5 units of elevation.
        // Unselected cards get a 0.5dp stroke and no elevation.
        if (item.isSelected) {
            this.binding.radioPassSelect.setChecked(true);
            this.binding.passCard.setStrokeColor(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), R.attr.meldavex_selector_color));
            MaterialCardView passCard = this.binding.passCard;
            AppViewUtils viewUtils = AppViewUtils.INSTANCE;
            Context context = this.itemView.getContext();
            passCard.setStrokeWidth(viewUtils.dpToPx(context, 1.0F));
            this.binding.passCard.setElevation(viewUtils.systemDpToPx(5));
            this.binding.radioPassSelect.setButtonTintList(ColorStateList.valueOf(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), R.attr.meldavex_selector_color)));
        } else {
            this.binding.passCard.setStrokeColor(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), R.attr.meldavex_unselected_color));
            this.binding.radioPassSelect.setChecked(false);
            this.binding.radioPassSelect.setButtonTintList(ColorStateList.valueOf(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), R.attr.meldavex_selector_color_unselected)));
            MaterialCardView passCard = this.binding.passCard;
            AppViewUtils viewUtils = AppViewUtils.INSTANCE;
            Context context = this.itemView.getContext();
            passCard.setStrokeWidth(viewUtils.dpToPx(context, 0.5F));
            this.binding.passCard.setElevation(0.0F);
        }

        this.binding.passTitleTv.setText(item.title);
        ImageView iconImage = this.binding.imageView17;
        String title = item.title;
        int iconVisibility;
        // Case-insensitive check for a fixed word in the title; only matching titles show the
        // extra icon.
        if (StringsKt.contains(title, "Testbook", true)) {
            iconVisibility = View.VISIBLE;
        } else {
            iconVisibility = View.GONE;
        }

        iconImage.setVisibility(iconVisibility);
        this.binding.validityTv.setText("Valid for " + item.durationDesc);
        TextView newPriceText = this.binding.newPriceTv;
        String priceFormat = this.itemView.getContext().getString(R.string.rupee_amount_nospace);
        // The resource holds an "{amount}" placeholder, matched case-sensitively; for cost 799 it
        // is replaced by "799".
        newPriceText.setText(StringsKt.replace(priceFormat, "{amount}", String.valueOf(item.cost), false));
        // The test uses per-month prices but shows the total oldCost. For example,
        // oldPricePerMonth 100 and newPricePerMonth 80 show the struck old total, while equal
        // values hide it.
        if (item.oldPricePerMonth <= item.newPricePerMonth) {
            this.binding.oldPriceTv.setVisibility(View.GONE);
        } else {
            this.binding.oldPriceTv.setVisibility(View.VISIBLE);
            TextView oldPriceText = this.binding.oldPriceTv;
            String oldPriceFormat = this.itemView.getContext().getString(R.string.rupee_amount_nospace);
            oldPriceText.setText(StringsKt.replace(oldPriceFormat, "{amount}", String.valueOf(item.oldCost), false));
            // strike through the old price
            oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);
        }

        // This block runs after the selection styling, so its green stroke and coupon tint replace
        // the colours set above.
        if (item.isCouponApplied) {
            this.binding.offerAppliedTv.setVisibility(View.VISIBLE);
            // The offer block below runs later and sets offerLayout VISIBLE again when an offer is
            // available.
            this.binding.offerLayout.setVisibility(View.GONE);
            TextView couponAppliedText;
            String couponFormat;
            // For "passDays", discountValue is read as whole extra days and turned into words. Any
            // other type shows oldCost minus cost, for example 999 - 799 = 200.
            if (Objects.equals(item.discountType, "passDays")) {
                DateUtil.DateFormatter dateFormatter = DateUtil.companion;
                Number discountValue = item.discountValue;
                long extraDays = discountValue.longValue();
                Context context = this.itemView.getContext();
                String duration = dateFormatter.formatPeriodInWords(extraDays, context);
                couponAppliedText = this.binding.offerAppliedTv;
                couponFormat = itemView.getContext().getString(R.string.coupon_applied_you_are_getting_x_extra_validity);
                couponAppliedText.setText(StringsKt.replace(couponFormat, "{duration}", duration, false));
            } else {
                couponAppliedText = this.binding.offerAppliedTv;
                couponFormat = itemView.getContext().getString(R.string.coupon_applied_you_save_extra_x);
                couponAppliedText.setText(StringsKt.replace(couponFormat, "{amount}", String.valueOf(item.oldCost - item.cost), false));
            }
            // Always the price difference, even for a passDays coupon, and it is what the
            // celebration overlay shows.
            String savedAmount = String.valueOf(item.oldCost - item.cost);
            // Needs both the item's request and the shared flag, so only one holder animates until
            // a new holder resets the flag.
            if (item.shouldShowCouponAppliedAnimation && animationEnabled) {
                this.playCouponAnimation(savedAmount);
            }

            this.binding.passCard.setStrokeColor(ContextCompat.getColor(this.itemView.getContext(), R.color.green60));
            this.binding.radioPassSelect.setButtonTintList(ColorStateList.valueOf(ThemeAttributeUtils.getColorFromAttr(this.itemView.getContext(), R.attr.meldavex_selector_color_with_coupon)));
        } else {
            this.binding.offerAppliedTv.setVisibility(View.GONE);
        }

        if (item.testPassOffersMetadata.isOfferAvailable()) {
            // A lucky deal shows prize text, an icon and a clock-style timer. Any other offer
            // shows its description with a days-or-clock timer.
            if (Objects.equals(item.testPassOffersMetadata.getOfferType(), item.testPassOffersMetadata.OFFER_TYPE_LUCKYDEAL)) {
                this.showLuckyDealViews();
                TextView couponOfferTimer = this.binding.couponOfferTimer;
                String prizeName = item.testPassOffersMetadata.getPrizeName();
                RichTextUtils.setHtmlText(couponOfferTimer, this.buildOfferText(item.title, prizeName));
                TextView luckyDealTimer = this.binding.luckyDealTimer;
                Date offerEndTime = item.testPassOffersMetadata.getOfferEndTime();
                // Passing true selects the compact clock format, so the timer never switches to
                // whole days.
                this.startCountdown(luckyDealTimer, offerEndTime, new Date(), true);
                ImageView offerIcon = this.binding.offerIconIv;
                ImageLoader.loadImage(offerIcon, item.testPassOffersMetadata.getPrizeIcon().getMin(), null, null, null, false, 30, null);
                this.bindOfferClick(item);
            } else {
                this.binding.offerTv.setText(item.testPassOffersMetadata.getOfferDescription());
                this.showOfferViews();
                TextView couponOfferTimer = this.binding.couponOfferTimer;
                // Removes a listener a recycled holder may keep from an earlier lucky-deal bind,
                // so tapping ordinary offer text does nothing.
                couponOfferTimer.setOnClickListener(null);
                Date offerEndTime = item.testPassOffersMetadata.getOfferEndTime();
                // Passing false lets the text read in whole days while three or more days remain.
                this.startCountdown(couponOfferTimer, offerEndTime, new Date(), false);
            }
        } else {
            // A running timer is cancelled so it stops updating its text view, and dropping the
            // reference lets the next offer bind start a fresh timer.
            if (this.countDownTimer != null) {
                this.countDownTimer.cancel();
            }
            this.countDownTimer = null;
            CharSequence offerDescription = item.testPassOffersMetadata.getOfferDescription();
            // An empty description hides the text but, being INVISIBLE, keeps its space.
            if (offerDescription.length() > 0) {
                this.binding.offerTv.setVisibility(View.VISIBLE);
                this.binding.offerTv.setText(item.testPassOffersMetadata.getOfferDescription());
            } else {
                this.binding.offerTv.setVisibility(View.INVISIBLE);
            }

            this.binding.offerLayout.setVisibility(View.GONE);
        }

        final PassViewHolder viewHolder = this;
        // Replaced on each bind so a recycled holder reports the item it now shows, not an earlier
        // one.
        this.itemView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View v) {
                onItemClicked(viewHolder, item, v);
            }
        }));
    }

    public final void trackClick(MeldaVex item) {
        // TextUtils.isEmpty treats null and "" alike, so items without a screen name are never
        // tracked.
        if (!TextUtils.isEmpty(item.screen)) {
            ProductClickedEventAttributes attributes = new ProductClickedEventAttributes();
            attributes.setProductName(item.title);
            attributes.setProductId(item._id);
            attributes.setProductType("GlobalPass");
            attributes.setPosition(this.getAdapterPosition());
            attributes.setPrice(item.cost);
            attributes.setOldPrice(item.oldCost);
            attributes.setScreen(item.screen);
            ProductClickedEvent event = new ProductClickedEvent(attributes, true);
            Analytics.trackEvent(event, this.itemView.getContext());
        }
    }

    /**
     * The duration is endTime minus curTime. For example, an end of 10:00:00 and a current time of
     * 09:59:00 give 60000 ms. A past end time gives zero or less, which CountDownTimer.start
     * finishes at once, showing the offer-ended text.
     */
    public final void startCountdown(TextView textView, Date endTime, Date curTime, boolean displayDaysLeft) {
        long millisLeft = endTime.getTime() - curTime.getTime();
        // Any timer already held is cancelled, so a rebind of the same holder always counts down
        // to the current item's end time in the current text view.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // The timer ticks each second (1000 ms interval, set in the constructor) and writes only
        // to the view passed in.
        CountDownTimer timer = new OfferCountdownTimer(millisLeft, displayDaysLeft, textView);
        this.countDownTimer = timer;
        timer.start();
    }

    /**
     * Shows the prize icon and timer card, hiding the plain offer text; showOfferViews sets the
     * opposite state.
     */
    public final void showLuckyDealViews() {
        this.binding.offerTv.setVisibility(View.GONE);
        this.binding.offerLayout.setVisibility(View.VISIBLE);
        this.binding.luckyDealTimerTv.setVisibility(View.VISIBLE);
        this.binding.offerIconIv.setVisibility(View.VISIBLE);
        this.binding.timerCard.setVisibility(View.VISIBLE);
    }

    public final void showOfferViews() {
        this.binding.offerTv.setVisibility(View.VISIBLE);
        this.binding.offerLayout.setVisibility(View.VISIBLE);
        this.binding.luckyDealTimerTv.setVisibility(View.GONE);
        this.binding.offerIconIv.setVisibility(View.GONE);
        this.binding.timerCard.setVisibility(View.GONE);
    }

    /**
     * Hides the main card and shows the overlay with the saved amount, formatted through the
     * spaced rupee resource. Both animations load from JSON assets with images under images/ and
     * play once without looping.
     */
    public final void playCouponAnimation(String amount) {
        this.binding.passMaincardContainerCl.setVisibility(View.INVISIBLE);
        this.binding.couponAppliedContainerCl.setVisibility(View.VISIBLE);
        TextView rupeesText = this.binding.rupeesTv;
        String amountFormat = this.itemView.getContext().getString(R.string.rupee_amount);
        rupeesText.setText(StringsKt.replace(amountFormat, "{amount}", amount, false));
        this.binding.tickAnimationLav.setImageAssetsFolder("images/");
        this.binding.tickAnimationLav.setAnimation("coupon_applied_tick.json");
        this.binding.tickAnimationLav.loop(false);
        this.binding.tickAnimationLav.playAnimation();
        this.binding.celebrationAnimationLav.setImageAssetsFolder("images/");
        this.binding.celebrationAnimationLav.setAnimation("celebration.json");
        this.binding.celebrationAnimationLav.loop(false);
        this.binding.celebrationAnimationLav.playAnimation();
        final PassViewHolder viewHolder = this;
        (new Handler()).postDelayed((Runnable) (new Runnable() {
            public final void run() {
                hideCelebration(viewHolder);
            }
        }), 3000L);
        // the coupon animation plays only once until the next holder is created
        animationEnabled = false;
    }

    public static final void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /**
     * Opens offer details in the shared view model for the item captured when the listener was
     * set.
     */
    public static final void onOfferClicked(PassViewHolder viewHolder, MeldaVex item, View v) {
        viewHolder.viewModel.showOfferDetails(item);
    }

    /**
     * For title "Pass" and prize "Gold" this gives "Pass <b>Gold</b>. <u>Know More</u>", which
     * bind renders through RichTextUtils.setHtmlText.
     */
    public final String buildOfferText(String title, String prizeName) {
        // The text starts with the title, followed by the prize name in bold.
        return title + " <b>" + prizeName + "</b>. <u>Know More</u>";
    }

    /**
     * Captures this holder and item, so a tap opens details for the item bound at that time.
     */
    public final void bindOfferClick(final MeldaVex item) {
        TextView couponOfferTimer = this.binding.couponOfferTimer;
        final PassViewHolder viewHolder = this;
        // Only the lucky-deal branch sets this listener; the ordinary-offer branch clears it.
        couponOfferTimer.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View v) {
                onOfferClicked(viewHolder, item, v);
            }
        }));
    }

    /**
     * Writes the remaining offer time into one TextView each second and the offer-ended string
     * when time runs out.
     */
    public static final class OfferCountdownTimer extends CountDownTimer {

        public final long remainingMillis;
        public final boolean compactFormat;
        public final TextView textView;

        @Override
        public void onTick(long millis) {
            // offers with at least three days left show whole days unless the compact format is used
            if (millis < 259200000L || this.compactFormat) {
                String format;
                if (this.compactFormat) {
                    format = "%02d:%02d:%02d";
                } else {
                    format = "%02d:%02d:%02d Left, Hurry up";
                }

                TextView timerText = this.textView;
                // Hours are total hours, not capped at 24. For 3725000 ms this gives hours 1,
                // minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, formatted "01:02:05".
                Object[] timeParts = new Object[]{TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))};
                String formatted = String.format(format, Arrays.copyOf(timeParts, timeParts.length));
                timerText.setText(" " + formatted);
            } else {
                TextView timerText = this.textView;
                Object[] days = new Object[]{TimeUnit.MILLISECONDS.toDays(millis)};
                // toDays truncates, so 4 days 5 hours shows " 4"; %2d pads single digits to width
                // two.
                String formatted = String.format("%2d Days Left, Hurry up", Arrays.copyOf(days, days.length));
                timerText.setText("" + formatted);
            }
        }

        @Override
        public void onFinish() {
            TextView timerText = this.textView;
            // Reads the string through the text view's own context, as the timer holds no other
            // context.
            timerText.setText(timerText.getContext().getString(R.string.offer_ended));
        }

        /**
         * The flag named displayDaysLeft is stored as compactFormat: true gives the clock format
         * at any duration.
         */
        public OfferCountdownTimer(long millis, boolean displayDaysLeft, TextView textView) {
            super(millis, 1000L);
            this.remainingMillis = millis;
            this.compactFormat = displayDaysLeft;
            this.textView = textView;
        }
    }
}
