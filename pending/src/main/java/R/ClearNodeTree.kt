package R

import operations.ArgStack
import composition.ChangeList
import composition.SlotReader
import applier.NodeApplier

internal object ClearNodeTree : WriterOp() {
    override fun apply(args: ArgStack, applier: NodeApplier, slots: SlotReader, rememberManager: ChangeList) {
        // Unwind the enclosing groups, clearing the applier for each group that holds a mark.
        while (!(slots.cursor < 0 && slots.groupEnd > 0 || slots.cursor == 0)) {
            slots.startGroup()
            if (slots.containsMark(slots.cursor)) {
                applier.clear()
            }
            slots.endGroup()
        }
        slots.endGroup()
    }
}
