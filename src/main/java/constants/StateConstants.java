/*
 * Integer flags for an off state (0) and an on state (1).
 */
package constants;

public class StateConstants {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
