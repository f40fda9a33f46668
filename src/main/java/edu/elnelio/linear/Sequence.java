package edu.elnelio.linear;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

/**
 * Joins deque, index and position access on one list; atIndex and indexOf convert between ranks
 * and positions.
 */
public interface Sequence<E> extends Deque<E>, IndexList<E>, PositionList<E>{
    public Position<E> atIndex( int n ) throws BoundaryViolationException;
    
    /**
     * Returns the current index of a node at the specified position
     * @param p
     * @return
     * @throws InvalidPositionException 
     */
    public int indexOf(Position<E> p) throws InvalidPositionException;
    
}
