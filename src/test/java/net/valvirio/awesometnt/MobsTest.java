/*
 * Drives the mod's three mobs in a fresh level from Game.world() and checks their behaviour tick
 * by tick. The tests cover the penguin walking to cake and eating it, the penguin's snowball at
 * whoever hurt it, the owl eating a fox and then breeding, and the lizard wizard's spell with its
 * cooldown, range and line-of-sight checks. Each test spawns its own entities and advances the
 * level with level.tick() or Game.tick(). Results are read from the level's recorded sounds, from
 * block states and from entity health.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.animal.fox.Fox;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CakeBlock;
import net.valvirio.awesometnt.entity.LizardWizardEntity;
import net.valvirio.awesometnt.entity.ModEntities;
import net.valvirio.awesometnt.entity.OwlEntity;
import net.valvirio.awesometnt.entity.PenguinEntity;
import net.valvirio.awesometnt.entity.PenguinSnowballEntity;

class MobsTest {
    @Test
    void penguinWalksToANearbyCakeAndBitesItUntilItIsGone() {
        ServerLevel level = Game.world();
        BlockPos cake = new BlockPos(4, Game.GROUND + 1, 0);
        level.setBlockAndUpdate(cake, Blocks.CAKE.defaultBlockState());
        PenguinEntity penguin = Game.spawn(level, ModEntities.PENGUIN, 0.5, 0.5);

        // Ticking stops at the first recorded sound, which is the first bite, so the distance and
        // bite checks see the state right after it. The 40-tick cap ends the wait if the penguin
        // never arrives.
        for (int tick = 0; tick < 40 && level.sounds.isEmpty(); tick++) {
            level.tick();
        }
        // A distSqr of at most 2.25 means the penguin's block is within 1.5 blocks of the cake
        // block.
        assertTrue(penguin.blockPosition().distSqr(cake) <= 2.25, "walked up to the cake");
        assertEquals(1, level.getBlockState(cake).getValue(CakeBlock.BITES));
        Game.tick(level, 40);
        assertTrue(level.getBlockState(cake).isAir());
        // A cake has seven slices. The first bite sets BITES to 1, five more raise it to 6, and
        // the seventh removes the block, giving seven eat sounds in all.
        assertEquals(7, level.sounds.stream().filter(s -> s.what() == SoundEvents.GENERIC_EAT.value()).count());
    }

    @Test
    void hurtPenguinThrowsASnowballThatDealsTenDamageToItsAttacker() {
        ServerLevel level = Game.world();
        PenguinEntity penguin = Game.spawn(level, ModEntities.PENGUIN, 0.5, 0.5);
        ServerPlayer player = Game.player(level, 4.5, 0.5, 0.0F, ItemStack.EMPTY);
        // The damage source names the player as the attacker, so the penguin's retaliation is
        // aimed at the player.
        penguin.hurtServer(level, level.damageSources().thrown(player, player), 1.0F);

        level.tick();
        PenguinSnowballEntity snowball = Game.all(level, PenguinSnowballEntity.class).getFirst();
        assertEquals(penguin, snowball.getOwner());
        Game.tick(level, 5);
        assertTrue(snowball.isRemoved());
        // The player starts at 20 health, so 10.0 left means one snowball hit for exactly 10.
        assertEquals(10.0F, player.getHealth());
    }

    @Test
    void owlEatsTheNearestFoxFallsInLoveAndTwoOwlsInLoveBreedABaby() {
        ServerLevel level = Game.world();
        OwlEntity owl = Game.spawn(level, ModEntities.OWL, 0.5, 0.5);
        Fox near = Game.spawn(level, EntityTypes.FOX, 6.5, 0.5);
        // The near fox is 6 blocks away and the far one 10, so the owl takes the nearer one. The
        // far fox surviving 30 ticks shows one fox per love period.
        Fox far = Game.spawn(level, EntityTypes.FOX, -9.5, 0.5);

        Game.tick(level, 30);
        assertTrue(near.isRemoved());
        assertFalse(far.isRemoved(), "one fox per love period");
        assertTrue(owl.isInLove());

        OwlEntity mate = Game.spawn(level, ModEntities.OWL, owl.getX() + 4.0, 0.5);
        // setInLove(null) puts the mate in love with no player as the cause, so both owls are
        // ready to breed and stand 4 blocks apart.
        mate.setInLove(null);
        Game.tick(level, 20);
        OwlEntity baby = Game.all(level, OwlEntity.class).stream().filter(OwlEntity::isBaby).findFirst().orElseThrow();
        assertEquals(3, Game.all(level, OwlEntity.class).size());
        // Breeding clears love on both parents, and the baby is not born in love.
        assertFalse(owl.isInLove() || mate.isInLove());
        assertFalse(baby.isInLove());
    }

    @Test
    void lizardWizardBlastsWhoeverHurtsItWithinEightBlocksInSightEveryThirtyTicks() {
        ServerLevel level = Game.world();
        LizardWizardEntity lizard = Game.spawn(level, ModEntities.LIZARD_WIZARD, 0.5, 0.5);
        ServerPlayer player = Game.player(level, 0.5, 4.5, 0.0F, ItemStack.EMPTY);
        Chicken chicken = Game.spawn(level, EntityTypes.CHICKEN, 4.5, 0.5);
        lizard.hurtServer(level, level.damageSources().thrown(player, player), 1.0F);

        level.tick();
        // 20 health minus 12 magic damage leaves 8.
        assertEquals(8.0F, player.getHealth(), "12 magic damage");
        Game.tick(level, 30);
        // The first cast landed on the first tick, and the 30 ticks after it pass with health
        // unchanged.
        assertEquals(8.0F, player.getHealth(), "not again before 30 ticks");

        // With the player gone, the chicken is the only candidate once it is named as the
        // attacker.
        player.discard();
        lizard.hurtServer(level, level.damageSources().thrown(chicken, chicken), 1.0F);
        Game.tick(level, 100);
        // Over 100 ticks the wizard can cast several times, yet the chicken ends at 1 health and
        // alive.
        assertEquals(1.0F, chicken.getHealth(), "other mobs are left at 1 health");
        assertTrue(chicken.isAlive());
    }

    @Test
    void lizardWizardDoesNotCastOutOfSightOrBeyondEightBlocks() {
        ServerLevel level = Game.world();
        LizardWizardEntity lizard = Game.spawn(level, ModEntities.LIZARD_WIZARD, 0.5, 0.5);
        ServerPlayer hidden = Game.player(level, 0.5, 4.5, 0.0F, ItemStack.EMPTY);
        // The stone wall is three blocks high and seven wide at z = 2. It stands between the
        // wizard at z 0.5 and the player at z 4.5.
        for (int x = -3; x <= 3; x++) {
            for (int y = 1; y <= 3; y++) {
                level.setBlockAndUpdate(new BlockPos(x, Game.GROUND + y, 2), Blocks.STONE.defaultBlockState());
            }
        }
        lizard.hurtServer(level, level.damageSources().thrown(hidden, hidden), 1.0F);
        Game.tick(level, 5);
        assertEquals(20.0F, hidden.getHealth());
        // Removing one block in the middle of the wall, two above the ground, clears the line of
        // sight, and the cast follows on the very next tick.
        level.removeBlock(new BlockPos(0, Game.GROUND + 2, 2), false);
        level.tick();
        assertEquals(8.0F, hidden.getHealth(), "cast as soon as the target is in sight");

        ServerLevel open = Game.world();
        LizardWizardEntity wizard = Game.spawn(open, ModEntities.LIZARD_WIZARD, 0.5, 0.5);
        // The player stands 9 blocks away along x, one block beyond the 8-block range, so three
        // ticks pass with health still at 20.
        ServerPlayer distant = Game.player(open, 9.5, 0.5, 0.0F, ItemStack.EMPTY);
        wizard.hurtServer(open, open.damageSources().thrown(distant, distant), 1.0F);
        Game.tick(open, 3);
        assertEquals(20.0F, distant.getHealth());
    }
}
