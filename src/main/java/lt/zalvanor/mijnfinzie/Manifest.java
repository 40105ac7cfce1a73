/*
 * Holds one app permission name as a compile-time constant.
 */
package lt.zalvanor.mijnfinzie;

public final class Manifest {
  public static final class permission {
    /**
     * Its prefix is the application ID, not this package name.
     */
    public static final String C2D_MESSAGE = "lt.zalvanor.spaansehypotheek.permission.C2D_MESSAGE";
  }
}
