/*
 * Wraps the list of favourite listings found under "Results" in a server response.
 */
package com.dorvetix.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoritosResult {
    @Expose
    @SerializedName("Results")
    public List<AvisoFavorito> results;
}
