package edu.elnelio.util;

/**
 * Thrown when an operation steps past the first or last place of a structure; unchecked.
 */
public class BoundaryViolationException extends RuntimeException {

    /**
     * @param err String error message specific to occurrence
     */
    public BoundaryViolationException(String err) {
        super(err);
    }
}
