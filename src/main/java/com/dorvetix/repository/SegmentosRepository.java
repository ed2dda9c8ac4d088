/*
 * Reports a listing's search-ranking positions to the tracking API. startTracking queues a
 * background job that first asks the public API for the listing's position in each segment. It
 * then sends one batch of per-segment records and one overall-position record to the tracker API,
 * in that order. Errors anywhere in the job are logged and recorded rather than passed on, and the
 * repository keeps no cached data of its own.
 */
package com.dorvetix.repository;

import android.util.Log;

import com.dorvetix.AppSettings;
import com.dorvetix.analyitics.UtmHelper;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.tracking.AvisoPosicionRequest;
import com.dorvetix.model.aviso.tracking.AvisoSegmentadoRequest;
import com.dorvetix.model.aviso.tracking.PosicionActualResponse;
import com.dorvetix.model.aviso.tracking.Segmento;
import com.dorvetix.model.aviso.tracking.SegmentoRequest;
import com.dorvetix.repository.common.MustInstantiateRepositoryException;
import com.dorvetix.repository.common.RepositoryConfiguration;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

public class SegmentosRepository extends Repository<Void>
{
    /**
     * The single shared instance, created lazily by sharedRepository.
     */
    private static SegmentosRepository _instance;
    /**
     * Returns whatever getShared gives for the stored instance and this configuration. When
     * getShared throws MustInstantiateRepositoryException, a new instance is built from the given
     * configuration and stored. The method is synchronized so two callers cannot both construct
     * one.
     */
    public static synchronized SegmentosRepository sharedRepository(RepositoryConfiguration configuration)
    {
        try
        {
            return Repository.getShared(_instance, configuration);
        }
        catch (MustInstantiateRepositoryException ignored) {}

        _instance = new SegmentosRepository(configuration);
        return _instance;
    }
    /**
     * Passes a null configuration to the overload above, leaving getShared to decide whether the
     * stored instance is returned.
     */
    public static synchronized SegmentosRepository sharedRepository() {
        return sharedRepository(null);
    }
    /**
     * Private, so instances come only from sharedRepository.
     */
    private SegmentosRepository(RepositoryConfiguration configuration)
    {
        super(configuration);
    }

    /**
     * Queues the tracking job and returns at once; userData travels with the executor to its
     * callbacks.
     */
    public void startTracking(final Aviso aviso, final UserData userData) {

        postToBackground(new ApiRequestExecutor<Void>(SegmentosRepository.this, userData) {
            @Override
            public Void execute() throws IOException
            {
                try
                {
                    // Each required field is checked before any request is built. A missing one
                    // ends the job with no network call.
                    if(aviso==null)return null;
                    if(aviso.getBarrioId()==null)return null;
                    if(aviso.getTipoOperacionId()==null)return null;
                    if(aviso.getTipoPropiedadId()==null)return null;
                    if(aviso.getPuntos()==null)return null;
                    if(aviso.getLocalidadId()==null)return null;

                    // Collects one record per returned segment so they reach the tracker in a
                    // single call.
                    List<AvisoSegmentadoRequest> segmentadosRequest = new Vector<AvisoSegmentadoRequest>();
                    SegmentoRequest segmentoRequest =
                            new SegmentoRequest(aviso.getId(),aviso.getTipoOperacionId(),aviso.getTipoPropiedadId(),aviso.getPuntos(),aviso.getLocalidadId(),aviso.getBarrioId());
                    // Blocking call on the background thread; its general position also feeds the
                    // overall-position record below.
                    PosicionActualResponse segmentosResponse =  getConfiguration().getApiSuite().getPublicApi().getSegmentos(segmentoRequest);
                    // Location label shared by both request types. For example, provincia "A",
                    // partido "B", localidad "C" and barrio "D" give "A|B|C|D"; a null part
                    // becomes the text "null" through string concatenation.
                    String segmento = aviso.getProvincia()+"|"+aviso.getPartido()+"|"+aviso.getLocalidad()+"|"+aviso.getBarrio();
                    // One helper is read for the UTM fields of every record in this job.
                    UtmHelper utmHelper = new UtmHelper();

                    // Without a segment list the batch call is skipped, but the overall-position
                    // record is still sent.
                    if(segmentosResponse.getSegmentos()!=null)
                    {
                        for (Segmento segmento1:segmentosResponse.getSegmentos())
                        {
                            // Position, locality, neighbourhood and bedrooms come from the
                            // segment. The other fields are copied from the listing and
                            // AppSettings, mostly turned into text with String.valueOf.
                            AvisoSegmentadoRequest orden1 = new AvisoSegmentadoRequest (aviso.getId(), segmento1.getPosicion(),
                                    segmento1.getIdLocalidad(), String.valueOf(aviso.getIdVisibilidad()), String.valueOf(aviso.getIdAnunciante()), null,
                                    aviso.getTipoPropiedad(), aviso.getTipoOperacion(), String.valueOf(aviso.getTipoDestaque().id()), String.valueOf(aviso.getProvinciaId()),
                                    String.valueOf(aviso.getPartidoId()), String.valueOf(AppSettings.get().IdSistema()), String.valueOf(aviso.getPaisId()),
                                    segmento,
                                    String.valueOf(aviso.getMoneda()),aviso.getMontoOperacionString(),aviso.getMontoOperacionNormalizadoString(), utmHelper.getReferrer(),
                                    utmHelper.getCampaign(), utmHelper.getMedium(), utmHelper.getSource(),
                                    segmento1.getIdBarrio(), segmento1.getDormitorios());

                            segmentadosRequest.add(orden1);
                        }
                        // Posted only after the list is complete; an empty segment list still
                        // produces a call with an empty batch.
                        getConfiguration().getApiSuite().getTrackerApi().postAvisosSegmentados(segmentadosRequest);
                    }
                    // The general position fills two argument slots, next to the listing's ids
                    // converted to strings.
                    AvisoPosicionRequest segmentoAvisoRequest = new AvisoPosicionRequest(
                            String.valueOf(aviso.getCantidadDeDormitorios()),
                            aviso.getId(),String.valueOf(aviso.getBarrioId()),String.valueOf(aviso.getLocalidadId()),
                            null,String.valueOf(aviso.getPaisId()),String.valueOf(aviso.getPartidoId()),
                            String.valueOf(aviso.getProvinciaId()), String.valueOf(AppSettings.get().IdSistema()), String.valueOf(aviso.getSubBarrioId()),
                            String.valueOf(aviso.getTipoDestaque().id()),String.valueOf(aviso.getTipoOperacionId()),String.valueOf(aviso.getTipoPropiedadId()),
                            String.valueOf(aviso.getIdAnunciante()),
                            String.valueOf(aviso.getIdVisibilidad()),segmentosResponse.getPosicionGeneral(),
                            null,segmentosResponse.getPosicionGeneral(),aviso.getMontoOperacionString(),utmHelper.getReferrer(),
                            segmento,utmHelper.getCampaign(),utmHelper.getMedium(),utmHelper.getSource());


                    // Sent after the segment batch, so an exception in the batch call skips this
                    // request as well.
                    getConfiguration().getApiSuite().getTrackerApi().postAvisosPosicionLegacy(segmentoAvisoRequest);
                }
                catch (Exception e)
                {
                    // Any exception, including IOException from the API calls, is logged here and
                    // recorded with New Relic, so execute ends by returning null.
                    Log.d("DORVETIX_TAG","Segmentos Repository Catched Crashe: "+e.getMessage());
                    NewRelicHelper.recordHandledException(e);
                }

                // There is no result value; the job exists only for its side effects.
                return null;
            }

            // Logs only; no data is delivered to listeners.
            @Override
            public void onSuccess(Void result)
            {
                Log.d("DORVETIX_TAG","onSuccess: ANALITYCS");
            }

            // Classifies failures of this job as insert-or-update errors for the base class.
            @Override
            public RepositoryError.ErrorOrigin errorOrigin()
            {
                Log.d("DORVETIX_TAG","errorOrigin: ANALITYCS");
                return RepositoryError.ErrorOrigin.INSERT_OR_UPDATE;
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        super.clearMemoryCache();
    }

    @Override
    public void clearDiskCache() {}

    /**
     * Zero lifetime, since this repository stores nothing to cache.
     */
    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
