// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) implements ParticleOptions {
}
