/*
 * ViewModel with no state or behavior beyond a no-argument constructor.
 */
package com.dornerio.tbapp.onboarding.versionC;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {

 
    public OnboardingViewModel() {
    }
}
