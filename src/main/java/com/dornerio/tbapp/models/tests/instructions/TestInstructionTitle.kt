/*
 * Groups test name, duration and maximum marks, all kept as strings.
 */
package com.dornerio.tbapp.models.tests.instructions

data class TestInstructionTitle(var testName: String, var duration: String, var maxMarks: String)
