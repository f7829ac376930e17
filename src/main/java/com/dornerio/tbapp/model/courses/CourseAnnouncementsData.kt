/*
 * Holds one dated announcement; reading either field before it is assigned throws.
 */
package com.dornerio.tbapp.model.courses

class CourseAnnouncementsData {
    lateinit var date: String
    lateinit var announcement: String
}
