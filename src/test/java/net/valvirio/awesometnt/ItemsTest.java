/*
 * Checks four mod items in Game's flat world: the wand's ray hit, the firework's components, the
 * sunglasses going onto the head, and the spawn egg of each mod mob. @BeforeAll starts the mod
 * before any item is touched. Effects are checked through the particles and sounds the test world
 * records.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import it.unimi.dsi.fastutil.ints.IntList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.valvirio.awesometnt.entity.LizardWizardEntity;
import net.valvirio.awesometnt.entity.OwlEntity;
import net.valvirio.awesometnt.entity.PenguinEntity;
import net.valvirio.awesometnt.item.ModItems;

class ItemsTest {
    @BeforeAll
    static void start() {
        // Loads Game, whose static block launches the mod once for every test in this class.
        Game.start();
    }

    @Test
    void wandHitsTheLivingEntityLookedAtWithinTwentyBlocksAndSoundsHitOrMiss() {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, new ItemStack(ModItems.WAND));
        Creeper near = Game.spawn(level, EntityTypes.CREEPER, 0.5, 10.5);
        // The near creeper is 10 blocks straight ahead along +z. The far one is off to one side
        // until the player moves to x 1.5, where it is 21 blocks ahead, just past the twenty-block
        // reach.
        Creeper far = Game.spawn(level, EntityTypes.CREEPER, 1.5, 21.5);

        ModItems.WAND.use(level, player, InteractionHand.MAIN_HAND);
        // A creeper has 20 health, so the hit did 6 damage.
        assertEquals(14.0F, near.getHealth());
        assertEquals(1, level.particles.stream().filter(p -> p.what() == ParticleTypes.WITCH).count());

        // Removing the near creeper means the second shot could only strike the far one.
        near.discard();
        level.tick();
        player.snapTo(1.5, Game.GROUND + 1, 0.5, 0.0F, 0.0F);
        ModItems.WAND.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(20.0F, far.getHealth());
        // The list still holds only the first hit's particle, so the miss added none.
        assertEquals(1, level.particles.size());
        // The spell sound plays for the hit and again for the miss.
        assertEquals(2, level.sounds.stream().filter(s -> s.what() == SoundEvents.EVOKER_CAST_SPELL).count());
    }

    @Test
    void awesomeFireworkIsOneFiveColourBurstWithNoFlight() {
        assertTrue(ModItems.AWESOME_FIREWORK instanceof FireworkRocketItem);
        Fireworks fireworks = new ItemStack(ModItems.AWESOME_FIREWORK).get(DataComponents.FIREWORKS);
        // The expected value has flight duration 0 and one burst of five colours, with no fade
        // colours, no trail and no twinkle.
        assertEquals(new Fireworks(0, List.of(new FireworkExplosion(FireworkExplosion.Shape.BURST,
                IntList.of(0xFF0000, 0xFFFF00, 0x00FF00, 0x00FFFF, 0xFF00FF), IntList.of(), false, false))), fireworks);
    }

    @Test
    void sunglassesAreWornOnTheHead() {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, new ItemStack(ModItems.SUNGLASSES, 2));
        ModItems.SUNGLASSES.use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).is(ModItems.SUNGLASSES));
        // The stack of two drops to one when a pair goes onto the head.
        assertEquals(1, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void eachSpawnEggSpawnsItsMob() {
        ServerLevel level = Game.world();
        List<Class<? extends LivingEntity>> mobs = List.of(PenguinEntity.class, OwlEntity.class, LizardWizardEntity.class);
        List<ItemStack> eggs = List.of(new ItemStack(ModItems.PENGUIN_SPAWN_EGG), new ItemStack(ModItems.OWL_SPAWN_EGG),
                new ItemStack(ModItems.LIZARD_WIZARD_SPAWN_EGG));
        // Each egg is used on a different ground block, x 0, 2 and 4 at z 3, so the spawned mobs
        // do not overlap.
        for (int i = 0; i < 3; i++) {
            ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, eggs.get(i));
            Game.useOnGround(player, 2 * i, 3);
            LivingEntity mob = Game.all(level, mobs.get(i)).getFirst();
            // The mob stands on top of the clicked block, at GROUND + 1.
            assertEquals(Game.GROUND + 1, mob.getY());
            // Each egg stack holds a single item, so using it once leaves the stack empty.
            assertTrue(eggs.get(i).isEmpty(), "one egg is used up");
        }
    }
}
