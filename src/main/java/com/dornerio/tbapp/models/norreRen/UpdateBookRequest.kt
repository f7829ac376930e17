/*
 * Pairs one bucket id with a list of book ids.
 */
package com.dornerio.tbapp.models.norreRen

import java.util.ArrayList

/**
 * Each instance gets its own new empty bookIds list by default.
 */
data class UpdateBookRequest(
    var bucketId: String = "",
    var bookIds :  ArrayList<String> = arrayListOf()
)
