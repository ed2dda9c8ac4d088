/*
 * Loads the comments of one favorite by its id. On success the stored comments are replaced
 * through SaveComentariosRealmRunnable. The same list is then set on the matching favorite in each
 * memory-cached board whose avisos are loaded, before updateMemoryCache and sendGetAll. Without a
 * connection, ReadComentariosRealmRunnable answers from Realm.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class GetAllComentariosRequest extends ApiRequestExecutor<List<ComentarioFavorito>> {

    final TableroFavoritoRepository.Comentarios comentarios;
    final int favoritoId;
    final Parent parent;

    GetAllComentariosRequest(TableroFavoritoRepository.Comentarios comentarios, Repository repository, UserData userData, int favoritoId, Parent parent) {
        super(repository, userData);
        this.comentarios = comentarios;
        this.favoritoId = favoritoId;
        this.parent = parent;
    }

    @Override
    public List<ComentarioFavorito> execute() throws IOException {
        return comentarios.getConfiguration().getApiSuite().getPublicApi().favoritosComentarioGetAll(favoritoId);
    }

    @Override
    public void onSuccess(List<ComentarioFavorito> entries) {
        comentarios.safeRealmTransact(new SaveComentariosRealmRunnable(this, entries));
        // The request carries no board id, so every cached board is searched.
        for (TableroFavorito tablero : comentarios.tableroFavoritoRepository.memoryCache.values()) {
            // Boards without loaded avisos are skipped and keep their old comments.
            if (tablero.avisosLoaded()) {
                Iterator<AvisoFavorito> it = tablero.getAvisos();
                while (it.hasNext()) {
                    AvisoFavorito item = it.next();
                    if (item.getId() == favoritoId) {
                        // Cleared first, then filled from the fetched entries.
                        item.clearComentarios();
                        item.setComenarios(entries);
                        // Stops at the first match within a board, but the other boards are still
                        // scanned.
                        break;
                    }
                }
            }
        }
        comentarios.updateMemoryCache();
        comentarios.sendGetAll(entries, parent, userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(BaseApi.NoConnectionException exception) {
        comentarios.safeRealmRead(new ReadComentariosRealmRunnable(this));
    }
}
