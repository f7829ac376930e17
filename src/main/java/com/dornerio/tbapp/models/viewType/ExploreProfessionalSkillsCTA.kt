package com.dornerio.tbapp.models.viewType

/** The "explore professional skills" card; fromScreen names the screen it is shown on. */
data class ExploreProfessionalSkillsCTA(val fromScreen: String)
