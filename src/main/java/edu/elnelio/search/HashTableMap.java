package edu.elnelio.search;

import edu.elnelio.linear.PLSequence;
import edu.elnelio.linear.PositionList;
import edu.elnelio.util.Entry;
import edu.elnelio.util.HashEntry;
import edu.elnelio.util.InvalidKeyException;

public class HashTableMap<K,V> implements Map<K,V>{
          /**
           * Marks a removed slot and is compared by reference. It is never a live entry, so
           * listings skip it.
           */
          private final HashEntry<K,V> AVAILABLE = new HashEntry<>(null, null);
          /**
           * n counts live entries only; removed markers are not counted.
           */
          private int n;
          private static final int INITIAL_CAPACITY = 16535;
          private HashEntry<K,V>[] bucket = new HashEntry[INITIAL_CAPACITY];
          
          private static final int scale = 32, shift = 2; 
          public HashTableMap(){
            n = 0;
          }
          
          private void checkKey(K key)throws InvalidKeyException{
            if(key == null){
              throw new InvalidKeyException ("Invalid key: null.");
            }
          }
          
          private int findEntry(K key)throws InvalidKeyException {
            checkKey(key);
            int hash = hashValue(key);
            int loc = hash;
            int attempt = 1;
            int avail = -1;
            // After bucket.length attempts every slot the probe can reach has been seen, so the
            // search stops there once it has passed an AVAILABLE slot.
            while (attempt <= bucket.length || avail < 0) {
              Entry <K,V> e = bucket[loc];
              // A hit returns its index. A removed slot does not end the search, since keys placed
              // past it may follow. A miss returns -(free + 1), free being the first AVAILABLE
              // slot passed, else the null slot reached, so slot 0 encodes as -1 and every miss
              // stays negative.
              if(e == null) return -((avail < 0 ? loc : avail) + 1);
              if(e == AVAILABLE){
                if(avail < 0) avail = loc;
              }
              else if(e.getKey().equals(key)) return loc;
              // Quadratic probing: offsets 1, 4, 9, ... from the home slot, taken modulo the table
              // length. The sum is taken as a long so that it cannot overflow.
              loc = (int) ((hash + (long) attempt*attempt) % bucket.length);
              ++attempt;
            }
            return -(avail + 1);
          } 
          
          private int hashValue(K key){
            // Scale and shift spread the hash before it is reduced to an index. For example,
            // hashCode 5 gives (5*32+2) % 16535 = 162.
            return Math.abs(key.hashCode()*scale + shift) % bucket.length;
          }
          
          @Override
          public Iterable<Entry<K,V>> entrySet(){
              PositionList<Entry<K,V>> retVal = new PLSequence<>();
              for(int i = 0; i < bucket.length; ++i){
                    if(bucket[i] != null && bucket[i] != AVAILABLE)
                          retVal.addLast(bucket[i]);
              }
              return retVal;
          }
          
          @Override
          public V get(K key) throws InvalidKeyException{
            int i = findEntry(key);
            if(i < 0) return null;
            return bucket[i].getValue();
          }
          
          @Override
          public boolean isEmpty(){
            if(n == 0) return true;
            return false;
          }
          
          @Override
          public Iterable<K> keySet (){
             PositionList<K> keys = new PLSequence<>();
            for(Entry<K,V> ent : entrySet())
              keys.addLast(ent.getKey());
            return keys;
          }
          
          @Override
          public V put(K key, V value)throws InvalidKeyException {
            // The table grows at half full to 2*length+1 slots, so 16535 becomes 33071. Entries
            // are reinserted because their slot indices depend on bucket.length.
            if(size() == (bucket.length / 2)){
              HashEntry<K,V>[] oldBucket = bucket;
              bucket = new HashEntry[bucket.length*2+1];
              for(HashEntry<K,V>e : oldBucket){
                if(e != null && e != AVAILABLE){
                  // Rehash into the enlarged table
                  int loc = findEntry(e.getKey());
                  // Removed markers are dropped. Old keys are distinct, so findEntry reports a
                  // free slot, which is decoded here.
                  bucket[-loc-1] = e;
                }
              }
            }
            
            int i = findEntry(key);
            if(i >= 0){
              // For an existing key, the value is replaced and the old one returned; n is
              // unchanged.
              return bucket[i].setValue(value);
            }
            bucket[-i-1] = new HashEntry<>(key, value);
            n++;
            return null;
          }
          
          @Override
          public V remove(K key)throws InvalidKeyException {
            int i = findEntry(key);
            if(i < 0) return null;
            V toReturn = bucket[i].getValue();
            // The slot is marked AVAILABLE, so a later put can reuse it.
            bucket[i] = AVAILABLE;
            n--;
            return toReturn;
          }
          
          @Override
          public int size(){
            return n;
          }
          
          @Override
          public Iterable<V> values (){
            PositionList<V> values = new PLSequence<>();
            for(Entry<K,V>ent : entrySet())
              values.addLast(ent.getValue());
            return values;
          }
          
          
}
