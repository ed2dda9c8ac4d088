/*
 * Declares a get and set accessor pair for each price field: Operacion, Moneda, Monto, MontoDesde
 * and MontoHasta, plus the Mostrar flag, all through realmGet$ and realmSet$ methods.
 */
package io.realm;

public interface com_dorvetix_core_model_aviso_publicacion_PrecioRealmProxyInterface {
    public String realmGet$Operacion();
    public void realmSet$Operacion(String value);
    /**
     * Boxed Integer and Boolean types let each of these numeric and flag fields hold null.
     */
    public Integer realmGet$Monto();
    public void realmSet$Monto(Integer value);
    public String realmGet$Moneda();
    public void realmSet$Moneda(String value);
    public Boolean realmGet$Mostrar();
    public void realmSet$Mostrar(Boolean value);
    public Integer realmGet$MontoHasta();
    public void realmSet$MontoHasta(Integer value);
    public Integer realmGet$MontoDesde();
    public void realmSet$MontoDesde(Integer value);
}
