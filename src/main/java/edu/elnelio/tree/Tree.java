package edu.elnelio.tree;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.Collection;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

/**
 * A Tree holds elements at positions linked from a root down to the leaves.
 *
 * @param <E> type of object stored in the tree
 */
public interface Tree<E> extends Collection, Iterable<E> {

    /**
     * Return the position of the root of the tree.
     *
     * @throws EmptyTreeException if the tree has no root
     */
    public Position<E> root() throws EmptyTreeException;

    /**
     * Return the parent of v.
     *
     * @throws InvalidPositionException if v is an invalid position
     * @throws BoundaryViolationException if v is the root
     */
    public Position<E> parent(Position<E> v)
        throws InvalidPositionException, BoundaryViolationException;

    /**
     * Return the children of v.
     *
     * @throws InvalidPositionException if v is an invalid position
     */
    public Iterable<Position<E>> children(Position<E> v) throws InvalidPositionException;

    /**
     * Returns true if v has a child.
     *
     * @throws InvalidPositionException if v is an invalid position
     */
    public boolean isInternal(Position<E> v) throws InvalidPositionException;

    /**
     * Returns true if v has no child.
     *
     * @throws InvalidPositionException if v is an invalid position
     */
    public boolean isExternal(Position<E> v) throws InvalidPositionException;

    /**
     * Returns true if v is the root.
     *
     * @throws InvalidPositionException if v is an invalid position
     */
    public boolean isRoot(Position<E> v) throws InvalidPositionException;

    /**
     * Return the positions of the tree.
     */
    public Iterable<Position<E>> positions();

    /**
     * Replace the element at v with e and return the old element.
     *
     * @throws InvalidPositionException if v is an invalid position
     */
    public E replace(Position<E> v, E e) throws InvalidPositionException;

}
