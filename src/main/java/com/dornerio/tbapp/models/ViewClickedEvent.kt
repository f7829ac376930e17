package com.dornerio.tbapp.models

/**
 * Posted on the event bus when a list item's button is clicked, carrying the item.
 */
data class ViewClickedEvent(val any: Any?)
