/*
 * Binds one view holder twice: first with a banner that has a test id and true flags, then with
 * one that has neither. It checks that the icon then has no click listener. This is the
 * recycled-holder case, where a listener set on the first bind must not survive the second.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard.viewHolders;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import app.databinding2.SingleIconBinding;

import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SkillCoursesBannerViewHolderTest {

    @Test
    public void aHolderReusedForAPlainBannerDropsTheTestBannersTap() {
        // The themed context lets the banner layout resolve its theme attributes when it is
        // inflated.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.dornerio.tbapp.R.style.AppTheme);
        SingleIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                com.dornerio.tbapp.R.layout.skill_course_banner_item, null, false);
        SkillCoursesBannerViewHolder holder = new SkillCoursesBannerViewHolder(context, binding);

        holder.bind(new SkillCoursesBanner(true, "", "t-1", true, false, null), null);
        holder.bind(new SkillCoursesBanner(false, "", null, false, false, null), null);

        // The listener from the first bind must be gone after the second.
        assertFalse(binding.iconIv.hasOnClickListeners());
    }
}
