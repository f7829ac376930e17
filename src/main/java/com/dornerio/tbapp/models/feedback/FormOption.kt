/*
 * A form option whose mutable isSelected tracks the choice and whose nextQuestionId links onward.
 */
package com.dornerio.tbapp.models.feedback

import androidx.annotation.Keep

@Keep
data class FormOption(var isSelected: Boolean, val id: String, val option: String, val nextQuestionId: String)
