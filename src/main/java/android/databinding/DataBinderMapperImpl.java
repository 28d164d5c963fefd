package android.databinding;

/**
 * The merged mapper the data-binding compiler generates for the app module: it adds the app's own
 * mapper, whose dependencies bring in every library module's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garvarel.information.DataBinderMapperImpl());
    }
}
