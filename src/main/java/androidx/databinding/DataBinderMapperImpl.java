/*
 * Registers the app's own data-binding mapper with the merged mapper, so that the runtime finds
 * the bindings of the app's layouts and of the libraries it depends on.
 */
package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by this fixed name (normally generated in the app). It
 * adds the app's mapper com.zalveria.szdq.DataBinderMapperImpl, which brings its library mappers
 * through collectDependencies. The app's mapper is named, not constructed, so the runtime loads it
 * on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zalveria.szdq");
  }
}
