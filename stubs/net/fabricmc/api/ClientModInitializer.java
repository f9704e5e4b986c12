// Stand-in for Fabric Loader's client entrypoint.
package net.fabricmc.api;

/**
 * Started by the loader when the client starts.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
