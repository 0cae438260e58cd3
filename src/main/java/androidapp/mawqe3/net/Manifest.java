package androidapp.mawqe3.net;

/**
 * Permission definitions
 */
public final class Manifest {
    /**
     * App-defined permission names, prefixed with this app's package name.
     */
    public static final class permission {
        /**
         * Permission required by c2dm using for push notifications
         */
        public static final String C2D_MESSAGE = "androidapp.mawqe3.net.permission.C2D_MESSAGE";
    }
}
