/*
 * A mutable map builder over a persistent hash trie: each write replaces root with the node a
 * TrieNode call returns, passing the builder itself so the call can set previousValue and size.
 * build() wraps the current root and size in a PersistentHashMap and caches it. A null key hashes
 * as 0 throughout.
 */
package app.persistentmap

import app.mutation.MutationCounter
import app.mutation.OwnershipToken
import app.trie.PersistentHashMap
import app.trie.PersistentMapValues
import app.trie.PersistentMapView
import app.trie.TrieNode

internal class PersistentHashMapBuilder<K, V> internal constructor(
    private var persistentMap: PersistentHashMap<K, V>
) : AbstractMutableMap<K, V>(), MutableMap<K, V> {

    private var root: TrieNode<K, V> = persistentMap.root
    override var size: Int = persistentMap.size
        private set
    var ownership = OwnershipToken()
        private set
    private var modCount = 0
    private var previousValue: V? = null

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentMapView(this, byEntries = true)

    override val keys: MutableSet<K>
        get() = PersistentMapView(this, byEntries = false)

    override val values: MutableCollection<V>
        get() = PersistentMapValues(this)

    override fun containsKey(key: K): Boolean = hasKey(key)

    override fun containsValue(value: V): Boolean = super.containsValue(value)

    override fun get(key: K): V? = lookup(key)

    override fun getOrDefault(key: K, defaultValue: V): V = super.getOrDefault(key, defaultValue)

    override fun put(key: K, value: V): V? {
        // Cleared so a value left from an earlier call isn't returned if this trie call leaves it
        // unset.
        previousValue = null
        root = root.put(key?.hashCode() ?: 0, key, value, 0, this)
        return previousValue
    }

    override fun putAll(from: Map<out K, V>) {
        val source = when (from) {
            is PersistentHashMap<*, *> -> from as PersistentHashMap<K, V>
            is PersistentHashMapBuilder<*, *> -> (from as PersistentHashMapBuilder<K, V>).build()
            else -> null
        }
        if (source != null) {
            val mutationCountBefore = size
            val counter = MutationCounter()
            root = root.putAll(source.root, 0, counter, this)
            // New size is the old size plus the source size minus the counter; with 5 entries, a
            // source of 3 and a count of 2, size becomes 6.
            val expectedSize = (mutationCountBefore + source.size) - counter.count
            if (mutationCountBefore != expectedSize) updateSize(expectedSize)
        } else {
            super.putAll(from)
        }
    }

    override fun clear() {
        root = TrieNode.EMPTY
        updateSize(0)
    }

    override fun remove(key: K): V? = removeKey(key)

    override fun remove(key: K, value: V): Boolean {
        val previousSize = size
        // A null result from the trie becomes the shared empty node.
        root = root.remove(key?.hashCode() ?: 0, key, value, 0, this) ?: TrieNode.EMPTY
        // Whether the pair was removed is read only from a size change made during the trie call.
        return previousSize != size
    }

    fun build(): PersistentHashMap<K, V> {
        var m = persistentMap
        // Identity check: an unchanged root returns the cached map; otherwise a fresh ownership
        // token is taken before wrapping.
        if (root !== m.root) {
            ownership = OwnershipToken()
            m = PersistentHashMap(root, size)
        }
        persistentMap = m
        return m
    }

    fun lookup(key: K): V? = root.get(key?.hashCode() ?: 0, 0, key)

    fun hasKey(key: K): Boolean = root.containsKey(key?.hashCode() ?: 0, 0, key)

    fun removeKey(key: K): V? {
        previousValue = null
        root = root.remove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.EMPTY
        return previousValue
    }

    fun updateSize(newSize: Int) {
        size = newSize
        // Every size change also bumps modCount.
        modCount++
    }
}
