package edu.elnelio.util;

/**
 * Thrown when a position is null, of the wrong type or no longer in its container; unchecked.
 */
public class InvalidPositionException extends RuntimeException {

    /**
     * @param err String error message specific to occurrence
     */
    public InvalidPositionException(String err) {
        super(err);
    }
}
