package edu.elnelio.linear;

import edu.elnelio.util.Position;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PLIterator<E> implements Iterator<E>{
    // Instance Variables
    private PositionList<E> pList;
    private Position<E> cursor;
    
    // Constructor
    public PLIterator( PositionList< E > list ){
      pList = list;
      // A null cursor means nothing is left to return, so an empty list starts exhausted.
      if( pList.isEmpty() ){
        cursor = null;
      }
      else{
        cursor = pList.first();
      }
    }
    
    // Methods
    @Override
    public boolean hasNext(){ //Tells whether there is a next item in the list
      if( cursor != null ) return true;
      return false;
    }
    
    @Override
  public E next(){ //Returns the element in the next position and updates the cursor
    if( cursor == null ) //Checks whether the iteration has already passed the last element
      throw new NoSuchElementException("No next element!");
    E retVal = cursor.element();
    // Comparing with last() ends the walk before next() is asked to step past the end.
    if( cursor == pList.last() ) //If there is not another element after their is no next()
      cursor = null;
    else
      cursor = pList.next( cursor );
    return retVal;
  }
    
  @Override
  public void remove(){ //Not necessary to implement for PLInterator class
    // Removal is unsupported, so the list cannot be changed through this iterator.
    throw new UnsupportedOperationException();
  }     
}
