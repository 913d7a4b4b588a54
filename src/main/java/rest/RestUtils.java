/*
 * Lets catch-all handlers rethrow virtual machine errors, thread death and linkage errors; for any
 * other throwable the method simply returns.
 */
package rest;

public final class RestUtils {
    /** Rethrows errors no caller should swallow. */
    public static void throwIfFatal(final Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
