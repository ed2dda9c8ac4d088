/*
 * Declares the presenter, navigator and view roles for the emprendimiento detail screen, each
 * extending the base detail contract. The view receives unit summaries, characteristics, common
 * data and similar developments, while the presenter handles unit clicks and supplies search
 * filters.
 */
package com.dorvetix.mvp.aviso.detail.emprendimiento;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.UnidadResumen;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseContract;

import java.util.List;
import java.util.Map;

public interface AvisoDetailEmprendimientoContract {
    interface Presenter extends AvisoDetailBaseContract.Presenter{
        void onVerUnidadClicked(Aviso aviso);
        void onFiltrarUnidadesClicked();
        List<SearchFilter> getFilters();
        void showEmprendimientoFicha();
    }
    interface Navigator extends AvisoDetailBaseContract.Navigator {
        /**
         * The implementation returns null when the screen was opened without a search model id.
         */
        SearchModel getSearchModel();
    }
    interface View extends AvisoDetailBaseContract.View {
        void setDataToEmprendimientoSimilarView(List<EmprendimientoSimilar> emprendimientos);
        void setResumenUnidades(Map<String,UnidadResumen> map);
        void setCaractEmprendimientos(Map<String,String> data);
        void setCommonDataView(Map<String, String> data);
    }

}
