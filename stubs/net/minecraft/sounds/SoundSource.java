// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
    NEUTRAL,
    RECORDS,
    HOSTILE,
    PLAYERS,
    BLOCKS
}
