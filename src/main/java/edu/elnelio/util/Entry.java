package edu.elnelio.util;

/**
 * A key-value pair, as stored by maps, dictionaries and priority queues.
 *
 * @param <K> the type of the key
 * @param <V> the type of the value
 */
public interface Entry<K, V> {

    /**
     * @return the key of this entry
     */
    public K getKey();

    /**
     * @return the value of this entry
     */
    public V getValue();
}
