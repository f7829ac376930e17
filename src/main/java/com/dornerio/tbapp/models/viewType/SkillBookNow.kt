package com.dornerio.tbapp.models.viewType

/** The "book now" (request a call) card of the skill pages. */
class SkillBookNow
