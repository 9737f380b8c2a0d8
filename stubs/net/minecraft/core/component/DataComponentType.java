// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
