/*
 * Renders the splash layout and serves as the splash view. The injected presenter reaches the base
 * fragment through requirePresenters, and it then drives the logo animation and closing through
 * the view methods. Account events raised by the base class also end here: an unvalidated account
 * or an unauthorized error opens HomeActivity and finishes the host. The unauthorized case first
 * calls BaseApi.completeAuthorizationIgnore.
 */
package com.dorvetix.front.screens.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.dorvetix.R
import com.dorvetix.core.api.BaseApi
import com.dorvetix.databinding.ActivitySplashBinding
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeActivity
import javax.inject.Inject

class SplashFragment: BaseViewFragment<BaseViewActivityContract>(), SplashContract.View {

    /**
     * Injection must happen before requirePresenters runs; otherwise reading this lateinit
     * property throws.
     */
    @Inject lateinit var presenter: SplashContract.Presenter

    private lateinit var binding: ActivitySplashBinding

    override fun requirePresenters(): List<BasePresenterContract> {
        return mutableListOf(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun animateLogo() {
        val bottomAnim = AnimationUtils.loadAnimation(context, R.anim.splash_in)
        binding.activitySplashLogo.startAnimation(bottomAnim)
    }

    /**
     * The elvis turns a detached fragment, whose activity is null, into a no-op that returns Unit.
     */
    override fun finish() = activity?.finish() ?: Unit

    override fun hasCollapsibleToolbar(): Boolean = false
    override fun hasToolbarElevation(): Boolean = false

    override fun onNotValidatedAccountEvent() = goToHome()

    override fun onUnauthorizedEvent(errorCode: Int) {
        BaseApi.completeAuthorizationIgnore()
        goToHome()
    }

    //region helper
    private fun goToHome() {
        requireBaseViewActivity()?.run {
            // The first call finishes the activity, so this check stops a repeated event from
            // opening a second HomeActivity.
            if (isFinishing()) return@run
            this.startActivity(
                Intent(requireBaseContext(), HomeActivity::class.java)
            )
            this.finish()
        }
    }
    //endregion
}
