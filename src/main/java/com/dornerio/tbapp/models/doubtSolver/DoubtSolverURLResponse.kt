/*
 * Wraps a Data payload with a time string, message and success flag, all nullable.
 */
package com.dornerio.tbapp.models.doubtSolver

data class DoubtSolverURLResponse(
    val curTime: String?,
    val `data`: Data?,
    val message: String?,
    val success: Boolean?
)
