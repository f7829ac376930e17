/*
 * Holds a count with a course name and id; clone makes a shallow field copy through Object.clone.
 */
package com.dornerio.tbapp.models.courses

class DownloadedCourses(
		var count: Int = 0,
		var courseName: String = "",
		var courseId: String = "",
) : Cloneable {

	@Throws(CloneNotSupportedException::class)
	public override fun clone(): DownloadedCourses {
		return super.clone() as DownloadedCourses
	}
}
