/*
 * Builds EditarAnunciantePresenter objects for Dagger from seven providers: the edit screen's view
 * and navigator, the announcer, user, login and score-rules repositories, and GTMMyAnnouncer. The
 * providers are held from construction. get() resolves each one and hands the values to
 * newInstance, which calls the presenter constructor with the same seven arguments in the same
 * order.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar;

import com.dorvetix.core.analyitics.GTMMyAnnouncer;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repositoryroom.announcer.ScoreRulesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditarAnunciantePresenter_Factory implements Factory<EditarAnunciantePresenter> {
  private final Provider<EditarAnuncianteContract.View> viewProvider;

  private final Provider<EditarAnuncianteContract.Navigator> navigatorProvider;

  // The four repository providers are kept in the order the constructor takes them.
  // ScoreRulesRepository comes from the repositoryroom package, not core.repository.
  private final Provider<AnnouncerRepository> announcerRepositoryProvider;

  private final Provider<UsuarioRepository> usuarioRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ScoreRulesRepository> scoreRulesRepositoryProvider;

  private final Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider;

  // Stores the providers without calling them, so nothing is resolved until get() runs; the same
  // providers serve every later call.
  public EditarAnunciantePresenter_Factory(Provider<EditarAnuncianteContract.View> viewProvider,
      Provider<EditarAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ScoreRulesRepository> scoreRulesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcerRepositoryProvider = announcerRepositoryProvider;
    this.usuarioRepositoryProvider = usuarioRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.scoreRulesRepositoryProvider = scoreRulesRepositoryProvider;
    this.gtmMyAnnouncerProvider = gtmMyAnnouncerProvider;
  }

  @Override
  public EditarAnunciantePresenter get() {
    // Each provider is asked once per call, in argument order: view, navigator, announcer,
    // usuario, login, score rules, GTM. If any get() throws, no presenter is built and the error
    // propagates. Every call makes a new presenter.
    return newInstance(viewProvider.get(), navigatorProvider.get(), announcerRepositoryProvider.get(), usuarioRepositoryProvider.get(), loginRepositoryProvider.get(), scoreRulesRepositoryProvider.get(), gtmMyAnnouncerProvider.get());
  }

  public static EditarAnunciantePresenter_Factory create(
      Provider<EditarAnuncianteContract.View> viewProvider,
      Provider<EditarAnuncianteContract.Navigator> navigatorProvider,
      Provider<AnnouncerRepository> announcerRepositoryProvider,
      Provider<UsuarioRepository> usuarioRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ScoreRulesRepository> scoreRulesRepositoryProvider,
      Provider<GTMMyAnnouncer> gtmMyAnnouncerProvider) {
    return new EditarAnunciantePresenter_Factory(viewProvider, navigatorProvider, announcerRepositoryProvider, usuarioRepositoryProvider, loginRepositoryProvider, scoreRulesRepositoryProvider, gtmMyAnnouncerProvider);
  }

  // Static entry for callers that already hold all seven values; get() routes through it, and its
  // parameter list mirrors the presenter constructor one to one.
  public static EditarAnunciantePresenter newInstance(EditarAnuncianteContract.View view,
      EditarAnuncianteContract.Navigator navigator, AnnouncerRepository announcerRepository,
      UsuarioRepository usuarioRepository, LoginRepository loginRepository,
      ScoreRulesRepository scoreRulesRepository, GTMMyAnnouncer gtmMyAnnouncer) {
    return new EditarAnunciantePresenter(view, navigator, announcerRepository, usuarioRepository, loginRepository, scoreRulesRepository, gtmMyAnnouncer);
  }
}
