/*
 * Represents the sender of a message, adding to the participant data the last-sent message id, an
 * importance flag, an announcer reference, phone, name and its own read state, all read from JSON.
 * Its status is created as NO_ENVIADO the first time it is needed and is missing, and its Builder
 * copies identity and contact fields into a new instance.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.model.Entity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConversacionMensajeRemitente extends ConversacionParticipante {

	@Expose
    @SerializedName( "IdUltimoMensajeEnviado" )
    protected int idLastMessage;

	@Expose
    @SerializedName( "EsImportanteConversacion" )
    public boolean isImportant;

	@Expose
	@SerializedName( "Anunciante" )
	protected Entity announcerEntity;
	
	@Expose
	@SerializedName( "Telefono" )
	protected String phone;
	
	@Expose
	@SerializedName( "Nombre" )
	protected String name;
	
	@Expose
	@SerializedName( "Estado" )
	protected ConversacionMensajeEstado status;
	
	public ConversacionMensajeRemitente() {
		super();
	}
	
	/**
	 * The announcer entity is built from the same id as the participant id.
	 */
	public ConversacionMensajeRemitente( int id, String email, int idUsuario, String phone, String name, ConversacionMensajeEstado status ) {
		super( id, email, idUsuario, status );
		
		this.announcerEntity = new Entity( id );
		this.phone = phone;
		this.name = name;
		this.status = status;
	}

	@Override
	public int getId() {
		return id;
	}

	public Integer getAnnouncerId() {
		if( announcerEntity == null )
		{
			return null;
		}

		return announcerEntity.id;
	}

	@Override
	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public String getName() {
		return name;
	}

	/**
	 * Creates a NO_ENVIADO state on first read when none was set, so the result is never null.
	 */
	@Override
	public ConversacionMensajeEstado.Enum getStatus() {
		if( status == null ) {
			status = new ConversacionMensajeEstado( ConversacionMensajeEstado.Enum.NO_ENVIADO.getId() );
		}

		return status.get();
	}

	/**
	 * Updates the existing state object in place when there is one, so anything holding that same
	 * object sees the change.
	 */
	public void setStatus( ConversacionMensajeEstado.Enum status ) {
		if( this.status == null ) {
			this.status = new ConversacionMensajeEstado( status.getId() );
		}
		else {
			this.status.set( status );
		}
	}

	public static class Builder {
		ConversacionMensajeRemitente builderInstance;

		public Builder() {
			builderInstance = new ConversacionMensajeRemitente();
		}

		public Builder id( int id ) {
			builderInstance.id = id;
			return this;
		}

		public Builder announcerId( int id ) {
			builderInstance.announcerEntity = new Entity( id );
			return this;
		}

		public Builder idUsuario( int id ) {
			builderInstance.idUsuario = id;
			return this;
		}

		public Builder email( String email ) {
			builderInstance.email = email;
			return this;
		}

		public Builder phone( String phone ) {
			builderInstance.phone = phone;
			return this;
		}

		public Builder name( String name ) {
			builderInstance.name = name;
			return this;
		}

		/**
		 * Builds a new instance on each call so the builder can be reused. The status is left
		 * unset, so it reads as NO_ENVIADO.
		 */
		public ConversacionMensajeRemitente build() {

			ConversacionMensajeRemitente createdInstance = new ConversacionMensajeRemitente();

			createdInstance.id = this.builderInstance.id;
			createdInstance.announcerEntity = this.builderInstance.announcerEntity;
			createdInstance.idUsuario = this.builderInstance.idUsuario;
			createdInstance.email = this.builderInstance.email;
			createdInstance.phone = this.builderInstance.phone;
			createdInstance.name = this.builderInstance.name;

			return createdInstance;
		}
	}
}
