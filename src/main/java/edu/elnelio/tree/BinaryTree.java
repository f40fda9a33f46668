package edu.elnelio.tree;

import edu.elnelio.util.BoundaryViolationException;
import edu.elnelio.util.InvalidPositionException;
import edu.elnelio.util.Position;

/**
 * A BinaryTree is a tree where every node has zero, one, or two children.
 * A leaf is a node with no children. An internal node has at least one child
 * A binary tree has the same methods as a tree plus
 * other methods to distinguish left versus right.
 *
 * @param <E> type of object stored in the tree
 */
public interface BinaryTree<E> extends Tree<E>{

    /**
     * Return position of left child of v.
     *
     * @throws InvalidPositionException if v is an invalid position
     * @throws BoundaryViolationException if v is a leaf (has no left child)
     *
     * @return position of left child
     */
    public Position<E> left(Position<E> v)
        throws InvalidPositionException, BoundaryViolationException;

    /**
     * Return position of right child of v.
     *
     * @throws InvalidPositionException if v is an invalid position
     * @throws BoundaryViolationException if v is a leaf (has no right child)
     *
     * @return position of right child
     */
    public Position<E> right(Position<E> v)
        throws InvalidPositionException, BoundaryViolationException;

    /**
     * Returns true if v has left a child.
     *
     * @throws InvalidPositionException if v is an invalid position
     * @return true if v has left child; false otherwise
     */
    public boolean hasLeft(Position<E> v)
        throws InvalidPositionException;

    /**
     * Returns true if v has right a child.
     *
     * @throws InvalidPositionException if v is an invalid position
     * @return true if v has right child; false otherwise
     */
    public boolean hasRight(Position<E> v)
        throws InvalidPositionException;

}
