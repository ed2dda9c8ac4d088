/*
 * Supplies CodeSearchPresenter instances from four providers: view, navigator, GTMCodeSearch and
 * search repository. The constructor and create() only store the providers. get() resolves all
 * four in constructor order and passes them to newInstance(), the one place the presenter is
 * constructed. Each get() yields a new presenter; the single presenter per fragment comes from the
 * scoped binding in CodeSearchModule.
 */
package com.dorvetix.mvp.home.busquedaporcodigo;

import com.dorvetix.analyitics.GTMCodeSearch;
import com.dorvetix.repository.SearchCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeSearchPresenter_Factory implements Factory<CodeSearchPresenter> {
  private final Provider<CodeSearchContract.View> viewProvider;

  private final Provider<CodeSearchContract.Navigator> navigatorProvider;

  private final Provider<GTMCodeSearch> gtmCodeSearchProvider;

  private final Provider<SearchCodeRepository> searchCodeRepositoryProvider;

  public CodeSearchPresenter_Factory(Provider<CodeSearchContract.View> viewProvider,
      Provider<CodeSearchContract.Navigator> navigatorProvider,
      Provider<GTMCodeSearch> gtmCodeSearchProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.gtmCodeSearchProvider = gtmCodeSearchProvider;
    this.searchCodeRepositoryProvider = searchCodeRepositoryProvider;
  }

  @Override
  public CodeSearchPresenter get() {
    // All four providers are read on every call, so the view and navigator are whatever the scope
    // backing those providers returns at that moment.
    return newInstance(viewProvider.get(), navigatorProvider.get(), gtmCodeSearchProvider.get(), searchCodeRepositoryProvider.get());
  }

  public static CodeSearchPresenter_Factory create(Provider<CodeSearchContract.View> viewProvider,
      Provider<CodeSearchContract.Navigator> navigatorProvider,
      Provider<GTMCodeSearch> gtmCodeSearchProvider,
      Provider<SearchCodeRepository> searchCodeRepositoryProvider) {
    return new CodeSearchPresenter_Factory(viewProvider, navigatorProvider, gtmCodeSearchProvider, searchCodeRepositoryProvider);
  }

  // Builds a presenter from ready values, without providers.
  public static CodeSearchPresenter newInstance(CodeSearchContract.View view,
      CodeSearchContract.Navigator navigator, GTMCodeSearch gtmCodeSearch,
      SearchCodeRepository searchCodeRepository) {
    return new CodeSearchPresenter(view, navigator, gtmCodeSearch, searchCodeRepository);
  }
}
