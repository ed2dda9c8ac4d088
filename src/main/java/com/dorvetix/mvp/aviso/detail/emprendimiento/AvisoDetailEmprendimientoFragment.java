/*
 * Renders the emprendimiento detail page on top of the base detail fragment, creating its own
 * presenter and binding extra views for common data, characteristics, the unit summary and similar
 * developments. The presenter pushes data through the View methods here. setResumenUnidades turns
 * per-type unit summaries into a price table and a row of unit buttons, and that row's clicks
 * return through the OnBotoneraClickListener methods to the presenter. Several price-related base
 * hooks are left empty, so those parts of the base layout are not filled.
 */
package com.dorvetix.mvp.aviso.detail.emprendimiento;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.model.aviso.UnidadResumen;
import com.dorvetix.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseFragment;
import com.dorvetix.view.aviso.details.EmprendimientoSimilarAdapter;
import com.dorvetix.view.aviso.details.EmprendimientoUnidadesListLayout;
import com.dorvetix.view.aviso.gallery.AvisoGalleryAdapter;
import com.dorvetix.view.common.BotoneraUnidadesLayout;
import com.dorvetix.view.common.ShowMoreLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AvisoDetailEmprendimientoFragment extends AvisoDetailBaseFragment implements AvisoDetailEmprendimientoContract.View,  BotoneraUnidadesLayout.OnBotoneraClickListener {


    LinearLayout datos_comunes_emprendimientos;
    TextView btn_ver_deptos;
    TextView l_title_main;
    TextView l_subtitle_main;
    LinearLayout resumen_unidades;
    LinearLayout caracteristicas_container;
    View modulo_caract;
    EmprendimientoUnidadesListLayout ll_unidades;
    BotoneraUnidadesLayout module_unidades;



    private EmprendimientoSimilarAdapter similarAdapter;


    @Override
    public void createPresenter() {
        // The fragment's arguments, which the activity filled with the intent extras, action and
        // data string, reach the navigator through this presenter.
        presenter = new AvisoDetailEmprendimientoPresenter(this, getArguments());
    }

    @Override
    public AvisoDetailEmprendimientoContract.Presenter getPresenter() {
        // The cast holds because createPresenter assigns an AvisoDetailEmprendimientoPresenter.
        return (AvisoDetailEmprendimientoContract.Presenter) presenter;
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);

        datos_comunes_emprendimientos = rootView.findViewById(R.id.datos_comunes_emprendimientos);
        btn_ver_deptos = rootView.findViewById(R.id.btn_ver_deptos);
        l_title_main = rootView.findViewById(R.id.l_title_main);
        l_subtitle_main = rootView.findViewById(R.id.l_subtitle_main);
        resumen_unidades = rootView.findViewById(R.id.resumen_unidades);
        caracteristicas_container = rootView.findViewById(R.id.caracteristicas_container);
        modulo_caract = rootView.findViewById(R.id.modulo_caract);
        // The characteristics module stays hidden until setCaractEmprendimientos receives a
        // non-empty map.
        modulo_caract.setVisibility(View.GONE);
        btn_ver_deptos.setOnClickListener(view -> {
            scrollToUnidades();
        });
        module_unidades = rootView.findViewById(R.id.module_unidades);
        // Unit clicks and the filter button on this row call back onVerUnidadClicked and
        // onFilterClicked below.
        module_unidades.setListener(this);
    }

    private void scrollToUnidades() {
        // The rectangle is in module_unidades' own coordinates and covers the whole view, so
        // requestRectangleOnScreen asks its scrolling parents to bring the entire unit module into
        // view; false allows an animated scroll.
        Rect r = new Rect(0, 0, module_unidades.getWidth(), module_unidades.getHeight());
        module_unidades.requestRectangleOnScreen(r, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment_emprendimiento;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The ficha analytics event is sent before the base class's view setup runs.
        getPresenter().showEmprendimientoFicha();

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The expensas, price and clear hooks from the base view leave the layout unchanged on this
     * screen.
     */
    @Override
    public void setExpensasPrice(String data) {
    }

    @Override
    public void clearCommonDataContainer() {
    }

    @Override
    public void hideCommonDataContainer() {
        datos_comunes_emprendimientos.setVisibility(View.GONE);
    }

    @Override
    public void setupMainInfo(Aviso aviso) {
        // Both address labels show the rounded address, and the info line formats the
        // emprendimiento_en string with getFormattedAddress(1).
        ll_idAviso.setVisibility(View.VISIBLE);
        l_address_secondary.setText(aviso.getAddressRounded());
        l_address_main.setText(aviso.getAddressRounded());
        l_addres_info.setText(String.format(getString(R.string.emprendimiento_en), aviso.getFormattedAddress(1)));
        l_title.setText(aviso.getTitulo());
        l_title_main.setText(aviso.getTitulo());

        l_subtitle_main.setText(aviso.getLeyendaComercial());


        tv_moreInfoText.setText(aviso.getInformacionAdicional());
        main_toolbar_title.setText(aviso.getPropertyOperationText());
        // Clears any rows left in the base data container by an earlier call.
        llData.removeAllViews();


        showMoreLayout.setListener(new ShowMoreLayout.Listener() {
            @Override
            public void onOpened() {
                getPresenter().analyticsSeeMoreDescription();
            }

            @Override
            public void onClosed() {

            }
        });


        // A new gallery adapter is built on each call; tapping it records the multimedia analytics
        // event and then opens the gallery at the pager's current page.
        galleryAdapter = new AvisoGalleryAdapter(getActivity().getSupportFragmentManager(), new AvisoMultimedia(aviso, false,getContext()), () -> {
            getPresenter().getGTMAvisoDetails().gotoMultimedia();
            getPresenter().goToGallery(vp_gallery.getCurrentItem(), true);
        });

    }


    @Override
    public void hideExpensasPrice() {}


    @Override
    public void setPriceText(String data) {

    }

    @Override
    public void setNotAvailablePriceText() {
    }


    @Override
    public void showError(String error) {
        showMessage(error);
    }

    @Override
    public void setResumenUnidades(Map<String, UnidadResumen> map) {

        // Only these ten keys are read, so any other key in the map is ignored; the map itself
        // must not be null.
        UnidadResumen ambiente = map.get("Monoambiente");
        UnidadResumen dorm1 = map.get("1 Dormitorio");
        UnidadResumen dorm2 = map.get("2 Dormitorios");
        UnidadResumen dorm3 = map.get("3 Dormitorios");
        UnidadResumen dorm4 = map.get("4 Dormitorios");
        UnidadResumen dorm5 = map.get("5+ Dormitorios");
        UnidadResumen local = map.get("Local");
        UnidadResumen oficina = map.get("Oficina");
        UnidadResumen cochera = map.get("Cochera");
        UnidadResumen terreno = map.get("Terreno");

        Map<String, String> data = new LinkedHashMap<>();
        Map<String, UnidadResumen> unidadesMap = new LinkedHashMap<>();

        // 2147483640 marks "no department price found yet"
        int index = 2147483640;
        String value = "";

        // The six department types are checked in this fixed order, and each counts only with a
        // non-zero quantity. The strict comparison keeps the earlier type when prices are equal.
        // Example: 1 Dormitorio at 100000 and 2 Dormitorios at 80000 leave index at 80000 and
        // value set to the 2 Dormitorios precioDesde text.
        if (ambiente != null && ambiente.getCant() != 0) {
            if (ambiente.getPrecio() < index) {
                index = ambiente.getPrecio();
                value = ambiente.getPrecioDesde();
            }
            // unidadesMap is keyed by each summary's tipo, not by the lookup key, and keeps
            // insertion order for setUnidades.
            unidadesMap.put(ambiente.getTipo(), ambiente);
        }
        if (dorm1 != null && dorm1.getCant() != 0) {
            if (dorm1.getPrecio() < index) {
                index = dorm1.getPrecio();
                value = dorm1.getPrecioDesde();
            }
            unidadesMap.put(dorm1.getTipo(), dorm1);
        }
        if (dorm2 != null && dorm2.getCant() != 0) {
            if (dorm2.getPrecio() < index) {
                index = dorm2.getPrecio();
                value = dorm2.getPrecioDesde();
            }
            unidadesMap.put(dorm2.getTipo(), dorm2);
        }
        if (dorm3 != null && dorm3.getCant() != 0) {
            if (dorm3.getPrecio() < index) {
                index = dorm3.getPrecio();
                value = dorm3.getPrecioDesde();
            }
            unidadesMap.put(dorm3.getTipo(), dorm3);
        }
        if (dorm4 != null && dorm4.getCant() != 0) {
            if (dorm4.getPrecio() < index) {
                index = dorm4.getPrecio();
                value = dorm4.getPrecioDesde();
            }
            unidadesMap.put(dorm4.getTipo(), dorm4);
        }
        if (dorm5 != null && dorm5.getCant() != 0) {
            if (dorm5.getPrecio() < index) {
                index = dorm5.getPrecio();
                value = dorm5.getPrecioDesde();
            }
            unidadesMap.put(dorm5.getTipo(), dorm5);
        }
        // Inserted first, this row always leads the table; when no department was counted it shows
        // the consultar string instead of a price.
        data.put("Departamentos desde", index == 2147483640 ? getString(R.string.consultar) : value);

        // Cocheras, locales, oficinas and terrenos each get a row and a button only when present
        // with a non-zero count, in this order after the department entries.
        if (cochera != null && cochera.getCant() != 0) {
            data.put("Cocheras desde", cochera.getPrecioDesde());
            unidadesMap.put(cochera.getTipo(), cochera);
        }
        if (local != null && local.getCant() != 0) {
            data.put("Locales desde", local.getPrecioDesde());

            unidadesMap.put(local.getTipo(), local);
        }
        if (oficina != null && oficina.getCant() != 0) {
            data.put("Oficinas desde", oficina.getPrecioDesde());
            unidadesMap.put(oficina.getTipo(), oficina);

        }
        if (terreno != null && terreno.getCant() != 0) {
            data.put("Terrenos desde", terreno.getPrecioDesde());
            unidadesMap.put(terreno.getTipo(), terreno);

        }

        // The container is emptied before the new table is added, so repeated calls replace the
        // table rather than stack tables.
        resumen_unidades.removeAllViews();
        resumen_unidades.addView(com.dorvetix.tools.Utils.getTableSectionWithIcon(data, getContext(), true));
        module_unidades.setUnidades(unidadesMap);
    }

    @Override
    public void setCaractEmprendimientos(Map<String, String> data) {
        // Each non-empty call replaces the previous characteristics table, and an empty map hides
        // the whole module.
        if(data.isEmpty()) {
            modulo_caract.setVisibility(View.GONE);
        }else {
            modulo_caract.setVisibility(View.VISIBLE);

            caracteristicas_container.removeAllViews();
            caracteristicas_container.addView(com.dorvetix.tools.Utils.getTableSectionWithIcon(data, getContext(), false));
        }
    }

    @Override
    public void setCommonDataView(Map<String, String> data) {
        // Replaces the common data table. This map version is the one the presenter's
        // setCommonData calls.
        datos_comunes_emprendimientos.removeAllViews();
        datos_comunes_emprendimientos.addView(com.dorvetix.tools.Utils.getTableSectionWithIcon(data, getContext(), false));
    }


    @Override
    public void setDataToEmprendimientoSimilarView(List<EmprendimientoSimilar> emprendimientos) {
        // Builds the adapter on the first delivery, which also makes the similar section visible
        // and sets a horizontal layout.
        if (similarAdapter == null) {
            prepareSimilarAdapter();
        }
        similarAdapter.setList(emprendimientos);
        // The filters come from the presenter's search model, or an empty list when there is none,
        // and feed the adapter's more-similar action.
        similarAdapter.setMoreSearchFilters(getPresenter().getFilters());
    }

    private GTMAvisoDetails.Emprendimiento getGTMEmpredimientoDetails() {
        return new GTMAvisoDetails(GTMManager.sharedManager()).emprendimiento();
    }

    @Override
    protected void prepareSimilarAdapter() {
        // Visibility is set on every call, while the adapter and horizontal layout manager are
        // created only once.
        lazy_similar.setVisibility(View.VISIBLE);
        if (similarAdapter == null) {
            similarAdapter = new EmprendimientoSimilarAdapter(getContext(), getPresenter().getSimilarClickListener());
            rv_similar.setAdapter(similarAdapter);
            rv_similar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }


    /**
     * The list-based common data hook does nothing here; common data arrive through the map
     * overload.
     */
    @Override
    public void setCommonDataView(List<DatoComun> commonData) {
    }



    @Override
    public void onVerUnidadClicked(Aviso aviso) {
        // Invoked by BotoneraUnidadesLayout; the presenter records analytics and opens the unit's
        // own detail.
        getPresenter().onVerUnidadClicked(aviso);

    }

    @Override
    public void onFilterClicked() {
        // The presenter only records the filter analytics event for this click.
        getPresenter().onFiltrarUnidadesClicked();

    }
}
