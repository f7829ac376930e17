package com.dornerio.tbapp.models.velviRa

/** The doubt-resolution row of a Select course's enrol sheet. */
class Doubt
