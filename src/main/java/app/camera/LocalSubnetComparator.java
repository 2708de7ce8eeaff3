/*
 * Sorts LocalSubnet values with tether set ahead of the rest.
 */
package app.camera;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class LocalSubnetComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        LocalSubnet localSubnet = (LocalSubnet) obj;
        LocalSubnet localSubnet2 = (LocalSubnet) obj2;
        // The arguments are swapped to reverse the order. With a.tether true and b.tether false,
        // compareValues(false, true) is -1, so a sorts first.
        return ComparisonsKt.compareValues(localSubnet2.tether, localSubnet.tether);
    }
}
