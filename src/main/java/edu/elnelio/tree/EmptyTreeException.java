package edu.elnelio.tree;

/**
 * Thrown when an operation needs a tree that has a root.
 */
public class EmptyTreeException extends RuntimeException {

    /**
     * Constructs a new EmptyTreeException with the specified detail message.
     * @param message the detail string
     */

    public EmptyTreeException(String message) {
        // Unchecked, so callers of root() need not declare it.
        super(message);
    }

}
