package common

import com.dornerio.tbapp.ca_module.model.Status

/** A load's state with the data it has so far (cached data while LOADING) and its error message. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
