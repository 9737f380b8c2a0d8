// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.storage;

/** Saving is not simulated; the type only appears in the save hooks' signatures. */
public interface ValueOutput {
}
