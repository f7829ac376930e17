package talvefen

import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass

/**
 * The live and doubt classes of a skill course's upcoming schedule that the purchased skill
 * dashboard lists (PurchasedSkillDashboardViewModel.getAllTalveFen fills it).
 */
data class LiveClassItem(val moduleEntities: List<DailyScheduleClass.ModuleEntity?>?)
