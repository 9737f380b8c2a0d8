// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core;

/** Only the vertical faces: the mod and the host step and place up and down alone. */
public enum Direction {
    DOWN(-1),
    UP(1);

    final int stepY;

    Direction(int stepY) {
        this.stepY = stepY;
    }
}
