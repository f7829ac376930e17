package supercards

import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel

/**
 * The exam page's super tab row: the goal cards offered for the exam, as one horizontal list.
 */
data class SuperCardListUiModel(val superCards: List<SuperCardUiModel>)
