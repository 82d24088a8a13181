package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from, as the app build generates it: it hands every lookup to
 * the app's own mapper, which brings in those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valsazo.yyx.DataBinderMapperImpl());
  }
}
