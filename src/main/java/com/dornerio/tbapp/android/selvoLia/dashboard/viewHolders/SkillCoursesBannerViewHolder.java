/*
 * Shows a skill-course banner image and, for clickable test banners, handles taps. bind either
 * loads the normalized banner URL through ImageUtil or clears the image, and then sets or clears
 * the click listener. On a tap, onBannerClick either opens a progress pop-up through the fragment
 * manager or starts a test attempt with the holder's own context.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SingleIconBinding;

import testattempt.TestAttemptParams;

import com.dornerio.tbapp.android.selvoLia.skillCourse.AlmostThereDialogFragment;
import com.dornerio.tbapp.base.BaseDialogFragment;
import com.dornerio.tbapp.libs.utils.groupPasses.util.ImageUtil;
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner;
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper;

import java.util.Objects;

public final class SkillCoursesBannerViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;
    /**
     * Used only to start a test attempt; image loading uses the item view's context instead.
     */
    private final Context context;
    private final SingleIconBinding binding;

    public SkillCoursesBannerViewHolder(Context context, SingleIconBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    /**
     * The click listener is only set for clickable test banners with a test id; other banners
     * have it cleared.
     */
    public final void bind(SkillCoursesBanner skillCoursesBanner, FragmentManager fragmentManager) {
        ImageUtil.Companion companion = ImageUtil.companion;
        if (skillCoursesBanner.getBannerUrl().length() > 0) {
            String normalizeUrl = companion.normalizeUrl(skillCoursesBanner.getBannerUrl());
            Context context = this.itemView.getContext();
            ImageView imageView = this.binding.iconIv;
            companion.loadUrl(context, normalizeUrl, imageView);
        } else {
            // Clearing matters because the holder is reused; without it, a banner with no URL
            // would keep the previous banner's image.
            this.binding.iconIv.setImageDrawable(null);
        }
        if (skillCoursesBanner.isTestBanner() && skillCoursesBanner.getTId() != null && skillCoursesBanner.isClickable()) {
            // The listener captures this bind's banner and fragment manager, so a tap acts on
            // them.
            this.binding.iconIv.setOnClickListener(view -> onBannerClick(skillCoursesBanner, fragmentManager, this, view));
        } else {
            this.binding.iconIv.setOnClickListener(null);
        }
    }

    // Shows the progress pop-up when required, otherwise starts the linked test
    private static void onBannerClick(SkillCoursesBanner skillCoursesBanner, FragmentManager fragmentManager, SkillCoursesBannerViewHolder skillCoursesBannerViewHolder, View view) {
        // When the pop-up flag is set, a tap never starts the test. If no required percentage is
        // present, the tap does nothing at all.
        if (skillCoursesBanner.getShouldShowPopUp()) {
            if (skillCoursesBanner.getReqPercentage() != null) {
                AlmostThereDialogFragment.Companion companion = AlmostThereDialogFragment.companion;
                String reqPercentage = skillCoursesBanner.getReqPercentage();
                Objects.requireNonNull(reqPercentage);
                BaseDialogFragment newInstance = companion.newInstance(reqPercentage);
                // The fragment manager may be null for banners that only start tests, but on this
                // path a null value throws NullPointerException.
                Objects.requireNonNull(fragmentManager);
                newInstance.show(fragmentManager, "AlmostThereDialogFragment");
                return;
            }
            return;
        }
        // The test id is read again at tap time and null-checked, so a null id only skips the
        // start.
        String tId = skillCoursesBanner.getTId();
        if (tId != null) {
            // Passes only the test id and the "Live Courses" label; every other parameter is null
            // or false.
            TestAttemptActivityHelper.Companion.startTestAttempt(skillCoursesBannerViewHolder.context, new TestAttemptParams(tId, null, null, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, false, null, "Live Courses", null, false, null, null, false, false, null));
        }
    }

    public final SingleIconBinding getBinding() {
        return this.binding;
    }

    public final Context getContext() {
        return this.context;
    }
}
