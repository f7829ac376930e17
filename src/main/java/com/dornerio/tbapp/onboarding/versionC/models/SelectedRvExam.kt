package com.dornerio.tbapp.onboarding.versionC.models

import com.dornerio.tbapp.models.onboarding.SuperGroupInfo

/**
 * A target the user picked during onboarding. Equality is by id only: callers test membership
 * and remove entries with a SelectedRvExam built from the id alone.
 */
class SelectedRvExam(val id: String) {
    var name: String = ""
    var title: String = ""
    var imageUrl: String? = null
    var logo: String? = null
    var subtitle: String? = null
    var position: Int = 0
    var superGroups: List<SuperGroupInfo>? = null
    var superGroupInfo: List<SuperGroupInfo>? = null
    private var selected = false

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun equals(other: Any?): Boolean = other is SelectedRvExam && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
