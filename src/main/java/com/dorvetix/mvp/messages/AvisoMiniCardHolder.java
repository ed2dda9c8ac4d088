/*
 * Binds a compact listing card to an Aviso. The constructor looks up the card's views once and
 * hides the progress indicator and the favorite button. setup then fills the thumbnail, price,
 * address, operation text and common-data line from the model. It shows the tv_emprendimiento view
 * for EMPRENDIMIENTO listings and hides it for NORMAL ones. The same holder can be set up again
 * with another Aviso, because each call rewrites these views.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.imageview.ImageViewArgen;

public class AvisoMiniCardHolder {
    ImageViewArgen imageView;

    TextView l_precio ;

    TextView tv_address;

    TextView l_operacion;

    TextView l_common_data;

    View tv_emprendimiento;

    View progressBar;

    ImageButton b_favorite;


    public AvisoMiniCardHolder(View itemView) {

        // Views must be bound before the visibility calls below; otherwise progressBar and
        // b_favorite would still be null.
        bindViews(itemView);

        // These two are hidden only here and setup never changes them, so they stay hidden
        // whatever Aviso is shown.
        progressBar.setVisibility(View.GONE);
        b_favorite.setVisibility(View.GONE);
    }

    private void bindViews(View view) {
        imageView =     view.findViewById(R.id.imageView);
        l_precio =      view.findViewById(R.id.l_precio);
        tv_address =    view.findViewById(R.id.tv_address);
        l_operacion =   view.findViewById(R.id.l_operacion);
        l_common_data = view.findViewById(R.id.l_common_data);
        tv_emprendimiento = view.findViewById(R.id.tv_emprendimiento);
        progressBar = view.findViewById(R.id.progressBar);
        b_favorite =    view.findViewById(R.id.b_favorite);

    }
    public void setup(Aviso aviso, Context context) {
        // image
        ImageManager.loadFirstPictureThumb(context, aviso, imageView);
        l_precio.setText(aviso.getPrecioString(context));
        tv_address.setText(aviso.getAddress());
        l_operacion.setText(aviso.getPropertyOperationText());
        l_common_data.setText(aviso.getDatosComunesString(3));
        // Only the NORMAL and EMPRENDIMIENTO cases set the visibility, so any other value the type
        // can take leaves it as an earlier setup call left it.
        switch (aviso.getType()) {
            case NORMAL:{
                tv_emprendimiento.setVisibility(View.GONE);
                break;
            }
            case EMPRENDIMIENTO:{
                tv_emprendimiento.setVisibility(View.VISIBLE);
                break;
            }
        }


    }
}
