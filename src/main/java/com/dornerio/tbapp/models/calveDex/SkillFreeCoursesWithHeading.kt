package com.dornerio.tbapp.models.calveDex

/**
 * A heading with the free skill courses listed under it.
 */
class SkillFreeCoursesWithHeading
