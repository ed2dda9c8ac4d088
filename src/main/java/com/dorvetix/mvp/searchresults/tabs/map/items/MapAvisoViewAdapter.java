/*
 * Adapts a list of avisos to mini cards, first showing each one in a loading state and asking
 * AvisoRepository for its full data when it is bound. When the full aviso arrives through
 * completeAviso, it replaces the listed one at the same index and its id is marked completed, so
 * later binds show the details and stop requesting. Holder clicks come in as positions, are turned
 * into avisos here, and are passed on to the Listener.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.repository.AvisoRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MapAvisoViewAdapter extends RecyclerView.Adapter<MapAvisoViewHolder>
  implements MapAvisoViewHolder.MapAvisoHolderListener
{
  private Listener listener;
  Context context;
  List<Aviso> avisos;
  /**
   * Ids of avisos whose full data has replaced the listed entry; binding checks this set to choose
   * between details and the loading state.
   */
  private Set<Integer> completed;

  public MapAvisoViewAdapter(Context context, Listener listener)
  {
    this.context = context;
    this.avisos = new ArrayList<>();
    this.completed = new HashSet<>();
    this.listener = listener;
  }

  /**
   * Copies into the existing list rather than keeping the caller's, and forgets completed ids so
   * every new entry is fetched again on bind.
   */
  public void setAvisos(List<Aviso> avisos)
  {
    this.avisos.clear();
    this.avisos.addAll(avisos);
    notifyDataSetChanged();
    completed.clear();
  }

  /**
   * Ids are compared with ==, so a duplicate id returns false and leaves the list unchanged.
   */
  public boolean addAviso(Aviso aviso)
  {
    for (Aviso listedAviso : avisos)
      if (listedAviso.getId() == aviso.getId())
        return false;

    this.avisos.add(aviso);
    notifyDataSetChanged();
    return true;
  }

  public List<Aviso> getAvisos()
  {
    return avisos;
  }

  @Override
  public MapAvisoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
  {
    View view = LayoutInflater.from(context).inflate(R.layout.aviso_mini_card, viewGroup, false);
    return new MapAvisoViewHolder(view, this);
  }

  @Override
  public void onBindViewHolder(MapAvisoViewHolder mapAvisoViewHolder, int position)
  {
    Aviso aviso = avisos.get(position);
    boolean isCompleted = isCompleted(avisos.get(position).getId());
    mapAvisoViewHolder.set(aviso, context, isCompleted, listener.isFavorite(aviso));
    // Request the full aviso; it arrives later through completeAviso
    if (!isCompleted)
      AvisoRepository.sharedRepository().get(aviso.getId());
  }

  @Override
  public int getItemCount()
  {
    return avisos.size();
  }

  public boolean isCompleted(int avisoId)
  {
    return completed.contains(avisoId);
  }

  /**
   * Searches by id; if nothing matches, index ends at avisos.size() and nothing changes. Removing
   * and then adding at the same index keeps the card in its position.
   */
  public void completeAviso(Aviso aviso)
  {
    int index = 0;
    for (;index<avisos.size();++index)
      if (avisos.get(index).getId() == aviso.getId())
        break;
    if (index < avisos.size())
    {
      avisos.remove(index);
      avisos.add(index, aviso);
      completed.add(aviso.getId());
      notifyDataSetChanged();
    }
  }

  @Override
  public void onFavoriteClicked(View view, int position)
  {
    Aviso aviso = avisos.get(position);
    listener.onFavoriteClick(aviso);
  }

  public interface Listener
  {
    void onItemClick(Aviso aviso);

    boolean isFavorite(Aviso aviso);

    void onFavoriteClick(Aviso aviso);

    void onIgnoreClick(Aviso aviso);

    void oncloseClick();
  }

  @Override
  public void onCloseClick()
  {
    listener.oncloseClick();
  }

  @Override
  public void onIgnoreClick(View view, int position)
  {
    Aviso aviso = avisos.get(position);
    listener.onIgnoreClick(aviso);    
  }

  @Override
  public void onClick(View view, int position)
  {
    // getAdapterPosition can report NO_POSITION while layouts change, and such clicks are dropped
    // here.
    if (position == RecyclerView.NO_POSITION || position >= avisos.size())
      return;
    Aviso aviso = avisos.get(position);
    listener.onItemClick(aviso);
  }
}
