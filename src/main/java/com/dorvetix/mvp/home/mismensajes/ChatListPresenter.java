/*
 * Drives a paged list of conversations. On resume it registers listeners with the user and
 * conversation repositories and asks for the current user. Each user result restarts paging at
 * page 0, and each conversation result updates the page counters and the view. The counters
 * lastPageLoaded, loadedCount, conversacionesTotalCount and anyPageLoaded are shared by
 * loadFirstPage, loadNewPage, hasMoreData and ConversacionesListener. onPause removes the
 * listeners that onResume added.
 */
package com.dorvetix.mvp.home.mismensajes;

import com.dorvetix.analyitics.GTMMessagesList;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionesResult;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.ConversacionesRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import javax.inject.Inject;

public class ChatListPresenter
        extends BasePresenterImpl<ChatListContract.View, ChatListContract.Navigator>
        implements ChatListContract.Presenter {

    private UsuarioRepository usuarioRepository;
    private ConversacionesRepository conversacionesRepository;

    /**
     * Fixed at 10 by the constructor and passed with every page request.
     */
    private int pageSize;
    /**
     * Running sum of getPageCountForPagination over accepted pages, compared with the total in
     * hasMoreData.
     */
    private int loadedCount;
    private int conversacionesTotalCount;
    /**
     * Highest non-negative page start accepted so far; loadNewPage asks for the page after it.
     */
    private int lastPageLoaded = 0;

    private UsuarioListener usuarioListener;
    private ConversacionesListener conversacionesListener;
    /**
     * Stays false until a result with a nonzero total is accepted, and until then hasMoreData
     * reports true.
     */
    private boolean anyPageLoaded;

    private GTMMessagesList gtmMessagesList;

    @Inject
    public ChatListPresenter(ChatListContract.View view,
                             ChatListContract.Navigator navigator,
                             GTMMessagesList gtmMessagesList,
                             UsuarioRepository usuarioRepository,
                             ConversacionesRepository conversacionesRepository){
        super(view, navigator);
        this.usuarioRepository = usuarioRepository;
        this.conversacionesRepository = conversacionesRepository;

        this.pageSize = 10;
        this.loadedCount = 0;
        this.anyPageLoaded = false;
        this.usuarioListener = new UsuarioListener();
        this.conversacionesListener = new ConversacionesListener();

        this.gtmMessagesList = gtmMessagesList;
    }

    @Override
    public void onViewIsReady() {

    }

    @Override
    public void onResume() {
        // Listeners are registered before usuarioRepository.get below, so the user result reaches
        // usuarioListener, which starts the first page load.
        usuarioRepository.getActionHandler().registerGet(usuarioListener);
        usuarioRepository.getActionHandler().registerError(usuarioListener);
        conversacionesRepository.getActionHandler().registerGet(conversacionesListener);
        conversacionesRepository.getActionHandler().registerError(conversacionesListener);

        runIfEnabled(new Runnable() {
            @Override
            public void run() {
                usuarioRepository.get();
            }
        });
    }

    @Override
    public void onPause() {
        usuarioRepository.getActionHandler().unregisterAll(usuarioListener);
        conversacionesRepository.getActionHandler().unregisterAll(conversacionesListener);
    }

    @Override
    public void onClick(Conversacion item) {
        // The list is refreshed before navigating, and the open-chat event is sent before the
        // navigator is called.
        getView().refreshList();
        gtmMessagesList.openChat();
        getNavigator().navigateToChat(item);
    }

    @Override
    public void loadNewPage() {
        // With lastPageLoaded 0 this requests page 1 of pageSize 10. Unlike loadFirstPage, it
        // passes no third argument.
        conversacionesRepository.getPage(lastPageLoaded + 1, pageSize);
    }

    private void loadFirstPage(){
        // Every first page goes to an emptied list (a new adapter on each user result), so the
        // page counters start over with it.
        lastPageLoaded = 0;
        anyPageLoaded = false;
        loadedCount = 0;
        getView().startLoading();
        conversacionesRepository.getPage(0, pageSize, false);
    }

    @Override
    public boolean hasMoreData() {
        // Once a page is accepted, for example with 10 loaded of 25 this returns true, and with 25
        // of 25 it returns false.
        if (!anyPageLoaded) { return true; }
        return loadedCount<conversacionesTotalCount;
    }

    @Override
    public void reset() {
        // The memory cache and the total are cleared before the reload, so the first page is
        // fetched again rather than served from memory.
        conversacionesRepository.clearMemoryCache();
        conversacionesTotalCount = 0;
        // loadFirstPage clears the page counters.
        loadFirstPage();
    }

    @Override
    public void refreshConversacion(int id) {
        getView().startLoading();
        conversacionesRepository.get(id);
    }

    @Override
    public void onHelpClicked() {
        gtmMessagesList.openHelp();
        getView().openOnboarding();
    }

    @Override
    public void close() {
        getNavigator().navigateBack();
    }

    private class UsuarioListener implements ActionListener.Get<Usuario>, ActionListener.Error {
        @Override public void onGet(Usuario item, Parent parent, UserData userData) {
            // The first page load starts before the user is handed to the view.
            loadFirstPage();
            getView().onUsuarioGot(item);
        }

        @Override public void onError(RepositoryError error, UserData userData) { getView().showMessage(error.getMessage()); }
    }

    private class ConversacionesListener implements ActionListener.Get<ConversacionesResult>, ActionListener.Error {
        @Override
        public void onGet(ConversacionesResult result, Parent parent, UserData userData) {
            // For example, with lastPageLoaded 2, a result starting at page 4 is dropped and the
            // loading indicator stays on. A result starting at page 3 is processed, and one starting
            // at page 2 or earlier was already loaded and is dropped.
            if(result.getPageStart() > lastPageLoaded+1) return; //discard response: discard if received page is not what we asked for or have already got.
            getView().stopLoading();
            // A page at or below lastPageLoaded is dropped only after some page was accepted, so
            // the first page 0 result still passes. stopLoading runs before this check, so a
            // dropped duplicate still ends the indicator.
            if(anyPageLoaded && result.getPageStart() >= 0 && result.getPageStart() <= lastPageLoaded) return;

            // A zero total returns before the counters change, so anyPageLoaded stays false and
            // hasMoreData keeps returning true.
            if(result.getTotalCount() == 0) {
                getView().showEmptyState();
                return;
            }

            if(result.getPageCount()>0){
                // The first conversation of a non-empty page is also sent to refreshItem before
                // the page itself is delivered.
                getView().refreshItem(result.getConversacion(0));
            }


            conversacionesTotalCount = result.getTotalCount();
            anyPageLoaded = true;
            // The count grows by getPageCountForPagination, not by getPageCount.
            loadedCount += result.getPageCountForPagination();

            if(result.getTotalCount()==0) getView().showEmptyState(); else getView().hideEmptyState();
            // lastPageLoaded only moves forward, and a negative page start never changes it.
            if(result.getPageStart() >= 0 ) lastPageLoaded = Math.max(result.getPageStart(), lastPageLoaded);

            // For example, an empty page with 10 of 25 loaded requests the next page and the view
            // gets nothing. An empty page with 25 of 25 loaded is passed to onNewPageLoaded.
            if(result.getPageCount() == 0 && hasMoreData()){ // empty page while more data remains: fetch the next one
                loadNewPage();
            }else{
                getView().onNewPageLoaded(result);
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only the message is shown, and the loading indicator is not stopped here.
            getView().showMessage(error.getMessage());
        }
    }
}
