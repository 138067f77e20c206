package mutations;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

/**
 * Runs a program's main as a user would, on the given standard input, and returns what it printed.
 */
public class console {
    public static String run(String input, String program, String... args) throws Exception {
	InputStream in = System.in;
	PrintStream out = System.out;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	System.setIn(new ByteArrayInputStream(input.getBytes()));
	System.setOut(new PrintStream(printed, true));
	try {
	    Method main = Class.forName(program).getMethod("main", String[].class);
	    main.setAccessible(true);
	    main.invoke(null, (Object) args);
	} finally {
	    System.setIn(in);
	    System.setOut(out);
	}
	return printed.toString();
    }
}
