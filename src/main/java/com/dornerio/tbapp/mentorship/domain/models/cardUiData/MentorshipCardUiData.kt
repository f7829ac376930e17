package com.dornerio.tbapp.mentorship.domain.models.cardUiData

/**
 * Common type of the mentorship cards (task and subject cards) shown in grouped lists.
 */
abstract class MentorshipCardUiData
