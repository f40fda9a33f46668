package edu.elnelio.util;

/**
 * Thrown when an entry was not made by the structure it is given to; unchecked.
 */
public class InvalidEntryException extends RuntimeException {

    /**
     * @param err String error message specific to occurrence
     */
    public InvalidEntryException(String err) {
        super(err);
    }
}
