/*
 * Reports listing-position analytics for an Aviso and returns no data to callers. startTracking
 * queues a background job that first asks the public API for the listing's segment positions using
 * the Aviso's ids and puntos. It then posts one batch of segmented records, one per returned
 * Segmento, and a general-position record to the tracker API. Both tracker records share the same
 * UTM values and the pipe-joined location string. Any exception in that sequence is logged and
 * reported to New Relic instead of being thrown, so a failed lookup or post ends the job quietly.
 */
package com.dorvetix.core.repository;

import com.dorvetix.AppSettings;
import com.dorvetix.core.analyitics.UtmHelper;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.tracking.AvisoPosicionRequest;
import com.dorvetix.core.model.aviso.tracking.AvisoSegmentadoRequest;
import com.dorvetix.core.model.aviso.tracking.PosicionActualResponse;
import com.dorvetix.core.model.aviso.tracking.Segmento;
import com.dorvetix.core.model.aviso.tracking.SegmentoRequest;
import com.dorvetix.core.repository.common.RepositoryConfiguration;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.inject.Singleton;

/**
 * Typed on Void because nothing is fetched for callers, so there is no cached value, and the cache
 * hooks below are empty or pass through.
 */
@Singleton
public class SegmentosRepository extends Repository<Void> {

    public SegmentosRepository(RepositoryConfiguration configuration) {
        super(configuration);
    }


    /**
     * Returns at once; the lookup and both posts run later through the executor queued at the end.
     */
    public void startTracking(final Aviso aviso, final UserData userData) {

        ApiRequestExecutor<Void> executor = new ApiRequestExecutor<Void>(this, userData) {
            @Override
            public Void execute() throws IOException {
                try {
                    // Any of these missing returns before a network call, so nothing is tracked.
                    // The checks cover every SegmentoRequest field except the aviso id.
                    if (aviso == null) return null;
                    if (aviso.getBarrioId() == null) return null;
                    if (aviso.getTipoOperacionId() == null) return null;
                    if (aviso.getTipoPropiedadId() == null) return null;
                    if (aviso.getPuntos() == null) return null;
                    if (aviso.getLocalidadId() == null) return null;

                    // Segmentados
                    List<AvisoSegmentadoRequest> segmentadosRequest = new Vector<AvisoSegmentadoRequest>();
                    SegmentoRequest reqBody = new SegmentoRequest(
                            aviso.getId(),
                            aviso.getTipoOperacionId(),
                            aviso.getTipoPropiedadId(),
                            aviso.getPuntos(),
                            aviso.getLocalidadId(),
                            aviso.getBarrioId()
                    );
                    // Runs synchronously on the background thread. The reply supplies per-segment
                    // positions and a general position. The location string built next joins
                    // provincia, partido, localidad and barrio with "|", e.g. "A|B|C|D", and a
                    // null part shows as the text "null".
                    PosicionActualResponse response = getConfiguration().getApiSuite().getPublicApi().getSegmentos(reqBody);

                    // Strings que se repiten:
                    String ubicacionCompleta = aviso.getProvincia() + "|" + aviso.getPartido() + "|" + aviso.getLocalidad() + "|" + aviso.getBarrio();

                    // One helper instance supplies the referrer, campaign, medium and source
                    // values, so every record from this call carries the same UTM data.
                    UtmHelper utmHelper = new UtmHelper();

                    // With no segment list the batch post is skipped, but the general-position
                    // record below is still sent.
                    if (response.getSegmentos() != null) {
                        for (Segmento stbl : response.getSegmentos()) {
                            // Segment fields (posicion, idLocalidad, idBarrio, dormitorios) are
                            // combined with the aviso's own fields. Optional ids are kept as real
                            // null, not the text "null" that String.valueOf would give.
                            AvisoSegmentadoRequest request = new AvisoSegmentadoRequest(
                                    aviso.getId(),
                                    stbl.getPosicion(),
                                    stbl.getIdLocalidad(),
                                    String.valueOf(aviso.getIdVisibilidad()),
                                    aviso.getIdAnunciante() != null ? String.valueOf(aviso.getIdAnunciante()) : null,
                                    aviso.getIdOrigen(),
                                    String.valueOf(aviso.getTipoPropiedadId()),
                                    String.valueOf(aviso.getTipoOperacionId()),
                                    String.valueOf(aviso.getTipoDestaque().id()),
                                    aviso.getProvinciaId() != null ? String.valueOf(aviso.getProvinciaId()) : null,
                                    aviso.getPartidoId() != null ? String.valueOf(aviso.getPartidoId()) : null,
                                    String.valueOf(AppSettings.get().IdSistema()),
                                    aviso.getPaisId() != null ? String.valueOf(aviso.getPaisId()) : null,
                                    ubicacionCompleta,
                                    String.valueOf(aviso.getMoneda()),
                                    aviso.getMontoOperacionString(),
                                    aviso.getMontoOperacionNormalizadoString(),
                                    utmHelper.getReferrer(),
                                    utmHelper.getCampaign(),
                                    utmHelper.getMedium(),
                                    utmHelper.getSource(),
                                    stbl.getIdBarrio() != null ? String.valueOf(stbl.getIdBarrio()) : null,
                                    stbl.getDormitorios() != null ? String.valueOf(stbl.getDormitorios()) : null
                            );

                            segmentadosRequest.add(request);
                        }

                        // One post carries the whole batch. It is made even when the list is empty
                        // but not null.
                        getConfiguration().getApiSuite().getTrackerApi().postAvisosSegmentados(segmentadosRequest);
                    }

                    // POS GENERAL POSITION TRACKING
                    AvisoPosicionRequest posicionRequest = new AvisoPosicionRequest(
                            String.valueOf(aviso.getCantidadDeDormitorios()),
                            aviso.getId(),
                            aviso.getBarrioId() != null ? String.valueOf(aviso.getBarrioId()) : null,
                            aviso.getLocalidadId() != null ? String.valueOf(aviso.getLocalidadId()) : null,
                            aviso.getIdOrigen(),
                            aviso.getPaisId() != null ? String.valueOf(aviso.getPaisId()) : null,
                            aviso.getPartidoId() != null ? String.valueOf(aviso.getPartidoId()) : null,
                            aviso.getProvinciaId() != null ? String.valueOf(aviso.getProvinciaId()) : null,
                            String.valueOf(AppSettings.get().IdSistema()),
                            aviso.getSubBarrioId() != null ? String.valueOf(aviso.getSubBarrioId()) : null,
                            String.valueOf(aviso.getTipoDestaque().id()),
                            String.valueOf(aviso.getTipoOperacionId()),
                            String.valueOf(aviso.getTipoPropiedadId()),
                            aviso.getIdAnunciante() != null ? String.valueOf(aviso.getIdAnunciante()) : null,
                            String.valueOf(aviso.getIdVisibilidad()),
                            response.getPosicionGeneral(),
                            null,
                            response.getPosicionGeneral(),
                            aviso.getMontoOperacionString(),
                            utmHelper.getReferrer(),
                            ubicacionCompleta,
                            utmHelper.getCampaign(),
                            utmHelper.getMedium(),
                            utmHelper.getSource());

                    // Sent after the batch inside the same try, so an exception from the segment
                    // lookup or the batch post stops this record being sent.
                    getConfiguration().getApiSuite().getTrackerApi().postAvisosPosicionLegacy(posicionRequest);
                } catch (Exception ex) {
                    // Catching here means execute always returns null normally instead of throwing
                    // IOException.
                    LogInstrumentation.d("DORVETIX_TAG", "Segmentos Repository Catched Crashe: " + ex.getMessage());
                    NewRelicHelper.recordHandledException(ex);
                }
                return null;
            }

            // Only logs; there is no data to deliver.
            @Override
            public void onSuccess(Void data) {
                LogInstrumentation.d("DORVETIX_TAG", "onSuccess: ANALITYCS");
            }

            @Override
            public RepositoryError.ErrorOrigin errorOrigin() {
                LogInstrumentation.d("DORVETIX_TAG", "errorOrigin: ANALITYCS");

                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        };
        // Hands the executor to the base class to run off the calling thread.
        postToBackground(executor);
    }


    @Override
    public void clearMemoryCache() {
        // No local cache of its own to clear.
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {
    }


    @Override
    protected long getCacheDuration() {
        // Zero duration, since no results are stored.
        return 0;
    }
}
