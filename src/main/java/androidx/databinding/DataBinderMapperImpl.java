package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler generates for every app and DataBindingUtil
 * loads by this name. It registers the module mappers; MergedDataBinderMapper adds each one's
 * collectDependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dornerio.tbapp.repo.DataBinderMapperImpl());
  }
}
