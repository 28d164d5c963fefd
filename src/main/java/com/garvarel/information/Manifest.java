/*
 * Exposes one custom permission name as a string constant for other code.
 */
package com.garvarel.information;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.scprovincialpartycommittee.information.permission.JPUSH_MESSAGE";
    }
}
