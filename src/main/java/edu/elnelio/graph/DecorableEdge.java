package edu.elnelio.graph;

import edu.elnelio.search.HashTableMap;
import edu.elnelio.search.Map;
import edu.elnelio.util.DecorablePosition;
import edu.elnelio.util.Entry;

/**
 * This is decorative edge. This object stores all of its decorational information
 * in a Map.
 * 
 * @param <E> is the data type of the element stored in the edge
 * @param <V> is the data type of the elements stored in the end vertices
 */
public class DecorableEdge<E,V> extends Edge<E,V> implements DecorablePosition<E> {
    /**
     * Each edge has its own map, so decorations set on one edge are never visible on another.
     */
    private Map<Object,Object> decor = new HashTableMap<Object,Object>(); // Initialize the decor map
    
    public DecorableEdge(E elem, Vertex<V> v, Vertex<V> w) {
        super(elem, v, w);
    }

    @Override
    public Iterable<Entry<Object, Object>> entrySet() {
        // All decoration methods forward to this edge's map, so the results follow that map.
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

    @Override
    public Iterable<Object> values() {
        return decor.values();
    }
    
}
