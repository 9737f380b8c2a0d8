// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.server.level;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(EntityTypes.PLAYER, level);
    }

    /** A right-click on an entity: UseEntityCallback listeners answer in turn until one does not pass. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        for (UseEntityCallback listener : UseEntityCallback.EVENT.listeners()) {
            InteractionResult result = listener.interact(this, level(), hand, entity, null);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        return InteractionResult.PASS;
    }
}
