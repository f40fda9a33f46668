package edu.elnelio.util;

/**
 * An entry whose key is fixed and whose value can be replaced.
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 */
public class SimpleEntry<K, V> implements Entry<K, V> {

    private K key;
    private V value;

    /**
     * @param k the key
     * @param v the value
     */
    public SimpleEntry(K k, V v) {
        key = k;
        value = v;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    /**
     * Replaces the value of this entry.
     *
     * @param v the new value
     * @return the old value
     */
    public V setValue(V v) {
        V old = value;
        value = v;
        return old;
    }
}
