package edu.elnelio;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the library's structures hand out Iterables, which tests compare as Lists.
 */
public final class Lists {

    private Lists() {
    }

    /** Copies what items gives, in iteration order, into a new List. */
    public static <T> List<T> list(Iterable<T> items) {
        List<T> out = new ArrayList<>();
        for (T item : items)
            out.add(item);
        return out;
    }
}
