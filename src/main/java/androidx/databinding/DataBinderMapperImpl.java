package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data binding build generates it for an app: it
 * hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.jizhangdog.DataBinderMapperImpl());
  }
}
