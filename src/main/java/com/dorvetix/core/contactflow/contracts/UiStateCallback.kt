/*
 * Lets the contact flow toggle a loading indicator and report repository errors.
 */
package com.dorvetix.core.contactflow.contracts

import com.dorvetix.core.repository.common.RepositoryError

interface UiStateCallback {
    fun showLoading()
    fun hideLoading()
    fun onError(e: RepositoryError)
}
