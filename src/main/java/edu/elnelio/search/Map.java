package edu.elnelio.search;

import edu.elnelio.util.Collection;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidKeyException;

/**
 * Each key maps to at most one value; put on an existing key replaces its value.
 */
public interface Map <K,V> extends Collection{
   public Iterable<Entry<K,V>> entrySet();
   
   public V get(K key) throws InvalidKeyException;
   
   public Iterable<K> keySet();
   
   public V put(K key, V value) throws InvalidKeyException;
   
   public V remove(K key) throws InvalidKeyException;
   
   public Iterable<V> values();
   
}
