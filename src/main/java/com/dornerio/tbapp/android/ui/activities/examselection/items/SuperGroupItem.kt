package com.dornerio.tbapp.android.ui.activities.examselection.items

import com.dornerio.tbapp.model.common.SuperGroup

/** A row of exam categories to pick from; tapping one shows its exams. */
class SuperGroupItem(val superGroups: List<SuperGroup>)
