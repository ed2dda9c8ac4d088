/*
 * Presenter for the word search screen, driving game loading from the user repository. On resume
 * it registers a listener for user results and errors, then asks the repository for the user. Once
 * a user arrives, a call to the view's loadGame is posted one second later; an error is shown as a
 * message instead. On pause the listener is removed and any pending load is cancelled, so the view
 * is not touched while paused.
 */
package com.dorvetix.mvp.home.juegos;

import android.os.Handler;

import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl;

import javax.inject.Inject;

public class WordSearchPresenter extends BasePresenterImpl<WordSearchContract.View, WordSearchContract.Navigator>
        implements WordSearchContract.Presenter
{
    private AuthManager authManager;
    private UsuarioRepository usuarioRepository;
    private UsuarioListener usuarioListener;
    /**
     * Created on the first user result and reused; it stays null until then.
     */
    private Handler handler;



    @Inject
    public WordSearchPresenter(WordSearchContract.View view,  WordSearchContract.Navigator navigator,
                               AuthManager authManager, UsuarioRepository usuarioRepository)
    {
        super(view, navigator);
        this.authManager = authManager;
        this.usuarioRepository = usuarioRepository;

        usuarioListener = new UsuarioListener();

    }



    @Override
    public void onViewIsReady()
    {

    }



    @Override
    public void onResume() {

        // Registered before the request below is made, so a result that arrives at once is not
        // missed.
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);

        // Each resume can start a new fetch, and each user it delivers schedules loadGame, which
        // loads the page again.
        runIfEnabled(()->          usuarioRepository.get() );
    }



    @Override
    public void onPause() {
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        if (handler != null) {
            // A null token removes every pending callback and message, which includes the delayed
            // loadGame.
            handler.removeCallbacksAndMessages(null);
        }
    }




    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {

        @Override
        public void onGet(Usuario object, Parent parent, UserData userData)
        {
            if (handler == null) {
                // A Handler made with no arguments posts to the Looper of the thread that makes
                // it, here the thread running the first onGet.
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                view.loadGame();
            }, 1000);
        }


        @Override
        public void onError(RepositoryError error, UserData userData)
        {
            view.showMessage(error.getMessage());
        }
    }
}
