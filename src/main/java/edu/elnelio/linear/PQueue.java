package edu.elnelio.linear;

import edu.elnelio.util.Entry;
import edu.elnelio.util.InvalidKeyException;
import edu.elnelio.util.SimpleEntry;

/**
 * Entries stay sorted by key in a sequence, so min and removeMin read the front.
 */
public class PQueue <K extends Comparable< K >, V> implements PriorityQueue <K,V> {
    // Instance Variables
    private Sequence< Entry< K,V > > entries;
    
   public PQueue(){ //Constructs a new empty priority queue
    entries = new PLSequence<>();
  }
   
   @Override
  public Entry<K,V> insert( K key, V value )
    throws InvalidKeyException{
    Entry<K,V> e = new SimpleEntry<K,V>(key,value);// Create the new entry e
    int i; // Insert entry e at its aproprate location
    // Skips every key less than or equal to the new one, so equal keys keep insertion order. For
    // example, inserting 3 into keys 1,3,3,5 lands at index 3. Insertion takes linear time.
    for( i = 0; i < entries.size() && entries.get(i).getKey().compareTo(key)<= 0; ++i );
    entries.add( i, e );
    return e;
  }
  
  @Override
  public boolean isEmpty(){ //Checks if the Queue is empty
    return entries.isEmpty();
  }
  
  @Override
  public Entry<K,V> min() throws EmptyPriorityQueueException{ //Returns the minimum entry
    if( entries.isEmpty() )
      throw new EmptyPriorityQueueException("Cannot find smallest entry in an empty priority queue.");
    return entries.getFirst();
  }
  
  @Override
  public Entry<K,V> removeMin() throws EmptyPriorityQueueException{ // Removes and returns the minimum entry
    if( entries.isEmpty() )
      throw new EmptyPriorityQueueException("Cannot remove smallest entry in empty priority queue.");
    return entries.removeFirst();
  }
  
  @Override
  public int size(){ //Returns the size of the queue
    return entries.size();
  }
}
