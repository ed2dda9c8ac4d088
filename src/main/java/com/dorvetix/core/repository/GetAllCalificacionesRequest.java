/*
 * Loads the ratings of one favorite by its id. On success the stored ratings are replaced through
 * SaveCalificacionesRealmRunnable. The same list then replaces the ratings of the matching
 * favorite in each memory-cached board whose avisos are loaded, before updateMemoryCache and
 * sendGetAll. Without a connection, ReadCalificacionesRealmRunnable sends whatever Realm holds.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

class GetAllCalificacionesRequest extends ApiRequestExecutor<List<CalificacionFavorito>> {

    final TableroFavoritoRepository.Calificaciones calificaciones;
    final int idFavorito;
    final Parent parent;

    GetAllCalificacionesRequest(TableroFavoritoRepository.Calificaciones calificaciones, Repository repository, UserData userData, int idFavorito, Parent parent) {
        super(repository, userData);
        this.calificaciones = calificaciones;
        this.idFavorito = idFavorito;
        this.parent = parent;
    }

    @Override
    public List<CalificacionFavorito> execute() throws IOException {
        return calificaciones.getConfiguration().getApiSuite().getPublicApi().getAllCalificacionesFavoritos(idFavorito);
    }

    @Override
    public void onSuccess(List<CalificacionFavorito> result) {
        calificaciones.safeRealmTransact(new SaveCalificacionesRealmRunnable(this, result));
        // The request carries no board id, so every cached board is scanned for the favorite.
        for (TableroFavorito tablero : calificaciones.tableroFavoritoRepository.memoryCache.values()) {
            // Boards whose avisos are not loaded are skipped, so their ratings stay as they were.
            if (tablero.avisosLoaded()) {
                Iterator<AvisoFavorito> it = tablero.getAvisos();
                while (it.hasNext()) {
                    AvisoFavorito item = it.next();
                    if (item.getId() == idFavorito) {
                        // Cleared first, then filled from the fetched result.
                        item.clearCalificaciones();
                        item.setCalificaciones(result);
                        // Only the first match in each board is updated, but the scan continues
                        // over the other boards.
                        break;
                    }
                }
            }
        }
        calificaciones.updateMemoryCache();
        calificaciones.sendGetAll(result, parent, userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(BaseApi.NoConnectionException exception) {
        calificaciones.safeRealmRead(new ReadCalificacionesRealmRunnable(this));
    }
}
