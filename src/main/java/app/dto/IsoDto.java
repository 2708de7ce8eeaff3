/*
 * Marker type shared by IsoAutoDto and IsoValueDto, exposing IsoDtoCompanion for serialization.
 */
package app.dto;

public interface IsoDto {
	public static final IsoDtoCompanion Companion = IsoDtoCompanion.INSTANCE;
}
