/*
 * Tests allTokens and the mutation programs on small sources. Printing a token vector must
 * reproduce the file exactly. A syntax error must name its position. Listing must give every token
 * and choice pair. Applied mutations must change only the chosen tokens. A random mutant must
 * differ in one token, and a random pair must use two different tokens.
 */
package mutations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mutationsTest {
    // Mutatable tokens: += at 11 (3 choices), < at 16 (5), && at 18 (1), true at 19 (1).
    static final String SUBJECT =
	"class S {\n  boolean f(int a) { a += 1; return a < 2 && true; } // done\n}\n";
    /**
     * One index line and one choice line per choice, with choices numbered from 0, as the token
     * comment above implies.
     */
    static final String ALL = "11\n0\n11\n1\n11\n2\n16\n0\n16\n1\n16\n2\n16\n3\n16\n4\n18\n0\n19\n0\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates name inside the temporary folder and returns its path for use as a program argument.
     */
    String write(String name, String text) throws Exception {
	File f = folder.newFile(name);
	Files.write(f.toPath(), text.getBytes());
	return f.getPath();
    }

    @Test
    public void printedTokensEqualTheSource() throws Exception {
	// The paths are relative, so the test must run from the project root.
	File[] files = new File("src/main/java/list").listFiles();
	// A single copy file is shared by every round trip.
	String copy = folder.newFile("copy.java").getPath();
	assertRoundTrip("src/main/java/range.java", copy);
	for (int i = 0; i < files.length; i++)
	    assertRoundTrip(files[i].getPath(), copy);
    }

    void assertRoundTrip(String file, String copy) throws Exception {
	allTokens t = new allTokens();
	t.printProgramToFile(t.programToVector(file), copy);
	// Comparing bytes checks that white space and comments, carried as special tokens, survive.
	assertArrayEquals(file, Files.readAllBytes(new File(file).toPath()), Files.readAllBytes(new File(copy).toPath()));
    }

    @Test
    public void syntaxErrorNamesItsPlace() throws Exception {
	String bad = write("Bad.java", "class Bad {\n  int x = ;\n}\n");
	try {
	    new allTokens().programToVector(bad);
	    fail();
	} catch (ParseException e) {
	    assertTrue(e.getMessage(), e.getMessage().startsWith("Encountered \";\" at line 2, column 11."));
	}
    }

    @Test
    public void allMutationsListsEveryChoice() throws Exception {
	String s = write("S.java", SUBJECT);
	assertEquals(ALL, console.run("", "mutations.allMutations", s));
	allTokens t = new allTokens();
	// listAllMutations yields the same pairs, each printing as "index choice".
	assertEquals("[11 0,11 1,11 2,16 0,16 1,16 2,16 3,16 4,18 0,19 0]", t.listAllMutations(t.programToVector(s)).toString());
    }

    @Test
    public void appliedMutationsChangeTheirTokens() throws Exception {
	String s = write("S.java", SUBJECT);
	// Choice 0 at token 16 turns < into >.
	assertEquals(SUBJECT.replace("<", ">"), console.run("", "mutations.applyMutation", s, "16", "0"));
	// At token 11, choice 2 gives /=; at token 19, choice 0 gives false; both changes land in one
	// mutant.
	assertEquals(SUBJECT.replace("+=", "/=").replace("true", "false"),
		     console.run("", "mutations.makeSecondOrderMutant", s, "11", "2", "19", "0"));
    }

    @Test
    public void randomMutantDiffersInOneToken() throws Exception {
	String s = write("S.java", SUBJECT);
	// The allTokens main prints one random mutant of s, and writing it to M.java lets it be parsed
	// again.
	String mutant = write("M.java", console.run("", "mutations.allTokens", s));
	Vector p = new allTokens().programToVector(s);
	Vector m = new allTokens().programToVector(mutant);
	// Equal token counts let the tokens be compared position by position.
	assertEquals(p.size(), m.size());
	int changed = 0;
	for (int i = 0; i < p.size(); i++)
	    if (((tok) p.elementAt(i)).type != ((tok) m.elementAt(i)).type)
		changed++;
	assertEquals(1, changed);
    }

    @Test(timeout = 10000)
    public void randomPairTakesTwoTokens() throws Exception {
	// Only the last entry sits at a second token, so the draw must reach the end of the list.
	String[] pairs = console.run("11\n0\n11\n1\n19\n0\n", "mutations.randomPairFromFile").trim().split(" ");
	// Two pairs print as four words, and the two token indices must differ.
	assertEquals(4, pairs.length);
	assertNotEquals(pairs[0], pairs[2]);
    }
}
