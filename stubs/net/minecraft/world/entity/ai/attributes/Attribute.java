// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
