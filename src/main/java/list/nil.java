/*
 * Empty-list terminator and base case of every recursive cons operation. head, tail and elementAt
 * throw IllegalArgumentException because there is no element to return. Builders return either a
 * fresh nil or a one-element list.
 */
package list;

import ordering.ordering_2;

import set.Empty;
import set.Set;
import set.singleFunction;

public class nil extends list_2 {
    public nil() {}
    public Object head() {
	throw new IllegalArgumentException("Can't do head of empty list");
    }
    public list_2 tail() {
	throw new IllegalArgumentException("Can't do tail of empty list");
    }
    public boolean isnil() {
	return true;
    }
    public int length() {
	return 0;
    }
    public Object elementAt(int i) {
	throw new IllegalArgumentException("Can't do elementAt of empty list");
    }
    /**
     * True for any empty list. A non-list argument throws ClassCastException.
     */
    public boolean equals(Object o2) {
	return ((list_2)(o2)).isnil();
    }
    /**
     * Returns l2 itself rather than a copy, so the appended list shares its tail with l2.
     */
    public list_2 append(list_2 l2) {
	return l2;
    }
    /**
     * Any x fits into an empty list, so the ordering is never consulted.
     */
    public list_2 insert(ordering_2 c, Object x) {
	return new cons(x,new nil());
    }
    public list_2 insertionsort(ordering_2 comparison) {
	return new nil();
    }
    public list_2 reverse() {
	return new nil();
    }
    public list_2 putAtEnd(Object x) {
	return new cons(x,new nil());
    }
    public String toString() {return "[]";}
    public String commas() {return "";}
    public String charListToString() {return "";}
    public Set toSet() {
	return new Empty();
    }
    public list_2 map(singleFunction f) {
	return new nil();
    }
}
