/*
 * Shows a listing's detail, adding a card for a linked Aviso when the presenter calls showConEmp.
 * onCreateView inflates the layout, binds the views and then runs initUI, which hides that card
 * until showConEmp reveals it. The card is filled from the linked Aviso's getters, its first photo
 * or a placeholder, and a price table. For that table, units are grouped into UnidadResumen
 * entries keyed by property type and bedroom count, and setResumenUnidades turns the groups into
 * rows of starting prices. The injected presenter is the only one reported to the base class.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.UnidadResumen;
import com.dorvetix.core.tools.utils.StringUtils;
import com.dorvetix.core.tools.utils.ViewsUtils;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.BasePresenter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AvisoDetailNormalFragment extends AvisoDetailBaseFragment implements AvisoDetailNormalContract.View  {

    /**
     * The presenter must be injected before getPresenters or the click listener runs, since both
     * use it without a null check.
     */
    @Inject
    AvisoDetailNormalContract.Presenter presenter;
    CardView aviso_emp_conemp;
    TextView aviso_emp_dorm, aviso_emp_toenterpreneurship,  aviso_emp_title, aviso_emp_state, aviso_emp_delivery, txt_title_empren;
    LinearLayout resumen_unidades_detail;
    ImageViewArgen imv_conemp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(getLayoutId(), container, false);
        // bindViews has to run before initUI, because initUI hides and wires fields that stay null
        // until they are bound.
        bindViews(v);
        initUI(savedInstanceState);
        return v;
    }

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        aviso_emp_conemp = view.findViewById(R.id.aviso_detail_module_conemp);
        aviso_emp_title = view.findViewById(R.id.aviso_emp_address);
        aviso_emp_state = view.findViewById(R.id.aviso_emp_state);
        aviso_emp_delivery = view.findViewById(R.id.aviso_emp_delivery);
        aviso_emp_toenterpreneurship = view.findViewById(R.id.aviso_emp_toenterpreneurship);
        resumen_unidades_detail = view.findViewById(R.id.resumen_unidades_detail);
        txt_title_empren = view.findViewById(R.id.txt_title_empren);
        imv_conemp = view.findViewById(R.id.imv_conemp);
        aviso_emp_dorm = view.findViewById(R.id.aviso_emp_dorm);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // The card and its heading stay hidden unless showConEmp is called.
        aviso_emp_conemp.setVisibility(View.GONE);
        txt_title_empren.setVisibility(View.GONE);
        aviso_emp_toenterpreneurship.setOnClickListener(v -> {
            presenter.goToEmprendimiento();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void showConEmp(Aviso conemp) {
        // Does nothing once the view is gone, so a late call doesn't update a layout that is no
        // longer shown.
        if(getView() != null && getView().getContext() != null) {
            aviso_emp_conemp.setVisibility(View.VISIBLE);
            txt_title_empren.setVisibility(View.VISIBLE);
            aviso_emp_title.setText(conemp.getTitulo().trim());
            aviso_emp_state.setText(conemp.getEtapaString(getContext()));
            aviso_emp_delivery.setText(StringUtils.capitalizeFirstLetter(conemp.getFechaEntregaFormatted("MMMM yyyy")));
            aviso_emp_dorm.setText(conemp.getDormisEmprendimientoString());

            if (conemp.getFirstPhoto(getContext()) != null) {
                imv_conemp.loadUrl(conemp.getFirstPhoto(getContext()).getMediumUrl());
            } else {
                imv_conemp.setImageResource(R.drawable.no_photo_holder);
            }

            // The LinkedHashMap keeps keys in the order they first appear. Units with equal keys
            // are merged: the first one creates a UnidadResumen and later ones are added to it.
            // For example, two units whose keys match feed a single summary whose addUnidad ran
            // twice.
            Map<String, UnidadResumen> resumenMap = new LinkedHashMap<>();
            for (Aviso aviso : conemp.getUnidades()) {
                String mapkey = UnidadResumen.getMapkey(aviso.getTipoPropiedad().toLowerCase(), aviso.getCantidadDeDormitorios());
                UnidadResumen resumen = resumenMap.get(mapkey);
                if (resumen == null) {
                    resumen = new UnidadResumen(mapkey);
                }
                resumen.addUnidad(aviso, getView().getContext());
                // The put is needed for a new summary; for an existing one it just stores the same
                // object again.
                resumenMap.put(mapkey, resumen);
            }

            setResumenUnidades(resumenMap);
        }
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }


    /**
     * Only the ten literal keys looked up below are displayed, so a summary stored under any other
     * key is ignored. The apartment types, Monoambiente through 5+ Dormitorios, collapse into one
     * Departamentos row showing the cheapest price, while each other type gets its own row.
     */
    private void setResumenUnidades (Map<String, UnidadResumen> resumenMap){
        UnidadResumen mono= resumenMap.get("Monoambiente");
        UnidadResumen dept1= resumenMap.get("1 Dormitorio");
        UnidadResumen dept2= resumenMap.get("2 Dormitorios");
        UnidadResumen dept3= resumenMap.get("3 Dormitorios");
        UnidadResumen dept4= resumenMap.get("4 Dormitorios");
        UnidadResumen dept5= resumenMap.get("5+ Dormitorios");
        UnidadResumen local= resumenMap.get("Local");
        UnidadResumen oficina= resumenMap.get("Oficina");
        UnidadResumen cochera= resumenMap.get("Cochera");
        UnidadResumen terreno= resumenMap.get("Terreno");
        Map<String,String> valores = new LinkedHashMap<>();
        Map<String,UnidadResumen> mapaLine = new LinkedHashMap<>();
        // min tracks the lowest apartment price seen and minStr its text. For example,
        // Monoambiente at 50000 and 2 Dormitorios at 80000 leave min at 50000 and minStr from
        // Monoambiente. The comparison is strict, so on equal prices the type checked earlier
        // wins.
        int min=2147483640;
        String minStr="";

        // Sentinel meaning no apartment price was found
        int mindepto=2147483640;

        // A summary only counts when its count is non-zero; a summary that is present but empty is
        // treated as missing.
        if (mono!=null && mono.getCant()!=0) {
            if (mono.getPrecio() < min) {
                min = mono.getPrecio();
                minStr = mono.getPrecioDesde();
            }
            mapaLine.put(mono.getTipo(), mono);
        }
        if (dept1!=null && dept1.getCant()!=0) {
            if (dept1.getPrecio() < min) {
                min = dept1.getPrecio();
                minStr = dept1.getPrecioDesde();
            }
            mapaLine.put(dept1.getTipo(), dept1);
        }
        if (dept2!=null && dept2.getCant()!=0) {
            if (dept2.getPrecio() < min) {
                min = dept2.getPrecio();
                minStr = dept2.getPrecioDesde();
            }
            mapaLine.put(dept2.getTipo(), dept2);
        }
        if (dept3!=null && dept3.getCant()!=0) {
            if (dept3.getPrecio() < min) {
                min = dept3.getPrecio();
                minStr = dept3.getPrecioDesde();
            }
            mapaLine.put(dept3.getTipo(), dept3);
        }
        if (dept4!=null && dept4.getCant()!=0) {
            if (dept4.getPrecio() < min) {
                min = dept4.getPrecio();
                minStr = dept4.getPrecioDesde();
            }
            mapaLine.put(dept4.getTipo(), dept4);
        }
        if (dept5!=null && dept5.getCant()!=0) {
            if (dept5.getPrecio() < min) {
                min = dept5.getPrecio();
                minStr = dept5.getPrecioDesde();
            }
            mapaLine.put(dept5.getTipo(), dept5);
        }

        // If no apartment type lowered min, it still equals the sentinel and the row shows the
        // consultar string. This row is always added, and always first.
        valores.put("Departamentos desde", min==mindepto ?  getString(R.string.consultar): minStr);

        // The other rows appear only for types that have units, in the fixed order Cocheras,
        // Locales, Oficinas, Terrenos, which the LinkedHashMap preserves.
        if (cochera!=null && cochera.getCant()!=0) {
            valores.put("Cocheras desde", cochera.getPrecioDesde());
            mapaLine.put(cochera.getTipo(), cochera);
        }
        if (local!=null && local.getCant()!=0) {
            valores.put("Locales desde", local.getPrecioDesde());
            mapaLine.put(local.getTipo(), local);
        }
        if (oficina!=null && oficina.getCant()!=0) {
            valores.put("Oficinas desde", oficina.getPrecioDesde());
            mapaLine.put(oficina.getTipo(), oficina);
        }
        if (terreno!=null && terreno.getCant()!=0) {
            valores.put("Terrenos desde", terreno.getPrecioDesde());
            mapaLine.put(terreno.getTipo(), terreno);
        }


        // Old rows are cleared first, so a repeated call replaces the table instead of appending a
        // second one.
        resumen_unidades_detail.removeAllViews();
        resumen_unidades_detail.addView(ViewsUtils.getTableSectionWithIcon(valores, getContext(), true));
    }


    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }
}
