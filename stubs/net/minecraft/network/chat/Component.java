// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.network.chat;

public record Component(String key) {
    public static Component translatable(String key) {
        return new Component(key);
    }
}
