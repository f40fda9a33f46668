/*
 * Contract for a keyed collection of entries.
 */
package edu.elnelio.search;

import edu.elnelio.util.Collection;
import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidEntryException;
import edu.elnelio.util.InvalidKeyException;

public interface Dictionary <K,V> extends Collection{
   public Iterable<Entry<K,V>> entrySet();
   
   /**
    * get returns a single entry, while getAll returns every entry for a key.
    */
   public Entry<K,V> get(K key);
   
   public Iterable<Entry<K,V>> getAll(K key);
   
   public Entry<K,V> put(K key, V value) throws InvalidKeyException;
   
   /**
    * remove takes an entry rather than a key.
    */
   public Entry<K,V> remove(Entry<K,V> entry) throws InvalidEntryException;
   
}
