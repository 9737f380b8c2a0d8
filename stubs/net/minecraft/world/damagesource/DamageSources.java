// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    /**
     * Always typed explosion, unlike the game, which picks player_explosion when both are set.
     */
    public DamageSource explosion(Entity source, Entity attacker) {
        return new DamageSource("explosion", source, attacker);
    }

    public DamageSource indirectMagic(Entity source, Entity attacker) {
        return new DamageSource("indirect_magic", source, attacker);
    }

    public DamageSource thrown(Entity projectile, Entity thrower) {
        return new DamageSource("thrown", projectile, thrower);
    }
}
