/*
 * Holds a token's type code, its text and the text before it; printing puts that preceding text
 * ahead of the token text.
 */
package mutations;

import java.io.Serializable;

public class tok implements Serializable {
  public int type;
  public String image;
  public String commentsEtc;
  public tok(int type, String image, String commentsEtc) {
    this.type = type;
    this.image = image;
    this.commentsEtc = commentsEtc;
   }
  public String toString() {
    return commentsEtc + image;
   }
 }
