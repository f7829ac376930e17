package com.dornerio.tbapp.models.galveVan.components

/**
 * The vertical call-to-action item of a landing screen list.
 */
class VerticalCTA
