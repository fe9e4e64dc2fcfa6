/*
 * Registers the app module's mapper once, in the constructor, so every lookup made through
 * MergedDataBinderMapper reaches it.
 */
package androidx.databinding;

/**
 * Generated per app by the data-binding compiler: the entry mapper that DataBindingUtil loads by
 * name. It merges the app module's mapper, which knows every layout of the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garlero.riseliving.DataBinderMapperImpl());
  }
}
