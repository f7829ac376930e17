/*
 * Assembles, in its constructor alone, the ordered list of per-module data-binding mappers that
 * layout binding lookups consult. The class holds no state of its own and delegates every
 * registration to the parent's addMapper.
 */
package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler generates for every app and DataBindingUtil
 * loads by this name. It registers the module mappers; MergedDataBinderMapper adds each one's
 * collectDependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private with no arguments, so only code in androidx.databinding or
   * reflective loading can create it. Each instance repeats all thirty-nine registrations.
   */
  DataBinderMapperImpl() {
    // Order matters. When a layout is bound, MergedDataBinderMapper asks the registered mappers in
    // the order they were added and uses the first that returns a binding, so a mapper earlier in
    // this list wins over a later one for a layout both know.
    addMapper(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.ui.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.login.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.referral.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.reqcallback_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.address.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.notifications.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.userprofile.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.announcement_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.feedback.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.qna_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.calnotor.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.base_study_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.masterclass.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.payment.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.base_course.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.onboarding.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.norreren.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.base_select_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.base_doubt.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.livechat_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.scholarship_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.base_tb_super.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.preparation_assessment.DataBinderMapperImpl());
    // The app module's own mapper sits among the feature modules rather than first, so every
    // mapper registered above it is asked before it.
    addMapper(new com.dornerio.tbapp.DataBinderMapperImpl());
    addMapper(new com.example.filter_dialog.DataBinderMapperImpl());
    addMapper(new com.dornerio.legacy_layouts.DataBinderMapperImpl());
    addMapper(new com.dornerio.video_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.doubt.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.mivivo_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.saved_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.search.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.tb_super.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.test.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.ca_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.study_module.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.select.DataBinderMapperImpl());
    addMapper(new com.dornerio.tbapp.database.DataBinderMapperImpl());
    // A module whose layouts use data binding needs its generated mapper added here. A module left
    // out is reached only if some registered mapper lists it among its collectDependencies.
    addMapper(new com.jaltetia.liveclasspolling.DataBinderMapperImpl());
  }
}
