/*
 * Carries an entity id, entity type and text for a doubt report.
 */
package com.dornerio.tbapp.reportDoubt.data.models.request

import androidx.annotation.Keep

@Keep
data class ReportDoubtBody(var entityId: String, var entityType: String, var text: String)
