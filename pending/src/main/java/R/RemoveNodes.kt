/*
 * Removes from the applier every node in the array held as the op's one object argument, passing
 * them in array order.
 */
package R

import operations.ArgStack
import composition.ChangeList
import composition.SlotReader
import applier.NodeApplier
import util.CompositionLocals

internal object RemoveNodes : WriterOp(objects = 1) {
    override fun nodeName(i: Int): String {
        // Names the argument nodes when CompositionLocals.hasFlag(i, 0) holds; otherwise it keeps
        // the inherited name.
        if (CompositionLocals.hasFlag(i, 0)) {
            return "nodes"
        }
        return super.nodeName(i)
    }

    override fun apply(args: ArgStack, applier: NodeApplier, slots: SlotReader, rememberManager: ChangeList) {
        @Suppress("UNCHECKED_CAST")
        val nodes = args.getObject<Any>(0) as Array<Any>
        repeat(nodes.size) {
            applier.remove(nodes[it])
        }
    }
}
