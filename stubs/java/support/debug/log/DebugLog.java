// Stand-in for the outside debug-log switch support.debug.log.DebugLog (not served): nothing logs through it here.
package support.debug.log;

public final class DebugLog {

    private DebugLog() {
    }

    public static void setEnabled(boolean enabled) {
    }
}
