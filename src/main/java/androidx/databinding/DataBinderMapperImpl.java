package androidx.databinding;

/**
 * The app-level mapper the data binding compiler writes: DataBindingUtil loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenrolor.milii.DataBinderMapperImpl());
    }
}
