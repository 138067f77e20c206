/*
 * Abstract recursive list whose two cases are cons and nil, and each operation is declared here
 * for both cases to implement. Two static helpers build lists: one from a String, with one
 * Character per char, and one from an Object array, keeping the array's order.
 */
package list;

import java.io.Serializable;

import ordering.ordering_2;

import set.Set;
import set.singleFunction;

public abstract class list_2 implements Serializable{
    public abstract Object head();
    public abstract list_2 tail();
    public abstract boolean isnil();
    public abstract int length();
    public abstract Object elementAt(int i);
    public abstract list_2 append(list_2 l);
    public abstract list_2 insert(ordering_2 c, Object x);
    public abstract list_2 insertionsort(ordering_2 comparison);
    public abstract list_2 reverse();
    public abstract list_2 putAtEnd(Object x);
    public abstract String commas();
    public abstract String charListToString();
    /**
     * Recursion depth equals the string length. "ab" gives cons('a', cons('b', nil)).
     */
    public static list_2 stringToListChar(String s) {
	if (s.length()==0) return new nil();
	else return new cons(new Character(s.charAt(0)),
		     stringToListChar(s.substring(1,s.length())));
    }
    public abstract Set toSet();
    public abstract list_2 map(singleFunction f);

    public static list_2 list(Object[] o) {
	list_2 l = new nil();
	// Works from the last index back so that consing onto the front keeps array order: {x, y}
	// builds [x,y].
	for (int i = o.length-1; i >= 0; i--) {
	    l = new cons(o[i], l);
	}
	return l;
    }
}
