/*
 * Wraps mutable state under a fixed key: equality and hash use only the key, so the dirty and
 * closed flags and the listeners can change without moving the holder within a hash collection.
 */
package app.support;

public final class ValueHolder {
    public final Object key;
    public boolean dirty;
    public boolean closed;

    public ListenerSet listeners = new ListenerSet();

    public ValueHolder(Object obj) {
        this.key = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class test keeps equals symmetric; a null key throws here and in hashCode.
        if (obj != null && ValueHolder.class == obj.getClass()) {
            return this.key.equals(((ValueHolder) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
