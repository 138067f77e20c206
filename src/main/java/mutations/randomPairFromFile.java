/*
 * Reads integers from standard input, two lines per pair, then prints two randomly chosen pairs
 * whose first values differ.
 */
package mutations;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import useful.pair;

public class randomPairFromFile {
public static void randomPair(Vector v) {
  int n = v.size();
  pair v1 = (pair) v.elementAt(useful_2.rand(n));
  pair v2;
  do {
    // Redraws until the first values differ, so the input needs at least two distinct first values
    // for this loop to end.
    v2 = (pair) v.elementAt(useful_2.rand(n));
   }
  while (v2.first.equals(v1.first));
  System.out.print(v1 + " " + v2 + " ");
 }
static BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
public static void main (String[] args) throws Exception {
  Vector v = new Vector();
  String f = "";
  while (f!=null) {
    f = in.readLine();
    if (f!=null) {
      String l = in.readLine();
      v.addElement(new pair(new Integer(f), new Integer(l)));
     }
   }
  randomPair(v);
 }
}
