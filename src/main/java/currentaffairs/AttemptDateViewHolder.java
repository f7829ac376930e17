package currentaffairs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dornerio.tbapp.android.current_affairs.CurrentAffairsStartBundleWrapper;
import com.dornerio.tbapp.android.current_affairs.ca_news.NewsFragment;
import com.dornerio.tbapp.android.current_affairs.ca_videos.VideosFragment;

/**
 * The pages of the current-affairs screen: videos, then news and articles. The screen also tracks
 * a third (quizzes) tab, but no current-affairs quiz page exists, so it is not paged.
 */
public final class AttemptDateViewHolder extends FragmentPagerAdapter {
    public AttemptDateViewHolder(Context context, FragmentManager fragmentManager, CurrentAffairsStartBundleWrapper startBundleWrapper) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new VideosFragment() : new NewsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Videos" : "News and Articles";
    }
}
