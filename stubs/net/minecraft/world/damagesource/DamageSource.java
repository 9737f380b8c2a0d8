// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** What dealt the damage: the direct entity (a projectile, say) and the one who caused it. */
public record DamageSource(String type, Entity directEntity, Entity causingEntity) {
    public Entity getEntity() {
        return causingEntity;
    }
}
