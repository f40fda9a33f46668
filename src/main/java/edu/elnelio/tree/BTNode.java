package edu.elnelio.tree;

import edu.elnelio.util.Position;

/**
 * Represents a node of a binary tree: an element with links to its parent and its two children.
 * A missing link is null.
 *
 * @param <E> the type of the element in the node
 */
public class BTNode<E> implements Position<E> {

    private E element;
    private BTNode<E> left, right, parent;

    /**
     * @param e an element
     * @param p the parent node, or null for a root
     */
    public BTNode(E e, BTNode<E> p) {
        element = e;
        parent = p;
    }

    @Override
    public E element() {
        return element;
    }

    public void setElement(E e) {
        element = e;
    }

    public BTNode<E> getLeft() {
        return left;
    }

    public void setLeft(BTNode<E> v) {
        left = v;
    }

    public BTNode<E> getRight() {
        return right;
    }

    public void setRight(BTNode<E> v) {
        right = v;
    }

    public BTNode<E> getParent() {
        return parent;
    }

    public void setParent(BTNode<E> v) {
        parent = v;
    }
}
