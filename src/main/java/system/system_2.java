package system;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;

import list.list_2;
import list.nil;

/**
 * Runs programs in the current folder, with no shell: a command's words are split on white space.
 */
public class system_2 {
    static Process start(String[] command) throws Exception {
	return new ProcessBuilder(command).redirectErrorStream(true).start();
    }
    static String read(InputStream in) throws Exception {
	BufferedReader chars = new BufferedReader(new InputStreamReader(in));
	StringBuffer out = new StringBuffer();
	int c;
	while ((c = chars.read()) != -1)
	    out.append((char) c);
	return out.toString();
    }
    /**
     * Waits for the command and returns all it printed, standard output and error together.
     */
    public static String exec(String command) throws Exception {
	Process p = start(command.trim().split("\\s+"));
	String output = read(p.getInputStream());
	p.waitFor();
	return output;
    }
    /**
     * Compiles file with the JDK's javac; true when that succeeded.
     */
    public static boolean javac(String file) throws Exception {
	Process p = start(new String[]{"javac", file});
	read(p.getInputStream());
	return p.waitFor() == 0;
    }
    /**
     * The lines that the command printed, in order.
     */
    public static list_2 execToList(String command) throws Exception {
	BufferedReader lines = new BufferedReader(new StringReader(exec(command)));
	list_2 answer = new nil();
	for (String l = lines.readLine(); l != null; l = lines.readLine())
	    answer = answer.putAtEnd(l);
	return answer;
    }
}
