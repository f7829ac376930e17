package com.dornerio.tbapp.models.passes

/**
 * The centred title row at the top of the passes list; it carries no data.
 */
class PassTitleCenterHeading
