package com.dornerio.tbapp.doubt.subjectFilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The product whose subjects the filter sheet lists, and the subject already selected. */
@Parcelize
data class SubjectFilterBundle(val productId: String, val selectedFilter: String) : Parcelable
