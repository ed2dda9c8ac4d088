package com.dorvetix.core.model.favorito;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Deterministic avatar color. The same email, ignoring case and surrounding spaces, always maps to
 * the same palette entry.
 */
public class IntegranteProfileColor {

    // paleta de colores predefinida para los avatares
    private static final List<String> PROFILE_COLORS = Arrays.asList(
            "#FF6B6B", "#4ECDC4", "#45B7D1", "#96CEB4", "#FFEAA7",
            "#DDA0DD", "#98D8C8", "#F7DC6F", "#BB8FCE", "#85C1E9",
            "#F8C471", "#82E0AA", "#F1948A", "#85C1E9", "#D7BDE2",
            "#A9DFBF", "#FF9FF3", "#54A0FF", "#5F27CD", "#00D2D3",
            "#FF9F43", "#10AC84", "#EE5A24", "#0984E3", "#6C5CE7",
            "#A29BFE"
    );


    // atributos
    protected String email;
    /**
     * Can be set directly, and then no longer matches email until setEmail is called.
     */
    protected String colorHex;

    // constructor
    public IntegranteProfileColor() {

    }

    public IntegranteProfileColor(String email) {
        this.email = email;
        this.colorHex = generateColorFromEmail(this.email);
    }

    // getters | setters

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        this.colorHex = generateColorFromEmail(this.email);
    }

    public String getColorHex() {
        return this.colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    // generar el color a partir del email usando hash
    private String generateColorFromEmail(String email) {

        // A null or blank email always gets the first palette entry.
        if (email == null || email.trim().isEmpty())
            return PROFILE_COLORS.get(0);

        try {

            // se normaliza el email (lowercase y trim)
            String normalizedEmail = email.toLowerCase().trim();

            // se usa MD5 para generar el hash consistente
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(normalizedEmail.getBytes(StandardCharsets.UTF_8));

            // Convertir los primeros 4 bytes del hash en un número
            int hashCode = 0;
            // Packs the first four digest bytes big-endian into an int. With 26 palette entries,
            // bytes 00 00 01 02 give 258, and 258 % 26 = 24.
            for (int i = 0; i < 4; i++)
                hashCode = (hashCode << 8) + (hash[i] & 0xFF);

            // Usar el operador módulo para seleccionar el índice del color
            int colorIndex = Math.abs(hashCode) % PROFILE_COLORS.size();

            return PROFILE_COLORS.get(colorIndex);

        } catch (NoSuchAlgorithmException e) {

            // si MD5 no está disponible, se usa el hash de String como fallback
            int hashCode = Math.abs(email.toLowerCase().trim().hashCode());
            // For the same email this branch picks a different color than the MD5 branch.
            int colorIndex = hashCode % PROFILE_COLORS.size();
            return PROFILE_COLORS.get(colorIndex);
        }
    }

    // método de utilidad para obtener el color actual
    public String getColorForCurrentEmail(){
        // Recomputes from email and ignores any value set through setColorHex.
        return generateColorFromEmail(this.email);
    }

}
