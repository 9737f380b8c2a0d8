// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
