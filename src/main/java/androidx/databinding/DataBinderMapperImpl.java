package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (a data-binding build generates it): it hands each layout to
 * the app's own mapper, {@link com.sydenex.android.ccnamobileapp.DataBinderMapperImpl}.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sydenex.android.ccnamobileapp.DataBinderMapperImpl());
    }
}
