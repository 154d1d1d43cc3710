package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name (the data binding plugin generates it).
 * It merges the mappers of every module that has data-binding layouts; here only the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.branebex.smartcare.DataBinderMapperImpl());
  }
}
