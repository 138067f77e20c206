/*
 * Runs Experiment1 in a separate JVM on a one-class subject inside a temporary folder, with the
 * compiled main classes on the class path. It then checks the report lines and that the subject
 * file ends byte-for-byte unchanged.
 */
package mutations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class experimentTest {
    // Every mutant of + and of true changes what is printed, whatever the input.
    static final String SUBJECT = "class Subject {\n    public static void main(String[] args) {\n"
	+ "\tSystem.out.println(Integer.parseInt(args[0]) + 1);\n\tSystem.out.println(true);\n    }\n}\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 120000)
    public void killFactorsCountTheInputs() throws Exception {
	File dir = folder.getRoot();
	File subject = new File(dir, "Subject.java");
	Files.write(subject.toPath(), SUBJECT.getBytes());
	// There are two input lines, and the report pattern expects Kill factor:2.
	Files.write(new File(dir, "inputs.txt").toPath(), "4\n10\n".getBytes());
	// The process runs in dir, so Subject and inputs.txt resolve there; stderr is merged into the
	// captured output.
	Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				       new File("target/classes").getAbsolutePath(), "mutations.Experiment1",
				       "Subject", "2", "cat", "inputs.txt")
	    .directory(dir).redirectErrorStream(true).start();
	// The \A delimiter makes next return all of the output as one token.
	String output = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
	// output is the failure message, so a crash shows what was printed.
	assertEquals(output, 0, p.waitFor());
	Matcher m = Pattern.compile("First Order Mutant:(\\d+) \\d+ Kill factor:2 Second Order Mutant:(\\d+) \\d+ Kill factor:2\n").matcher(output);
	// At least four report lines must match, each pairing two different mutant numbers.
	for (int i = 0; i < 4; i++) {
	    assertTrue(output, m.find());
	    assertNotEquals(m.group(1), m.group(2));
	}
	// Experiment1 must leave the subject source as written.
	assertArrayEquals(SUBJECT.getBytes(), Files.readAllBytes(subject.toPath()));
    }
}
