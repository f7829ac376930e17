/*
 * Immutable leaderboard entry holding one student's counts, points, rank, image, name and sid.
 */
package com.dornerio.tbapp.model.leaderboard

/**
 * All nine fields lack defaults, so each must be supplied when an entry is built.
 */
data class StudentDetails(val appCount: Int,
                          val count: Int,
                          val image: String,
                          val name: String,
                          val nonAppCount: Int,
                          val point: Int,
                          val rank: Int,
                          val sid: String,
                          val sum:Int)
