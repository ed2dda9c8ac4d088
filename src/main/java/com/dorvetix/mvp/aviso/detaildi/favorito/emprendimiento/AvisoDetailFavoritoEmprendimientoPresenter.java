/*
 * Drives the detail screen of an emprendimiento aviso opened from the user's favourites, adding
 * board, comment and rating behaviour to the emprendimiento presenter. onViewIsReady reads the
 * board and favourite ids from the navigator. onResume registers five inner listeners on the
 * favourites repository. It then fetches the favourite directly or, when no board id was passed,
 * first looks up the boards holding the aviso. Results return through the listeners, which update
 * the shared idTablero, idFavorito and avisoFav fields and push notes, ratings or errors to the
 * view. onPause unregisters all five listeners.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.EmprendimientoSimilarRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoPresenter;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;

import java.util.List;

import javax.inject.Inject;

public class AvisoDetailFavoritoEmprendimientoPresenter extends AvisoDetailEmprendimientoPresenter
  implements AvisoDetailFavoritoEmprendimientoContract.Presenter
{
  /**
   * Both start at -1. onViewIsReady replaces them with the navigator arguments, and
   * TableroListener may replace them again with the first board found for the aviso.
   */
  private int               idTablero             = -1;
  private int               idFavorito            = -1;
  /**
   * The favourite most recently loaded by AvisoFavoritoListener; ComentariosListener replaces its
   * comments and redraws the notes from it.
   */
  private AvisoFavorito     avisoFav;

  /**
   * Created once each, so the same objects registered in onResume are the ones removed in onPause.
   */
  private AvisoFavoritoListener avisoFavoritoListener = new AvisoFavoritoListener();
  private NotaListener          notaListener          = new NotaListener();
  private TableroListener       tableroListener       = new TableroListener();
  private CalificacionesListener calificacionesListener = new CalificacionesListener();
  private AvisoDetailFavoritoEmprendimientoPresenter.ComentariosListener comentariosListener = new ComentariosListener();

  private GTMTableros       gtmTableros;

  /**
   * The last rating the user submitted, kept so the no-connection retry can send the same value
   * again.
   */
  private int rating;

  @Inject
  public AvisoDetailFavoritoEmprendimientoPresenter(AvisoDetailFavoritoEmprendimientoContract.View view, AvisoDetailFavoritoEmprendimientoContract.Navigator navigator,
                                                    TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
                                                    SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
                                                    AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
                                                    LoginRepository loginRepository, AvisoRepository avisoRepository,
                                                    CreditosStatusRepository creditosStatusRepository,
                                                    AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository,
                                                    AuthManager authManager, EmprendimientoSimilarRepository emprendimientoSimilarRepository,
                                                    NotValidatedPopupHelper notValidatedPopupHelper, GTMTableros gtmTableros,
                                                    UsuarioRepository usuarioRepository)
  {
    super(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository,
      prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository,
      authManager, emprendimientoSimilarRepository, notValidatedPopupHelper, usuarioRepository);
    this.gtmTableros = gtmTableros;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    tableroFavoritoRepository.avisos().getActionHandler().registerError(avisoFavoritoListener);
    tableroFavoritoRepository.avisos().getActionHandler().registerGet(avisoFavoritoListener);

    // Only the get-all callback is registered for comments, so comment errors never reach
    // ComentariosListener.onError.
    tableroFavoritoRepository.comentarios().getActionHandler().registerGetAll(comentariosListener);

    tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(tableroListener);
    tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerError(tableroListener);
    tableroFavoritoRepository.calificaciones().getActionHandler().registerInsertOrUpdate(calificacionesListener);
    tableroFavoritoRepository.calificaciones().getActionHandler().registerError(calificacionesListener);
    // -3 means no board argument was given, so the boards holding this aviso are fetched first.
    // With idTablero 7 and idFavorito 12, favourite 12 of board 7 is fetched directly.
    if (this.idTablero == -3){
      tableroFavoritoRepository.tablerosOfAviso().getAll(this.idAviso);
    } else{
      tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
    }
  }

  @Override
  public void onPause()
  {
    super.onPause();
    // unregisterAll removes every callback type each listener was registered for, pairing each
    // registration made in onResume.
    tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(avisoFavoritoListener);
    tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(tableroListener);
    tableroFavoritoRepository.calificaciones().getActionHandler().unregisterAll(calificacionesListener);
    tableroFavoritoRepository.comentarios().getActionHandler().unregisterAll(comentariosListener);
  }

  @Override
  public void onViewIsReady()
  {
    super.onViewIsReady();
    // The cast reaches the favourite navigator's getters, which the type returned by getNavigator
    // does not expose.
    this.idTablero = ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).getIdTablero();
    this.idFavorito = ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).getIdFavorito();
  }

  @Override
  public void getAvisoFromRepository()
  {
    // Once an aviso is loaded, a later call only closes the progress dialog instead of fetching
    // the aviso again.
    if (aviso == null) {
      super.getAvisoFromRepository();
    } else {
      getView().dismissProgressDialog();
    }
  }

  @Override
  protected void actionAfterDeleteFavourite(int idTablero, String message)
  {
    super.actionAfterDeleteFavourite(idTablero, message);
    // Only removing the favourite from the board this screen belongs to sends the user back to
    // that board's detail screen; removals from other boards keep this screen open.
    if (this.idTablero == idTablero) {
      ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).navigateToTableroDetail(idTablero);
    }
  }

  @Override
  public void goToComentarios()
  {
    ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).navigateToComentarios(this.idFavorito, this.idTablero);
    gtmTableros.avisoDetails().gotoComment();
  }

  @Override
  public void goToGallery(int pos, boolean isOpenVideo)
  {
    // Only delegates to the emprendimiento presenter.
    super.goToGallery(pos, isOpenVideo);
  }

  @Override
  public GTMAvisoDetails.Base getGTMAvisoDetails()
  {
    // A new analytics object is built on each call, using the favourite variant of the aviso
    // detail events.
    return new GTMAvisoDetails(GTMManager.sharedManager()).favorito();
  }

  @Override
  protected void onGetAviso(Aviso aviso)
  {
    // The aviso is saved for offline use by id before the parent presenter handles it.
    avisoRepository.saveAvisoOffline(aviso.getId());
    super.onGetAviso(aviso);
  }

  @Override
  protected void setSimilar()
  {
    // Favourites do not load similar listings; the section is only hidden.
    getView().hideSimilarView();
  }

  private void initCommentViews(AvisoFavorito avisoFav)
  {
    // Wraps the favourite in a card wrapper and hands it to the view together with the current
    // user's id.
    CardFavoritoWrapper wrapper = new CardFavoritoWrapper(avisoFav);
    ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).setNotas(wrapper, authManager.getUserId());
  }

  @Override
  public NotaBaseContainerView.AvisoMiniNotaListListener getNotaListener()
  {
    return notaListener;
  }

  @Override
  public void addRating(int rating)
  {
    // The rating is stored before the request so a retry can resend it. The edit loader stays
    // visible until CalificacionesListener hides it on success or error.
    this.rating = rating;
    tableroFavoritoRepository.calificaciones().add(this.idFavorito, rating);
    ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).showLoaderEdit(true);
  }

  private class AvisoFavoritoListener implements ActionListener.Error, ActionListener.Get<AvisoFavorito>
  {
    @Override
    public void onGet(AvisoFavorito data, Parent parent, UserData userData)
    {
      avisoFav = data;
      initCommentViews(avisoFav);
    }

    @Override
    public void onError(RepositoryError error, UserData userData)
    {
      // A status code of -1 gets a no-connection dialog whose retry fetches the favourite again
      // with the current ids; any other code shows the error message.
      if (error.getStatusCode() == -1) {
        DialogUtils.showNoConnectionDialog(((AvisoDetailBaseContract.View)getView()).getContext(),
          new DialogUtils.NoConnectionDialogListener()
          {
            @Override
            public void onRetry()
            {
              tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
            }
          });
      } else {
        ((AvisoDetailBaseContract.View)getView()).showError(error.getMessage());
      }
    }
  }

  private class NotaListener implements NotaBaseContainerView.AvisoMiniNotaListListener
  {

    @Override
    public void onEditFavoriteNotaClicked(View view, ComentarioFavorito comentarioFavorito)
    {
      ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).navigateToComentarios(idFavorito, idTablero);
      // Editing a note opens the comments screen instead of editing in place.
      gtmTableros.avisoDetails().gotoComment();
    }

    @Override
    public void onSaveEditIgnoredNotaClicked(View view, String s)
    {

    }

    @Override
    public void onVerMasComentarioClicked(CardAvisoWrapper wrapper)
    {
      ((AvisoDetailFavoritoEmprendimientoContract.Navigator)getNavigator()).navigateToComentarios(idFavorito, idTablero);
      gtmTableros.avisoDetails().gotoComment();
    }
  }

  private class TableroListener implements ActionListener.GetAll<TableroOfAviso>, ActionListener.Error
  {

    @Override
    public void onGetAll(List<TableroOfAviso> tableros, Parent parent, UserData userData)
    {
      // Only the first board is used: for boards [(7,12),(9,30)], idTablero becomes 7 and
      // idFavorito 12. An empty list shows an unknown-error message and closes the screen.
      if (!tableros.isEmpty()) {
        idTablero = tableros.get(0).getIdTablero();
        idFavorito = tableros.get(0).getIdFavorito();
        tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
      } else {
        ((AvisoDetailBaseContract.View)getView()).showMessage(((AvisoDetailBaseContract.View)getView()).getString(R.string.unknown_error));
        ((AvisoDetailBaseContract.Navigator)getNavigator()).navigateToClose();
      }
    }

    /**
     * Any failure while finding the aviso's boards closes the screen after showing the message.
     */
    @Override
    public void onError(RepositoryError error, UserData userData)
    {
      ((AvisoDetailBaseContract.View)getView()).showMessage(error.getMessage());
      ((AvisoDetailBaseContract.Navigator)getNavigator()).navigateToClose();
    }
  }

  private class CalificacionesListener implements ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Error
  {

    @Override
    public void onInsertedOrUpdate(CalificacionFavorito calificacionFavorito, Parent parent, UserData userData)
    {
      ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).showLoaderEdit(false);

      // Uses the rating returned in the response, not the field. 3 to 5 maps to liked, 1 to 2 to
      // not liked, and anything else, for example 0, clears the mark.
      int rating = calificacionFavorito.getRating();
      switch (rating) {
        case 3:
        case 4:
        case 5:
          ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).loadMyRating(Nota.LikeStatus.LIKED);
          break;
        case 1:
        case 2:
          ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).loadMyRating(Nota.LikeStatus.DONT_LIKED);
          break;
        default:
          ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).loadMyRating(Nota.LikeStatus.NOTHING);
          break;
      }
    }

    @Override
    public void onInsertedOrUpdateOffline(CalificacionFavorito calificacionFavorito, Parent parent, UserData userData)
    {

    }

    @Override
    public void onError(RepositoryError error, UserData userData)
    {
      onErrorRating(error, userData);
    }

    private void onErrorRating(RepositoryError error, UserData userData)
    {
      // Same -1 no-connection rule. Only an insert-or-update failure gets a retry listener; other
      // origins show the dialog with none. The edit loader is hidden in every branch.
      if (error.getStatusCode() == -1) {
        DialogUtils.NoConnectionDialogListener listener = null;
        switch (error.getErrorOrigin()) {
          case INSERT_OR_UPDATE:
            listener = new DialogUtils.NoConnectionDialogListener()
            {
              @Override
              public void onRetry()
              {
                // Refers to the presenter's rating field, so the retry resends the last submitted
                // value and shows the loader again.
                addRating(rating);
              }
            };
            break;
          default:
            break;
        }

        DialogUtils.showNoConnectionDialog(((AvisoDetailBaseContract.View)getView()).getContext(),
          listener);
      } else {
        ((AvisoDetailBaseContract.View)getView()).showError(error.getMessage());
      }
      ((AvisoDetailFavoritoEmprendimientoContract.View)getView()).showLoaderEdit(false);
    }
  }

  private class ComentariosListener implements ActionListener.GetAll<ComentarioFavorito>, ActionListener.Error
  {

    @Override
    public void onGetAll(List<ComentarioFavorito> comentarios, Parent parent, UserData userData)
    {
      // Clearing before setting makes the note list match the latest response instead of appending
      // to earlier comments.
      avisoFav.clearComentarios();
      avisoFav.setComenarios(comentarios);
      initCommentViews(avisoFav);
    }

    @Override
    public void onError(RepositoryError error, UserData userData)
    {

    }
  }
}
