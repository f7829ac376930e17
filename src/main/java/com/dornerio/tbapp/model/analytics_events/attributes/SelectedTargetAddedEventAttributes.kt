/*
 * Mutable attribute holder for a selected-target-added event; only screen is non-nullable.
 */
package com.dornerio.tbapp.model.analytics_events.attributes

class SelectedTargetAddedEventAttributes{
    var examName: String? = ""
    var examCategory: String? = ""
    var module: String? = ""
    var screen: String = ""
}
