package com.dornerio.tbapp.models.testbookSelect.response

/**
 * The skill landing page response.
 */
class SkillLandingResponse
