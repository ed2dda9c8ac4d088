/*
 * Fetches every favorite of one board, or of the personal board, from the public API. On success
 * the list is synced into storage by syncFavoritosWithTablero under the id in tableroIdHolder, and
 * then sent through sendGetAll. Without a connection, GetAllAvisosRealmRead reads this request's
 * fields and answers from Realm instead.
 */
package com.dorvetix.core.repository;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.FavoritosResult;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.InstanceHolder;

import java.io.IOException;
import java.util.List;

class GetAllAvisosRequest extends ApiRequestExecutor<FavoritosResult> {

    final TableroFavoritoRepository.Avisos avisos;
    final boolean personal;
    final Integer tableroId;
    /**
     * Key for local storage and cache, while execute sends tableroId or the personal board's
     * server id; the two can therefore differ.
     */
    final InstanceHolder<Integer> tableroIdHolder;
    final Parent parent;

    GetAllAvisosRequest(TableroFavoritoRepository.Avisos avisos, Repository repository, UserData userData, boolean personal, Integer tableroId, InstanceHolder<Integer> tableroIdHolder, Parent parent) {
        super(repository, userData);
        this.avisos = avisos;
        this.personal = personal;
        this.tableroId = tableroId;
        this.tableroIdHolder = tableroIdHolder;
        this.parent = parent;
    }

    @Override
    public FavoritosResult execute() throws IOException {
        if (personal) {
            // Sends -1 when the personal board's server id is not yet known.
            int id = TableroFavoritoRepository.realIdTableroPersonal == null ? -1 : TableroFavoritoRepository.realIdTableroPersonal;
            return avisos.getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(id);
        } else {
            return avisos.getConfiguration().getApiSuite().getPublicApi().favoritosGetAll(tableroId);
        }
    }

    @Override
    public void onSuccess(final FavoritosResult result) {
        // The same results list goes to both calls, and syncing runs before the notification.
        List<AvisoFavorito> arrayList = result.results;
        avisos.syncFavoritosWithTablero(arrayList, tableroIdHolder.instance);
        avisos.sendGetAll(arrayList, parent, userData);
    }

    @Override
    public RepositoryError.ErrorOrigin errorOrigin() {
        return RepositoryError.ErrorOrigin.GET_ALL;
    }

    @Override
    public void onNoConnectionException(BaseApi.NoConnectionException exception) {
        avisos.safeRealmRead(new GetAllAvisosRealmRead(this));
    }
}
