/*
 * Callback that receives the event for a clicked onboarding category.
 */
package app.events;

import com.dornerio.tbapp.models.onboarding.models.OnboardingCategoryClickedEvent;

public interface CategoryClickListener {
    void onCategoryClicked(OnboardingCategoryClickedEvent model);
}
