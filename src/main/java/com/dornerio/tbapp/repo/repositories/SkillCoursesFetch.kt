/*
 * Invoking this class returns null every time and makes no repository call.
 */
package com.dornerio.tbapp.repo.repositories

class SkillCoursesFetch{
    suspend operator fun invoke() : Any? = null
}
