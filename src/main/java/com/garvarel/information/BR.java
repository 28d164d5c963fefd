package com.garvarel.information;

public class BR {
    /**
     * The data field that indicates that any data in the containing object has changed.
     * When reading a value from the containing object, be sure to re-read the value to ensure you have
     * the most up to date and correct copy.
     */
    public static final int _all = 0;
    /**
     * Field id for change notifications on mViewModel; 0 is taken by _all.
     */
    public static final int mViewModel = 1;
}
