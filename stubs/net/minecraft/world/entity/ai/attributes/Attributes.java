// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health", 20.0);
    /** Blocks a mob walks per tick at speed modifier 1. */
    public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed", 0.7);

    private Attributes() {
    }
}
