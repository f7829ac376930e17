/*
 * Wraps a mutable list of mixed items with a forceAndroidUpdate flag that defaults to false.
 */
package com.dornerio.tbapp.models.tests.instructions

data class TestInstructionViewType(val list: MutableList<Any>) {

    var forceAndroidUpdate: Boolean = false
}
