package com.dornerio.tbapp.models.exam.examScreen

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The exam page's "data" object. No caller reads a field of it yet, so none is mapped.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class Data : Parcelable
