package edu.elnelio.util;

/**
 * An entry stored in a slot of a hash table.
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 */
public class HashEntry<K, V> extends SimpleEntry<K, V> {

    /**
     * @param k the key
     * @param v the value
     */
    public HashEntry(K k, V v) {
        super(k, v);
    }
}
