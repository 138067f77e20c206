package set;

/**
 * Immutable set: union builds new cells and leaves both sets unchanged.
 */
public abstract class Set {
    public abstract boolean member(Object x);
    public abstract Set union(Set s);
}
