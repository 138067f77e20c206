package set;

/**
 * Non-empty set cell: an element and the rest of the set.
 */
public class ConsSet extends Set {
    Object h; Set tail;
    public ConsSet(Object head, Set tail) {
	this.h = head;
	this.tail = tail;
    }
    public boolean member(Object x) {
	return h.equals(x) || tail.member(x);
    }
    public Set union(Set s) {
	// h is kept only when the rest of the union lacks it, so each element stands once.
	Set rest = tail.union(s);
	return rest.member(h) ? rest : new ConsSet(h, rest);
    }
    public String toString() {
	// A non-empty rest prints as {b,c}; its elements follow h after a comma.
	return "{" + h + (tail instanceof Empty ? "}" : "," + tail.toString().substring(1));
    }
}
