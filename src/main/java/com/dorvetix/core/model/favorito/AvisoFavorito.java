/*
 * Holds one saved listing (aviso) together with its ratings and comments, as Gson maps it from
 * fields such as "Calificaciones" and "Comentarios". Either list stays null when the payload omits
 * it, and a null list means "not loaded": the rating and comment-count getters then fall back to
 * the summary values rating and comentariosCount sent with the listing. setComentario and
 * setCalificacion create a list on first use and upsert by id, so later updates edit entries in
 * place. getComentarios sorts newest first once and hands out a read-only view.
 */
package com.dorvetix.core.model.favorito;

import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.tools.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AvisoFavorito {

    @Expose
    @SerializedName("Id")
    private int id;
    @Expose
    @SerializedName("Aviso")
    private Aviso aviso;
    /**
     * Summary rating from the server, returned by the rating getters only while calificaciones is
     * null.
     */
    @Expose
    @SerializedName("Calificacion")
    private float rating;
    /**
     * Summary count from the server, returned by comentariosCount() only while comentarios is
     * null.
     */
    @Expose
    @SerializedName("ComentariosCount")
    private int comentariosCount;
    /**
     * Kept as the DateUtils-formatted string; getFechaAgregado parses it on each call.
     */
    @Expose
    @SerializedName("FechaAgregado")
    private String fechaAgregado;

    @Expose
    @SerializedName("Calificaciones")
    private List<CalificacionFavorito> calificaciones;
    @Expose
    @SerializedName("Comentarios")
    private List<ComentarioFavorito> comentarios;

    private boolean comentariosSorted = false;

    public AvisoFavorito(){
        // Gson calls this no-argument constructor when it exists, so the current time is stamped
        // first and then replaced if the payload carries FechaAgregado.
        if(fechaAgregado == null)
            fechaAgregado = DateUtils.getDorvetixDate(new Date());

    }

    public AvisoFavorito(int id, Aviso aviso) {
        // Chained first so the added date is stamped before id and aviso are assigned.
        this();
        this.id = id;
        this.aviso = aviso;
    }

    public AvisoFavorito(int id, Aviso aviso, int comentarios, float rating) {
        this();
        this.id = id;
        this.aviso = aviso;
        this.comentariosCount = comentarios;
        this.rating = rating;
    }

    /**
     * The copy is shallow: the aviso and the comment and rating lists are shared with the source.
     */
    public AvisoFavorito(AvisoFavorito avisoFavorito) {
        this.id = avisoFavorito.id;
        this.aviso = avisoFavorito.aviso;
        this.rating = avisoFavorito.rating;
        this.comentariosCount = avisoFavorito.comentariosCount;
        this.fechaAgregado = avisoFavorito.fechaAgregado;
        this.calificaciones = avisoFavorito.calificaciones;
        this.comentarios = avisoFavorito.comentarios;
        this.comentariosSorted = avisoFavorito.comentariosSorted;
    }

    public int getIdUrbanizacion(){
        // Dereferences aviso directly, so it throws NullPointerException when no aviso is set.
        return aviso.getIdPropiedad();
    }

    public Aviso getAviso() {
        return aviso;
    }

    public void setAviso(Aviso aviso) {
        this.aviso = aviso;
    }

    /**
     * With no loaded list this returns the summary rating for any userId. With a loaded list, the
     * first entry whose user id matches wins, and 0 means that user has not rated.
     */
    public float getRating(int userId) {
        if(!this.calificacionesLoaded()){
            return this.rating;
        }

        if(this.calificaciones.isEmpty()){
            return 0;
        }

        for (CalificacionFavorito calificacionFavorito : calificaciones) {
            if(calificacionFavorito.getUserId() == userId){
                return calificacionFavorito.getRating();
            }
        }
        return 0;
    }

    /**
     * Sums and divides as floats, so ratings 4 and 5 give 9 / 2 = 4.5.
     */
    public float getAverageRating(){
        if(!this.calificacionesLoaded()){
            return this.rating;
        }

        if(this.calificaciones.isEmpty()){
            return 0;
        }
        // Holds the running sum of ratings, not a number of items.
        float count = 0;
        for (CalificacionFavorito calificacionFavorito : calificaciones) {
            count += calificacionFavorito.rating;
        }
        return count / calificaciones.size();
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public int getId() {
        return id;
    }

    public boolean comentariosLoaded(){
        return this.comentarios != null;
    }

    public boolean calificacionesLoaded(){
        return this.calificaciones != null;
    }

    /**
     * Once comments are loaded, the list size wins even when it is 0, and the server count is
     * ignored.
     */
    public int comentariosCount() {
        if(!comentariosLoaded()){
            return comentariosCount;
        }else{
            return this.comentarios.size();
        }
    }

    public boolean isFavoritoActive() {

        // EMPRENDIMIENTO listings count as active only when visible and in estado 1; every other
        // type defers to Aviso.isActive().
        if(aviso.getType() == Aviso.Type.EMPRENDIMIENTO){

            return aviso.isVisible() && aviso.getIdEstadoAviso() == 1;

        }else{

            return aviso.isActive();

        }
    }

    /**
     * Matches on id. An existing comment takes the new text and date and keeps its place;
     * otherwise the comment is appended and the whole list is re-sorted newest first.
     */
    public void setComentario(ComentarioFavorito result) {

        if(!this.comentariosLoaded()){
            this.comentarios = new ArrayList<ComentarioFavorito>();
        }
        for (ComentarioFavorito comentarioFavorito: this.comentarios) {

            if(comentarioFavorito.getId() == result.getId()){

                comentarioFavorito.setText(result.getText());
                comentarioFavorito.setFechaModificacion(result.getFechaModificacion());
                return;

            }

        }


        this.comentarios.add(result);
        // Re-sorting on each append keeps the list ordered, so getComentarios' one-time sort stays
        // valid after later inserts.
        Collections.sort(comentarios, ComentarioFavorito.ComentarioFavoritoComparator);
    }

    /**
     * Same upsert by id as setComentario, but the ratings list keeps insertion order because
     * nothing sorts it.
     */
    public void setCalificacion(CalificacionFavorito result) {

        if(!this.calificacionesLoaded()){
            this.calificaciones = new ArrayList<CalificacionFavorito>();
        }

        for (CalificacionFavorito comment: this.calificaciones) {

            if(comment.getId() == result.getId()){

                comment.setRating(result.getRating());
                comment.setRAWFechaModificacion(result.getRAWFechaModificacion());
                return;
            }
        }

        this.calificaciones.add(result);
    }

    public List<ComentarioFavorito> getComentarios() {
        // Requires comentariosLoaded(): a null list makes Collections.sort, and later
        // Collections.unmodifiableList, throw NullPointerException.
        if(!comentariosSorted){
            Collections.sort(comentarios, ComentarioFavorito.ComentarioFavoritoComparator);
            comentariosSorted = true;
        }
        return Collections.unmodifiableList(this.comentarios);
    }

    public List<ComentarioFavorito> getComentariosForRenderPreviewOnly() {
        // Returns the backing list itself, which is writable, not re-sorted by this call, and null
        // when comments are not loaded.
        return this.comentarios;
    }

    public List<CalificacionFavorito> getCalificaciones() {
        // Requires calificacionesLoaded(); Collections.unmodifiableList throws
        // NullPointerException for a null list.
        return Collections.unmodifiableList(this.calificaciones);
    }

    /**
     * Both branches leave the list loaded but empty, so comentariosCount() then returns 0 instead
     * of the server count.
     */
    public void clearComentarios() {
        if(this.comentariosLoaded()){
            this.comentarios.clear();
        }else{
            this.comentarios = new ArrayList<ComentarioFavorito>();
        }
    }

    /**
     * Merges through setComentario rather than replacing the list, so existing comments with other
     * ids remain; the list is re-sorted after each new one.
     */
    public void setComenarios(List<ComentarioFavorito> comentarios) {
        for (ComentarioFavorito i : comentarios) {
            this.setComentario(i);
        }
    }

    public void deleteCommentario(int commentId) {
        if(!this.comentariosLoaded())
            return; //the list isn't loaded
        // Removes only the first comment with a matching id; at most one entry is deleted.
        Iterator<ComentarioFavorito> iterator = this.comentarios.iterator();
        while (iterator.hasNext()) {
            if(iterator.next().getId() == commentId){
                iterator.remove();
                return;   //commentario removed.
            }
        }
    }

    public void deleteCalificacion(int ratingId) {
        if(!this.calificacionesLoaded())
            return; //the list isn't loaded
        // Removes only the first rating with a matching id.
        Iterator<CalificacionFavorito> iterator = this.calificaciones.iterator();
        while (iterator.hasNext()) {
            if(iterator.next().getId() == ratingId){
                iterator.remove();
                return;   //calificacion removed.
            }
        }
    }

    /**
     * Upserts each entry one by one; ratings already held whose ids are not in the argument stay
     * in the list.
     */
    public void setCalificaciones(List<CalificacionFavorito> calificaciones) {
        for (CalificacionFavorito i : calificaciones) {
            this.setCalificacion(i);
        }
    }

    public void clearCalificaciones() {
        if(this.calificacionesLoaded()){
            this.calificaciones.clear();
        }else{
            this.calificaciones = new ArrayList<CalificacionFavorito>();
        }
    }

    public Date getFechaAgregado(){
        try {
            // A string that fails to parse yields null here instead of an exception.
            return DateUtils.parseDorvetixDate(fechaAgregado);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getFechaAgregadoToString() {
        return fechaAgregado;
    }

    /**
     * Returns the id of the rating that userID left, or -1 when ratings are not loaded, are empty,
     * or contain none from that user.
     */
    public int getRatingIdByUserID(int userID) {
        if(!calificacionesLoaded()){
            return -1;
        }

        if(this.calificaciones.isEmpty()){
            return -1;
        }

        for (CalificacionFavorito calificacionFavorito : calificaciones) {
            if(calificacionFavorito.getUserId() == userID){
                return calificacionFavorito.getId();
            }
        }
        return -1;
    }
}
