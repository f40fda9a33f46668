/*
 * Contract for a list addressed by integer index, where add, get, remove and set each declare
 * IndexOutOfBoundsException.
 */
package edu.elnelio.linear;

import edu.elnelio.util.Collection;

public interface IndexList<E> extends Iterable<E>, Collection{
  
   public void add(int i, E o) throws IndexOutOfBoundsException;
   
   public E get(int i) throws IndexOutOfBoundsException;
   
   public E remove(int i) throws IndexOutOfBoundsException;
   
   public E set(int i, E o) throws IndexOutOfBoundsException;
   
}
