package R;

import app.data.persistence.TemplateDatabase;
import opargs.OpArgs;
import params.IntParameters;
import runtime.ChangeList;
import runtime.ComposeHelpers;
import runtime.ForgetObserver;
import runtime.NodeHolder;
import runtime.SlotTable;

// Removes the last slots of the parent group, notifying the values held in them.
public final class RemoveGroupsOp extends Operation {
    public static final RemoveGroupsOp INSTANCE = new RemoveGroupsOp(1, 0, 2);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        int count = args.intArg(0);
        // Slot count taken before removal. Node positions are reported as a distance from this
        // end.
        int slotsEnd = slots.slotsSize();
        int parent = slots.parent;
        int groupSlot = slots.slotIndex(slots.groups, slots.groupAddress(parent));
        int nextSlot = slots.dataIndex(slots.groups, slots.groupAddress(parent + 1));
        // Starts no earlier than the parent's first slot. For example, groupSlot 10, nextSlot 15
        // and count 8 visit 10 through 14.
        for (int index = Math.max(groupSlot, nextSlot - count); index < nextSlot; index++) {
            Object node = slots.slots[slots.slotAddress(index)];
            if (node instanceof NodeHolder) {
                // Nodes are handed to changes for removal, and observers are told they were
                // forgotten.
                changes.removeNode(((NodeHolder) node).node, slotsEnd - index, -1, -1);
            } else if (node instanceof ForgetObserver) {
                ((ForgetObserver) node).onForgotten();
            }
        }
        // count is checked only after notifications. A count of 0 visits nothing and then fails
        // here.
        ComposeHelpers.runtimeCheck(count > 0);
        int currentParent = slots.parent;
        int anchor = slots.slotIndex(slots.groups, slots.groupAddress(currentParent));
        int removeStart = slots.dataIndex(slots.groups, slots.groupAddress(currentParent + 1)) - count;
        // Removal may not reach into slots before the parent's own.
        ComposeHelpers.runtimeCheck(removeStart >= anchor);
        slots.removeSlots(removeStart, count, currentParent);
        int slotsIndex = slots.currentSlot;
        // A cursor at or past the parent's first slot moves back by the removed count.
        if (slotsIndex >= anchor) {
            slots.currentSlot = slotsIndex - count;
        }
    }

    @Override
    public final String intParameterName(int parameter) {
        return IntParameters.isAt(parameter, 0) ? "count" : super.intParameterName(parameter);
    }

    public RemoveGroupsOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
