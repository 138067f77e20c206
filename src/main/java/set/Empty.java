/*
 * Terminates a ConsSet chain: nothing is a member, and union returns s itself.
 */
package set;

/**
 * The empty set.
 */
public class Empty extends Set {
    public Empty() {}
    public boolean member(Object x) {
	return false;
    }
    public Set union(Set s) {
	return s;
    }
    public String toString() {return "{}";}
}
