/*
 * Navigation contract for creating fragments by screen name, resolving activity classes by name,
 * closing the current screen and exposing the navigation state as an AppContainer.
 */
package app.channel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.baseui.AppContainer;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

import app.ui.dimens.ActivityName;
import app.ui.dimens.FragmentName;

public interface FragmentNavigator {

    Fragment createFragment(FragmentName name, Bundle data);

    Class<BaseActivity> getActivityClass(ActivityName name);

    void closeScreen();

    AppContainer getNavigationState();
}
