/*
 * Turns a right-click into an instant magic hit. On the server it finds the first live entity
 * other than the user along the look direction, within 20 blocks. If that entity is living, it
 * deals 6 magic damage and puffs witch particles at the target's mid-height. The spell sound plays
 * on every server-side use, hit or miss.
 */
package net.valvirio.awesometnt.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WandItem extends Item {
    private static final double RANGE_BLOCKS = 20.0;
    private static final float DAMAGE = 6.0f;

    public WandItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The client does nothing here and returns CONSUME, while the server does the work.
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.CONSUME;
        }

        HitResult hit = ProjectileUtil.getHitResultOnViewVector(player,
                entity -> entity != player && entity.isAlive(),
                RANGE_BLOCKS);

        if (hit instanceof EntityHitResult entityHit && entityHit.getEntity() instanceof LivingEntity target) {
            // The player is both the direct and the indirect source, so the damage is credited to
            // them.
            DamageSource magic = serverLevel.damageSources().indirectMagic(player, player);
            target.hurtServer(serverLevel, magic, DAMAGE);

            // Ten particles, spread 0.3 on each axis at speed 0.02, centred half the target's
            // height above its feet.
            serverLevel.sendParticles(ParticleTypes.WITCH,
                    target.getX(), target.getY() + target.getBbHeight() / 2, target.getZ(),
                    10, 0.3, 0.3, 0.3, 0.02);
        }

        // Passing null as the excluded player lets the user hear the sound too.
        serverLevel.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.EVOKER_CAST_SPELL, SoundSource.PLAYERS, 1.0f, 1.0f);

        return InteractionResult.SUCCESS;
    }
}
