/*
 * Stateless class with no members; instances carry meaning only by type.
 */
package com.dornerio.tbapp.model.targetFamilyResponse

class ExamSubTitleViewType
