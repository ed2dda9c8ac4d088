/*
 * Renders the emprendimiento detail screen and relays its clicks to the presenter. In
 * onViewCreated the injected presenter is asked for the listing, and it then pushes data back
 * through the View methods. setupMainInfo fills the titles, the address and a description with a
 * tappable contact phrase. setResumenUnidades builds the units summary and the unit-type buttons,
 * and the other setters fill the features, common-data and similar-listings sections. Views are
 * looked up once in bindViews, unit and filter clicks come back through OnBotoneraClickListener,
 * and several base-contract hooks are no-ops.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.UnidadResumen;
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar;
import com.dorvetix.core.tools.utils.StringUtils;
import com.dorvetix.core.tools.utils.ViewsUtils;
import com.dorvetix.front.auxviews.aviso.details.EmprendimientoSimilarAdapter;
import com.dorvetix.front.auxviews.aviso.details.EmprendimientoUnidadesListLayout;
import com.dorvetix.front.auxviews.aviso.gallery.AvisoGalleryAdapter;
import com.dorvetix.front.auxviews.common.BotoneraUnidadesLayout;
import com.dorvetix.front.auxviews.common.WrapContentLinearLayoutManager;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.BasePresenter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AvisoDetailEmprendimientoFragment extends AvisoDetailBaseFragment implements AvisoDetailEmprendimientoContract.View, BotoneraUnidadesLayout.OnBotoneraClickListener {

    /**
     * Set by AvisoDetailEmprendimientoFragment_MembersInjector, and it is the only entry returned
     * by getPresenters.
     */
    @Inject
    AvisoDetailEmprendimientoContract.Presenter presenter;

    LinearLayout datos_comunes_emprendimientos;
    TextView btn_ver_deptos;

    LinearLayout resumen_unidades;
    LinearLayout caracteristicas_container;
    TextView l_title_main;
    TextView l_subtitle_main;
    View modulo_caract;
    BotoneraUnidadesLayout module_unidades;
    EmprendimientoUnidadesListLayout ll_unidades;
    /**
     * Created lazily the first time similar listings arrive, then reused for later updates.
     */
    private EmprendimientoSimilarAdapter similarAdapter;

    @Override
    protected void bindViews(View view) {
        super.bindViews(view);
        datos_comunes_emprendimientos = view.findViewById(R.id.datos_comunes_emprendimientos);
        btn_ver_deptos = view.findViewById(R.id.btn_ver_deptos);
        l_title_main = view.findViewById(R.id.l_title_main);
        l_subtitle_main = view.findViewById(R.id.l_subtitle_main);
        resumen_unidades = view.findViewById(R.id.resumen_unidades);
        caracteristicas_container = view.findViewById(R.id.caracteristicas_container);
        modulo_caract = view.findViewById(R.id.modulo_caract);
        // Stays hidden until setCaractEmprendimientos receives a non-empty table.
        modulo_caract.setVisibility(View.GONE);
        // The units-shortcut button scrolls the page down to the units module.
        btn_ver_deptos.setOnClickListener(view1 -> scrollToUnidades());
        module_unidades = view.findViewById(R.id.module_unidades);
        // The module's unit and filter clicks arrive here through onVerUnidadClicked and
        // onFilterClicked.
        module_unidades.setListener(this);
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideIgnoradosToolbar();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    private void scrollToUnidades(){
        // The rectangle is in module_unidades' own coordinates and covers the whole view, so
        // requestRectangleOnScreen asks the scrolling ancestors to bring all of it into view;
        // passing false lets the scroll animate instead of jumping.
        Rect rect = new Rect(0,0, module_unidades.getWidth(), module_unidades.getHeight());
        module_unidades.requestRectangleOnScreen(rect, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aviso_detail_fragment_emprendimiento;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.showEmprendimientoFicha();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void hideCommonDataContainer() {
        datos_comunes_emprendimientos.setVisibility(View.GONE);
    }

    /**
     * The list form is ignored here; this screen's common data arrives as a map through the
     * overload below.
     */
    @Override
    public void setCommonDataView(List<DatoComun> data) {
    }

    @Override
    public void setupMainInfo(Aviso aviso) {
        ll_idAviso.setVisibility(View.VISIBLE);

        l_address_secondary.setText(aviso.getAddressRounded());
        l_address_secondary_2.setText(aviso.getFormattedAddress(2));

        l_address_main.setText(aviso.getAddressRounded());
        l_addres_info.setText(String.format(getString(R.string.emprendimiento_en), aviso.getFormattedAddress(1)));
        l_title.setText(aviso.getTitulo());
        l_title_main.setText(aviso.getTitulo());
        l_subtitle_main.setText(aviso.getLeyendaComercial());

        // The trimmed text goes to replaceContactInfo together with the reversed form of "Más
        // info", and the lines below treat the first reversed occurrence as the start of the
        // tappable span.
        String cleanStr = aviso.getInformacionAdicional().trim();
        cleanStr = StringUtils.replaceContactInfo(cleanStr, StringUtils.reverseString("Más info"));

        // The span starts at the reversed marker and ends 8 characters later, the length of "Más
        // info"; for example, a marker at index 40 gives the range 40 to 48. Reversal keeps the
        // length, so swapping every reversed marker back to the forward phrase leaves these
        // indices valid. The reversed phrase contains no regex metacharacters, so replaceAll
        // matches it literally.
        int typeBoldIndex = cleanStr.indexOf(StringUtils.reverseString("Más info"));
        int a = typeBoldIndex + "Más info".length();
        cleanStr = cleanStr.replaceAll(StringUtils.reverseString("Más info"), "Más info");

        // Both description views get the same text and span; tapping the span calls
        // onLLamarClicked unless getContext returns null because the fragment is detached.
        StringUtils.makeTextClickableFromTo(tv_moreInfoText, cleanStr, typeBoldIndex, a, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (getContext() == null) {
                    return;
                }
                presenter.onLLamarClicked();
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        });

        StringUtils.makeTextClickableFromTo(tv_moreInfoText_extended, cleanStr, typeBoldIndex, a, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (getContext() == null) {
                    return;
                }
                presenter.onLLamarClicked();
            }

            public void updateDrawState(TextPaint ds) {// override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // set to false to remove underline
            }
        });

        main_toolbar_title.setText(aviso.getPropertyOperationText());

        // Clears rows left from an earlier setup.
        llData.removeAllViews();

        // The tag holds the expanded state as a Boolean; each setup starts collapsed (false), so
        // the first tap expands.
        btn_show_more.setTag(false);

        // Each tap flips the tag and swaps the short and extended description views; the see-more
        // analytics event is sent only when expanding.
        btn_show_more.setOnClickListener(view -> {
            if (btn_show_more.getTag().equals(true)){
                btn_show_more.setTag(false);
                btn_show_more.setText(R.string.show_more);
                tv_moreInfoText.setVisibility(View.VISIBLE);
                tv_moreInfoText_extended.setVisibility(View.GONE);
            }else{
                btn_show_more.setTag(true);
                btn_show_more.setText(R.string.show_less);
                tv_moreInfoText.setVisibility(View.GONE);
                tv_moreInfoText_extended.setVisibility(View.VISIBLE);

                presenter.analyticsSeeMoreDescription();
            }
        });

        // The gallery tap callback reports the multimedia event, then opens the gallery at the
        // pager's current page.
        galleryAdapter = new AvisoGalleryAdapter(this, new AvisoMultimedia(aviso,false, getContext()), () -> {
            presenter.getGTMAvisoDetails().gotoMultimedia();
            presenter.goToGallery(vp_gallery.getCurrentItem(), true);
        });
        galleryAdapter.enableFullPerformanceMode();
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

    @Override
    public void setResumenUnidades(Map<String, UnidadResumen> dataTable) {

        // A label missing from the map gives null and is handled like a type with zero units.
        UnidadResumen mono = dataTable.get("Monoambiente");
        UnidadResumen dos = dataTable.get("1 Dormitorio");
        UnidadResumen tres = dataTable.get("2 Dormitorios");
        UnidadResumen cuatro = dataTable.get("3 Dormitorios");
        UnidadResumen cinco = dataTable.get("4 Dormitorios");
        UnidadResumen more = dataTable.get("5+ Dormitorios");

        UnidadResumen local = dataTable.get("Local");
        UnidadResumen oficina = dataTable.get("Oficina");
        UnidadResumen cochera = dataTable.get("Cochera");
        UnidadResumen terreno = dataTable.get("Terreno");

        // filtered feeds the unit buttons and keeps insertion order: apartment types from smallest
        // to largest, then Cochera, Local, Oficina and Terreno, each keyed by its own getTipo().
        Map<String, UnidadResumen> filtered = new LinkedHashMap<>();
        String precioDepartamentosEmprendimiento = "";

        // Sentinel meaning no department price was found
        int currentMin = 2147483640;

        // Each apartment type with units competes for the lowest getPrecio(), and the winner's
        // getPrecioDesde() text becomes the apartment price. The comparison is strict, so on a tie
        // the earlier, smaller type keeps its place. For example, Monoambiente at 120000 followed
        // by 1 Dormitorio at 95000 leaves currentMin at 95000 with the 1 Dormitorio text.
        if (mono != null && mono.getCant() != 0){
            int precio = mono.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = mono.getPrecioDesde();
            }
            filtered.put(mono.getTipo(), mono);
        }

        if (dos != null && dos.getCant() != 0){
            int precio = dos.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = dos.getPrecioDesde();
            }
            filtered.put(dos.getTipo(), dos);
        }

        if (tres != null && tres.getCant() != 0){
            int precio = tres.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = tres.getPrecioDesde();
            }
            filtered.put(tres.getTipo(), tres);
        }

        if (cuatro != null && cuatro.getCant() != 0){
            int precio = cuatro.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = cuatro.getPrecioDesde();
            }
            filtered.put(cuatro.getTipo(), cuatro);
        }

        if (cinco != null && cinco.getCant() != 0){
            int precio = cinco.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = cinco.getPrecioDesde();
            }
            filtered.put(cinco.getTipo(), cinco);
        }

        if (more != null && more.getCant() != 0){
            int precio = more.getPrecio();
            if (precio < currentMin){
                currentMin = precio;
                precioDepartamentosEmprendimiento = more.getPrecioDesde();
            }
            filtered.put(more.getTipo(), more);
        }

        Map<String, String> filtered2 = new LinkedHashMap<>();

        // No apartment type had units, so the price row falls back to the consultar string.
        if (currentMin == 2147483640) {
            precioDepartamentosEmprendimiento = getString(R.string.consultar);
        }

        // The apartment row always comes first, even when it only shows the fallback text.
        filtered2.put("Departamentos desde", precioDepartamentosEmprendimiento);

        // Each non-apartment type with units adds its own price row and button, so the rows appear
        // in the order Cochera, Local, Oficina, Terreno.
        if (cochera != null && cochera.getCant() != 0){
            filtered2.put("Cocheras desde", cochera.getPrecioDesde());
            filtered.put(cochera.getTipo(), cochera);
        }

        if (local != null && local.getCant() != 0){
            filtered2.put("Locales desde", local.getPrecioDesde());
            filtered.put(local.getTipo(), local);
        }

        if (oficina != null && oficina.getCant() != 0){
            filtered2.put("Oficinas desde", oficina.getPrecioDesde());
            filtered.put(oficina.getTipo(), oficina);
        }

        if (terreno != null && terreno.getCant() != 0) {
            filtered2.put("Terrenos desde", terreno.getPrecioDesde());
            filtered.put(terreno.getTipo(), terreno);
        }

        // Replaces any earlier summary table so repeated calls do not stack tables.
        resumen_unidades.removeAllViews();
        View tableResumenUnidades = ViewsUtils.getTableSectionWithIcon(filtered2, getContext(), true);
        resumen_unidades.addView(tableResumenUnidades);

        module_unidades.setUnidades(filtered);
    }

    @Override
    public void setCaractEmprendimientos(Map<String, String> dataTable) {
        // An empty table hides the whole features module; otherwise the module is shown and its
        // table is rebuilt from scratch.
        if (dataTable.isEmpty()) {
            modulo_caract.setVisibility(View.GONE);
        }else{
            modulo_caract.setVisibility(View.VISIBLE);
            caracteristicas_container.removeAllViews();
            View tableCaract = ViewsUtils.getTableSectionWithIcon(dataTable, getContext(), false);
            caracteristicas_container.addView(tableCaract);
        }
    }

    @Override
    public void setCommonDataView(Map<String, String> dataTable) {
        // Rebuilt on every call, with no empty check, from whatever map arrives.
        datos_comunes_emprendimientos.removeAllViews();
        View tableEmprendimiento = ViewsUtils.getTableSectionWithIcon(dataTable, getContext(), false);
        datos_comunes_emprendimientos.addView(tableEmprendimiento);
    }

    @Override
    public void setDataToEmprendimientoSimilarView(List<EmprendimientoSimilar> data) {
        // Makes sure the adapter exists before the first list; later calls only replace its list
        // and the search filters taken from the presenter.
        if (similarAdapter == null){
            prepareSimilarAdapter();
        }
        ((EmprendimientoSimilarAdapter)similarAdapter).setList(data);
        ((EmprendimientoSimilarAdapter)similarAdapter).setMoreSearchFilters(presenter.getFilters());
    }

    /**
     * Builds a fresh GTMAvisoDetails on the shared GTMManager each time and returns its
     * emprendimiento section.
     */
    private GTMAvisoDetails.Emprendimiento getGTMEmpredimientoDetails() {
        return new GTMAvisoDetails(GTMManager.sharedManager()).emprendimiento();
    }

    @Override
    protected void prepareSimilarAdapter() {
        // The similar section is shown on every call, but the adapter, the horizontal layout
        // manager and the RecyclerView setup happen only once; a null item animator turns off item
        // change animations.
        lazy_similar.setVisibility(View.VISIBLE);

        if (similarAdapter == null) {
            similarAdapter = new EmprendimientoSimilarAdapter(getContext(), presenter.getSimilarClickListener());
            rv_similar.setAdapter(similarAdapter);
            rv_similar.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), WrapContentLinearLayoutManager.HORIZONTAL, false));
            rv_similar.setItemAnimator(null);
        }
    }

    @Override
    public void onVerUnidadClicked(Aviso aviso) {
        // Unit and filter clicks from BotoneraUnidadesLayout go straight to the presenter.
        presenter.onVerUnidadClicked(aviso);
    }

    @Override
    public void onFilterClicked() {
        presenter.onFiltrarUnidadesClicked();
    }

    /**
     * No-op, because setCommonDataView already clears the container before filling it.
     */
    @Override
    public void clearCommonDataContainer() {
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    /**
     * The expensas and price hooks from the base contract do nothing on this screen; prices are
     * shown in the units summary instead.
     */
    @Override
    public void hideExpensasPrice() {
    }

    @Override
    public void setExpensasPrice(String expensasString) {
    }

    @Override
    public void setNotAvailablePriceText() {
    }

    @Override
    public void setPriceText(String precioString) {
    }
}
