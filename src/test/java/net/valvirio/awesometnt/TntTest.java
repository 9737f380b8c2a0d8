/*
 * Exercises each TNT variant end to end in a fresh level. A player throws the TNT, or places and
 * lights it, and the level runs. The tests then read the explosions, sounds and particles the
 * level recorded, plus the entities and blocks left behind. thrown() uses the item from the hand
 * and ticks until no thrown entity remains. primed() places the block, lights it and burns the
 * full fuse. One case calls TntEffects.trigger directly with an ExplosiveTnt built on the spot.
 * count() tallies recorded events whose recorded value equals the given one.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.bee.Bee;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.fox.Fox;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerExplosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.valvirio.awesometnt.entity.LizardWizardEntity;
import net.valvirio.awesometnt.entity.OwlEntity;
import net.valvirio.awesometnt.entity.PenguinEntity;
import net.valvirio.awesometnt.item.ExplosiveTnt;
import net.valvirio.awesometnt.item.ModItems;
import net.valvirio.awesometnt.item.TntItems;
import net.valvirio.awesometnt.tnt.PrimedVariantTnt;
import net.valvirio.awesometnt.tnt.TntEffects;
import net.valvirio.awesometnt.tnt.ThrownTntEntity;

class TntTest {
    /** A player throws one TNT of the variant at the ground ahead; the level runs until it lands. */
    private static ServerLevel thrown(String variant) {
        ServerLevel level = Game.world();
        // Pitch 60 has the player looking steeply down, so the throw lands a short way ahead. A
        // stack of 16 lets the test see that exactly one item was used.
        ServerPlayer player = Game.player(level, 0.5, 0.5, 60.0F, new ItemStack(TntItems.get(variant), 16));
        TntItems.get(variant).use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(15, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Ticking stops on the tick the TNT lands, so the caller sees the effect's first tick. The
        // 20-tick cap bounds the flight.
        for (int tick = 0; tick < 20 && !Game.all(level, ThrownTntEntity.class).isEmpty(); tick++) {
            level.tick();
        }
        assertTrue(Game.all(level, ThrownTntEntity.class).isEmpty(), "landed");
        return level;
    }

    /** A TNT block of the variant placed on the ground, lit and left to burn its 80-tick fuse. */
    private static ServerLevel primed(String variant) {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, new ItemStack(TntItems.get(variant)));
        // Using the item on ground column (3, 3) places the block one above the ground there,
        // which is the position pos names.
        Game.useOnGround(player, 3, 3);
        BlockPos pos = new BlockPos(3, Game.GROUND + 1, 3);
        BlockState placed = level.getBlockState(pos);
        placed.getBlock().useItemOn(new ItemStack(Items.FLINT_AND_STEEL), placed, level, pos, player, InteractionHand.MAIN_HAND, null);
        // Lighting replaces the block with air.
        assertTrue(level.getBlockState(pos).isAir());
        // 80 ticks is the full fuse, so the variant has triggered by the time the level is
        // returned.
        Game.tick(level, 80);
        return level;
    }

    private static long count(List<? extends Level.Recorded> recorded, Object what) {
        return recorded.stream().filter(r -> r.what().equals(what)).count();
    }

    @Test
    void thrownTntIsUsedUpAndTriggersWhereItLands() {
        ServerLevel level = thrown("classic");
        ServerExplosion blast = level.explosions.getFirst();
        // The blast centre lies in the ground's block row, where the TNT came down.
        assertEquals(Game.GROUND, Math.floor(blast.center().y));
        assertTrue(blast.center().z > 1.0 && blast.center().z < 4.0, "ahead of the player: " + blast.center());
    }

    @Test
    void placedTntLitWithFlintAndSteelBurnsItsFuseThenTriggers() {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, new ItemStack(TntItems.get("classic"), 2));
        Game.useOnGround(player, 3, 3);
        BlockPos pos = new BlockPos(3, Game.GROUND + 1, 3);
        // Placing the block used one of the two items.
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        BlockState placed = level.getBlockState(pos);
        placed.getBlock().useItemOn(new ItemStack(Items.FLINT_AND_STEEL), placed, level, pos, player, InteractionHand.MAIN_HAND, null);
        PrimedVariantTnt primed = Game.all(level, PrimedVariantTnt.class).getFirst();
        assertEquals("classic", primed.getVariantId());
        // 3.5 is the centre of block column 3, so the primed entity starts at the centre of the
        // block it replaced.
        assertEquals(3.5, primed.getX());

        Game.tick(level, 79);
        assertTrue(level.explosions.isEmpty());
        // Four fuse sounds in 79 ticks: one on lighting, then one each at 20, 40 and 60 ticks.
        assertEquals(4, count(level.sounds, SoundEvents.TNT_PRIMED), "on lighting, then each second");
        // The 80th tick ends the fuse with one explosion, and the primed entity is removed.
        Game.tick(level, 1);
        assertEquals(1, level.explosions.size());
        assertTrue(primed.isRemoved());
    }

    @Test
    void classicBreaksBlocksAndAtomicIgnoresResistanceBurnsAndRaisesAMushroomCloud() {
        ServerExplosion classic = thrown("classic").explosions.getFirst();
        assertEquals(10.0F, classic.radius());
        assertEquals(Level.ExplosionInteraction.TNT, classic.interaction());
        // With no damage calculator, blocks keep their normal resistance to the blast.
        assertNull(classic.damageCalculator());
        // A variant that keeps the blocks must not break them when mob griefing is on either.
        ServerLevel keeping = Game.world();
        // The variant is triggered directly at a point above the ground, with no player involved.
        TntEffects.trigger(keeping, new Vec3(3.5, Game.GROUND + 1, 3.5), new ExplosiveTnt("keeping", 10, false, true, true, false, false, false));
        assertEquals(Level.ExplosionInteraction.NONE, keeping.explosions.getFirst().interaction());

        ServerLevel level = primed("atomic");
        ServerExplosion atomic = level.explosions.getFirst();
        assertEquals(50.0F, atomic.radius());
        // Through the atomic calculator, stone reports zero resistance, so its blast breaks stone
        // regardless of stone's normal resistance.
        assertEquals(Optional.of(0.0F), atomic.damageCalculator().getBlockExplosionResistance(
                atomic, level, BlockPos.containing(atomic.center()), Blocks.STONE.defaultBlockState(), null));
        // Fire on every column of ground within 25 blocks; the columns past the ground have none.
        assertEquals(Blocks.FIRE, level.getBlockState(new BlockPos(-22, Game.GROUND + 1, -22)).getBlock());
        assertEquals(Blocks.FIRE, level.getBlockState(new BlockPos(24, Game.GROUND + 1, 24)).getBlock());
        assertTrue(level.getBlockState(new BlockPos(28, Game.GROUND + 1, 3)).isAir());
        assertEquals(11, Game.all(level, AreaEffectCloud.class).size());
    }

    @Test
    void fartBurpsAndLeavesAPoisonCloudThatShrinksToNothing() {
        ServerLevel level = thrown("fart");
        // One burp and one dust particle are recorded for the single blast.
        assertEquals(1, count(level.sounds, SoundEvents.PLAYER_BURP));
        assertEquals(1, level.particles.stream().filter(p -> p.what() instanceof DustParticleOptions).count());
        AreaEffectCloud cloud = Game.all(level, AreaEffectCloud.class).getFirst();
        // One tick lets the cloud apply poison to the player standing near the landing point.
        level.tick();
        assertTrue(Game.all(level, ServerPlayer.class).getFirst().hasEffect(MobEffects.POISON));
        float radius = cloud.getRadius();
        // After 100 ticks the radius is smaller, and after 400 more (500 in all) the cloud is
        // removed.
        Game.tick(level, 100);
        assertTrue(cloud.getRadius() < radius);
        Game.tick(level, 400);
        assertTrue(cloud.isRemoved());
    }

    @Test
    void discoPlaysMusicSweepsLightsForAMinuteThenBurstsConfetti() {
        ServerLevel level = thrown("disco");
        level.tick();
        Level.Recorded music = level.sounds.stream().filter(s -> s.what() == SoundEvents.MUSIC_DISC_CAT.value()).findFirst().orElseThrow();
        // The music is played from a point five blocks above the ground.
        assertEquals(Game.GROUND + 5, Math.floor(music.at().y));
        Game.tick(level, 1199);
        // One tick plus 1199 makes 1200 ticks, one minute at 20 ticks a second. A sweep every 5
        // ticks, counted at both ends, gives 1200 / 5 + 1 = 241.
        assertEquals(241, count(level.particles, ParticleTypes.END_ROD), "one sweep every 5 ticks");
        assertTrue(Game.all(level, FireworkRocketEntity.class).isEmpty());
        // The tick after the minute brings the confetti as 10 firework rockets.
        Game.tick(level, 1);
        assertEquals(10, Game.all(level, FireworkRocketEntity.class).size());
    }

    @Test
    void creeperTntCreepersIgnoreDamageThenExplodeAfterThreeSecondsAndVanish() {
        ServerLevel level = thrown("creeper");
        List<Creeper> creepers = Game.all(level, Creeper.class);
        // The creeper variant spawns 100 creepers.
        assertEquals(100, creepers.size());
        Creeper creeper = creepers.getFirst();
        // hurtServer returns false and health stays 20, so even 100 explosion damage is refused.
        assertFalse(creeper.hurtServer(level, level.damageSources().explosion(null, null), 100.0F));
        assertEquals(20.0F, creeper.getHealth());

        // 60 ticks is three seconds at 20 ticks a second. Each of the 100 creepers has exploded
        // once and none remains.
        Game.tick(level, 60);
        assertEquals(100, level.explosions.size());
        ServerExplosion blast = level.explosions.getFirst();
        // Each creeper blast, like the atomic one, gives stone zero resistance.
        assertEquals(Optional.of(0.0F), blast.damageCalculator().getBlockExplosionResistance(blast, level, BlockPos.containing(blast.center()), Blocks.STONE.defaultBlockState(), null));
        assertTrue(Game.all(level, Creeper.class).isEmpty());
    }

    @Test
    void spawnerTntsGiveChickensAndBabyBeesSunglassesAndOneLizardWizard() {
        List<Chicken> chickens = Game.all(thrown("chicken"), Chicken.class);
        // All 100 spawned chickens wear sunglasses in the head slot.
        assertEquals(100, chickens.size());
        assertTrue(chickens.stream().allMatch(c -> c.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SUNGLASSES)));

        ServerLevel beeLevel = thrown("bee");
        List<Bee> bees = Game.all(beeLevel, Bee.class);
        assertEquals(8, bees.size());
        // All 8 bees are babies wearing sunglasses, and each sits in the block row six above the
        // ground.
        assertTrue(bees.stream().allMatch(b -> b.isBaby() && b.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SUNGLASSES)
                && Math.floor(b.getY()) == Game.GROUND + 6));
        // The bee variant also sends up 10 firework rockets.
        assertEquals(10, Game.all(beeLevel, FireworkRocketEntity.class).size());

        assertEquals(1, Game.all(thrown("lizard_wizard"), LizardWizardEntity.class).size());
    }

    @Test
    void cakeTntPutsACakeOnEveryColumnAroundItAndWaterTntWater() {
        ServerLevel level = primed("cake");
        // x and z from -2 to 8 cover an 11 by 11 square centred on column (3, 3), five columns
        // each way, for 121 cakes.
        for (int x = -2; x <= 8; x++) {
            for (int z = -2; z <= 8; z++) {
                assertEquals(Blocks.CAKE, level.getBlockState(new BlockPos(x, Game.GROUND + 1, z)).getBlock());
            }
        }
        assertEquals(10, Game.all(level, FireworkRocketEntity.class).size());
        // The water variant leaves water where its block stood.
        assertEquals(Blocks.WATER, primed("water").getBlockState(new BlockPos(3, Game.GROUND + 1, 3)).getBlock());
    }

    @Test
    void penguinCakeDropsCakesThenPenguinsComeForThem() {
        ServerLevel level = primed("penguin_cake");
        // One tick after the fuse ends, a cake stands at the centre.
        Game.tick(level, 1);
        assertEquals(Blocks.CAKE, level.getBlockState(new BlockPos(3, Game.GROUND + 1, 3)).getBlock());
        // 1 + 98 = 99 ticks after the fuse no penguin exists yet, and the next tick brings all 50.
        Game.tick(level, 98);
        assertTrue(Game.all(level, PenguinEntity.class).isEmpty());
        Game.tick(level, 1);
        List<PenguinEntity> penguins = Game.all(level, PenguinEntity.class);
        assertEquals(50, penguins.size());
        // noCollision with each penguin's own box shows that none of them overlaps a cake block.
        assertTrue(penguins.stream().allMatch(p -> level.noCollision(p, p.getBoundingBox())), "standing on the cakes, not in them");
        Game.tick(level, 5);
        // Within 5 more ticks at least 50 eat sounds are recorded, as many as there are penguins.
        assertTrue(count(level.sounds, SoundEvents.GENERIC_EAT.value()) >= 50);
    }

    @Test
    void owlTntSpawnsOwlsThatHuntTheFoxesItSpawns() {
        ServerLevel level = thrown("owl");
        // The owl variant spawns owls and foxes in equal numbers, 50 of each.
        assertEquals(50, Game.all(level, OwlEntity.class).size());
        assertEquals(50, Game.all(level, Fox.class).size());
        Game.tick(level, 100);
        // After 100 ticks some foxes are gone, eaten by the owls spawned with them.
        assertTrue(Game.all(level, Fox.class).size() < 50);
    }
}
