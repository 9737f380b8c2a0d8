// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Fireworks;

public final class DataComponents {
    public static final DataComponentType<Fireworks> FIREWORKS = new DataComponentType<>("fireworks");

    private DataComponents() {
    }
}
