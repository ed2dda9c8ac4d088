/*
 * Declares realmGet$ and realmSet$ accessor pairs for a publication's Puntos, Destaque,
 * EstadoPublicacion and Visible fields.
 */
package io.realm;

public interface com_dorvetix_core_model_aviso_publicacion_PublicacionRealmProxyInterface {
    public Integer realmGet$Puntos();
    public void realmSet$Puntos(Integer value);
    public String realmGet$Destaque();
    public void realmSet$Destaque(String value);
    public String realmGet$EstadoPublicacion();
    public void realmSet$EstadoPublicacion(String value);
    /**
     * Visible is a primitive boolean, so unlike the other fields it can never be null.
     */
    public boolean realmGet$Visible();
    public void realmSet$Visible(boolean value);
}
