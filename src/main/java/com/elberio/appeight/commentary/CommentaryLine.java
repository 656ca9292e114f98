/*
 * Gson model for one commentary entry, mapping the JSON keys ballno, commtxt and event onto string
 * fields that are read through getters only.
 */
package com.elberio.appeight.commentary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentaryLine {


  /**
   * Gson fills these fields by reflection; a key absent from the JSON leaves its field null.
   */
  @Expose
  @SerializedName("ballno")
  private String ballNo;
  @Expose
  @SerializedName("commtxt")
  private String commText;
  @Expose
  @SerializedName("event")
  private String event;


  /**
   *
   * @return
   *     The ballNo
   */
  public String getBallNo() {
    return ballNo;
  }

  /**
   *
   * @return
   *     The commText
   */
  public String getCommText() {
    return commText;
  }


  /**
   *
   * @return
   *     The event
   */
  public String getEvent() {
    return event;
  }

}
