/*
 * Renders button content for a Compose slot, which is called with a scope, a composer and change
 * flags, and shows the stored int as text. The variant picks the form. Variant 0 treats the int as
 * a count and shows a localized stats-sharing caption, while every other variant prints the number
 * itself in the theme's labelLarge style. The scope argument is ignored, and each call returns
 * Unit.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

public final class ButtonContent implements Function3 {
   public final int variant;
   public final int label;

   /**
    * Arguments arrive as (label, variant), the reverse of the order in which the fields are set.
    */
   public ButtonContent(int label, int variant) {
      this.variant = variant;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Rendering is skipped only when the masked flags equal 16 and the composer allows
            // skipping; for example, changed 16 gives 16 & 17 = 16 and may skip, while changed 17
            // gives 17 and always renders.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               int count = this.label;
               String text;
               // Zero and negative counts both take the "none" string; each branch sits in its own
               // replace group with a distinct key, so the composer can tell which text it built.
               if (count > 0) {
                  composer.startReplaceGroup(1216913991);
                  text = StringResources_androidKt.stringResource(R.string.share_stats_n, new Object[]{count}, composer, 0);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1216916246);
                  text = StringResources_androidKt.stringResource(R.string.share_stats_none, composer, 0);
                  composer.endReplaceGroup();
               }

               ComposeAdapters.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Variant 1 and the default branch render identically.
               ComposeAdapters.Text(String.valueOf(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ComposeAdapters.Text(String.valueOf(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 0, 0, 65534);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
