/*
 * Wraps a non-null, read-only list of personality skill items.
 */
package com.dornerio.tbapp.models.tests.analysis2.personality_skills

data class PersonalitySkillData(
    val listOfItems: List<PersonalitySkillItem>,
)
