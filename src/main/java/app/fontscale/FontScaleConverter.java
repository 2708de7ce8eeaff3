/*
 * Converts font sizes between sp and dp using two parallel lookup tables. Interpolation is
 * delegated to FontScaleInterpolator, and the table order chooses the direction. Equality and
 * hashing compare the tables' contents.
 */
package app.fontscale;

import app.math.FontScaleInterpolator;

import java.util.Arrays;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      super();
      // The tables must have the same nonzero length; the arrays are stored as given, not copied,
      // so later changes by the caller alter the conversions.
      if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
         this.fromSpValues = fromSpValues;
         this.toDpValues = toDpValues;
      } else {
         throw new IllegalArgumentException("Array lengths must match and be nonzero");
      }
   }

   @Override
   public final float convertDpToSp(float value) {
      // Passes the two tables in the reverse order from convertSpToDp, so the pair works as one mapping
      // read in either direction.
      return FontScaleInterpolator.interpolate(value, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertSpToDp(float value) {
      // In this direction the sp table supplies the keys and the dp table the results.
      return FontScaleInterpolator.interpolate(value, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof FontScaleConverter)) {
         return false;
      } else {
         FontScaleConverter that = (FontScaleConverter)other;
         // Arrays are compared element by element, so two converters built from arrays with equal
         // contents are equal.
         if (!Arrays.equals(this.fromSpValues, that.fromSpValues) || !Arrays.equals(this.toDpValues, that.toDpValues)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same contents that equals compares, so equal converters get equal hash codes.
      return Arrays.hashCode(this.fromSpValues) * 31 + Arrays.hashCode(this.toDpValues);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FontScaleConverter{fromSpValues=");
      String values = Arrays.toString(this.fromSpValues);
      builder.append(values);
      builder.append(", toDpValues=");
      values = Arrays.toString(this.toDpValues);
      builder.append(values);
      builder.append('}');
      return builder.toString();
   }
}
