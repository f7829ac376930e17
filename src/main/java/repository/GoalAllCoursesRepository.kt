/*
 * Contract for loading a page of a goal's classes filtered by category, tag and subject, returning
 * nullable Data.
 */
package repository

import com.dornerio.tbapp.model.courses.allcourses.Data

interface GoalAllCoursesRepository {

    suspend fun getAllClassesByTags(goalId: String, categoryId: String, tagId: String, subjectId: String, limit: Int,
                                    excluded: Boolean, pageId: Int, classType: String?): Data?

}
