/*
 * Maps the list [ape,dog] through a function that appends "qqq" to each String, and prints the
 * result, [apeqqq,dogqqq].
 */
package list;

import set.singleFunction;

class checkMap {
    static String f(String x) {
	return x+"qqq";
    }
    /**
     * A second wrapper around the same method; main builds its own anonymous one inline.
     */
    static singleFunction f = new singleFunction() {
	    public Object val(Object x) {
		return f((String)x);
	    }
    };

    public static void main(String args[]) {
	list_2 l =
	    new cons ("ape", new cons ("dog", new nil()));
	System.out.println(l.map(new singleFunction() {
		public Object val(Object x) {
		    return f((String)x);
		}
	    }));
    }
}
