package com.dornerio.tbapp.models.misc

/**
 * Header item placed first in the pass elite catalogue list.
 */
class Title
