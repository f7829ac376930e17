package com.dornerio.tbapp.models.mockTest

/**
 * Marker item of the test series dashboard: shows the pass-expired notice row.
 */
class PassExpiredComponentData
