/*
 * Common supertype of the three aperture DTO forms.
 */
package app.dto;

public interface ApertureLensDto {
    /**
     * Entry point for the sealed-type serializer.
     */
    ApertureDtoCompanion Companion = ApertureDtoCompanion.INSTANCE;
}
