/*
 * Common type of the shutter choices; Companion exposes their sealed serializer.
 */
package app.dto;

public interface ShutterDto {
    ShutterDtoCompanion Companion = ShutterDtoCompanion.INSTANCE;
}
