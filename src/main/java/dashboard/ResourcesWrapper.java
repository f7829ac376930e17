package dashboard;

import com.dornerio.tbapp.base.ui.activities.BaseActivity;

/**
 * Base of the dashboard-hosted screens: an activity that Common treats as a BaseActivity when it
 * applies the slide-in transition after opening a chapter.
 */
public abstract class ResourcesWrapper extends BaseActivity {
}
