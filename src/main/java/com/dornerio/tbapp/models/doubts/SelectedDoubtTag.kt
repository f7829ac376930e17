package com.dornerio.tbapp.models.doubts

import androidx.annotation.Keep

/**
 * A tag chosen for a doubt, with every field required.
 */
@Keep
 data class SelectedDoubtTag(val id : String, val name : String, val type : String)
