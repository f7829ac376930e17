/*
 * Empty type with no fields, which @Keep guards from being stripped or renamed.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.models

import androidx.annotation.Keep

@Keep
class MetaExamCourseContent
