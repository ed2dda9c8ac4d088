/*
 * Defines the three roles of the emprendimiento detail screen on top of the base detail contract.
 * The View receives prepared tables and similar-listing data. The Presenter reacts to unit and
 * filter clicks and loads the listing. The Navigator also listens for activity results and exposes
 * the current SearchModel.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.UnidadResumen;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.base.ActivityResultListener;

import java.util.List;
import java.util.Map;

public interface AvisoDetailEmprendimientoContract {
    interface View extends AvisoDetailBaseContract.View {
        /**
         * Keys are unit-type labels; the fragment looks up fixed ones such as "Monoambiente" or
         * "Cochera".
         */
        void setResumenUnidades(Map<String, UnidadResumen> dataTable);
        void setCaractEmprendimientos(Map<String, String> dataTable);
        void setCommonDataView(Map<String, String> dataTable);
        void setDataToEmprendimientoSimilarView(List<EmprendimientoSimilar> data);
    }


    interface Presenter extends AvisoDetailBaseContract.Presenter {
        void onVerUnidadClicked(Aviso aviso);
        void showEmprendimientoFicha();
        void onFiltrarUnidadesClicked();
        List<SearchFilter> getFilters();
    }

    interface Navigator extends AvisoDetailBaseContract.Navigator, ActivityResultListener {
        SearchModel getSearchModel();
    }
}
