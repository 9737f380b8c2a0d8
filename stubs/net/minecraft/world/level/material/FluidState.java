// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level.material;

/** Fluids are not simulated; the type only appears in the explosion calculator's signature. */
public final class FluidState {
}
