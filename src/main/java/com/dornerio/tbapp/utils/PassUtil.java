/*
 * Picks the cheapest global pass from a list of passes, fills in its per-month prices and deal
 * details, and builds the pass-expiry notices and deal labels that screens show. buildStartsFrom
 * passes the event's pass list to pickGlobalPass, which calls updatePriceFields on each global
 * pass and, when a deal is running, buildOffersMetadata; getEventPassStartsFrom decides whether a
 * starts-from item is built at all. Both expiry-notice builders pass their dates to
 * buildCommonExpiryText. startCountdown drives one CountDownTimer kept in a static field shared by
 * every caller, so starting a new countdown stops the previous one.
 */
package com.dornerio.tbapp.utils;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventGsonTBPasses;
import com.dornerio.tbapp.models.events.UserPassDetailsData;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.models.mockTest.TestPassNoticeItem;
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom;
import com.dornerio.tbapp.models.passes.ImageInfo;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.referral.ReferInformationItem;
import com.dornerio.tbapp.models.meldavex.PassBasicUtil;
import com.dornerio.tbapp.models.meldavex.TestPassOffersMetadata;
import com.dornerio.tbapp.resource_module.R;

import app.config.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class PassUtil {
    /**
     * The one countdown shared across all screens; startCountdown cancels whatever is stored here
     * before replacing it.
     */
    public static CountDownTimer timer = null;

    public static final Companion Companion = new Companion();

    public static final CountDownTimer getTimer() {
        return timer;
    }

    public static final void setTimer(CountDownTimer timer) {
        PassUtil.timer = timer;
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Only entries whose type is "globalPass" count, and each one is changed in place by
         * updatePriceFields. The cheapest by newPricePerMonth wins, and on a tie the earlier entry
         * stays because the test is a strict greater-than. The cheapest entry with an active deal
         * is tracked separately. A null or empty list gives null.
         */
        public final MeldaVex pickGlobalPass(ArrayList<MeldaVex> arr) {
            int gPassCount;
            MeldaVex testPass = null;
            MeldaVex lowestDealPrice = null;
            int gPassCount2 = 0;
            if (arr != null && arr.size() > 0) {
                for (MeldaVex meldaVex : arr) {
                    if ("globalPass".equals(meldaVex.type)) {
                        updatePriceFields(meldaVex);
                        if (testPass == null || testPass.newPricePerMonth > meldaVex.newPricePerMonth) {
                            testPass = meldaVex;
                        }
                        if (hasActiveDeal(meldaVex)) {
                            if (lowestDealPrice == null || meldaVex.newPricePerMonth < lowestDealPrice.newPricePerMonth) {
                                lowestDealPrice = meldaVex;
                            }
                        }
                        gPassCount2++;
                    }
                }
                gPassCount = gPassCount2;
            } else {
                gPassCount = 0;
            }
            // Deal details are attached to the winner, but they come from the cheapest deal pass,
            // which may be a different entry. No Resources are passed, so the claimed text is left
            // unset.
            if (!(testPass == null || lowestDealPrice == null)) {
                testPass.testPassOffersMetadata = buildOffersMetadata(null, lowestDealPrice);
            }
            // Set only when exactly one global pass was seen. With a single pass that pass is also
            // the winner.
            if (gPassCount == 1 && testPass != null) {
                testPass.isTheOnlyTestPass = true;
            }
            return testPass;
        }

        /**
         * True when either the lightning deal or the normal deal is running at the device's
         * current time. The lucky deal is not checked here.
         */
        public final boolean hasActiveDeal(MeldaVex meldaVex) {
            if (meldaVex.offers.getLightningDeal().isOfferActive(new Date())) {
                return true;
            }
            return meldaVex.offers.getNormalDeal().isOfferActive(new Date());
        }

        public final int getMonthlyCost(MeldaVex meldaVex) {
            return toMonthlyCost(meldaVex.cost, DateUtil.Companion.millisToDays(meldaVex.validity));
        }

        /**
         * Scales the cost to a 30-day month with integer division. For example, cost 600 over 90
         * days gives 600*30/90 = 200. A validity of 0 days throws ArithmeticException, which
         * updatePriceFields catches.
         */
        public final int toMonthlyCost(int cost, int validityInDays) {
            return cost * 30 / validityInDays;
        }

        /**
         * With no pass, or a pass that does not exist, the starts-from item is always built. With
         * an existing pass it is built only when 14 or fewer days are left, so the renewal offer
         * shows near expiry. An unknown day count gives null.
         */
        public final Object getEventPassStartsFrom(EventGsonTBPasses eventGsonTBPasses, UserPassDetailsData meldaVexDetails) {
            if (meldaVexDetails == null || !meldaVexDetails.exists()) {
                return buildStartsFrom(eventGsonTBPasses);
            }
            Number daysLeft = meldaVexDetails.getDaysLeft();
            if (daysLeft == null || daysLeft.intValue() > 14) {
                return null;
            }
            return buildStartsFrom(eventGsonTBPasses);
        }

        public final TestPassNoticeItem buildPassExpiryNotice(UserPassDetailsData curPass, boolean showDays) {
            TestPassNoticeItem it;
            String _passExpiry = curPass.getData().getPassExpiry();
            TestPassNoticeItem testPassNoticeItem = null;
            if (_passExpiry != null) {
                Boolean isValidServerDate = LibsCommon.isValidServerDate(_passExpiry);
                if (isValidServerDate.booleanValue()) {
                    Date curTime = new Date();
                    // The server's current time is preferred over the device clock when the
                    // response carries one. This only affects the past-or-future comparison in
                    // buildCommonExpiryText.
                    String curTimeContainer = curPass.getCurTime();
                    if (curTimeContainer != null) {
                        Date curTime2 = LibsCommon.parseServerTime(curTimeContainer);
                        curTime = curTime2;
                    }
                    Date passExpiryDate = LibsCommon.parseServerTime(_passExpiry);
                    // Null when the expiry string cannot be parsed or when the common builder
                    // decides no notice is due.
                    if (!(passExpiryDate == null || (it = buildCommonExpiryText(passExpiryDate, curTime, R.string.add_more_days, R.string.renew_pass, 0, showDays, false)) == null)) {
                        testPassNoticeItem = it;
                    }
                }
            }
            return testPassNoticeItem;
        }

        /**
         * Unlike buildPassExpiryNotice, this always compares against the device clock and uses the
         * pass-meta rules.
         */
        public final TestPassNoticeItem buildMetaExpiryNotice(Student.MeldaVexMeta curPass, boolean showDays) {
            Boolean isValidServerDate = LibsCommon.isValidServerDate(curPass.expiry);
            TestPassNoticeItem testPassNoticeItem = null;
            if (isValidServerDate.booleanValue()) {
                Date curTime = new Date();
                Date passExpiryDate = curPass.getExpiryDate();
                if (passExpiryDate != null) {
                    TestPassNoticeItem it = buildCommonExpiryText(passExpiryDate, curTime, R.string.add_more_days, R.string.renew_pass, 0, showDays, true);
                    testPassNoticeItem = it;
                }
            }
            return testPassNoticeItem;
        }

        // fromPassMeta: labels every count above one day and falls back to a 14-day window;
        // otherwise only 2-7 days are labelled and the configured notice days apply.
        private final TestPassNoticeItem buildCommonExpiryText(Date expDate, Date curDate, int btnNormalText, int btnExpiredText, int dismissResId, boolean showDaysLeft, boolean fromPassMeta) {
            boolean shouldReturn = true;
            int comaparison = LibsCommon.compareDates(expDate, curDate);
            // The day count comes from the expiry date alone; curDate only affects the
            // past-or-future comparison above it.
            int diffInDays = PassBasicUtil.Companion.getPassDaysLeft(expDate);
            // An expired pass gives an item flagged as expired, with the renew button text and no
            // day count. Other negative comparison results give no notice.
            if (comaparison == -1) {
                return new TestPassNoticeItem(true, 0, true, "", "", true, 0, btnExpiredText, R.string.expiry_text);
            }
            if (comaparison < 0) {
                shouldReturn = false;
            }
            if (!shouldReturn) {
                return null;
            }
            int daysExpLabel = 0;
            int buttonText = btnNormalText;
            // Example with 7 notice days: 0 days gives the "today" label, 1 day the singular
            // label, and 5 days the plural label. If notice days were 10, 9 days without pass meta
            // is inside the window but outside 2–7, so the label stays 0.
            if (diffInDays <= AppPreferences.getNoticeDays()) {
                if (diffInDays == 0) {
                    daysExpLabel = R.string.your_pass_will_expires_today;
                } else if (diffInDays == 1) {
                    daysExpLabel = R.string.your_pass_will_expire_in_x_day;
                } else if (fromPassMeta ? diffInDays > 1 : (2 <= diffInDays ? diffInDays < 8 : false)) {
                    daysExpLabel = R.string.your_pass_will_expire_in_x_days;
                }
                return new TestPassNoticeItem(false, diffInDays, true, "", "", false, 0, buttonText, daysExpLabel);
            } else if (showDaysLeft) {
                return new TestPassNoticeItem(false, diffInDays, true, "", "", false, 0, buttonText, R.string.x_days_left);
            } else {
                // Beyond the notice window the days-left item still shows when the count fits the
                // fallback window. For example, with pass meta, 10 days left and 7 notice days
                // gives 10 <= 14, so the item is shown.
                if (diffInDays <= (fromPassMeta ? 14 : AppPreferences.getNoticeDays())) {
                    return new TestPassNoticeItem(false, diffInDays, true, "", "", false, 0, buttonText, R.string.x_days_left);
                }
                return null;
            }
        }

        /**
         * Checks offers in a fixed order: a running normal deal, then a running lucky deal, then a
         * running lightning deal, and finally a plain price cut. The first match wins and marks
         * the offer available. The offer icon is always copied from the best-offer image. Text
         * taken from Resources is filled in only when rs is not null.
         */
        public final TestPassOffersMetadata buildOffersMetadata(Resources rs, MeldaVex testPass) {
            TestPassOffersMetadata offersMetadata = new TestPassOffersMetadata();
            offersMetadata.setOfferIcon(testPass.offers.getBestOfferImage().getBgImage());
            Boolean isValidServerDate = LibsCommon.isValidServerDate(testPass.offers.getNormalDeal().getEndTime());
            if (isValidServerDate.booleanValue() && testPass.offers.getNormalDeal().isOfferActive(new Date())) {
                offersMetadata.setOfferName("Special Offer");
                offersMetadata.setOfferType(offersMetadata.OFFER_TYPE_NORMALDEAL);
                offersMetadata.setOfferEndTime(LibsCommon.parseServerTime(testPass.offers.getNormalDeal().getEndTime()));
                // Cash discounts read "Rs. <value> Off"; any other discount type is shown as a
                // percentage.
                String offerValue = testPass.offers.getNormalDeal().getDiscountType().equals("cash") ? "Rs. " + testPass.offers.getNormalDeal().getDiscountValue() + " Off" : testPass.offers.getNormalDeal().getDiscountValue() + "% Off";
                if (rs != null) {
                    String string = rs.getString(R.string.x_claimed);
                    offersMetadata.setClaimedText(StringsKt.replace(string, "{passesClaimed}", String.valueOf(testPass.offers.getNormalDeal().getNumUsed()), false));
                }
                // The claimed text is hidden while nobody has used the deal yet.
                if (testPass.offers.getNormalDeal().getNumUsed() == 0) {
                    offersMetadata.setShouldShowClaimedText(false);
                } else {
                    offersMetadata.setShouldShowClaimedText(true);
                }
                offersMetadata.setOfferDescription(offerValue);
                offersMetadata.setOfferAvailable(true);
                return offersMetadata;
            } else if (testPass.offers != null && testPass.offers.getLuckyDeal() != null) {
                Boolean isValidServerDate2 = LibsCommon.isValidServerDate(testPass.offers.getLuckyDeal().getEndTime());
                if (isValidServerDate2.booleanValue() && testPass.offers.getLuckyDeal().isOfferActive(new Date())) {
                    offersMetadata.setOfferName("Lucky Deal");
                    offersMetadata.setOfferType(offersMetadata.OFFER_TYPE_LUCKYDEAL);
                    offersMetadata.setOfferEndTime(LibsCommon.parseServerTime(testPass.offers.getLuckyDeal().getEndTime()));
                    ImageInfo imageInfo = testPass.offers.getLuckyDeal().getImageInfo();
                    offersMetadata.setPrizeIcon(imageInfo != null ? imageInfo.getPrizeImage() : null);
                    offersMetadata.setPrizeName(testPass.offers.getLuckyDeal().getPrize());
                    offersMetadata.setRules(testPass.offers.getLuckyDeal().getContestRules());
                    offersMetadata.setOfferAvailable(true);
                    return offersMetadata;
                }
            }
            Boolean isValidServerDate3 = LibsCommon.isValidServerDate(testPass.offers.getLightningDeal().getEndTime());
            if (isValidServerDate3.booleanValue() && testPass.offers.getLightningDeal().isOfferActive(new Date())) {
                offersMetadata.setOfferName("Lightning Deal");
                offersMetadata.setOfferType(offersMetadata.OFFER_TYPE_LIGHTNINGDEAL);
                offersMetadata.setOfferEndTime(LibsCommon.parseServerTime(testPass.offers.getLightningDeal().getEndTime()));
                String offerValue2 = testPass.offers.getLightningDeal().getDiscountType().equals("cash") ? "Rs. " + testPass.offers.getLightningDeal().getDiscountValue() + " Off" : testPass.offers.getLightningDeal().getDiscountValue() + "% Off";
                // For example, a quantity of 50 with 12 used shows "38" passes remaining.
                String passesRemaining = String.valueOf(testPass.offers.getLightningDeal().getQuantity() - testPass.offers.getLightningDeal().getNumUsed());
                if (rs != null) {
                    String string2 = rs.getString(R.string.x_passes_remaining);
                    offersMetadata.setClaimedText(StringsKt.replace(string2, "{passesRemainingCount}", passesRemaining, false));
                }
                offersMetadata.setShouldShowClaimedText(true);
                offersMetadata.setOfferDescription(offerValue2);
                offersMetadata.setOfferAvailable(true);
                return offersMetadata;
            }
            // Used when no deal is running. For example, oldCost 1000 and cost 850 gives
            // round(150*100/1000) = 15, shown as "15 % Off" but with the offer marked unavailable.
            // Cuts of 5% or less get no description.
            if (testPass.oldCost != 0 && testPass.oldCost > testPass.cost) {
                int discountPercent = MathKt.roundToInt(((double) testPass.oldCost - testPass.cost) * 100 / testPass.oldCost);
                if (discountPercent > 5) {
                    offersMetadata.setOfferDescription(discountPercent + " % Off");
                    offersMetadata.setOfferAvailable(false);
                }
            }
            return offersMetadata;
        }

        public final Object buildStartsFrom(EventGsonTBPasses eventGsonTBPasses) {
            TestPassStartsFrom it;
            // data may be null; pickGlobalPass returns null for a null list.
            ReferInformationItem referrals = eventGsonTBPasses.data != null ? eventGsonTBPasses.data.getReferrer() : null;
            TestPassStartsFrom testPassStartsFrom = null;
            MeldaVex gPass = pickGlobalPass(eventGsonTBPasses.data != null ? eventGsonTBPasses.data.getTbPasses() : null);
            if (gPass != null) {
                it = new TestPassStartsFrom(gPass, false);
                // The referral strip is attached only when a global pass was found; otherwise the
                // result is null even if a referrer exists.
                if (referrals != null) {
                    it.setReferralStripItem(referrals);
                }
                testPassStartsFrom = it;
            }
            return testPassStartsFrom;
        }

        /**
         * Sets the duration and both monthly prices on the pass itself. When the division fails
         * (zero-day validity), both monthly prices fall back to the raw costs.
         */
        public final void updatePriceFields(MeldaVex meldaVex) {
            meldaVex.durationInDays = DateUtil.Companion.millisToDays(meldaVex.validity);
            try {
                meldaVex.newPricePerMonth = toMonthlyCost(meldaVex.cost, meldaVex.durationInDays);
                meldaVex.oldPricePerMonth = toMonthlyCost(meldaVex.oldCost, meldaVex.durationInDays);
            } catch (Exception e2) {
                meldaVex.newPricePerMonth = meldaVex.cost;
                meldaVex.oldPricePerMonth = meldaVex.oldCost;
            }
        }

        public final CountDownTimer getActiveTimer() {
            return PassUtil.getTimer();
        }

        public final void setActiveTimer(CountDownTimer timer) {
            PassUtil.setTimer(timer);
        }

        public final void release() {
            // Intentionally does nothing.
        }

        /**
         * Each call cancels and replaces the shared timer. The format follows the time now left.
         */
        public final void startCountdown(TextView textView, Date endTime, Date curTime) {
            // Time left is measured against the given current time rather than the device clock.
            long timeleft = endTime.getTime() - curTime.getTime();
            CountDownTimer previous = getActiveTimer();
            if (previous != null) {
                previous.cancel();
            }
            // The slot is cleared before the check below, so a new timer is always created.
            setActiveTimer(null);
            if (getActiveTimer() == null) {
                CountDownTimer timer = new CountDownTimer(timeleft, 1000) {
                    @Override
                    public void onTick(long aLong) {
                        // Below three days (259200000 ms) show hh:mm:ss, otherwise whole days.
                        if (aLong < 259200000L) {
                            // Hours are not wrapped at 24. For example, 90061000 ms gives hours
                            // 25, minutes 1501-1500 = 1 and seconds 90061-90060 = 1, shown as "
                            // 25:01:01 Left".
                            String format = String.format("%02d:%02d:%02d Left", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(aLong)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(aLong) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(aLong))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(aLong) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(aLong)))}, 3));
                            textView.setText(' ' + format);
                            return;
                        }
                        TextView textView2 = textView;
                        // Days are truncated and padded to two places. For example, 4.5 days shows
                        // " 4 Days Left".
                        String format2 = String.format("%2d Days Left", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toDays(aLong))}, 1));
                        textView2.setText(format2);
                    }

                    @Override
                    public void onFinish() {
                        textView.setText(textView.getContext().getString(R.string.offer_ended));
                    }
                };
                setActiveTimer(timer);
                if (getActiveTimer() != null) {
                    CountDownTimer activeTimer = getActiveTimer();
                    activeTimer.start();
                }
            }
        }
    }

    /** The expiry notice of the student's pass without its days-left count. */
    public static TestPassNoticeItem buildPassExpiryNotice(UserPassDetailsData curPass) {
        return Companion.buildPassExpiryNotice(curPass, false);
    }
}
