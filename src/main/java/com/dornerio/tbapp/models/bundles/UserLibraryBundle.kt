package com.dornerio.tbapp.models.bundles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which part of the user's library (saved items) to open; "Lesson" opens the saved lessons.
 */
@Parcelize
data class UserLibraryBundle(val type: String) : Parcelable
