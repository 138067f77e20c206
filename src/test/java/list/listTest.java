/*
 * Checks the list library in two ways: the printed output of the range and list.checkMap programs
 * run through console, and list_2 operations called directly, including the exception that head
 * throws on nil.
 */
package list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mutations.console;
import ordering.ordering_2;

import org.junit.Test;

public class listTest {
    @Test
    public void rangePrintsFromStartToEnd() throws Exception {
	// range prints each integer from start to end inclusive, one per line.
	assertEquals("3\n4\n5\n6\n", console.run("", "range", "3", "6"));
	// With a single argument the count starts at 1.
	assertEquals("1\n2\n3\n4\n", console.run("", "range", "4"));
	// A start above the end prints nothing.
	assertEquals("", console.run("", "range", "5", "3"));
    }

    @Test
    public void checkMapPrintsTheMappedList() throws Exception {
	assertEquals("[apeqqq,dogqqq]\n", console.run("", "list.checkMap"));
    }

    @Test
    public void listOperations() {
	ordering_2 shorter = new ordering_2() {
		public boolean compare(Object x, Object y) {
		    return ((String) x).length() < ((String) y).length();
		}
	    };
	list_2 l = list_2.list(new Object[]{"ccc", "a", "bb"});
	assertEquals(3, l.length());
	assertEquals("bb", l.elementAt(2));
	// shorter orders by length, so the sort gives a, bb, ccc.
	assertEquals("[a,bb,ccc]", l.insertionsort(shorter).toString());
	assertEquals("[cccqqq,aqqq,bbqqq]", l.map(new checkMapFunction()).toString());
	assertEquals("[bb,a,ccc]", l.reverse().toString());
	assertEquals("[ccc,a,bb,a,bb]", l.append(l.tail()).toString());
	// The appended list holds a and bb twice, and the expected set shows each once.
	assertEquals("{bb,a,ccc}", l.append(l.tail()).toSet().toString());
	assertEquals("ab", list_2.stringToListChar("ab").charListToString());
	assertTrue(l.equals(new cons("ccc", list_2.list(new Object[]{"a", "bb"}))));
	assertFalse(l.equals(l.reverse()));
	assertFalse(l.equals(new nil()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void headOfNilThrows() {
	new nil().head();
    }
}
