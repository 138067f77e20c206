/*
 * Non-empty case of the recursive list. Each operation handles the head here and recurses on tail,
 * and nil supplies the base case. The methods that add, sort, map or reverse elements build new
 * cons cells and leave this one unchanged. Some results share structure: append returns a list
 * that ends in the argument list itself.
 */
package list;

import ordering.ordering_2;

import set.ConsSet;
import set.Empty;
import set.Set;
import set.singleFunction;

public class cons extends list_2 {
    public Object h; list_2 tail;
    public cons(Object head, list_2 tail) {
	this.h = head;
	this.tail = tail;
    }
    public Object head() {
	return h;
    }
    public list_2 tail() {
	return tail;
    }
    public boolean isnil() {
	return false;
    }
    public int length() {
	return 1 + tail.length();
    }
    /**
     * A negative i never reaches 0, so the recursion runs down to nil, which throws
     * IllegalArgumentException.
     */
    public Object elementAt(int i) {
	if (i == 0)
	    return h;
	else 
	    return tail.elementAt(i-1);
    }
    /**
     * Casts o2 to list_2, so a non-list argument throws ClassCastException. Elements are compared
     * pairwise with their own equals.
     */
    public boolean equals(Object o2) {
	return 
	    !((list_2)o2).isnil() &&
	    h.equals(((list_2)o2).head()) &&
	    tail.equals(((list_2)o2).tail());
    }
    public list_2 append(list_2 l) {
	return new cons(h, tail.append(l));
    }
    /**
     * x goes before the first element h for which c.compare(x, h) holds. If the list is already
     * sorted by c, the result stays sorted.
     */
    public list_2 insert(ordering_2 c, Object x) {
	if (c.compare(x, h))
	    return new cons(x,this);
	else
	    return new cons(h, tail.insert(c,x));
    }
    /**
     * Sorts the tail first, then inserts the head into it, so sorting n elements can take about n
     * squared comparisons.
     */
    public list_2 insertionsort(ordering_2 comparison) {
	return tail.insertionsort(comparison).insert(comparison, h);
    }
    public list_2 reverse() {
	return tail.reverse().append(new cons(h,new nil()));
    }
    public list_2 putAtEnd(Object x) {
	return new cons(h, tail.putAtEnd(x));
    }
    /**
     * Puts commas only between elements: [1,2,3] gives "1,2,3". The nil case returns "" only when
     * the whole list is empty.
     */
    public String commas() {
	if (tail.isnil())
	    return h.toString();
	else
	    return h+","+tail.commas();
    }
    /**
     * Every element must be a Character, or the cast throws ClassCastException.
     */
    public String charListToString() {
	char[] chars = {((Character) h).charValue()};
	return new String(chars).concat(tail.charListToString());
    }
    public String toString() {
	return "["+commas()+"]";
    }
    public Set toSet() {
	return tail.toSet().union(new ConsSet(h, new Empty()));
    }
    public list_2 map(singleFunction f) {
	return new cons(f.val(h), tail.map(f));
    }
}
