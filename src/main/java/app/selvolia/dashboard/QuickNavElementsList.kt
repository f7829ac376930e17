/*
 * Specializes AccessInfoUseCase for QuickNavElements and adds no members of its own.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.courseResource.QuickNavElements
import to.AccessInfoUseCase

class QuickNavElementsList : AccessInfoUseCase<QuickNavElements>()
