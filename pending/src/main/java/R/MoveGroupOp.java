package R;

import app.data.persistence.TemplateDatabase;
import collections.ArrayCopies;
import opargs.OpArgs;
import params.IntParameters;
import runtime.Anchor;
import runtime.ChangeList;
import runtime.ComposeHelpers;
import runtime.SlotTable;

import java.util.ArrayList;

// Moves the group found at the given offset to the current group position.
public final class MoveGroupOp extends Operation {
    /**
     * Shared instance that takes one int argument, offset, and no object arguments.
     */
    public static final MoveGroupOp INSTANCE = new MoveGroupOp(1, 0, 2);

    @Override
    public final void apply(OpArgs args, TemplateDatabase db, SlotTable slots, ChangeList changes) {
        int offset = args.intArg(0);
        // A group cannot be moved while an insert is open.
        if (slots.insertCount != 0) {
            ComposeHelpers.fail("Cannot move a group while inserting");
            throw null;
        }
        if (offset < 0) {
            ComposeHelpers.fail("Parameter offset is out of bounds");
            throw null;
        }
        // An offset of 0 means the group is already at the current position, so nothing moves.
        if (offset != 0) {
            int currentGroup = slots.currentGroup;
            int parent = slots.parent;
            int currentEnd = slots.currentEnd;
            int groupToMove = currentGroup;
            // Skip over sibling groups to reach the group to move.
            for (; offset > 0; offset--) {
                // Each group is a 5-int record whose field 3 holds its size, so adding it steps to
                // the next sibling. For example, current group 10 with size 4 and offset 1 gives
                // group 14.
                groupToMove += slots.groups[slots.groupAddress(groupToMove) * 5 + 3];
                // Stepping past currentEnd means offset is larger than the number of siblings that
                // follow.
                if (groupToMove > currentEnd) {
                    ComposeHelpers.fail("Parameter offset is out of bounds");
                    throw null;
                }
            }
            int groupSize = slots.groups[slots.groupAddress(groupToMove) * 5 + 3];
            // Taken before any insertion, so this is the data index at the destination.
            int destinationSlot = slots.dataIndex(slots.groups, slots.groupAddress(slots.currentGroup));
            int dataStart = slots.dataIndex(slots.groups, slots.groupAddress(groupToMove));
            int[] groups = slots.groups;
            // Before insertion this is the group just after the one to move, and its data index
            // ends the moved data. After insertGroups adds groupSize groups here, the group to
            // move has shifted to exactly this index.
            int moveLocation = groupToMove + groupSize;
            int dataEnd = slots.dataIndex(groups, slots.groupAddress(moveLocation));
            int moveSlotCount = dataEnd - dataStart;
            // Opens room for the slots and groups at the current position. Everything after it
            // shifts, which is why later reads add moveSlotCount or use moveLocation.
            slots.adjustSlots(moveSlotCount, Math.max(slots.currentGroup - 1, 0));
            slots.insertGroups(groupSize);
            int[] movedGroups = slots.groups;
            int moveLocationOffset = slots.groupAddress(moveLocation) * 5;
            // Copies the groupSize records (5 ints each) from their shifted place into the new gap
            // at currentGroup.
            ArrayCopies.copyInts(slots.groupAddress(currentGroup) * 5, moveLocationOffset, groupSize * 5 + moveLocationOffset, movedGroups, movedGroups);
            if (moveSlotCount > 0) {
                Object[] slotValues = slots.slots;
                // The source range is read moveSlotCount further on, because adjustSlots shifted
                // the old data by that much.
                ArrayCopies.copyObjects(slotValues, slotValues, destinationSlot, slots.slotAddress(dataStart + moveSlotCount), slots.slotAddress(dataEnd + moveSlotCount));
            }
            int movedDataStart = dataStart + moveSlotCount;
            // For example, data starting at 40 with 6 moved slots sits at 46 after the shift. With
            // a destination of 20, the distance is 26.
            int dataMoveDistance = movedDataStart - destinationSlot;
            int slotsGapStart = slots.slotsGapStart;
            int slotsGapLength = slots.slotsGapLength;
            int slotsCapacity = slots.slots.length;
            int slotsGapOwner = slots.slotsGapOwner;
            int movedGroupsEnd = currentGroup + groupSize;
            // Rebase the data anchors of the moved groups.
            for (int group = currentGroup; group < movedGroupsEnd; group++) {
                int address = slots.groupAddress(group);
                // The copied records still hold data indexes from their old place. Subtract the
                // distance and re-encode the result against the current slot gap.
                movedGroups[address * 5 + 4] = SlotTable.relocate(SlotTable.relocate(slots.dataIndex(movedGroups, address) - dataMoveDistance, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLength, slotsCapacity), slots.slotsGapStart, slots.slotsGapLength,
                        slots.slots.length);
            }
            // Collect the anchors that lie inside the moved groups.
            int moveEnd = moveLocation + groupSize;
            int size = slots.size();
            // Anchors are kept sorted by location, so the ones inside the moved groups form one
            // run starting here.
            int scanIndex = ComposeHelpers.search(slots.anchors, moveLocation, size);
            ArrayList movedAnchors = new ArrayList<>();
            if (scanIndex >= 0) {
                while (scanIndex < slots.anchors.size()) {
                    Anchor anchor = (Anchor) slots.anchors.get(scanIndex);
                    int location = slots.locationOf(anchor);
                    if (location < moveLocation || location >= moveEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    // Removing at scanIndex brings the next anchor into that index, so the index
                    // is not advanced.
                    slots.anchors.remove(scanIndex);
                }
            }
            // Re-insert the collected anchors at their new locations.
            int shift = currentGroup - moveLocation;
            int count = movedAnchors.size();
            for (int i = 0; i < count; i++) {
                Anchor anchor = (Anchor) movedAnchors.get(i);
                int newLocation = slots.locationOf(anchor) + shift;
                // Locations at or past the group gap are stored as a negative distance from the
                // end. For example, size 100 and location 90 give -10.
                if (newLocation >= slots.groupGapStart) {
                    anchor.location = -(size - newLocation);
                } else {
                    anchor.location = newLocation;
                }
                int insertIndex = ComposeHelpers.search(slots.anchors, newLocation, size);
                slots.anchors.add(insertIndex, anchor);
            }
            // The anchors of the old copy were already moved, so finding any there means the table
            // is inconsistent.
            if (slots.removeGroups(moveLocation, groupSize)) {
                ComposeHelpers.fail("Unexpectedly removed anchors");
                throw null;
            }
            // The moved groups still name their old parent and must be reparented.
            slots.updateParents(parent, slots.currentEnd, currentGroup);
            if (moveSlotCount > 0) {
                // The old slot data now starts at movedDataStart, after the inserted copy.
                slots.removeSlots(movedDataStart, moveSlotCount, moveLocation - 1);
            }
        }
    }

    @Override
    public final String intParameterName(int parameter) {
        return IntParameters.isAt(parameter, 0) ? "offset" : super.intParameterName(parameter);
    }

    public MoveGroupOp(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
