package W2;

import V2.k0_2;
import z.g_2;
import app.tree.StepListContent;
import app.feature.state.IndexedListAccessor;
import app.feature.state.ListItemLambda;
import app.routing.NoSelection;
import app.routing.RunCancelled;
import app.routing.RunFailed;
import app.routing.RunFinished;
import app.routing.SelectedItemState;
import app.routing.SelectionState;

/**
 * W2.d_2's kinds 0 and 1 (a Handler dispatcher's and a select clause's cancel handlers: library copies over
 * W2.e_2, d3.b_2 and d3.c_2) and its default kind (the run screen's LazyColumn over StepListContent and
 * ListItemLambda), moved aside: nothing in the tree builds them (the default only the pending ScreenContentLambda).
 * Not compiled.
 */
final class d_2Rest {
	public final Object invoke(Object obj) {
		switch (this.d) {
			case 0:
				Throwable th = (Throwable) obj;
				((e_2) this.e).f.removeCallbacks((k0_2) this.f);
				return Unit.INSTANCE;
			case 1:
				Throwable th2 = (Throwable) obj;
				Object obj2 = ((d3.b_2) this.f).e;
				((d3.c_2) this.e).d(obj2);
				return Unit.INSTANCE;
			default:
				g_2 lazyListScope = (g_2) obj;
				Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
				List steps = ((Template) this.e).steps;
				int size = steps.size();
				IndexedListAccessor contentType = new IndexedListAccessor(3, steps);
				SelectionState selectionState = (SelectionState) this.f;
				StepListContent stepListContent = new StepListContent(steps, selectionState);
				// Step rows are added first. Result rows, if any, follow below them.
				lazyListScope.a(size, null, contentType, new Y.a_2(-1091073711, stepListContent, true));
				List items;
				if (selectionState instanceof SelectedItemState) {
					items = ((SelectedItemState) selectionState).items;
				} else if (selectionState instanceof RunFinished) {
					items = ((RunFinished) selectionState).items;
				} else if (selectionState instanceof RunCancelled) {
					items = ((RunCancelled) selectionState).items;
				} else if (selectionState instanceof RunFailed) {
					items = ((RunFailed) selectionState).items;
				} else {
					// Any selection state other than the listed kinds and NoSelection throws.
					if (!Intrinsics.areEqual(selectionState, NoSelection.INSTANCE)) {
						throw new M1.c_2();
					}
					items = x2.t_2.d;
				}
				// The result section is added only when there are items, so an empty list adds no
				// rows.
				if (!items.isEmpty()) {
					List list = x2.l_2.n0(50, items);
					int size2 = list.size();
					IndexedListAccessor contentType2 = new IndexedListAccessor(2, list);
					ListItemLambda itemLambda = new ListItemLambda(1, list);
					lazyListScope.a(size2, null, contentType2, new Y.a_2(-632812321, itemLambda, true));
				}
				return Unit.INSTANCE;
		}
	}
}
