/*
 * Holds the nullable token and url nested inside DoubtSolverURLResponse.
 */
package com.dornerio.tbapp.models.doubtSolver

data class Data(
    val token: String?,
    val url: String?
)
