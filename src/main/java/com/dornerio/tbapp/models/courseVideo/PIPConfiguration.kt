package com.dornerio.tbapp.models.courseVideo

import androidx.annotation.Keep

/**
 * The picture-in-picture settings read from remote config; no caller reads a field of it yet.
 */
@Keep
class PIPConfiguration
