/*
 * Wraps one inflated data card and fills it from an AnuncianteResponse for one DataBlock kind. The
 * constructor looks up every child view once, by id, inside the card it is given. setData then
 * writes a title, up to five label/value pairs and an icon. For Ubicaion and Garantias it instead
 * hides the label/value group and shows a single address text or checkbox. Each card in the
 * fragment gets its own holder, so setData only touches the views of the card passed to the
 * constructor.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.AnuncianteResponse;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.imageview.ImageViewArgen;

public class DataItemHolder {

    /**
     * Group covering the five label/value rows; setData hides it for the Ubicaion and Garantias
     * blocks, which show a single widget in its place.
     */
    Group text_group;

    // Texts
    TextView txt_title;

    /**
     * dummy_1 to dummy_5 receive the label string resources and pair by number with txt_1 to
     * txt_5, which receive the values.
     */
    TextView dummy_1;
    TextView dummy_2;
    TextView dummy_3;
    TextView dummy_4;
    TextView dummy_5;

    TextView txt_1;
    TextView txt_2;
    TextView txt_3;
    TextView txt_4;
    TextView txt_5;

    // Other
    ImageViewArgen imv_logo;
    /**
     * checkbox_garantias and txt_ubicacion are made visible only in the Garantias and Ubicaion
     * cases; the other cases leave their visibility as the layout sets it.
     */
    CheckBox checkbox_garantias;
    TextView txt_ubicacion;

    /**
     * Selects which set of fields setData writes into the card.
     */
    enum DataBlock{
        Facturacion, FacturacionInmobiliaria, Contacto, Ubicaion, Garantias
    }

    /**
     * Every id must exist inside the passed view. findViewById returns null for a missing id, and
     * the first setData that touches that field would then throw a NullPointerException.
     */
    public DataItemHolder(View view) {
        // Texts
        txt_title = view.findViewById(R.id.txt_title);

        dummy_1= view.findViewById(R.id.dummy_1);
        dummy_2= view.findViewById(R.id.dummy_2);
        dummy_3= view.findViewById(R.id.dummy_3);
        dummy_4= view.findViewById(R.id.dummy_4);
        dummy_5= view.findViewById(R.id.dummy_5);

        txt_1 = view.findViewById(R.id.txt_1);
        txt_2 = view.findViewById(R.id.txt_2);
        txt_3 = view.findViewById(R.id.txt_3);
        txt_4 = view.findViewById(R.id.txt_4);
        txt_5 = view.findViewById(R.id.txt_5);

        // Other
        imv_logo = view.findViewById(R.id.imv_logo);
        checkbox_garantias = view.findViewById(R.id.checkbox_garantias);
        txt_ubicacion = view.findViewById(R.id.txt_ubicacion);
        text_group = view.findViewById(R.id.text_group);
    }

    /**
     * Writes the title, labels, values and icon for the given block, reading straight from the
     * response getters. The anunciante must be non-null. Contacto also needs getDatosContacto() to
     * be non-null, and Ubicaion needs getDireccion() to be non-null. Nothing here makes text_group
     * visible again, so a holder switched to another block after Ubicaion or Garantias keeps its
     * rows hidden.
     */
    public void setData(DataBlock dataBlock, AnuncianteResponse anunciante) {

        switch (dataBlock) {
            case Facturacion:
                txt_title.setText(R.string.datos_facturacion_title);

                dummy_1.setText(R.string.nombre);
                txt_1.setText(anunciante.getNombre());

                dummy_2.setText(R.string.apellido_edit);
                txt_2.setText(anunciante.getApellido());

                dummy_3.setText(R.string.condicion_iva_edit);
                txt_3.setText(anunciante.getCondicionIVA());

                dummy_4.setText(R.string.tipo_documento);
                txt_4.setText(anunciante.getTipoDocumento());

                dummy_5.setText(R.string.numero);
                // The document number goes through String.valueOf so setText gets text; an int
                // argument would be taken by TextView as a string resource id.
                txt_5.setText(String.valueOf(anunciante.getNumeroDocumento()));

                imv_logo.setImageResource(R.drawable.ic_invoice);
                break;
            case FacturacionInmobiliaria:
                txt_title.setText(R.string.datos_facturacion_title);

                dummy_1.setText(R.string.razon_social_edit);
                txt_1.setText(anunciante.getRazonSocial());

                dummy_2.setText(R.string.nombre);
                txt_2.setText(anunciante.getNombreInmobiliaria());

                dummy_3.setText(R.string.condicion_iva_edit);
                txt_3.setText(anunciante.getCondicionIVA());

                dummy_4.setText(R.string.cuit);
                txt_4.setText(String.valueOf(anunciante.getCuit()));

                dummy_5.setText(R.string.tipo);
                txt_5.setText(anunciante.tipoInmobiliaria().intValue());

                // Both the logo URL object and its small variant are checked. If either is null,
                // the generic invoice icon is used instead of loading an image through
                // ImageManager.
                if (anunciante.getAbsoluteLogoUrl()!= null && anunciante.getAbsoluteLogoUrl().getSmall() != null) {
                    ImageManager.load(anunciante.getAbsoluteLogoUrl().getSmall(), imv_logo);
                } else {
                    imv_logo.setImageResource(R.drawable.ic_invoice);
                }
                break;
            case Contacto:
                txt_title.setText(R.string.datos_contacto_title);

                dummy_1.setText(R.string.nombre);
                txt_1.setText(anunciante.getDatosContacto().getNombre());

                dummy_2.setText(R.string.apellido_edit);
                txt_2.setText(anunciante.getDatosContacto().getApellido());

                dummy_3.setText(R.string.telefono_edit);
                txt_3.setText(anunciante.getDatosContacto().getTelefono());

                dummy_4.setText(R.string.email_edit);
                txt_4.setText(anunciante.getDatosContacto().getEmail());

                dummy_5.setText(R.string.dias_y_horario_edit);
                txt_5.setText(anunciante.getDatosContacto().getDisponibilidadAtencion());

                imv_logo.setImageResource(R.drawable.ic_agenda_1);
                break;
            case Ubicaion:
                txt_title.setText(R.string.ubicacion);

                // The single formatted address replaces the five rows, so the row group is hidden
                // and txt_ubicacion is shown.
                text_group.setVisibility(View.GONE);
                txt_ubicacion.setVisibility(View.VISIBLE);
                txt_ubicacion.setText(anunciante.getDireccion().getDireccionFormatted());

                imv_logo.setImageResource(R.drawable.ic_map_1);
                break;
            case Garantias:
                txt_title.setText(R.string.garantias);

                // Only the acceptance flag is shown, as the checked state of the checkbox.
                text_group.setVisibility(View.GONE);
                checkbox_garantias.setVisibility(View.VISIBLE);
                checkbox_garantias.setChecked(anunciante.isAceptaGarantiasAP());

                imv_logo.setImageResource(R.drawable.ic_publicar_garantias_big);
                break;
            default:
                break;
        }

    }

}
