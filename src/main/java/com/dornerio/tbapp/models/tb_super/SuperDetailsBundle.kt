package com.dornerio.tbapp.models.tb_super

/** The super goal a chapter screen was opened for, handed on to its list items. */
data class SuperDetailsBundle(
    var goalId: String? = "",
    var goalTitle: String? = "",
    var isSuper: Boolean = false
)
