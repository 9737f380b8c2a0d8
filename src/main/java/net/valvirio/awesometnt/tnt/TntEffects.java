/*
 * Turns a fired TNT variant into its effect in the world. trigger picks one handler by the
 * variant's record type, and that handler explodes, places or drops blocks, or spawns entities,
 * area clouds and firework rockets. Block placement and feeder spawns both use surfacePositions,
 * which finds the top of the terrain in each column of a square. Delayed work (the spectacle
 * timeline, feeder spawns and forced detonations) runs as callbacks on a DelayedActionEntity,
 * which is added to the level only after its callbacks are scheduled. registerAll must be called
 * once so that the damage-immunity listener for the persistent creeper flag is active.
 */
package net.valvirio.awesometnt.tnt;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.valvirio.awesometnt.item.DualSpawnerTnt;
import net.valvirio.awesometnt.item.ExplosiveTnt;
import net.valvirio.awesometnt.item.FeederTnt;
import net.valvirio.awesometnt.item.GasTnt;
import net.valvirio.awesometnt.item.ScatterTnt;
import net.valvirio.awesometnt.item.SpawnerTnt;
import net.valvirio.awesometnt.item.SpectacleTnt;
import net.valvirio.awesometnt.item.TntVariant;

/**
 * A central handler for all TNT effects.
 */
public final class TntEffects {

    private TntEffects() {}

    /**
     * Persistent flag set on creepers spawned with a fuse by a spawner TNT.
     * Used to make them immune to damage and to give their forced explosion zero block resistance.
     */
    private static final AttachmentType<Boolean> FROM_CREEPER_TNT =
            AttachmentRegistry.create(
                    Identifier.fromNamespaceAndPath("awesometnt", "from_creeper_tnt"),
                    builder -> builder.persistent(Codec.BOOL)
            );

    /**
     * Registers all global event handlers for TNT effects.
     */
    public static void registerAll() {
        // Entities flagged by the Creeper TNT take no damage at all.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((livingEntity, source, amount) ->
                !livingEntity.hasAttached(FROM_CREEPER_TNT)
        );
    }

    /**
     * Triggers the effect of a given TNT variant.
     * Uses pattern matching to dispatch to specialized methods.
     *
     * @param level   The server level.
     * @param pos     The position of the effect.
     * @param variant The data record for the TNT variant.
     */
    public static void trigger(ServerLevel level, Vec3 pos, TntVariant variant) {
        // The switch has no default, so it compiles only while these cases cover every TntVariant,
        // and a new variant needs a case here. A null variant makes a pattern switch throw
        // NullPointerException.
        switch (variant) {
            case ExplosiveTnt v -> explosive(level, pos, v);
            case GasTnt v -> gas(level, pos, v);
            case SpectacleTnt v -> spectacle(level, pos, v);
            case SpawnerTnt v -> spawner(level, pos, v);
            case ScatterTnt v -> scatter(level, pos, v);
            case FeederTnt v -> feeder(level, pos, v);
            case DualSpawnerTnt v -> dualSpawner(level, pos, v);
        }
    }

    /**
     * TNT interaction lets the blast break blocks, while NONE leaves blocks intact but still hurts
     * entities.
     */
    private static void explosive(ServerLevel level, Vec3 pos, ExplosiveTnt v) {
        Level.ExplosionInteraction interaction = v.breaksBlocks() ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE;
        if (v.ignoresBlastResistance()) {
            // Returning zero resistance for every block state means no block weakens the blast, so
            // its reach through terrain depends only on the radius.
            ExplosionDamageCalculator noResistance = new ExplosionDamageCalculator() {
                @Override
                public Optional<Float> getBlockExplosionResistance(Explosion explosion, BlockGetter reader, BlockPos pos, BlockState state, FluidState fluid) {
                    return Optional.of(0.0F);
                }
            };
            // The long overload is the one that accepts a custom calculator, and false means the
            // explosion itself lights no fire.
            level.explode(null, level.damageSources().explosion(null, null), noResistance, pos.x, pos.y, pos.z, v.blastRadiusBlocks(), false, interaction);
        } else {
            // The default calculator applies normal block resistances.
            level.explode(null, pos.x, pos.y, pos.z, v.blastRadiusBlocks(), interaction);
        }

        // This runs after explode, so the scan sees the terrain the blast left behind. It covers a
        // square of half-width blastRadius/2. For example, radius 8 gives half-width 4, which is
        // 9x9 = 81 columns.
        if (v.ignitesRemains()) {
            for (BlockPos surface : surfacePositions(level, pos, v.blastRadiusBlocks())) {
                // Fire goes into the cell above each surface block and replaces whatever is there.
                level.setBlockAndUpdate(surface.above(), Blocks.FIRE.defaultBlockState());
            }
        }

        if (v.hasMushroomCloud()) {
            spawnMushroomCloud(level, pos);
        }
    }

    private static void gas(ServerLevel level, Vec3 pos, GasTnt v) {
        level.playSound(null, pos.x, pos.y, pos.z, SoundEvents.PLAYER_BURP, SoundSource.NEUTRAL, 1.0F, 0.8F);
        var cloud = new AreaEffectCloud(level, pos.x, pos.y, pos.z);
        // The cloud radius is half the configured value, with a floor of 0.5. For example,
        // cloudRadiusBlocks 6 gives radius 3.
        float radius = Math.max(0.5F, v.cloudRadiusBlocks() / 2.0F);
        int durationTicks = v.cloudLifetimeSeconds() * 20;
        cloud.setRadius(radius);
        cloud.setDuration(durationTicks);
        // The negative rate shrinks the cloud to zero exactly at the end of its life. For example,
        // radius 3 over 200 ticks shrinks by 0.015 per tick. The max(1, …) avoids dividing by zero
        // when the lifetime is 0 seconds.
        cloud.setRadiusPerTick(-radius / Math.max(1, durationTicks));
        cloud.setCustomParticle(GAS_CLOUD_DUST);
        // Removes the cloud's start-up delay so it affects entities from its first tick.
        cloud.setWaitTime(0);
        if (v.poisonDurationSeconds() > 0) {
            // The duration is converted from seconds to ticks, and amplifier 0 is Poison level I.
            cloud.addEffect(new MobEffectInstance(MobEffects.POISON, v.poisonDurationSeconds() * 20, 0));
        }
        level.addFreshEntity(cloud);
        // A one-time burst of 80 particles, spread over half the cloud radius, makes the cloud
        // visible immediately.
        level.sendParticles(GAS_CLOUD_DUST, pos.x, pos.y + 0.5, pos.z, 80, radius / 2.0, 1.0, radius / 2.0, 0.05);
    }

    private static void spectacle(ServerLevel level, Vec3 pos, SpectacleTnt v) {
        // The music, light sweeps and confetti are all centred on this raised point.
        Vec3 risen = pos.add(0, v.riseHeightBlocks(), 0);

        // One DelayedActionEntity owns the whole timeline: music at t=0, particle sweeps
        // every 5 ticks, confetti burst at the end.
        DelayedActionEntity timer = DelayedActionEntity.create(level, risen);
        int durationTicks = v.activeDurationSeconds() * 20;

        timer.schedule(0, () -> level.playSound(null, risen.x, risen.y, risen.z, SoundEvents.MUSIC_DISC_CAT.value(), SoundSource.RECORDS, 1.0F, 1.0F));
        // The bounds are inclusive. For example, 10 seconds is 200 ticks, which gives sweeps at 0,
        // 5, …, 200, so 41 in total.
        for (int t = 0; t <= durationTicks; t += 5) {
            timer.schedule(t, () -> level.sendParticles(ParticleTypes.END_ROD, risen.x, risen.y, risen.z, 30, v.lightRadiusBlocks(), 0.1, v.lightRadiusBlocks(), 0.01));
        }
        // The confetti fires one tick after the last sweep.
        timer.schedule(durationTicks + 1, () -> burstConfetti(level, risen, v.burstRadiusBlocks()));

        level.addFreshEntity(timer);
    }

    private static void spawner(ServerLevel level, Vec3 pos, SpawnerTnt v) {
        Vec3 spawnPos = pos.add(0, v.riseHeightBlocks(), 0);
        // Only this variant passes a head item and a fuse, and its entities appear at the raised
        // height.
        spawnEntities(level, spawnPos, v.entityId(), v.entityCount(), v.spawnRadiusBlocks(), v.entityHeadItemId(), v.entityFuseSeconds());
        if (v.hasConfettiBurst()) {
            // The floor of 1 keeps the rockets spread out when the spawn radius is 0.
            burstConfetti(level, spawnPos, Math.max(1, v.spawnRadiusBlocks()));
        }
    }

    private static void scatter(ServerLevel level, Vec3 pos, ScatterTnt v) {
        var blockOpt = BuiltInRegistries.BLOCK.getOptional(Identifier.parse(v.placedBlockId()));
        // An unknown block id makes the whole effect a no-op, including the confetti.
        if (blockOpt.isEmpty()) return;
        BlockState placeState = blockOpt.get().defaultBlockState();

        for (BlockPos surface : surfacePositions(level, pos, v.areaBlocks())) {
            level.setBlockAndUpdate(surface.above(), placeState);
        }
        if (v.hasConfettiBurst()) {
            // For example, areaBlocks 5 gives a confetti radius of 2, and areaBlocks 1 gives 0,
            // which the floor raises to 1.
            burstConfetti(level, pos, Math.max(1, v.areaBlocks() / 2));
        }
    }

    private static void feeder(ServerLevel level, Vec3 pos, FeederTnt v) {
        Vec3 risen = pos.add(0, v.riseHeightBlocks(), 0);

        // Drop the blocks first, so the spawn timer starts the moment they're released.
        var blockOpt = BuiltInRegistries.BLOCK.getOptional(Identifier.parse(v.fallingBlockId()));
        // An unknown block id means no blocks drop and no entities are scheduled.
        if (blockOpt.isEmpty()) return;
        BlockState fallingState = blockOpt.get().defaultBlockState();
        // The scan starts from the raised point, and the same list is later reused to place the
        // spawned entities.
        List<BlockPos> landingSpots = surfacePositions(level, risen, v.fallingBlockAreaBlocks());
        for (BlockPos surface : landingSpots) {
            // Each falling block is spawned in the cell directly above its landing spot.
            FallingBlockEntity.fall(level, surface.above(), fallingState);
        }

        // Give the falling blocks time to settle, then wait the configured extra delay,
        // then spawn entities on the landing spots.
        DelayedActionEntity timer = DelayedActionEntity.create(level, risen);
        int settleTicks = 40;
        // For example, spawnDelaySeconds 3 gives 40 + 60 = 100 ticks before spawning. The lambda
        // captures landingSpots as computed now, not as the terrain looks later.
        timer.schedule(settleTicks + v.spawnDelaySeconds() * 20,
                () -> spawnEntitiesOnBlocks(level, landingSpots, v.entityId(), v.entityCount()));
        level.addFreshEntity(timer);
    }

    private static void dualSpawner(ServerLevel level, Vec3 pos, DualSpawnerTnt v) {
        // Both groups share the unraised centre and the same radius, with no head item and no
        // fuse. The primary group spawns first.
        spawnEntities(level, pos, v.primaryEntityId(), v.primaryEntityCount(), v.spawnRadiusBlocks(), null, 0);
        spawnEntities(level, pos, v.secondaryEntityId(), v.secondaryEntityCount(), v.spawnRadiusBlocks(), null, 0);
    }

    /**
     * @param fuseSeconds Seconds until each spawned entity is forced to explode — see
     *                    {@link #scheduleForcedDetonation}. Pass 0 to disable.
     */
    private static void spawnEntities(ServerLevel level, Vec3 center, String entityId, int count, int radiusBlocks, String headItemId, int fuseSeconds) {
        // An unknown entity id spawns nothing.
        var typeOpt = BuiltInRegistries.ENTITY_TYPE.getOptional(Identifier.parse(entityId));
        if (typeOpt.isEmpty()) return;
        EntityType<?> type = typeOpt.get();
        // An unknown head item id resolves to null, so the entities simply get no head item.
        Item headItem = headItemId != null ? BuiltInRegistries.ITEM.getOptional(Identifier.parse(headItemId)).orElse(null) : null;
        // These are exact string matches on the full id, so only bees spawn as babies.
        boolean spawnAsBaby = entityId.equals("minecraft:bee");
        // The immunity flag is applied only to creepers that also have a fuse, so nothing is left
        // permanently invulnerable.
        boolean markFromCreeperTnt = entityId.equals("minecraft:creeper") && fuseSeconds > 0;

        for (int i = 0; i < count; i++) {
            // The angle is uniform and the distance is uniform in [0, radius), which clusters
            // entities toward the centre. A radius of 0 puts them all at the centre.
            double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
            double dist = level.getRandom().nextDouble() * radiusBlocks;
            double x = center.x + Math.cos(angle) * dist;
            double z = center.z + Math.sin(angle) * dist;

            // A null result is skipped without retrying, so fewer than count entities may appear.
            var entity = type.create(level, EntitySpawnReason.TRIGGERED);
            if (entity != null) {
                entity.setPos(x, center.y, z);
                // setBaby applies only when the type is an AgeableMob, and other types ignore the
                // bee flag.
                if (spawnAsBaby && entity instanceof AgeableMob ageable) {
                    ageable.setBaby(true);
                }
                if (headItem != null && entity instanceof Mob mob) {
                    mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(headItem));
                }
                if (markFromCreeperTnt) {
                    // The flag is attached before the entity is added, so immunity holds from its
                    // first tick.
                    entity.setAttached(FROM_CREEPER_TNT, true);
                }
                level.addFreshEntity(entity);
                if (fuseSeconds > 0) {
                    // The fuse is scheduled only after the entity is in the level.
                    scheduleForcedDetonation(level, entity, fuseSeconds);
                }
            }
        }
    }

    /**
     * Spawns one entity per landing spot (see {@link #surfacePositions}), up to
     * {@code maxCount}, standing on the block above each spot.
     */
    private static void spawnEntitiesOnBlocks(ServerLevel level, List<BlockPos> landingSpots, String entityId, int maxCount) {
        var typeOpt = BuiltInRegistries.ENTITY_TYPE.getOptional(Identifier.parse(entityId));
        if (typeOpt.isEmpty()) return;
        EntityType<?> type = typeOpt.get();

        int spawned = 0;
        for (BlockPos landing : landingSpots) {
            // At most maxCount entities are spawned, one per landing spot in scan order (dx outer,
            // dz inner). Fewer spots mean fewer entities.
            if (spawned >= maxCount) break;
            var entity = type.create(level, EntitySpawnReason.TRIGGERED);
            if (entity == null) continue;
            // The fallen block fills the cell above the spot, so the entity stands on top of it.
            BlockPos restPos = landing.above(2);
            // The +0.5 offsets centre the entity in the cell, and Y is the cell's floor.
            entity.setPos(restPos.getX() + 0.5, restPos.getY(), restPos.getZ() + 0.5);
            level.addFreshEntity(entity);
            spawned++;
        }
    }

    /**
     * Uses a DelayedActionEntity to explode the entity after {@code fuseSeconds}, if it is
     * still alive. Entities flagged with {@link #FROM_CREEPER_TNT} explode ignoring block
     * blast resistance.
     */
    private static void scheduleForcedDetonation(ServerLevel level, Entity entity, int fuseSeconds) {
        // The timer stays at the entity's spawn position and does not follow it.
        DelayedActionEntity timer = DelayedActionEntity.create(level, entity.position());
        timer.schedule(fuseSeconds * 20, () -> {
            // If the entity died or was removed before the fuse ran out, nothing happens.
            if (entity.isAlive()) {
                Vec3 at = entity.position();
                if (entity.hasAttached(FROM_CREEPER_TNT)) {
                    ExplosionDamageCalculator noResistance = new ExplosionDamageCalculator() {
                        @Override
                        public Optional<Float> getBlockExplosionResistance(Explosion explosion,
                                                                           BlockGetter reader, BlockPos pos, BlockState state, FluidState fluid) {
                            return Optional.of(0.0F);
                        }
                    };
                    // The entity is both the source and the attacker of the explosion. The power
                    // is fixed at 4.0 and the blast breaks blocks.
                    level.explode(entity, level.damageSources().explosion(entity, entity),
                            noResistance, at.x, at.y, at.z, 4.0F, false, Level.ExplosionInteraction.TNT);
                } else {
                    level.explode(entity, at.x, at.y, at.z, 4.0F, Level.ExplosionInteraction.TNT);
                }
                // Flagged entities take no damage and would survive their own blast, so discard is
                // what removes them.
                entity.discard();
            }
        });
        level.addFreshEntity(timer);
    }

    /**
     * The particle colours and scales are given as-is. GAS_CLOUD_DUST serves both the gas cloud
     * entity and its opening particle burst.
     */
    private static final DustParticleOptions MUSHROOM_CLOUD_DUST = new DustParticleOptions(0xC49A6C, 2.5F);
    private static final DustParticleOptions GAS_CLOUD_DUST = new DustParticleOptions(0x5FBF3F, 1.8F);
    private static final int MUSHROOM_CLOUD_DURATION_TICKS = 300; // 15 seconds

    private static void spawnMushroomCloud(ServerLevel level, Vec3 pos) {
        for (int i = 0; i < 6; i++) {
            // The stem is six radius-6 layers at offsets 1, 5, 9, 13, 17 and 21 above the blast.
            double y = pos.y + 1 + i * 4;
            spawnCloudLayer(level, pos.x, y, pos.z, 6.0F);
        }
        // The cap is centred 28 blocks up, with five layers from +22 to +34. Their radii are 12,
        // 18, 22, 18 and 12, which gives a dome.
        double capY = pos.y + 28;
        spawnCloudLayer(level, pos.x, capY - 6, pos.z, 12.0F);
        spawnCloudLayer(level, pos.x, capY - 3, pos.z, 18.0F);
        spawnCloudLayer(level, pos.x, capY, pos.z, 22.0F);
        spawnCloudLayer(level, pos.x, capY + 3, pos.z, 18.0F);
        spawnCloudLayer(level, pos.x, capY + 6, pos.z, 12.0F);
    }

    private static void spawnCloudLayer(ServerLevel level, double x, double y, double z, float radius) {
        var cloud = new AreaEffectCloud(level, x, y, z);
        cloud.setRadius(radius);
        cloud.setDuration(MUSHROOM_CLOUD_DURATION_TICKS);
        // A growth of zero keeps each layer at full size for all 300 ticks. No effects are added,
        // so the layers are only visual.
        cloud.setRadiusPerTick(0.0F);
        cloud.setWaitTime(0);
        cloud.setCustomParticle(MUSHROOM_CLOUD_DUST);
        level.addFreshEntity(cloud);
    }

    private static final IntList CONFETTI_COLORS = IntList.of(0xFF0000, 0xFFFF00, 0x00FF00, 0x00FFFF, 0xFF00FF);

    private static void burstConfetti(ServerLevel level, Vec3 pos, int radiusBlocks) {
        var rocket = new ItemStack(Items.FIREWORK_ROCKET);
        // A burst shape with no fade colours, no trail and no twinkle.
        FireworkExplosion explosion = new FireworkExplosion(FireworkExplosion.Shape.BURST, CONFETTI_COLORS, IntList.of(), false, false);
        rocket.set(DataComponents.FIREWORKS, new Fireworks(0, List.of(explosion)));

        // Ten rockets are placed at random points in a disc one block above pos, sampled the same
        // way as spawnEntities.
        for (int i = 0; i < 10; i++) {
            double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
            double dist = level.getRandom().nextDouble() * radiusBlocks;
            double x = pos.x + Math.cos(angle) * dist;
            double z = pos.z + Math.sin(angle) * dist;
            level.addFreshEntity(new FireworkRocketEntity(level, x, pos.y + 1, z, rocket));
        }
    }

    /**
     * Returns, for every column within {@code areaBlocks / 2} of {@code center}, the first
     * non-air block found scanning downward from 10 blocks above center (capped at the
     * world's max height). This makes placement follow the underlying terrain.
     *
     * <p>Columns that are air all the way down to the world bottom are skipped.
     */
    private static List<BlockPos> surfacePositions(ServerLevel level, Vec3 center, int areaBlocks) {
        List<BlockPos> positions = new ArrayList<>();
        // The half-width rounds down and never goes below 0. Both 4 and 5 give a 5x5 square, and 0
        // or a negative value gives a single column.
        int half = Math.max(0, areaBlocks / 2);
        BlockPos centerPos = BlockPos.containing(center);

        for (int dx = -half; dx <= half; dx++) {
            for (int dz = -half; dz <= half; dz++) {
                BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(
                        centerPos.getX() + dx, Math.min(centerPos.getY() + 10, level.getMaxY()), centerPos.getZ() + dz);
                // The loop stops at the world's minimum Y, so an all-air column ends on that cell,
                // and the check below then drops it.
                while (cursor.getY() > level.getMinY() && level.getBlockState(cursor).isAir()) {
                    cursor.move(Direction.DOWN);
                }
                if (!level.getBlockState(cursor).isAir()) {
                    positions.add(cursor.immutable());
                }
            }
        }
        return positions;
    }

}
