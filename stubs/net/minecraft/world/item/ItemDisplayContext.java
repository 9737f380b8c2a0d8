// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GROUND,
    HEAD,
    FIXED
}
