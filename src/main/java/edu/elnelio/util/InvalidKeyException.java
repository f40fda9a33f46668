package edu.elnelio.util;

/**
 * Thrown when a key is null or otherwise unusable; unchecked.
 */
public class InvalidKeyException extends RuntimeException {

    /**
     * @param err String error message specific to occurrence
     */
    public InvalidKeyException(String err) {
        super(err);
    }
}
