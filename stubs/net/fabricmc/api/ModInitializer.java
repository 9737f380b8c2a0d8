// Stand-in for Fabric Loader (not served here): reads fabric.mod.json and starts the mod.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
