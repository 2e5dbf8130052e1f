/*
 * Holds shared fixed message strings that describe outcomes of network requests.
 */
package com.brilavo.mvcation.base;

public class Constant {
    public static final String NO_NET="find no net";
    public static final String NO_TARGET_DATA="connect success but no target data";
    public static final String UNKNOWN_ERROR="no target data";
    public static final String WRONG_SERVER="in Lan without network";
}
