package com.dornerio.tbapp.models.tests.garleLin

import androidx.annotation.Keep

/**
 * The buckets payload of a test; its callers read nothing from it.
 */
@Keep
class Buckets
