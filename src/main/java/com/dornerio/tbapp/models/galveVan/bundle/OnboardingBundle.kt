package com.dornerio.tbapp.models.galveVan.bundle

/**
 * A request to open onboarding: killActivities starts it in a fresh task, and
 * isStandardOnboarding picks the standard flow.
 */
data class OnboardingBundle(
    val killActivities: Boolean,
    val isStandardOnboarding: Boolean
)
