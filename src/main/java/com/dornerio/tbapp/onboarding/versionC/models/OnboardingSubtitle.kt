package com.dornerio.tbapp.onboarding.versionC.models

/** A section title row of the onboarding lists; rounded rows get the bottom sheet's rounded background. */
data class OnboardingSubtitle @JvmOverloads constructor(
    val titleResId: Int,
    val isRoundedBackground: Boolean = false
)
