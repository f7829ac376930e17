package com.dornerio.tbapp.models.valbeMexHowToEnable

/**
 * The "how to enable auto EMI payment" screen: the guide (PDF, prerequisites, steps), and whether
 * the guide or the mandate link is loading or failed.
 */
data class EmiHowItWorksScreenUiState(
    val isUiLoading: Boolean = false,
    val error: String? = null,
    val pdfLink: String? = null,
    val prerequisiteData: List<ValbeMexSetupPrerequisiteItem> = emptyList(),
    val instructions: List<ValbeMexHowToEnableStep> = emptyList(),
    val isMandateLinkLoading: Boolean = false
)
