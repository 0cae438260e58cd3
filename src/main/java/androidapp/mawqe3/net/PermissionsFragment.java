package androidapp.mawqe3.net;

/**
 * Fragments that requires permissions to run should implement this interface to provide needed permissions
 */
public interface PermissionsFragment {

    /**
     * The list of needed permissions for the fragment
     */
    public String[] requiredPermissions();
}
