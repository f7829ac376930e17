/*
 * Callback that receives the supergroup whose grid card was tapped.
 */
package testseries.viewholder;

import com.dornerio.tbapp.models.onboarding.StateSupergroup;

public interface SuperGroupClickListener {
    void onSuperGroupClicked(StateSupergroup.SuperGroup superGroup);
}
