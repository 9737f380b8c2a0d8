// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block;

public enum SoundType {
    GRASS
}
