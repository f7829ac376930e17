/*
 * Callback for string events that ignores whatever string it receives.
 */
package com.dornerio.tbapp.norreren.presentation

private object EmptyStringConsumer : (String) -> Unit {

    override fun invoke(it: String) {}
}
