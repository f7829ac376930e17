/*
 * Helpers for pass pricing and offer labels, countdown text, goal subscription status, view item
 * serialization and HTML image sources, reached through one shared Companion instance that most
 * static methods at the end forward to. Pass lists flow from findCheapestGlobalPass through
 * applyPricePerMonth, hasActiveDeal and pricePerMonth into buildTestPassOffers, which fills offer
 * metadata from a pass's normal or lightning deal. Most goal helpers find a subscription with the
 * goal id among those from AppPreferences.getGoalSubs and compare its parsed expiry with the
 * current time. The two countdown starters share one static timer field, so each start replaces
 * the reference left by the previous one.
 */
package com.dornerio.tbapp.repo.repositories.dependency;

import android.content.res.Resources;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import kotlin.Pair;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.utils.DateUtils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.course.CoursePassOffersMetadata;
import com.dornerio.tbapp.models.course.PurchaseInfo;
import com.dornerio.tbapp.models.events.EventGsonTBPasses;
import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom;
import com.dornerio.tbapp.model.passes.MeldaVex;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRenewalHeader;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubExpiryDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponse;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponseData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalTitleData;
import com.dornerio.tbapp.models.meldavex.TestPassOffersMetadata;
import com.dornerio.tbapp.resource_module.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import app.config.AppPreferences;

import app.gson.GsonProvider;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import encoding.ByteStrings;

import formatting.DurationFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; the helpers live on Companion, and most static methods below forward to
 * the single companion instance.
 */
public final class RepoUtil {

    /**
     * The one countdown reference shared by both countdown starters; each start replaces it, so it
     * only tracks the most recently started timer.
     */
    public static CountDownTimer timer = null;
    /**
     * companion and Companion point at the same object, so either name reaches the same timer and
     * helpers.
     */
    public static final RepoUtil.Companion companion = new RepoUtil.Companion();
    public static final RepoUtil.Companion Companion = companion;


    public static final class Companion {

        // Turns the trailing +hhmm zone offset into +hh:mm
        public final String formatDateWithTimezone(Date time) {
            // The Z pattern with Locale.US prints a sign and four digits, e.g. ...T10:15:00+0530;
            // the end-anchored regex rewrites only those last four digits, giving
            // ...T10:15:00+05:30.
            return (new Regex("(\\d\\d)(\\d\\d)$")).replace(
                    (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)).format(time), "$1:$2"
            );
        }

        /**
         * Returns the global pass with the lowest newPricePerMonth, or null for a null or empty
         * list or one with no "globalPass" entries; the strict comparison keeps the earlier pass
         * on a tie. While scanning, it also remembers the global pass with an active deal and the
         * lowest pricePerMonth. That pass's offer metadata is attached to the cheapest pass, which
         * need not be the same pass. Each global pass is changed in place by applyPricePerMonth.
         */
        public final MeldaVex findCheapestGlobalPass(ArrayList<MeldaVex> passList) {

            MeldaVex cheap = null;

            if (passList == null || !(passList.size() > 0)) return cheap;
            MeldaVex meldaVex = null;

            int count = 0;

            Iterator<MeldaVex> passListIterator = passList.iterator();

            while (true) {
                if (!passListIterator.hasNext()) {
                    // The offer metadata is built without Resources, so no claimed text is set on
                    // it. When no global pass has an active deal, the cheapest pass keeps whatever
                    // metadata it already had.
                    if (cheap != null && meldaVex != null) {
                        cheap.testPassOffersMetadata = buildTestPassOffers((Resources) null, meldaVex);
                    }

                    // count only counts global passes, so a list holding one global pass among
                    // other types still marks that pass as the only test pass.
                    if (count == 1 && cheap != null) {
                        cheap.isTheOnlyTestPass = true;
                    }
                    return cheap;

                }

                MeldaVex meldaVex1 = (MeldaVex) passListIterator.next();

                if (Objects.equals(meldaVex1.type, "globalPass")) {
                    applyPricePerMonth(meldaVex1);
                    if (cheap == null || cheap.newPricePerMonth > meldaVex1.newPricePerMonth) {
                        cheap = meldaVex1;
                    }

                    // pricePerMonth recomputes from validity and cost rather than reading the
                    // newPricePerMonth just stored; both take 30 times the cost divided by the day
                    // count.
                    if (hasActiveDeal(meldaVex1) && (meldaVex == null || pricePerMonth(meldaVex1) < pricePerMonth(meldaVex))) {
                        meldaVex = meldaVex1;
                    }

                    ++count;

                }

            }
        }

        /**
         * A null tbPasses list, an empty one or one with no global passes gives null instead of a
         * TestPassStartsFrom.
         */
        public final Object buildTestPassStartsFrom(EventGsonTBPasses eventGsonTBPasses) {
            MeldaVex cheapest = findCheapestGlobalPass(eventGsonTBPasses.data.getTbPasses());
            return cheapest != null ? new TestPassStartsFrom(cheapest, false) : null;
        }


        /**
         * Fills offer metadata from the first case that applies: an active normal deal with a
         * valid server end date, else a lightning deal meeting the same test, else a plain price
         * cut over 5%. Only the two deal cases set name, type and end time and mark the offer
         * available. The price-cut case sets just a description and marks it unavailable. The
         * offer icon is set from the best offer image before any case is checked.
         */
        public final TestPassOffersMetadata buildTestPassOffers(Resources resources, MeldaVex meldaVex) {

            TestPassOffersMetadata testPassOffersMetadata = new TestPassOffersMetadata();
            testPassOffersMetadata.setOfferIcon(meldaVex.offers.getBestOfferImage().getBgImage());
            String description;
            String remaining;
            int percentOff;
            if ((Boolean) LibsCommon.isValidServerDate(meldaVex.offers.getNormalDeal().getEndTime()) && meldaVex.offers.getNormalDeal().isOfferActive(new Date())) {

                testPassOffersMetadata.setOfferName("Special Offer");
                testPassOffersMetadata.setOfferType(testPassOffersMetadata.OFFER_TYPE_NORMALDEAL);
                testPassOffersMetadata.setOfferEndTime(LibsCommon.parseServerDate(meldaVex.offers.getNormalDeal().getEndTime()));

                // The discount text depends on the type: "cash" with value 50 reads "Rs. 50 Off",
                // and any other type with value 20 reads "20% Off".
                if (meldaVex.offers.getNormalDeal().getDiscountType().equals("cash")) {

                    description = "Rs. " + meldaVex.offers.getNormalDeal().getDiscountValue() + " Off";

                } else {
                    description = meldaVex.offers.getNormalDeal().getDiscountValue() + "% Off";
                }


                // Without Resources the claimed text stays unset, though the show flag below is
                // still decided; the {passesClaimed} placeholder takes numUsed, e.g. 12.
                if (resources != null) {
                    String claim = resources.getString(R.string.x_claimed);
                    claim = StringsKt.replace(claim, "{passesClaimed}", meldaVex.offers.getNormalDeal().getNumUsed() + "", false);
                    testPassOffersMetadata.setClaimedText(claim);
                }

                if (meldaVex.offers.getNormalDeal().getNumUsed() == 0) {
                    testPassOffersMetadata.setShouldShowClaimedText(false);
                } else {
                    testPassOffersMetadata.setShouldShowClaimedText(true);
                }

                testPassOffersMetadata.setOfferDescription(description);
                testPassOffersMetadata.setOfferAvailable(true);

            } else if ((Boolean) LibsCommon.isValidServerDate(meldaVex.offers.getLightningDeal().getEndTime()) && meldaVex.offers.getLightningDeal().isOfferActive(new Date())) {

                testPassOffersMetadata.setOfferName("Lightning Deal");
                testPassOffersMetadata.setOfferType(testPassOffersMetadata.OFFER_TYPE_LIGHTNINGDEAL);
                testPassOffersMetadata.setOfferEndTime(LibsCommon.parseServerDate(meldaVex.offers.getLightningDeal().getEndTime()));

                if (meldaVex.offers.getLightningDeal().getDiscountType().equals("cash")) {
                    description = "Rs. " + meldaVex.offers.getLightningDeal().getDiscountValue() + " Off";
                } else {
                    description = meldaVex.offers.getLightningDeal().getDiscountValue() + "% Off";
                }

                // The subtraction runs before the string concatenation, so quantity 100 and
                // numUsed 37 give "63".
                remaining = meldaVex.offers.getLightningDeal().getQuantity() - meldaVex.offers.getLightningDeal().getNumUsed() + "";

                if (resources != null) {
                    String claim = resources.getString(R.string.x_passes_remaining);
                    claim = StringsKt.replace(claim, "{passesRemainingCount}", remaining, false);
                    testPassOffersMetadata.setClaimedText(claim);
                }

                // For a lightning deal the remaining-count text is always shown, even when zero
                // remain or Resources was null.
                testPassOffersMetadata.setShouldShowClaimedText(true);
                testPassOffersMetadata.setOfferDescription(description);
                testPassOffersMetadata.setOfferAvailable(true);

            } else if (meldaVex.oldCost != 0 && meldaVex.oldCost > meldaVex.cost) {

                // Rounded percentage cut: oldCost 1000 and cost 900 give 10, shown as "10 % Off",
                // while cost 960 gives 4 and leaves the description unset. The double cast keeps
                // the division fractional before rounding.
                percentOff = MathKt.roundToInt(((double) meldaVex.oldCost - meldaVex.cost) * 100 / meldaVex.oldCost);

                if (percentOff > 5) {
                    testPassOffersMetadata.setOfferDescription(percentOff + " % Off");
                    testPassOffersMetadata.setOfferAvailable(false);
                }

            }

            return testPassOffersMetadata;
        }

        /**
         * Picks the largest unit that fits after scaling: years only for edu passes, then months,
         * then days, each by truncating division. A scaled validity of 31104000000 gives "1 Year"
         * for an edu pass and "12 Months" otherwise, and 5184000000 gives "2 Months". Under 30
         * days it reads e.g. "5 Days", with the plural kept for a single day too.
         */
        public final String formatValidity(long validityInMillis, boolean isEduPass) {

            // Scales the input down by 10^6; the thresholds below are 360, 30 and 1 day(s) in milliseconds
            long validity = validityInMillis / 1000000;
            int years = (int) (validity / 31104000000L);

            if (isEduPass) {
                if (years > 0) {
                    String yrs = years + " Year";
                    String plural = "s";
                    // years is at least 1 here, so this branch means exactly one year and keeps
                    // the singular; the month branch below works the same way.
                    if (years <= 1) {
                        yrs += "";
                    } else {
                        yrs += plural;
                    }

                    return yrs;
                }
            }

            int months = (int) (validity / 2592000000L);

            if (months > 0) {
                String mth = months + " Month";
                String plural = "s";
                if (months <= 1) {
                    mth += "";
                } else {
                    mth += plural;
                }

                return mth;
            }

            //In Days
            long days = validity / 86400000;
            return days + " Days";
        }

        /**
         * Integer arithmetic truncates: cost 999 over 365 days gives 29970 / 365 = 82, and cost
         * 1200 over 360 days gives 100.
         */
        public final int pricePerMonth(MeldaVex meldaVex) {
            int durationInDays = DateUtils.validityToDays(meldaVex.validity);
            return 30 * meldaVex.cost / durationInDays;
        }

        /**
         * Unlike buildTestPassOffers, the normal and lightning checks are independent. When both
         * deals are active, the lightning deal overwrites name, type, end time, description and
         * claimed text, while numUsed from the normal deal stays. There is no price-cut fallback,
         * so with neither deal active only the offer icon is set.
         */
        public final CoursePassOffersMetadata buildCoursePassOffers(Resources resources, MeldaVex meldaVex) {
            CoursePassOffersMetadata coursePassOffersMetadata = new CoursePassOffersMetadata();

            coursePassOffersMetadata.setOfferIcon(meldaVex.offers.getBestOfferImage().getBgImage());
            String remaining;
            if ((Boolean) LibsCommon.isValidServerDate(meldaVex.offers.getNormalDeal().getEndTime()) && meldaVex.offers.getNormalDeal().isOfferActive(new Date())) {

                coursePassOffersMetadata.setOfferName("Special Offer");
                coursePassOffersMetadata.setOfferType(coursePassOffersMetadata.OFFER_TYPE_NORMALDEAL);
                coursePassOffersMetadata.setOfferEndTime(LibsCommon.parseServerDate(meldaVex.offers.getNormalDeal().getEndTime()));

                if (meldaVex.offers.getNormalDeal().getDiscountType().equals("cash")) {
                    remaining = "Rs. " + meldaVex.offers.getNormalDeal().getDiscountValue() + " Off";
                } else {
                    remaining = meldaVex.offers.getNormalDeal().getDiscountValue() + "% Off";
                }

                // numUsed is kept as a string and read back below as the {passesClaimed} value.
                coursePassOffersMetadata.setNumUsed(meldaVex.offers.getNormalDeal().getNumUsed() + "");

                if (resources != null) {
                    String claim = resources.getString(R.string.x_claimed);
                    claim = StringsKt.replace(claim, "{passesClaimed}", coursePassOffersMetadata.getNumUsed(), false);
                    coursePassOffersMetadata.setClaimedText(claim);
                }

                if (meldaVex.offers.getNormalDeal().getNumUsed() == 0) {
                    coursePassOffersMetadata.setShouldShowClaimedText(false);
                } else {
                    coursePassOffersMetadata.setShouldShowClaimedText(true);
                }

                coursePassOffersMetadata.setOfferDescription(remaining);
                coursePassOffersMetadata.setOfferAvailable(true);
            }

            if ((Boolean) LibsCommon.isValidServerDate(meldaVex.offers.getLightningDeal().getEndTime()) && meldaVex.offers.getLightningDeal().isOfferActive(new Date())) {

                coursePassOffersMetadata.setOfferName("Lightning Deal");
                coursePassOffersMetadata.setOfferType(coursePassOffersMetadata.OFFER_TYPE_LIGHTNINGDEAL);
                coursePassOffersMetadata.setOfferEndTime(LibsCommon.parseServerDate(meldaVex.offers.getLightningDeal().getEndTime()));
                // The remaining count is quantity minus numUsed, stored as a string; a quantity of
                // 50 fully used gives "0", which then fills {passesRemainingCount}.
                coursePassOffersMetadata.setRemaining(meldaVex.offers.getLightningDeal().getQuantity() - meldaVex.offers.getLightningDeal().getNumUsed() + "");

                if (meldaVex.offers.getLightningDeal().getDiscountType().equals("cash")) {
                    remaining = "Rs. " + meldaVex.offers.getLightningDeal().getDiscountValue() + " Off";
                } else {
                    remaining = meldaVex.offers.getLightningDeal().getDiscountValue() + "% Off";
                }

                if (resources != null) {
                    String claim = resources.getString(R.string.x_passes_remaining);
                    claim = StringsKt.replace(claim, "{passesRemainingCount}", coursePassOffersMetadata.getRemaining(), false);
                    coursePassOffersMetadata.setClaimedText(claim);
                }

                coursePassOffersMetadata.setShouldShowClaimedText(true);
                coursePassOffersMetadata.setOfferDescription(remaining);
                coursePassOffersMetadata.setOfferAvailable(true);
            }

            return coursePassOffersMetadata;
        }


        /**
         * Stores durationInDays and the current and old monthly prices on the pass itself, each as
         * 30 times the price divided by the day count. With durationInDays 90, cost 450 and
         * oldCost 600 give 150 and 200. A zero day count makes the integer division throw, and the
         * catch then stores the raw cost and oldCost instead.
         */
        public final void applyPricePerMonth(MeldaVex meldaVex) {
            meldaVex.durationInDays = DateUtils.validityToDays(meldaVex.validity);
            try {
                meldaVex.newPricePerMonth = 30 * meldaVex.cost / meldaVex.durationInDays;
                meldaVex.oldPricePerMonth = 30 * meldaVex.oldCost / meldaVex.durationInDays;
            } catch (Exception exception) {
                meldaVex.newPricePerMonth = meldaVex.cost;
                meldaVex.oldPricePerMonth = meldaVex.oldCost;
            }
        }

        /**
         * Each of the three view types is written with its own class given as the type; any other
         * object goes through Gson's toJson on its runtime class.
         */
        public final String serializeViewItem(Object viewItem) {

            if (viewItem instanceof VideoLessonItemViewType) {
                return GsonProvider.INSTANCE.getGson().toJson(viewItem, VideoLessonItemViewType.class);
            } else if (viewItem instanceof LiveClassItemViewType) {
                return GsonProvider.INSTANCE.getGson().toJson(viewItem, LiveClassItemViewType.class);
            } else {
                return viewItem instanceof DoubtClassItemViewType ? GsonProvider.INSTANCE.getGson().toJson(viewItem, DoubtClassItemViewType.class) : GsonProvider.INSTANCE.getGson().toJson(viewItem);
            }
        }


        /**
         * True if any entry is a valid talneVik or globalPass (per the stored validity flags), a
         * "Free" entry, or an active goal subscription. Null entries are skipped; a null list
         * throws.
         */
        public final boolean hasPurchasedPass(List<PurchaseInfo> purchaseInfo) {

            // Both validity flags are read once before the loop, so every talneVik entry counts or
            // none do, and the same holds for globalPass entries.
            boolean isPassUnderValidity = AppPreferences.isTalneVikUnderValidity();
            boolean isAnyPassUnderValidity = AppPreferences.isAnyPassUnderValidity();


            Iterator<PurchaseInfo> iterator = purchaseInfo.iterator();
            boolean hasPass = false;
            // The loop keeps scanning after a match; the result depends only on whether any entry
            // qualified.
            while (iterator.hasNext()) {
                PurchaseInfo purchaseInfo1 = iterator.next();

                if (purchaseInfo1 != null) {
                    // The nested negations let control fall out to hasPass = true only for the
                    // qualifying cases. A talneVik entry while its flag is off moves on to the
                    // later type checks and, matching none, is skipped.
                    if (!Objects.equals(purchaseInfo1.getType(), "talneVik") || !isPassUnderValidity) {
                        if (!Objects.equals(purchaseInfo1.getType(), "globalPass") || !isAnyPassUnderValidity) {
                            if (!Objects.equals(purchaseInfo1.getType(), "Free")) {

                                if (!Objects.equals(purchaseInfo1.getType(), "goalSubs")) {
                                    continue;
                                }
                                // A goal subscription counts only when the stored active flag for
                                // its id is set.
                                Boolean isSubscribed = AppPreferences.isGoalSubActive(purchaseInfo1.getId());
                                if (!isSubscribed) {
                                    continue;
                                }

                                hasPass = true;
                                continue;
                            }

                        }

                    }
                    hasPass = true;
                }

            }

            return hasPass;

        }

        /**
         * Checks the lightning deal, then the normal deal, against the current time, without the
         * server-date validity test that the offer builders apply first.
         */
        public final boolean hasActiveDeal(MeldaVex meldaVex) {
            if (meldaVex.offers.getLightningDeal().isOfferActive(new Date())) {
                return true;
            }
            if (meldaVex.offers.getNormalDeal().isOfferActive(new Date())) {
                return true;
            }

            return false;

        }

        /**
         * Starts a PrefixedCountdownTimer of countdownStart milliseconds, ticking every second,
         * and stores it as the shared timer. A running OfferCountdownTimer, or a
         * PrefixedCountdownTimer on a different view, is not cancelled; only the static reference
         * to it is dropped, and it keeps updating its own view.
         */
        public final void startCountdownText(TextView textView, long countdownStart, String textBeforeTimer, String textAfterTimer) {
            // Clearing the static reference first makes the null check below always pass; the
            // previous timer is cancelled before it is dropped when it counts on the same view.
            if (this.getTimer() instanceof PrefixedCountdownTimer && ((PrefixedCountdownTimer) this.getTimer()).textView == textView) {
                this.getTimer().cancel();
            }
            this.setTimer((CountDownTimer) null);

            if (this.getTimer() == null) {
                this.setTimer((CountDownTimer) (new PrefixedCountdownTimer(countdownStart, textBeforeTimer, textAfterTimer, textView)));
                if (timer != null) {
                    CountDownTimer countDownTimer = this.getTimer();

                    countDownTimer.start();
                }

            }
        }

        /**
         * Counts down from endTime minus curTime in milliseconds; half an hour apart gives
         * 1800000, well under three days, so ticks show hh:mm:ss. An end time at or before curTime
         * gives a non-positive duration, for which the base CountDownTimer goes straight to
         * onFinish and the offer-ended text. Only an OfferCountdownTimer on the same view is
         * cancelled, so a running PrefixedCountdownTimer keeps going once its reference is
         * replaced.
         */
        public final void startCountdownUntil(TextView textView, Date endTime, Date curTime) {
            long countdownStart = endTime.getTime() - curTime.getTime();
            // A previous timer on the same view is cancelled; one on another screen's view keeps
            // counting.
            if (this.getTimer() instanceof OfferCountdownTimer && ((OfferCountdownTimer) this.getTimer()).textView == textView) {
                this.getTimer().cancel();
            }
            this.setTimer((CountDownTimer) null);

            if (this.getTimer() == null) {
                this.setTimer((CountDownTimer) (new OfferCountdownTimer(countdownStart, textView)));
                if (timer != null) {
                    CountDownTimer countDownTimer = this.getTimer();

                    countDownTimer.start();
                }

            }
        }

        /**
         * Uses the system display density, not that of any given context, and truncates toward
         * zero: 10 dp at density 2.75 gives 27.5, stored as 27.
         */
        public final int dpToPx(int dp) {
            int px = (int) ((float) dp * Resources.getSystem().getDisplayMetrics().density);

            return px;
        }

        // Points each image at its cached copy, or makes protocol-relative sources https
        public final String resolveImageSources(String data) {

            // Null or empty input comes back unchanged.
            if (TextUtils.isEmpty(data)) {
                return data;
            }

            String result = data;


            // Each distinct src is handled once; only key presence is used, so a repeated image is
            // not replaced a second time.
            HashMap<String, Integer> imageSrcTracker = new HashMap<>();

            // Captures the quoted src value of each img tag; src values without quotes do not
            // match and stay as they are.
            Pattern pattern = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>");
            Matcher matcher = pattern.matcher(data);

            // Matching runs over the original data while replacements go into result, so earlier
            // rewrites never shift later matches.
            while (matcher.find()) {

                String imageSrc = matcher.group(1);
                if (imageSrc != null && !imageSrcTracker.containsKey(imageSrc)) {
                    imageSrcTracker.put(imageSrc, 1);

                    // Cached images are looked up in the question image directory under the
                    // decimal String.hashCode of the src, which may be negative.
                    File imgFile = new File(Questions.getImgDir(), Integer.toString(imageSrc.hashCode()));
                    if (imgFile.exists()) {
                        // Pattern.quote makes the src match literally, and quoteReplacement keeps
                        // any $ or backslash in the file URI literal. Every occurrence of that
                        // text in result is replaced, including any outside img tags.
                        result = (new Regex(Pattern.quote(imageSrc))).replace(result, Matcher.quoteReplacement(Uri.fromFile(imgFile).toString()));
                    } else if (StringsKt.startsWith(imageSrc, "//", false)) {
                        String newImageSrc = "https:" + imageSrc;

                        result = (new Regex(Pattern.quote(imageSrc))).replace(result, Matcher.quoteReplacement(newImageSrc));

                    }
                }

            }

            return result;

        }

        /**
         * A null item gives null; otherwise the JSON from serializeViewItem is encoded as UTF-8,
         * the form deserializeViewItem reads back.
         */
        public final byte[] serializeViewItemToBytes(final Object viewItem) {

            if (viewItem != null) {
                String json = RepoUtil.companion.serializeViewItem(viewItem);
                if (json != null) {
                    return ByteStrings.getUtf8Bytes(json);
                }
            }
            return null;
        }

        /**
         * Picks the target class from the JSON's "type" string: "Doubt Class", "Live Class" or
         * "Video". Any other value, a missing type, or text that does not parse as a JSON object
         * falls back to Gson with Object.class, giving a generic structure instead of a view item.
         * Null input returns null.
         */
        public final Object deserializeViewItem(byte[] data) {

            if (data == null) {
                return null;
            }

            String itemViewItemString = ByteStrings.fromUtf8Bytes(data);
            String classType;

            try {
                JSONObject jsonObject = new JSONObject(itemViewItemString);
                classType = jsonObject.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
                // The empty fallback matches no known type, so the last branch handles it.
                classType = "";
            }

            if (Objects.equals(classType, "Doubt Class")) {
                return GsonProvider.INSTANCE.getGson().fromJson(itemViewItemString, DoubtClassItemViewType.class);
            } else if (Objects.equals(classType, "Live Class")) {
                return GsonProvider.INSTANCE.getGson().fromJson(itemViewItemString, LiveClassItemViewType.class);
            } else {
                return Objects.equals(classType, "Video") ? GsonProvider.INSTANCE.getGson().fromJson(itemViewItemString, VideoLessonItemViewType.class) : GsonProvider.INSTANCE.getGson().fromJson(itemViewItemString, Object.class);
            }
        }

        /**
         * Formats a remaining time by flag: -1, 2 and 3 give days, hours of the day and minutes; 1
         * gives total hours, minutes and seconds; any other flag returns null. With 90061000 ms,
         * flag 1 gives "25hr : 01m : 01s" and flag 2 gives "01d : 01hr : 01m".
         */
        public final String formatCountdown(long milleisUntilFinished, int flag) {
            String timeRemaining = null;
            String scheduleStartingText = "%02dd : %02dhr : %02dm";
            Object[] args;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            switch (flag) {
                case -1:
                    if (unit.toDays(milleisUntilFinished) >= 100L) {
                        scheduleStartingText = "%03dd : %02dhr : %02dm";
                    }

                    args = new Object[3];
                    args[0] = unit.toDays(milleisUntilFinished);
                    args[1] = unit.toHours(milleisUntilFinished) % TimeUnit.DAYS.toHours(1L);
                    args[2] = unit.toMinutes(milleisUntilFinished) % TimeUnit.HOURS.toMinutes(1L);

                    timeRemaining = String.format(scheduleStartingText, Arrays.copyOf(args, args.length));
                    break;
                case 1:
                    args = new Object[3];
                    args[0] = unit.toHours(milleisUntilFinished);
                    args[1] = unit.toMinutes(milleisUntilFinished) % TimeUnit.HOURS.toMinutes(1L);
                    args[2] = unit.toSeconds(milleisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L);

                    timeRemaining = String.format("%02dhr : %02dm : %02ds", Arrays.copyOf(args, args.length));
                    break;
                case 2:
                case 3:
                    args = new Object[3];
                    args[0] = unit.toDays(milleisUntilFinished);
                    args[1] = unit.toHours(milleisUntilFinished) % TimeUnit.DAYS.toHours(1L);
                    args[2] = unit.toMinutes(milleisUntilFinished) % TimeUnit.HOURS.toMinutes(1L);

                    timeRemaining = String.format("%02dd : %02dhr : %02dm", Arrays.copyOf(args, args.length));
                    break;
            }

            return timeRemaining;
        }

        /**
         * Returns null when no goal subscriptions are stored or none has this goal id. Otherwise
         * it builds a model from the first match, holding the time left from now, that span cut
         * into whole seconds, minutes, hours and days by truncating division, the trial flag and a
         * status code. For example, 3 days and 2 hours left gives diffHrs 74, diffDays 3 and
         * status 2.
         */
        public final GoalSubExpiryDataModel getGoalExpiryModel(String goalId) {

            GoalSubExpiryDataModel goalSubExpiryDataModel = null;

            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();

            if ((goalSubs != null) && !goalSubs.isEmpty()) {

                Stream<GoalSubData> stream = goalSubs.stream();

                GoalSubData goalSubData = (GoalSubData) stream.filter((filter) -> Objects.equals(((GoalSubData) filter).getGoalId(), goalId)).findFirst().orElseGet(() -> {
                    return null;

                });

                if (goalSubData != null) {

                    Date expiryDate = LibsCommon.parseServerDate(goalSubData.getExpiry());
                    Date currDate = new Date();

                    long milleisUntilFinished = expiryDate.getTime() - currDate.getTime();

                    long diffSec = milleisUntilFinished / 1000;

                    long diffMin = diffSec / 60;

                    long diffHrs = diffMin / 60;

                    long diffDays = diffHrs / 24;

                    goalSubExpiryDataModel = new GoalSubExpiryDataModel(
                            goalSubData,
                            0,
                            milleisUntilFinished,
                            diffSec,
                            diffMin,
                            diffHrs,
                            diffDays,
                            false);

                    // 0: expired, 1: under a day, 2: under a week, 3: under a month, -1: later
                    int expiryStatus;

                    // The sign test uses raw milliseconds, so an expiry under a second ago still
                    // counts as expired even though diffSec truncates to 0.
                    if (milleisUntilFinished < 0L) {
                        expiryStatus = 0;

                    } else if (diffHrs >= 24L) {
                        if (diffDays < 7L) {
                            expiryStatus = 2;
                        } else if (diffDays < 30L) {
                            expiryStatus = 3;
                        } else {
                            expiryStatus = -1;
                        }
                    } else {
                        expiryStatus = 1;
                    }

                    goalSubExpiryDataModel.setExpiryStatus(expiryStatus);
                    goalSubExpiryDataModel.setTrial(goalSubData.isTrial());

                }

            }
            return goalSubExpiryDataModel;
        }



        /**
         * Whether the student holds an active subscription of the goal.
         */
        public final boolean isGoalEnrolled(String goalId) {
            return AppPreferences.isGoalSubActive(goalId);
        }

        /**
         * A goal with no stored subscription counts as not expired. Only the first entry with this
         * id is checked, and the comparison is strict, so an expiry equal to now is not yet
         * expired.
         */
        public final boolean isGoalExpired(String goalId) {
            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();
            boolean isExpired = false;
            if (goalSubs != null) {

                Stream<GoalSubData> stream = goalSubs.stream();

                GoalSubData goalSubData = (GoalSubData) stream.filter((filter) -> Objects.equals(((GoalSubData) filter).getGoalId(), goalId)).findFirst().orElseGet(() -> {
                    return null;
                });


                if (goalSubData != null) {
                    Date expiry = LibsCommon.parseServerDate(goalSubData.getExpiry());
                    Date currDate = new Date();
                    isExpired = expiry.before(currDate);
                }
            }
            return isExpired;
        }

        /**
         * Always returns a header; with no matching subscription the title is empty and both trial
         * and expired are false. Otherwise the title is the value of the first entry in the
         * subscription's title list.
         */
        public final GoalRenewalHeader buildGoalRenewalHeader(String goalId) {

            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();

            GoalSubData foundGoalSubData = null;

            if (goalSubs != null) {

                Stream<GoalSubData> stream = goalSubs.stream();

                foundGoalSubData = (GoalSubData) stream.filter((filter) -> Objects.equals(((GoalSubData) filter).getGoalId(), goalId)).findFirst().orElse(null);
            }


            String goalTitle = "";
            boolean isExpired = false;
            boolean isTrial = false;

            if (foundGoalSubData != null) {

                if (!foundGoalSubData.getGoalTitle().isEmpty()) {

                    goalTitle = ((GoalTitleData) foundGoalSubData.getGoalTitle().get(0)).getValue();
                }

                Date expiry = LibsCommon.parseServerDate(foundGoalSubData.getExpiry());
                Date currDate = new Date();
                isExpired = expiry.before(currDate);
                isTrial = foundGoalSubData.isTrial();
            }
            return new GoalRenewalHeader(
                    goalId,
                    goalTitle,
                    isTrial,
                    isExpired
            );
        }

        /**
         * Returns an empty string when nothing is stored, no subscription has this id, or its
         * title list is null or empty.
         */
        public final String getGoalTitle(String goalId) {

            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();
            String goalTitle = "";
            if (goalSubs != null) {

                Stream<GoalSubData> stream = goalSubs.stream();

                GoalSubData foundGoalSubData = (GoalSubData) stream.filter((filter) -> Objects.equals(((GoalSubData) filter).getGoalId(), goalId)).findFirst().orElse(null);

                if (foundGoalSubData != null) {
                    boolean isEmpty = foundGoalSubData.getGoalTitle() == null || foundGoalSubData.getGoalTitle().isEmpty();

                    if (!isEmpty) {

                        goalTitle = ((GoalTitleData) foundGoalSubData.getGoalTitle().get(0)).getValue();
                    }

                }
            }

            return goalTitle;

        }

        /**
         * Checks run in this order: no matching subscription gives "NewUser", and a trial gives
         * "TrialUser" even when expired. A lapsed paid subscription gives "RenewalUser" and a
         * current paid one gives "ExtensionUser".
         */
        public final String getGoalUserType(String goalId) {

            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();
            boolean isExpired = false;
            GoalSubData foundGoalSubData = null;

            if (goalSubs != null) {

                Stream<GoalSubData> stream = goalSubs.stream();

                foundGoalSubData = (GoalSubData) stream.filter((filter) -> Objects.equals(((GoalSubData) filter).getGoalId(), goalId)).findFirst().orElse(null);

            }

            if (foundGoalSubData != null) {
                Date expiry = LibsCommon.parseServerDate(foundGoalSubData.getExpiry());
                Date currDate = new Date();
                isExpired = expiry.before(currDate);
            }
            if (foundGoalSubData == null) {
                return "NewUser";
            }
            if (foundGoalSubData.isTrial()) {
                return "TrialUser";
            }
            if (isExpired && !foundGoalSubData.isTrial()) {
                return "RenewalUser";
            }
            return !isExpired ? "ExtensionUser" : null;
        }


        /**
         * Returns an empty string when the response, its data or its subscriptions list is null,
         * or the list is empty. Otherwise it joins the first subscription's validity pair from
         * DurationFormatter as the whole-number first value, a slash and the second value.
         */
        public final String getSubscriptionSummary(GoalSubscriptionsResponse response) {

            if (response != null) {
                GoalSubscriptionsResponseData data = response.getData();
                List<AlnoLia> subscriptions = data != null ? data.getSubscriptions() : null;
                boolean isEmpty = subscriptions == null || subscriptions.isEmpty();

                if (!isEmpty) {

                    DurationFormatter formatter = DurationFormatter.INSTANCE;
                    Pair validity = formatter.getValidity((AlnoLia) CollectionsKt.first(response.getData().getSubscriptions()));

                    return ((Number) validity.getFirst()).intValue() + "/" + (String) validity.getSecond();
                }
            }

            return "";

        }

        /**
         * Unlike the other goal lookups, the filter tests expiry as well as id, so it finds any
         * unexpired entry for the goal even when an earlier entry for it has lapsed. Expiry is
         * parsed for every entry, including those of other goals, before the id test runs.
         */
        public final boolean hasActiveAlnoLia(String goalId) {
            Object found;

            ArrayList<GoalSubData> goalSubs = AppPreferences.getGoalSubs();

            if (goalSubs != null) {
                Stream<GoalSubData> stream = goalSubs.stream();

                GoalSubData data = (GoalSubData) stream.filter((filter) -> {

                    Date expiryDate = LibsCommon.parseServerDate(((GoalSubData) filter).getExpiry());
                    Date currDate = new Date();

                    return Objects.equals(((GoalSubData) filter).getGoalId(), goalId) && expiryDate.after(currDate);
                }).findFirst().orElse(null);

                found = data;
            } else {
                found = null;
            }

            if (found == null) {
                return false;
            }

            return true;
        }

        /**
         * Uri.Builder encodes each path segment, so ids with slashes or spaces stay single
         * segments. The path is courses, then courseId, then batchId, followed by the two fixed
         * utm parameters.
         */
        public final String buildCourseShareUrl(String courseId, String batchId) {

            Uri.Builder builder = new Uri.Builder();

            builder.scheme("https").authority("www.courses-portal.example").appendPath("courses").appendPath(courseId).appendPath(batchId).appendQueryParameter("utm_source", "share_app").appendQueryParameter("utm_medium", "coursepage");
            return builder.build().toString();
        }

        /**
         * Joins with ", " and no length limit, and past displaySize it lists the first items and
         * counts the rest. For example, [a, b, c, d] with 2 gives "a, b + 2 more", and with 4 or
         * more gives "a, b, c, d". A null or empty list gives "".
         */
        public final String joinWithLimit(ArrayList<String> list, int displaySize) {

            if (list == null || list.isEmpty()) {
                return "";
            } else if (list.size() <= displaySize) {
                return CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
            } else {
                List subList = list.subList(0, displaySize);
                return CollectionsKt.joinToString(subList, ", ", "", "", -1, "...", null) + " + " + (list.size() - displaySize) + " more";
            }
        }

        // Falls back to a display size of 2 when bit 2 of the mask is set
        public static String joinWithLimitDefault(RepoUtil.Companion companion, ArrayList list, int displaySize, int mask, Object unused) {
            if ((mask & 2) != 0) {
                displaySize = 2;
            }

            return companion.joinWithLimit(list, displaySize);
        }

        public Companion() {
        }

        /**
         * Both accessors go to the static RepoUtil.timer, so the countdown state is shared by
         * every caller rather than held per Companion.
         */
        public final void setTimer(CountDownTimer timer) {
            RepoUtil.timer = timer;
        }

        public final CountDownTimer getTimer() {
            return RepoUtil.timer;
        }
    }

    /**
     * The static entry points below forward their arguments unchanged to the shared companion
     * instance.
     */
    public static String formatValidity(long validityInMillis, boolean isEduPass) {
        return companion.formatValidity(validityInMillis, isEduPass);
    }

    public static void startCountdownUntil(TextView textView, Date endTime, Date curTime) {
        companion.startCountdownUntil(textView, endTime, curTime);
    }

    public static int dpToPx(int dp) {
        return companion.dpToPx(dp);
    }

    public static GoalSubExpiryDataModel getGoalExpiryModel(String goalId) {
        return companion.getGoalExpiryModel(goalId);
    }

    public static boolean isGoalExpired(String goalId) {
        return companion.isGoalExpired(goalId);
    }

    public static String getGoalTitle(String goalId) {
        return companion.getGoalTitle(goalId);
    }

    public static boolean hasActiveAlnoLia(String goalId) {
        return companion.hasActiveAlnoLia(goalId);
    }

    public static String joinWithLimit(ArrayList<String> list, int displaySize) {
        return companion.joinWithLimit(list, displaySize);
    }

    /**
     * A goal id the student holds a stored goal subscription for (expired or not).
     */
    public static boolean isGoalIdValid(String goalId) {
        return companion.getGoalExpiryModel(goalId) != null;
    }

    /** Goals excluded from pricing and coupons: the app keeps no such list, so no goal is excluded. */
    public static boolean isExcludedGoal(String goalId) {
        return false;
    }

    /** Writes the content type a page section is built for to the debug log. */
    public static void logContentType(int contentType) {
        android.util.Log.d("RepoUtil", "content type " + contentType);
    }
}
