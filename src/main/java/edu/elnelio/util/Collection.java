package edu.elnelio.util;

/**
 * The root of the library's containers: every structure reports how many elements it holds.
 */
public interface Collection {

    /**
     * @return the number of elements in the collection
     */
    public int size();

    /**
     * @return true if the collection holds no element
     */
    public boolean isEmpty();
}
