// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core;

public record Holder<T>(T value) {
}
