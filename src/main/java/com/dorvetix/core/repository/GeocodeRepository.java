package com.dorvetix.core.repository;

import com.dorvetix.core.model.mapas.MapasCoordenadasResponse;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

@Singleton
public class GeocodeRepository extends Repository<MapasCoordenadasResponse> {

    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    private static final long CACHE_DURATION = 60 * 60 * 1000; // 1 hora

    /**
     * Concurrent map because background callbacks write it while get() reads it.
     */
    private final Map<String, MapasCoordenadasResponse> cache = new ConcurrentHashMap<>();

    public GeocodeRepository(RepositoryConfiguration repositoryConfiguration) {
        super(repositoryConfiguration);
    }

    public void get(String nombreCalle, String numeroCalle,
            int idProvincia, int idPartido, int idLocalidad) {
        get(nombreCalle, numeroCalle, idProvincia, idPartido, idLocalidad, null);
    }

    public void get(final String nombreCalle, final String numeroCalle,
            final int idProvincia, final int idPartido, final int idLocalidad,
            final UserData userData) {

        // The parts are joined with a NUL separator. A null street name or number appears as the text
        // "null" in the key.
        final String cacheKey = nombreCalle + '\u0000' + numeroCalle + '\u0000' + idProvincia
                + '\u0000' + idPartido + '\u0000' + idLocalidad;

        // Both checks must pass. An entry found after the cache has expired is fetched again.
        if (cache.containsKey(cacheKey) && memoryCacheIsValid()) {
            sendGet(cache.get(cacheKey), userData);
            return;
        }

        postToBackground(new ApiRequestExecutor<MapasCoordenadasResponse>(this, userData) {
            @Override
            public MapasCoordenadasResponse execute() throws IOException {
                return getConfiguration().getApiSuite().getPublicApi()
                        .getMapasCoordenadas(nombreCalle, numeroCalle,
                                idProvincia, idPartido, idLocalidad);
            }

            @Override
            public void onSuccess(MapasCoordenadasResponse result) {
                // A null body is never cached. It is reported as an error with code 200 even
                // though the call itself succeeded.
                if (result != null) {
                    cache.put(cacheKey, result);
                    updateMemoryCache();
                    sendGet(result, this.userData);
                } else {
                    sendError(new RepositoryError(200, RepositoryError.ErrorOrigin.GET,
                            "No se encontraron resultados"), this.userData);
                }
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                return RepositoryError.ErrorOrigin.GET;
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
        // Emptying the map together with the base cache keeps old coordinates from being served
        // after a clear.
        cache.clear();
    }

    @Override
    public void clearDiskCache() {

    }

    @Override
    protected long getCacheDuration() {
        return CACHE_DURATION;
    }
}
