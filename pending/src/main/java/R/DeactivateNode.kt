/*
 * Calls onDeactivate on the applier's current node, which must implement NodeLifecycleCallback or
 * the cast throws ClassCastException.
 */
package R

import operations.ArgStack
import composition.ChangeList
import composition.NodeLifecycleCallback
import composition.SlotReader
import applier.NodeApplier

internal object DeactivateNode : WriterOp() {
    override fun apply(args: ArgStack, applier: NodeApplier, slots: SlotReader, rememberManager: ChangeList) {
        val node = applier.current
        (node as NodeLifecycleCallback).onDeactivate()
    }
}
