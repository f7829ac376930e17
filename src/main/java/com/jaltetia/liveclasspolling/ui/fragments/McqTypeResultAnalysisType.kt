/*
 * Subclass of a_2 that fixes its type argument to Map<String, String>.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import to.a_2

class McqTypeResultAnalysisType : a_2<Map<String, String>>()
