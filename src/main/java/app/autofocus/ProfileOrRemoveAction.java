/*
 * Acts on one saved lens profile when invoked, either applying it to the autofocus view model or
 * deleting it from the lens profile store. Applying posts a localized status message with the
 * profile's name and throw steps. Deleting rebuilds the store's list without the profile and then
 * saves the store.
 */
package app.autofocus;

import com.deesy.nikonautomator.R;

import app.steps.Album;
import kotlin.Unit;
import app.data.persistence.LensProfileStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ProfileOrRemoveAction implements Function0 {
   public final int variant;
   public final AutofocusViewModel viewModel;
   public final Album profile;

   public ProfileOrRemoveAction(AutofocusViewModel viewModel, Album profile, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.profile = profile;
   }

   @Override
   public final Object invoke() {
      // variant 0 applies the profile, any other removes it
      switch (this.variant) {
         case 0: {
            AutofocusViewModel viewModel = this.viewModel;
            Album profile = this.profile;
            viewModel.applyLensProfile(profile, false);
            String message = viewModel.strings.getLocalizedString(R.string.lens_profile_applied, new Object[]{profile.name, profile.throwSteps});
            viewModel.statusMessageFlow.setValue(message);
            return Unit.INSTANCE;
         }
         default: {
            // Removal matches by id, so every entry sharing that id goes; for example, ids [a, b,
            // a] minus a leave [b], and the flow receives a new list rather than an edited one.
            String id = this.profile.id;
            LensProfileStore store = this.viewModel.lensProfileStore;
            MutableStateFlow profiles = store.profiles;
            Iterable current = (Iterable)profiles.getValue();
            ArrayList remaining = new ArrayList<>();
            for (Object item : current) {
               if (!Intrinsics.areEqual(((Album)item).id, id)) {
                  remaining.add(item);
               }
            }

            // The filtered list is published before save is called.
            profiles.setValue(remaining);
            store.save();
            return Unit.INSTANCE;
         }
      }
   }
}
