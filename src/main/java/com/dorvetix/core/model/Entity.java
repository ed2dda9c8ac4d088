package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body the API returns for a POST: only the id of the created item.
 */
public class Entity {
    @Expose
    @SerializedName("Id")
    public Integer id;

    public Entity() {
    }

    public Entity(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
