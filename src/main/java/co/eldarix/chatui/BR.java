package co.eldarix.chatui;

public class BR {
  public static final int _all = 0;

  public static final int badgeCount = 1;

  public static final int billItem = 2;

  public static final int callbacks = 3;

  public static final int chat = 4;

  public static final int chatTable = 5;

  public static final int datum = 6;

  public static final int fileTable = 7;

  public static final int hint = 8;

  public static final int incoming = 9;

  public static final int label = 10;

  public static final int listener = 11;

  public static final int ownMessage = 12;

  public static final int position = 13;

  public static final int received = 14;

  public static final int recording = 15;

  public static final int replyChatTable = 16;

  public static final int role = 17;

  public static final int selected = 18;

  public static final int sendEnabled = 19;

  public static final int subtitle = 20;

  public static final int title = 21;

  public static final int user = 22;

  public static final int value = 23;
}
