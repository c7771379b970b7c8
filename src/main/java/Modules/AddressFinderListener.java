package Modules;

/**
 * Receives AddressFinder's progress: the start, then the address found (null when none).
 */
public interface AddressFinderListener {
    void onAddressFinderStart();

    void onAddressFinderSuccess(String response);
}
