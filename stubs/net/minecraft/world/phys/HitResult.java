// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    public Vec3 getLocation() {
        return location;
    }
}
