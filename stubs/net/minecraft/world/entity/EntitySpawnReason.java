// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    TRIGGERED,
    SPAWN_ITEM_USE,
    BREEDING
}
