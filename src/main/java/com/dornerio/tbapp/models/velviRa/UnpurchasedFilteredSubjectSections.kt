package com.dornerio.tbapp.models.velviRa

import androidx.annotation.Keep

/**
 * One section of an unbought subject's schedule, listed as a row of the subject's page.
 */
@Keep
class UnpurchasedFilteredSubjectSections
