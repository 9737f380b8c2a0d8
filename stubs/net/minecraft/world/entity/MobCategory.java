// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE,
    MONSTER,
    MISC
}
