// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** An explosion as the level records it: blasts are recorded, not simulated. */
public record ServerExplosion(Entity source, Vec3 center, float radius, boolean fire,
                              Level.ExplosionInteraction interaction, ExplosionDamageCalculator damageCalculator)
        implements Explosion {
}
