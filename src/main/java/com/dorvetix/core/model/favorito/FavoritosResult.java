/*
 * Gson shape of a listing response: the AvisoFavorito items under "Results" and the "TotalCount"
 * value sent with them.
 */
package com.dorvetix.core.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoritosResult {
    @Expose
    @SerializedName("Results")
    public List<AvisoFavorito> results;
    @Expose
    @SerializedName("TotalCount")
    public int totalCount;
}
