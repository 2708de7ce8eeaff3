/*
 * Single-argument callback that stores its argument in one MutableState, picked by variant. One
 * variant instead fills a LazyColumn from a list held in the state. String variants reject null
 * through checkNotNullParameter before storing, while Boolean and Integer variants only cast, so a
 * null argument is stored as is. Variant 26 refuses text over 200 characters. Variant 0 is the one
 * MainContent uses to store an entered License.
 */
package app.nav;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.log.License;

import app.feature.state.IndexedListAccessor;
import state.IndexedListItemContent;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StateSetter implements Function1 {
  public final MutableState state;
  public final int variant;

  public StateSetter(MutableState state, int variant) {
    this.variant = variant;
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    // Each case casts the argument to the type its state expects. A mismatched type throws
    // ClassCastException before anything is written.
    switch(variant) {
      case 0: 
        License license = (License)value;
        Intrinsics.checkNotNullParameter(license, "it");
        this.state.setValue(license);
        return Unit.INSTANCE;
      case 1: 
        String text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 2: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 3: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 4: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 5: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 6: 
        LazyListScope scope = (LazyListScope)value;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List items = (List)this.state.getValue();
        // Variant 6 receives the LazyColumn scope rather than a value. It reads the list once and
        // adds one item per element with no key, so items are identified by position.
        // IndexedListAccessor supplies the content type, and IndexedListItemContent draws each row
        // from that same list. An empty list adds no rows.
        scope.items(items.size(), null, new IndexedListAccessor(0, items), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, new IndexedListItemContent(0, items)));
        return Unit.INSTANCE;
      case 7: 
        // Boolean and Integer variants skip the null check, so null passes through to the state.
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
      case 8: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 9: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 10: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 11: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 12: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 13: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 14: 
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
      case 15: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 16: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 17: 
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
      case 18: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 19: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 20: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 21: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 22: 
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
      case 23: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 24: 
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
      case 25: 
        this.state.setValue((Boolean)value);
        return Unit.INSTANCE;
      case 26: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        // Input longer than 200 characters is dropped and the old value kept, without truncating.
        // Pasting 201 characters changes nothing, while exactly 200 are stored.
        if (text.length() <= 200) {
          this.state.setValue(text);
        }

        return Unit.INSTANCE;
      case 27: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      case 28: 
        text = (String)value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
      default: 
        // Variant 29 and any other unlisted number store the argument as an Integer.
        this.state.setValue((Integer)value);
        return Unit.INSTANCE;
    }
  }
}
