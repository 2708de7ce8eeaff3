package state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The row of a LazyColumn `items(list)`: one line of text for the item at the index. */
class IndexedListItemContent(private val kind: Int, private val items: List<Any?>) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        Text(items[index].toString())
    }
}
