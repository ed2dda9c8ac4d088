/*
 * Builds TemplatePresenter objects by asking one provider for the view and another for the
 * navigator, then passing both to the presenter's constructor.
 */
package com.dorvetix.mvp.templates.noactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
    private final Provider<TemplateContract.View> viewProvider;
    private final Provider<TemplateContract.Navigator> navigatorProvider;

    public TemplatePresenter_Factory(Provider<TemplateContract.View> viewProvider, Provider<TemplateContract.Navigator> navigatorProvider) {
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Java evaluates arguments left to right, so the view is obtained before the navigator. Every
     * call returns a new presenter.
     */
    @Override
    public TemplatePresenter get() {
        return newInstance(viewProvider.get(), navigatorProvider.get());
    }

    public static TemplatePresenter_Factory create(Provider<TemplateContract.View> viewProvider, Provider<TemplateContract.Navigator> navigatorProvider) {
        return new TemplatePresenter_Factory(viewProvider, navigatorProvider);
    }

    /**
     * Lets callers that already hold a view and a navigator build a presenter without going
     * through providers.
     */
    public static TemplatePresenter newInstance(TemplateContract.View view, TemplateContract.Navigator navigator) {
        return new TemplatePresenter(view, navigator);
    }
}
