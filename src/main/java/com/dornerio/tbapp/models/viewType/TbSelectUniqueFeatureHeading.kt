package com.dornerio.tbapp.models.viewType

/** The heading row above the unique features section of the select pages. */
class TbSelectUniqueFeatureHeading
