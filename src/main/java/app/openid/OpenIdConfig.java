/*
 * Holds two mutable static flags that start false until other code sets them.
 */
package app.openid;

public class OpenIdConfig {
    public static boolean supported = false;
    public static boolean enabled = false;
}
