/*
 * Sets the EmailRegistrationRequestRepository field of a NotValidatedPopupHelper. injectMembers
 * reads the repository from its provider once per call and hands it to the static injector, which
 * writes the field directly.
 */
package com.dorvetix.front.screens.base.helper;

import com.dorvetix.core.repository.EmailRegistrationRequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotValidatedPopupHelper_MembersInjector implements MembersInjector<NotValidatedPopupHelper> {
  private final Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider;

  public NotValidatedPopupHelper_MembersInjector(
      Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider) {
    this.emailRegistrationRequestRepositoryProvider = emailRegistrationRequestRepositoryProvider;
  }

  public static MembersInjector<NotValidatedPopupHelper> create(
      Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider) {
    return new NotValidatedPopupHelper_MembersInjector(emailRegistrationRequestRepositoryProvider);
  }

  @Override
  public void injectMembers(NotValidatedPopupHelper instance) {
    injectEmailRegistrationRequestRepository(instance, emailRegistrationRequestRepositoryProvider.get());
  }

  /**
   * Public and static, so code that already holds a repository can set it without a provider. It
   * replaces any earlier value and does not check for null.
   */
  public static void injectEmailRegistrationRequestRepository(
      NotValidatedPopupHelper instance,
      EmailRegistrationRequestRepository emailRegistrationRequestRepository) {
    instance.emailRegistrationRequestRepository = emailRegistrationRequestRepository;
  }
}
