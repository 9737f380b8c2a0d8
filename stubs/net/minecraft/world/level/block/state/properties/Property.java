// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public interface Property<T extends Comparable<T>> {
}
