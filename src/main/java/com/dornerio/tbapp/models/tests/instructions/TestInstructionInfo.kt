/*
 * Wraps a single instruction text in a mutable data class.
 */
package com.dornerio.tbapp.models.tests.instructions

data class TestInstructionInfo(var instruction: String)
