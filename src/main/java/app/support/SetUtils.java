/*
 * Static helpers for Set implementations: bulk removal that iterates whichever side is cheaper,
 * the standard element-hash sum, equality by size and containment, and filtered views that merge
 * nested filters instead of stacking them.
 */
package app.support;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public final class SetUtils {
    public static boolean removeAll(Set set, Collection collection) {
        // Throws NullPointerException at once on a null collection.
        collection.getClass();
        if (collection instanceof CountedCollection) {
            // A counted collection is replaced by its distinctElements() view before the size
            // comparison.
            collection = ((CountedCollection) collection).distinctElements();
        }
        // Unless the argument is a Set larger than this set, each of its elements is removed
        // directly. For example, a 3-element set with a 10-element Set argument takes the second
        // loop: 3 contains checks instead of 10 removes.
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                // |= keeps changed true once any single remove succeeds.
                changed |= set.remove(it.next());
            }
            return changed;
        }
        Iterator setIterator = set.iterator();
        boolean removed = false;
        while (setIterator.hasNext()) {
            if (collection.contains(setIterator.next())) {
                setIterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object obj : set) {
            // Follows the Set.hashCode contract: a sum of element hashes in which null counts 0,
            // so order does not matter; int overflow wraps silently.
            hash += obj != null ? obj.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Filtering a view that is already filtered builds one view over its unfiltered set, with an
     * AllOfCondition of both conditions, so repeated filtering never nests views; sorted input
     * keeps a sorted view.
     */
    public static FilteredSetView filter(Set set, Condition condition) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSetView) {
                FilteredSetView filtered = (FilteredSetView) sortedSet;
                Condition existing = filtered.condition;
                // getClass throws if the existing condition is null.
                existing.getClass();
                return new FilteredSortedSetView((SortedSet) filtered.unfiltered, new AllOfCondition(Arrays.asList(new Condition[]{existing, condition})));
            }
            return new FilteredSortedSetView(Objects.requireNonNull(sortedSet), condition);
        } else if (!(set instanceof FilteredSetView)) {
            return new FilteredSetView(Objects.requireNonNull(set), condition);
        } else {
            FilteredSetView filtered = (FilteredSetView) set;
            Condition existing = filtered.condition;
            existing.getClass();
            return new FilteredSetView((Set) filtered.unfiltered, new AllOfCondition(Arrays.asList(new Condition[]{existing, condition})));
        }
    }

    public static boolean setEquals(Set set, @CheckForNull Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // Sets of equal size where this one contains all of the other are equal; a
                // NullPointerException or ClassCastException from containsAll, as with sets that
                // reject null or foreign types, counts as not equal.
                if (set.size() == other.size() && set.containsAll(other)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        } else {
            return false;
        }
    }
}
