/*
 * Renders the normal listing detail and, when the listing belongs to a project, a card summarizing
 * that project. The presenter is built from the fragment arguments. It reacts to the loaded
 * listing by fetching the project listing and calling showConEmp. showConEmp fills the card,
 * groups the project's units by map key and hands the groups to setResumenUnidades, which builds
 * the price table. The card and its title stay hidden from initUI until showConEmp runs, and the
 * project link calls back into the presenter to open the project screen.
 */
package com.dorvetix.mvp.aviso.detail.normal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.UnidadResumen;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseFragment;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.imageview.ImageViewArgen;

import java.util.LinkedHashMap;
import java.util.Map;

public class AvisoDetailNormalFragment extends AvisoDetailBaseFragment implements AvisoDetailNormalContract.View {

    CardView aviso_emp_conemp;
    TextView aviso_emp_title;
    TextView aviso_emp_state;
    TextView aviso_emp_dorm;
    TextView aviso_emp_delivery;
    TextView aviso_emp_toenterpreneurship;
    LinearLayout resumen_unidades_detail;
    TextView txt_title_empren;
    ImageViewArgen imv_conemp;

    @Override
    public void createPresenter() {
        // The arguments are the extras the activity set, and the presenter passes them on to its
        // navigator.
        presenter = new AvisoDetailNormalPresenter(this, getArguments());
    }

    @Override
    public AvisoDetailNormalContract.Presenter getPresenter() {
        // The cast holds because createPresenter assigns an AvisoDetailNormalPresenter, which
        // implements this contract.
        return (AvisoDetailNormalContract.Presenter) presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        getPresenter().getGTMAvisoDetails().showFichaPropiedad();
        return v;
    }

    @Override
    protected void bindViews(View v) {

        // The base class binds its own views first, and the fields below are then looked up in the
        // same inflated layout.
        super.bindViews(v);

        aviso_emp_conemp = (CardView) v.findViewById(R.id.aviso_detail_module_conemp);
        aviso_emp_title = (TextView) v.findViewById(R.id.aviso_emp_address);
        aviso_emp_state = (TextView) v.findViewById(R.id.aviso_emp_state);
        aviso_emp_delivery = (TextView) v.findViewById(R.id.aviso_emp_delivery);
        aviso_emp_toenterpreneurship = (TextView) v.findViewById(R.id.aviso_emp_toenterpreneurship);
        resumen_unidades_detail = (LinearLayout) v.findViewById(R.id.resumen_unidades_detail);
        txt_title_empren = (TextView) v.findViewById(R.id.txt_title_empren);
        imv_conemp = (ImageViewArgen) v.findViewById(R.id.imv_conemp);
        aviso_emp_dorm = (TextView) v.findViewById(R.id.aviso_emp_dorm);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {

        super.initUI(savedInstanceState);

        // Both stay hidden until showConEmp runs, so a listing without a project never shows them.
        aviso_emp_conemp.setVisibility(View.GONE);
        txt_title_empren.setVisibility(View.GONE);
        aviso_emp_toenterpreneurship.setOnClickListener(v -> getPresenter().goToEmprendimiento());
    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment;
    }


    @Override
    public void showConEmp(Aviso aviso) {

        aviso_emp_conemp.setVisibility(View.VISIBLE);
        txt_title_empren.setVisibility(View.VISIBLE);

        // The aviso received here is the project listing, not the one on screen, so every field
        // describes the project.
        aviso_emp_title.setText(aviso.getTitulo().trim());
        aviso_emp_state.setText(aviso.getEtapaString(getContext()));
        // The delivery date uses the pattern MMMM yyyy (full month name and year), and its first
        // letter is raised to upper case.
        aviso_emp_delivery.setText(Utils.capitalizeFirstLetter(aviso.getFechaEntregaFormatted("MMMM yyyy")));
        aviso_emp_dorm.setText(aviso.getDormisEmprendimientoString());

        // Falls back to a wide placeholder drawable when the project has no photo.
        if (aviso.getFirstPhoto(getContext()) != null) {
            imv_conemp.loadUrl(aviso.getFirstPhoto(getContext()).getMediumUrl());
        } else {
            imv_conemp.setImageResource(R.drawable.no_photo_placeholder_wide);
        }

        // Units are grouped by a key built from the lower-cased property type and the bedroom
        // count, and the LinkedHashMap keeps the groups in first-seen order.
        Map<String, UnidadResumen> resumenesPorTipo = new LinkedHashMap<>();

        for (Aviso u : aviso.getUnidades()) {

            String mapkey = UnidadResumen.getMapkey(u.getTipoPropiedad().toLowerCase(), u.getCantidadDeDormitorios());
            UnidadResumen resumen = resumenesPorTipo.get(mapkey);

            // The first unit with a key starts a new group, and later units with the same key are
            // added to it; for example, three units sharing one key produce one UnidadResumen fed
            // three times.
            if (resumen == null)
                resumen = new UnidadResumen(mapkey);

            resumen.addUnidad(u, getView().getContext());
            // The put only matters for a new group; for an existing one it stores the same object
            // again.
            resumenesPorTipo.put(mapkey, resumen);
        }

        setResumenUnidades(resumenesPorTipo);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }


    /**
     * Builds the price table under the project card. Only the ten fixed keys below are looked up,
     * so a group with any other key is left out. Apartment sizes from Monoambiente to 5+
     * Dormitorios collapse into one "Departamentos desde" row that shows the lowest price among
     * them. Cocheras, Locales, Oficinas and Terrenos each get their own row when present.
     */
    private void setResumenUnidades(Map<String, UnidadResumen> resumenesPorTipo) {

        UnidadResumen monoambiente = resumenesPorTipo.get("Monoambiente");
        UnidadResumen UnDormitorio = resumenesPorTipo.get("1 Dormitorio");
        UnidadResumen DosDormitorios = resumenesPorTipo.get("2 Dormitorios");
        UnidadResumen TresDormitorios = resumenesPorTipo.get("3 Dormitorios");
        UnidadResumen CuatroDormitorios = resumenesPorTipo.get("4 Dormitorios");
        UnidadResumen CincoMasDormitorios = resumenesPorTipo.get("5+ Dormitorios");
        UnidadResumen LocalesComerciales = resumenesPorTipo.get("Local");
        UnidadResumen Oficinas = resumenesPorTipo.get("Oficina");
        UnidadResumen Cocheras = resumenesPorTipo.get("Cochera");
        UnidadResumen Terrenos = resumenesPorTipo.get("Terreno");

        // The insertion order of this map is the row order of the table: apartments first, then
        // Cocheras, Locales, Oficinas and Terrenos.
        Map<String, String> strUnidadesResumen = new LinkedHashMap<>();
        Map<String, UnidadResumen> unidadesResumen = new LinkedHashMap<>();

        int precioMin;
        String precioDesdeMin;

        // A group counts only when it exists and has a nonzero count. 2147483640 is the starting
        // "no price yet" value, and a monoambiente price at or above it is treated as having no
        // price.
        if (monoambiente != null && monoambiente.getCant() != 0) {
            if (monoambiente.getPrecio() < 2147483640) {
                precioMin = monoambiente.getPrecio();
                precioDesdeMin = monoambiente.getPrecioDesde();
            } else {
                precioMin = 2147483640;
                precioDesdeMin = "";
            }

            unidadesResumen.put(monoambiente.getTipo(), monoambiente);
        } else {
            precioMin = 2147483640;
            precioDesdeMin = "";
        }

        // Each larger size replaces the minimum only on a strictly lower price, so on a tie the
        // smaller size's text is kept. For example, Monoambiente at 150000 and 2 Dormitorios at
        // 120000 give precioMin 120000 with the 2 Dormitorios text.
        if (UnDormitorio != null && UnDormitorio.getCant() != 0) {
            if (UnDormitorio.getPrecio() < precioMin) {
                precioMin = UnDormitorio.getPrecio();
                precioDesdeMin = UnDormitorio.getPrecioDesde();
            }

            unidadesResumen.put(UnDormitorio.getTipo(), UnDormitorio);
        }

        if (DosDormitorios != null && DosDormitorios.getCant() != 0) {
            if (DosDormitorios.getPrecio() < precioMin) {
                precioMin = DosDormitorios.getPrecio();
                precioDesdeMin = DosDormitorios.getPrecioDesde();
            }

            unidadesResumen.put(DosDormitorios.getTipo(), DosDormitorios);
        }

        if (TresDormitorios != null && TresDormitorios.getCant() != 0) {
            if (TresDormitorios.getPrecio() < precioMin) {
                precioMin = TresDormitorios.getPrecio();
                precioDesdeMin = TresDormitorios.getPrecioDesde();
            }

            unidadesResumen.put(TresDormitorios.getTipo(), TresDormitorios);
        }

        if (CuatroDormitorios != null && CuatroDormitorios.getCant() != 0) {
            if (CuatroDormitorios.getPrecio() < precioMin) {
                precioMin = CuatroDormitorios.getPrecio();
                precioDesdeMin = CuatroDormitorios.getPrecioDesde();
            }

            unidadesResumen.put(CuatroDormitorios.getTipo(), CuatroDormitorios);
        }

        if (CincoMasDormitorios != null && CincoMasDormitorios.getCant() != 0) {
            if (CincoMasDormitorios.getPrecio() < precioMin) {
                precioMin = CincoMasDormitorios.getPrecio();
                precioDesdeMin = CincoMasDormitorios.getPrecioDesde();
            }

            unidadesResumen.put(CincoMasDormitorios.getTipo(), CincoMasDormitorios);
        }

        // Si precioMin conserva el valor inicial, ningún departamento aportó un precio
        if (precioMin == 2147483640) strUnidadesResumen.put("Departamentos desde", getString(R.string.consultar));
        else strUnidadesResumen.put("Departamentos desde", precioDesdeMin);

        // The non-apartment types show their own "desde" text without any price comparison. They
        // are left out entirely when absent or empty, unlike the apartment row, which always
        // appears.
        if (Cocheras != null && Cocheras.getCant() != 0) {
            strUnidadesResumen.put("Cocheras desde", Cocheras.getPrecioDesde());
            unidadesResumen.put(Cocheras.getTipo(), Cocheras);
        }

        if (LocalesComerciales != null && LocalesComerciales.getCant() != 0) {
            strUnidadesResumen.put("Locales desde", LocalesComerciales.getPrecioDesde());
            unidadesResumen.put(LocalesComerciales.getTipo(), LocalesComerciales);
        }

        if (Oficinas != null && Oficinas.getCant() != 0) {
            strUnidadesResumen.put("Oficinas desde", Oficinas.getPrecioDesde());
            unidadesResumen.put(Oficinas.getTipo(), Oficinas);
        }

        if (Terrenos != null && Terrenos.getCant() != 0) {
            strUnidadesResumen.put("Terrenos desde", Terrenos.getPrecioDesde());
            unidadesResumen.put(Terrenos.getTipo(), Terrenos);
        }

        // Clearing the layout first keeps a repeated showConEmp call from stacking a second table.
        resumen_unidades_detail.removeAllViews();

        resumen_unidades_detail.addView(Utils.getTableSectionWithIcon(strUnidadesResumen, getContext(), true));
    }
}
