package useful;

public class pair<A,B> {
    public A first;
    public B second;
    public pair(A first, B second) {
	this.first = first;
	this.second = second;
    }
    /**
     * Prints as "first second", the form randomPairFromFile and experiment1 show.
     */
    public String toString() {
	return first + " " + second;
    }
}
