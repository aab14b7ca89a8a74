/*
 * Turns an iterator over map entries into one over their values; every element must be a
 * Map.Entry, or transform throws ClassCastException.
 */
package app.support;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends MappingIterator {
    public ValueIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
