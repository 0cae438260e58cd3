package androidapp.mawqe3.net;

/**
 * Implemented by fragments that can consume a back press themselves.
 */
public interface BackPressFragment {
    /**
     * Handle back press for the fragment
     *
     * @return true if back press is handled, false if not
     */
    boolean handleBackPress();
}
