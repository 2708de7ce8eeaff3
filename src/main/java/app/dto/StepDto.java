/*
 * Common type of all template steps; Companion supplies the sealed serializer that chooses among
 * step kinds.
 */
package app.dto;

public interface StepDto {
    StepDtoCompanion Companion = StepDtoCompanion.INSTANCE;
}
