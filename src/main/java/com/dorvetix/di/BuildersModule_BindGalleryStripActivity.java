/*
 * Wires GalleryStripActivity into Android injection. The activity's class is the map key and its
 * subcomponent factory is the value. The subcomponent combines GalleryStripActivityModule with
 * everything the parent component provides.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripActivity;
import com.dorvetix.front.screens.aviso.gallery.strip.GalleryStripActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindGalleryStripActivity.GalleryStripActivitySubcomponent.class)
public abstract class BuildersModule_BindGalleryStripActivity {
  private BuildersModule_BindGalleryStripActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryStripActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryStripActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GalleryStripActivityModule.class)
  @ActivityScope
  public interface GalleryStripActivitySubcomponent
      extends AndroidInjector<GalleryStripActivity> {
    /**
     * Factory.create takes the activity instance and binds it, so bindings in
     * GalleryStripActivityModule can ask for GalleryStripActivity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryStripActivity> {}
  }
}
