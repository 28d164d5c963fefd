package com.garmerix.icondottextview;

public final class R {
  private R() {}

  public static final class styleable {
    public static final int IconDotTextView_direction = 0;
    public static final int IconDotTextView_dot_alignTo = 1;
    public static final int IconDotTextView_dot_alignToIcon = 2;
    public static final int IconDotTextView_dot_color = 3;
    public static final int IconDotTextView_dot_marginBottom = 4;
    public static final int IconDotTextView_dot_marginLeft = 5;
    public static final int IconDotTextView_dot_marginRight = 6;
    public static final int IconDotTextView_dot_marginTop = 7;
    public static final int IconDotTextView_dot_size = 8;
    public static final int IconDotTextView_dot_text = 9;
    public static final int IconDotTextView_dot_textColor = 10;
    public static final int IconDotTextView_dot_textSize = 11;
    public static final int IconDotTextView_dot_visible = 12;
    public static final int IconDotTextView_icon = 13;
    public static final int IconDotTextView_icon_height = 14;
    public static final int IconDotTextView_icon_size = 15;
    public static final int IconDotTextView_icon_width = 16;
    public static final int IconDotTextView_spacing = 17;
    public static final int IconDotTextView_text = 18;
    public static final int IconDotTextView_textColor = 19;
    public static final int IconDotTextView_textSize = 20;
    public static final int[] IconDotTextView = { 0x7f0300d1, 0x7f0300d7, 0x7f0300d8, 0x7f0300d9, 0x7f0300da, 0x7f0300db, 0x7f0300dc, 0x7f0300dd, 0x7f0300de, 0x7f0300df, 0x7f0300e0, 0x7f0300e1, 0x7f0300e2, 0x7f03012d, 0x7f030135, 0x7f030136, 0x7f030137, 0x7f030201, 0x7f03026c, 0x7f030283, 0x7f030288 };

    private styleable() {}
  }

  public static final class id {
    public static final int bottom = 0x7f080053;

    public static final int column = 0x7f080091;

    public static final int column_reverse = 0x7f080092;

    public static final int left = 0x7f08015f;

    public static final int right = 0x7f080224;

    public static final int row = 0x7f080231;

    public static final int row_reverse = 0x7f080232;

    public static final int top = 0x7f0802d9;

    private id() {}
  }

  public static final class dimen {
    public static final int default_dot_size = 0x7f060089;

    public static final int default_dot_text_size = 0x7f06008a;

    public static final int default_icon_size = 0x7f06008b;

    public static final int default_text_size = 0x7f06008c;

    private dimen() {}
  }

  public static final class attr {
    public static final int direction = 0x7f0300d1;

    public static final int dot_alignTo = 0x7f0300d7;

    public static final int dot_alignToIcon = 0x7f0300d8;

    public static final int dot_color = 0x7f0300d9;

    public static final int dot_marginBottom = 0x7f0300da;

    public static final int dot_marginLeft = 0x7f0300db;

    public static final int dot_marginRight = 0x7f0300dc;

    public static final int dot_marginTop = 0x7f0300dd;

    public static final int dot_size = 0x7f0300de;

    public static final int dot_text = 0x7f0300df;

    public static final int dot_textColor = 0x7f0300e0;

    public static final int dot_textSize = 0x7f0300e1;

    public static final int dot_visible = 0x7f0300e2;

    public static final int icon = 0x7f03012d;

    public static final int icon_height = 0x7f030135;

    public static final int icon_size = 0x7f030136;

    public static final int icon_width = 0x7f030137;

    public static final int spacing = 0x7f030201;

    public static final int text = 0x7f03026c;

    public static final int textColor = 0x7f030283;

    public static final int textSize = 0x7f030288;

    private attr() {}
  }
}
