package app.basecourse

import com.dornerio.tbapp.models.course.overview.CourseOverviewSectionTitle

/**
 * Data-binding item of a course overview section-title row: wraps the section title the row
 * shows.
 */
class CourseItem(val sectionTitle: CourseOverviewSectionTitle)
