package edu.elnelio.graph;

import edu.elnelio.search.HashTableMap;
import edu.elnelio.search.Map;
import edu.elnelio.util.DecorablePosition;
import edu.elnelio.util.Entry;

/**
 * This is decorative vertex. This object stores all of its decorational information
 * in a Map.
 * 
 * @param <V> is the data type of the element stored in the vertex
 */
public class DecorableVertex<V> extends Vertex<V> implements DecorablePosition<V> {
    /**
     * Each vertex has its own map, so decorations such as labels set during a traversal stay on
     * this vertex only.
     */
    private Map<Object,Object> decor = new HashTableMap<Object,Object>(); // Initialize the decor map
    
    
    public DecorableVertex(V elem) {
        super(elem);
    }
    
    @Override
    public Iterable<Entry<Object, Object>> entrySet() {
        // Each decoration method forwards to this vertex's map.
        return decor.entrySet();
    }

    @Override
    public Object get(Object key) {
        return decor.get(key);
    }

    @Override
    public boolean isEmpty() {
        return decor.isEmpty();
    }

    @Override
    public Iterable<Object> keySet() {
        return decor.keySet();
    }

    @Override
    public Object put(Object key, Object value) {
        return decor.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        return decor.remove(key);
    }

    @Override
    public int size() {
        return decor.size();
    }
    
    @Override public String toString() {
        // For example, an element of 5 gives "Vertex: 5", and a null element gives "Vertex: null".
        return "Vertex: " + this.element();
    }
    
    @Override
    public Iterable<Object> values() {
        return decor.values();
    }
    
}
