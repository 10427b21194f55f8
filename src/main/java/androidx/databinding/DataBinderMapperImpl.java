package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it hands every lookup to the app's mapper and the
 * mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added; its dependencies come through collectDependencies.
    addMapper(new com.valberia.hr.DataBinderMapperImpl());
  }
}
