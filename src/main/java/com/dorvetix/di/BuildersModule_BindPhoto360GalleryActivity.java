/*
 * Lets Photo360GalleryActivity receive its dependencies through a subcomponent whose factory sits
 * in the class-keyed injector map. Photo360GalleryActivityModule supplies what the parent
 * component does not.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivity;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPhoto360GalleryActivity.Photo360GalleryActivitySubcomponent.class)
public abstract class BuildersModule_BindPhoto360GalleryActivity {
  private BuildersModule_BindPhoto360GalleryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(Photo360GalleryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Photo360GalleryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = Photo360GalleryActivityModule.class)
  @ActivityScope
  public interface Photo360GalleryActivitySubcomponent
      extends AndroidInjector<Photo360GalleryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Photo360GalleryActivity> {}
  }
}
