package android.databinding;

/**
 * The merged mapper the data-binding compiler generates for the app module: it adds the app's own
 * mapper, whose dependencies bring in every library module's.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydadex.library.DataBinderMapperImpl());
        addMapper(new com.cydadex.study.DataBinderMapperImpl());
        addMapper(new com.cydadex.live.DataBinderMapperImpl());
        addMapper(new com.cydadex.web.DataBinderMapperImpl());
    }
}
