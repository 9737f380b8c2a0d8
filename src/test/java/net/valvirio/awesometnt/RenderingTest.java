/*
 * Draws entities through Game.CLIENT.draw and checks the submitted nodes. The checks cover which
 * model, item, block state or texture each node carries, and the pose it is drawn with. drawn()
 * reduces a draw to the list of node contents, so tests can check order and count. Tests that need
 * a texture, pose or overlay read the nodes directly. The cases are the tamed-chicken collar,
 * sunglasses on chickens, bees and players, primed and thrown TNT, snowballs, and mob models with
 * baby scale and leg swing.
 */
package net.valvirio.awesometnt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector.Node;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.valvirio.awesometnt.client.model.ChickenCollarModel;
import net.valvirio.awesometnt.client.model.LizardWizardModel;
import net.valvirio.awesometnt.client.model.PenguinModel;
import net.valvirio.awesometnt.client.model.SunglassesAccessoryModel;
import net.valvirio.awesometnt.entity.ChickenTaming;
import net.valvirio.awesometnt.entity.LizardWizardEntity;
import net.valvirio.awesometnt.entity.ModEntities;
import net.valvirio.awesometnt.entity.OwlEntity;
import net.valvirio.awesometnt.entity.PenguinSnowballEntity;
import net.valvirio.awesometnt.item.ModItems;
import net.valvirio.awesometnt.item.TntItems;
import net.valvirio.awesometnt.tnt.PrimedVariantTnt;
import net.valvirio.awesometnt.tnt.ThrownTntEntity;
import net.valvirio.awesometnt.tnt.TntBlocks;

class RenderingTest {
    /**
     * Each call draws the entity anew, so the list reflects its state at that moment. Node order
     * is draw order, with the body model first.
     */
    private static List<Object> drawn(Entity entity) {
        return Game.CLIENT.draw(entity).nodes.stream().map(Node::what).toList();
    }

    @Test
    void onlyTamedChickensWearTheCollar() {
        ServerLevel level = Game.world();
        Chicken chicken = Game.spawn(level, EntityTypes.CHICKEN, 0.5, 0.5);
        assertInstanceOf(ChickenModel.class, drawn(chicken).getFirst());
        // An untamed chicken draws only its body, as a single node.
        assertEquals(1, drawn(chicken).size());
        // Setting the OWNER attachment, here to the chicken's own UUID, is enough for the collar
        // to be drawn after the body, as the last node.
        chicken.setAttached(ChickenTaming.OWNER, chicken.getUUID());
        assertInstanceOf(ChickenCollarModel.class, drawn(chicken).getLast());
    }

    @Test
    void chickensAndBeesDrawTheSunglassesOnTheirHeads() {
        ServerLevel level = Game.world();
        for (Mob mob : List.of(Game.spawn(level, EntityTypes.CHICKEN, 0.5, 0.5), Game.spawn(level, EntityTypes.BEE, 2.5, 0.5))) {
            mob.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SUNGLASSES));
            // Index 1 is the node right after the body model, where the head item is drawn.
            ItemStack drawnItem = (ItemStack) drawn(mob).get(1);
            assertTrue(drawnItem.is(ModItems.SUNGLASSES));
        }
    }

    @Test
    void playerWithAHeadItemIsDrawnWithTheSunglassesModel() {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, ItemStack.EMPTY);
        // A player with an empty head slot draws only its body model.
        assertEquals(1, drawn(player).size());
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SUNGLASSES));
        // The full node is kept here because its texture is checked below, and drawn() returns
        // only node contents.
        Node glasses = Game.CLIENT.draw(player).nodes.getLast();
        assertInstanceOf(PlayerModel.class, drawn(player).getFirst());
        assertInstanceOf(SunglassesAccessoryModel.class, glasses.what());
        // The sunglasses layer is drawn with the mod's accessory texture under the awesometnt
        // namespace.
        assertEquals(Identifier.fromNamespaceAndPath("awesometnt", "textures/entity/sunglasses_accessory.png"), glasses.texture());
    }

    @Test
    void primedTntIsDrawnAsItsVariantsBlockSwellingAndFlashingAtTheEnd() {
        ServerLevel level = Game.world();
        // The primed entity carries the variant id "disco" and draws that variant's block state.
        // Game.GROUND + 1 places it on top of the ground.
        PrimedVariantTnt primed = new PrimedVariantTnt(level, 0.5, Game.GROUND + 1, 0.5, "disco");
        level.addFreshEntity(primed);
        Node start = Game.CLIENT.draw(primed).nodes.getFirst();
        assertEquals(TntBlocks.get("disco").defaultBlockState(), start.what());
        // Scale 1.0 at the start of the fuse means no swelling yet.
        assertEquals(1.0F, start.pose().scaleX());
        // This runs 77 of the 80 fuse ticks, reaching the last stretch, where the block swells
        // above scale 1 and carries a flash overlay.
        Game.tick(level, 77);
        Node end = Game.CLIENT.draw(primed).nodes.getFirst();
        assertTrue(end.pose().scaleX() > 1.0F);
        assertNotEquals(OverlayTexture.NO_OVERLAY, end.overlay());
    }

    @Test
    void thrownTntAndPenguinSnowballsAreDrawnAsTheirItems() {
        ServerLevel level = Game.world();
        ServerPlayer player = Game.player(level, 0.5, 0.5, 0.0F, ItemStack.EMPTY);
        // The thrown entity takes the item stack and the variant id, and is drawn as that stack's
        // item.
        ThrownTntEntity tnt = new ThrownTntEntity(level, player, new ItemStack(TntItems.get("owl")), "owl");
        assertTrue(((ItemStack) drawn(tnt).getFirst()).is(TntItems.get("owl")));
        PenguinSnowballEntity snowball = new PenguinSnowballEntity(level, player);
        ItemStack drawnItem = (ItemStack) drawn(snowball).getFirst();
        assertTrue(drawnItem.is(Items.SNOWBALL));
    }

    @Test
    void mobsAreDrawnWithTheirModelsBabyOwlsAtHalfSizeAndWalkingLizardsSwingTheirLegs() {
        ServerLevel level = Game.world();
        Node penguin = Game.CLIENT.draw(Game.spawn(level, ModEntities.PENGUIN, 0.5, 0.5)).nodes.getFirst();
        assertInstanceOf(PenguinModel.class, penguin.what());
        assertEquals(Identifier.fromNamespaceAndPath("awesometnt", "textures/entity/penguin.png"), penguin.texture());

        OwlEntity owl = Game.spawn(level, ModEntities.OWL, 2.5, 0.5);
        // An adult owl is drawn at full height.
        assertEquals(1.0F, Game.CLIENT.draw(owl).nodes.getFirst().pose().scaleY());
        owl.setBaby(true);
        // After setBaby(true), the next draw halves the vertical scale.
        assertEquals(0.5F, Game.CLIENT.draw(owl).nodes.getFirst().pose().scaleY());

        LizardWizardEntity lizard = Game.spawn(level, ModEntities.LIZARD_WIZARD, 4.5, 0.5);
        // The same model object is reused between draws, so a later draw updates the leg angles
        // read from it.
        LizardWizardModel model = (LizardWizardModel) drawn(lizard).getFirst();
        assertEquals(0.0F, model.root().getChild("front_left_leg").xRot);
        lizard.getNavigation().moveTo(4.5, Game.GROUND + 1, 10.5, 1.0);
        Game.tick(level, 3);
        // Drawing again applies the 3 ticks of walking to the model. Without this draw, the legs
        // would still hold the resting angle read earlier.
        drawn(lizard);
        float frontLeft = model.root().getChild("front_left_leg").xRot;
        assertNotEquals(0.0F, frontLeft);
        // The front legs swing in opposite phase, so the right leg's angle is the exact negative
        // of the left's.
        assertEquals(-frontLeft, model.root().getChild("front_right_leg").xRot);
    }
}
