package androidx.databinding;

/**
 * The application's merged data-binding mapper, written by hand in the shape the data-binding compiler
 * generates for the app module: DataBindingUtil loads this class by name and asks it for every layout's
 * binding; the app's mapper brings in the modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melletor.mobile.bos.eurobet.DataBinderMapperImpl());
  }
}
