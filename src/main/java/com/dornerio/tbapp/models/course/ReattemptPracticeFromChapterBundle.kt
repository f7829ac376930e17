package com.dornerio.tbapp.models.course

import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle

/**
 * Sent on the study channel to reattempt a chapter's practice with the given practice bundle.
 */
data class ReattemptPracticeFromChapterBundle(val cytaNoNewBundle: CytaNoNewBundle)
