/*
 * Deletes one saved favorite through the public API, then brings local storage and the in-memory
 * caches in line with the server. execute picks the personal or the board-scoped endpoint. On
 * success, a Realm transaction runs through DeleteAvisoRealmRunnable. The caches held by the
 * enclosing TableroFavoritoRepository are then pruned: the board's aviso list, the flat list of
 * aviso ids and the per-aviso board list. Listeners are told through updateMemoryCache and
 * sendDelete. Without a connection only a different Realm runnable runs before sendDelete, and a
 * 400 response clears the memory cache before the base class handles the error.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.api.favoritos.model.IdAvisoModel;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.Iterator;
import java.util.ListIterator;

class DeleteAvisoRequest extends ApiRequestExecutor<Void> {

    final TableroFavoritoRepository.Avisos avisos;
    final boolean personal;
    final AvisoFavorito avisoFavorito;
    /**
     * Sent to the API only for a board delete, but also used to match board entries when the
     * per-aviso board list is pruned.
     */
    final Integer tableroId;
    final Parent parent;

    DeleteAvisoRequest(TableroFavoritoRepository.Avisos avisos, Repository repository, UserData userData, boolean personal, AvisoFavorito avisoFavorito, Integer tableroId, Parent parent) {
        super(repository, userData);
        this.avisos = avisos;
        this.personal = personal;
        this.avisoFavorito = avisoFavorito;
        this.tableroId = tableroId;
        this.parent = parent;
    }

    @Override
    public Void execute() throws IOException {
        // The personal endpoint takes only the favorite id, while a board delete also sends the
        // board id.
        if (personal) {
            avisos.getConfiguration().getApiSuite().getPublicApi().favoritosPersonalDelete(avisoFavorito.getId());
        } else {
            avisos.getConfiguration().getApiSuite().getPublicApi().favoritosDelete(tableroId, avisoFavorito.getId());
        }
        // The Void result means onSuccess always receives null.
        return null;
    }

    @Override
    public void onSuccess(Void voidValue) {
        // Realm is changed first and the memory caches after it, so the closing sendDelete runs
        // only once both stores are updated.
        avisos.safeRealmTransact(new DeleteAvisoRealmRunnable(this));
        // the personal board is cached under -2
        int tid = personal ? -2 : tableroId;
        // Falls back to the entry keyed by tableroId when nothing is cached under tid; for
        // example, a personal delete with tableroId 7 looks up -2 first and then 7.
        TableroFavorito tableroFavorito = avisos.tableroFavoritoRepository.memoryCache.get(tid);
        if (tableroFavorito == null) {
            tableroFavorito = avisos.tableroFavoritoRepository.memoryCache.get(tableroId);
        }
        if (avisos.tableroFavoritoRepository.idAvisoModelsMemoryCache != null && avisos.tableroFavoritoRepository.idAvisoModelsMemoryCache.size() > 0) {
            // Keeps -1 when the favorite has no embedded aviso, and the idAviso > 0 guard below
            // then removes nothing from the id list.
            int idAviso = -1;
            if (avisoFavorito.getAviso() != null) {
                idAviso = avisoFavorito.getAviso().getId();
            }
            // The loop has no break, so every id entry matching the aviso is removed, not just the
            // first.
            ListIterator<IdAvisoModel> iter = avisos.tableroFavoritoRepository.idAvisoModelsMemoryCache.listIterator();
            while (iter.hasNext()) {
                IdAvisoModel aviso = iter.next();
                if (idAviso > 0 && aviso.IdAviso == idAviso) {
                    iter.remove();
                }
            }
        }
        if (tableroFavorito != null) {
            // Tries removal by favorite id first and, only if that finds nothing, by the embedded
            // aviso's id.
            AvisoFavorito localAviso = tableroFavorito.deleteAviso(avisoFavorito.getId());
            if (localAviso == null && avisoFavorito.getAviso() != null) {
                tableroFavorito.deleteAvisoByPropertyAvisoId(avisoFavorito.getAviso().getId());
            }
        }
        if (avisoFavorito.getAviso() != null && avisos.tableroFavoritoRepository.tablerosOfAvisoMemoryCache.containsKey(avisoFavorito.getAviso().getId())) {
            Iterator<TableroOfAviso> iterator = avisos.tableroFavoritoRepository.tablerosOfAvisoMemoryCache.get(avisoFavorito.getAviso().getId()).iterator();
            while (iterator.hasNext()) {
                TableroOfAviso item = iterator.next();
                // The break removes only the first board entry for this board id.
                if (item.idTablero == tableroId) {
                    iterator.remove();
                    break;
                }
            }
        }
        avisos.updateMemoryCache();
        // The third argument is false here and true in the no-connection path.
        avisos.sendDelete(avisoFavorito, parent, false, userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.DELETE;
    }

    @Override
    public void onNoConnectionException(BaseApi.NoConnectionException exception) {
        // The memory caches are left untouched here; only Realm is changed before sendDelete.
        avisos.safeRealmTransact(new DeleteAvisoNoConnectionRealmRunnable(this, exception));
        avisos.sendDelete(avisoFavorito, parent, true, userData);
    }

    @Override
    public void onApiException(BaseApi.ApiResponseException apiResponseException) {
        // Only status 400 clears the memory cache, and every status still goes on to the base
        // class handling.
        if (apiResponseException.getStatusCode() == 400) {
            avisos.clearMemoryCache();
        }
        super.onApiException(apiResponseException);
    }
}
