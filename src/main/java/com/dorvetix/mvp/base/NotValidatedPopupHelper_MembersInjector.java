/*
 * Dagger members injector that fills NotValidatedPopupHelper's repository field from a Provider.
 */
package com.dorvetix.mvp.base;

import com.dorvetix.core.repository.EmailRegistrationRequestRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotValidatedPopupHelper_MembersInjector implements MembersInjector<NotValidatedPopupHelper> {
    private final Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider;

    public NotValidatedPopupHelper_MembersInjector(Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider) {
        this.emailRegistrationRequestRepositoryProvider = emailRegistrationRequestRepositoryProvider;
    }

    public static MembersInjector<NotValidatedPopupHelper> create(
            Provider<EmailRegistrationRequestRepository> emailRegistrationRequestRepositoryProvider) {
        return new NotValidatedPopupHelper_MembersInjector(emailRegistrationRequestRepositoryProvider);
    }

    @Override
    public void injectMembers(NotValidatedPopupHelper instance) {
        // The provider is read on every injection, so the scope of the binding decides whether
        // instances share one repository.
        injectEmailRegistrationRequestRepository(instance, emailRegistrationRequestRepositoryProvider.get());
    }

    public static void injectEmailRegistrationRequestRepository(NotValidatedPopupHelper instance,
            EmailRegistrationRequestRepository emailRegistrationRequestRepository) {
        // The field is assigned directly, so it must stay non-private and in this package for this
        // line to compile.
        instance.emailRegistrationRequestRepository = emailRegistrationRequestRepository;
    }
}
