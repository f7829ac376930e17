package com.dornerio.tbapp.base_tb_super.quataTec.data

import com.dornerio.tbapp.models.tb_super.superCard.GoalCard

/** A goal card as the card model, for Kotlin callers; the conversion is SuperCardUiModelConverterKt's. */
fun GoalCard.toSuperCardUiModel(): SuperCardUiModel = SuperCardUiModelConverterKt.toSuperCardUiModel(this)
