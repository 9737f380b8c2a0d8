// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
