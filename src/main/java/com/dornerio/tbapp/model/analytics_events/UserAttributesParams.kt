/*
 * Holds a user's profile attributes as one immutable value; every field is nullable, so callers
 * can leave unknown ones null, and the sign-up and expiry dates are Date while birthDate is a
 * String.
 */
package com.dornerio.tbapp.model.analytics_events

import java.util.Date

data class UserAttributesParams(
    val userId: String?,
    val email: String?,
    val mobile: String?,
    val userName: String?,
    val birthDate: String?,
    val reservationCategory: String?,
    val pinCode: String?,
    val currentCourse: String?,
    val isPhoneVerified: Boolean?,
    val registeredCourses: String?,
    val isEmailVerified: Boolean?,
    val isReferred: Boolean?,
    val signUpDate: Date?,
    val passExpiryDate: Date?,
    val demoDays: String?,
    val coursePassExpiryDate: Date?,
    val referCode: String?
)
