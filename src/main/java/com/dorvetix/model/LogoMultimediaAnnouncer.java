/*
 * Holds one multimedia record read by Gson, each field bound to its JSON key, with image links in
 * several sizes plus a generic URL. getBest reduces these to one link by walking a fixed
 * preference order, and the three getters return single sizes.
 */
package com.dorvetix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogoMultimediaAnnouncer implements Serializable{
	
	@Expose @SerializedName("IdTipoMultimedia")
	private Integer idTipoMultimedia;
	
	@Expose @SerializedName("Url")
	private String url;
	
	@Expose @SerializedName("Small")
	private String small;
	
	@Expose @SerializedName("Small_U")
	private String small_u;
	
	@Expose @SerializedName("Medium")
	private String medium;
	
	@Expose @SerializedName("Medium_U")
	private String medium_U;
	
	@Expose @SerializedName("Large")
	private String large;
	
	@Expose @SerializedName("Large_U")
	private String large_U;
	
	@Expose @SerializedName("Xsmall")
	private String xsmall;
	
	@Expose @SerializedName("Xsmall_U")
	private String xsmall_U;

	public String getSmall() {
		return small;
	}

	public String getMedium() {
		return medium;
	}

	public String getLarge() {
		return large;
	}
	
	// Returns the largest available image for multimedia type 1, or null.
	public String getBest(){
		// The comparison unboxes idTipoMultimedia, so it must be set before this is called; any
		// other type gives null whatever links exist.
		if(idTipoMultimedia != 1){
			return null;
		}
		
		// Order is large, large_U, medium, medium_U, small, small_u, xsmall, xsmall_U, then url;
		// with only medium_U and url set, medium_U wins.
		if(large != null){
			return large;
		}
		
		if(large_U != null){
			return large_U;
		}
		
		if(medium != null){
			return medium;
		}
		
		if(medium_U != null){
			return medium_U;
		}
		
		if(small != null){
			return small;
		}
		
		if(small_u != null){
			return small_u;
		}
		
		if(xsmall != null){
			return xsmall;
		}
		
		if(xsmall_U != null){
			return xsmall_U;
		}
		
		if(url != null){
			return url;
		}
		
		return null;
	} 
}
