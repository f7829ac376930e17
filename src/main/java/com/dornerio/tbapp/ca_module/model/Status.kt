package com.dornerio.tbapp.ca_module.model

/** Where a cached-then-fetched load stands. */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
