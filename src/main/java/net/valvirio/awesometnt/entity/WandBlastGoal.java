/*
 * Lets a lizard wizard cast a ranged magic attack at whatever target it already has. canUse and
 * canContinueToUse both require a living target within range, so the goal drops when the target
 * dies, clears or moves away. tick keeps the wizard looking at the target, counts down the
 * cooldown, and then casts only with line of sight on the server, applying damage, particles and
 * sound before restarting the cooldown.
 */
package net.valvirio.awesometnt.entity;

import java.util.EnumSet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** Periodically fires a magic blast at the lizard wizard's current target.
 * Player targets take a flat 12 magic damage; other targets take up to 12
 * but are never brought below 1 HP. Witch particles + spell sound on cast. */
class WandBlastGoal extends Goal {

    private static final double CAST_RANGE_SQUARED = 64.0; // 8 blocks
    /**
     * After a cast the cooldown counts 30 ticks down to 0, and the 31st tick casts again. There is
     * no start override, so the count carries over between activations.
     */
    private static final int CAST_COOLDOWN_TICKS = 30;
    private static final float BLAST_DAMAGE = 12.0F;

    private final LizardWizardEntity lizard;
    private int cooldown;

    WandBlastGoal(LizardWizardEntity lizard) {
        this.lizard = lizard;
        // Only LOOK is claimed, so movement goals can keep running while the wizard casts.
        this.setFlags(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = lizard.getTarget();
        if (target == null || !target.isAlive()) {
            return false;
        }
        return lizard.distanceToSqr(target) <= CAST_RANGE_SQUARED;
    }

    @Override
    public boolean canContinueToUse() {
        // Re-evaluating the full range test every tick ends the goal as soon as the target steps
        // out of range.
        return canUse();
    }

    @Override
    public void tick() {
        LivingEntity target = lizard.getTarget();
        if (target == null) {
            return;
        }

        lizard.getLookControl().setLookAt(target);

        if (cooldown > 0) {
            cooldown--;
            return;
        }

        // Without line of sight the cooldown stays at 0, so the cast fires on the first tick the
        // view clears.
        if (!lizard.hasLineOfSight(target)) {
            return;
        }

        if (!(lizard.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Players take BLAST_DAMAGE flat; non-players are left with at least 1 HP.
        float damage = (target instanceof Player)
                ? BLAST_DAMAGE
                : Math.min(BLAST_DAMAGE, Math.max(0.0F, target.getHealth() - 1.0F));
        if (damage > 0.0F) {
            // The wizard is passed as both the direct and the causing entity.
            DamageSource magic = serverLevel.damageSources().indirectMagic(lizard, lizard);
            target.hurtServer(serverLevel, magic, damage);
        }

        // The particles are centred at the target's mid-height.
        serverLevel.sendParticles(ParticleTypes.WITCH,
                target.getX(),
                target.getY() + target.getBbHeight() / 2.0F,
                target.getZ(),
                10,
                0.3, 0.3, 0.3,
                0.02);

        serverLevel.playSound(null,
                lizard.getX(), lizard.getY(), lizard.getZ(),
                SoundEvents.EVOKER_CAST_SPELL,
                SoundSource.HOSTILE,
                1.0F, 1.0F);

        cooldown = CAST_COOLDOWN_TICKS;
    }
}
