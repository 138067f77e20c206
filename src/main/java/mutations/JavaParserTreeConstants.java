/*
 * Node kind ids, each of which indexes its name in jjtNodeName.
 */
package mutations;

public interface JavaParserTreeConstants
{
  public int JJTCOMPILATIONUNIT = 0;
  public int JJTVOID = 1;

  public String[] jjtNodeName = {
    "CompilationUnit",
    "void",
  };
}
