/*
 * Base for nodes kept in a JobSupport's lock-free list. Each node reports itself as an active
 * Incomplete state with no list of its own, and dispose removes it from its job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.NodeList
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete {
    /**
     * This must be assigned before dispose, toString or getParent, or lateinit access throws.
     */
    lateinit var job: JobSupport
    final override val isActive: Boolean get() = true
    final override val list: NodeList? get() = null

    final override fun dispose() { job.removeNode(this) }

    final override fun toString(): String = "${this::class.java.simpleName}@${this.hexAddress}[job@${job.hexAddress}]"

    open fun getParent(): Job = job

    abstract fun isSingleShot(): Boolean
    abstract fun handleCancel(cause: Throwable?)

}
