/*
 * Callbacks a wizard page raises to its host. Of these, only onNextPage is called, by
 * WizardPagePresenter.
 */
package com.dorvetix.mvp.countries.wizard.pages.basepage;

public interface PageActionsListener {

    void onFilterSelected();

    void onNextPage();

    void onOptionSelected();
}
