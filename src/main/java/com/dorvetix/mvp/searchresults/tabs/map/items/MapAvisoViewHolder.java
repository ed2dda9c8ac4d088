/*
 * Binds one aviso to a mini card and routes its taps back to a MapAvisoHolderListener by view id.
 * set shows either the full details or, when the full model is not yet available, an emptied card
 * with a progress bar; the favorite icon is set in both cases. Details differ by type: an
 * EMPRENDIMIENTO aviso shows a starting price, its title and a delivery month, while the others
 * show price, operation text and common data, with a badge when isUnidadEmpendimiento is true.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.tools.Utils;
import com.dorvetix.core.tools.image.ImageManager;
import com.dorvetix.view.common.ProgressBarDorvetix;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MapAvisoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
  /**
   * Adds the close, favorite and ignore actions to the plain item click inherited from
   * RecyclerViewClickListener.
   */
  public interface MapAvisoHolderListener extends RecyclerViewClickListener
  {
    void onFavoriteClicked(View v, int position);
    void onCloseClick();
    void onIgnoreClick(View v, int position);
  }
  ImageButton btn_close_mini_ficha;
  ImageViewArgen imageView;
  TextView l_precio, tv_address, l_operacion, l_common_data;
  ProgressBarDorvetix progressBar;
  View tv_emprendimiento;
  ImageView b_favorite, b_ignore;
  private MapAvisoHolderListener listener;


  /**
   * Views must be bound before initUI, which attaches this holder as click listener to them.
   */
  public MapAvisoViewHolder(View itemView, MapAvisoHolderListener listener)
  {
    super(itemView);
    bindViews(itemView);
    this.listener = listener;
    initUI();
  }

  /**
   * The close and ignore buttons are made visible here, whatever visibility the inflated layout
   * gave them.
   */
  private void initUI()
  {
    b_favorite.setOnClickListener(this);
    btn_close_mini_ficha.setOnClickListener(this);
    btn_close_mini_ficha.setVisibility(View.VISIBLE);
    b_ignore.setVisibility(View.VISIBLE);
    b_ignore.setOnClickListener(this);
    itemView.setOnClickListener(this);      
  }

  private void bindViews(View itemView)
  {
    btn_close_mini_ficha = (ImageButton) itemView.findViewById(R.id.btn_close_mini_ficha);
    imageView = (ImageViewArgen) itemView.findViewById(R.id.imageView);
    l_precio = (TextView) itemView.findViewById(R.id.l_precio);
    tv_address = (TextView) itemView.findViewById(R.id.tv_address);
    l_operacion = (TextView) itemView.findViewById(R.id.l_operacion);
    l_common_data = (TextView) itemView.findViewById(R.id.l_common_data);
    progressBar = (ProgressBarDorvetix) itemView.findViewById(R.id.progressBar);
    tv_emprendimiento = itemView.findViewById(R.id.tv_emprendimiento);
    b_favorite = (ImageView) itemView.findViewById(R.id.b_favorite);
    b_ignore = (ImageView) itemView.findViewById(R.id.b_ignore);
  }

  /**
   * Dispatches by the clicked view's id; the only other view registered with this listener is
   * itemView, so anything unmatched counts as a plain item click. Positions are read with
   * getAdapterPosition at click time.
   */
  @Override
  public void onClick(View v)
  {
    if (v.getId() == R.id.b_favorite)
      listener.onFavoriteClicked(v, getAdapterPosition());
    else if (v.getId() == R.id.btn_close_mini_ficha)
      listener.onCloseClick();
    else if (v.getId() == R.id.b_ignore)
      listener.onIgnoreClick(v, getAdapterPosition());
    else
      listener.onClick(v, getAdapterPosition());
  }

  /**
   * previousModelAvailable is the adapter's completed flag for this aviso; when false, the card is
   * emptied and shows the progress bar.
   */
  public void set(Aviso aviso, Context context, boolean previousModelAvailable, boolean isAvisoFavorite)
  {
    if (previousModelAvailable)
    {
      // With no photos a placeholder drawable is shown instead of loading the first photo's small
      // URL.
      if (aviso.photoCount() > 0)
        ImageManager.load(aviso.getFirstPhoto(context).getSmallUrl(), imageView);
      else
        imageView.setImageResource(R.drawable.photo_placeholder);
      tv_address.setText(aviso.getAddress());
      if (aviso.getType() == Aviso.Type.EMPRENDIMIENTO)
      {
        if (aviso.hasPrice())
          l_precio.setText(context.getString(R.string.precio_desde, aviso.getPrecioString(context)));
        else
          l_precio.setText(R.string.price_not_available);
        l_operacion.setText(aviso.getTitulo());
        Date fechaEntrega = aviso.getFechaEntrega();
        // With no delivery date, the row is made INVISIBLE rather than GONE, so it still takes up
        // its space.
        if (fechaEntrega != null)
        {
          l_common_data.setVisibility(View.VISIBLE);
          // Formats the delivery date as the full month name and four-digit year in the locale
          // from Utils, then fills the fecha_entrega string with it.
          @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy", Utils.getLocale());
          String y = sdf.format(fechaEntrega);
          l_common_data.setText(context.getString(R.string.fecha_entrega, y));
        }
        else
          l_common_data.setVisibility(View.INVISIBLE);
        tv_emprendimiento.setVisibility(View.VISIBLE);
      }
      else
      {
        // Both branches make the price visible; only the text differs.
        if (aviso.hasPrice())
        {
          l_precio.setText(aviso.getPrecioString(context));
          l_precio.setVisibility(View.VISIBLE);
        }
        else
        {
          l_precio.setText(R.string.price_not_available);
          l_precio.setVisibility(View.VISIBLE);
        }
        l_operacion.setText(aviso.getPropertyOperationText());
        l_common_data.setText(aviso.getDatosComunesString(2));
        l_common_data.setVisibility(View.VISIBLE);
        if (aviso.isUnidadEmpendimiento())
          tv_emprendimiento.setVisibility(View.VISIBLE);
        else
          tv_emprendimiento.setVisibility(View.GONE);
      }
      progressBar.setVisibility(View.GONE);
    }
    else
    {
      clear();
      progressBar.setVisibility(View.VISIBLE);
    }
    if (isAvisoFavorite)
      b_favorite.setImageResource(R.drawable.ic_fav_on___mapa);
    else
      b_favorite.setImageResource(R.drawable.ic_fav_off___mapa);
  }

  /**
   * Empties the text fields, resets the image to the placeholder and shows the progress bar; the
   * visibility of the other rows is left as the last bind set it.
   */
  public void clear()
  {
    imageView.setImageResource(R.drawable.photo_placeholder);
    l_precio.setText("");
    tv_address.setText("");
    l_operacion.setText("");
    l_common_data.setText("");
    progressBar.setVisibility(View.VISIBLE);
  }
}
