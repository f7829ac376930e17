/*
 * Wraps one Android string resource ID, lint-checked through the @StringRes annotation.
 */
package com.dornerio.tbapp.model.targetFamilyResponse

import androidx.annotation.StringRes

data class ExamTitleViewType(
    @StringRes val stringId: Int,
)
