/*
 * Subclass of a_2 that fixes its type argument to Map<String, Long?>?.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import to.a_2

class LivePollTypeAnalysisType : a_2<Map<String, Long?>?>()
