// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) implements Property<Integer> {
}
