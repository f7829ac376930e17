package com.dornerio.tbapp.models.tb_super.faculty.follow.status

import androidx.annotation.Keep

/**
 * The student's follow of an educator. Only its presence is read: the student follows the
 * educator when the server sends it.
 */
@Keep
class FollowerInfo
