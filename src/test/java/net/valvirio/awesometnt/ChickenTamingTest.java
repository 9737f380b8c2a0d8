/*
 * Drives chicken taming through real player interactions and world ticks in Game's flat world. The
 * first test checks that pumpkin seeds claim an unowned chicken once, use up one seed and show
 * hearts, and that a second player cannot claim it again. The second test checks that an owned
 * chicken walks to its owner and jumps to the owner's side after a long move, while an unowned
 * chicken stays put.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.valvirio.awesometnt.entity.ChickenTaming;

class ChickenTamingTest {
    @Test
    void pumpkinSeedsClaimAnUnownedChickenOnce() {
        ServerLevel level = Game.world();
        Chicken chicken = Game.spawn(level, EntityTypes.CHICKEN, 0.5, 1.5);
        ServerPlayer owner = Game.player(level, 0.5, 0.5, 0.0F, new ItemStack(Items.PUMPKIN_SEEDS, 3));
        ServerPlayer other = Game.player(level, 1.5, 0.5, 0.0F, new ItemStack(Items.PUMPKIN_SEEDS, 3));
        ServerPlayer unarmed = Game.player(level, 2.5, 0.5, 0.0F, new ItemStack(Items.FLINT_AND_STEEL));

        // Flint and steel does not tame, so the interaction passes and the chicken stays unowned
        // for the real owner.
        assertEquals(InteractionResult.PASS, unarmed.interactOn(chicken, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, owner.interactOn(chicken, InteractionHand.MAIN_HAND));
        assertEquals(owner.getUUID(), chicken.getAttached(ChickenTaming.OWNER));
        // One of the three seeds is used up.
        assertEquals(2, owner.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // level.particles records particles in order, so the heart is the first one spawned.
        assertEquals(ParticleTypes.HEART, level.particles.getFirst().what());

        // A chicken that already has an owner refuses the second player: the result is PASS, the
        // owner is unchanged and all three seeds are kept.
        assertEquals(InteractionResult.PASS, other.interactOn(chicken, InteractionHand.MAIN_HAND));
        assertEquals(owner.getUUID(), chicken.getAttached(ChickenTaming.OWNER));
        assertEquals(3, other.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void tamedChickenWalksToItsOwnerAndTeleportsFromTwelveBlocks() {
        ServerLevel level = Game.world();
        Chicken chicken = Game.spawn(level, EntityTypes.CHICKEN, 0.5, 0.5);
        Chicken stray = Game.spawn(level, EntityTypes.CHICKEN, 0.5, 2.5);
        ServerPlayer owner = Game.player(level, 0.5, 6.5, 0.0F, new ItemStack(Items.PUMPKIN_SEEDS));
        owner.interactOn(chicken, InteractionHand.MAIN_HAND);

        // The chicken starts 6 blocks from the owner and must end within 2 blocks, a squared
        // distance of at most 4.
        Game.tick(level, 20);
        assertTrue(chicken.distanceToSqr(owner) <= 4.0, "walked within 2 blocks");
        assertEquals(2.5, stray.getZ(), "an unowned chicken stays");

        // This moves the owner to z -19.5, over 20 blocks from a chicken standing near z 6.5, so
        // the next tick has to teleport it.
        owner.snapTo(0.5, Game.GROUND + 1, -19.5, 0.0F, 0.0F);
        Game.tick(level, 1);
        double dx = Math.abs(chicken.getX() - owner.getX());
        double dz = Math.abs(chicken.getZ() - owner.getZ());
        // The larger of the x and z gaps must be between 2 and 3, so the chicken lands beside the
        // owner and not on the owner's own block.
        assertTrue(Math.max(dx, dz) >= 2.0 && Math.max(dx, dz) <= 3.0, "beside the owner, not on it");
        // On the flat floor the chicken lands at the owner's height.
        assertEquals(owner.getY(), chicken.getY());
    }
}
