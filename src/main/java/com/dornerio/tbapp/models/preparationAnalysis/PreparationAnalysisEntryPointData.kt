package com.dornerio.tbapp.models.preparationAnalysis

/**
 * Marker item of the test series dashboard: shows the preparation analysis entry point.
 */
class PreparationAnalysisEntryPointData
